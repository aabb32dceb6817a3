/*
 * Binds CityModel objects to a database table with six columns: four strings and two integers.
 * CityModelColumnInfo looks up each column's key from the schema once. After l4() has filled
 * columnInfo and proxyState, the proxy's getters and setters read and write the bound row through
 * those keys. Static helpers build the expected schema, copy objects into new rows through an
 * OsObjectBuilder, insert objects directly with native table setters, and make detached unmanaged
 * copies. Each helper uses a caller-supplied cache map, so an object met twice maps to one result.
 * Equality and hashing rest on the realm's D() value, the table name and the row key.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel;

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
 * Extends CityModel so an instance can be handed out wherever a CityModel is expected, while its
 * accessors work on the stored row instead of plain fields.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxy extends CityModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxyInterface {

    /**
     * Holds one column key per persisted field, resolved against the "CityModel" entry of the
     * schema passed to the constructor.
     */
    static final class CityModelColumnInfo extends ColumnInfo {
        long cityANameIndex;
        long cityENameIndex;
        long cityNoIndex;
        long provNoIndex;
        long regionTypeIndex;
        long nameIndex;

        CityModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six addColumnDetails calls below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CityModel");
            // Each call passes the same name twice and keeps the returned key in the matching
            // field; the accessors use these keys to address the row's cells.
            this.cityANameIndex = addColumnDetails("mCityAName", "mCityAName", objectSchemaInfo);
            this.cityENameIndex = addColumnDetails("mCityEName", "mCityEName", objectSchemaInfo);
            this.cityNoIndex = addColumnDetails("mCityNo", "mCityNo", objectSchemaInfo);
            this.provNoIndex = addColumnDetails("provNo", "provNo", objectSchemaInfo);
            this.regionTypeIndex = addColumnDetails("mRegionType", "mRegionType", objectSchemaInfo);
            this.nameIndex = addColumnDetails("mName", "mName", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final CityModelColumnInfo srcInfo = (CityModelColumnInfo) src;
            final CityModelColumnInfo dstInfo = (CityModelColumnInfo) dst;
            dstInfo.cityANameIndex = srcInfo.cityANameIndex;
            dstInfo.cityENameIndex = srcInfo.cityENameIndex;
            dstInfo.cityNoIndex = srcInfo.cityNoIndex;
            dstInfo.provNoIndex = srcInfo.provNoIndex;
            dstInfo.regionTypeIndex = srcInfo.regionTypeIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until l4() runs, so no accessor may be called before that.
     */
    private CityModelColumnInfo columnInfo;
    private ProxyState<CityModel> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxy() {
        proxyState.l();
    }

    @Override
    public void l4() {
        if (proxyState != null) {
            return;
        }
        // The values read here are the ones newObject stored through g(...), so this must run
        // while that context is still filled.
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        columnInfo = (CityModelColumnInfo) context.c();
        proxyState = new ProxyState<CityModel>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    @Override
    public String getCityNameAr() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.cityANameIndex);
    }

    @Override
    public void setCityNameAr(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            // Null goes through a separate call, H on the table or A on the row, instead of being
            // passed to the string writer.
            if (value == null) {
                row.g().H(columnInfo.cityANameIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.cityANameIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.cityANameIndex);
            } else {
                proxyState.e().f(columnInfo.cityANameIndex, value);
            }
        }
    }

    @Override
    public String getCityNameEn() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.cityENameIndex);
    }

    @Override
    public void setCityNameEn(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.cityENameIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.cityENameIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.cityENameIndex);
            } else {
                proxyState.e().f(columnInfo.cityENameIndex, value);
            }
        }
    }

    @Override
    public int getCityNo() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.cityNoIndex);
    }

    @Override
    public void setCityNo(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            row.g().G(columnInfo.cityNoIndex, row.N(), value, true);
        } else {
            proxyState.d().h();
            proxyState.e().q(columnInfo.cityNoIndex, value);
        }
    }

    @Override
    public int getProvNo() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.provNoIndex);
    }

    @Override
    public void setProvNo(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            row.g().G(columnInfo.provNoIndex, row.N(), value, true);
        } else {
            proxyState.d().h();
            proxyState.e().q(columnInfo.provNoIndex, value);
        }
    }

    @Override
    public String getRegionType() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.regionTypeIndex);
    }

    @Override
    public void setRegionType(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.regionTypeIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.regionTypeIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.regionTypeIndex);
            } else {
                proxyState.e().f(columnInfo.regionTypeIndex, value);
            }
        }
    }

    @Override
    public String getName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.nameIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.nameIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.nameIndex);
            } else {
                proxyState.e().f(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 6 as the property count, matching the six a() calls that follow; adding a field
        // means changing both.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CityModel", false, 6, 0);
        builder.a("", "mCityAName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mCityEName", RealmFieldType.STRING, false, false, false);
        // The integer columns pass true as the last flag, where every string column passes false.
        builder.a("", "mCityNo", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "provNo", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "mRegionType", RealmFieldType.STRING, false, false, false);
        builder.a("", "mName", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CityModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CityModelColumnInfo(schemaInfo);
    }

    /**
     * Stores realm, row and column info in the shared context with g(...) before calling the
     * constructor, because l4() reads them from there; a() is called once the proxy exists.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxy newObject(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(CityModel.class), false, Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxy proxyObject = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns the cached proxy if this object was already copied through the same cache, so an
     * object shared in a graph becomes a single row. Otherwise it puts every field value into a
     * builder, creates the row with f(), wraps it with newObject and records the result in the
     * cache.
     */
    public static CityModel copy(Realm realm, CityModelColumnInfo columnInfo, CityModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CityModel) cachedRealmObject;
        }

        Table table = realm.W0(CityModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.cityANameIndex, newObject.getCityNameAr());
        builder.e(columnInfo.cityENameIndex, newObject.getCityNameEn());
        builder.c(columnInfo.cityNoIndex, newObject.getCityNo());
        builder.c(columnInfo.provNoIndex, newObject.getProvNo());
        builder.e(columnInfo.regionTypeIndex, newObject.getRegionType());
        builder.e(columnInfo.nameIndex, newObject.getName());

        // Caching after the copy lets later calls with the same cache reuse this proxy instead of
        // adding a second row.
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxy realmObjectCopy = newObject(realm, builder.f());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static CityModel copyOrUpdate(Realm realm, CityModelColumnInfo columnInfo, CityModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose d8() check is false and whose realm differs in o from the target throws
        // IllegalArgumentException. One whose realm has the same D() value as the target is
        // returned unchanged. Anything else goes through the cache and then copy().
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).S6().d();
            if (otherRealm != null) {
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
            return (CityModel) cachedRealmObject;
        }

        CityModel realmObject = copy(realm, columnInfo, object, update, cache, flags);
        return realmObject;
    }

    // Writes the object straight into a new row and returns the row key.
    public static long insert(Realm realm, CityModel object, Map<RealmModel, Long> cache) {
        // An object already bound to this realm (matching D()) is not written again; its existing
        // row key from N() is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                return proxy.S6().e().N();
            }
        }
        Table table = realm.W0(CityModel.class);
        long tableNativePtr = table.getNativePtr();
        CityModelColumnInfo columnInfo = (CityModelColumnInfo) realm.H().h(CityModel.class);
        // The row key is put in the cache before any field is written, so callers sharing the
        // cache see this object as handled.
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String cityNameAr = object.getCityNameAr();
        if (cityNameAr != null) {
            // Null strings are written as explicit nulls with nativeSetNull, and every native
            // setter here passes false as its last argument.
            Table.nativeSetString(tableNativePtr, columnInfo.cityANameIndex, rowKey, cityNameAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityANameIndex, rowKey, false);
        }
        String cityNameEn = object.getCityNameEn();
        if (cityNameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityENameIndex, rowKey, cityNameEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityENameIndex, rowKey, false);
        }
        // The int getters' values widen to long for nativeSetLong without any change in value.
        Table.nativeSetLong(tableNativePtr, columnInfo.cityNoIndex, rowKey, object.getCityNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.provNoIndex, rowKey, object.getProvNo(), false);
        String regionType = object.getRegionType();
        if (regionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionTypeIndex, rowKey, regionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionTypeIndex, rowKey, false);
        }
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowKey, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowKey, false);
        }
        return rowKey;
    }

    // Writes every object not yet in the cache into a new row.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once and reused for every
        // object in the loop.
        Table table = realm.W0(CityModel.class);
        long tableNativePtr = table.getNativePtr();
        CityModelColumnInfo columnInfo = (CityModelColumnInfo) realm.H().h(CityModel.class);
        while (objects.hasNext()) {
            CityModel object = (CityModel) objects.next();
            // Objects already in the cache are skipped, so an iterator yielding [a, a] creates
            // only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already bound to this realm gets its existing row key cached and no new
            // row.
            if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                    cache.put(object, proxy.S6().e().N());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String cityNameAr = object.getCityNameAr();
            if (cityNameAr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityANameIndex, rowKey, cityNameAr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityANameIndex, rowKey, false);
            }
            String cityNameEn = object.getCityNameEn();
            if (cityNameEn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityENameIndex, rowKey, cityNameEn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityENameIndex, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.cityNoIndex, rowKey, object.getCityNo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.provNoIndex, rowKey, object.getProvNo(), false);
            String regionType = object.getRegionType();
            if (regionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regionTypeIndex, rowKey, regionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.regionTypeIndex, rowKey, false);
            }
            String name = object.getName();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowKey, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowKey, false);
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0, a
     * call at depth 0 copies and one at depth 1 gets null. If the cache holds an earlier copy made
     * at depth 2 and this call is at depth 1, that same instance is reused, its depth is lowered
     * to 1 and its fields are filled again. A call at depth 2 or deeper gets the cached copy back
     * as it is.
     */
    public static CityModel createDetachedCopy(CityModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CityModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CityModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (CityModel) cachedObject.b;
            } else {
                unmanagedObject = (CityModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The cast means realmObject must be a RealmObjectProxy, or this line throws
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        unmanagedObject.setCityNameAr(realmObject.getCityNameAr());
        unmanagedObject.setCityNameEn(realmObject.getCityNameEn());
        unmanagedObject.setCityNo(realmObject.getCityNo());
        unmanagedObject.setProvNo(realmObject.getProvNo());
        unmanagedObject.setRegionType(realmObject.getRegionType());
        unmanagedObject.setName(realmObject.getName());
        return unmanagedObject;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxy aCityModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aCityModel.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        // The version comparison means equality can change once either realm's r moves to another
        // version.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aCityModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.e().N() != aCityModel.proxyState.e().N()) return false;

        return true;
    }

    public static final class ClassNameHelper {
    }
}
