/*
 * Backs OccupationModel's three string fields (subNo, subEName, subAName) with rows of the
 * "OccupationModel" table. The nested column-info class looks up each field's column key from the
 * schema. Each proxy built by t8 takes its realm, row and column info from the thread-local object
 * context in l4, and its overridden getters and setters then read and write that row. The static
 * helpers either copy an unmanaged object in (m8 to l8 through OsObjectBuilder), write rows
 * directly (r8, s8) or copy a managed object out (o8), and each keeps an identity cache so one
 * source object maps to one result.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel;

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
 * Extends the model so that code typed as OccupationModel can hold a row-backed instance; every
 * field accessor is overridden to go through r and q instead of the inherited fields.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxy extends OccupationModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxyInterface {

    public static final class ClassNameHelper {}

    /**
     * Holds the schema column keys for this table so that accessors can address columns by key
     * rather than by name.
     */
    static final class OccupationModelColumnInfo extends ColumnInfo {
        // column keys of subNo, subEName and subAName
        long e;
        long f;
        long g;

        /**
         * Resolves each key by passing the field name as both arguments to a(); super(3) sizes the
         * info for exactly these three columns.
         */
        OccupationModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OccupationModel");
            this.e = this.a("subNo", "subNo", objectSchemaInfo);
            this.f = this.a("subEName", "subEName", objectSchemaInfo);
            this.g = this.a("subAName", "subAName", objectSchemaInfo);
        }

        /**
         * Copies all three keys from src into dst; both arguments must really be
         * OccupationModelColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final OccupationModelColumnInfo src2 = (OccupationModelColumnInfo) src;
            final OccupationModelColumnInfo dst2 = (OccupationModelColumnInfo) dst;
            dst2.e = src2.e;
            dst2.f = src2.f;
            dst2.g = src2.g;
        }
    }

    /**
     * Built once during class initialisation by p8 and handed out unchanged by q8.
     */
    private static final OsObjectSchemaInfo s = p8();

    /**
     * Both q and r stay null until l4 runs; l4 is the only shown code that assigns them.
     */
    private OccupationModelColumnInfo q;
    private ProxyState<OccupationModel> r;

    /**
     * Dereferences r without assigning it, so r must already have been set (through l4) by the
     * time this body runs.
     */
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxy() {
        r.l();
    }

    // Injects the current object context into the proxy state.
    @Override
    public void l4() {
        // Makes l4 idempotent: a second call leaves the existing state and column info untouched.
        if (r != null) {
            return;
        }
        // Reads everything from the thread-local context that t8 fills just before it constructs
        // the proxy, so the column info and proxy state come from the row the proxy is being
        // created for.
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        q = (OccupationModelColumnInfo) context.c();
        r = new ProxyState<OccupationModel>(this);
        r.n(context.e());
        r.o(context.f());
        r.k(context.b());
        r.m(context.d());
    }

    @Override
    public ProxyState<?> S6() {
        return r;
    }

    // Reads subEName.
    @Override
    public String o() {
        // Each getter runs r.d().h() first and then reads the string at the subEName key (q.f)
        // from the proxy's row.
        r.d().h();
        return r.e().G(q.f);
    }

    // Writes subEName.
    @Override
    public void s(String value) {
        // Two write paths: when r.g() is true, the write is skipped unless r.c() holds, and
        // otherwise it goes through the row's table with the row key and a true flag. In the other
        // case it calls r.d().h() and then writes on the row itself.
        if (r.g()) {
            if (!r.c()) {
                return;
            }
            final Row row = r.e();
            // A null value is written as a null cell (H or A) rather than passed as a string, so
            // clearing the field never goes through the string setter.
            if (value == null) {
                row.g().H(q.f, row.N(), true);
            } else {
                row.g().I(q.f, row.N(), value, true);
            }
        } else {
            r.d().h();
            if (value == null) {
                r.e().A(q.f);
            } else {
                r.e().f(q.f, value);
            }
        }
    }

    // Reads subNo.
    @Override
    public String p() {
        r.d().h();
        return r.e().G(q.e);
    }

    // Writes subNo.
    @Override
    public void E(String value) {
        // Same two-path write as s, aimed at the subNo key q.e.
        if (r.g()) {
            if (!r.c()) {
                return;
            }
            final Row row = r.e();
            if (value == null) {
                row.g().H(q.e, row.N(), true);
            } else {
                row.g().I(q.e, row.N(), value, true);
            }
        } else {
            r.d().h();
            if (value == null) {
                r.e().A(q.e);
            } else {
                r.e().f(q.e, value);
            }
        }
    }

    // Reads subAName.
    @Override
    public String q() {
        r.d().h();
        return r.e().G(q.g);
    }

    // Writes subAName.
    @Override
    public void t(String value) {
        // Same two-path write as s, aimed at the subAName key q.g.
        if (r.g()) {
            if (!r.c()) {
                return;
            }
            final Row row = r.e();
            if (value == null) {
                row.g().H(q.g, row.N(), true);
            } else {
                row.g().I(q.g, row.N(), value, true);
            }
        } else {
            r.d().h();
            if (value == null) {
                r.e().A(q.g);
            } else {
                r.e().f(q.g, value);
            }
        }
    }

    // Builds the expected schema of the OccupationModel table.
    private static OsObjectSchemaInfo p8() {
        // Describes the "OccupationModel" class with three STRING properties, added in the same
        // order the column-info constructor looks them up.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OccupationModel", false, 3, 0);
        builder.a("", "subNo", RealmFieldType.STRING, false, false, false);
        builder.a("", "subEName", RealmFieldType.STRING, false, false, false);
        builder.a("", "subAName", RealmFieldType.STRING, false, false, false);

        return builder.b();
    }

    public static OsObjectSchemaInfo q8() {
        return s;
    }

    public static OccupationModelColumnInfo n8(OsSchemaInfo schemaInfo) {
        return new OccupationModelColumnInfo(schemaInfo);
    }

    // Returns the object itself when it is already managed by this Realm, else a copy.
    public static OccupationModel m8(Realm realm, OccupationModelColumnInfo columnInfo, OccupationModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy for which d8 is false is checked for reuse; any other object goes straight
        // to the cache lookup and the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.S6().d() != null) {
                final BaseRealm otherRealm = realmObjectProxy.S6().d();
                // Throws IllegalArgumentException when the o fields of the two realms differ,
                // before any path comparison.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // A proxy whose realm D() string equals this realm's is returned as is, without a
                // copy.
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // A source object already copied earlier in the same operation returns the same proxy, so
        // shared references stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OccupationModel) cachedRealmObject;
        } else {
            return l8(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Copies an object into the Realm.
    public static OccupationModel l8(Realm realm, OccupationModelColumnInfo columnInfo, OccupationModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache lookup, so calling l8 directly still returns one proxy per source
        // object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OccupationModel) cachedRealmObject;
        }

        final Table table = realm.W0(OccupationModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.e, newObject.p());
        // The three values are taken through the source object's getters, which works for plain
        // models and proxies alike.
        builder.e(columnInfo.f, newObject.o());
        builder.e(columnInfo.g, newObject.q());

        // Create the underlying object and cache it
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxy realmObjectCopy = t8(realm, builder.f());
        // Maps the source object to its new proxy so that later references to the same source
        // resolve to this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // Writes an object into a new row and returns the row key.
    public static long r8(Realm realm, OccupationModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A proxy already in this realm (same D() string) is not rewritten; its existing row
            // key N() is returned instead.
            if (objectProxy.S6().d() != null && objectProxy.S6().d().D().equals(realm.D())) {
                return objectProxy.S6().e().N();
            }
        }
        Table table = realm.W0(OccupationModel.class);
        long tableNativePtr = table.getNativePtr();
        OccupationModelColumnInfo columnInfo = (OccupationModelColumnInfo) realm.H().h(OccupationModel.class);
        // The new row's key goes into the cache before any field is written, so the cache records
        // the row even while its columns are still being filled.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String subNo = object.p();
        // Each column is set explicitly, null included, so every column of the new row receives a
        // value from the object.
        if (subNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, subNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String subEName = object.o();
        if (subEName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, subEName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String subAName = object.q();
        if (subAName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, subAName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    // Writes each object not yet in the cache into a new row.
    public static void s8(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.W0(OccupationModel.class);
        long tableNativePtr = table.getNativePtr();
        OccupationModelColumnInfo columnInfo = (OccupationModelColumnInfo) realm.H().h(OccupationModel.class);
        OccupationModel object = null;
        while (objects.hasNext()) {
            object = (OccupationModel) objects.next();
            // Skips objects already cached, so an object repeated in the iterator gets only one
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A proxy already in this realm is recorded with its existing row key and no
                    // new row is created.
                    if (objectProxy.S6().d() != null && objectProxy.S6().d().D().equals(realm.D())) {
                        cache.put(object, objectProxy.S6().e().N());
                        continue;
                    }
                }
                // Otherwise the same write as r8: a new row is created, cached, and then all three
                // columns are set from the getters.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String subNo = object.p();
                if (subNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, subNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String subEName = object.o();
                if (subEName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, subEName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String subAName = object.q();
                if (subAName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, subAName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
            }
        }
    }

    // Makes an unmanaged copy of a managed object.
    public static OccupationModel o8(OccupationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth limit is checked first: with maxDepth 1, calls at depth 0 or 1 copy the
        // object, while depth 2 returns null, and so does a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OccupationModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OccupationModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // An object already copied at the same or a shallower depth is returned unchanged;
                // for example, one cached at depth 1 and met again at depth 3 comes back as is.
                return (OccupationModel) cachedObject.b;
            }
            // Met at a shallower depth than before (say 1 after 2), the same unmanaged instance is
            // reused, its recorded depth is lowered and its fields are filled again.
            unmanagedObject = (OccupationModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        // Copies through the setters of a plain OccupationModel, which store the values in the
        // object itself rather than in a row.
        unmanagedObject.E(realmObject.p());
        unmanagedObject.s(realmObject.o());
        unmanagedObject.t(realmObject.q());

        return unmanagedObject;
    }

    // Creates a proxy bound to the given row.
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxy t8(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // Fills the thread-local context with the realm, row and this class's column info before
        // the constructor, because l4 reads them from there during construction; a() is then
        // called once the proxy exists.
        objectContext.g(realm, row, realm.H().h(OccupationModel.class), false, Collections.<String> emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxy aOccupationModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxy)o;

        BaseRealm realm = r.d();
        BaseRealm otherRealm = aOccupationModel.r.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        // Two proxies are equal only if their realm D() strings, S() values, version IDs, table
        // names and row keys all match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = r.e().g().r();
        String otherTableName = aOccupationModel.r.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key N() is the final test, so proxies for the same row of the same table in the
        // same realm compare equal even as separate instances.
        return r.e().N() == aOccupationModel.r.e().N();
    }

    @Override
    public int hashCode() {
        String realmName = r.d().D();
        String tableName = r.e().g().r();
        long rowIndex = r.e().N();

        // Combines the realm D() string, the table name and the row key with the usual 17/31
        // scheme; these are all compared in equals, so equal proxies hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: 5 gives 5, and 2^32 gives (2^32 ^ 1) cast to int,
        // which is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
