/*
 * Backs NewsModel with a row keyed by the integer column mNewsNo plus the string column mNewsName,
 * accessed through B0 and w6 and through V6 and K4. Column keys come from NewsModelColumnInfo and
 * reach each proxy, with its ProxyState, through the shared context that newProxyFromRow or
 * copyOrUpdate fills before construction. Copies are matched on mNewsNo. With update set,
 * copyOrUpdate wraps the existing row for that key and overwrites it through update. insertObject
 * and insertIterable reuse a row found by nativeFindFirstInt before creating a new one.
 * createDetachedCopy copies a row back into a plain NewsModel.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy extends NewsModel
        implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxyInterface {

    /**
     * Built once at class load; getExpectedObjectSchemaInfo hands back this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs, and every accessor below dereferences them.
     */
    private NewsModelColumnInfo columnInfo;
    private ProxyState<NewsModel> proxyState;

    /**
     * Column keys for mNewsNo and mNewsName. V6 and K4 use the mNewsName column.
     */
    static final class NewsModelColumnInfo extends ColumnInfo {
        long newsNoIndex;
        long newsNameIndex;

        NewsModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized 2 for the two addColumnDetails calls; the names must match those in
            // createExpectedObjectSchemaInfo.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NewsModel");
            this.newsNoIndex = addColumnDetails("mNewsNo", "mNewsNo", objectSchemaInfo);
            this.newsNameIndex = addColumnDetails("mNewsName", "mNewsName", objectSchemaInfo);
        }

        /**
         * Copies both keys from src to dst; a column added to this class needs a matching line
         * here.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final NewsModelColumnInfo srcInfo = (NewsModelColumnInfo) src;
            final NewsModelColumnInfo dstInfo = (NewsModelColumnInfo) dst;
            dstInfo.newsNoIndex = srcInfo.newsNoIndex;
            dstInfo.newsNameIndex = srcInfo.newsNameIndex;
        }
    }

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy() {
        proxyState.l();
    }

    /**
     * Returns early if state already exists. Otherwise it takes column info and ProxyState values
     * from the context filled by objectContext.g(...), which must hold NewsModel column info for
     * the cast to succeed.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.columnInfo = (NewsModelColumnInfo) context.c();
        this.proxyState = new ProxyState<NewsModel>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    /**
     * Reads mNewsNo as a long with m() and narrows it to int, so a stored 2147483648 would come
     * back as -2147483648.
     */
    @Override
    public int B0() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.newsNoIndex);
    }

    /**
     * mNewsNo is never changed through a proxy. With proxyState.g() true the value is ignored;
     * otherwise a RealmException is always thrown after h(). The key has to be set on a plain
     * NewsModel before it is copied in.
     */
    @Override
    public void w6(int value) {
        if (proxyState.g()) {
            // Primary Key
            return;
        }

        proxyState.d().h();
        throw new RealmException("Primary key field 'mNewsNo' cannot be changed after object was created.");
    }

    /**
     * Calls h() on the realm, then reads the string cell at the mNewsName key with G.
     */
    @Override
    public String V6() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.newsNameIndex);
    }

    @Override
    public void K4(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.newsNameIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.newsNameIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.newsNameIndex);
        } else {
            proxyState.e().f(columnInfo.newsNameIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * A managed object whose realm has a different o throws, and one whose realm has the same D()
     * is returned unchanged. A cached object returns its earlier copy. For the rest, with update
     * set, table.e looks up the row holding object.B0(). If it finds one, that row is wrapped
     * between g(...) and a() and cached, and a() runs in finally even if construction throws.
     */
    public static NewsModel copyOrUpdate(Realm realm, NewsModelColumnInfo columnInfo, NewsModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object) && ((RealmObjectProxy)object).realmGet$proxyState().d() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().d();
            if (otherRealm.o != realm.o) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.D().equals(realm.D())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewsModel) cachedRealmObject;
        } else {
            com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.W0(NewsModel.class);
                long pkColumnIndex = table.e(columnInfo.newsNoIndex, object.B0());
                if (pkColumnIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.g(realm, table.u(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy();
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // canUpdate stays true only when update was requested and table.e found a row, so a
            // new key such as 9 with no existing row still goes to insert.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Repeats the cache check, then puts the key and name into an OsObjectBuilder, builds the row
     * with f(), and caches the new proxy under the source object.
     */
    public static NewsModel insert(Realm realm, NewsModelColumnInfo columnInfo, NewsModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewsModel) cachedRealmObject;
        }

        Table table = realm.W0(NewsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.c(columnInfo.newsNoIndex, object.B0());
        builder.e(columnInfo.newsNameIndex, object.V6());

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy realmObjectCopy = newProxyFromRow(realm, builder.f());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * An object already managed by a realm with the same D() just returns its row. Otherwise the
     * row is looked up by mNewsNo and a new one is created only when nativeFindFirstInt returns
     * -1. For example, inserting two objects with mNewsNo 4 named "A" and then "B" leaves one row
     * named "B".
     */
    public static long insertObject(Realm realm, NewsModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().d() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().d().D().equals(realm.D())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().e().N();
        }
        Table table = realm.W0(NewsModel.class);
        long tableNativePtr = table.getNativePtr();
        NewsModelColumnInfo columnInfo = (NewsModelColumnInfo) realm.H().h(NewsModel.class);
        long pkColumnIndex = columnInfo.newsNoIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.B0();
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.B0());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.B0());
        }
        cache.put(object, rowIndex);
        // A null name is written with nativeSetNull, which also replaces any earlier name in a
        // reused row.
        String realmGet$newsText = object.V6();
        if (realmGet$newsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newsNameIndex, rowIndex, realmGet$newsText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newsNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same key lookup and writes as insertObject, with the table, pointer, column info and key
     * column fetched once. Objects already in cache are skipped, and managed ones from a realm
     * with the same D() only record their row.
     */
    public static void insertIterable(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.W0(NewsModel.class);
        long tableNativePtr = table.getNativePtr();
        NewsModelColumnInfo columnInfo = (NewsModelColumnInfo) realm.H().h(NewsModel.class);
        long pkColumnIndex = columnInfo.newsNoIndex;
        NewsModel object = null;
        while (objects.hasNext()) {
            object = (NewsModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.d8(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().d() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().d().D().equals(realm.D())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().e().N());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = object.B0();
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.B0());
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.B0());
                }
                cache.put(object, rowIndex);
                String realmGet$newsText = object.V6();
                if (realmGet$newsText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newsNameIndex, rowIndex, realmGet$newsText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.newsNameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * g(...) fills the shared context before the proxy is constructed, and a() follows once the
     * proxy exists.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(NewsModel.class), false, Collections. < String > emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns null for a null object or when currentDepth exceeds maxDepth. A cached copy is
     * returned as is when reached again at the same or a greater depth. Reached at a shallower
     * depth, the copy is reused, its stored depth lowered, and its fields rewritten.
     */
    public static NewsModel createDetachedCopy(NewsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) return null;
        else {
            CacheData<RealmModel> cachedObject = cache.get(realmObject);
            NewsModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new NewsModel();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.a) {
                    return (NewsModel) cachedObject.b;
                } else {
                    unmanagedObject = (NewsModel) cachedObject.b;
                    cachedObject.a = currentDepth;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().d();
            // unmanagedObject is a plain NewsModel, so this w6 is not the key-guarding
            // proxy override.
            unmanagedObject.w6(realmObject.B0());
            // The name is copied after the key, so the detached object carries both current
            // values.
            unmanagedObject.K4(realmObject.V6());
            return unmanagedObject;
        }
    }

    /**
     * Writes both columns of newObject through an OsObjectBuilder on the NewsModel table and
     * finishes with h() rather than f(). It returns realmObject, the proxy copyOrUpdate already
     * built and cached for the matched row.
     */
    static NewsModel update(Realm realm, NewsModelColumnInfo columnInfo, NewsModel realmObject, NewsModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.W0(NewsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.c(columnInfo.newsNoIndex, newObject.B0());
        builder.e(columnInfo.newsNameIndex, newObject.V6());

        builder.h();
        return realmObject;
    }

    /**
     * Equality needs the same class, the same realm D(), S() and r version ID, the same table name
     * and the same row N(); stored values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy aNews = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aNews.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aNews.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.e().N() != aNews.proxyState.e().N()) return false;

        return true;
    }

    /**
     * Built from the realm D(), table name and folded row index, all of which equals also checks,
     * so equal proxies give equal hashes.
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

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static NewsModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsModelColumnInfo(schemaInfo);
    }

    /**
     * The two properties match the count 2 given here and in NewsModelColumnInfo. mNewsNo is the
     * column copyOrUpdate, insertObject and insertIterable look rows up by.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NewsModel", false, 2, 0);
        builder.a("", "mNewsNo", RealmFieldType.INTEGER, true, false, true);
        builder.a("", "mNewsName", RealmFieldType.STRING, false, false, false);

        return builder.b();
    }

    /**
     * When g8 reports false the text is just "Invalid object". Otherwise a row with mNewsNo 3 and
     * a null name prints NewsModel = proxy[{mNewsNo:3},{mNewsName:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.g8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewsModel = proxy[");
        stringBuilder.append("{mNewsNo:");
        stringBuilder.append(B0());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mNewsName:");
        stringBuilder.append(V6() != null ? V6() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static final class ClassNameHelper {
    }
}
