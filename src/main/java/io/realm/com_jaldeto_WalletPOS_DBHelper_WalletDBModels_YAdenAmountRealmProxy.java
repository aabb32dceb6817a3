/*
 * Maps stored YAdenAmount records, each holding three string columns named mNameA, mNameE and
 * mAmt, onto the Arabic-name, English-name and amount accessors of YAdenAmount. Column positions
 * are resolved by name into a YAdenAmountColumnInfo. Each managed instance reads and writes
 * through the Row kept in its proxyState. Static helpers describe the expected schema, make
 * unmanaged copies, and add rows either through an OsObjectBuilder or through direct native
 * setters. All of these use caches so that an object met twice in one call maps to a single copy
 * or row. newProxyInstance fills the thread's BaseRealm.x context, which l4 later reads to build
 * its state.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxy extends YAdenAmount
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxyInterface {

    /**
     * Holds the column index of each stored field, looked up by field name in the "YAdenAmount"
     * object schema; super(3) is sized for exactly these three columns.
     */
    static final class YAdenAmountColumnInfo extends ColumnInfo {
        long mNameAIndex;
        long mNameEIndex;
        long mAmtIndex;

        YAdenAmountColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("YAdenAmount");
            this.mNameAIndex = a("mNameA", "mNameA", objectSchemaInfo);
            this.mNameEIndex = a("mNameE", "mNameE", objectSchemaInfo);
            this.mAmtIndex = a("mAmt", "mAmt", objectSchemaInfo);
        }

        /**
         * Copies all three indexes from src into dst. Both arguments must be
         * YAdenAmountColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final YAdenAmountColumnInfo srcInfo = (YAdenAmountColumnInfo) src;
            final YAdenAmountColumnInfo dstInfo = (YAdenAmountColumnInfo) dst;
            dstInfo.mNameAIndex = srcInfo.mNameAIndex;
            dstInfo.mNameEIndex = srcInfo.mNameEIndex;
            dstInfo.mAmtIndex = srcInfo.mAmtIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every instance; getExpectedObjectSchemaInfo
     * returns this same object.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private YAdenAmountColumnInfo columnInfo;
    private ProxyState<YAdenAmount> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxy() {
        proxyState.l();
    }

    /**
     * Returns early once proxyState is set, so only the first call takes effect. Otherwise it
     * reads the column info and four values from the thread's BaseRealm.x context, so that context
     * must already hold this object's data when the call is made.
     */
    @Override
    public void l4() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        columnInfo = (YAdenAmountColumnInfo) context.c();

        proxyState = new ProxyState<YAdenAmount>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    @Override
    public String getArabicName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mNameAIndex);
    }

    @Override
    public void setArabicName(String value) {
        // Two write paths. When proxyState.g() is true, the write goes through the row's table,
        // keyed by row.N(), and is silently dropped if proxyState.c() is false. Otherwise it goes
        // to the row itself. In both paths null takes a separate call from a real string.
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
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.mNameAIndex);
            } else {
                proxyState.e().f(columnInfo.mNameAIndex, value);
            }
        }
    }

    @Override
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
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.mNameEIndex);
            } else {
                proxyState.e().f(columnInfo.mNameEIndex, value);
            }
        }
    }

    @Override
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
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.mAmtIndex);
            } else {
                proxyState.e().f(columnInfo.mAmtIndex, value);
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Declares three STRING columns, matching the builder's capacity of 3. The names must match
     * the ones YAdenAmountColumnInfo looks up, or index resolution fails.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "YAdenAmount", false,3, 0);
        builder.a("", "mNameA", RealmFieldType.STRING, false, false, false);
        builder.a("", "mNameE", RealmFieldType.STRING, false, false, false);
        builder.a("", "mAmt", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    public static YAdenAmountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new YAdenAmountColumnInfo(schemaInfo);
    }

    /**
     * Returns null past maxDepth or for null input. The cache maps each source to its copy and the
     * depth it was made at. A hit with currentDepth at or below... no: a hit at an equal or
     * greater depth returns the old copy untouched. A hit at a smaller depth refills that same
     * copy and lowers the stored depth. Example: copy stored at depth 2; a request at depth 3
     * returns it as is (3 >= 2), while a request at depth 1 refills it and stores 1.
     */
    public static YAdenAmount createDetachedCopy(YAdenAmount realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        YAdenAmount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new YAdenAmount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (YAdenAmount) cachedObject.b;
            }
            unmanagedObject = (YAdenAmount) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy; a plain YAdenAmount here throws
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        unmanagedObject.setArabicName(realmObject.getArabicName());
        unmanagedObject.setEnglishName(realmObject.getEnglishName());
        unmanagedObject.setAmount(realmObject.getAmount());
        return unmanagedObject;
    }

    public static YAdenAmount insert(Realm realm, YAdenAmountColumnInfo columnInfo, YAdenAmount object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the proxy already made for this object in the same call, so the same
        // input never produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (YAdenAmount) cachedRealmObject;
        }
        final Table table = realm.W0(YAdenAmount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.mNameAIndex, object.getArabicName());
        builder.e(columnInfo.mNameEIndex, object.getEnglishName());
        builder.e(columnInfo.mAmtIndex, object.getAmount());
        // builder.f() yields the new Row, which newProxyInstance wraps. The cache entry is added
        // afterwards so later lookups in this call reuse the copy.
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxy realmObjectCopy = newProxyInstance(realm, builder.f());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    public static YAdenAmount copyOrUpdate(Realm realm, YAdenAmountColumnInfo columnInfo, YAdenAmount object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned as they are
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).S6().d();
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
        // Objects from the same realm path have already returned above; everything else is reused
        // from the cache or inserted as new.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return (cachedRealmObject != null)
                ? (YAdenAmount) cachedRealmObject
                : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * A managed object whose realm has the same path as the target is not written again; its
     * existing row key is returned instead. The cache entry is stored before the columns are
     * filled, so the mapping exists even for a row that is still empty.
     */
    public static long insertRow(Realm realm, YAdenAmount object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                return proxy.S6().e().N();
            }
        }
        Table table = realm.W0(YAdenAmount.class);
        long tableNativePtr = table.getNativePtr();
        YAdenAmountColumnInfo columnInfo = (YAdenAmountColumnInfo) realm.H().h(YAdenAmount.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGetT = object.getArabicName();
        // Every column gets an explicit value, either the string or null, so the new row never
        // keeps a default for any field.
        if (realmGetT != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameAIndex, rowIndex, realmGetT, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameAIndex, rowIndex, false);
        }
        realmGetT = object.getEnglishName();
        if (realmGetT != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameEIndex, rowIndex, realmGetT, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameEIndex, rowIndex, false);
        }
        realmGetT = object.getAmount();
        if (realmGetT != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAmtIndex, rowIndex, realmGetT, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAmtIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table and column info once for the whole iterator. Each element is cast to
     * YAdenAmount, so any other type throws ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.W0(YAdenAmount.class);
        long tableNativePtr = table.getNativePtr();
        YAdenAmountColumnInfo columnInfo = (YAdenAmountColumnInfo) realm.H().h(YAdenAmount.class);
        YAdenAmount object_1 = null;
        while(object.hasNext()) {
            object_1 = (YAdenAmount) object.next();
            // Elements already in the cache are skipped, so duplicates in the iterator produce a
            // single row.
            if(!cache.containsKey(object_1)) {
                if (object_1 instanceof RealmObjectProxy && !RealmObject.d8(object_1)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object_1;
                    // Managed objects from the same realm path are recorded under their existing
                    // row key and no new row is created.
                    if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                        cache.put(object_1, proxy.S6().e().N());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object_1, rowIndex);
                String realmGetT = object_1.getArabicName();
                if (realmGetT != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNameAIndex, rowIndex, realmGetT, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mNameAIndex, rowIndex, false);
                }
                realmGetT = object_1.getEnglishName();
                if (realmGetT != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNameEIndex, rowIndex, realmGetT, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mNameEIndex, rowIndex, false);
                }
                realmGetT = object_1.getAmount();
                if (realmGetT != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAmtIndex, rowIndex, realmGetT, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAmtIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Order matters: the context is filled by g with this realm, the row and the YAdenAmount
     * column info before the constructor runs, and a() is called only after construction. l4 reads
     * its state from this same context.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(YAdenAmount.class), false, Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Equal only when the class, the realm path, realm.S(), the version ID in r, the table name
     * and the row key all match. Two proxies on the same row at different versions are therefore
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxy aYAdenAmount = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxy)o;
        BaseRealm realm = this.proxyState.d();
        BaseRealm otherRealm = aYAdenAmount.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = this.proxyState.e().g().r();
        String otherTableName = aYAdenAmount.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.e().N() == aYAdenAmount.proxyState.e().N();

    }

    @Override
    public int hashCode() {
        // Hashes only the realm path, the table name and the row key. Each of these is also
        // required to match by equals, so equal objects always hash alike.
        String realmName = proxyState.d().D();
        String tableName = proxyState.e().g().r();
        long rowIndex = proxyState.e().N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, rowIndex 5 gives (int)(5 ^ 0) = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static final class ClassNameHelper {

    }

}
