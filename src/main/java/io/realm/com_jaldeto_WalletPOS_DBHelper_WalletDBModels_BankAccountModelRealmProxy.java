/*
 * Maps a BankAccountModel onto a seven-column table: the proxy subclass overrides each getter and
 * setter so that reads and writes go to a row, through the column keys held in
 * BankAccountModelColumnInfo. Static helpers move data between the two forms. copy and
 * copyOrUpdate build a managed row from a plain object, insert and insertAll write rows straight
 * through the native Table calls, and createDetachedCopy builds a plain object from a managed one.
 * Each static path keeps an identity map in its cache argument, so an object met twice is written
 * only once. A proxy's state is filled in l4 from the context returned by BaseRealm.x.get(), which
 * newProxy sets up before it constructs the proxy.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxy extends BankAccountModel
        implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxyInterface {
    /**
     * Built once when the class loads and handed out by getSchemaInfo, so every caller shares the
     * same schema description.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    /**
     * Both this and proxyState stay null until l4 copies them from the object context; every
     * accessor below reads through them.
     */
    private BankAccountModelColumnInfo columnInfo;
    private ProxyState<BankAccountModel> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxy() {
        this.proxyState.l();
    }

    /**
     * The cache lookup comes first so that a source object already copied in this call tree maps
     * to its existing proxy instead of a second row. The update and flags arguments are only
     * passed on, to the builder or not at all.
     */
    public static BankAccountModel copy(Realm realm, BankAccountModelColumnInfo columnInfo, BankAccountModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (BankAccountModel) realmObjectProxy;
        }
        Table table = realm.W0(BankAccountModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The builder receives one value per column in the order the keys are listed. The balance
        // column takes getLabel() and the showBalance column takes isSelected(), so the Java
        // property names differ from the stored column names.
        builder.e(columnInfo.accountNoKey, newObject.getAccountNo());
        builder.e(columnInfo.bankAccountKey, newObject.getBankAccount());
        builder.e(columnInfo.currencyKey, newObject.getCurrency());
        builder.e(columnInfo.nameKey, newObject.getName());
        builder.c(columnInfo.defaultAccountKey, newObject.getDefaultFlag());
        builder.e(columnInfo.balanceKey, newObject.getLabel());
        builder.a(columnInfo.showBalanceKey, newObject.isSelected());
        // The row made by builder.f() is wrapped in a new proxy. The source object is then cached
        // against that proxy, so any later reference to it in the same copy reuses this row.
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxy realmObject = newProxy(realm, builder.f());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * A proxy passes through unchanged when S6().d() is non-null, its o field matches this realm's
     * o field and D() is equal on both realms. If o differs, the method throws instead of copying.
     * Every other object, including a plain one, falls to the cache lookup and then to copy.
     */
    public static BankAccountModel copyOrUpdate(Realm realm, BankAccountModelColumnInfo columnInfo, BankAccountModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null) {
                BaseRealm parentRealm = proxy.S6().d();
                if (parentRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (parentRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // A second check against the cache, for objects that reach this point without the early
        // return, such as plain objects seen earlier in the same call tree.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BankAccountModel) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static BankAccountModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BankAccountModelColumnInfo(schemaInfo);
    }

    /**
     * Returns null once currentDepth passes maxDepth; for example, with maxDepth 1 a call at depth
     * 2 returns null. The cache records the depth at which each object was first detached. A later
     * visit at the same or a deeper level returns the cached copy as it is. A shallower visit
     * reuses the same object, lowers its recorded depth and refills its fields below.
     */
    public static BankAccountModel createDetachedCopy(BankAccountModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        BankAccountModel unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new BankAccountModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (BankAccountModel) cachedObject.b;
        } else {
            unmanagedObject = (BankAccountModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        // All seven values are copied through the public getters and setters. On a managed source
        // the getters read the row, and the plain target keeps the values after the realm moves
        // on.
        unmanagedObject.setAccountNo(realmObject.getAccountNo());
        unmanagedObject.setBankAccount(realmObject.getBankAccount());
        unmanagedObject.setCurrency(realmObject.getCurrency());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setDefaultFlag(realmObject.getDefaultFlag());
        unmanagedObject.setLabel(realmObject.getLabel());
        unmanagedObject.setSelected(realmObject.isSelected());
        return unmanagedObject;
    }

    /**
     * The builder is given the class name and a count of 7, which must match the seven property
     * calls that follow. The last flag is true only for the INTEGER defaultAccount and BOOLEAN
     * showBalance columns; the five STRING columns pass false. The column names here are the ones
     * BankAccountModelColumnInfo looks up by name.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BankAccountModel", false, 7, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.a("", "accountNo", realmFieldType, false, false, false);
        realmFieldType = RealmFieldType.STRING;
        builder.a("", "bankAccount", realmFieldType, false, false, false);
        realmFieldType = RealmFieldType.STRING;
        builder.a("", "currency", realmFieldType, false, false, false);
        realmFieldType = RealmFieldType.STRING;
        builder.a("", "name", realmFieldType, false, false, false);
        builder.a("", "defaultAccount", RealmFieldType.INTEGER, false, false, true);
        realmFieldType = RealmFieldType.STRING;
        builder.a("", "balance", realmFieldType, false, false, false);
        builder.a("", "showBalance", RealmFieldType.BOOLEAN, false, false, true);
        return builder.b();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }


    /**
     * Returns the existing row key from S6().e().N() without writing anything when the object is a
     * proxy whose realm has the same D() as the target. Otherwise it creates a row and writes each
     * column directly by the table's native pointer.
     */
    public static long insert(Realm realm, BankAccountModel object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.d8(object) && ((RealmObjectProxy) object).S6().d() != null && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
            return ((RealmObjectProxy) object).S6().e().N();
        }
        Table table = realm.W0(BankAccountModel.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountModelColumnInfo columnInfo = (BankAccountModelColumnInfo) realm.H().h(BankAccountModel.class);
        long rowIndex = OsObject.createRow(table);
        // The new row index is cached before the fields are written, so callers sharing this map
        // see the object as already inserted.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$accountNo = object.getAccountNo();
        // A null string is stored with nativeSetNull rather than skipped. A reused row therefore
        // never keeps an older value in that column.
        if (realmGet$accountNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountNoKey, rowIndex, realmGet$accountNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountNoKey, rowIndex, false);
        }
        String realmGet$bankAccount = object.getBankAccount();
        if (realmGet$bankAccount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankAccountKey, rowIndex, realmGet$bankAccount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankAccountKey, rowIndex, false);
        }
        String realmGet$currency = object.getCurrency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyKey, rowIndex, realmGet$currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyKey, rowIndex, false);
        }
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameKey, rowIndex, false);
        }
        // The int flag is widened to long for the native call; a value such as -1 is stored as
        // -1L.
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultAccountKey, rowIndex, (long) object.getDefaultFlag(), false);
        String realmGet$label = object.getLabel();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.balanceKey, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.balanceKey, rowIndex, false);
        }
        // showBalance is written from isSelected(), matching the column mapping used in copy.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showBalanceKey, rowIndex, object.isSelected(), false);
        return rowIndex;
    }

    /**
     * The table pointer and column info are resolved once, before the loop, and shared by every
     * row. Objects already in the cache are skipped, so an object appearing twice in the iterator
     * is written once.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.W0(BankAccountModel.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountModelColumnInfo columnInfo = (BankAccountModelColumnInfo) realm.H().h(BankAccountModel.class);
        while (iterator.hasNext()) {
            BankAccountModel object = (BankAccountModel) iterator.next();
            if (!cache.containsKey(object)) {
                // This is the same test insert uses. A proxy from a realm with equal D() is
                // recorded in the cache with its existing row key instead of being copied into a
                // new row.
                if (!((object instanceof RealmObjectProxy) && !RealmObject.d8(object) && ((RealmObjectProxy) object).S6().d() != null && ((RealmObjectProxy) object).S6().d().D().equals(realm.D()))) {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    String realmGet$accountNo = object.getAccountNo();
                    if (realmGet$accountNo != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.accountNoKey, rowIndex, realmGet$accountNo, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.accountNoKey, rowIndex, false);
                    }
                    String realmGet$bankAccount = object.getBankAccount();
                    if (realmGet$bankAccount != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.bankAccountKey, rowIndex, realmGet$bankAccount, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.bankAccountKey, rowIndex, false);
                    }
                    String realmGet$currency = object.getCurrency();
                    if (realmGet$currency != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.currencyKey, rowIndex, realmGet$currency, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.currencyKey, rowIndex, false);
                    }
                    String realmGet$name = object.getName();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameKey, rowIndex, realmGet$name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nameKey, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.defaultAccountKey, rowIndex, (long) object.getDefaultFlag(), false);
                    String realmGet$label = object.getLabel();
                    if (realmGet$label != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.balanceKey, rowIndex, realmGet$label, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.balanceKey, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showBalanceKey, rowIndex, object.isSelected(), false);
                } else {
                    // No new row is created here; the map entry only points at the row the proxy
                    // already owns.
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).S6().e().N()));
                }
            }
        }
    }

    /**
     * The context is filled with the realm, the row and this class's column info before the
     * constructor runs, and cleared with a() afterwards. l4 reads these same values when it sets
     * up the new proxy's state.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxy newProxy(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(BankAccountModel.class), false, Collections.emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public void setName(String value) {
        // In the g() branch a write happens only when c() also holds, and it goes through the
        // row's table with the row key N() and a final true flag; otherwise the call returns
        // having written nothing. Outside that branch d().h() runs first, then A clears the column
        // for null or f stores the string.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.nameKey, row.N(), true);
                } else {
                    row.g().I(this.columnInfo.nameKey, row.N(), value, true);
                }
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.nameKey);
        } else {
            this.proxyState.e().f(this.columnInfo.nameKey, value);
        }
    }

    @Override
    public String getAccountNo() {
        // Each getter calls d().h() before touching the row, then reads the column by the key
        // resolved in BankAccountModelColumnInfo.
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.accountNoKey);
    }

    @Override
    public String getLabel() {
        this.proxyState.d().h();
        // getLabel reads the balance column, the same column setLabel and insert write.
        return this.proxyState.e().G(this.columnInfo.balanceKey);
    }

    @Override
    public boolean isSelected() {
        this.proxyState.d().h();
        // isSelected reads the showBalance column.
        return this.proxyState.e().l(this.columnInfo.showBalanceKey);
    }

    @Override
    public ProxyState<?> S6() {
        return this.proxyState;
    }

    @Override
    public void setBankAccount(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.bankAccountKey, row.N(), true);
                } else {
                    row.g().I(this.columnInfo.bankAccountKey, row.N(), value, true);
                }
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.bankAccountKey);
        } else {
            this.proxyState.e().f(this.columnInfo.bankAccountKey, value);
        }
    }

    @Override
    public void setLabel(String value) {
        // setLabel writes into the balance column, following the same two-branch pattern as
        // setName.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.balanceKey, row.N(), true);
                } else {
                    row.g().I(this.columnInfo.balanceKey, row.N(), value, true);
                }
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.balanceKey);
        } else {
            this.proxyState.e().f(this.columnInfo.balanceKey, value);
        }
    }

    @Override
    public void setDefaultFlag(int value) {
        // The int is widened to long in both branches, so the table and the row store the same
        // numeric value.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                row.g().G(this.columnInfo.defaultAccountKey, row.N(), (long) value, true);
            }
            return;
        }
        this.proxyState.d().h();
        this.proxyState.e().q(this.columnInfo.defaultAccountKey, (long) value);
    }

    @Override
    public void setSelected(boolean value) {
        // setSelected stores into showBalance, the column isSelected reads.
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                row.g().E(this.columnInfo.showBalanceKey, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        this.proxyState.e().h(this.columnInfo.showBalanceKey, value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxy aBankAccountModelRealmProxy = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxy) o;
        String path = this.proxyState.d().D();
        String otherPath = aBankAccountModelRealmProxy.proxyState.d().D();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (this.proxyState.d().S() != aBankAccountModelRealmProxy.proxyState.d().S()) {
            return false;
        }
        if (!this.proxyState.d().r.getVersionID().equals(aBankAccountModelRealmProxy.proxyState.d().r.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.e().g().r();
        String otherTableName = aBankAccountModelRealmProxy.proxyState.e().g().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.e().N() == aBankAccountModelRealmProxy.proxyState.e().N();
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.d().D();
        String tableName = this.proxyState.e().g().r();
        long rowIndex = this.proxyState.e().N();
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override
    public String getCurrency() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.currencyKey);
    }

    @Override
    public void setCurrency(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.currencyKey, row.N(), true);
                } else {
                    row.g().I(this.columnInfo.currencyKey, row.N(), value, true);
                }
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.currencyKey);
        } else {
            this.proxyState.e().f(this.columnInfo.currencyKey, value);
        }
    }

    @Override
    public void l4() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.x.get();
            this.columnInfo = (BankAccountModelColumnInfo) context.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.n(context.e());
            this.proxyState.o(context.f());
            this.proxyState.k(context.b());
            this.proxyState.m(context.d());
        }
    }

    @Override
    public int getDefaultFlag() {
        this.proxyState.d().h();
        // The stored long is cast to int, which keeps the low 32 bits; a stored value of
        // 4294967297 would read back as 1.
        return (int) this.proxyState.e().m(this.columnInfo.defaultAccountKey);
    }

    @Override
    public String getName() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.nameKey);
    }

    @Override
    public void setAccountNo(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.accountNoKey, row.N(), true);
                } else {
                    row.g().I(this.columnInfo.accountNoKey, row.N(), value, true);
                }
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.accountNoKey);
        } else {
            this.proxyState.e().f(this.columnInfo.accountNoKey, value);
        }
    }

    @Override
    public String getBankAccount() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.bankAccountKey);
    }

    public static final class ClassNameHelper {
    }

    /**
     * Holds one key per column, resolved by name against the schema. The count of 7 passed to
     * super matches the seven fields below.
     */
    static final class BankAccountModelColumnInfo extends ColumnInfo {
        long accountNoKey;
        long bankAccountKey;
        long currencyKey;
        long nameKey;
        long defaultAccountKey;
        long balanceKey;
        long showBalanceKey;

        BankAccountModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            // The lookup name "BankAccountModel" must match the class name given in
            // buildSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BankAccountModel");
            // The same name is passed twice for each key, because in this model the Java name and
            // the stored column name of every key are identical.
            this.accountNoKey = a("accountNo", "accountNo", objectSchemaInfo);
            this.bankAccountKey = a("bankAccount", "bankAccount", objectSchemaInfo);
            this.currencyKey = a("currency", "currency", objectSchemaInfo);
            this.nameKey = a("name", "name", objectSchemaInfo);
            this.defaultAccountKey = a("defaultAccount", "defaultAccount", objectSchemaInfo);
            this.balanceKey = a("balance", "balance", objectSchemaInfo);
            this.showBalanceKey = a("showBalance", "showBalance", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            BankAccountModelColumnInfo srcInfo = (BankAccountModelColumnInfo) src;
            BankAccountModelColumnInfo dstInfo = (BankAccountModelColumnInfo) dst;
            dstInfo.accountNoKey = srcInfo.accountNoKey;
            dstInfo.bankAccountKey = srcInfo.bankAccountKey;
            dstInfo.currencyKey = srcInfo.currencyKey;
            dstInfo.nameKey = srcInfo.nameKey;
            dstInfo.defaultAccountKey = srcInfo.defaultAccountKey;
            dstInfo.balanceKey = srcInfo.balanceKey;
            dstInfo.showBalanceKey = srcInfo.showBalanceKey;
        }
    }
}
