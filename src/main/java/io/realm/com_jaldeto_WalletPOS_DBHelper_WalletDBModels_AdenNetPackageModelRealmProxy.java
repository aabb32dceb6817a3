/*
 * Binds AdenNetPackageModel to its Realm table through a column-key holder, a static five-column
 * schema, per-field accessors on a managed row, and static helpers that copy, insert or detach
 * objects. A proxy takes its ProxyState and column keys from the thread-local BaseRealm.x context,
 * which u8 fills before constructing one. n8 and m8 copy an unmanaged object into a Realm and
 * return a managed proxy. s8 and t8 write rows directly and return only row keys, while p8 reads a
 * managed object back into a plain one. Every path uses the same five column keys.
 */
package io.realm;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxy extends com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel
        implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface {

    /**
     * Column keys for the five persisted fields, looked up by name in the AdenNetPackageModel
     * schema; the count passed to super(5) must match the number of addColumnDetails calls.
     */
    static final class AdenNetPackageModelColumnInfo extends ColumnInfo {
        /**
         * e through i hold the keys of mNameA, mNameE, mOfferAdenNet, mUnit and mAmt, in that
         * order, as the constructor assigns them.
         */
        long e;
        long f;
        long g;
        long h;
        long i;

        AdenNetPackageModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AdenNetPackageModel");
            this.e = addColumnDetails("mNameA", "mNameA", objectSchemaInfo);
            this.f = addColumnDetails("mNameE", "mNameE", objectSchemaInfo);
            this.g = addColumnDetails("mOfferAdenNet", "mOfferAdenNet", objectSchemaInfo);
            this.h = addColumnDetails("mUnit", "mUnit", objectSchemaInfo);
            this.i = addColumnDetails("mAmt", "mAmt", objectSchemaInfo);
        }

        /**
         * Copies all five keys from src to dst; both must be this class or the casts throw
         * ClassCastException. A new column needs a line here as well as in the constructor and in
         * q8.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final AdenNetPackageModelColumnInfo src1 = (AdenNetPackageModelColumnInfo) src;
            final AdenNetPackageModelColumnInfo dst1 = (AdenNetPackageModelColumnInfo) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
        }
    }

    /**
     * Schema built once when the class loads, by q8, and returned by r8.
     */
    private static final OsObjectSchemaInfo u = q8();

    /**
     * s and t stay null until realm$injectObjectContext assigns them, and every accessor
     * dereferences both.
     */
    private AdenNetPackageModelColumnInfo s;
    private ProxyState<com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel> t;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxy() {
        t.l();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check turns repeat calls into no-ops, so a proxy keeps the realm, row and
        // column keys it was first given.
        if (this.t != null) {
            return;
        }
        // Reads the same thread-local context that u8 fills; its c() result is cast to this
        // class's column info, so the context must have been set up for AdenNetPackageModel.
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.s = (AdenNetPackageModelColumnInfo) context.c();
        this.t = new ProxyState<com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel>(this);
        t.n(context.e());
        t.o(context.f());
        t.k(context.b());
        t.m(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String a() {
        t.d().h();
        return t.e().G(s.e);
    }

    @Override
    public void b(String value) {
        // There are two write paths: the first goes through the row's table with row.N() as the
        // object key, and the second writes on the row itself. In both, a null value uses the
        // null-setting call instead of the string setter. When t.c() is false on the first path,
        // the value is dropped without error. d, m and g repeat this for mNameE, mUnit and mAmt.
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.e();
            if (value == null) {
                row.g().H(s.e, row.N(), true);
            } else {
                row.g().I(s.e, row.N(), value, true);
            }
            return;
        }

        t.d().h();
        if (value == null) {
            t.e().A(s.e);
        } else {
            t.e().f(s.e, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String c() {
        t.d().h();
        return t.e().G(s.f);
    }

    @Override
    public void d(String value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.e();
            if (value == null) {
                row.g().H(s.f, row.N(), true);
            } else {
                row.g().I(s.f, row.N(), value, true);
            }
            return;
        }

        t.d().h();
        if (value == null) {
            t.e().A(s.f);
        } else {
            t.e().f(s.f, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int r7() {
        t.d().h();
        return (int) t.e().m(s.g);
    }

    @Override
    public void p6(int value) {
        // There is no null branch because the field is a primitive int; the setter widens the
        // value to long for storage.
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.e();
            row.g().G(s.g, row.N(), value, true);
            return;
        }

        t.d().h();
        t.e().q(s.g, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String n() {
        t.d().h();
        return t.e().G(s.h);
    }

    @Override
    public void m(String value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.e();
            if (value == null) {
                row.g().H(s.h, row.N(), true);
            } else {
                row.g().I(s.h, row.N(), value, true);
            }
            return;
        }

        t.d().h();
        if (value == null) {
            t.e().A(s.h);
        } else {
            t.e().f(s.h, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String e() {
        t.d().h();
        return t.e().G(s.i);
    }

    @Override
    public void g(String value) {
        if (t.g()) {
            if (!t.c()) {
                return;
            }
            final Row row = t.e();
            if (value == null) {
                row.g().H(s.i, row.N(), true);
            } else {
                row.g().I(s.i, row.N(), value, true);
            }
            return;
        }

        t.d().h();
        if (value == null) {
            t.e().A(s.i);
        } else {
            t.e().f(s.i, value);
        }
    }

    /**
     * Declares the five columns in the same order the column info looks them up. Only
     * mOfferAdenNet, whose accessors use a primitive int, has its last flag set to true; the four
     * String columns pass false.
     */
    private static OsObjectSchemaInfo q8() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AdenNetPackageModel", false, 5, 0);
        builder.a("", "mNameA", RealmFieldType.STRING, false, false, false);
        builder.a("", "mNameE", RealmFieldType.STRING, false, false, false);
        builder.a("", "mOfferAdenNet", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "mUnit", RealmFieldType.STRING, false, false, false);
        builder.a("", "mAmt", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    public static OsObjectSchemaInfo r8() {
        return u;
    }

    /**
     * Builds a fresh set of column keys for the given schema on each call.
     */
    public static AdenNetPackageModelColumnInfo o8(OsSchemaInfo schemaInfo) {
        return new AdenNetPackageModelColumnInfo(schemaInfo);
    }

    public static final class ClassNameHelper {
    }

    /**
     * The thread-local context is filled with this realm, the row and the AdenNetPackageModel
     * column info before the proxy is constructed, because realm$injectObjectContext reads it from
     * BaseRealm.x. objectContext.a() is called once the object exists.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxy u8(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(otherRealm, row, otherRealm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class), false, Collections.emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Copies an object into realm unless it already belongs there; an object already in the cache
     * returns the copy made earlier in the same operation, and anything else is copied by m8.
     */
    public static com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel n8(Realm realm, AdenNetPackageModelColumnInfo columnInfo, com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().d();
            if (otherRealm != null) {
                // If the o values of the two realms differ, the method throws; as the message
                // says, objects from another thread's Realm cannot be copied.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching D() string means the object is already managed by this Realm, so it
                // is returned unchanged instead of copied.
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel) cachedRealmObject;
        }

        return m8(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again, then creates one new row from the object's five field values and
     * returns a managed proxy for it.
     */
    public static com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel m8(Realm realm, AdenNetPackageModelColumnInfo columnInfo, com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel) cachedRealmObject;
        }

        Table table = realm.W0(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.e, object.a());
        builder.e(columnInfo.f, object.c());
        builder.c(columnInfo.g, object.r7());
        builder.e(columnInfo.h, object.n());
        builder.e(columnInfo.i, object.e());

        // The Row returned by builder.f() is wrapped by u8. The source object is then cached
        // against the proxy, so reaching it again in the same copy reuses this row.
        Row row = builder.f();
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxy realmObjectCopy = u8(realm, row);
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row key without building a proxy. An object already
     * managed by a realm with the same D() string is not inserted again; its existing key is
     * returned.
     */
    public static long s8(Realm realm, com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().d() != null && realmObjectProxy.realmGet$proxyState().d().D().equals(realm.D())) {
                return realmObjectProxy.realmGet$proxyState().e().N();
            }
        }
        Table table = realm.W0(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class);
        long tableNativePtr = table.getNativePtr();
        AdenNetPackageModelColumnInfo columnInfo = (AdenNetPackageModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class);
        long objKey = OsObject.createRow(table);
        // The new key is cached before the fields are written, keyed by the source object.
        cache.put(object, objKey);
        String realmGet$mNameA = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface) object).a();
        // Each String column is set to its value or explicitly to null, while the int column below
        // is always written.
        if (realmGet$mNameA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$mNameA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$mNameE = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface) object).c();
        if (realmGet$mNameE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$mNameE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface) object).r7(), false);
        String realmGet$mUnit = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface) object).n();
        if (realmGet$mUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$mUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$mAmt = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface) object).e();
        if (realmGet$mAmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$mAmt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of s8 over an iterator; it writes rows only and returns nothing, leaving every
     * object's key in cache.
     */
    public static void t8(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.W0(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class);
        long tableNativePtr = table.getNativePtr();
        AdenNetPackageModelColumnInfo columnInfo = (AdenNetPackageModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class);
        com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel object = null;
        while (objects.hasNext()) {
            object = (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator produces only
            // one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // A managed object from this realm records its existing key and adds no row.
                    if (realmObjectProxy.realmGet$proxyState().d() != null && realmObjectProxy.realmGet$proxyState().d().D().equals(realm.D())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().e().N());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$mNameA = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface) object).a();
                if (realmGet$mNameA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$mNameA, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                }
                String realmGet$mNameE = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface) object).c();
                if (realmGet$mNameE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$mNameE, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface) object).r7(), false);
                String realmGet$mUnit = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface) object).n();
                if (realmGet$mUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$mUnit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                }
                String realmGet$mAmt = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface) object).e();
                if (realmGet$mAmt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$mAmt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
                }
            }
        }
    }

    /**
     * Reads a managed object into a plain AdenNetPackageModel, using cache so each source maps to
     * one copy tagged with the shallowest depth it was reached at.
     */
    public static com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel p8(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject;

        // Return null if object has depth higher than maxDepth
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        cachedObject = cache.get(realmObject);

        com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel unmanagedCopy;
        if (cachedObject == null) {
            unmanagedCopy = new com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            // If the cache contain same object, it is reused if it has the same or higher depth
            if (currentDepth >= cachedObject.a) {
                // Example: an object first reached at depth 2 and later at depth 1 fails 1 >= 2,
                // so the cached instance is refilled and its depth lowered to 1. Reached again at
                // depth 3, it is returned unchanged.
                return (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel) cachedObject.b;
            }
            // Replace current cache object with new data, but reuse old instance
            unmanagedCopy = (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface unmanagedCopyProxy = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface) unmanagedCopy;
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface realmSource = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface) realmObject;
        Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().d();
        // Fills all five fields through the interface setters on the plain object, reading each
        // from the managed source.
        unmanagedCopyProxy.b(realmSource.a());
        unmanagedCopyProxy.d(realmSource.c());
        unmanagedCopyProxy.p6(realmSource.r7());
        unmanagedCopyProxy.m(realmSource.n());
        unmanagedCopyProxy.g(realmSource.e());

        return unmanagedCopy;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return t;
    }

    @Override
    public int hashCode() {
        // Combines the realm's D() string, the table's r() name and the row key using the 17/31
        // scheme. The long key is folded by XORing its high and low halves; for example, key 5
        // contributes 5, and key 2^32 contributes 1.
        String realmName = t.d().D();
        String tableName = t.e().g().r();
        long rowIndex = t.e().N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality requires the same class, the same D() string, the same S() value, the same
        // version ID from each realm's r field, the same table name and the same row key. hashCode
        // leaves out the version, so objects that are equal still hash alike.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxy aAdenNetPackageModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxy) o;

        BaseRealm realm = t.d();
        BaseRealm otherRealm = aAdenNetPackageModel.t.d();
        String path1 = realm.D();
        String path2 = otherRealm.D();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = t.e().g().r();
        String otherTableName = aAdenNetPackageModel.t.e().g().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return t.e().N() == aAdenNetPackageModel.t.e().N();
    }
}
