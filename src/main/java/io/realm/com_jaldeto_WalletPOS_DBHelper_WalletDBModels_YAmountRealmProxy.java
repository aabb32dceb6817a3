/*
 * Maps a YAmount with five nullable string fields onto a row of a Realm table. Getters and setters
 * read and write that row through a ProxyState. Static helpers declare the schema, copy unmanaged
 * objects into a realm, bulk-insert rows and build detached copies. Column indexes are resolved
 * once into YAmountColumnInfo and reused by every accessor and insert path. A proxy gets its
 * realm, row and column info from the thread-local object context, which newProxyInstance passes
 * in before constructing it. equals and hashCode go by realm path, table name and row index, not
 * by field values.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxy extends YAmount
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxyInterface {

    /**
     * Holds the table column index for each of the five YAmount fields, so accessors address
     * columns by number rather than by name; super(5) sizes it for those five columns.
     */
    static final class YAmountColumnInfo extends ColumnInfo {
        long mNameAIndex;
        long mNameEIndex;
        long mAmtIndex;
        long offerIdIndex;
        long categoryNOIndex;

        /**
         * Looks up each index in the "YAmount" object schema, passing the Java field name and the
         * column name, which are identical for every field here.
         */
        YAmountColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("YAmount");
            this.mNameAIndex = a("mNameA", "mNameA", objectSchemaInfo);
            this.mNameEIndex = a("mNameE", "mNameE", objectSchemaInfo);
            this.mAmtIndex = a("mAmt", "mAmt", objectSchemaInfo);
            this.offerIdIndex = a("offerId", "offerId", objectSchemaInfo);
            this.categoryNOIndex = a("categoryNO", "categoryNO", objectSchemaInfo);
        }

        /**
         * Copies all five indexes from src to dst; both arguments are cast to YAmountColumnInfo,
         * so any other ColumnInfo subclass makes this throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final YAmountColumnInfo src = (YAmountColumnInfo) rawSrc;
            final YAmountColumnInfo dst = (YAmountColumnInfo) rawDst;
            dst.mNameAIndex = src.mNameAIndex;
            dst.mNameEIndex = src.mNameEIndex;
            dst.mAmtIndex = src.mAmtIndex;
            dst.offerIdIndex = src.offerIdIndex;
            dst.categoryNOIndex = src.categoryNOIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Both fields stay null until l4 sets them; every accessor, toString, hashCode and equals
     * dereferences them, so they must run only after l4.
     */
    private YAmountColumnInfo columnInfo;
    private ProxyState<YAmount> proxyState;

    /**
     * proxyState is dereferenced here, so it must already be set by the time this constructor body
     * runs.
     */
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxy() {
        proxyState.l();
    }

    /**
     * Fills columnInfo and proxyState from the current thread's object context.
     */
    @Override
    public void l4() {
        // A second call is a no-op, so the state from the first call is kept even if the context
        // has changed since.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        // The context's column info is cast to YAmountColumnInfo; a context prepared for another
        // model class fails here with ClassCastException.
        columnInfo = (YAmountColumnInfo) context.c();

        // Four values are copied from the context into the new ProxyState, so the context must be
        // populated before this runs.
        proxyState = new ProxyState<YAmount>(this);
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
     * Calls h() on the realm from proxyState.d(), then reads the string at this column of the row
     * from proxyState.e(). The column is nullable, so null is a valid result.
     */
    @Override
    public String getMNameA() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mNameAIndex);
    }

    /**
     * Has two write paths. When g() is true, the write goes through the row's table using the row
     * index from N() and a final true flag, and is skipped when c() is false. Otherwise h() is
     * called on the realm first and the row is written directly. In both paths null takes its own
     * call (H or A) because the string call does not accept it.
     */
    @Override
    public void setMNameA(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mNameAIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.mNameAIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.mNameAIndex);
            } else {
                proxyState.e().f(columnInfo.mNameAIndex, value);
            }
        }
    }

    /**
     * Same read as getMNameA, against the mNameE column.
     */
    @Override
    public String getMNameE() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mNameEIndex);
    }

    /**
     * Same two write paths and null handling as setMNameA, applied to the mNameE column.
     */
    @Override
    public void setMNameE(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mNameEIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.mNameEIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.mNameEIndex);
            } else {
                proxyState.e().f(columnInfo.mNameEIndex, value);
            }
        }
    }

    /**
     * Same read as getMNameA, against the mAmt column. The value is returned as stored text, with
     * no numeric parsing.
     */
    @Override
    public String getMAmt() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mAmtIndex);
    }

    /**
     * Same two write paths and null handling as setMNameA, applied to the mAmt column.
     */
    @Override
    public void setMAmt(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mAmtIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.mAmtIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.mAmtIndex);
            } else {
                proxyState.e().f(columnInfo.mAmtIndex, value);
            }
        }
    }

    /**
     * Same read as getMNameA, against the offerId column.
     */
    @Override
    public String getOfferId() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.offerIdIndex);
    }

    /**
     * Same two write paths and null handling as setMNameA, applied to the offerId column.
     */
    @Override
    public void setOfferId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.offerIdIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.offerIdIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.offerIdIndex);
            } else {
                proxyState.e().f(columnInfo.offerIdIndex, value);
            }
        }
    }

    /**
     * Same read as getMNameA, against the categoryNO column.
     */
    @Override
    public String getCategoryNO() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.categoryNOIndex);
    }

    /**
     * Same two write paths and null handling as setMNameA, applied to the categoryNO column.
     */
    @Override
    public void setCategoryNO(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.categoryNOIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.categoryNOIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.categoryNOIndex);
            } else {
                proxyState.e().f(columnInfo.categoryNOIndex, value);
            }
        }
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static final class ClassNameHelper {
    }

    /**
     * Declares the "YAmount" class with five STRING properties, one for each proxied field. The 5
     * passed to the Builder matches the number of properties added below, and the column names
     * match those looked up in YAmountColumnInfo.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "YAmount", false, 5, 0);
        builder.a("", "mNameA", RealmFieldType.STRING, false, false, false);
        builder.a("", "mNameE", RealmFieldType.STRING, false, false, false);
        builder.a("", "mAmt", RealmFieldType.STRING, false, false, false);
        builder.a("", "offerId", RealmFieldType.STRING, false, false, false);
        builder.a("", "categoryNO", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    public static YAmountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new YAmountColumnInfo(schemaInfo);
    }

    /**
     * Returns the object unchanged if it is already a proxy in a realm with the same path, returns
     * any copy already in the cache, and otherwise inserts a new row through insertObject.
     */
    public static YAmount copyOrUpdate(Realm realm, YAmountColumnInfo columnInfo, YAmount object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            final RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.S6().d() != null) {
                final BaseRealm otherRealm = realmObject.S6().d();
                // A proxy whose realm differs in o from the target is rejected with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (YAmount) cachedRealmObject;
        }

        return insertObject(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all five fields from the source through its getters, builds a new row with
     * OsObjectBuilder and wraps it in a fresh proxy. Caching the source against that proxy means a
     * source passed twice yields one row, not two.
     */
    public static YAmount insertObject(Realm realm, YAmountColumnInfo columnInfo, YAmount object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (YAmount) cachedRealmObject;
        }

        Table table = realm.W0(YAmount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.mNameAIndex, object.getMNameA());
        builder.e(columnInfo.mNameEIndex, object.getMNameE());
        builder.e(columnInfo.mAmtIndex, object.getMAmt());
        builder.e(columnInfo.offerIdIndex, object.getOfferId());
        builder.e(columnInfo.categoryNOIndex, object.getCategoryNO());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxy realmObjectCopy = newProxyInstance(realm, builder.f());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object and returns its row index. If the object is already a proxy in a realm
     * with the same path, its existing row index is returned and nothing is written. Otherwise a
     * row is created and each field is written through the native table calls, with null fields
     * set to null explicitly. For example, an object whose mAmt is null gets nativeSetNull on the
     * mAmt column and strings on the other four.
     */
    public static long insertRow(Realm realm, YAmount object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            final RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.S6().d() != null && realmObject.S6().d().D().equals(realm.D())) {
                return realmObject.S6().e().N();
            }
        }
        Table table = realm.W0(YAmount.class);
        long tableNativePtr = table.getNativePtr();
        YAmountColumnInfo columnInfo = (YAmountColumnInfo) realm.H().h(YAmount.class);
        long rowIndex = OsObject.createRow(table);
        // The new row index is cached under the source object, so later lookups in the same cache
        // map this object to this row.
        cache.put(object, rowIndex);
        String realmGet$mNameA = object.getMNameA();
        if (realmGet$mNameA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameAIndex, rowIndex, realmGet$mNameA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameAIndex, rowIndex, false);
        }
        String realmGet$mNameE = object.getMNameE();
        if (realmGet$mNameE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameEIndex, rowIndex, realmGet$mNameE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameEIndex, rowIndex, false);
        }
        String realmGet$mAmt = object.getMAmt();
        if (realmGet$mAmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAmtIndex, rowIndex, realmGet$mAmt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAmtIndex, rowIndex, false);
        }
        String realmGet$offerId = object.getOfferId();
        if (realmGet$offerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerIdIndex, rowIndex, realmGet$offerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerIdIndex, rowIndex, false);
        }
        String realmGet$categoryNO = object.getCategoryNO();
        if (realmGet$categoryNO != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNOIndex, rowIndex, realmGet$categoryNO, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryNOIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertRow. The table pointer and column info are looked up once, outside the
     * loop, and reused for every object.
     */
    public static void insertRows(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.W0(YAmount.class);
        long tableNativePtr = table.getNativePtr();
        YAmountColumnInfo columnInfo = (YAmountColumnInfo) realm.H().h(YAmount.class);
        while (objects.hasNext()) {
            YAmount object = (YAmount) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or that was already inserted with this cache, produces only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Proxies already in a realm with the same path are recorded under their existing
                // row index and get no new row.
                if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                    cache.put(object, proxy.S6().e().N());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$mNameA = object.getMNameA();
            if (realmGet$mNameA != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mNameAIndex, rowIndex, realmGet$mNameA, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mNameAIndex, rowIndex, false);
            }
            String realmGet$mNameE = object.getMNameE();
            if (realmGet$mNameE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mNameEIndex, rowIndex, realmGet$mNameE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mNameEIndex, rowIndex, false);
            }
            String realmGet$mAmt = object.getMAmt();
            if (realmGet$mAmt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mAmtIndex, rowIndex, realmGet$mAmt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mAmtIndex, rowIndex, false);
            }
            String realmGet$offerId = object.getOfferId();
            if (realmGet$offerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerIdIndex, rowIndex, realmGet$offerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerIdIndex, rowIndex, false);
            }
            String realmGet$categoryNO = object.getCategoryNO();
            if (realmGet$categoryNO != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryNOIndex, rowIndex, realmGet$categoryNO, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryNOIndex, rowIndex, false);
            }
        }
    }

    /**
     * The realm, row and YAmount column info are passed to the thread-local context before the
     * constructor runs, because the new proxy takes its state from that context. objectContext.a()
     * is then called on the same context once the proxy exists.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(YAmount.class), false, Collections.emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Builds an unmanaged YAmount holding the five field values. It returns null when realmObject
     * is null or currentDepth exceeds maxDepth, so with maxDepth 1 a call at depth 2 returns null.
     */
    public static YAmount createDetachedCopy(YAmount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        YAmount unmanagedObject;
        // For example, an object cached at depth 0 and met again at depth 1 returns the cached
        // copy with no re-copy; one cached at depth 2 and met at depth 1 is refilled.
        if (cachedObject != null) {
            // Reuse the cached copy; refill it only when it is now reached at a shallower depth.
            if (currentDepth >= cachedObject.a) {
                return (YAmount) cachedObject.b;
            } else {
                unmanagedObject = (YAmount) cachedObject.b;
                cachedObject.a = currentDepth; // Record the shallower depth.
            }
        } else {
            // New copies are cached with their depth before their fields are filled.
            unmanagedObject = new YAmount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        unmanagedObject.setMNameA(realmObject.getMNameA());
        unmanagedObject.setMNameE(realmObject.getMNameE());
        unmanagedObject.setMAmt(realmObject.getMAmt());
        unmanagedObject.setOfferId(realmObject.getOfferId());
        unmanagedObject.setCategoryNO(realmObject.getCategoryNO());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when g8 rejects this proxy. Otherwise it lists every field in
     * braces and prints nulls as the word null, so an all-null row gives "YAmount =
     * proxy[{mNameA:null},{mNameE:null},{mAmt:null},{offerId:null},{categoryNO:null}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.g8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("YAmount = proxy[");
        stringBuilder.append("{mNameA:");
        stringBuilder.append(getMNameA() != null ? getMNameA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mNameE:");
        stringBuilder.append(getMNameE() != null ? getMNameE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mAmt:");
        stringBuilder.append(getMAmt() != null ? getMAmt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerId:");
        stringBuilder.append(getOfferId() != null ? getOfferId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryNO:");
        stringBuilder.append(getCategoryNO() != null ? getCategoryNO() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and row index, skipping the field values, so editing a
     * field does not change the hash. It starts from 527 (17 × 31) and multiplies by 31 at each
     * step. The 64-bit row index is folded into an int by XOR-ing its high half into its low half,
     * so row 5 adds 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.d().D();
        String tableName = proxyState.e().g().r();
        long rowIndex = proxyState.e().N();

        int result = 527 + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    /**
     * Two proxies are equal only if they have exactly this class, the same realm path, the same
     * S() result, the same version ID, the same table name and the same row index. So two proxies
     * for the same row read at different versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxy aYAmount = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxy)o;

        final BaseRealm realm = proxyState.d();
        final BaseRealm otherRealm = aYAmount.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        // A null path on both sides counts as a match; a null on one side only does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.e().g().r();
        String otherTableName = aYAmount.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.e().N() == aYAmount.proxyState.e().N();
    }
}
