/*
 * Keeps MTNAdenPackage objects in a Realm table with six string columns (mNameA, mNameE, mMainID,
 * mOffer, mAmt, mName) and one int column, mType. newProxyFromRow stores the realm, row and column
 * info in a context object and then constructs a proxy, and l4 reads them back into proxyState and
 * columnInfo. Getters and setters then reach the table through that Row using the indices held in
 * MTNAdenPackageColumnInfo. copyOrUpdate and the three insert methods copy plain objects into the
 * table, using a cache so each source object maps to one row. createDetachedCopy copies a stored
 * row back into a plain object.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxy extends MTNAdenPackage
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface {

    /**
     * Holds the resolved index of each of the seven columns; every accessor reads its index from
     * here, so a new column needs a field, a line in the constructor and a line in b.
     */
    @SuppressWarnings("unused")
    static final class MTNAdenPackageColumnInfo extends ColumnInfo {
        long mNameAIndex;
        long mNameEIndex;
        long mMainIDIndex;
        long mOfferIndex;
        long mAmtIndex;
        long mTypeIndex;
        long mNameIndex;

        /**
         * Looks up each column by name in the "MTNAdenPackage" schema entry; the 7 passed to super
         * matches the seven fields resolved below.
         */
        MTNAdenPackageColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MTNAdenPackage");
            this.mNameAIndex = a("mNameA", "mNameA", objectSchemaInfo);
            this.mNameEIndex = a("mNameE", "mNameE", objectSchemaInfo);
            this.mMainIDIndex = a("mMainID", "mMainID", objectSchemaInfo);
            this.mOfferIndex = a("mOffer", "mOffer", objectSchemaInfo);
            this.mAmtIndex = a("mAmt", "mAmt", objectSchemaInfo);
            this.mTypeIndex = a("mType", "mType", objectSchemaInfo);
            this.mNameIndex = a("mName", "mName", objectSchemaInfo);
        }

        /**
         * Copies all seven indices field by field; both arguments must be
         * MTNAdenPackageColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MTNAdenPackageColumnInfo src = (MTNAdenPackageColumnInfo) rawSrc;
            final MTNAdenPackageColumnInfo dst = (MTNAdenPackageColumnInfo) rawDst;
            dst.mNameAIndex = src.mNameAIndex;
            dst.mNameEIndex = src.mNameEIndex;
            dst.mMainIDIndex = src.mMainIDIndex;
            dst.mOfferIndex = src.mOfferIndex;
            dst.mAmtIndex = src.mAmtIndex;
            dst.mTypeIndex = src.mTypeIndex;
            dst.mNameIndex = src.mNameIndex;
        }
    }

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and handed out unchanged
     * by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until l4 runs; they have no initializer, so a value that l4 assigns
     * during superclass construction is not reset when this class's field initializers run.
     */
    private MTNAdenPackageColumnInfo columnInfo;
    private ProxyState<MTNAdenPackage> proxyState;

    /**
     * Calls l on proxyState, so proxyState must already be non-null when this line runs; l4 is the
     * only code here that assigns it.
     */
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxy() {
        proxyState.l();
    }

    /**
     * Guards against running twice: once proxyState is set, later calls keep the first state.
     * Otherwise it reads back what newProxyFromRow stored with g, namely the column info through
     * c() and the rest through e(), f(), b() and d(). The cast on c() holds because
     * newProxyFromRow passed in the column info for MTNAdenPackage.class.
     */
    @SuppressWarnings("cast")
    @Override
    public void l4() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.columnInfo = (MTNAdenPackageColumnInfo) context.c();
        this.proxyState = new ProxyState<MTNAdenPackage>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    @Override
    public String getNameA() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mNameAIndex);
    }

    /**
     * Has two paths. While g() is true, the value goes to the row's table through H (for null) or
     * I (for text) with the row's N() index, or is dropped silently when c() is false. Otherwise
     * the row is updated through A for null or f for text, after the same h() call the getters
     * make.
     */
    @Override
    public void setNameA(String value) {
        if (proxyState.g()) {
            // Still under construction: write the default value straight into the table
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mNameAIndex, row.N(), true);
                return;
            }
            row.g().I(columnInfo.mNameAIndex, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.mNameAIndex);
        } else {
            proxyState.e().f(columnInfo.mNameAIndex, value);
        }
    }

    @Override
    public String getNameE() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mNameEIndex);
    }

    @Override
    public void setNameE(String value) {
        if (proxyState.g()) {
            // Still under construction: write the default value straight into the table
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mNameEIndex, row.N(), true);
                return;
            }
            row.g().I(columnInfo.mNameEIndex, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.mNameEIndex);
        } else {
            proxyState.e().f(columnInfo.mNameEIndex, value);
        }
    }

    @Override
    public String getAmt() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mAmtIndex);
    }

    @Override
    public void setAmt(String value) {
        if (proxyState.g()) {
            // Still under construction: write the default value straight into the table
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mAmtIndex, row.N(), true);
                return;
            }
            row.g().I(columnInfo.mAmtIndex, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.mAmtIndex);
        } else {
            proxyState.e().f(columnInfo.mAmtIndex, value);
        }
    }

    @Override
    public String getName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mNameIndex);
    }

    @Override
    public void setName(String value) {
        if (proxyState.g()) {
            // Still under construction: write the default value straight into the table
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mNameIndex, row.N(), true);
                return;
            }
            row.g().I(columnInfo.mNameIndex, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.mNameIndex);
        } else {
            proxyState.e().f(columnInfo.mNameIndex, value);
        }
    }

    @Override
    public int getType() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.mTypeIndex);
    }

    @Override
    public void setType(int value) {
        if (proxyState.g()) {
            // Still under construction: write the default value straight into the table
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            row.g().G(columnInfo.mTypeIndex, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        proxyState.e().q(columnInfo.mTypeIndex, value);
    }

    @Override
    public String getMainID() {
        // Reads the mMainID column the same way getNameA does.
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mMainIDIndex);
    }

    @Override
    public void setMainID(String value) {
        if (proxyState.g()) {
            // Still under construction: write the default value straight into the table
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mMainIDIndex, row.N(), true);
                return;
            }
            row.g().I(columnInfo.mMainIDIndex, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.mMainIDIndex);
        } else {
            proxyState.e().f(columnInfo.mMainIDIndex, value);
        }
    }

    @Override
    public String getOffer() {
        // Reads the mOffer column the same way getNameA does.
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mOfferIndex);
    }

    @Override
    public void setOffer(String value) {
        if (proxyState.g()) {
            // Still under construction: write the default value straight into the table
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mOfferIndex, row.N(), true);
                return;
            }
            row.g().I(columnInfo.mOfferIndex, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.mOfferIndex);
        } else {
            proxyState.e().f(columnInfo.mOfferIndex, value);
        }
    }

    /**
     * Gives out this proxy's state; copyOrUpdate, the insert methods and createDetachedCopy call
     * it on other objects to reach their realm through d() and their row through e().
     */
    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new instance on each call, with indices resolved from the schema that is passed
     * in.
     */
    public static MTNAdenPackageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MTNAdenPackageColumnInfo(schemaInfo);
    }

    public static final class ClassNameHelper {
    }

    /**
     * Declares seven properties on the "MTNAdenPackage" table, matching the 7 given to the
     * builder. mType is the only property with the last flag set to true, and it is also the only
     * column whose setters have no null branch.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MTNAdenPackage", false, 7, 0);
        builder.a("", "mNameA", RealmFieldType.STRING, false, false, false);
        builder.a("", "mNameE", RealmFieldType.STRING, false, false, false);
        builder.a("", "mMainID", RealmFieldType.STRING, false, false, false);
        builder.a("", "mOffer", RealmFieldType.STRING, false, false, false);
        builder.a("", "mAmt", RealmFieldType.STRING, false, false, false);
        builder.a("", "mType", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "mName", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    /**
     * Returns the object itself when it is a proxy for which d8 is false and whose realm has the
     * same D() value as the target. It throws when the two realms' o fields differ. Otherwise it
     * returns the cached copy, or calls insert to make a new one.
     */
    public static MTNAdenPackage copyOrUpdate(Realm realm, MTNAdenPackageColumnInfo columnInfo, MTNAdenPackage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).S6().d();
            if (otherRealm != null) {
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
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (MTNAdenPackage) realmObject;
        }

        return insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all seven fields through an OsObjectBuilder, turns the built row into a proxy and
     * caches it against the source. A second call with the same source object returns that proxy
     * instead of adding another row.
     */
    public static MTNAdenPackage insert(Realm realm, MTNAdenPackageColumnInfo columnInfo, MTNAdenPackage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (MTNAdenPackage) realmObjectProxy;
        }

        Table table = realm.W0(MTNAdenPackage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.mNameAIndex, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getNameA());
        builder.e(columnInfo.mNameEIndex, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getNameE());
        builder.e(columnInfo.mAmtIndex, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getAmt());
        builder.e(columnInfo.mNameIndex, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getName());
        builder.c(columnInfo.mTypeIndex, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getType());
        builder.e(columnInfo.mMainIDIndex, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getMainID());
        builder.e(columnInfo.mOfferIndex, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getOffer());

        // Create the underlying object and cache it
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxy realmObjectCopy = newProxyFromRow(realm, builder.f());
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing row's N() index for a proxy that already lives in this realm. Otherwise
     * it creates a row, caches it before the fields are filled, and writes each string as text or
     * null plus the int type. It does not look in the cache first, so each call with a new object
     * adds one row.
     */
    public static long insert(Realm realm, MTNAdenPackage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = ((RealmObjectProxy) object).S6().d();
            if(otherRealm != null && otherRealm.D().equals(realm.D())) {
                return realmObjectProxy.S6().e().N();
            }
        }
        Table table = realm.W0(MTNAdenPackage.class);
        long tableNativePtr = table.getNativePtr();
        MTNAdenPackageColumnInfo columnInfo = (MTNAdenPackageColumnInfo) realm.H().h(MTNAdenPackage.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String nameA = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getNameA();
        if (nameA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameAIndex, rowIndex, nameA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameAIndex, rowIndex, false);
        }
        String nameE = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getNameE();
        if (nameE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameEIndex, rowIndex, nameE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameEIndex, rowIndex, false);
        }
        String amt = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getAmt();
        if (amt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAmtIndex, rowIndex, amt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAmtIndex, rowIndex, false);
        }
        String name = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mTypeIndex, rowIndex, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getType(), false);
        String mainID = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getMainID();
        if (mainID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMainIDIndex, rowIndex, mainID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mMainIDIndex, rowIndex, false);
        }
        String offer = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getOffer();
        if (offer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOfferIndex, rowIndex, offer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mOfferIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Fetches the table and column info once for the whole batch. An empty iterator writes
     * nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.W0(MTNAdenPackage.class);
        long tableNativePtr = table.getNativePtr();
        MTNAdenPackageColumnInfo columnInfo = (MTNAdenPackageColumnInfo) realm.H().h(MTNAdenPackage.class);
        MTNAdenPackage object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any model other than
            // MTNAdenPackage.
            object = (MTNAdenPackage) objects.next();
            // Objects already in the cache are skipped, so a repeated object in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = ((RealmObjectProxy) object).S6().d();
                    // A proxy already stored in this realm is recorded under its existing row
                    // index and gets no new row.
                    if (otherRealm != null && otherRealm.D().equals(realm.D())) {
                        {
                            cache.put(object, realmObjectProxy.S6().e().N());
                        }
                        continue;
                    }
                }
                // From here the field writes are the same as in the single-object insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String nameA = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getNameA();
                if (nameA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNameAIndex, rowIndex, nameA, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mNameAIndex, rowIndex, false);
                }
                String nameE = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getNameE();
                if (nameE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNameEIndex, rowIndex, nameE, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mNameEIndex, rowIndex, false);
                }
                String amt = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getAmt();
                if (amt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAmtIndex, rowIndex, amt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAmtIndex, rowIndex, false);
                }
                String name = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getName();
                if (name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mTypeIndex, rowIndex, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getType(), false);
                String mainID = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getMainID();
                if (mainID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mMainIDIndex, rowIndex, mainID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mMainIDIndex, rowIndex, false);
                }
                String offer = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) object).getOffer();
                if (offer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOfferIndex, rowIndex, offer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mOfferIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source; with maxDepth 0, depth 0 copies and depth 1
     * returns null. The cache records the shallowest depth at which each source was seen. If an
     * object cached at depth 2 is met again at depth 1, the same instance is refilled and its
     * depth becomes 1; if it is met at depth 3, the cached copy is returned as it is.
     */
    public static MTNAdenPackage createDetachedCopy(MTNAdenPackage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MTNAdenPackage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MTNAdenPackage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (MTNAdenPackage) cachedObject.b;
            } else {
                unmanagedObject = (MTNAdenPackage) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The source must be a RealmObjectProxy here, or this cast throws.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface unmanagedCopy = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) unmanagedObject;
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface realmSource = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface) realmObject;
        unmanagedCopy.setNameA(realmSource.getNameA());
        unmanagedCopy.setNameE(realmSource.getNameE());
        unmanagedCopy.setAmt(realmSource.getAmt());
        unmanagedCopy.setName(realmSource.getName());
        unmanagedCopy.setType(realmSource.getType());
        unmanagedCopy.setMainID(realmSource.getMainID());
        unmanagedCopy.setOffer(realmSource.getOffer());

        return unmanagedObject;
    }

    /**
     * Stores the realm, the row and this class's column info with g before construction, so that
     * l4 can read them during the constructor chain. a() is called only after the constructor
     * returns.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(MTNAdenPackage.class), false, Collections.<String> emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Mixes D(), the table name and the row index with the usual 17/31 scheme, with null names
     * counting as 0. The long index is folded as high bits XOR low bits; for example, 4294967297
     * gives 4294967297 ^ 1 = 4294967296, which narrows to 0. Objects that equals accepts share all
     * three inputs, so they hash alike.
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
        // The classes must match exactly, so a plain MTNAdenPackage never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxy aMTNAdenPackage = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aMTNAdenPackage.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        // Beyond the D() value, the two realms must also agree on S() and on r.getVersionID();
        // only then are the table names and row indices compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aMTNAdenPackage.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.e().N() == aMTNAdenPackage.proxyState.e().N();
    }

}
