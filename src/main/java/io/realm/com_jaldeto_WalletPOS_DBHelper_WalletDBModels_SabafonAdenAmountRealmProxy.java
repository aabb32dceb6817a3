/*
 * Binds a SabafonAdenAmount model to a Realm table row. A schema of five string properties is
 * built once, and column keys are resolved from a schema into SabafonAdenAmountColumnInfo. Each
 * proxy instance reads and writes its own row through those keys. The static helpers move data
 * between plain objects and the table: o8 either reuses a row found by the mUnit key and
 * overwrites it through w8, or creates one through n8. t8 and u8 write through native table calls,
 * and q8 goes the other way, copying a managed object into a plain one. Hashing and equality
 * depend on realm, table and row key, not on field values.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount;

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

/**
 * Each instance holds column info s and state t. Every getter and setter goes through t's row and
 * s's keys, so neither can be used before l4 has assigned them.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy extends SabafonAdenAmount
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface {

    /**
     * Resolved column keys for the five properties, one long each, in schema order: e for mNameA,
     * f for mNameE, g for mUnit, h for mAmt and i for offerId.
     */
    static final class SabafonAdenAmountColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;

        SabafonAdenAmountColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed up matches the five keys assigned below and the five properties
            // declared in r8.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SabafonAdenAmount");
            this.e = a("mNameA", "mNameA", objectSchemaInfo);
            this.f = a("mNameE", "mNameE", objectSchemaInfo);
            this.g = a("mUnit", "mUnit", objectSchemaInfo);
            this.h = a("mAmt", "mAmt", objectSchemaInfo);
            this.i = a("offerId", "offerId", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both casts assume src and dst are instances of this class; any other ColumnInfo
            // throws ClassCastException. All five keys are copied, so adding a property needs a
            // line here as well as in the constructor.
            final SabafonAdenAmountColumnInfo srcInfo = (SabafonAdenAmountColumnInfo) src;
            final SabafonAdenAmountColumnInfo dstInfo = (SabafonAdenAmountColumnInfo) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
        }
    }

    public static final class ClassNameHelper {}

    /**
     * Built once when the class loads, and shared by every caller of s8.
     */
    private static final OsObjectSchemaInfo u = r8();

    private static OsObjectSchemaInfo r8() {
        // The 5 here is the property count and matches the five add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SabafonAdenAmount", false, 5, 0);

        builder.a("", "mNameA", RealmFieldType.STRING, false, false, false);
        builder.a("", "mNameE", RealmFieldType.STRING, false, false, false);
        // mUnit is the only property whose first flag is true. It is also the column that o8, t8
        // and u8 search by and create rows with.
        builder.a("", "mUnit", RealmFieldType.STRING, true, false, false);
        builder.a("", "mAmt", RealmFieldType.STRING, false, false, false);
        builder.a("", "offerId", RealmFieldType.STRING, false, false, false);

        return builder.b();
    }

    /**
     * Returns the shared schema from u; no new schema is built per call.
     */
    public static OsObjectSchemaInfo s8() {
        return u;
    }

    /**
     * Both fields are assigned in l4, not in the constructor.
     */
    private SabafonAdenAmountColumnInfo s;
    private ProxyState<SabafonAdenAmount> t;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy() {
        t.l();
    }

    @Override
    public void l4() {
        // The early return keeps a second call from replacing a state that is already bound to a
        // row.
        if (this.t != null) {
            return;
        }
        // The column info and row come from the context held in BaseRealm.x. v8 and o8 fill that
        // context with objectContext.g just before they construct a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.s = (SabafonAdenAmountColumnInfo) context.c();
        this.t = new ProxyState<>(this);
        t.n(context.e());
        t.o(context.f());
        t.k(context.b());
        t.m(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String a() {
        t.d().h();
        // Reads the bound row at column key s.e, which the column info resolved for mNameA.
        return t.e().G(s.e);
    }

    @Override
    public void b(String value) {
        // There are two write paths. When t.g() is true, the value goes through the row's table
        // with the last flag true, and nothing is written at all when t.c() is false. Otherwise
        // t.d().h() is called first and the row itself is written. A null value takes the
        // null-setting call instead of storing a string.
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
        } else {
            t.d().h();
            if (value == null) {
                t.e().A(s.e);
            } else {
                t.e().f(s.e, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String c() {
        t.d().h();
        // Reads the bound row at s.f, the mNameE column.
        return t.e().G(s.f);
    }

    @Override
    public void d(String value) {
        // Same two write paths and null handling as b, applied to column s.f.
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
        } else {
            t.d().h();
            if (value == null) {
                t.e().A(s.f);
            } else {
                t.e().f(s.f, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String n() {
        t.d().h();
        // Reads the bound row at s.g, the mUnit key column.
        return t.e().G(s.g);
    }

    @Override
    public void m(String value) {
        // When t.g() is true the call is ignored. On the other path it ends in an exception, so
        // the key of an existing row stays fixed and a different key needs a different object.
        if (t.g()) {
            return;
        }

        t.d().h();
        throw new RealmException("Primary key field 'mUnit' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String e() {
        t.d().h();
        // Reads the bound row at s.h, the mAmt column.
        return t.e().G(s.h);
    }

    @Override
    public void g(String value) {
        // Same two write paths and null handling as b, applied to column s.h.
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
        } else {
            t.d().h();
            if (value == null) {
                t.e().A(s.h);
            } else {
                t.e().f(s.h, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String l() {
        t.d().h();
        // Reads the bound row at s.i, the offerId column.
        return t.e().G(s.i);
    }

    @Override
    public void i(String value) {
        // Same two write paths and null handling as b, applied to column s.i.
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
        } else {
            t.d().h();
            if (value == null) {
                t.e().A(s.i);
            } else {
                t.e().f(s.i, value);
            }
        }
    }

    /**
     * Exposes t. o8, t8 and u8 read the realm and row of other objects through this call.
     */
    @Override
    public ProxyState<?> S6() {
        return t;
    }

    @Override
    @SuppressWarnings("all")
    public String toString() {
        // Returns a fixed marker, without reading any column, when RealmObject.g8 reports false.
        // Otherwise the output looks like SabafonAdenAmount =
        // proxy[{mNameA:x},{mNameE:y},{mUnit:z},{mAmt:w},{offerId:v}], with null values printed as
        // the word null. Each getter is called twice per property.
        if (!RealmObject.g8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SabafonAdenAmount = proxy[");
        stringBuilder.append("{mNameA:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mNameE:");
        stringBuilder.append(c() != null ? c() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mUnit:");
        stringBuilder.append(n() != null ? n() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mAmt:");
        stringBuilder.append(e() != null ? e() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerId:");
        stringBuilder.append(l() != null ? l() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes identity, not contents: the realm name from D(), the table name and the row key.
        // Two proxies on the same row therefore hash alike whatever their column values are.
        String realmName = t.d().D();
        String tableName = t.e().g().r();
        long rowIndex = t.e().N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR of its two halves. A key of 5 contributes 5,
        // while 2^32 + 5 contributes 1 XOR 5 = 4 after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact proxy class, so a proxy never equals a plain SabafonAdenAmount
        // holding the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy aSabafonAdenAmount
                = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy) o;

        final BaseRealm realm = t.d();
        final BaseRealm otherRealm = aSabafonAdenAmount.t.d();
        final String path = realm.D();
        final String otherPath = otherRealm.D();
        // Null-safe path comparison; two null paths count as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Beyond the path, the realms must agree on S() and on the version ID of r. Proxies of the
        // same row under different version IDs are therefore not equal.
        if (realm.S() != otherRealm.S()) {
            return false;
        }
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        final String tableName = t.e().g().r();
        final String otherTableName = aSabafonAdenAmount.t.e().g().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // Last check: the same row key within the same table.
        if (t.e().N() != aSabafonAdenAmount.t.e().N()) {
            return false;
        }

        return true;
    }

    // Creates a new managed object from the values of an unmanaged one.
    public static SabafonAdenAmount n8(Realm realm, SabafonAdenAmountColumnInfo columnInfo, SabafonAdenAmount newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this pass returns its earlier managed copy, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SabafonAdenAmount) cachedRealmObject;
        }
        final Table table = realm.W0(SabafonAdenAmount.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // All five values, the mUnit key included, are staged before builder.f() produces the row.
        // v8 then wraps that row in a proxy, and the cache records the pairing.
        builder.e(columnInfo.e, newObject.a());
        builder.e(columnInfo.f, newObject.c());
        builder.e(columnInfo.g, newObject.n());
        builder.e(columnInfo.h, newObject.e());
        builder.e(columnInfo.i, newObject.l());

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy managedCopy = v8(realm, builder.f());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Copies the object into the realm, updating the row with the same primary key when update is set.
    public static SabafonAdenAmount o8(Realm realm, SabafonAdenAmountColumnInfo columnInfo, SabafonAdenAmount object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that fails RealmObject.d8 and has a realm is checked first. One whose realm has
        // a different o is rejected. One whose realm path D() equals this realm's is returned as
        // is, and nothing is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null) {
                final BaseRealm otherRealm = proxy.S6().d();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // An object already handled in this pass returns its earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SabafonAdenAmount) cachedRealmObject;
        }

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by the mUnit key, using the separate null search
        // when the key is null. A result of -1 means no match, so canUpdate turns false and n8
        // inserts a new row instead.
        if (canUpdate) {
            Table table = realm.W0(SabafonAdenAmount.class);
            long pkColumnKey = columnInfo.g;
            String value = object.n();
            long objKey;
            if (value == null) {
                objKey = table.f(pkColumnKey);
            } else {
                objKey = table.g(pkColumnKey, value);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is built, and a() runs in finally
                    // even if construction throws. The cache entry exists before w8 runs.
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        // A found row is overwritten by w8 through the proxy just built; otherwise n8 creates the
        // row.
        return canUpdate ? w8(realm, columnInfo, realmObjectCopy, object, cache, flags) : n8(realm, columnInfo, object, update, cache, flags);
    }

    public static SabafonAdenAmountColumnInfo p8(OsSchemaInfo schemaInfo) {
        // Resolves a fresh set of column keys from the given schema.
        return new SabafonAdenAmountColumnInfo(schemaInfo);
    }

    // Makes an unmanaged copy of the object, reusing cached copies up to maxDepth.
    public static SabafonAdenAmount q8(SabafonAdenAmount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Going past maxDepth or passing a null object yields null; for example, depth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SabafonAdenAmount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SabafonAdenAmount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // cachedObject.a holds the depth at which the copy was made, and b holds the copy. If
            // this visit is no shallower, the cached copy is returned untouched. A shallower visit
            // reuses the same copy, lowers the recorded depth and refills it below.
            if (currentDepth >= cachedObject.a) {
                return (SabafonAdenAmount) cachedObject.b;
            } else {
                unmanagedObject = (SabafonAdenAmount) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();

        // Each of the five properties is copied by a getter on the managed source and the matching
        // setter on the plain copy.
        unmanagedObject.b(((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) realmObject).a());
        unmanagedObject.d(((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) realmObject).c());
        unmanagedObject.m(((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) realmObject).n());
        unmanagedObject.g(((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) realmObject).e());
        unmanagedObject.i(((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) realmObject).l());

        return unmanagedObject;
    }

    // Writes the values of newObject into the existing row of realmObject.
    static SabafonAdenAmount w8(Realm realm, SabafonAdenAmountColumnInfo columnInfo, SabafonAdenAmount realmObject, SabafonAdenAmount newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.W0(SabafonAdenAmount.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // All five columns, the mUnit key included, are staged from newObject, and builder.h()
        // applies them. The realmObject passed in is returned, not a new proxy.
        builder.e(columnInfo.e, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) newObject).a());
        builder.e(columnInfo.f, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) newObject).c());
        builder.e(columnInfo.g, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) newObject).n());
        builder.e(columnInfo.h, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) newObject).e());
        builder.e(columnInfo.i, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) newObject).l());

        builder.h();
        return realmObject;
    }

    // Finds the row by primary key (creating it when missing) and writes the object's values into it.
    public static long t8(Realm realm, SabafonAdenAmount object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at this same path is not written; its existing row
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object) && ((RealmObjectProxy) object).S6().d() != null && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
            return ((RealmObjectProxy) object).S6().e().N();
        }
        Table table = realm.W0(SabafonAdenAmount.class);
        long tableNativePtr = table.getNativePtr();
        SabafonAdenAmountColumnInfo columnInfo = (SabafonAdenAmountColumnInfo) realm.H().h(SabafonAdenAmount.class);
        String primaryKeyValue = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) object).n();
        // Looks up the row by mUnit, with a separate search for a null key. A result of -1 means
        // the row is absent, so one is created holding that key. The key column is not written
        // again below.
        long objKey = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, columnInfo.g) : Table.nativeFindFirstString(tableNativePtr, columnInfo.g, primaryKeyValue);
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.g, primaryKeyValue);
        }
        // The cache maps the object to its row key before the remaining columns are written.
        cache.put(object, objKey);

        String realmGet$mNameA = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) object).a();
        if (realmGet$mNameA != null) {
            // Each column is written explicitly, and a null value is stored as null, so values
            // left in a row that already had this key are replaced rather than kept.
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$mNameA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$mNameE = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) object).c();
        if (realmGet$mNameE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$mNameE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$mAmt = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) object).e();
        if (realmGet$mAmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$mAmt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$offerId = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) object).l();
        if (realmGet$offerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$offerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        return objKey;
    }

    public static void u8(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of t8 over an iterator, sharing one table pointer and one column info for all
        // objects.
        Table table = realm.W0(SabafonAdenAmount.class);
        long tableNativePtr = table.getNativePtr();
        SabafonAdenAmountColumnInfo columnInfo = (SabafonAdenAmountColumnInfo) realm.H().h(SabafonAdenAmount.class);
        String primaryKeyValue;
        long objKey;
        while (objects.hasNext()) {
            SabafonAdenAmount object = (SabafonAdenAmount) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator, or
            // handled by an earlier call with the same map, is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this realm are only mapped to their existing row key and are not
            // written.
            if (object instanceof RealmObjectProxy && !RealmObject.d8(object) && ((RealmObjectProxy) object).S6().d() != null && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
                cache.put(object, ((RealmObjectProxy) object).S6().e().N());
                continue;
            }
            primaryKeyValue = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) object).n();
            // Same lookup-or-create by mUnit as in t8. The four other columns are then
            // overwritten, nulls included.
            objKey = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, columnInfo.g) : Table.nativeFindFirstString(tableNativePtr, columnInfo.g, primaryKeyValue);
            if (objKey == -1) {
                objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.g, primaryKeyValue);
            }
            cache.put(object, objKey);

            String realmGet$mNameA = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) object).a();
            if (realmGet$mNameA != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$mNameA, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String realmGet$mNameE = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) object).c();
            if (realmGet$mNameE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$mNameE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String realmGet$mAmt = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) object).e();
            if (realmGet$mAmt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$mAmt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            String realmGet$offerId = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface) object).l();
            if (realmGet$offerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$offerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with the realm, the row and the
     * realm's column info for this class. The proxy is then constructed, and objectContext.a() is
     * called afterwards.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy v8(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(SabafonAdenAmount.class), false, Collections.<String>emptyList());
        final com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy realmObjectCopy = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy();
        objectContext.a();
        return realmObjectCopy;
    }
}
