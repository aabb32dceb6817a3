/*
 * Backs LocationModel objects with rows of a Realm table that has eleven string columns.
 * LocationModelColumnInfo resolves the column keys from the schema. l4 binds each proxy to its
 * realm, row and column info, taken from the context that D8 fills before construction. Each
 * getter and setter then reads or writes one column of that row. B8 and C8 write unmanaged objects
 * straight into the table; w8 and v8 copy them through OsObjectBuilder and wrap the new row in a
 * proxy; y8 copies a managed object back into a plain LocationModel. The cache maps passed to
 * these methods make a repeated object resolve to one row or one copy.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel;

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
 * Extends LocationModel so a proxy can be used wherever the model type is expected, and overrides
 * its getter/setter pairs to work on a table row.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxy extends LocationModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxyInterface {

    public static final class ClassNameHelper {}

    /**
     * Holds one column value for each persisted property, looked up by property name in the
     * "LocationModel" object schema. The fields e through o are the column argument for every row
     * read, row write and Table.nativeSet* call in the proxy.
     */
    static final class LocationModelColumnInfo extends ColumnInfo {
        /**
         * Column for mTypeName. The fields f to o follow the order of the constructor below: f
         * mTypeEName, g mAddress, h mEAddress, i mTypeNo, j mTel, k mLong, l mEmail, m mLat, n
         * mName, o mEName.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;

        LocationModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed here matches the eleven a() lookups below and the eleven properties
            // declared in z8.
            super(11);
            // Fetches the object schema for the "LocationModel" class by name; each lookup below
            // resolves one property of it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LocationModel");
            this.e = a("mTypeName", "mTypeName", objectSchemaInfo);
            this.f = a("mTypeEName", "mTypeEName", objectSchemaInfo);
            this.g = a("mAddress", "mAddress", objectSchemaInfo);
            this.h = a("mEAddress", "mEAddress", objectSchemaInfo);
            this.i = a("mTypeNo", "mTypeNo", objectSchemaInfo);
            this.j = a("mTel", "mTel", objectSchemaInfo);
            this.k = a("mLong", "mLong", objectSchemaInfo);
            this.l = a("mEmail", "mEmail", objectSchemaInfo);
            this.m = a("mLat", "mLat", objectSchemaInfo);
            this.n = a("mName", "mName", objectSchemaInfo);
            this.o = a("mEName", "mEName", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final LocationModelColumnInfo src1 = (LocationModelColumnInfo) src;
            final LocationModelColumnInfo dst1 = (LocationModelColumnInfo) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
            dst1.k = src1.k;
            dst1.l = src1.l;
            dst1.m = src1.m;
            dst1.n = src1.n;
            dst1.o = src1.o;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by A8.
     */
    private static final OsObjectSchemaInfo A = z8();

    /**
     * Column info for this proxy, taken from the object context in l4; getters and setters read
     * their column keys from it.
     */
    private LocationModelColumnInfo y;
    /**
     * Links this proxy to its realm and row. It is null until l4 runs, and l4 uses that null as
     * its run-once guard.
     */
    private ProxyState<LocationModel> z;

    /**
     * Dereferences z, so l4 must already have run for this instance. D8 prepares the context that
     * l4 reads before it calls this constructor.
     */
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxy() {
        z.l();
    }

    @Override
    public void l4() {
        if (this.z != null) {
            return;
        }
        // Reads the context that D8 filled through objectContext.g. The cast to
        // LocationModelColumnInfo assumes the context was prepared with this class's column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.y = (LocationModelColumnInfo) context.c();
        // Created before the four calls below, which copy values from the same context into it.
        this.z = new ProxyState<LocationModel>(this);
        z.n(context.e());
        z.o(context.f());
        z.k(context.b());
        z.m(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String N() {
        z.d().h();
        return z.e().G(y.e);
    }

    @Override
    public void f0(String value) {
        if (z.g()) {
            if (!z.c()) {
                return;
            }
            final Row row = z.e();
            if (value == null) {
                row.g().H(y.e, row.N(), true);
            } else {
                row.g().I(y.e, row.N(), value, true);
            }
        } else {
            z.d().h();
            if (value == null) {
                z.e().A(y.e);
            } else {
                z.e().f(y.e, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String Y2() {
        z.d().h();
        return z.e().G(y.f);
    }

    @Override
    public void n2(String value) {
        if (z.g()) {
            if (!z.c()) {
                return;
            }
            final Row row = z.e();
            if (value == null) {
                row.g().H(y.f, row.N(), true);
            } else {
                row.g().I(y.f, row.N(), value, true);
            }
        } else {
            z.d().h();
            if (value == null) {
                z.e().A(y.f);
            } else {
                z.e().f(y.f, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String F0() {
        z.d().h();
        return z.e().G(y.g);
    }

    @Override
    public void H5(String value) {
        if (z.g()) {
            if (!z.c()) {
                return;
            }
            final Row row = z.e();
            if (value == null) {
                row.g().H(y.g, row.N(), true);
            } else {
                row.g().I(y.g, row.N(), value, true);
            }
        } else {
            z.d().h();
            if (value == null) {
                z.e().A(y.g);
            } else {
                z.e().f(y.g, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String o1() {
        z.d().h();
        return z.e().G(y.h);
    }

    @Override
    public void c5(String value) {
        if (z.g()) {
            if (!z.c()) {
                return;
            }
            final Row row = z.e();
            if (value == null) {
                row.g().H(y.h, row.N(), true);
            } else {
                row.g().I(y.h, row.N(), value, true);
            }
        } else {
            z.d().h();
            if (value == null) {
                z.e().A(y.h);
            } else {
                z.e().f(y.h, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String l0() {
        z.d().h();
        return z.e().G(y.i);
    }

    @Override
    public void q0(String value) {
        if (z.g()) {
            if (!z.c()) {
                return;
            }
            final Row row = z.e();
            if (value == null) {
                row.g().H(y.i, row.N(), true);
            } else {
                row.g().I(y.i, row.N(), value, true);
            }
        } else {
            z.d().h();
            if (value == null) {
                z.e().A(y.i);
            } else {
                z.e().f(y.i, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String u1() {
        z.d().h();
        return z.e().G(y.j);
    }

    @Override
    public void l3(String value) {
        if (z.g()) {
            if (!z.c()) {
                return;
            }
            final Row row = z.e();
            if (value == null) {
                row.g().H(y.j, row.N(), true);
            } else {
                row.g().I(y.j, row.N(), value, true);
            }
        } else {
            z.d().h();
            if (value == null) {
                z.e().A(y.j);
            } else {
                z.e().f(y.j, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String J2() {
        z.d().h();
        return z.e().G(y.k);
    }

    @Override
    public void k1(String value) {
        if (z.g()) {
            if (!z.c()) {
                return;
            }
            final Row row = z.e();
            if (value == null) {
                row.g().H(y.k, row.N(), true);
            } else {
                row.g().I(y.k, row.N(), value, true);
            }
        } else {
            z.d().h();
            if (value == null) {
                z.e().A(y.k);
            } else {
                z.e().f(y.k, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String C() {
        z.d().h();
        return z.e().G(y.l);
    }

    @Override
    public void D(String value) {
        if (z.g()) {
            if (!z.c()) {
                return;
            }
            final Row row = z.e();
            if (value == null) {
                row.g().H(y.l, row.N(), true);
            } else {
                row.g().I(y.l, row.N(), value, true);
            }
        } else {
            z.d().h();
            if (value == null) {
                z.e().A(y.l);
            } else {
                z.e().f(y.l, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String g6() {
        z.d().h();
        return z.e().G(y.m);
    }

    @Override
    public void f7(String value) {
        if (z.g()) {
            if (!z.c()) {
                return;
            }
            final Row row = z.e();
            if (value == null) {
                row.g().H(y.m, row.N(), true);
            } else {
                row.g().I(y.m, row.N(), value, true);
            }
        } else {
            z.d().h();
            if (value == null) {
                z.e().A(y.m);
            } else {
                z.e().f(y.m, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String h() {
        z.d().h();
        return z.e().G(y.n);
    }

    @Override
    public void f(String value) {
        if (z.g()) {
            if (!z.c()) {
                return;
            }
            final Row row = z.e();
            if (value == null) {
                row.g().H(y.n, row.N(), true);
            } else {
                row.g().I(y.n, row.N(), value, true);
            }
        } else {
            z.d().h();
            if (value == null) {
                z.e().A(y.n);
            } else {
                z.e().f(y.n, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String V2() {
        z.d().h();
        return z.e().G(y.o);
    }

    @Override
    public void m1(String value) {
        if (z.g()) {
            if (!z.c()) {
                return;
            }
            final Row row = z.e();
            if (value == null) {
                row.g().H(y.o, row.N(), true);
            } else {
                row.g().I(y.o, row.N(), value, true);
            }
        } else {
            z.d().h();
            if (value == null) {
                z.e().A(y.o);
            } else {
                z.e().f(y.o, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> S6() {
        return z;
    }

    /**
     * Returns the shared schema built by z8; every call gets the same instance.
     */
    public static OsObjectSchemaInfo A8() {
        return A;
    }

    private static OsObjectSchemaInfo z8() {
        // Declares class "LocationModel" with 11 properties, matching the eleven builder.a calls
        // below and the eleven lookups in LocationModelColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocationModel", false, 11, 0);
        // Every property is declared as RealmFieldType.STRING with the same three false flags, so
        // mLong and mLat are text columns too.
        builder.a("", "mTypeName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mTypeEName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mAddress", RealmFieldType.STRING, false, false, false);
        builder.a("", "mEAddress", RealmFieldType.STRING, false, false, false);
        builder.a("", "mTypeNo", RealmFieldType.STRING, false, false, false);
        builder.a("", "mTel", RealmFieldType.STRING, false, false, false);
        builder.a("", "mLong", RealmFieldType.STRING, false, false, false);
        builder.a("", "mEmail", RealmFieldType.STRING, false, false, false);
        builder.a("", "mLat", RealmFieldType.STRING, false, false, false);
        builder.a("", "mName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mEName", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    /**
     * Inserts one object as a new row and returns its row index. If the object is already a proxy
     * bound to a realm with the same D() value as this one, its existing row index is returned and
     * nothing is written.
     */
    public static long B8(Realm realm, LocationModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object) && ((RealmObjectProxy) object).S6().d() != null && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
            return ((RealmObjectProxy) object).S6().e().N();
        }
        Table table = realm.W0(LocationModel.class);
        long tableNativePtr = table.getNativePtr();
        LocationModelColumnInfo columnInfo = (LocationModelColumnInfo) realm.H().h(LocationModel.class);
        // The object is put in the cache before its fields are set, so the cache already maps it
        // to this row while the writes below run.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Each property is read through the model getter and written as a string, or as null when
        // the getter returns null. For example, a null mTel sets column j to null rather than
        // storing the text "null".
        String realmGet$mTypeName = object.N();
        if (realmGet$mTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$mTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$mTypeEName = object.Y2();
        if (realmGet$mTypeEName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$mTypeEName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$mAddress = object.F0();
        if (realmGet$mAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$mEAddress = object.o1();
        if (realmGet$mEAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$mEAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$mTypeNo = object.l0();
        if (realmGet$mTypeNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$mTypeNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$mTel = object.u1();
        if (realmGet$mTel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$mTel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$mLong = object.J2();
        if (realmGet$mLong != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$mLong, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$mEmail = object.C();
        if (realmGet$mEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$mEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$mLat = object.g6();
        if (realmGet$mLat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$mLat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$mName = object.h();
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$mName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$mEName = object.V2();
        if (realmGet$mEName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$mEName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        // The index returned is the same value left in cache for this object.
        return rowIndex;
    }

    /**
     * Bulk form of B8. The table, its native pointer and the column info are fetched once, then
     * each object from the iterator is written as its own row.
     */
    public static void C8(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.W0(LocationModel.class);
        long tableNativePtr = table.getNativePtr();
        LocationModelColumnInfo columnInfo = (LocationModelColumnInfo) realm.H().h(LocationModel.class);
        LocationModel object = null;
        while (objects.hasNext()) {
            object = (LocationModel) objects.next();
            // Objects already in the cache are skipped, including repeats within the iterator, so
            // each object gets at most one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy already bound to a realm with the same D() value is recorded with its
            // existing row index instead of being copied.
            if (object instanceof RealmObjectProxy && !RealmObject.d8(object) && ((RealmObjectProxy) object).S6().d() != null && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
                cache.put(object, ((RealmObjectProxy) object).S6().e().N());
                continue;
            }
            // From here on, each object is written the same way as in B8.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$mTypeName = object.N();
            if (realmGet$mTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$mTypeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$mTypeEName = object.Y2();
            if (realmGet$mTypeEName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$mTypeEName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$mAddress = object.F0();
            if (realmGet$mAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$mEAddress = object.o1();
            if (realmGet$mEAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$mEAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$mTypeNo = object.l0();
            if (realmGet$mTypeNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$mTypeNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$mTel = object.u1();
            if (realmGet$mTel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$mTel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$mLong = object.J2();
            if (realmGet$mLong != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$mLong, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$mEmail = object.C();
            if (realmGet$mEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$mEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$mLat = object.g6();
            if (realmGet$mLat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$mLat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String realmGet$mName = object.h();
            if (realmGet$mName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$mName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String realmGet$mEName = object.V2();
            if (realmGet$mEName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$mEName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
        }
    }

    /**
     * Creates a proxy bound to the given row. The context is first filled with the realm, the row
     * and this class's column info, because l4 reads these values from it. Then the proxy is
     * constructed, and objectContext.a() is called only after construction.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxy D8(BaseRealm realmBase, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realmBase, row,
            realmBase.H().h(LocationModel.class),
            false, Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Copies an unmanaged object into a new row. A copy already made during this operation is
     * returned from the cache. Otherwise all eleven values are collected in an OsObjectBuilder,
     * builder.f() creates the row from them, and D8 wraps the row in a proxy.
     */
    public static LocationModel v8(Realm realm, LocationModelColumnInfo columnInfo, LocationModel newObject, boolean update, Map<RealmModel,RealmObjectProxy>cache,  Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocationModel) cachedRealmObject;
        }

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxy realmObject = null;
        Table table = realm.W0(LocationModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.e, newObject.N());
        builder.e(columnInfo.f, newObject.Y2());
        builder.e(columnInfo.g, newObject.F0());
        builder.e(columnInfo.h, newObject.o1());
        builder.e(columnInfo.i, newObject.l0());
        builder.e(columnInfo.j, newObject.u1());
        builder.e(columnInfo.k, newObject.J2());
        builder.e(columnInfo.l, newObject.C());
        builder.e(columnInfo.m, newObject.g6());
        builder.e(columnInfo.n, newObject.h());
        builder.e(columnInfo.o, newObject.V2());
        Row row = builder.f();
        realmObject = D8(realm, row);
        // Caching the proxy under the source object lets later references to that object reuse
        // this copy instead of creating a second row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Copies an object into the realm. A proxy from the same realm is returned as it is, an object
     * already copied in this operation comes from the cache, and anything else is copied by v8.
     */
    public static LocationModel w8(Realm realm, LocationModelColumnInfo columnInfo, LocationModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache,  Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object) && ((RealmObjectProxy)object).S6().d() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).S6().d();
            // The o field of the two realms must match. A managed object whose realm has a
            // different o is rejected with IllegalArgumentException before anything is written.
            if (otherRealm.o != realm.o) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already stored in a realm with the same D() value needs no copy.
            if (otherRealm.D().equals(realm.D())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        RealmModel result = (RealmObjectProxy) cache.get(object);
        if (result != null) {
            return (LocationModel) result;
        }

        return v8(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Resolves the column keys for this class from the given schema; see LocationModelColumnInfo.
     */
    public static LocationModelColumnInfo x8(OsSchemaInfo schemaInfo) {
        return new LocationModelColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed object into a plain LocationModel. Returns null for a null object or when
     * currentDepth exceeds maxDepth. For each source object, the cache keeps the copy and the
     * smallest depth at which it was filled.
     */
    public static LocationModel y8(LocationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {

        LocationModel standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // On the first visit, a fresh LocationModel is cached with the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            // Object does not exist. Create the Unmanaged counterpart
            standaloneObject = new LocationModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // The unmanaged counterpart already exists in the cache. See if it needs refresh
            if (currentDepth >= cachedObject.a) {
                return (LocationModel) cachedObject.b;
            } else {
                standaloneObject = (LocationModel) cachedObject.b;
                cachedObject.a = currentDepth; // Reset current depth for refresh
            }
        }
        // realmObject must be a RealmObjectProxy; any other LocationModel makes this cast throw
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        LocationModel unmanagedObject = standaloneObject;
        LocationModel realmSource = realmObject;
        // All eleven properties are copied through the model setters, nulls included, so a
        // refilled cached copy ends up with the source's current values.
        unmanagedObject.f0(realmSource.N());
        unmanagedObject.n2(realmSource.Y2());
        unmanagedObject.H5(realmSource.F0());
        unmanagedObject.c5(realmSource.o1());
        unmanagedObject.q0(realmSource.l0());
        unmanagedObject.l3(realmSource.u1());
        unmanagedObject.k1(realmSource.J2());
        unmanagedObject.D(realmSource.C());
        unmanagedObject.f7(realmSource.g6());
        unmanagedObject.f(realmSource.h());
        unmanagedObject.m1(realmSource.V2());

        return standaloneObject;
    }

    @Override
    public String toString() {
        // An object for which RealmObject.g8 returns false prints as "Invalid object" without any
        // column being read.
        if (!RealmObject.g8(this)) {
            return "Invalid object";
        }
        // Builds text like LocationModel = proxy[{mTypeName:A},{mTypeEName:null},...] with the
        // eleven properties in schema order; a null value appears as the word null. Each non-null
        // value is fetched twice, once for the test and once for the append.
        StringBuilder stringBuilder = new StringBuilder("LocationModel = proxy[");
        stringBuilder.append("{mTypeName:");
        stringBuilder.append(N() != null ? N() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTypeEName:");
        stringBuilder.append(Y2() != null ? Y2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mAddress:");
        stringBuilder.append(F0() != null ? F0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEAddress:");
        stringBuilder.append(o1() != null ? o1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTypeNo:");
        stringBuilder.append(l0() != null ? l0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTel:");
        stringBuilder.append(u1() != null ? u1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mLong:");
        stringBuilder.append(J2() != null ? J2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEmail:");
        stringBuilder.append(C() != null ? C() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mLat:");
        stringBuilder.append(g6() != null ? g6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mName:");
        stringBuilder.append(h() != null ? h() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEName:");
        stringBuilder.append(V2() != null ? V2() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = z.d().D();
        String tableName = z.e().g().r();
        long rowIndex = z.e().N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves. For index 5
        // the term is 5; for 2^32 it is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxy aLocationModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxy)o;

        final BaseRealm realm = z.d();
        final BaseRealm otherRealm = aLocationModel.z.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        // Proxies from realms at different version ids are unequal even when they point at the
        // same row.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = z.e().g().r();
        String otherTableName = aLocationModel.z.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (z.e().N() != aLocationModel.z.e().N()) return false;

        return true;
    }
}
