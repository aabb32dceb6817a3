/*
 * Binds the PackageModel entity to a Realm table of five nullable string columns. The nested
 * column-info class maps each field to a column key in the "PackageModel" schema. Static helpers
 * copy an object into a new row (copy, copyOrUpdate), write rows through native table calls
 * (insert, insertAll), or build an unmanaged detached copy. Each proxy takes its column info and
 * ProxyState from the thread's RealmObjectContext in l4, and its getters and setters then read and
 * write the bound row. Caller-supplied maps keyed by source object let repeated objects within one
 * operation resolve to a single row or copy.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxy extends PackageModel
        implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxyInterface {

    /**
     * Holds one column key per PackageModel field, each looked up by its stored field name in the
     * live schema; the 5 passed to super matches the five lookups below.
     */
    static final class PackageModelColumnInfo extends ColumnInfo {
        // Column keys of the PackageModel table
        long companyNameColumn;
        long packageANameColumn;
        long packageENameColumn;
        long packageAmountColumn;
        long subCatColumn;

        PackageModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b("PackageModel");
            this.companyNameColumn = a("mCompanyName", "mCompanyName", objectSchemaInfo);
            this.packageANameColumn = a("mPackageAName", "mPackageAName", objectSchemaInfo);
            this.packageENameColumn = a("mPackageEName", "mPackageEName", objectSchemaInfo);
            this.packageAmountColumn = a("mPackageAmount", "mPackageAmount", objectSchemaInfo);
            this.subCatColumn = a("mSubCat", "mSubCat", objectSchemaInfo);
        }

        /**
         * Copies all five keys from the first argument into the second, so a field added to this
         * class must also be copied here or the target keeps a stale key.
         */
        @Override
        protected final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            final PackageModelColumnInfo packageModelColumnInfo = (PackageModelColumnInfo) columnInfo;
            final PackageModelColumnInfo packageModelColumnInfo2 = (PackageModelColumnInfo) columnInfo2;
            packageModelColumnInfo2.companyNameColumn = packageModelColumnInfo.companyNameColumn;
            packageModelColumnInfo2.packageANameColumn = packageModelColumnInfo.packageANameColumn;
            packageModelColumnInfo2.packageENameColumn = packageModelColumnInfo.packageENameColumn;
            packageModelColumnInfo2.packageAmountColumn = packageModelColumnInfo.packageAmountColumn;
            packageModelColumnInfo2.subCatColumn = packageModelColumnInfo.subCatColumn;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();


    /**
     * Both fields stay null until l4 runs, and every getter, setter, equals and hashCode
     * dereferences them, so a proxy must pass through l4 before use.
     */
    private PackageModelColumnInfo columnInfo;
    private ProxyState<PackageModel> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxy() {
        proxyState.l();
    }

    /**
     * If newObject is already in cache, its proxy is returned with no new row. Otherwise all five
     * field values are gathered into a builder for the PackageModel table, the row it creates is
     * wrapped in a new proxy, and the pair is cached so later references to the same source object
     * in this operation reuse that row.
     */
    public static PackageModel copy(Realm realm, PackageModelColumnInfo columnInfo, PackageModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
                                    Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PackageModel) cachedRealmObject;
        }

        Table table = realm.W0(PackageModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);


        builder.e(columnInfo.companyNameColumn, newObject.getCompanyName());
        builder.e(columnInfo.packageANameColumn, newObject.getPackageAName());
        builder.e(columnInfo.packageENameColumn, newObject.getPackageEName());
        builder.e(columnInfo.packageAmountColumn, newObject.getPackageAmount());
        builder.e(columnInfo.subCatColumn, newObject.getSubCat());

        // The Row returned by the builder's f() is what the new proxy wraps.
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.f());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static PackageModel copyOrUpdate(Realm realm, PackageModelColumnInfo columnInfo, PackageModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
                                            Set<ImportFlag> flags) {
        // Only for a proxy already attached to a realm: differing o fields on the two realms raise
        // IllegalArgumentException, and equal D() strings mean the object already lives in this
        // realm, so it is returned as is with no copy.
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null) {
                final BaseRealm realm1 = proxy.S6().d();
                if (realm1.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (realm1.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // Checked before copying so an object already copied in this operation yields its existing
        // proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PackageModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PackageModelColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PackageModelColumnInfo(osSchemaInfo);
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the input is null. The cache stores, per
     * source object, the depth of its copy; a later visit at an equal or greater depth returns
     * that copy as is, while a shallower visit lowers the stored depth and refills the same
     * instance. Example: first reached at depth 2, then at depth 1; since 1 < 2 the stored depth
     * becomes 1 and the five fields are copied again into the existing object.
     */
    public static PackageModel createDetachedCopy(PackageModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PackageModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PackageModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (PackageModel) cachedObject.b;
            } else {
                unmanagedObject = (PackageModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Precondition: realmObject must be a RealmObjectProxy, or this cast throws
        // ClassCastException.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).S6().d();

        unmanagedObject.setCompanyName(realmObject.getCompanyName());
        unmanagedObject.setPackageAName(realmObject.getPackageAName());
        unmanagedObject.setPackageEName(realmObject.getPackageEName());
        unmanagedObject.setPackageAmount(realmObject.getPackageAmount());
        unmanagedObject.setSubCat(realmObject.getSubCat());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "PackageModel" class with 5 fields, matching the five STRING fields added
        // below, each with the same three false flags.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PackageModel", false, 5, 0);
        builder.a("", "mCompanyName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mPackageAName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mPackageEName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mPackageAmount", RealmFieldType.STRING, false, false, false);
        builder.a("", "mSubCat", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * A proxy already in this realm (equal D() strings) is not written again; its existing row key
     * is returned. Otherwise a fresh row is created and each of the five columns is set either to
     * the string or to null, and the new row key is returned.
     */
    public static long insert(Realm realm, PackageModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                return proxy.S6().e().N();
            }
        }
        Table table = realm.W0(PackageModel.class);
        long tableNativePtr = table.getNativePtr();
        PackageModelColumnInfo columnInfo = (PackageModelColumnInfo) realm.H().h(PackageModel.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before any field is written, so it is registered even though the
        // column writes come afterward.
        cache.put(object, rowIndex);
        String realmGet$mCompanyName = object.getCompanyName();
        if (realmGet$mCompanyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColumn, rowIndex, realmGet$mCompanyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColumn, rowIndex, false);
        }
        String realmGet$mPackageAName = object.getPackageAName();
        if (realmGet$mPackageAName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageANameColumn, rowIndex, realmGet$mPackageAName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageANameColumn, rowIndex, false);
        }
        String realmGet$mPackageEName = object.getPackageEName();
        if (realmGet$mPackageEName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageENameColumn, rowIndex, realmGet$mPackageEName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageENameColumn, rowIndex, false);
        }
        String realmGet$mPackageAmount = object.getPackageAmount();
        if (realmGet$mPackageAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageAmountColumn, rowIndex, realmGet$mPackageAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageAmountColumn, rowIndex, false);
        }
        String realmGet$mSubCat = object.getSubCat();
        if (realmGet$mSubCat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCatColumn, rowIndex, realmGet$mSubCat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subCatColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Follows the same per-object logic as insert, but resolves the table, native pointer and
     * column info once for the whole iterator. Objects already in cache are skipped, so an object
     * that appears twice yields one row; proxies already in this realm are recorded with their
     * existing row key and no new row. Every element is cast to PackageModel, so any other model
     * type throws ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.W0(PackageModel.class);
        long tableNativePtr = table.getNativePtr();
        PackageModelColumnInfo columnInfo = (PackageModelColumnInfo) realm.H().h(PackageModel.class);
        PackageModel object = null;
        while (objects.hasNext()) {
            object = (PackageModel) objects.next();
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
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$mCompanyName = object.getCompanyName();
            if (realmGet$mCompanyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyNameColumn, rowIndex, realmGet$mCompanyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColumn, rowIndex, false);
            }
            String realmGet$mPackageAName = object.getPackageAName();
            if (realmGet$mPackageAName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageANameColumn, rowIndex, realmGet$mPackageAName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageANameColumn, rowIndex, false);
            }
            String realmGet$mPackageEName = object.getPackageEName();
            if (realmGet$mPackageEName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageENameColumn, rowIndex, realmGet$mPackageEName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageENameColumn, rowIndex, false);
            }
            String realmGet$mPackageAmount = object.getPackageAmount();
            if (realmGet$mPackageAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageAmountColumn, rowIndex, realmGet$mPackageAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageAmountColumn, rowIndex, false);
            }
            String realmGet$mSubCat = object.getSubCat();
            if (realmGet$mSubCat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subCatColumn, rowIndex, realmGet$mSubCat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subCatColumn, rowIndex, false);
            }
        }
    }

    /**
     * Loads the thread-local context with this realm, the row and the PackageModel column info
     * before constructing the proxy, and calls a() on it afterward; l4 reads its column info and
     * state from this same context, so the order of these three steps matters.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(PackageModel.class), false, Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the proxy's state, which is null until l4 has run.
     */
    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    @Override
    public void setSubCat(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.subCatColumn, row.N(), true);
                return;
            }
            row.g().I(columnInfo.subCatColumn, row.N(), value, true);
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.subCatColumn);
                return;
            }
            proxyState.e().f(columnInfo.subCatColumn, value);
        }
    }

    @Override
    public String getSubCat() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.subCatColumn);
    }

    @Override
    public void setCompanyName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.companyNameColumn, row.N(), true);
                return;
            }
            row.g().I(columnInfo.companyNameColumn, row.N(), value, true);
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.companyNameColumn);
                return;
            }
            proxyState.e().f(columnInfo.companyNameColumn, value);
        }
    }

    @Override
    public String getPackageEName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.packageENameColumn);
    }

    /**
     * Equal only when both objects are this exact proxy class, their realms have equal D()
     * strings, equal S() results and equal version IDs from r, their rows sit in tables with the
     * same name, and the row keys match. So the same row seen through realms at different versions
     * compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxy aPackageModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxy)o;

        final BaseRealm realm = proxyState.d();
        final BaseRealm otherRealm = aPackageModel.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aPackageModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.e().N() == aPackageModel.proxyState.e().N();
    }

    @Override
    public String getPackageAmount() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.packageAmountColumn);
    }

    @Override
    public String getPackageAName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.packageANameColumn);
    }

    /**
     * Mixes the D() string, table name and row key with the 17/31 scheme. The 64-bit row key is
     * folded by XOR of its halves, so row 5 contributes 5 ^ 0 = 5. The S() and version checks made
     * by equals are left out, which still keeps equal objects hashing alike.
     */
    @Override
    public int hashCode() {
        String path = proxyState.d().D();
        String tableName = proxyState.e().g().r();
        long rowIndex = proxyState.e().N();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public void setPackageAName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.packageANameColumn, row.N(), true);
                return;
            }
            row.g().I(columnInfo.packageANameColumn, row.N(), value, true);
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.packageANameColumn);
                return;
            }
            proxyState.e().f(columnInfo.packageANameColumn, value);
        }
    }

    /**
     * Idempotent: returns at once once proxyState exists. Otherwise it takes the column info and
     * four values from the thread-local context that newProxyInstance filled, and stores them in a
     * new ProxyState.
     */
    @Override
    public void l4() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        columnInfo = (PackageModelColumnInfo) objectContext.c();
        proxyState = new ProxyState<>(this);
        proxyState.n(objectContext.e());
        proxyState.o(objectContext.f());
        proxyState.k(objectContext.b());
        proxyState.m(objectContext.d());
    }

    @Override
    public void setPackageEName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.packageENameColumn, row.N(), true);
                return;
            }
            row.g().I(columnInfo.packageENameColumn, row.N(), value, true);
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.packageENameColumn);
                return;
            }
            proxyState.e().f(columnInfo.packageENameColumn, value);
        }
    }

    @Override
    public String getCompanyName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.companyNameColumn);
    }

    /**
     * The amount is stored as a plain string column with no numeric parsing or validation, the
     * same as the other four fields.
     */
    @Override
    public void setPackageAmount(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.packageAmountColumn, row.N(), true);
                return;
            }
            row.g().I(columnInfo.packageAmountColumn, row.N(), value, true);
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.packageAmountColumn);
                return;
            }
            proxyState.e().f(columnInfo.packageAmountColumn, value);
        }
    }

    public static final class ClassNameHelper {}
}
