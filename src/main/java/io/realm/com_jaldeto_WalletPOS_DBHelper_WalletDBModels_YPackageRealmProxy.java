/*
 * Maps the YPackage model onto a table of five nullable string columns and backs each accessor
 * with a row of that table. Column indices are looked up once per schema in the nested ColumnInfo
 * class and shared by every getter and setter. newProxyInstance fills the thread's object context
 * before constructing a proxy, and l4 reads the column info and proxy settings from that same
 * context. copyOrUpdate and insert move plain YPackage values into the table, and
 * createDetachedCopy copies a managed row back into a plain object. equals and hashCode identify a
 * proxy by realm path, table name and row key.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ProxyState;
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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxy extends YPackage
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxyInterface {

    /**
     * Holds the column index of each of the five YPackage fields, looked up by name in the
     * "YPackage" object schema; the 5 passed to super matches those five fields.
     */
    static final class YPackageColumnInfo extends ColumnInfo {
        long mNameAIndex;
        long mNameEIndex;
        long mAmtIndex;
        long offerIdIndex;
        long categoryNOIndex;

        YPackageColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("YPackage");
            this.mNameAIndex = a("mNameA", "mNameA", objectSchemaInfo);
            this.mNameEIndex = a("mNameE", "mNameE", objectSchemaInfo);
            this.mAmtIndex = a("mAmt", "mAmt", objectSchemaInfo);
            this.offerIdIndex = a("offerId", "offerId", objectSchemaInfo);
            this.categoryNOIndex = a("categoryNO", "categoryNO", objectSchemaInfo);
        }

        /**
         * Copies all five indices from src to dst; both must be YPackageColumnInfo instances, or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final YPackageColumnInfo srcInfo = (YPackageColumnInfo) src;
            final YPackageColumnInfo dstInfo = (YPackageColumnInfo) dst;
            dstInfo.mNameAIndex = srcInfo.mNameAIndex;
            dstInfo.mNameEIndex = srcInfo.mNameEIndex;
            dstInfo.mAmtIndex = srcInfo.mAmtIndex;
            dstInfo.offerIdIndex = srcInfo.offerIdIndex;
            dstInfo.categoryNOIndex = srcInfo.categoryNOIndex;
        }
    }

    public static final class ClassNameHelper {}

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set only by l4, and every accessor below dereferences both.
     */
    private YPackageColumnInfo columnInfo;
    private ProxyState<YPackage> proxyState;

    /**
     * Calls l() on proxyState, so proxyState must already be set when this body runs, or a
     * NullPointerException follows.
     */
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxy() {
        proxyState.l();
    }

    /**
     * Sets up at most once, because a non-null proxyState makes later calls return at once. It
     * takes the column info and four settings for the proxy state from the thread's current object
     * context, which newProxyInstance fills before constructing the proxy.
     */
    @Override
    public void l4() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        columnInfo = (YPackageColumnInfo) context.c();
        proxyState = new ProxyState<YPackage>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    /**
     * copyOrUpdate, insert and createDetachedCopy read another proxy's state through this method.
     */
    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    /**
     * Calls h() on the proxy state's d() before reading the mNameA column of the row as a string;
     * every getter below follows these same two steps.
     */
    @Override
    @SuppressWarnings("cast")
    public String getArabicName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mNameAIndex);
    }

    /**
     * Takes one of two paths chosen by proxyState.g(). When g() is true, it writes only if c()
     * also holds, going through the row's table by row key with a final true argument. Otherwise
     * it calls h() first and writes on the row itself. A null value becomes a null cell on both
     * paths, and the other four setters have the same shape.
     */
    @Override
    public void setArabicName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mNameAIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.mNameAIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.mNameAIndex);
        } else {
            proxyState.e().f(columnInfo.mNameAIndex, value);
        }
    }

    /**
     * getCatNo and setCatNo use the categoryNO column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCatNo() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.categoryNOIndex);
    }

    @Override
    public void setCatNo(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.categoryNOIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.categoryNOIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.categoryNOIndex);
        } else {
            proxyState.e().f(columnInfo.categoryNOIndex, value);
        }
    }

    /**
     * The English name lives in the mNameE column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getEnglishName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mNameEIndex);
    }

    @Override
    public void setEnglishName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mNameEIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.mNameEIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.mNameEIndex);
        } else {
            proxyState.e().f(columnInfo.mNameEIndex, value);
        }
    }

    /**
     * The amount is stored as a string in mAmt, so neither accessor checks or converts it as a
     * number.
     */
    @Override
    @SuppressWarnings("cast")
    public String getAmount() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mAmtIndex);
    }

    @Override
    public void setAmount(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mAmtIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.mAmtIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.mAmtIndex);
        } else {
            proxyState.e().f(columnInfo.mAmtIndex, value);
        }
    }

    /**
     * The getter and setter names differ here (getOfferIdValue and setOfferId), but both use the
     * offerId column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOfferIdValue() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.offerIdIndex);
    }

    @Override
    public void setOfferId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.offerIdIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.offerIdIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.offerIdIndex);
        } else {
            proxyState.e().f(columnInfo.offerIdIndex, value);
        }
    }

    // Schema of the "YPackage" table: five nullable string columns.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 5 here matches the five columns added below and the five indices in
        // YPackageColumnInfo, so adding a field means changing all three.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "YPackage", false, 5, 0);
        RealmFieldType fieldType = RealmFieldType.STRING;
        builder.a("", "mNameA", fieldType, false, false, false);
        builder.a("", "mNameE", fieldType, false, false, false);
        builder.a("", "mAmt", fieldType, false, false, false);
        builder.a("", "offerId", fieldType, false, false, false);
        builder.a("", "categoryNO", fieldType, false, false, false);
        return builder.b();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    /**
     * Builds a fresh index set on each call; nothing here caches it.
     */
    public static YPackageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new YPackageColumnInfo(schemaInfo);
    }

    /**
     * Returns object unchanged when it is a proxy that passes the d8 check and whose realm has the
     * same path D() as realm. If that proxy's realm differs from realm in its o field, the method
     * throws IllegalArgumentException instead. Otherwise a proxy already stored in cache for
     * object is reused, and anything else goes on to copyOrUpdateNew. The update flag is passed
     * along, but no branch here reads it.
     */
    @SuppressWarnings("cast")
    public static YPackage copyOrUpdate(Realm realm, YPackageColumnInfo columnInfo, YPackage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            final RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.S6().d() != null) {
                final BaseRealm otherRealm = proxyObject.S6().d();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (YPackage) cachedRealmObject;
        }

        return copyOrUpdateNew(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Repeats the cache check so that direct callers get the same reuse. It then builds a new row
     * from the five getter values through an OsObjectBuilder and wraps that row in a proxy.
     * Because the proxy is cached under the source object, copying the same unmanaged YPackage
     * twice with one cache map yields one row and one proxy.
     */
    public static YPackage copyOrUpdateNew(Realm realm, YPackageColumnInfo columnInfo, YPackage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (YPackage) cachedRealmObject;
        }
        final Table table = realm.W0(YPackage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.mNameAIndex, object.getArabicName());
        builder.e(columnInfo.mNameEIndex, object.getEnglishName());
        builder.e(columnInfo.mAmtIndex, object.getAmount());
        builder.e(columnInfo.offerIdIndex, object.getOfferIdValue());
        builder.e(columnInfo.categoryNOIndex, object.getCatNo());

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxy proxy = newProxyInstance(realm, builder.f());
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * Returns null past maxDepth or for a null input. The cache maps each source to its plain copy
     * and the depth at which it was made. A copy cached at the same or a smaller depth is returned
     * as it is, while one from a deeper level is refilled and its depth lowered. Example: a copy
     * cached at depth 2 and met again at depth 1 is refilled and its depth becomes 1; met at depth
     * 3, it is returned untouched.
     */
    public static YPackage createDetachedCopy(YPackage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        YPackage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new YPackage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (YPackage) cachedObject.b;
            }
            unmanagedObject = (YPackage) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).S6().d();

        // Copies the five strings through the source's getters, so null fields stay null in the
        // detached object.
        unmanagedObject.setArabicName(((realmObject).getArabicName()));
        unmanagedObject.setEnglishName(((realmObject).getEnglishName()));
        unmanagedObject.setAmount(((realmObject).getAmount()));
        unmanagedObject.setOfferId(((realmObject).getOfferIdValue()));
        unmanagedObject.setCatNo(((realmObject).getCatNo()));
        return unmanagedObject;
    }

    // Writes the object into a new row and returns the row key; objects already managed by this Realm keep their row.
    public static long insert(Realm realm, YPackage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            final RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.S6().d() != null && proxyObject.S6().d().D().equals(realm.D())) {
                return proxyObject.S6().e().N();
            }
        }
        final Table table = realm.W0(YPackage.class);
        long tableNativePtr = table.getNativePtr();
        YPackageColumnInfo columnInfo = (YPackageColumnInfo) realm.H().h(YPackage.class);
        // The row key goes into cache under the source object before any field is written.
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String arabicName = object.getArabicName();
        // Each field is written either as its string or as an explicit null; the last argument is
        // false for every write in both insert methods.
        if (arabicName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameAIndex, rowKey, arabicName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameAIndex, rowKey, false);
        }
        String englishName = object.getEnglishName();
        if (englishName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameEIndex, rowKey, englishName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameEIndex, rowKey, false);
        }
        String amount = object.getAmount();
        if (amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAmtIndex, rowKey, amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAmtIndex, rowKey, false);
        }
        String offerId = object.getOfferIdValue();
        if (offerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerIdIndex, rowKey, offerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerIdIndex, rowKey, false);
        }
        String catNo = object.getCatNo();
        if (catNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNOIndex, rowKey, catNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryNOIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Looks up the table and column info once, then writes each object as the single-object insert
     * does. Objects already in cache are skipped, so a source repeated in the iterator, or
     * inserted earlier with the same map, gets only one row. Every element must be a YPackage, or
     * the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.W0(YPackage.class);
        long tableNativePtr = table.getNativePtr();
        YPackageColumnInfo columnInfo = (YPackageColumnInfo) realm.H().h(YPackage.class);
        while (objects.hasNext()) {
            YPackage object = (YPackage) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                final RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                if (proxyObject.S6().d() != null && proxyObject.S6().d().D().equals(realm.D())) {
                    // A managed object from a realm with the same path records its existing row
                    // key instead of getting a new row.
                    cache.put(object, proxyObject.S6().e().N());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String arabicName = object.getArabicName();
            if (arabicName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mNameAIndex, rowKey, arabicName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mNameAIndex, rowKey, false);
            }
            String englishName = object.getEnglishName();
            if (englishName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mNameEIndex, rowKey, englishName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mNameEIndex, rowKey, false);
            }
            String amount = object.getAmount();
            if (amount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mAmtIndex, rowKey, amount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mAmtIndex, rowKey, false);
            }
            String offerId = object.getOfferIdValue();
            if (offerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerIdIndex, rowKey, offerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerIdIndex, rowKey, false);
            }
            String catNo = object.getCatNo();
            if (catNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryNOIndex, rowKey, catNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryNOIndex, rowKey, false);
            }
        }
    }

    /**
     * Loads realm, row, the YPackage column info and an empty list into the thread's object
     * context, constructs the proxy, and then calls a() on the context. l4 reads its settings from
     * this context, so it can pick them up only between these two calls.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(YPackage.class), false, Collections.emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns "Invalid object" when the g8 check fails. Otherwise it lists the five fields by
     * column name in schema order and prints "null" for missing values. Example: with only mNameA
     * set to X, the result is YPackage =
     * proxy[{mNameA:X},{mNameE:null},{mAmt:null},{offerId:null},{categoryNO:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.g8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("YPackage = proxy[");
        {
            stringBuilder.append("{mNameA:");
            stringBuilder.append(getArabicName() != null ? getArabicName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{mNameE:");
            stringBuilder.append(getEnglishName() != null ? getEnglishName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{mAmt:");
            stringBuilder.append(getAmount() != null ? getAmount() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{offerId:");
            stringBuilder.append(getOfferIdValue() != null ? getOfferIdValue() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{categoryNO:");
            stringBuilder.append(getCatNo() != null ? getCatNo() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and row key with the 17 and 31 multiplier scheme, the same
     * three values equals compares. The row key's high and low 32 bits are XORed to fit an int, so
     * row key 5 adds 5 in the last step.
     */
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
        // Because classes are compared exactly, a plain YPackage never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxy aYPackage = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxy)o;

        BaseRealm realm = this.proxyState.d();
        BaseRealm otherRealm = aYPackage.proxyState.d();
        String path1 = realm.D();
        String path2 = otherRealm.D();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Beyond the path, the two realms must agree on S() and on the version ID of their r
        // field, so the same row seen at different version IDs is not equal.
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.e().g().r();
        String otherTableName = aYPackage.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally, the two proxies must point at the same row key.
        if (proxyState.e().N() != aYPackage.proxyState.e().N()) return false;

        return true;
    }
}
