/*
 * Binds GovernorateModel objects to rows of a Realm table with four columns: two name strings, an
 * integer number and a title string. The nested column info resolves each column's index from the
 * schema once. The proxy's getters and setters then read and write the bound row at those indices
 * through the ProxyState that l4() builds from the per-thread object context. Static helpers move
 * data both ways: copyOrUpdate and copy build a managed proxy from a plain object through
 * OsObjectBuilder, and insert and insertList write rows directly with Table's native setters.
 * createDetachedCopy copies a managed row back into a plain GovernorateModel, and a cache map
 * passed to each helper keeps one result per source object.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxy extends GovernorateModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxyInterface {

    /**
     * Holds the index of each GovernorateModel column, resolved by name in the constructor and
     * then used by every getter, setter, copy and insert below. Getter and column names differ:
     * getArabicName reads mGoverAName, getEnglishName reads mGoverEName, getProvinceNumber reads
     * mGoverNo and getLabel reads title.
     */
    static final class GovernorateModelColumnInfo extends ColumnInfo {
        long mGoverANameIndex;
        long mGoverENameIndex;
        long mGoverNoIndex;
        long titleIndex;

        GovernorateModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to super matches the four index fields here and the four properties
            // declared in buildSchemaInfo.
            super(4);
            // Each column is looked up in the object schema registered as "GovernorateModel", with
            // its name passed twice to a(...); the names are spelled exactly as in
            // buildSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GovernorateModel");
            this.mGoverANameIndex = a("mGoverAName", "mGoverAName", objectSchemaInfo);
            this.mGoverENameIndex = a("mGoverEName", "mGoverEName", objectSchemaInfo);
            this.mGoverNoIndex = a("mGoverNo", "mGoverNo", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
        }

        /**
         * Copies all four indices from src to dst. Both arguments must be
         * GovernorateModelColumnInfo or the casts throw ClassCastException, and an index field
         * added to the class has to be copied here too, or dst keeps its own value for it.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            GovernorateModelColumnInfo src2 = (GovernorateModelColumnInfo) src;
            GovernorateModelColumnInfo dst2 = (GovernorateModelColumnInfo) dst;
            dst2.mGoverANameIndex = src2.mGoverANameIndex;
            dst2.mGoverENameIndex = src2.mGoverENameIndex;
            dst2.mGoverNoIndex = src2.mGoverNoIndex;
            dst2.titleIndex = src2.titleIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();

    /**
     * Both fields are assigned only in l4(); while they are null, every accessor below would throw
     * NullPointerException.
     */
    private GovernorateModelColumnInfo columnInfo;
    private ProxyState<GovernorateModel> proxyState;

    /**
     * This body needs proxyState already set. Within this class only l4() assigns it, reading from
     * the per-thread object context that newProxyInstance fills right before calling this
     * constructor.
     */
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxy() {
        this.proxyState.l();
    }

    /**
     * Returns an unmanaged object of this type which doesn't wrap the underlying {@link io.realm.internal.Row}
     * and {@link BaseRealm} instance. State set directly on the object or from reading properties on
     * it will not persist in Realm.
     *
     * @param realmObject {@link GovernorateModel} proxy object to copy. This must be a managed Realm object.
     * @param currentDepth current object depth in original object graph.
     * @param maxDepth stop recursing down the object graph if {@code currentDepth > maxDepth}.
     * @param cache map of already visited objects and their associated {@link CacheData} reference counters to
     * handle circular object references.
     * @return an unmanaged {@link GovernorateModel} object.
     */
    public static GovernorateModel createDetachedCopy(GovernorateModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, the top object at currentDepth 0 is copied, while anything reached at
        // depth 1 gives null; a null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // See if this object is already in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GovernorateModel unmanagedObject;
        if (cachedObject == null) {
            // This object was not part of the copied data.
            unmanagedObject = new GovernorateModel();
            // Put the new object into the cache before filling the fields. After that, if we need it again later, it will
            // be from the cache and the fields will be filled
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // This object was found in the cache. If it was cached at the same or a smaller depth, return the
            // cached object directly.
            // If not, reuse it and update with the new data
            if (currentDepth >= cachedObject.a) {
                // cachedObject.a holds the shallowest depth seen so far, so an object cached at
                // depth 1 and met again at depth 3 is returned here unchanged.
                return (GovernorateModel) cachedObject.b;
            } else {
                // Re-use the object from the cache but update with the latest data
                unmanagedObject = (GovernorateModel) cachedObject.b;
                // Met at a shallower depth, for example depth 1 after being cached at depth 2: the
                // stored depth drops to 1 so later visits compare against it, and the fields below
                // are copied again into the same object.
                cachedObject.a = currentDepth;
            }
        }
        // Proceed by copying data from our existing managed object into the unmanaged object
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        // Each getter reads the managed row, so the plain copy holds the values stored at the time
        // of this call and does not follow later changes.
        unmanagedObject.setArabicName(realmObject.getArabicName());
        unmanagedObject.setEnglishName(realmObject.getEnglishName());
        unmanagedObject.setProvinceNumber(realmObject.getProvinceNumber());
        unmanagedObject.setLabel(realmObject.getLabel());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static GovernorateModel copyOrUpdate(Realm realm, GovernorateModelColumnInfo columnInfo, GovernorateModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object whose realm's o differs from this realm's o is rejected with
        // IllegalArgumentException before any cache lookup or write.
        if (object instanceof RealmObjectProxy
                && !RealmObject.d8(object)
                && ((RealmObjectProxy) object).S6().d() != null
                && ((RealmObjectProxy) object).S6().d().o != realm.o) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // A proxy whose realm path D() equals this realm's path is returned as it is, so copying
        // an object into its own realm adds no row.
        if (object instanceof RealmObjectProxy
                && !RealmObject.d8(object)
                && ((RealmObjectProxy) object).S6().d() != null
                && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // A source object already in the cache returns the proxy made for it earlier instead of a
        // second row.
        RealmModel realmModel = (RealmModel) cache.get(object);
        if (realmModel != null) {
            return (GovernorateModel) realmModel;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static GovernorateModel copy(Realm realm, GovernorateModelColumnInfo columnInfo, GovernorateModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GovernorateModel) cachedRealmObject;
        }

        // The builder targets the GovernorateModel table from realm.W0 and carries the import
        // flags. The three string columns go in through builder.e and the integer column through
        // builder.c, and builder.f() yields the row passed to newProxyInstance.
        OsObjectBuilder builder = new OsObjectBuilder(realm.W0(GovernorateModel.class), flags);

        // Add all non-"object reference" fields
        
        builder.e(columnInfo.mGoverANameIndex, newObject.getArabicName());
        builder.e(columnInfo.mGoverENameIndex, newObject.getEnglishName());
        builder.c(columnInfo.mGoverNoIndex, newObject.getProvinceNumber());
        builder.e(columnInfo.titleIndex, newObject.getLabel());

        // Create the underlying object and cache it
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.f());
        // Caching the new proxy lets later copyOrUpdate or copy calls with the same source and map
        // return it instead of building another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row with Table's native setters, without OsObjectBuilder or a
     * proxy. It returns the row's N() for an object already managed in this realm, and otherwise
     * the index that OsObject.createRow gave the new row.
     */
    public static long insert(Realm realm, GovernorateModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.d8(object)
                && ((RealmObjectProxy) object).S6().d() != null
                && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
            return ((RealmObjectProxy) object).S6().e().N();
        }
        Table table = realm.W0(GovernorateModel.class);
        long tableNativePtr = table.getNativePtr();
        GovernorateModelColumnInfo columnInfo = (GovernorateModelColumnInfo) realm.H().h(GovernorateModel.class);
        long rowIndex = OsObject.createRow(table);
        // The index is cached as soon as the row exists, before any field is written; insertList
        // uses the same map to skip objects already handled.
        cache.put(object, rowIndex);
        String realmGet$arabicName = object.getArabicName();
        // A null name is written with nativeSetNull rather than skipped, so the column is set to
        // null in the new row.
        if (realmGet$arabicName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGoverANameIndex, rowIndex, realmGet$arabicName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mGoverANameIndex, rowIndex, false);
        }
        String realmGet$englishName = object.getEnglishName();
        if (realmGet$englishName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGoverENameIndex, rowIndex, realmGet$englishName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mGoverENameIndex, rowIndex, false);
        }
        // No null check is needed here: getProvinceNumber returns a primitive int, which is
        // widened to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.mGoverNoIndex, rowIndex, object.getProvinceNumber(), false);
        String realmGet$label = object.getLabel();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Writes each object from the iterator with the same per-column rules as insert(), but
     * resolves the table, native pointer and column info once for the whole batch. Nothing is
     * returned; each object's row index is left in the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.W0(GovernorateModel.class);
        long tableNativePtr = table.getNativePtr();
        GovernorateModelColumnInfo columnInfo = (GovernorateModelColumnInfo) realm.H().h(GovernorateModel.class);
        GovernorateModel object = null;
        while (objects.hasNext()) {
            // Every element must be a GovernorateModel, or this cast throws ClassCastException.
            object = (GovernorateModel) objects.next();
            // An object already in the cache, such as the same instance appearing twice in the
            // iterator, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.d8(object)
                    && ((RealmObjectProxy) object).S6().d() != null
                    && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
                // A proxy already managed in this realm is recorded with its existing N() and its
                // row is not rewritten.
                cache.put(object, ((RealmObjectProxy) object).S6().e().N());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$arabicName = object.getArabicName();
            if (realmGet$arabicName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mGoverANameIndex, rowIndex, realmGet$arabicName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mGoverANameIndex, rowIndex, false);
            }
            String realmGet$englishName = object.getEnglishName();
            if (realmGet$englishName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mGoverENameIndex, rowIndex, realmGet$englishName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mGoverENameIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.mGoverNoIndex, rowIndex, object.getProvinceNumber(), false);
            String realmGet$label = object.getLabel();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
        }
    }

    /**
     * Creates a proxy object bound to the given {@code row} of the given Realm.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The thread's object context is filled with the realm, the row, this class's column info,
        // false and an empty list before the constructor runs, because l4() takes the proxy's
        // state from that context. objectContext.a() is called once construction is done.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g((BaseRealm) realm,
                row,
                realm.H().h(GovernorateModel.class),
                false,
                Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxy realmObjectCopy = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxy();
        objectContext.a();
        return realmObjectCopy;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GovernorateModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GovernorateModelColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The 4 matches the four builder.a calls below and super(4) in the column info. The last
        // flag of builder.a is true only for mGoverNo, the one column backed by a primitive int;
        // the string columns, which insert() may set to null, pass false.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GovernorateModel", false, 4, 0);
        builder.a("", "mGoverAName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mGoverEName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mGoverNo", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "title", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    @Override
    @SuppressWarnings("cast")
    public void l4() {
        // Runs once per proxy: a later call finds proxyState set and returns, keeping the first
        // binding.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // columnInfo is the context's c() cast to GovernorateModelColumnInfo, so the context must
        // hold column info for this class at this point.
        this.columnInfo = (GovernorateModelColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<GovernorateModel>(this);
        proxyState.n(objectContext.e());
        proxyState.o(objectContext.f());
        proxyState.k(objectContext.b());
        proxyState.m(objectContext.d());
    }

    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    @Override
    public String getArabicName() {
        // Every getter calls proxyState.d().h() before reading the row, so whatever that call
        // checks applies to each read.
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mGoverANameIndex);
    }

    @Override
    public void setArabicName(String value) {
        // There are two write paths. When proxyState.g() is true, the value goes through the row's
        // table at the row's N(), and the call returns silently without writing if c() is false.
        // Otherwise d().h() runs first and the row is set directly, through A(...) for null and
        // f(...) for a string.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mGoverANameIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.mGoverANameIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.mGoverANameIndex);
            } else {
                proxyState.e().f(columnInfo.mGoverANameIndex, value);
            }
        }
    }

    @Override
    public String getEnglishName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mGoverENameIndex);
    }

    @Override
    public void setEnglishName(String value) {
        // Same two paths as setArabicName, applied to the mGoverEName column.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mGoverENameIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.mGoverENameIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.mGoverENameIndex);
            } else {
                proxyState.e().f(columnInfo.mGoverENameIndex, value);
            }
        }
    }

    @Override
    public int getProvinceNumber() {
        proxyState.d().h();
        // The stored long is narrowed to int, so a value outside int range wraps: 4294967297 (2^32
        // + 1) reads back as 1.
        return (int) proxyState.e().m(columnInfo.mGoverNoIndex);
    }

    @Override
    public void setProvinceNumber(int value) {
        // Same two paths as the string setters but with no null case; the int goes to the table's
        // G(...) or to the row's q(...).
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            row.g().G(columnInfo.mGoverNoIndex, row.N(), value, true);
        } else {
            proxyState.d().h();
            proxyState.e().q(columnInfo.mGoverNoIndex, value);
        }
    }

    @Override
    public String getLabel() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.titleIndex);
    }

    @Override
    public void setLabel(String value) {
        // Same two paths as setArabicName, applied to the title column.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.titleIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.titleIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.titleIndex);
            } else {
                proxyState.e().f(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxy aGovernorateModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aGovernorateModel.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aGovernorateModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.e().N() == aGovernorateModel.proxyState.e().N();
    }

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

}
