/*
 * Maps MTNAmountsModel onto a table with seven columns: six string columns (mNameA, mNameE,
 * mMainID, mOffer, mAmt, mName) and one integer column (mType). The nested column-info class
 * resolves each column's index once from the schema, and the getters and setters on a proxy read
 * and write its row through those indexes. copyOrUpdate, copy, insert and insertList push plain
 * objects into a Realm, and createDetachedCopy builds a fresh unmanaged object from a stored one.
 * A proxy takes its row and column info in l4 from the thread context object that newProxyInstance
 * hands to context.g just before constructing it.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxy extends MTNAmountsModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxyInterface {

    /**
     * Holds the native index of each of the seven columns; the Java field names do not always echo
     * the column names, e.g. mainIdIndex goes with mMainID and amtIndex with mAmt.
     */
    static final class MTNAmountsModelColumnInfo extends ColumnInfo {
        long nameAIndex;
        long nameEIndex;
        long mainIdIndex;
        long offerIndex;
        long amtIndex;
        long typeIndex;
        long nameIndex;

        /**
         * Looks up each index by column name in the MTNAmountsModel object schema; the 7 passed to
         * super equals the number of columns resolved here, so keep the two in step when adding a
         * column.
         */
        MTNAmountsModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MTNAmountsModel");
            this.nameAIndex = a("mNameA", "mNameA", objectSchemaInfo);
            this.nameEIndex = a("mNameE", "mNameE", objectSchemaInfo);
            this.mainIdIndex = a("mMainID", "mMainID", objectSchemaInfo);
            this.offerIndex = a("mOffer", "mOffer", objectSchemaInfo);
            this.amtIndex = a("mAmt", "mAmt", objectSchemaInfo);
            this.typeIndex = a("mType", "mType", objectSchemaInfo);
            this.nameIndex = a("mName", "mName", objectSchemaInfo);
        }

        /**
         * Copies all seven indexes from one column-info object to another; both arguments must be
         * MTNAmountsModelColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MTNAmountsModelColumnInfo src = (MTNAmountsModelColumnInfo) rawSrc;
            final MTNAmountsModelColumnInfo dst = (MTNAmountsModelColumnInfo) rawDst;
            dst.nameAIndex = src.nameAIndex;
            dst.nameEIndex = src.nameEIndex;
            dst.mainIdIndex = src.mainIdIndex;
            dst.offerIndex = src.offerIndex;
            dst.amtIndex = src.amtIndex;
            dst.typeIndex = src.typeIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    public static final class ClassNameHelper {}

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo on
     * every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until l4 runs, and every getter, setter, equals and hashCode
     * dereferences them.
     */
    private MTNAmountsModelColumnInfo columnInfo;
    private ProxyState<MTNAmountsModel> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxy() {
        proxyState.l();
    }

    /**
     * Returns at once when proxyState is already set, so a second call keeps the first context;
     * otherwise it takes the column info plus four further values from the object
     * BaseRealm.x.get() returns and stores them in a new ProxyState.
     */
    @Override
    public void l4() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        // The cast assumes the context was prepared with this class's column info, as
        // newProxyInstance does.
        columnInfo = (MTNAmountsModelColumnInfo) context.c();
        proxyState = new ProxyState<MTNAmountsModel>(this);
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
     * Calls proxyState.d().h() before the read, then returns the string stored at nameAIndex in
     * the proxy's row.
     */
    @Override
    public String getNameA() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.nameAIndex);
    }

    /**
     * Two write paths, chosen by proxyState.g(): in the first, the value goes through the row's
     * table keyed by row.N() with a trailing true flag, and the method returns before the h() call
     * below; if c() is false there, the value is dropped and nothing is written.
     */
    @Override
    public void setNameA(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.nameAIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.nameAIndex, row.N(), value, true);
            }
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.nameAIndex);
        } else {
            proxyState.e().f(columnInfo.nameAIndex, value);
        }
    }

    @Override
    public String getNameE() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.nameEIndex);
    }

    /**
     * Same two-path write as setNameA, applied to the mNameE column.
     */
    @Override
    public void setNameE(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.nameEIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.nameEIndex, row.N(), value, true);
            }
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.nameEIndex);
        } else {
            proxyState.e().f(columnInfo.nameEIndex, value);
        }
    }

    @Override
    public String getMainID() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mainIdIndex);
    }

    /**
     * Same two-path write as setNameA, applied to the mMainID column.
     */
    @Override
    public void setMainID(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mainIdIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.mainIdIndex, row.N(), value, true);
            }
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.mainIdIndex);
        } else {
            proxyState.e().f(columnInfo.mainIdIndex, value);
        }
    }

    @Override
    public String getOffer() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.offerIndex);
    }

    /**
     * Same two-path write as setNameA, applied to the mOffer column.
     */
    @Override
    public void setOffer(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.offerIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.offerIndex, row.N(), value, true);
            }
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.offerIndex);
        } else {
            proxyState.e().f(columnInfo.offerIndex, value);
        }
    }

    @Override
    public String getAmt() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.amtIndex);
    }

    /**
     * Same two-path write as setNameA, applied to the mAmt column.
     */
    @Override
    public void setAmt(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.amtIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.amtIndex, row.N(), value, true);
            }
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.amtIndex);
        } else {
            proxyState.e().f(columnInfo.amtIndex, value);
        }
    }

    /**
     * Reads the column as a long and narrows it to int, so a stored value outside int range wraps,
     * e.g. 2147483648 comes back as -2147483648.
     */
    @Override
    public int getType() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.typeIndex);
    }

    /**
     * An int cannot be null, so unlike the string setters there is no null branch; both paths pass
     * the value straight through.
     */
    @Override
    public void setType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            row.g().G(columnInfo.typeIndex, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        proxyState.e().q(columnInfo.typeIndex, value);
    }

    @Override
    public String getName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.nameIndex);
    }

    /**
     * Same two-path write as setNameA, applied to the mName column.
     */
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
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.nameIndex);
        } else {
            proxyState.e().f(columnInfo.nameIndex, value);
        }
    }

    /**
     * Declares the seven columns in the order the column-info class resolves them; the 7 matches
     * the number of properties added, and mType, the one INTEGER column, is the only one given
     * true as the last argument.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MTNAmountsModel", false, 7, 0);
        builder.a("", "mNameA", RealmFieldType.STRING, false, false, false);
        builder.a("", "mNameE", RealmFieldType.STRING, false, false, false);
        builder.a("", "mMainID", RealmFieldType.STRING, false, false, false);
        builder.a("", "mOffer", RealmFieldType.STRING, false, false, false);
        builder.a("", "mAmt", RealmFieldType.STRING, false, false, false);
        builder.a("", "mType", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "mName", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a new column-info object on each call, resolving the indexes against the schema
     * passed in.
     */
    public static MTNAmountsModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MTNAmountsModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is a proxy for which RealmObject.d8 is false and whose
     * realm has the same D() path as this one. Throws IllegalArgumentException when that realm's o
     * field differs from this realm's. Otherwise it reuses a copy already held in cache and calls
     * copy only when there is none.
     */
    public static MTNAmountsModel copyOrUpdate(Realm realm, MTNAmountsModelColumnInfo columnInfo, MTNAmountsModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.S6().d() != null) {
                final BaseRealm otherRealm = proxy.S6().d();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext localContext = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return (cachedRealmObject != null)
            ? (MTNAmountsModel) cachedRealmObject
            : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all seven fields through newObject's getters, stages them in an OsObjectBuilder for
     * the MTNAmountsModel table, and wraps the row from builder.f() in a new proxy. The result is
     * cached under newObject, so copying the same instance twice with one cache returns one proxy
     * instead of adding a second row.
     */
    public static MTNAmountsModel copy(Realm realm, MTNAmountsModelColumnInfo columnInfo, MTNAmountsModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MTNAmountsModel) cachedRealmObject;
        }
        Table table = realm.W0(MTNAmountsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.e(columnInfo.nameAIndex, newObject.getNameA());
        builder.e(columnInfo.nameEIndex, newObject.getNameE());
        builder.e(columnInfo.mainIdIndex, newObject.getMainID());
        builder.e(columnInfo.offerIndex, newObject.getOffer());
        builder.e(columnInfo.amtIndex, newObject.getAmt());
        // mType is staged with c; all the string columns use e.
        builder.c(columnInfo.typeIndex, newObject.getType());
        builder.e(columnInfo.nameIndex, newObject.getName());

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.f());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Adds nothing and returns the existing row's N() value when the object is already a proxy in
     * a realm with the same D() path. Otherwise it creates a row, writes every column through the
     * native table pointer, and returns the new row index.
     */
    public static long insert(Realm realm, MTNAmountsModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                return proxy.S6().e().N();
            }
        }
        Table table = realm.W0(MTNAmountsModel.class);
        long tableNativePtr = table.getNativePtr();
        MTNAmountsModelColumnInfo columnInfo = (MTNAmountsModelColumnInfo) realm.H().h(MTNAmountsModel.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before its columns are filled, so the mapping exists even if a later
        // column write throws.
        cache.put(object, rowIndex);
        String realmGet$mNameA = object.getNameA();
        // A null field is written as a null cell through nativeSetNull instead of going through
        // nativeSetString.
        if (realmGet$mNameA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameAIndex, rowIndex, realmGet$mNameA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameAIndex, rowIndex, false);
        }
        String realmGet$mNameE = object.getNameE();
        if (realmGet$mNameE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEIndex, rowIndex, realmGet$mNameE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameEIndex, rowIndex, false);
        }
        String realmGet$mMainID = object.getMainID();
        if (realmGet$mMainID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainIdIndex, rowIndex, realmGet$mMainID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainIdIndex, rowIndex, false);
        }
        String realmGet$mOffer = object.getOffer();
        if (realmGet$mOffer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerIndex, rowIndex, realmGet$mOffer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerIndex, rowIndex, false);
        }
        String realmGet$mAmt = object.getAmt();
        if (realmGet$mAmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amtIndex, rowIndex, realmGet$mAmt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amtIndex, rowIndex, false);
        }
        // mType has no null case and is written for every inserted object.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.getType(), false);
        String realmGet$mName = object.getName();
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$mName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Writes rows as insert does, for each object from the iterator, reusing a single table
     * pointer and column info fetched once. Objects already in cache are skipped, so an instance
     * repeated in the list, or one already inserted with the same cache, yields one row.
     * Same-realm proxies are recorded under their own N() key and get no new row. Nothing is
     * returned; callers read row indexes from cache. Each element must be an MTNAmountsModel, or
     * the cast throws.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.W0(MTNAmountsModel.class);
        long tableNativePtr = table.getNativePtr();
        MTNAmountsModelColumnInfo columnInfo = (MTNAmountsModelColumnInfo) realm.H().h(MTNAmountsModel.class);
        MTNAmountsModel object = null;
        while (objects.hasNext()) {
            object = (MTNAmountsModel) objects.next();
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
            String realmGet$mNameA = object.getNameA();
            if (realmGet$mNameA != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameAIndex, rowIndex, realmGet$mNameA, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameAIndex, rowIndex, false);
            }
            String realmGet$mNameE = object.getNameE();
            if (realmGet$mNameE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameEIndex, rowIndex, realmGet$mNameE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameEIndex, rowIndex, false);
            }
            String realmGet$mMainID = object.getMainID();
            if (realmGet$mMainID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mainIdIndex, rowIndex, realmGet$mMainID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mainIdIndex, rowIndex, false);
            }
            String realmGet$mOffer = object.getOffer();
            if (realmGet$mOffer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerIndex, rowIndex, realmGet$mOffer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerIndex, rowIndex, false);
            }
            String realmGet$mAmt = object.getAmt();
            if (realmGet$mAmt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amtIndex, rowIndex, realmGet$mAmt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amtIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.getType(), false);
            String realmGet$mName = object.getName();
            if (realmGet$mName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$mName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null for a null input or once currentDepth exceeds maxDepth, so maxDepth 0 allows
     * depth 0 only. A first visit creates a new MTNAmountsModel and caches it together with
     * currentDepth. A later visit at the same or a deeper level returns the cached copy untouched.
     * A shallower visit refills that same copy and sets the entry's a to currentDepth: e.g. when a
     * is 2 and the object is met again at depth 1, the copy is refilled and a becomes 1.
     */
    public static MTNAmountsModel createDetachedCopy(MTNAmountsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MTNAmountsModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MTNAmountsModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (MTNAmountsModel) cachedObject.b;
            }
            unmanagedObject = (MTNAmountsModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy; a plain MTNAmountsModel throws
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        // All seven fields are copied through the public getters and setters, so the detached copy
        // holds plain values with no link to the row.
        unmanagedObject.setNameA(realmObject.getNameA());
        unmanagedObject.setNameE(realmObject.getNameE());
        unmanagedObject.setMainID(realmObject.getMainID());
        unmanagedObject.setOffer(realmObject.getOffer());
        unmanagedObject.setAmt(realmObject.getAmt());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setName(realmObject.getName());

        return unmanagedObject;
    }

    /**
     * Passes the realm, the row and this class's column info to context.g before constructing the
     * proxy, and calls context.a() once the proxy exists; l4 draws its values from the same object
     * that BaseRealm.x.get() returns.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        context.g(realm, row, realm.H().h(MTNAmountsModel.class), false, Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Two proxies are equal only when they match on D() path, S() value, the version ID of the
     * realm's r, the table's r() name and the row's N() key. Any other class, including a plain
     * MTNAmountsModel, is unequal, and field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxy aMTNAmountsModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxy)o;

        String path = proxyState.d().D();
        String otherPath = aMTNAmountsModel.proxyState.d().D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.d().S() != aMTNAmountsModel.proxyState.d().S()) return false;
        if (!proxyState.d().r.getVersionID().equals(aMTNAmountsModel.proxyState.d().r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aMTNAmountsModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.e().N() != aMTNAmountsModel.proxyState.e().N()) return false;

        return true;
    }

    /**
     * Combines path, table name and row key in the usual 17/31 way; these are three of the inputs
     * equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String path = proxyState.d().D();
        String realmName = proxyState.e().g().r();
        long rowIndex = proxyState.e().N();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        // Folds the long key into an int, e.g. key 4294967298 (high half 1, low half 2)
        // contributes 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
