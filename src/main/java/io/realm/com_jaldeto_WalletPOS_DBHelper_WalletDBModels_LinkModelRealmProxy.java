/*
 * Binds LinkModel objects to rows of a Realm table with two nullable string columns, mAppLink and
 * mLastVersion. The nested column info resolves both column indices from the schema once. The
 * proxy's getters and setters read and write the bound row at those indices through a ProxyState
 * that l4() builds from the per-thread object context. copyOrUpdate and copy create a managed
 * proxy from a plain object through OsObjectBuilder, insert and insertList write rows directly
 * with Table's native setters, and createDetachedCopy copies a managed row back into a plain
 * LinkModel. A cache map passed to each helper keeps one result per source object.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxy extends LinkModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxyInterface {

    /**
     * Holds the two column indices used by every accessor and helper below; getAndroidLink and
     * setAndroidLink use the mAppLink column, and getLastVersion and setLastVersion use
     * mLastVersion.
     */
    static final class LinkModelColumnInfo extends ColumnInfo {
        long mAppLinkIndex;
        long mLastVersionIndex;

        LinkModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two index fields and the two properties declared in
            // buildSchemaInfo, whose names these lookups repeat exactly.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LinkModel");
            this.mAppLinkIndex = a("mAppLink", "mAppLink", objectSchemaInfo);
            this.mLastVersionIndex = a("mLastVersion", "mLastVersion", objectSchemaInfo);
        }

        /**
         * Copies both indices from src to dst; both must be LinkModelColumnInfo or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            LinkModelColumnInfo src2 = (LinkModelColumnInfo) src;
            LinkModelColumnInfo dst2 = (LinkModelColumnInfo) dst;
            dst2.mAppLinkIndex = src2.mAppLinkIndex;
            dst2.mLastVersionIndex = src2.mLastVersionIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();

    /**
     * Set only by l4(); while they are null, any getter or setter would throw
     * NullPointerException.
     */
    private LinkModelColumnInfo columnInfo;
    private ProxyState<LinkModel> proxyState;

    /**
     * Needs proxyState already set by l4(), which takes it from the object context that
     * newProxyInstance fills just before construction.
     */
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxy() {
        this.proxyState.l();
    }

    /**
     * Returns an unmanaged object of this type which doesn't wrap the underlying {@link io.realm.internal.Row}
     * and {@link BaseRealm} instance. State set directly on the object or from reading properties on
     * it will not persist in Realm.
     *
     * @param realmObject {@link LinkModel} proxy object to copy. This must be a managed Realm object.
     * @param currentDepth current object depth in original object graph.
     * @param maxDepth stop recursing down the object graph if {@code currentDepth > maxDepth}.
     * @param cache map of already visited objects and their associated {@link CacheData} reference counters to
     * handle circular object references.
     * @return an unmanaged {@link LinkModel} object.
     */
    public static LinkModel createDetachedCopy(LinkModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit or for a null source the result is null; with maxDepth 0, only the
        // object at depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // See if this object is already in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LinkModel unmanagedObject;
        if (cachedObject == null) {
            // This object was not part of the copied data.
            unmanagedObject = new LinkModel();
            // Put the new object into the cache before filling the fields. After that, if we need it again later, it will
            // be from the cache and the fields will be filled
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // This object was found in the cache. If it was cached at the same or a smaller depth, return the
            // cached object directly.
            // If not, reuse it and update with the new data
            if (currentDepth >= cachedObject.a) {
                // The cached depth is the shallowest seen so far; an object cached at depth 0 and
                // met again at depth 2 is returned here without refilling.
                return (LinkModel) cachedObject.b;
            } else {
                // Re-use the object from the cache but update with the latest data
                unmanagedObject = (LinkModel) cachedObject.b;
                // Met at a shallower depth than before: the cached depth is lowered and the two
                // fields below are copied again into the same object.
                cachedObject.a = currentDepth;
            }
        }
        // Proceed by copying data from our existing managed object into the unmanaged object
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        // Both values are read from the managed row now, so later changes to that row do not reach
        // the plain copy.
        unmanagedObject.setAndroidLink(realmObject.getAndroidLink());
        unmanagedObject.setLastVersion(realmObject.getLastVersion());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static LinkModel copyOrUpdate(Realm realm, LinkModelColumnInfo columnInfo, LinkModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects whose realm's o differs from this realm's o are rejected before any cache lookup
        // or write.
        if (object instanceof RealmObjectProxy
                && !RealmObject.d8(object)
                && ((RealmObjectProxy) object).S6().d() != null
                && ((RealmObjectProxy) object).S6().d().o != realm.o) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // A proxy already in a realm with the same path D() is returned unchanged, so no row is
        // added.
        if (object instanceof RealmObjectProxy
                && !RealmObject.d8(object)
                && ((RealmObjectProxy) object).S6().d() != null
                && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // A source object that is already cached returns its earlier proxy.
        RealmModel realmModel = (RealmModel) cache.get(object);
        if (realmModel != null) {
            return (LinkModel) realmModel;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LinkModel copy(Realm realm, LinkModelColumnInfo columnInfo, LinkModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LinkModel) cachedRealmObject;
        }

        // Both columns are strings and go to the builder through builder.e; builder.f() yields the
        // row that newProxyInstance binds to a new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.W0(LinkModel.class), flags);

        // Add all non-"object reference" fields
        
        builder.e(columnInfo.mAppLinkIndex, newObject.getAndroidLink());
        builder.e(columnInfo.mLastVersionIndex, newObject.getLastVersion());

        // Create the underlying object and cache it
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.f());
        // Cached so that later copyOrUpdate or copy calls with the same source and map return this
        // proxy instead of a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into a new table row and returns the row index; for an object
     * already managed in this realm it returns the row's N() and writes nothing.
     */
    public static long insert(Realm realm, LinkModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.d8(object)
                && ((RealmObjectProxy) object).S6().d() != null
                && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
            return ((RealmObjectProxy) object).S6().e().N();
        }
        Table table = realm.W0(LinkModel.class);
        long tableNativePtr = table.getNativePtr();
        LinkModelColumnInfo columnInfo = (LinkModelColumnInfo) realm.H().h(LinkModel.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the fields are written, so the map holds the object as soon as its row
        // exists.
        cache.put(object, rowIndex);
        String realmGet$androidLink = object.getAndroidLink();
        // A null link is written as nativeSetNull, so the new row's column is set to null rather
        // than left as it was created.
        if (realmGet$androidLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAppLinkIndex, rowIndex, realmGet$androidLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAppLinkIndex, rowIndex, false);
        }
        String realmGet$lastVersion = object.getLastVersion();
        if (realmGet$lastVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mLastVersionIndex, rowIndex, realmGet$lastVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mLastVersionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert(): the table, native pointer and column info are looked up once, each
     * object's index ends up in the cache, and nothing is returned.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.W0(LinkModel.class);
        long tableNativePtr = table.getNativePtr();
        LinkModelColumnInfo columnInfo = (LinkModelColumnInfo) realm.H().h(LinkModel.class);
        LinkModel object = null;
        while (objects.hasNext()) {
            // Every element must be a LinkModel, or this cast throws ClassCastException.
            object = (LinkModel) objects.next();
            // An object already in the cache, such as the same instance listed twice, is written
            // only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.d8(object)
                    && ((RealmObjectProxy) object).S6().d() != null
                    && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
                // A proxy already in this realm keeps its row; only its N() is recorded.
                cache.put(object, ((RealmObjectProxy) object).S6().e().N());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$androidLink = object.getAndroidLink();
            if (realmGet$androidLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mAppLinkIndex, rowIndex, realmGet$androidLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mAppLinkIndex, rowIndex, false);
            }
            String realmGet$lastVersion = object.getLastVersion();
            if (realmGet$lastVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mLastVersionIndex, rowIndex, realmGet$lastVersion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mLastVersionIndex, rowIndex, false);
            }
        }
    }

    /**
     * Creates a proxy object bound to the given {@code row} of the given Realm.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // l4() reads the new proxy's state from this per-thread context, so it is filled with the
        // realm, the row and LinkModel's column info before the constructor runs;
        // objectContext.a() is called afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g((BaseRealm) realm,
                row,
                realm.H().h(LinkModel.class),
                false,
                Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxy realmObjectCopy = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxy();
        objectContext.a();
        return realmObjectCopy;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LinkModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LinkModelColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The 2 matches the two builder.a calls; both columns pass false as the last flag, in line
        // with insert() writing null to either of them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LinkModel", false, 2, 0);
        builder.a("", "mAppLink", RealmFieldType.STRING, false, false, false);
        builder.a("", "mLastVersion", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    @Override
    @SuppressWarnings("cast")
    public void l4() {
        // A second call finds proxyState set and returns, so a proxy keeps its first binding.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The context's c() is cast to LinkModelColumnInfo, so the context must hold this class's
        // column info.
        this.columnInfo = (LinkModelColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<LinkModel>(this);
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
    public String getAndroidLink() {
        // proxyState.d().h() runs before each read, in both getters.
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mAppLinkIndex);
    }

    @Override
    public void setAndroidLink(String value) {
        // When proxyState.g() is true, the write goes through the row's table at the row's N() and
        // is dropped silently if c() is false; otherwise d().h() runs first, and null goes to
        // A(...) while a string goes to f(...).
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mAppLinkIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.mAppLinkIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.mAppLinkIndex);
            } else {
                proxyState.e().f(columnInfo.mAppLinkIndex, value);
            }
        }
    }

    @Override
    public String getLastVersion() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mLastVersionIndex);
    }

    @Override
    public void setLastVersion(String value) {
        // Same two write paths as setAndroidLink, applied to the mLastVersion column.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mLastVersionIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.mLastVersionIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.mLastVersionIndex);
            } else {
                proxyState.e().f(columnInfo.mLastVersionIndex, value);
            }
        }
    }

    @Override
    public String toString() {
        // If RealmObject.g8(this) is false, "Invalid object" is returned and no column is read.
        if (!RealmObject.g8(this)) {
            return "Invalid object";
        }
        // With mAppLink "x" and mLastVersion null, the text is LinkModel =
        // proxy[{mAppLink:x},{mLastVersion:null}]; each non-null getter is called twice.
        StringBuilder stringBuilder = new StringBuilder("LinkModel = proxy[");
        stringBuilder.append("{mAppLink:");
        stringBuilder.append(getAndroidLink() != null ? getAndroidLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mLastVersion:");
        stringBuilder.append(getLastVersion() != null ? getLastVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxy aLinkModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aLinkModel.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aLinkModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.e().N() == aLinkModel.proxyState.e().N();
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
