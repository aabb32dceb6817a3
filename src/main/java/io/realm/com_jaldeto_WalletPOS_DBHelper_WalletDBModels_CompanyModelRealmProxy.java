/*
 * Backs a CompanyModel with a stored row. The proxy subclass reads and writes seven string
 * columns. Their indices come from CompanyModelColumnInfo, which resolves them by name against the
 * schema that v8 builds once into w. Static helpers move data both ways: s8 and r8 copy a plain
 * object into the realm through an OsObjectBuilder, x8 and y8 write rows directly through native
 * table calls, and u8 copies a stored object back into a plain CompanyModel. Each copy helper
 * takes an identity cache map, so an object seen twice maps to one row or one copy. An instance
 * needs l4 to run before any accessor, because every accessor goes through the v and u that l4
 * sets.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxy extends CompanyModel
        implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxyInterface {

    /**
     * Schema description for the CompanyModel class, built once when the class loads and returned
     * unchanged by w8.
     */
    private static final OsObjectSchemaInfo w = v8();

    /**
     * Column indices used by every getter and setter; l4 sets them from the thread's object
     * context.
     */
    private CompanyModelColumnInfo u;
    /**
     * Per-instance state that gives the accessors their realm and row. It stays null until l4
     * runs, and once it is non-null, later calls to l4 return at once.
     */
    private ProxyState<CompanyModel> v;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxy() {
        v.l();
    }

    /**
     * Binds this proxy to the realm row prepared in the thread-local context BaseRealm.x. It reads
     * the column info from the context, then creates the ProxyState and passes it the context's
     * four other values. It returns immediately when v is already set, so a second call cannot
     * rebind the object to another row.
     */
    @Override
    public void l4() {
        if (this.v != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.u = (CompanyModelColumnInfo) context.c();

        this.v = new ProxyState<CompanyModel>(this);
        v.n(context.e());
                v.o(context.f());
                v.k(context.b());
                v.m(context.d());
    }

    /**
     * Reads the mCompADesc column (index u.e) from the row held by v, after calling v.d().h(); the
     * other six getters follow the same two steps on their own columns.
     */
    @Override
    public String C7() {
        v.d().h();
        return v.e().G(u.e);
    }

    /**
     * Writes mCompADesc. When v.g() is false, v.d().h() runs first and the value goes to the row,
     * with null sent through A instead of f. When v.g() is true, the write happens only if v.c()
     * also holds; it then goes to the row's table by row index N() with a final true flag. The
     * other six setters repeat this pattern on their own columns.
     */
    @Override
    public void T6(String value) {
        if (v.g()) {
            if (!v.c()) {
                return;
            }
        } else {
            v.d().h();
            if (value == null) {
                v.e().A(u.e);
                return;
            }
            v.e().f(u.e, value);
            return;
        }

        // Reached only when v.g() and v.c() are both true.
        Row row = v.e();
        if (value == null) {
            row.g().H(u.e, row.N(), true);
        } else {
            row.g().I(u.e, row.N(), value, true);
        }
    }

    @Override
    public String F4() {
        v.d().h();
        return v.e().G(u.f);
    }

    @Override
    public void k5(String value) {
        if (v.g()) {
            if (!v.c()) {
                return;
            }
        } else {
            v.d().h();
            if (value == null) {
                v.e().A(u.f);
                return;
            }
            v.e().f(u.f, value);
            return;
        }

        Row row = v.e();
        if (value == null) {
            row.g().H(u.f, row.N(), true);
        } else {
            row.g().I(u.f, row.N(), value, true);
        }
    }

    @Override
    public String R4() {
        v.d().h();
        return v.e().G(u.g);
    }

    @Override
    public void Q7(String value) {
        if (v.g()) {
            if (!v.c()) {
                return;
            }
        } else {
            v.d().h();
            if (value == null) {
                v.e().A(u.g);
                return;
            }
            v.e().f(u.g, value);
            return;
        }

        Row row = v.e();
        if (value == null) {
            row.g().H(u.g, row.N(), true);
        } else {
            row.g().I(u.g, row.N(), value, true);
        }
    }

    @Override
    public String R2() {
        v.d().h();
        return v.e().G(u.h);
    }

    @Override
    public void e2(String value) {
        if (v.g()) {
            if (!v.c()) {
                return;
            }
        } else {
            v.d().h();
            if (value == null) {
                v.e().A(u.h);
                return;
            }
            v.e().f(u.h, value);
            return;
        }

        Row row = v.e();
        if (value == null) {
            row.g().H(u.h, row.N(), true);
        } else {
            row.g().I(u.h, row.N(), value, true);
        }
    }

    @Override
    public String r4() {
        v.d().h();
        return v.e().G(u.i);
    }

    @Override
    public void d3(String value) {
        if (v.g()) {
            if (!v.c()) {
                return;
            }
        } else {
            v.d().h();
            if (value == null) {
                v.e().A(u.i);
                return;
            }
            v.e().f(u.i, value);
            return;
        }

        Row row = v.e();
        if (value == null) {
            row.g().H(u.i, row.N(), true);
        } else {
            row.g().I(u.i, row.N(), value, true);
        }
    }

    @Override
    public String P5() {
        v.d().h();
        return v.e().G(u.j);
    }

    @Override
    public void N4(String value) {
        if (v.g()) {
            if (!v.c()) {
                return;
            }
        } else {
            v.d().h();
            if (value == null) {
                v.e().A(u.j);
                return;
            }
            v.e().f(u.j, value);
            return;
        }

        Row row = v.e();
        if (value == null) {
            row.g().H(u.j, row.N(), true);
        } else {
            row.g().I(u.j, row.N(), value, true);
        }
    }

    @Override
    public String s1() {
        v.d().h();
        return v.e().G(u.k);
    }

    @Override
    public void y6(String value) {
        if (v.g()) {
            if (!v.c()) {
                return;
            }
        } else {
            v.d().h();
            if (value == null) {
                v.e().A(u.k);
                return;
            }
            v.e().f(u.k, value);
            return;
        }

        Row row = v.e();
        if (value == null) {
            row.g().H(u.k, row.N(), true);
        } else {
            row.g().I(u.k, row.N(), value, true);
        }
    }

    /**
     * Exposes the state so the static helpers can reach another proxy's realm and row.
     */
    @Override
    public ProxyState<?> S6() {
        return v;
    }

    /**
     * Lists the seven string properties in the same order as fields e to k of
     * CompanyModelColumnInfo; the count 7 passed to the builder matches the seven a calls.
     */
    private static OsObjectSchemaInfo v8() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CompanyModel", false, 7, 0);

        builder.a("", "mCompADesc", RealmFieldType.STRING, false, false, false);
        builder.a("", "mCompEDesc", RealmFieldType.STRING, false, false, false);
        builder.a("", "mCompCall", RealmFieldType.STRING, false, false, false);
        builder.a("", "mCompPhoto", RealmFieldType.STRING, false, false, false);
        builder.a("", "mCompEmail", RealmFieldType.STRING, false, false, false);
        builder.a("", "mCompAName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mCompEName", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    public static OsObjectSchemaInfo w8() {
        return w;
    }

    /**
     * Creates fresh column info by looking up CompanyModel in the given schema.
     */
    public static CompanyModelColumnInfo t8(OsSchemaInfo schemaInfo) {
        return new CompanyModelColumnInfo(schemaInfo);
    }

    public static final class ClassNameHelper {
    }

    /**
     * Holds one column index per stored field, e through k, in schema order: mCompADesc,
     * mCompEDesc, mCompCall, mCompPhoto, mCompEmail, mCompAName, mCompEName.
     */
    static final class CompanyModelColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        CompanyModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 is the number of columns this class tracks.
            super(7);
            // Each index is resolved by property name in the CompanyModel entry of the schema, so
            // these names must match the ones given in v8.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CompanyModel");
            this.e = a("mCompADesc", "mCompADesc", objectSchemaInfo);
            this.f = a("mCompEDesc", "mCompEDesc", objectSchemaInfo);
            this.g = a("mCompCall", "mCompCall", objectSchemaInfo);
            this.h = a("mCompPhoto", "mCompPhoto", objectSchemaInfo);
            this.i = a("mCompEmail", "mCompEmail", objectSchemaInfo);
            this.j = a("mCompAName", "mCompAName", objectSchemaInfo);
            this.k = a("mCompEName", "mCompEName", objectSchemaInfo);
        }

        /**
         * Copies all seven indices from source to target; a field added to this class has to be
         * copied here as well, or the target keeps its old index.
         */
        @Override
        protected final void b(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final CompanyModelColumnInfo source = (CompanyModelColumnInfo) rawSource;
            final CompanyModelColumnInfo target = (CompanyModelColumnInfo) rawTarget;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
            target.h = source.h;
            target.i = source.i;
            target.j = source.j;
            target.k = source.k;
        }
    }

    /**
     * Entry point for copying a CompanyModel into realm. An object that is already a proxy bound
     * to a realm is checked first: if that realm's o differs from the target's, an
     * IllegalArgumentException is thrown, and if it has the same D(), the object is returned as it
     * is. Otherwise a copy already recorded in cache is reused, and only then is r8 asked to make
     * a new one.
     */
    public static CompanyModel s8(
            Realm realm, CompanyModelColumnInfo columnInfo, CompanyModel object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null) {
                BaseRealm realm1 = proxy.S6().d();
                if (realm1.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null
                ? (CompanyModel) cachedRealmObject
                : r8(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the seven values read through newObject's getters, wraps it in a
     * proxy through z8 and records it in cache. It returns the cached copy instead when newObject
     * was already copied during this operation.
     */
    public static CompanyModel r8(
            Realm realm, CompanyModelColumnInfo columnInfo, CompanyModel newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CompanyModel) cachedRealmObject;
        }

        Table table = realm.W0(CompanyModel.class);
        // Column values are gathered in the builder first; the row itself is created only when
        // builder.f() is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.e(columnInfo.e, newObject.C7());
        builder.e(columnInfo.f, newObject.F4());
        builder.e(columnInfo.g, newObject.R4());
        builder.e(columnInfo.h, newObject.R2());
        builder.e(columnInfo.i, newObject.r4());
        builder.e(columnInfo.j, newObject.P5());
        builder.e(columnInfo.k, newObject.s1());

        // Create the managed object and remember it as the copy of the source object
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxy realmObjectCopy = z8(realm, builder.f());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object through native table calls and returns its row index. A proxy already
     * bound to a realm with the same D() is not copied; its existing row index is returned
     * instead.
     */
    public static long x8(Realm realm, CompanyModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                return proxy.S6().e().N();
            }
        }
        Table table = realm.W0(CompanyModel.class);
        long tableNativePtr = table.getNativePtr();
        CompanyModelColumnInfo columnInfo = (CompanyModelColumnInfo) realm.H().h(CompanyModel.class);
        long rowIndex = OsObject.createRow(table);
        // The object is mapped to its new row index before any column is written.
        cache.put(object, rowIndex);
        // Each of the seven columns gets either its string or an explicit null, with false as the
        // last flag.
        String realmGet$MessageArabic = object.C7();
        if (realmGet$MessageArabic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$MessageArabic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$MessageEnglish = object.F4();
        if (realmGet$MessageEnglish != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$MessageEnglish, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$CallNumber = object.R4();
        if (realmGet$CallNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CallNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$Photo = object.R2();
        if (realmGet$Photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$Photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$Email = object.r4();
        if (realmGet$Email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$Email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$NameArabic = object.P5();
        if (realmGet$NameArabic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$NameArabic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$NameEnglish = object.s1();
        if (realmGet$NameEnglish != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$NameEnglish, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of x8 over an iterator. It returns nothing and leaves each object's row index in
     * cache. An object already in cache is skipped, so one listed twice is written once. A proxy
     * bound to a realm with the same D() only has its existing row index recorded.
     */
    public static void y8(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.W0(CompanyModel.class);
        long tableNativePtr = table.getNativePtr();
        CompanyModelColumnInfo columnInfo = (CompanyModelColumnInfo) realm.H().h(CompanyModel.class);
        CompanyModel object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than a
            // CompanyModel.
            object = (CompanyModel) objects.next();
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
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$MessageArabic = object.C7();
            if (realmGet$MessageArabic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$MessageArabic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$MessageEnglish = object.F4();
            if (realmGet$MessageEnglish != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$MessageEnglish, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$CallNumber = object.R4();
            if (realmGet$CallNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$CallNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$Photo = object.R2();
            if (realmGet$Photo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$Photo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$Email = object.r4();
            if (realmGet$Email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$Email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$NameArabic = object.P5();
            if (realmGet$NameArabic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$NameArabic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$NameEnglish = object.s1();
            if (realmGet$NameEnglish != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$NameEnglish, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
        }
    }

    /**
     * Makes a plain CompanyModel holding the seven values of realmObject, limited by depth; it
     * returns null when realmObject is null or currentDepth exceeds maxDepth. cache maps each
     * source to its copy and the depth at which it was made. Example: a source first copied at
     * depth 2 and met again at depth 1 reuses the same copy, lowers the recorded depth to 1 and
     * fills its fields again; met again at depth 3, it is returned without refilling.
     */
    public static CompanyModel u8(CompanyModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CompanyModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CompanyModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            // Already copied at this depth or a shallower one
            return (CompanyModel) cachedObject.b;
        } else {
            unmanagedObject = (CompanyModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // realmObject must be a RealmObjectProxy here, or this cast throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).S6().d();
        unmanagedObject.T6(realmObject.C7());
        unmanagedObject.k5(realmObject.F4());
        unmanagedObject.Q7(realmObject.R4());
        unmanagedObject.e2(realmObject.R2());
        unmanagedObject.d3(realmObject.r4());
        unmanagedObject.N4(realmObject.P5());
        unmanagedObject.y6(realmObject.s1());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled with the realm, the
     * row and the CompanyModel column info before the constructor runs, because l4 reads its
     * column info and state from that same context. a() is called on the context only after the
     * object exists.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxy z8(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(CompanyModel.class), false, Collections.emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxy newObject = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxy();
        objectContext.a();
        return newObject;
    }

    /**
     * Returns Invalid object when RealmObject.g8 is false. Otherwise it gives a line such as
     * CompanyModel = proxy[{mCompADesc:x},{mCompEDesc:null},...], with the seven fields in schema
     * order and null written as the word null.
     */
    @Override
    public String toString() {
        if (!RealmObject.g8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CompanyModel = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("mCompADesc");
        stringBuilder.append(":");
        stringBuilder.append(C7() != null ? C7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mCompEDesc");
        stringBuilder.append(":");
        stringBuilder.append(F4() != null ? F4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mCompCall");
        stringBuilder.append(":");
        stringBuilder.append(R4() != null ? R4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mCompPhoto");
        stringBuilder.append(":");
        stringBuilder.append(R2() != null ? R2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mCompEmail");
        stringBuilder.append(":");
        stringBuilder.append(r4() != null ? r4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mCompAName");
        stringBuilder.append(":");
        stringBuilder.append(P5() != null ? P5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mCompEName");
        stringBuilder.append(":");
        stringBuilder.append(s1() != null ? s1() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's D(), the table name and the row index with the usual 17 and 31 scheme,
     * using 0 for a null name. The long row index is folded to an int by XOR of its high and low
     * halves, so row 5 contributes 5. It uses only values that equals also compares, so equal
     * proxies always get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = v.d().D();
        String tableName = v.e().g().r();
        long rowIndex = v.e().N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class and agree on the realm's D(),
     * on S(), on the version ID of their realm's r, on table name and on row index. Field values
     * are never compared, so two rows with identical strings are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxy aCompanyModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxy)o;

        String path = v.d().D();
        String otherPath = aCompanyModel.v.d().D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (v.d().S() != aCompanyModel.v.d().S()) return false;

        if (!v.d().r.getVersionID().equals(aCompanyModel.v.d().r.getVersionID())) {
            return false;
        }

        String tableName = v.e().g().r();
        String otherTableName = aCompanyModel.v.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (v.e().N() != aCompanyModel.v.e().N()) return false;

        return true;
    }
}
