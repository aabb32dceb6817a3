/*
 * Backs DailyAccountModel with a stored row: each getter and setter of the model is overridden to
 * read or write a column of that row rather than a Java field. A nested column-info class looks up
 * six column keys by name from the schema. l4 takes those keys and the rest of its state from the
 * thread-local context in BaseRealm.x, which newProxyInstance fills just before it calls the
 * constructor. copyOrUpdate and copy bring plain objects in through OsObjectBuilder and return a
 * new proxy, while insert and insertAll write values with native table calls and return only row
 * keys. createDetachedCopy goes the other way, and equals and hashCode compare proxies by realm,
 * table name and row key.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel;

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

/**
 * Extends DailyAccountModel so a proxy can be used wherever the model is expected; because every
 * accessor is overridden, a proxy never reads the parent's own fields.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxy extends DailyAccountModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxyInterface {

    public static final class ClassNameHelper {}

    /**
     * Holds the six column keys of the DailyAccountModel table. super(6) must match the number of
     * keys looked up, and both the constructor and b must list every field, or a key stays at its
     * default of zero.
     */
    static final class DailyAccountModelColumnInfo extends ColumnInfo {
        long accountNoIndex;
        long currencyIndex;
        long dailyBalanceIndex;
        long currencyNameIndex;
        long currencyFNameIndex;
        long mShowBalanceIndex;

        DailyAccountModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DailyAccountModel");
            this.accountNoIndex = this.a("accountNo", "accountNo", objectSchemaInfo);
            this.currencyIndex = this.a("currency", "currency", objectSchemaInfo);
            this.dailyBalanceIndex = this.a("dailyBalance", "dailyBalance", objectSchemaInfo);
            // The stored column names differ from the accessor names: getCurrencyName reads
            // Currency_Name, getCurrencyFullName reads Currency_F_Name, and isChecked reads
            // mShowBalance. These strings must stay equal to the ones in
            // createExpectedObjectSchemaInfo.
            this.currencyNameIndex = this.a("Currency_Name", "Currency_Name", objectSchemaInfo);
            this.currencyFNameIndex = this.a("Currency_F_Name", "Currency_F_Name", objectSchemaInfo);
            this.mShowBalanceIndex = this.a("mShowBalance", "mShowBalance", objectSchemaInfo);
        }

        /**
         * Copies all six keys from src to dst; both arguments must be DailyAccountModelColumnInfo,
         * or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final DailyAccountModelColumnInfo srcInfo = (DailyAccountModelColumnInfo) src;
            final DailyAccountModelColumnInfo dstInfo = (DailyAccountModelColumnInfo) dst;
            dstInfo.accountNoIndex = srcInfo.accountNoIndex;
            dstInfo.currencyIndex = srcInfo.currencyIndex;
            dstInfo.dailyBalanceIndex = srcInfo.dailyBalanceIndex;
            dstInfo.currencyNameIndex = srcInfo.currencyNameIndex;
            dstInfo.currencyFNameIndex = srcInfo.currencyFNameIndex;
            dstInfo.mShowBalanceIndex = srcInfo.mShowBalanceIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until l4 runs, and the accessors use them with no null check.
     */
    private DailyAccountModelColumnInfo columnInfo;
    private ProxyState<DailyAccountModel> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxy() {
        proxyState.l();
    }

    /**
     * Returns at once if proxyState is already set, so a second call keeps the first state.
     * Otherwise it reads the column info and four more values from the current thread's
     * BaseRealm.x context, which newProxyInstance fills before it builds the object.
     */
    @Override
    public void l4() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.columnInfo = (DailyAccountModelColumnInfo) context.c();

        this.proxyState = new ProxyState<DailyAccountModel>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    /**
     * Reads the accountNo column as a string from the Row given by proxyState.e(), after the
     * proxyState.d().h() call; the other getters follow the same shape, each with its own column
     * key.
     */
    @Override
    public String getAccountNumber() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.accountNoIndex);
    }

    /**
     * Takes one of two paths depending on proxyState.g(). When it is true, the setter does nothing
     * if proxyState.c() is false, and otherwise writes through the row's table using the row key
     * N(). When it is false, the setter calls proxyState.d().h() and writes on the Row itself. In
     * both paths a null value goes to a separate null-writing call. The other string setters
     * repeat this with their own column.
     */
    @Override
    public void setAccountNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.accountNoIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.accountNoIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.accountNoIndex);
            } else {
                proxyState.e().f(columnInfo.accountNoIndex, value);
            }
        }
    }

    /**
     * Reads the column named currency, not one named after the accessor.
     */
    @Override
    public String getCurrencyCode() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.currencyIndex);
    }

    @Override
    public void setCurrencyCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.currencyIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.currencyIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.currencyIndex);
            } else {
                proxyState.e().f(columnInfo.currencyIndex, value);
            }
        }
    }

    /**
     * The balance is stored and returned as a string; nothing here parses it as a number.
     */
    @Override
    public String getDailyBalance() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.dailyBalanceIndex);
    }

    @Override
    public void setDailyBalance(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.dailyBalanceIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.dailyBalanceIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.dailyBalanceIndex);
            } else {
                proxyState.e().f(columnInfo.dailyBalanceIndex, value);
            }
        }
    }

    @Override
    public String getCurrencyName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.currencyNameIndex);
    }

    @Override
    public void setCurrencyName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.currencyNameIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.currencyNameIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.currencyNameIndex);
            } else {
                proxyState.e().f(columnInfo.currencyNameIndex, value);
            }
        }
    }

    @Override
    public String getCurrencyFullName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.currencyFNameIndex);
    }

    @Override
    public void setCurrencyFullName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.currencyFNameIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.currencyFNameIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.currencyFNameIndex);
            } else {
                proxyState.e().f(columnInfo.currencyFNameIndex, value);
            }
        }
    }

    /**
     * Reads the mShowBalance column as a boolean through l(), so unlike the string getters it has
     * no null case.
     */
    @Override
    public boolean isChecked() {
        proxyState.d().h();
        return proxyState.e().l(columnInfo.mShowBalanceIndex);
    }

    /**
     * Takes a primitive, so there is no null branch; otherwise the two paths match those in
     * setAccountNumber.
     */
    @Override
    public void setChecked(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            row.g().E(columnInfo.mShowBalanceIndex, row.N(), value, true);
        } else {
            proxyState.d().h();
            proxyState.e().h(columnInfo.mShowBalanceIndex, value);
        }
    }

    /**
     * Returns the same ProxyState the accessors use; copyOrUpdate, insert, insertAll and
     * createDetachedCopy read it from other objects to find their realm and row.
     */
    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo(){
        return SCHEMA_INFO;
    }

    /**
     * Declares the DailyAccountModel table with six properties, in the same order as the
     * column-info lookups: five STRING and one BOOLEAN. The boolean is the only one whose last
     * flag is true, and the 6 passed to the builder equals the number of builder.a calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DailyAccountModel", false, 6, 0);
        builder.a("", "accountNo", RealmFieldType.STRING, false, false, false);
        builder.a("", "currency", RealmFieldType.STRING, false, false, false);
        builder.a("", "dailyBalance", RealmFieldType.STRING, false, false, false);
        builder.a("", "Currency_Name", RealmFieldType.STRING, false, false, false);
        builder.a("", "Currency_F_Name", RealmFieldType.STRING, false, false, false);
        builder.a("", "mShowBalance", RealmFieldType.BOOLEAN, false, false, true);
        return builder.b();
    }

    /**
     * Creates a fresh column-info that reads the DailyAccountModel entry of schemaInfo and looks
     * up all six columns there.
     */
    public static DailyAccountModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DailyAccountModelColumnInfo(schemaInfo);
    }

    /**
     * Returns object itself when it is a proxy for which RealmObject.d8 is false and its realm's
     * D() equals this realm's D(). It throws IllegalArgumentException when that realm's o differs
     * from this realm's o. Any other object is looked up in cache and, if absent, passed to copy.
     */
    public static DailyAccountModel copyOrUpdate(Realm realm, DailyAccountModelColumnInfo columnInfo, DailyAccountModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null) {
                final BaseRealm otherRealm = proxy.S6().d();
                // This check runs before the D() comparison, so an object whose realm has a
                // different o is rejected even when D() would match.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // With cache, an object met twice in one copy run maps to the same managed copy instead of
        // making a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyAccountModel) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks cache again so direct callers also avoid duplicates. It then fills a builder from the
     * five string getters and isChecked in column order, turns builder.f() into a proxy with
     * newProxyInstance, and records newObject against managedCopy in cache.
     */
    public static DailyAccountModel copy(Realm realm, DailyAccountModelColumnInfo columnInfo, DailyAccountModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DailyAccountModel) cachedRealmObject;
        }
        Table table = realm.W0(DailyAccountModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.accountNoIndex, newObject.getAccountNumber());
        builder.e(columnInfo.currencyIndex, newObject.getCurrencyCode());
        builder.e(columnInfo.dailyBalanceIndex, newObject.getDailyBalance());
        builder.e(columnInfo.currencyNameIndex, newObject.getCurrencyName());
        builder.e(columnInfo.currencyFNameIndex, newObject.getCurrencyFullName());
        // The only boolean column, so it goes through builder.a rather than builder.e.
        builder.a(columnInfo.mShowBalanceIndex, newObject.isChecked());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxy managedCopy = newProxyInstance(realm, builder.f());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object as a new row with direct native setters and returns the row key without
     * building a proxy. If object is already a proxy whose realm D() equals this realm's D(),
     * nothing is written and its existing key N() is returned. The cache is only written here,
     * never read.
     */
    public static long insert(Realm realm, DailyAccountModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                return proxy.S6().e().N();
            }
        }
        Table table = realm.W0(DailyAccountModel.class);
        long tableNativePtr = table.getNativePtr();
        DailyAccountModelColumnInfo columnInfo = (DailyAccountModelColumnInfo) realm.H().h(DailyAccountModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String accountNumber = object.getAccountNumber();
        // A null string goes to nativeSetNull instead of nativeSetString; the same split repeats
        // for each string column.
        if (accountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountNoIndex, objKey, accountNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountNoIndex, objKey, false);
        }
        String currencyCode = object.getCurrencyCode();
        if (currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, objKey, currencyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, objKey, false);
        }
        String dailyBalance = object.getDailyBalance();
        if (dailyBalance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dailyBalanceIndex, objKey, dailyBalance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dailyBalanceIndex, objKey, false);
        }
        String currencyName = object.getCurrencyName();
        if (currencyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyNameIndex, objKey, currencyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyNameIndex, objKey, false);
        }
        String currencyFullName = object.getCurrencyFullName();
        if (currencyFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyFNameIndex, objKey, currencyFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyFNameIndex, objKey, false);
        }
        // Written unconditionally, since isChecked returns a primitive.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mShowBalanceIndex, objKey, object.isChecked(), false);
        return objKey;
    }

    /**
     * Looks up the table, its native pointer and column info once, then treats each object like
     * insert, with two differences: objects already in cache are skipped, and managed objects from
     * this realm only have their key recorded. An empty iterator writes nothing. Each element is
     * cast to DailyAccountModel, so any other model type throws ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.W0(DailyAccountModel.class);
        long tableNativePtr = table.getNativePtr();
        DailyAccountModelColumnInfo columnInfo = (DailyAccountModelColumnInfo) realm.H().h(DailyAccountModel.class);
        while (objects.hasNext()) {
            DailyAccountModel object = (DailyAccountModel) objects.next();
            // Because cached objects are skipped, the same object appearing twice in objects
            // produces one row, not two.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                    cache.put(object, proxy.S6().e().N());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String accountNumber = object.getAccountNumber();
            if (accountNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountNoIndex, objKey, accountNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountNoIndex, objKey, false);
            }
            String currencyCode = object.getCurrencyCode();
            if (currencyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, objKey, currencyCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, objKey, false);
            }
            String dailyBalance = object.getDailyBalance();
            if (dailyBalance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dailyBalanceIndex, objKey, dailyBalance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dailyBalanceIndex, objKey, false);
            }
            String currencyName = object.getCurrencyName();
            if (currencyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyNameIndex, objKey, currencyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyNameIndex, objKey, false);
            }
            String currencyFullName = object.getCurrencyFullName();
            if (currencyFullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyFNameIndex, objKey, currencyFullName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyFNameIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mShowBalanceIndex, objKey, object.isChecked(), false);
        }
    }

    /**
     * Passes realm, row and the DailyAccountModel column info to objectContext.g before the
     * constructor runs, so l4 finds them in BaseRealm.x; objectContext.a() is called only after
     * construction.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor picks up its state from the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(DailyAccountModel.class), false, Collections.emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a plain DailyAccountModel filled from realmObject's accessors, or null when
     * realmObject is null or currentDepth exceeds maxDepth. For example, with maxDepth 0, depth 0
     * copies and depth 1 returns null. cache keeps, for each source, its copy and the shallowest
     * depth at which that copy was filled.
     */
    public static DailyAccountModel createDetachedCopy(DailyAccountModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DailyAccountModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DailyAccountModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy reached again at the same or a deeper level is returned as is. Reached
            // at a shallower level, it is refilled and its depth lowered: first filled at depth 3
            // and then met at depth 1, 1 < 3, so the fields are copied again and a becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (DailyAccountModel) cachedObject.b;
            }
            unmanagedObject = (DailyAccountModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        unmanagedObject.setAccountNumber(realmObject.getAccountNumber());
        unmanagedObject.setCurrencyCode(realmObject.getCurrencyCode());
        unmanagedObject.setDailyBalance(realmObject.getDailyBalance());
        unmanagedObject.setCurrencyName(realmObject.getCurrencyName());
        unmanagedObject.setCurrencyFullName(realmObject.getCurrencyFullName());
        unmanagedObject.setChecked(realmObject.isChecked());
        return unmanagedObject;
    }

    /**
     * Combines three values in the 17/31 scheme, with a null name counting as 0. The values are
     * the realm's D(), the table name from g().r(), and the row key folded to an int by XOR of its
     * high and low halves. For example, key 0x100000005 folds to 4. equals checks these same three
     * values, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.d().D();
        String tableName = proxyState.e().g().r();
        long rowIndex = proxyState.e().N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class, their realms match on D(), S()
     * and r.getVersionID(), their table names match, and their row keys N() are equal. A plain
     * DailyAccountModel never equals a proxy because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxy aDailyAccountModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aDailyAccountModel.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.e().g().r();
        String otherTableName = aDailyAccountModel.proxyState.e().g().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.e().N() == aDailyAccountModel.proxyState.e().N();
    }
}
