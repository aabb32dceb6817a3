/*
 * Maps WalletAccountModel objects onto a Realm table keyed by the accountNo string column, and
 * serves as the managed subclass whose getters and setters read and write that table's row
 * directly. WalletAccountModelColumnInfo resolves the six column indexes from the schema. The
 * static helpers use those indexes to copy, upsert or bulk-insert objects, and each helper looks
 * for an existing row by accountNo before creating one. A per-thread object context (BaseRealm.x)
 * carries the Realm, row and column info into each new proxy, and l4 copies them into proxyState
 * and columnInfo, which every accessor depends on. createDetachedCopy goes the other way and
 * builds plain objects from managed ones.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;

import io.realm.exceptions.RealmException;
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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxy extends WalletAccountModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface {

    /**
     * Holds the column index of each of the six stored properties. The indexes are keyed by the
     * column names used in the schema, not the Java getter names: currencyName is stored as
     * Currency_Name, currencyFullName as Currency_F_Name, and isSelected as mShowBalance.
     */
    static final class WalletAccountModelColumnInfo extends ColumnInfo {
        long accountNoIndex;
        long currencyIndex;
        long balanceIndex;
        long currencyNameIndex;
        long currencyFNameIndex;
        long mShowBalanceIndex;

        WalletAccountModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to the superclass matches the number of index lookups below and the
            // field count in createExpectedObjectSchemaInfo. Adding a property means changing all
            // three places and b(...) as well.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WalletAccountModel");
            // The column names here are the same strings registered in
            // createExpectedObjectSchemaInfo, case included, so renaming a column means changing
            // both places.
            this.accountNoIndex = a("accountNo", "accountNo", objectSchemaInfo);
            this.currencyIndex = a("currency", "currency", objectSchemaInfo);
            this.balanceIndex = a("balance", "balance", objectSchemaInfo);
            this.currencyNameIndex = a("Currency_Name", "Currency_Name", objectSchemaInfo);
            this.currencyFNameIndex = a("Currency_F_Name", "Currency_F_Name", objectSchemaInfo);
            this.mShowBalanceIndex = a("mShowBalance", "mShowBalance", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final WalletAccountModelColumnInfo srcInfo = (WalletAccountModelColumnInfo) src;
            final WalletAccountModelColumnInfo dstInfo = (WalletAccountModelColumnInfo) dst;
            dstInfo.accountNoIndex = srcInfo.accountNoIndex;
            dstInfo.currencyIndex = srcInfo.currencyIndex;
            dstInfo.balanceIndex = srcInfo.balanceIndex;
            dstInfo.currencyNameIndex = srcInfo.currencyNameIndex;
            dstInfo.currencyFNameIndex = srcInfo.currencyFNameIndex;
            dstInfo.mShowBalanceIndex = srcInfo.mShowBalanceIndex;
        }
    }

    public static final class ClassNameHelper {
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * columnInfo and proxyState stay null until l4 fills them from the thread's object context.
     * Every accessor dereferences both, so l4 must have run before any getter or setter is called.
     */
    private WalletAccountModelColumnInfo columnInfo;
    private ProxyState<WalletAccountModel> proxyState;

    /**
     * Called from newProxyInstance and copyOrUpdate in this class, each time right after the
     * object context has been loaded with the target row.
     */
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxy() {
        proxyState.l();
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values, the primary
     * key included, through an OsObjectBuilder finished with h(). It returns the same realmObject
     * it was given, so the caller keeps the proxy it already holds.
     */
    static WalletAccountModel update(Realm realm, WalletAccountModelColumnInfo columnInfo, WalletAccountModel realmObject, WalletAccountModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.W0(WalletAccountModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(((WalletAccountModelColumnInfo) columnInfo).accountNoIndex, newObject.getAccountNo());
        builder.e(((WalletAccountModelColumnInfo) columnInfo).currencyIndex, newObject.getCurrency());
        builder.e(((WalletAccountModelColumnInfo) columnInfo).balanceIndex, newObject.getBalance());
        builder.e(((WalletAccountModelColumnInfo) columnInfo).currencyNameIndex, newObject.getCurrencyName());
        builder.e(((WalletAccountModelColumnInfo) columnInfo).currencyFNameIndex, newObject.getCurrencyFullName());
        // The model's isSelected flag fills the mShowBalance column, boxed for the builder.
        builder.a(((WalletAccountModelColumnInfo) columnInfo).mShowBalanceIndex, Boolean.valueOf(newObject.isSelected()));
        builder.h();
        return realmObject;
    }

    /**
     * Returns a managed WalletAccountModel for object, in this order of precedence: the object
     * itself if its Realm matches, a proxy already made in this call tree, the existing row
     * updated when update is true and that accountNo is found, and otherwise a new row from copy.
     */
    public static WalletAccountModel copyOrUpdate(Realm realm, WalletAccountModelColumnInfo columnInfo, WalletAccountModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which d8 returns false are checked against the target Realm; everything
        // else goes on to the cache and the primary key lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null) {
                BaseRealm otherRealm = proxy.S6().d();
                // Realms whose o fields differ raise the exception. Matching D() values return the
                // object unchanged, so no row is written.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The cache maps each source object to the proxy made for it, so an object met twice
        // during one copy yields one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WalletAccountModel) cachedRealmObject;
        }
        WalletAccountModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W0(WalletAccountModel.class);
            // accountNo is the primary key column. A null key is passed to f and a non-null one to
            // g, and a result of -1 from either is treated as no match.
            long pkColumnIndex = ((WalletAccountModelColumnInfo) columnInfo).accountNoIndex;
            long rowIndex;
            String value = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface) object).getAccountNo();
            if (value == null) {
                rowIndex = table.f(pkColumnIndex);
            } else {
                rowIndex = table.g(pkColumnIndex, value);
            }
            // Example: update is true but no row has accountNo "A7". canUpdate turns false and the
            // object is inserted by copy instead, so an upsert still succeeds when the row is
            // missing.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is loaded with the found row before the proxy is constructed,
                    // because l4 reads its state from that same context. The finally block calls
                    // a() even if construction throws.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxy();
                    // Cached before update runs, so later references to the same source object
                    // reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts newObject as a new row built from all six values and wraps the row returned by f()
     * in a fresh proxy. An object already present in cache returns its earlier proxy instead.
     */
    public static WalletAccountModel copy(Realm realm, WalletAccountModelColumnInfo columnInfo, WalletAccountModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WalletAccountModel) cachedRealmObject;
        }

        Table table = realm.W0(WalletAccountModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(((WalletAccountModelColumnInfo) columnInfo).accountNoIndex, newObject.getAccountNo());
        builder.e(((WalletAccountModelColumnInfo) columnInfo).currencyIndex, newObject.getCurrency());
        builder.e(((WalletAccountModelColumnInfo) columnInfo).balanceIndex, newObject.getBalance());
        builder.e(((WalletAccountModelColumnInfo) columnInfo).currencyNameIndex, newObject.getCurrencyName());
        builder.e(((WalletAccountModelColumnInfo) columnInfo).currencyFNameIndex, newObject.getCurrencyFullName());
        builder.a(((WalletAccountModelColumnInfo) columnInfo).mShowBalanceIndex, Boolean.valueOf(newObject.isSelected()));

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxy realmObject = newProxyInstance(realm, builder.f());
        // Recorded so that the same source object seen again in this call tree maps to this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object into the table without creating a proxy and returns the row index. The row
     * with the same accountNo is reused if present; otherwise one is created with that key. Every
     * other column is then overwritten. A proxy whose Realm has the same D() value as realm simply
     * returns its own row index and writes nothing.
     */
    public static long insertRow(Realm realm, WalletAccountModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                return proxy.S6().e().N();
            }
        }
        Table table = realm.W0(WalletAccountModel.class);
        // The native pointer and column indexes are fetched once and passed to the static native
        // setters below, rather than going through Row objects.
        long tableNativePtr = table.getNativePtr();
        WalletAccountModelColumnInfo columnInfo = (WalletAccountModelColumnInfo) realm.H().h(WalletAccountModel.class);
        long pkColumnIndex = columnInfo.accountNoIndex;
        long rowIndex;
        String primaryKeyValue = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface) object).getAccountNo();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: if accountNo "A1" is not found, the lookup gives -1, so a row keyed "A1" is
        // created and its index is used. If "A1" was already at row 4, then 4 is returned and that
        // row's values are replaced.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached under the source object before any field is written.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$currency = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface) object).getCurrency();
        // A null field clears the column rather than being skipped, so an upsert can erase a value
        // that was already stored.
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
        }
        String realmGet$balance = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface) object).getBalance();
        if (realmGet$balance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.balanceIndex, rowIndex, realmGet$balance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.balanceIndex, rowIndex, false);
        }
        String realmGet$currencyName = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface) object).getCurrencyName();
        if (realmGet$currencyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyNameIndex, rowIndex, realmGet$currencyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyNameIndex, rowIndex, false);
        }
        String realmGet$currencyFullName = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface) object).getCurrencyFullName();
        if (realmGet$currencyFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyFNameIndex, rowIndex, realmGet$currencyFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyFNameIndex, rowIndex, false);
        }
        // isSelected is written to the mShowBalance column; as a primitive boolean it has no null
        // branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mShowBalanceIndex, rowIndex, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface) object).isSelected(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertRow that fetches the table, native pointer and column info once and
     * reuses them for every object. Nothing is returned; row indexes are recorded only in cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.W0(WalletAccountModel.class);
        long tableNativePtr = table.getNativePtr();
        WalletAccountModelColumnInfo columnInfo = (WalletAccountModelColumnInfo) realm.H().h(WalletAccountModel.class);
        long pkColumnIndex = columnInfo.accountNoIndex;
        while (objects.hasNext()) {
            WalletAccountModel object = (WalletAccountModel) objects.next();
            // Objects already present as cache keys are skipped, so a repeated object is written
            // once. Two distinct objects with the same accountNo both reach the lookup: the second
            // finds the row the first one created and overwrites it, so the later values win.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A proxy already in this Realm only records its existing row index; its
                    // columns are not rewritten.
                    if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                        cache.put(object, proxy.S6().e().N());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface) object).getAccountNo();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$currency = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface) object).getCurrency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
                }
                String realmGet$balance = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface) object).getBalance();
                if (realmGet$balance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.balanceIndex, rowIndex, realmGet$balance, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.balanceIndex, rowIndex, false);
                }
                String realmGet$currencyName = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface) object).getCurrencyName();
                if (realmGet$currencyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyNameIndex, rowIndex, realmGet$currencyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyNameIndex, rowIndex, false);
                }
                String realmGet$currencyFullName = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface) object).getCurrencyFullName();
                if (realmGet$currencyFullName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyFNameIndex, rowIndex, realmGet$currencyFullName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyFNameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mShowBalanceIndex, rowIndex, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface) object).isSelected(), false);
            }
        }
    }

    /**
     * Builds an unmanaged WalletAccountModel holding realmObject's six values. It returns null
     * past maxDepth or for a null input, and cache keeps one copy per source object.
     */
    public static WalletAccountModel createDetachedCopy(WalletAccountModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WalletAccountModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WalletAccountModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (WalletAccountModel) cachedObject.b;
            } else {
                // Example: cachedObject.a holds 3 and currentDepth is 1. Then a becomes 1 and the
                // values are copied again into the same instance, whereas a currentDepth of 3 or
                // more returns the earlier copy untouched.
                unmanagedObject = (WalletAccountModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface unmanagedCopy = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface) unmanagedObject;
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface realmSource = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmSource).S6().d();
        // These calls go to WalletAccountModel's own setters on a plain object, not to the
        // proxy's. That includes setAccountNo, which the proxy refuses once a row exists.
        unmanagedCopy.setAccountNo(realmSource.getAccountNo());
        unmanagedCopy.setCurrency(realmSource.getCurrency());
        unmanagedCopy.setBalance(realmSource.getBalance());
        unmanagedCopy.setCurrencyName(realmSource.getCurrencyName());
        unmanagedCopy.setCurrencyFullName(realmSource.getCurrencyFullName());
        unmanagedCopy.setSelected(realmSource.isSelected());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The thread's object context is loaded with realm, the
     * row and this class's column info, the proxy is constructed, and then a() is called on the
     * context.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(WalletAccountModel.class), false, Collections.<String> emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxy();
        objectContext.a();
        return obj;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static WalletAccountModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Creates a new WalletAccountModelColumnInfo on each call, with indexes resolved against
        // the given schema.
        return new WalletAccountModelColumnInfo(schemaInfo);
    }

    /**
     * Declares the table as six columns, all strings except the boolean mShowBalance. accountNo is
     * the only column with true in the first flag position, matching its use as the primary key
     * elsewhere in this class, and mShowBalance is the only one with true in the last position.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 here must equal the number of builder.a(...) calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WalletAccountModel", false, 6, 0);
        builder.a("", "accountNo", RealmFieldType.STRING, true, false, false);
        builder.a("", "currency", RealmFieldType.STRING, false, false, false);
        builder.a("", "balance", RealmFieldType.STRING, false, false, false);
        builder.a("", "Currency_Name", RealmFieldType.STRING, false, false, false);
        builder.a("", "Currency_F_Name", RealmFieldType.STRING, false, false, false);
        builder.a("", "mShowBalance", RealmFieldType.BOOLEAN, false, false, true);
        return builder.b();
    }

    @Override
    public String getAccountNo() {
        // Each getter calls proxyState.d().h() and then reads its column from the row at
        // proxyState.e(), using the index held in columnInfo.
        proxyState.d().h();
        return proxyState.e().G(columnInfo.accountNoIndex);
    }

    @Override
    public void setAccountNo(String value) {
        // accountNo cannot be changed through a proxy. When g() is false the call throws
        // RealmException, and when g() is true it returns without writing, so the value is dropped
        // either way.
        if (!proxyState.g()) {
            proxyState.d().h();
            throw new RealmException("Primary key field 'accountNo' cannot be changed after object was created.");
        }
    }

    @Override
    public String getCurrency() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.currencyIndex);
    }

    @Override
    public void setCurrency(String value) {
        // g() chooses between two write paths. When g() is true, the setter returns early if c()
        // is false, and otherwise writes through the row's table at row.N() with a final true
        // flag. When g() is false, it calls d().h() and writes through the row itself. In both
        // paths null is stored as a null column, never as an empty string.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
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

    @Override
    public String getBalance() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.balanceIndex);
    }

    @Override
    public void setBalance(String value) {
        // Same two-path pattern as setCurrency, applied to the balance column.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.balanceIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.balanceIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.balanceIndex);
            } else {
                proxyState.e().f(columnInfo.balanceIndex, value);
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
        // Same two-path pattern as setCurrency, applied to the Currency_Name column.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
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
        // Same two-path pattern as setCurrency, applied to the Currency_F_Name column.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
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

    @Override
    public boolean isSelected() {
        proxyState.d().h();
        return proxyState.e().l(columnInfo.mShowBalanceIndex);
    }

    @Override
    public void setSelected(boolean value) {
        // Follows the setCurrency pattern on the mShowBalance column, but has no null branch
        // because the value is a primitive.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            row.g().E(columnInfo.mShowBalanceIndex, row.N(), value, true);
        } else {
            proxyState.d().h();
            proxyState.e().h(columnInfo.mShowBalanceIndex, value);
        }
    }

    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    @Override
    public void l4() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        this.columnInfo = (WalletAccountModelColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<WalletAccountModel>(this);
        proxyState.n(objectContext.e());
        proxyState.o(objectContext.f());
        proxyState.k(objectContext.b());
        proxyState.m(objectContext.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxy aWalletAccountModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aWalletAccountModel.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        // The same row read at two different versions compares unequal.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aWalletAccountModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.e().N() != aWalletAccountModel.proxyState.e().N()) return false;

        return true;
    }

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

}
