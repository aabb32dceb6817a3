/*
 * Keeps NotificationModel objects in step with rows of the NotificationModel Realm table. Column
 * keys for the seven fields are looked up once per schema into NotificationModelColumnInfo, and
 * each proxy instance holds that info in u and its realm and row in v, which every getter and
 * setter goes through. The static methods cover the other directions: v8 describes the table
 * schema, s8 copies an object in and picks between updating the row found by its mId (A8) or
 * building a new one (r8), x8 and y8 write objects straight into rows through native Table calls,
 * and u8 makes detached copies.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel;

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
 * Realm proxy for {@link NotificationModel}.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy extends NotificationModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxyInterface {

    /**
     * Holds the column key of each of the seven fields, e through k in schema order from mDateIn
     * to mNewNotification; a new field needs a slot here, a line in the constructor, a line in b,
     * a line in v8 and a larger count passed to super.
     */
    static final class NotificationModelColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        /**
         * Resolves each key by field name against the "NotificationModel" entry of the given
         * schema; the 7 passed to super matches the seven lookups below.
         */
        NotificationModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NotificationModel");
            this.e = a("mDateIn", "mDateIn", objectSchemaInfo);
            this.f = a("mMessage", "mMessage", objectSchemaInfo);
            this.g = a("mServiceNo", "mServiceNo", objectSchemaInfo);
            this.h = a("mLangNo", "mLangNo", objectSchemaInfo);
            this.i = a("mId", "mId", objectSchemaInfo);
            this.j = a("mUserNo", "mUserNo", objectSchemaInfo);
            this.k = a("mNewNotification", "mNewNotification", objectSchemaInfo);
        }

        /**
         * Copies all seven keys from src into dst; both must be NotificationModelColumnInfo or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final NotificationModelColumnInfo srcInfo = (NotificationModelColumnInfo) src;
            final NotificationModelColumnInfo dstInfo = (NotificationModelColumnInfo) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by w8.
     */
    private static final OsObjectSchemaInfo w = v8();

    /**
     * Column keys used by every accessor; set only by l4.
     */
    private NotificationModelColumnInfo u;
    /**
     * Realm, row and context flags for this instance; null until l4 runs, and l4 returns early
     * once it is set.
     */
    private ProxyState<NotificationModel> v;

    /**
     * Dereferences v, so l4 must already have filled it by the time this body runs.
     */
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy() {
        v.l();
    }

    /**
     * Takes u and a new ProxyState from the context object in BaseRealm.x, then copies four of the
     * context's values into that state. z8 and s8 fill this context with objectContext.g just
     * before constructing a proxy, so it has to be read between that g call and the following a
     * call.
     */
    @Override
    public void l4() {
        if (this.v != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.u = (NotificationModelColumnInfo) context.c();
        this.v = new ProxyState<NotificationModel>(this);
        v.n(context.e());
        v.o(context.f());
        v.k(context.b());
        v.m(context.d());
    }

    /**
     * Calls v.d().h() before the read, as every getter here does, then returns the string stored
     * in the mDateIn column, null included.
     */
    @Override
    public String V0() {
        v.d().h();
        return v.e().G(u.e);
    }

    /**
     * Setters take one of two paths: while v.g() is true they write only if v.c() is true and go
     * through the row's table with row.N() as the key; otherwise they call v.d().h() first and
     * write on the row itself. A null value goes through H or A in both paths instead of being
     * stored as a string.
     */
    @Override
    public void V4(String value) {
        if (v.g()) {
            if (!v.c()) {
                return;
            }
            Row row = v.e();
            if (value == null) {
                row.g().H(u.e, row.N(), true);
            } else {
                row.g().I(u.e, row.N(), value, true);
            }
        } else {
            v.d().h();
            if (value == null) {
                v.e().A(u.e);
            } else {
                v.e().f(u.e, value);
            }
        }
    }

    @Override
    public String n7() {
        v.d().h();
        return v.e().G(u.f);
    }

    /**
     * Same two-path write as V4, aimed at the mMessage column.
     */
    @Override
    public void S1(String value) {
        if (v.g()) {
            if (!v.c()) {
                return;
            }
            Row row = v.e();
            if (value == null) {
                row.g().H(u.f, row.N(), true);
            } else {
                row.g().I(u.f, row.N(), value, true);
            }
        } else {
            v.d().h();
            if (value == null) {
                v.e().A(u.f);
            } else {
                v.e().f(u.f, value);
            }
        }
    }

    /**
     * Checks u on the mServiceNo column before reading, so a stored null returns null instead of a
     * number; otherwise the long from m is boxed into a Long.
     */
    @Override
    public Long j0() {
        v.d().h();
        if (v.e().u(u.g)) {
            return null;
        }
        return v.e().m(u.g);
    }

    /**
     * Nullable Long setter for mServiceNo following the V4 pattern: null goes through H or A, any
     * other value through G or q as a long.
     */
    @Override
    public void g1(Long value) {
        if (v.g()) {
            if (!v.c()) {
                return;
            }
            Row row = v.e();
            if (value == null) {
                row.g().H(u.g, row.N(), true);
            } else {
                row.g().G(u.g, row.N(), value, true);
            }
        } else {
            v.d().h();
            if (value == null) {
                v.e().A(u.g);
            } else {
                v.e().q(u.g, value);
            }
        }
    }

    /**
     * Casts the stored long to int, so a value outside int range, such as 2147483648, comes back
     * wrapped, here as -2147483648.
     */
    @Override
    public int F3() {
        v.d().h();
        return (int) v.e().m(u.h);
    }

    /**
     * mLangNo has no null path since the parameter is a primitive int.
     */
    @Override
    public void T1(int value) {
        if (v.g()) {
            if (!v.c()) {
                return;
            }
            Row row = v.e();
            row.g().G(u.h, row.N(), value, true);
        } else {
            v.d().h();
            v.e().q(u.h, value);
        }
    }

    /**
     * Reads mId, the column s8, x8 and y8 search to find an existing row.
     */
    @Override
    public int r0() {
        v.d().h();
        return (int) v.e().m(u.i);
    }

    /**
     * Never stores value: while v.g() is true it returns silently, and afterwards it throws. The
     * mId value reaches the row through the builders in r8 and A8 or through
     * createRowWithPrimaryKey in x8 and y8.
     */
    @Override
    public void X(int value) {
        // The primary key can only be set while the object is being constructed
        if (v.g()) {
            return;
        }
        v.d().h();
        throw new RealmException("Primary key field 'mId' cannot be changed after object was created.");
    }

    @Override
    public String i0() {
        v.d().h();
        return v.e().G(u.j);
    }

    /**
     * Same two-path write as V4, aimed at the mUserNo column.
     */
    @Override
    public void e0(String value) {
        if (v.g()) {
            if (!v.c()) {
                return;
            }
            Row row = v.e();
            if (value == null) {
                row.g().H(u.j, row.N(), true);
            } else {
                row.g().I(u.j, row.N(), value, true);
            }
        } else {
            v.d().h();
            if (value == null) {
                v.e().A(u.j);
            } else {
                v.e().f(u.j, value);
            }
        }
    }

    /**
     * Reads mNewNotification as a primitive boolean, so there is no null branch as in j0.
     */
    @Override
    public boolean p1() {
        v.d().h();
        return v.e().l(u.k);
    }

    /**
     * Boolean counterpart of T1: no null path, writing through E on the table or h on the row.
     */
    @Override
    public void j7(boolean value) {
        if (v.g()) {
            if (!v.c()) {
                return;
            }
            Row row = v.e();
            row.g().E(u.k, row.N(), value, true);
        } else {
            v.d().h();
            v.e().h(u.k, value);
        }
    }

    /**
     * Exposes v; s8, x8, y8 and u8 use it to reach another proxy's realm and row.
     */
    @Override
    public ProxyState<?> S6() {
        return v;
    }

    /**
     * Declares the NotificationModel table with seven fields; the STRING, INTEGER and BOOLEAN
     * types decide which builder call and native setter each column gets elsewhere. Among the flag
     * arguments only mId has the first one set, matching its role as the key column searched in
     * s8, x8 and y8, and only mLangNo, mId and mNewNotification, the primitive-typed fields, have
     * the last one set.
     */
    private static OsObjectSchemaInfo v8() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NotificationModel", false, 7, 0);
        builder.a("", "mDateIn", RealmFieldType.STRING, false, false, false);
        builder.a("", "mMessage", RealmFieldType.STRING, false, false, false);
        builder.a("", "mServiceNo", RealmFieldType.INTEGER, false, false, false);
        builder.a("", "mLangNo", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "mId", RealmFieldType.INTEGER, true, false, true);
        builder.a("", "mUserNo", RealmFieldType.STRING, false, false, false);
        builder.a("", "mNewNotification", RealmFieldType.BOOLEAN, false, false, true);
        return builder.b();
    }

    public static OsObjectSchemaInfo w8() {
        return w;
    }

    /**
     * Builds fresh column info against the given schema on each call; unlike w8, nothing is kept.
     */
    public static NotificationModelColumnInfo t8(OsSchemaInfo schemaInfo) {
        return new NotificationModelColumnInfo(schemaInfo);
    }

    public static final class ClassNameHelper {
    }

    /**
     * Wraps an existing row in a new proxy by loading the shared context with g before the
     * constructor and calling a after it, so the instance built in between sees this realm, the
     * row and the column info registered for NotificationModel.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy z8(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(NotificationModel.class), false, Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Brings object into realm and returns the instance to use from then on. A proxy whose realm
     * differs from this one in o raises IllegalArgumentException, and one whose realm has the same
     * D() path is returned as is. With update set, an object whose mId matches a row is bound to
     * that row and overwritten by A8; otherwise r8 adds a new row. For example, update true and
     * mId 5 absent gives rowIndex -1, so canUpdate turns false and r8 runs.
     */
    public static NotificationModel s8(Realm realm, NotificationModelColumnInfo columnInfo, NotificationModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // Checked after the realm test so an object met earlier in the same copy maps to the same
        // proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NotificationModel) cachedRealmObject;
        }

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W0(NotificationModel.class);
            long rowIndex = table.e(columnInfo.i, object.r0());
            if (rowIndex == -1L) {
                // No row with this primary key yet, so a new one is created
                canUpdate = false;
            } else {
                try {
                    // The context is loaded before the proxy is constructed and a() sits in
                    // finally so it still runs if construction throws; cache.put makes later
                    // references to object resolve to this proxy.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? A8(realm, columnInfo, realmObject, object, cache, flags) : r8(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Adds a row from newObject's seven values, mId included, unless newObject is already in the
     * cache; builder.f() yields the row that z8 wraps, and the cache entry makes later references
     * reuse this copy.
     */
    public static NotificationModel r8(Realm realm, NotificationModelColumnInfo columnInfo, NotificationModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NotificationModel) cachedRealmObject;
        }

        Table table = realm.W0(NotificationModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.e, newObject.V0());
        builder.e(columnInfo.f, newObject.n7());
        builder.d(columnInfo.g, newObject.j0());
        builder.c(columnInfo.h, newObject.F3());
        builder.c(columnInfo.i, newObject.r0());
        builder.e(columnInfo.j, newObject.i0());
        builder.a(columnInfo.k, newObject.p1());

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy managedCopy = z8(realm, builder.f());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object straight into the table and returns its row key. A proxy from a realm with the
     * same path returns its own row key and nothing is written. Otherwise the row whose mId equals
     * object.r0() is reused, or one is created with that key when the search gives -1, and the six
     * other columns are then overwritten; a null string or mServiceNo is written as an explicit
     * null, so old values in a reused row do not survive.
     */
    public static long x8(Realm realm, NotificationModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                return proxy.S6().e().N();
            }
        }
        Table table = realm.W0(NotificationModel.class);
        long tableNativePtr = table.getNativePtr();
        NotificationModelColumnInfo columnInfo = (NotificationModelColumnInfo) realm.H().h(NotificationModel.class);
        long pkColumnKey = columnInfo.i;
        object.r0();
        long rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.r0());
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.r0()));
        }
        cache.put(object, rowKey);
        String dateIn = object.V0();
        if (dateIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowKey, dateIn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowKey, false);
        }
        String message = object.n7();
        if (message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
        }
        Number serviceNo = object.j0();
        if (serviceNo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, serviceNo.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
        }
        // mLangNo and mNewNotification are primitives and are written with no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowKey, object.F3(), false);
        String userNo = object.i0();
        if (userNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowKey, userNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowKey, object.p1(), false);
        return rowKey;
    }

    /**
     * Batch form of x8 over the iterator with no return value; every row key lands in cache. An
     * object already in cache is skipped, so a duplicate in the iterator is written once, and a
     * same-realm proxy only records its existing row key.
     */
    public static void y8(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.W0(NotificationModel.class);
        long tableNativePtr = table.getNativePtr();
        NotificationModelColumnInfo columnInfo = (NotificationModelColumnInfo) realm.H().h(NotificationModel.class);
        long pkColumnKey = columnInfo.i;
        while (objects.hasNext()) {
            NotificationModel object = (NotificationModel) objects.next();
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
            object.r0();
            long rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.r0());
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.r0());
            }
            cache.put(object, rowKey);
            String dateIn = object.V0();
            if (dateIn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowKey, dateIn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowKey, false);
            }
            String message = object.n7();
            if (message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
            }
            Number serviceNo = object.j0();
            if (serviceNo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, serviceNo.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowKey, object.F3(), false);
            String userNo = object.i0();
            if (userNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowKey, userNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowKey, object.p1(), false);
        }
    }

    /**
     * Builds an unmanaged NotificationModel holding realmObject's seven values, or null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache keeps the shallowest depth
     * at which each object was reached: reached again at the same or a deeper depth, the earlier
     * copy is returned untouched; reached shallower, say at 1 after 2, that copy is refilled and
     * its depth lowered to 1.
     */
    public static NotificationModel u8(NotificationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NotificationModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NotificationModel();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (NotificationModel) cachedObject.b;
            } else {
                unmanagedObject = (NotificationModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        unmanagedObject.V4(realmObject.V0());
        unmanagedObject.S1(realmObject.n7());
        unmanagedObject.g1(realmObject.j0());
        unmanagedObject.T1(realmObject.F3());
        unmanagedObject.X(realmObject.r0());
        unmanagedObject.e0(realmObject.i0());
        unmanagedObject.j7(realmObject.p1());
        return unmanagedObject;
    }

    /**
     * Overwrites with newObject's values, mId included; the returned realmObject is the proxy s8
     * bound to the row it found for that mId, not newObject.
     */
    static NotificationModel A8(Realm realm, NotificationModelColumnInfo columnInfo, NotificationModel realmObject, NotificationModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.W0(NotificationModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.e, newObject.V0());
        builder.e(columnInfo.f, newObject.n7());
        builder.d(columnInfo.g, newObject.j0());
        builder.c(columnInfo.h, newObject.F3());
        builder.c(columnInfo.i, newObject.r0());
        builder.e(columnInfo.j, newObject.i0());
        builder.a(columnInfo.k, newObject.p1());

        builder.h();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.g8 rejects this proxy; otherwise lists each field
     * in braces, e.g. NotificationModel =
     * proxy[{mDateIn:null},{mMessage:hi},...,{mNewNotification:true}], with null strings and
     * mServiceNo shown as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.g8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NotificationModel = proxy[");
        stringBuilder.append("{mDateIn:");
        stringBuilder.append(V0() != null ? V0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMessage:");
        stringBuilder.append(n7() != null ? n7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mServiceNo:");
        stringBuilder.append(j0() != null ? j0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mLangNo:");
        stringBuilder.append(F3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mId:");
        stringBuilder.append(r0());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mUserNo:");
        stringBuilder.append(i0() != null ? i0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mNewNotification:");
        stringBuilder.append(p1());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity comes from realm path, table name and row key, not from field values, matching
     * equals; the 64-bit row key folds to an int by xoring its halves, so key 1 adds 1 and key
     * 2^32 also adds 1.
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
     * Two proxies are equal only with the same class, realm path, S() value, version ID from r,
     * table name and row key; proxies of one row from realms whose version IDs differ are not
     * equal, and field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy aNotificationModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy)o;

        BaseRealm realm = v.d();
        BaseRealm otherRealm = aNotificationModel.v.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = v.e().g().r();
        String otherTableName = aNotificationModel.v.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (v.e().N() != aNotificationModel.v.e().N()) return false;

        return true;
    }
}
