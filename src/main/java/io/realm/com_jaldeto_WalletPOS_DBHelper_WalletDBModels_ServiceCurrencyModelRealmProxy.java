/*
 * Maps ServiceCurrencyModel onto a Realm table with four columns: the integer primary key mId,
 * read and written through getCurrencyKey, and the strings currency, code and isDefault, the last
 * exposed as getDefaultFlag. The proxy subclass reads and writes those columns directly on its
 * row. The static methods copy plain objects in through copyOrUpdate, insertObject, updateObject,
 * insert and insertList, and copy them out through createDetachedCopy. Column positions are
 * resolved once into ServiceCurrencyModelColumnInfo and shared by the accessors and insert paths.
 * insert and insertList look rows up by mId, so a second object with an existing key overwrites
 * that row instead of adding one.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy extends ServiceCurrencyModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields, looked up by name in the
     * ServiceCurrencyModel schema. Every accessor and bulk insert here addresses its columns
     * through these indices rather than through names.
     */
    static final class ServiceCurrencyModelColumnInfo extends ColumnInfo {
        long mIdIndex;
        long currencyIndex;
        long codeIndex;
        long isDefaultIndex;

        ServiceCurrencyModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 is the count of columns registered by the addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ServiceCurrencyModel");
            // The stored name and the Java-side name are both "mId", yet the accessors for this
            // column are getCurrencyKey and setCurrencyKey.
            this.mIdIndex = addColumnDetails("mId", "mId", objectSchemaInfo);
            this.currencyIndex = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.isDefaultIndex = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
        }

        /**
         * Copies every index from src into dst. Both arguments are cast to this subclass, so
         * passing any other ColumnInfo type throws ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ServiceCurrencyModelColumnInfo srcInfo = (ServiceCurrencyModelColumnInfo) src;
            final ServiceCurrencyModelColumnInfo dstInfo = (ServiceCurrencyModelColumnInfo) dst;
            dstInfo.mIdIndex = srcInfo.mIdIndex;
            dstInfo.currencyIndex = srcInfo.currencyIndex;
            dstInfo.codeIndex = srcInfo.codeIndex;
            dstInfo.isDefaultIndex = srcInfo.isDefaultIndex;
        }
    }

    public static final class ClassNameHelper {}

    /**
     * Built once when the class loads and returned unchanged by every getSchemaInfo call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ServiceCurrencyModel", false, 4, 0);
        builder.a("", "mId", RealmFieldType.INTEGER, true, false, true);
        builder.a("", "currency", RealmFieldType.STRING, false, false, false);
        builder.a("", "code", RealmFieldType.STRING, false, false, false);
        // isDefault is declared as STRING, not as a boolean, so getDefaultFlag and setDefaultFlag
        // carry text.
        builder.a("", "isDefault", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static ServiceCurrencyModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceCurrencyModelColumnInfo(schemaInfo);
    }

    private ServiceCurrencyModelColumnInfo columnInfo;
    private ProxyState<ServiceCurrencyModel> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy() {
        proxyState.l();
    }

    /**
     * Runs its setup only once: after proxyState exists, later calls return at once. Column info
     * and proxy state are read from the thread's BaseRealm.x context, so the values it picks up
     * are whatever that context holds at the moment of the call; newProxyInstance and copyOrUpdate
     * fill the context just before constructing a proxy.
     */
    @Override
    public void l4() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.columnInfo = (ServiceCurrencyModelColumnInfo) context.c();
        this.proxyState = new ProxyState<ServiceCurrencyModel>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    /**
     * The value read from the mId column is cast to int before it is returned.
     */
    @Override
    public int getCurrencyKey() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.mIdIndex);
    }

    /**
     * When proxyState.g() is true the call returns without writing anything. Otherwise it throws,
     * so mId can never be changed through this setter on a managed proxy.
     */
    @Override
    public void setCurrencyKey(int value) {
        if (proxyState.g()) {
            // Primary Key
            return;
        }

        proxyState.d().h();
        throw new RealmException("Primary key field 'mId' cannot be changed after object was created.");
    }

    @Override
    public String getCurrency() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.currencyIndex);
    }

    /**
     * The write path is chosen by proxyState.g(). In the first path the call returns early when
     * proxyState.c() is false; otherwise it writes through the row's table using the row index. In
     * the second path it writes on the row itself. On both paths null goes through a separate null
     * call rather than a string write.
     */
    @Override
    public void setCurrency(String value) {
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
    public String getCode() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.codeIndex);
    }

    /**
     * Same two write paths as setCurrency, applied to the code column.
     */
    @Override
    public void setCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.codeIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.codeIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.codeIndex);
            } else {
                proxyState.e().f(columnInfo.codeIndex, value);
            }
        }
    }

    /**
     * Returns the raw text stored in isDefault; nothing here converts it to a boolean.
     */
    @Override
    public String getDefaultFlag() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.isDefaultIndex);
    }

    /**
     * Same two write paths as setCurrency, applied to the isDefault column.
     */
    @Override
    public void setDefaultFlag(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.isDefaultIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.isDefaultIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.isDefaultIndex);
            } else {
                proxyState.e().f(columnInfo.isDefaultIndex, value);
            }
        }
    }

    /**
     * Builds a plain ServiceCurrencyModel holding the managed object's four values. The cache maps
     * each source object to its copy and the shallowest depth at which it was seen, so one source
     * always yields one copy.
     */
    public static ServiceCurrencyModel createDetachedCopy(ServiceCurrencyModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth beyond the limit yields null: with maxDepth 0, a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServiceCurrencyModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ServiceCurrencyModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ServiceCurrencyModel) cachedObject.b;
            } else {
                unmanagedObject = (ServiceCurrencyModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm origRealmAsRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        // All four fields, the key included, are copied from the managed object into the plain
        // one.
        unmanagedObject.setCurrencyKey(realmObject.getCurrencyKey());
        unmanagedObject.setCurrency(realmObject.getCurrency());
        unmanagedObject.setCode(realmObject.getCode());
        unmanagedObject.setDefaultFlag(realmObject.getDefaultFlag());
        return unmanagedObject;
    }


    /**
     * Returns the proxy already cached for this source object, if there is one. Otherwise it
     * writes all four fields through an OsObjectBuilder, wraps the new row in a proxy and caches
     * that proxy under the source object.
     */
    @SuppressWarnings("cast")
    public static ServiceCurrencyModel insertObject(Realm realm, ServiceCurrencyModelColumnInfo info, ServiceCurrencyModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServiceCurrencyModel) cachedRealmObject;
        }

        final Table table = realm.W0(ServiceCurrencyModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c(info.mIdIndex, object.getCurrencyKey());
        builder.e(info.currencyIndex, object.getCurrency());
        builder.e(info.codeIndex, object.getCode());
        builder.e(info.isDefaultIndex, object.getDefaultFlag());

        // Create the underlying object and cache it
        Row row = builder.f();
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy realmObjectCopy = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy) newProxyInstance(realm, row);
        // Caching before returning lets a later reference to the same source object reuse this
        // proxy instead of creating a second row.
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object and returns its row index, recording that index in the cache under the
     * object.
     */
    public static long insert(Realm realm, ServiceCurrencyModel object, Map<RealmModel, Long> cache) {
        // An object that is already a proxy on a realm with the same path is not written again;
        // its existing row index is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                return proxy.S6().e().N();
            }
        }
        Table table = realm.W0(ServiceCurrencyModel.class);
        long tableNativePtr = table.getNativePtr();
        ServiceCurrencyModelColumnInfo columnInfo = (ServiceCurrencyModelColumnInfo) realm.H().h(ServiceCurrencyModel.class);
        long pkColumnIndex = columnInfo.mIdIndex;
        Object primaryKeyValue = object.getCurrencyKey();
        // A result of -1 means no row has this key. Example: if key 7 is absent, a new row with
        // mId 7 is created; if key 7 is present, that row is reused and its three string columns
        // are overwritten.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getCurrencyKey());
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getCurrencyKey());
        }
        // The row index is cached before the string columns are written.
        cache.put(object, rowIndex);
        String realmGet$currency = object.getCurrency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
        } else {
            // Null is written explicitly, so a reused row loses its old value instead of keeping
            // it.
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
        }
        String realmGet$code = object.getCode();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String realmGet$isDefault = object.getDefaultFlag();
        if (realmGet$isDefault != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, realmGet$isDefault, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insert's steps to each element, looking up the table pointer and column info once
     * for the whole batch. Elements already in the cache are skipped, so an object repeated in the
     * iterator is written only once. Nothing is returned; row indices are available only through
     * the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.W0(ServiceCurrencyModel.class);
        long tableNativePtr = table.getNativePtr();
        ServiceCurrencyModelColumnInfo columnInfo = (ServiceCurrencyModelColumnInfo) realm.H().h(ServiceCurrencyModel.class);
        long pkColumnIndex = columnInfo.mIdIndex;
        ServiceCurrencyModel object = null;
        while (objects.hasNext()) {
            object = (ServiceCurrencyModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                        cache.put(object, proxy.S6().e().N());
                        continue;
                    }
                }
                Object primaryKeyValue = object.getCurrencyKey();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getCurrencyKey());
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getCurrencyKey());
                }
                cache.put(object, rowIndex);
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxyInterface proxyInterface = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxyInterface) object;
                String realmGet$currency = proxyInterface.getCurrency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
                }
                String realmGet$code = proxyInterface.getCode();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
                }
                String realmGet$isDefault = proxyInterface.getDefaultFlag();
                if (realmGet$isDefault != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, realmGet$isDefault, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Passes realm, row and column info to the thread's context before the constructor runs, so a
     * proxy built in between can read this row's state from it. objectContext.a() is called only
     * after construction.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(ServiceCurrencyModel.class), false, Collections.<String> emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy proxyObject = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns the object itself if it is already attached to a realm at the same path. Otherwise,
     * with update set, it binds a proxy to the existing row that has the same mId and overwrites
     * it; in every other case it inserts a new row.
     */
    public static ServiceCurrencyModel copyOrUpdate(Realm realm, ServiceCurrencyModelColumnInfo columnInfo, ServiceCurrencyModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null) {
                BaseRealm otherRealm = proxy.S6().d();
                // A proxy from a realm whose o differs from this realm's o is rejected with
                // IllegalArgumentException rather than copied.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServiceCurrencyModel) cachedRealmObject;
        }

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy realmObject = null;
        if (update) {
            Table table = realm.W0(ServiceCurrencyModel.class);
            long pkColumnIndex = columnInfo.mIdIndex;
            // No row with this key turns the update into a plain insert through insertObject.
            long rowIndex = table.e(pkColumnIndex, object.getCurrencyKey());
            if (rowIndex == -1) {
                update = false;
            } else {
                try {
                    // The try/finally makes objectContext.a() run even if constructing the proxy
                    // throws.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (update) ? updateObject(realm, columnInfo, realmObject, object, cache, flags) : insertObject(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all four columns from newObject, the key included, through the builder. It returns
     * the realmObject passed in, which from copyOrUpdate is the proxy already bound to the matched
     * row.
     */
    static ServiceCurrencyModel updateObject(Realm realm, ServiceCurrencyModelColumnInfo info, ServiceCurrencyModel realmObject, ServiceCurrencyModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.W0(ServiceCurrencyModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.c(info.mIdIndex, newObject.getCurrencyKey());
        builder.e(info.currencyIndex, newObject.getCurrency());
        builder.e(info.codeIndex, newObject.getCode());
        builder.e(info.isDefaultIndex, newObject.getDefaultFlag());
        builder.h();
        return realmObject;
    }

    /**
     * Two proxies are equal only when they have the same class, the same realm path, the same S()
     * value, the same version ID, the same table name and the same row index. The getClass check
     * means a plain ServiceCurrencyModel is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy aServiceCurrencyModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aServiceCurrencyModel.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.S() != otherRealm.S()) {
            return false;
        }
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.e().g().r();
        String otherTableName = aServiceCurrencyModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.e().N() != aServiceCurrencyModel.proxyState.e().N()) return false;

        return true;
    }

    /**
     * Combines only path, table name and row index, all of which equals also compares, so equal
     * proxies get equal hashes. Example with null path and null table name and row 5: 17 becomes
     * 527, then 16337, then 31*16337+5 = 506452.
     */
    @Override
    public int hashCode() {
        String path = proxyState.d().D();
        String tableName = proxyState.e().g().r();
        long rowIndex = proxyState.e().N();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones, so rows that differ only above bit 31 still
        // hash differently; row 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
