/*
 * Binds the YemenMobilePackageModel entity to a Realm table of nine columns: eight string columns
 * that accept null and one integer column. The nested ColumnInfo caches each column key, looked up
 * by property name in the schema. Each proxy instance takes those keys and its ProxyState from the
 * thread-local BaseRealm.x context when l4 runs, and its overridden getters and setters then route
 * every field through that state to the bound row. Static helpers move data both ways: copy and
 * copyOrUpdate build a managed row from a plain object, insert and insertAll write rows through
 * native table calls, and createDetachedCopy builds a plain object back from a managed one.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxy
        extends YemenMobilePackageModel
        implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxyInterface {

    /**
     * Holds one native column key per property. Every getter, setter and insert passes these keys
     * with each row access, so a mismatched key reads or writes the wrong column.
     */
    static final class YemenMobilePackageModelColumnInfo extends ColumnInfo {
        long offerIdCapsColKey;
        long offerIdSmallColKey;
        long costColKey;
        long nameAColKey;
        long offerAColKey;
        long nameEColKey;
        long offerEColKey;
        long lineTypeColKey;
        long packageTypeColKey;

        /**
         * super(9) sizes the base for nine columns, matching the nine lookups below and the nine
         * properties declared in createSchemaInfo. The schema name and each property name here
         * must stay in step with createSchemaInfo.
         */
        YemenMobilePackageModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("YemenMobilePackageModel");
            this.offerIdCapsColKey = a("mOfferIDCaps", "mOfferIDCaps", objectSchemaInfo);
            this.offerIdSmallColKey = a("mOfferIDSmall", "mOfferIDSmall", objectSchemaInfo);
            this.costColKey = a("mCost", "mCost", objectSchemaInfo);
            this.nameAColKey = a("mNameA", "mNameA", objectSchemaInfo);
            this.offerAColKey = a("mOfferA", "mOfferA", objectSchemaInfo);
            this.nameEColKey = a("mNameE", "mNameE", objectSchemaInfo);
            this.offerEColKey = a("mOfferE", "mOfferE", objectSchemaInfo);
            this.lineTypeColKey = a("mLineType", "mLineType", objectSchemaInfo);
            this.packageTypeColKey = a("mPackageType", "mPackageType", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst, field by field. Both arguments must be this nested
         * type or the casts throw ClassCastException. A column added to the class needs a line
         * here too, or dst keeps its old key for that column.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final YemenMobilePackageModelColumnInfo src = (YemenMobilePackageModelColumnInfo) rawSrc;
            final YemenMobilePackageModelColumnInfo dst = (YemenMobilePackageModelColumnInfo) rawDst;
            dst.offerIdCapsColKey = src.offerIdCapsColKey;
            dst.offerIdSmallColKey = src.offerIdSmallColKey;
            dst.costColKey = src.costColKey;
            dst.nameAColKey = src.nameAColKey;
            dst.offerAColKey = src.offerAColKey;
            dst.nameEColKey = src.nameEColKey;
            dst.offerEColKey = src.offerEColKey;
            dst.lineTypeColKey = src.lineTypeColKey;
            dst.packageTypeColKey = src.packageTypeColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Both this field and proxyState stay null until l4 fills them. Every getter and setter
     * dereferences them, so a call made before l4 throws NullPointerException.
     */
    private YemenMobilePackageModelColumnInfo columnInfo;
    private ProxyState<YemenMobilePackageModel> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxy() {
        proxyState.l();
    }

    /**
     * Pulls the column info and four further values out of the thread-local context, which
     * newProxyInstance fills before constructing the proxy and clears with objectContext.a()
     * afterwards. The null check turns any later call into a no-op, so the state set by the first
     * call is kept.
     */
    @Override
    public void l4() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        // The cast requires the context to hold this model's column info, which newProxyInstance
        // supplies through realm.H().h(YemenMobilePackageModel.class).
        columnInfo = (YemenMobilePackageModelColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    /**
     * Reads go through the row held by proxyState, keyed by the cached offerIdCapsColKey, after
     * proxyState.d().h() runs. The result may be null, since the setter stores null in this
     * column.
     */
    @Override
    public String getOfferIdCaps() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.offerIdCapsColKey);
    }

    /**
     * Picks one of two write paths on proxyState.g(). When it is true, the value goes through the
     * row's table, e().g(), using the row key e().N() and a final true argument; if proxyState.c()
     * is false the write is dropped without any error. Otherwise proxyState.d().h() runs first and
     * the row itself is written.
     */
    @Override
    public void setOfferIdCaps(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // Null has its own calls, H on the table path and A on the row path, because the
            // string column accepts null and is cleared rather than given a value.
            if (value == null) {
                proxyState.e().g().H(columnInfo.offerIdCapsColKey,
                        proxyState.e().N(), true);
            } else {
                proxyState.e().g().I(columnInfo.offerIdCapsColKey,
                        proxyState.e().N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.offerIdCapsColKey);
            } else {
                proxyState.e().f(columnInfo.offerIdCapsColKey, value);
            }
        }
    }

    @Override
    public String getOfferIdSmall() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.offerIdSmallColKey);
    }

    /**
     * Same two-path write as setOfferIdCaps, aimed at offerIdSmallColKey, including the silent
     * drop when g() is true and c() is false.
     */
    @Override
    public void setOfferIdSmall(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.e().g().H(columnInfo.offerIdSmallColKey,
                        proxyState.e().N(), true);
            } else {
                proxyState.e().g().I(columnInfo.offerIdSmallColKey,
                        proxyState.e().N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.offerIdSmallColKey);
            } else {
                proxyState.e().f(columnInfo.offerIdSmallColKey, value);
            }
        }
    }

    @Override
    public String getCost() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.costColKey);
    }

    /**
     * The cost is kept as a string column, so any text, including null, is stored without numeric
     * checks; the branches mirror setOfferIdCaps.
     */
    @Override
    public void setCost(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.e().g().H(columnInfo.costColKey,
                        proxyState.e().N(), true);
            } else {
                proxyState.e().g().I(columnInfo.costColKey,
                        proxyState.e().N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.costColKey);
            } else {
                proxyState.e().f(columnInfo.costColKey, value);
            }
        }
    }

    @Override
    public String getNameA() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.nameAColKey);
    }

    /**
     * Writes nameAColKey by the same branching as setOfferIdCaps; null clears the column on both
     * paths.
     */
    @Override
    public void setNameA(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.e().g().H(columnInfo.nameAColKey,
                        proxyState.e().N(), true);
            } else {
                proxyState.e().g().I(columnInfo.nameAColKey,
                        proxyState.e().N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.nameAColKey);
            } else {
                proxyState.e().f(columnInfo.nameAColKey, value);
            }
        }
    }

    @Override
    public String getOfferA() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.offerAColKey);
    }

    /**
     * Writes offerAColKey by the same branching as setOfferIdCaps.
     */
    @Override
    public void setOfferA(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.e().g().H(columnInfo.offerAColKey,
                        proxyState.e().N(), true);
            } else {
                proxyState.e().g().I(columnInfo.offerAColKey,
                        proxyState.e().N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.offerAColKey);
            } else {
                proxyState.e().f(columnInfo.offerAColKey, value);
            }
        }
    }

    @Override
    public String getNameE() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.nameEColKey);
    }

    /**
     * Writes nameEColKey by the same branching as setOfferIdCaps.
     */
    @Override
    public void setNameE(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.e().g().H(columnInfo.nameEColKey,
                        proxyState.e().N(), true);
            } else {
                proxyState.e().g().I(columnInfo.nameEColKey,
                        proxyState.e().N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.nameEColKey);
            } else {
                proxyState.e().f(columnInfo.nameEColKey, value);
            }
        }
    }

    @Override
    public String getOfferE() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.offerEColKey);
    }

    /**
     * Writes offerEColKey by the same branching as setOfferIdCaps.
     */
    @Override
    public void setOfferE(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.e().g().H(columnInfo.offerEColKey,
                        proxyState.e().N(), true);
            } else {
                proxyState.e().g().I(columnInfo.offerEColKey,
                        proxyState.e().N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.offerEColKey);
            } else {
                proxyState.e().f(columnInfo.offerEColKey, value);
            }
        }
    }

    @Override
    public String getLineType() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.lineTypeColKey);
    }

    /**
     * Writes lineTypeColKey by the same branching as setOfferIdCaps.
     */
    @Override
    public void setLineType(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.e().g().H(columnInfo.lineTypeColKey,
                        proxyState.e().N(), true);
            } else {
                proxyState.e().g().I(columnInfo.lineTypeColKey,
                        proxyState.e().N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.lineTypeColKey);
            } else {
                proxyState.e().f(columnInfo.lineTypeColKey, value);
            }
        }
    }

    @Override
    public int getPackageType() {
        proxyState.d().h();
        // The column is read as a long and narrowed to int, which keeps only the low 32 bits. For
        // example, a stored 4294967297 (2^32 + 1) comes back as 1. Values written through
        // setPackageType start as int and so always fit.
        return (int) proxyState.e().m(columnInfo.packageTypeColKey);
    }

    /**
     * There is no null branch, since an int cannot be null. The table path uses G and the row path
     * uses q, both with packageTypeColKey.
     */
    @Override
    public void setPackageType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            proxyState.e().g().G(columnInfo.packageTypeColKey,
                    proxyState.e().N(), value, true);
        } else {
            proxyState.d().h();
            proxyState.e().q(columnInfo.packageTypeColKey, value);
        }
    }

    /**
     * Declares the table named YemenMobilePackageModel with nine properties, the count given to
     * the Builder. Each property name here must equal the name looked up in
     * YemenMobilePackageModelColumnInfo.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "YemenMobilePackageModel", false, 9, 0);
        builder.a("", "mOfferIDCaps", RealmFieldType.STRING, false, false, false);
        builder.a("", "mOfferIDSmall", RealmFieldType.STRING, false, false, false);
        builder.a("", "mCost", RealmFieldType.STRING, false, false, false);
        builder.a("", "mNameA", RealmFieldType.STRING, false, false, false);
        builder.a("", "mOfferA", RealmFieldType.STRING, false, false, false);
        builder.a("", "mNameE", RealmFieldType.STRING, false, false, false);
        builder.a("", "mOfferE", RealmFieldType.STRING, false, false, false);
        builder.a("", "mLineType", RealmFieldType.STRING, false, false, false);
        // Only this integer property passes true as its last flag. The eight string properties
        // pass false, and their setters write null.
        builder.a("", "mPackageType", RealmFieldType.INTEGER, false, false, true);
        return builder.b();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * The given schema must contain the YemenMobilePackageModel table, because the constructor
     * looks up each column by name there.
     */
    public static YemenMobilePackageModelColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new YemenMobilePackageModelColumnInfo(osSchemaInfo);
    }

    // Creates a new managed object in the realm from an unmanaged one.
    public static YemenMobilePackageModel copy(Realm realm, YemenMobilePackageModelColumnInfo columnInfo, YemenMobilePackageModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this pass returns its earlier managed copy, so one unmanaged
        // instance reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (YemenMobilePackageModel) cachedRealmObject;
        }
        Table table = realm.W0(YemenMobilePackageModel.class);
        // The builder collects all nine values, nulls included. builder.f() then produces the row
        // that newProxyInstance wraps.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.offerIdCapsColKey, newObject.getOfferIdCaps());
        builder.e(columnInfo.offerIdSmallColKey, newObject.getOfferIdSmall());
        builder.e(columnInfo.costColKey, newObject.getCost());
        builder.e(columnInfo.nameAColKey, newObject.getNameA());
        builder.e(columnInfo.offerAColKey, newObject.getOfferA());
        builder.e(columnInfo.nameEColKey, newObject.getNameE());
        builder.e(columnInfo.offerEColKey, newObject.getOfferE());
        builder.e(columnInfo.lineTypeColKey, newObject.getLineType());
        builder.c(columnInfo.packageTypeColKey, newObject.getPackageType());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxy managedCopy = newProxyInstance(realm, builder.f());
        // The mapping is recorded only after the row exists, so later lookups of newObject in the
        // same pass return managedCopy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Returns the object itself if it is already managed by this realm, otherwise copies it in.
    public static YemenMobilePackageModel copyOrUpdate(Realm realm, YemenMobilePackageModelColumnInfo columnInfo, YemenMobilePackageModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy for which RealmObject.d8 returns false and whose state has a realm is
        // examined here. Any other object falls through to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null) {
                final BaseRealm otherRealm = proxy.S6().d();
                // Realms whose o fields differ are rejected with IllegalArgumentException before
                // anything is written.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm, so it is returned
                // as is and no row is added. With a different path it is copied.
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The cache check repeats the one inside copy, so a cached object returns without entering
        // copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (YemenMobilePackageModel) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the row key of the written object. An object already managed by a realm with the
     * same path returns its existing key and writes nothing. Otherwise a fresh row is created and
     * all nine columns are set through native calls on the raw table pointer.
     */
    public static long insert(Realm realm, YemenMobilePackageModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                return proxy.S6().e().N();
            }
        }
        Table table = realm.W0(YemenMobilePackageModel.class);
        long tableNativePtr = table.getNativePtr();
        YemenMobilePackageModelColumnInfo columnInfo = (YemenMobilePackageModelColumnInfo) realm.H().h(YemenMobilePackageModel.class);
        long objKey = OsObject.createRow(table);
        // The key enters cache before any field is written, so the mapping exists even if a later
        // native call throws.
        cache.put(object, objKey);
        String offerIdCaps = object.getOfferIdCaps();
        // Each string is written with nativeSetString when present and nativeSetNull when null, so
        // a null field is stored explicitly as null rather than left out.
        if (offerIdCaps != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerIdCapsColKey, objKey, offerIdCaps, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerIdCapsColKey, objKey, false);
        }
        String offerIdSmall = object.getOfferIdSmall();
        if (offerIdSmall != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerIdSmallColKey, objKey, offerIdSmall, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerIdSmallColKey, objKey, false);
        }
        String cost = object.getCost();
        if (cost != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.costColKey, objKey, cost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costColKey, objKey, false);
        }
        String nameA = object.getNameA();
        if (nameA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameAColKey, objKey, nameA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameAColKey, objKey, false);
        }
        String offerA = object.getOfferA();
        if (offerA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerAColKey, objKey, offerA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerAColKey, objKey, false);
        }
        String nameE = object.getNameE();
        if (nameE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEColKey, objKey, nameE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameEColKey, objKey, false);
        }
        String offerE = object.getOfferE();
        if (offerE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerEColKey, objKey, offerE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerEColKey, objKey, false);
        }
        String lineType = object.getLineType();
        if (lineType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineTypeColKey, objKey, lineType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lineTypeColKey, objKey, false);
        }
        // packageType always writes a value; a plain model whose int was never set stores 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.packageTypeColKey, objKey, object.getPackageType(), false);
        return objKey;
    }

    /**
     * Writes each model from the iterator the same way insert does but returns nothing; the row
     * keys are left in cache for the caller.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.W0(YemenMobilePackageModel.class);
        long tableNativePtr = table.getNativePtr();
        // The table pointer and column info are fetched once and reused for every object. Each
        // element is cast to YemenMobilePackageModel, so another model type in the iterator throws
        // ClassCastException.
        YemenMobilePackageModelColumnInfo columnInfo = (YemenMobilePackageModelColumnInfo) realm.H().h(YemenMobilePackageModel.class);
        while (objects.hasNext()) {
            YemenMobilePackageModel object = (YemenMobilePackageModel) objects.next();
            // An object already in cache, from earlier in this iterator or from a previous call
            // that shares the map, is skipped, so a duplicate yields one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy managed by a realm with this path gets its existing key recorded and no new
            // row.
            if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                    cache.put(object, proxy.S6().e().N());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String offerIdCaps = object.getOfferIdCaps();
            if (offerIdCaps != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerIdCapsColKey, objKey, offerIdCaps, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerIdCapsColKey, objKey, false);
            }
            String offerIdSmall = object.getOfferIdSmall();
            if (offerIdSmall != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerIdSmallColKey, objKey, offerIdSmall, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerIdSmallColKey, objKey, false);
            }
            String cost = object.getCost();
            if (cost != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.costColKey, objKey, cost, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.costColKey, objKey, false);
            }
            String nameA = object.getNameA();
            if (nameA != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameAColKey, objKey, nameA, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameAColKey, objKey, false);
            }
            String offerA = object.getOfferA();
            if (offerA != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerAColKey, objKey, offerA, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerAColKey, objKey, false);
            }
            String nameE = object.getNameE();
            if (nameE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameEColKey, objKey, nameE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameEColKey, objKey, false);
            }
            String offerE = object.getOfferE();
            if (offerE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerEColKey, objKey, offerE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerEColKey, objKey, false);
            }
            String lineType = object.getLineType();
            if (lineType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lineTypeColKey, objKey, lineType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lineTypeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.packageTypeColKey, objKey, object.getPackageType(), false);
        }
    }

    /**
     * Builds a plain YemenMobilePackageModel holding the managed object's nine values. cache maps
     * each source to its copy together with the depth at which that copy was made.
     */
    public static YemenMobilePackageModel createDetachedCopy(YemenMobilePackageModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth or a null source yields null. With maxDepth 0, only a call at
        // depth 0 copies anything.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        YemenMobilePackageModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new YemenMobilePackageModel();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned untouched. For example, a
            // copy cached at depth 1 and requested at depth 2 is returned as is.
            if (currentDepth >= cachedObject.a) {
                return (YemenMobilePackageModel) cachedObject.b;
            }
            // A copy first reached deeper is reused but refilled, and its recorded depth lowered.
            // For example, a copy cached at 2 and requested at 1 has its entry set to 1 and its
            // fields copied again.
            unmanagedObject = (YemenMobilePackageModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        // realmObject is cast to RealmObjectProxy above and both objects to the interface here.
        // These casts throw ClassCastException unless the source is a proxy and the model class
        // implements the interface.
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxyInterface unmanagedCopy = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxyInterface) unmanagedObject;
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxyInterface realmSource = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxyInterface) realmObject;
        unmanagedCopy.setOfferIdCaps(realmSource.getOfferIdCaps());
        unmanagedCopy.setOfferIdSmall(realmSource.getOfferIdSmall());
        unmanagedCopy.setCost(realmSource.getCost());
        unmanagedCopy.setNameA(realmSource.getNameA());
        unmanagedCopy.setOfferA(realmSource.getOfferA());
        unmanagedCopy.setNameE(realmSource.getNameE());
        unmanagedCopy.setOfferE(realmSource.getOfferE());
        unmanagedCopy.setLineType(realmSource.getLineType());
        unmanagedCopy.setPackageType(realmSource.getPackageType());
        return unmanagedObject;
    }

    // Builds a proxy bound to the given row; the object context feeds the proxy's constructor.
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(YemenMobilePackageModel.class), false, Collections.emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Gives the static helpers, such as copyOrUpdate, insert and createDetachedCopy, access to
     * another object's realm and row through its proxy state.
     */
    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row key with the usual 17 and 31 multipliers. Objects
     * that equals treats as equal share all three values and so get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.d().D();
        String tableName = proxyState.e().g().r();
        long rowIndex = proxyState.e().N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its high and low halves. For example,
        // key 0x100000002 gives 0x100000002 ^ 1 = 0x100000003, which the cast turns into 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, S() value, version ID, table
     * name and row key. Proxies of the same row read at different versions are therefore unequal,
     * although their hash codes match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than instanceof, so a plain YemenMobilePackageModel never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxy aYemenMobilePackageModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aYemenMobilePackageModel.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        // The comparison is null-safe: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aYemenMobilePackageModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is checked last, after every realm and table condition has passed.
        if (proxyState.e().N() != aYemenMobilePackageModel.proxyState.e().N()) return false;

        return true;
    }

    public static final class ClassNameHelper {
    }
}
