/*
 * Maps ServiceModel objects onto a Realm table with a String key column mCode and two int columns,
 * mStatus and mActiveSMS. The nested column-info class resolves each column key by field name from
 * the schema, and every proxy accessor reads or writes its row through those keys and its
 * ProxyState. Static helpers move data in both directions: copyOrUpdate looks up an existing row
 * by mCode and either merges into it through update or builds a new row through copy, insert and
 * insertList write rows by direct native table calls without creating proxies, and
 * createDetachedCopy builds plain ServiceModel objects from managed ones. Before constructing a
 * proxy, newProxyFromRow and copyOrUpdate load the thread's object context, which l4 then reads.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxy extends ServiceModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxyInterface {

    /**
     * Caches the column keys of the three ServiceModel fields, resolved by field name from the
     * schema; the accessors and the static writers index rows with these keys.
     */
    static final class ServiceModelColumnInfo extends ColumnInfo {
        long mCodeColumn;
        long mStatusColumn;
        long mActiveSMSColumn;

        ServiceModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the number of fields resolved below.
            super(3);
            // The object schema is fetched by the class name "ServiceModel", the same name used in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ServiceModel");
            this.mCodeColumn = this.a("mCode", "mCode", objectSchemaInfo);
            this.mStatusColumn = this.a("mStatus", "mStatus", objectSchemaInfo);
            this.mActiveSMSColumn = this.a("mActiveSMS", "mActiveSMS", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final ServiceModelColumnInfo srcInfo = (ServiceModelColumnInfo) src;
            final ServiceModelColumnInfo dstInfo = (ServiceModelColumnInfo) dst;
            dstInfo.mCodeColumn = srcInfo.mCodeColumn;
            dstInfo.mStatusColumn = srcInfo.mStatusColumn;
            dstInfo.mActiveSMSColumn = srcInfo.mActiveSMSColumn;
        }
    }

    public static final class ClassNameHelper {
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until l4 fills them from the thread's object context.
     */
    private ServiceModelColumnInfo columnInfo;
    private ProxyState<ServiceModel> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxy() {
        proxyState.l();
    }

    @Override
    @SuppressWarnings("cast")
    public void l4() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.columnInfo = (ServiceModelColumnInfo) context.c();
        this.proxyState = new ProxyState<ServiceModel>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    @Override
    public String realmGet$mCode() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mCodeColumn);
    }

    @Override
    public void realmSet$mCode(String value) {
        if (proxyState.g()) {
            // Primary Key
            return;
        }
        proxyState.d().h();
        throw new RealmException("Primary key field 'mCode' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$mStatus() {
        proxyState.d().h();
        // The column holds a long; the cast to int truncates any value outside the int range.
        return (int) proxyState.e().m(columnInfo.mStatusColumn);
    }

    @Override
    public void realmSet$mStatus(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) return;
            Row row = proxyState.e();
            row.g().G(columnInfo.mStatusColumn, row.N(), value, true);
        } else {
            proxyState.d().h();
            proxyState.e().q(columnInfo.mStatusColumn, value);
        }
    }

    @Override
    public int realmGet$mActiveSMS() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.mActiveSMSColumn);
    }

    @Override
    public void realmSet$mActiveSMS(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) return;
            Row row = proxyState.e();
            row.g().G(columnInfo.mActiveSMSColumn, row.N(), value, true);
        } else {
            proxyState.d().h();
            proxyState.e().q(columnInfo.mActiveSMSColumn, value);
        }
    }

    /**
     * mCode is flagged as the primary key and left nullable, which is why the lookups below search
     * for a null key separately; the two int fields are flagged required. The 3 given to the
     * builder matches the three fields added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ServiceModel", false, 3, 0);
        builder.a("", "mCode", RealmFieldType.STRING, true, false, false);
        builder.a("", "mStatus", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "mActiveSMS", RealmFieldType.INTEGER, false, false, true);
        return builder.b();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static ServiceModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceModelColumnInfo(schemaInfo);
    }

    /**
     * Returns null beyond maxDepth or for a null input. The cache pairs each managed object with
     * its copy and the shallowest depth it was reached at: met again at the same or a deeper depth
     * the cached copy is returned as is, e.g. cached at 1 and met at 2; met at 0 the copy is
     * refilled and its depth lowered to 0.
     */
    public static ServiceModel createDetachedCopy(ServiceModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServiceModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ServiceModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ServiceModel) cachedObject.b;
            }
            unmanagedObject = (ServiceModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        unmanagedObject.realmSet$mCode(realmObject.realmGet$mCode());
        unmanagedObject.realmSet$mStatus(realmObject.realmGet$mStatus());
        unmanagedObject.realmSet$mActiveSMS(realmObject.realmGet$mActiveSMS());

        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static ServiceModel copyOrUpdate(Realm realm, ServiceModelColumnInfo columnInfo, ServiceModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null) {
                BaseRealm otherRealm = proxy.S6().d();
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
            return (ServiceModel) cachedRealmObject;
        }

        ServiceModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W0(ServiceModel.class);
            long pkColumnIndex = columnInfo.mCodeColumn;
            String value = object.realmGet$mCode();
            long rowIndex;
            // A null key is searched by its own call; -1 from either search means no row has that
            // key.
            if (value == null) {
                rowIndex = table.f(pkColumnIndex);
            } else {
                rowIndex = table.g(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // objectContext.a() sits in finally so it runs even when building the proxy
                // throws.
                try {
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * A cache hit returns the existing copy. Otherwise all three field values go into one
     * OsObjectBuilder, the built row is wrapped in a proxy, and that proxy is cached against the
     * source object.
     */
    public static ServiceModel copy(Realm realm, ServiceModelColumnInfo columnInfo, ServiceModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServiceModel) cachedRealmObject;
        }

        Table table = realm.W0(ServiceModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.mCodeColumn, newObject.realmGet$mCode());
        builder.c(columnInfo.mStatusColumn, newObject.realmGet$mStatus());
        builder.c(columnInfo.mActiveSMSColumn, newObject.realmGet$mActiveSMS());

        Row row = builder.f();
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxy realmObjectCopy = newProxyFromRow(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table and returns its row index. A managed object of a
     * realm with the same path returns its own row index untouched. Otherwise the row holding the
     * same mCode is reused, or a row is created with that key, and both int columns are
     * overwritten; e.g. key "A" already at row 4 returns 4 with new ints.
     */
    public static long insert(Realm realm, ServiceModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                return proxy.S6().e().N();
            }
        }
        Table table = realm.W0(ServiceModel.class);
        long tableNativePtr = table.getNativePtr();
        ServiceModelColumnInfo columnInfo = (ServiceModelColumnInfo) realm.H().h(ServiceModel.class);
        long pkColumnIndex = columnInfo.mCodeColumn;
        String primaryKeyValue = object.realmGet$mCode();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is recorded for the source object before the ints are written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.mStatusColumn, rowIndex, object.realmGet$mStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mActiveSMSColumn, rowIndex, object.realmGet$mActiveSMS(), false);
        return rowIndex;
    }

    /**
     * Same steps per object as insert, with the table, pointer, column info and key column fetched
     * once for the whole iterator. Objects already in the cache are skipped, so one repeated in
     * the sequence is written once. Every element must be a ServiceModel, or the cast throws.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.W0(ServiceModel.class);
        long tableNativePtr = table.getNativePtr();
        ServiceModelColumnInfo columnInfo = (ServiceModelColumnInfo) realm.H().h(ServiceModel.class);
        long pkColumnIndex = columnInfo.mCodeColumn;
        ServiceModel object = null;
        while (objects.hasNext()) {
            object = (ServiceModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                    cache.put(object, proxy.S6().e().N());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$mCode();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.mStatusColumn, rowIndex, object.realmGet$mStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mActiveSMSColumn, rowIndex, object.realmGet$mActiveSMS(), false);
        }
    }

    /**
     * Passes all three values of newObject, key included, to a builder over the table; realmObject
     * is never handed to the builder and is only returned to the caller.
     */
    static ServiceModel update(Realm realm, ServiceModelColumnInfo columnInfo, ServiceModel realmObject, ServiceModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.W0(ServiceModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.e(columnInfo.mCodeColumn, newObject.realmGet$mCode());
        builder.c(columnInfo.mStatusColumn, newObject.realmGet$mStatus());
        builder.c(columnInfo.mActiveSMSColumn, newObject.realmGet$mActiveSMS());

        builder.h();
        return realmObject;
    }

    /**
     * Fills the thread's object context with the realm, row and this type's column info,
     * constructs the proxy, then calls a() on the context.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxy newProxyFromRow(BaseRealm parent,
                                                                                                 Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(parent, row,
            parent.H().h(ServiceModel.class),
            false, Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxy aServiceModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aServiceModel.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aServiceModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.e().N() != aServiceModel.proxyState.e().N()) return false;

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
