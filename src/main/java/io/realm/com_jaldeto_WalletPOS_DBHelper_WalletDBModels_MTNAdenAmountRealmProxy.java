/*
 * Backs an MTNAdenAmount with a row in a Realm table, reading and writing eight fields: seven
 * strings and one int. The nested ColumnInfo holds one column index per field, looked up by name
 * from the schema, and every getter, setter and static writer addresses columns through those
 * indexes. l4 fills columnInfo and proxyState from the thread-local BaseRealm.x context, which
 * newProxyInstance loads with realm, row and column info before it builds the proxy.
 * copyOrUpdate/copy create a row through OsObjectBuilder, insertOrUpdate/insertOrUpdateList write
 * rows with native Table setters, and createDetachedCopy copies values into a plain MTNAdenAmount.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxy extends MTNAdenAmount
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxyInterface {

    /**
     * Caches the column index of each field so accessors do not look columns up by name on every
     * read or write; super(8) matches the eight index fields below.
     */
    static final class MTNAdenAmountColumnInfo extends ColumnInfo {
        /**
         * Each index is the key passed to every Row read, Row write and native Table call in this
         * class, so a wrong value reads or writes a different column.
         */
        long mNameAIndex;
        long mNameEIndex;
        long mMainIDIndex;
        long mOfferIndex;
        long mAmtIndex;
        long unitIndex;
        long mTypeIndex;
        long mNameIndex;

        /**
         * Looks up each field by name in the "MTNAdenAmount" object schema; these names must match
         * the property names registered in buildSchemaInfo.
         */
        MTNAdenAmountColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MTNAdenAmount");
            this.mNameAIndex = a("mNameA", "mNameA", objectSchemaInfo);
            this.mNameEIndex = a("mNameE", "mNameE", objectSchemaInfo);
            this.mMainIDIndex = a("mMainID", "mMainID", objectSchemaInfo);
            this.mOfferIndex = a("mOffer", "mOffer", objectSchemaInfo);
            this.mAmtIndex = a("mAmt", "mAmt", objectSchemaInfo);
            this.unitIndex = a("unit", "unit", objectSchemaInfo);
            this.mTypeIndex = a("mType", "mType", objectSchemaInfo);
            this.mNameIndex = a("mName", "mName", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final MTNAdenAmountColumnInfo srcInfo = (MTNAdenAmountColumnInfo) src;
            final MTNAdenAmountColumnInfo dstInfo = (MTNAdenAmountColumnInfo) dst;
            dstInfo.mNameAIndex = srcInfo.mNameAIndex;
            dstInfo.mNameEIndex = srcInfo.mNameEIndex;
            dstInfo.mMainIDIndex = srcInfo.mMainIDIndex;
            dstInfo.mOfferIndex = srcInfo.mOfferIndex;
            dstInfo.mAmtIndex = srcInfo.mAmtIndex;
            dstInfo.unitIndex = srcInfo.unitIndex;
            dstInfo.mTypeIndex = srcInfo.mTypeIndex;
            dstInfo.mNameIndex = srcInfo.mNameIndex;
        }
    }

    /**
     * Both stay null until l4 runs, so any accessor called before that would dereference null.
     */
    private MTNAdenAmountColumnInfo columnInfo;
    private ProxyState<MTNAdenAmount> proxyState;
    /**
     * Built once when the class loads and shared by every instance through getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxy() {
        proxyState.l();
    }

    @Override
    public void l4() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        columnInfo = (MTNAdenAmountColumnInfo) context.c();
        proxyState = new ProxyState<MTNAdenAmount>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    @Override
    public String getMNameA() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mNameAIndex);
    }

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

    @Override
    public String getMNameE() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mNameEIndex);
    }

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

    @Override
    public String getMMainID() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mMainIDIndex);
    }

    @Override
    public void setMMainID(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mMainIDIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.mMainIDIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.mMainIDIndex);
            } else {
                proxyState.e().f(columnInfo.mMainIDIndex, value);
            }
        }
    }

    @Override
    public String getMOffer() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mOfferIndex);
    }

    @Override
    public void setMOffer(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mOfferIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.mOfferIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.mOfferIndex);
            } else {
                proxyState.e().f(columnInfo.mOfferIndex, value);
            }
        }
    }

    @Override
    public String getMAmt() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mAmtIndex);
    }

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

    @Override
    public String getUnit() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.unitIndex);
    }

    @Override
    public void setUnit(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.unitIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.unitIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.unitIndex);
            } else {
                proxyState.e().f(columnInfo.unitIndex, value);
            }
        }
    }

    @Override
    public int getMType() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.mTypeIndex);
    }

    @Override
    public void setMType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            row.g().G(columnInfo.mTypeIndex, row.N(), value, true);
        } else {
            proxyState.d().h();
            proxyState.e().q(columnInfo.mTypeIndex, value);
        }
    }

    @Override
    public String getMName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.mNameIndex);
    }

    @Override
    public void setMName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mNameIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.mNameIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.mNameIndex);
            } else {
                proxyState.e().f(columnInfo.mNameIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    /**
     * If object is a proxy for which RealmObject.d8 is false and which has a realm, it throws
     * IllegalArgumentException when the realms' o values differ, and returns object unchanged when
     * both paths D() are equal. Otherwise it returns a copy already made in this pass, or makes
     * one with copy.
     */
    public static MTNAdenAmount copyOrUpdate(Realm realm, MTNAdenAmountColumnInfo columnInfo, MTNAdenAmount object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy existing = (RealmObjectProxy) object;
            if (existing.S6().d() != null) {
                BaseRealm otherRealm = existing.S6().d();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MTNAdenAmount) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again so a direct call still reuses an earlier copy; otherwise it loads all
     * eight values into an OsObjectBuilder, creates the row with builder.f(), and wraps that row
     * in a new proxy.
     */
    public static MTNAdenAmount copy(Realm realm, MTNAdenAmountColumnInfo columnInfo, MTNAdenAmount newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MTNAdenAmount) cachedRealmObject;
        }

        Table table = realm.W0(MTNAdenAmount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.mNameAIndex, newObject.getMNameA());
        builder.e(columnInfo.mNameEIndex, newObject.getMNameE());
        builder.e(columnInfo.mMainIDIndex, newObject.getMMainID());
        builder.e(columnInfo.mOfferIndex, newObject.getMOffer());
        builder.e(columnInfo.mAmtIndex, newObject.getMAmt());
        builder.e(columnInfo.unitIndex, newObject.getUnit());
        // mType goes through builder.c rather than e because it is an int, not a string.
        builder.c(columnInfo.mTypeIndex, newObject.getMType());
        builder.e(columnInfo.mNameIndex, newObject.getMName());

        // Create the underlying object and cache it
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxy realmObjectCopy = newProxyInstance(realm, builder.f());
        // Maps the source object to its new proxy, so later references to the same source in this
        // pass resolve to one row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * A proxy already in the realm with the same path returns its existing row key without
     * writing. Any other object always gets a new row, and the cache is only written here, never
     * read, so two calls with one unmanaged object create two rows.
     */
    public static long insertOrUpdate(Realm realm, MTNAdenAmount object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.S6().d() != null && objectProxy.S6().d().D().equals(realm.D())) {
                return objectProxy.S6().e().N();
            }
        }
        Table table = realm.W0(MTNAdenAmount.class);
        long tableNativePtr = table.getNativePtr();
        MTNAdenAmountColumnInfo columnInfo = (MTNAdenAmountColumnInfo) realm.H().h(MTNAdenAmount.class);
        long rowIndex = OsObject.createRow(table);
        // The row is recorded before its values are written, so the cache holds the row key even
        // while the columns below are still being filled.
        cache.put(object, rowIndex);
        // Each String column is written as a string when non-null and as null otherwise; the same
        // pattern repeats for the other string fields.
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
        String realmGet$mMainID = object.getMMainID();
        if (realmGet$mMainID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMainIDIndex, rowIndex, realmGet$mMainID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mMainIDIndex, rowIndex, false);
        }
        String realmGet$mOffer = object.getMOffer();
        if (realmGet$mOffer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mOfferIndex, rowIndex, realmGet$mOffer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mOfferIndex, rowIndex, false);
        }
        String realmGet$mAmt = object.getMAmt();
        if (realmGet$mAmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAmtIndex, rowIndex, realmGet$mAmt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAmtIndex, rowIndex, false);
        }
        String realmGet$unit = object.getUnit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitIndex, rowIndex, realmGet$unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitIndex, rowIndex, false);
        }
        // The int value of mType is widened and written with nativeSetLong; it has no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.mTypeIndex, rowIndex, object.getMType(), false);
        String realmGet$mName = object.getMName();
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Fetches the table, native pointer and column info once for the whole iteration. An object
     * already in the cache is skipped, so for the input [a, b, a] of unmanaged objects only two
     * rows are created. A same-realm proxy is recorded with its existing row key instead.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.W0(MTNAdenAmount.class);
        long tableNativePtr = table.getNativePtr();
        MTNAdenAmountColumnInfo columnInfo = (MTNAdenAmountColumnInfo) realm.H().h(MTNAdenAmount.class);
        MTNAdenAmount object = null;
        while (objects.hasNext()) {
            // Every element must be an MTNAdenAmount, or this cast throws ClassCastException.
            object = (MTNAdenAmount) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.S6().d() != null && objectProxy.S6().d().D().equals(realm.D())) {
                        cache.put(object, objectProxy.S6().e().N());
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
                String realmGet$mMainID = object.getMMainID();
                if (realmGet$mMainID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mMainIDIndex, rowIndex, realmGet$mMainID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mMainIDIndex, rowIndex, false);
                }
                String realmGet$mOffer = object.getMOffer();
                if (realmGet$mOffer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mOfferIndex, rowIndex, realmGet$mOffer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mOfferIndex, rowIndex, false);
                }
                String realmGet$mAmt = object.getMAmt();
                if (realmGet$mAmt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mAmtIndex, rowIndex, realmGet$mAmt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mAmtIndex, rowIndex, false);
                }
                String realmGet$unit = object.getUnit();
                if (realmGet$unit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitIndex, rowIndex, realmGet$unit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mTypeIndex, rowIndex, object.getMType(), false);
                String realmGet$mName = object.getMName();
                if (realmGet$mName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNameIndex, rowIndex, realmGet$mName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mNameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null for null input or when currentDepth exceeds maxDepth, for example depth 3 with
     * max 2. A cached copy is returned as is when it was made at the same or a shallower depth.
     * Otherwise the cached copy is reused and refilled, and its recorded depth drops to
     * currentDepth; for example, an entry cached at depth 2 and reached again at depth 1 is
     * refilled and stored as depth 1.
     */
    public static MTNAdenAmount createDetachedCopy(MTNAdenAmount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MTNAdenAmount unmanagedObject;
        if (cachedObject == null) {
            // If the cache does not contain the entry, create a new object and add it to the cache.
            unmanagedObject = new MTNAdenAmount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the cache contains the entry, check if we already have a "usable" object.
            if (currentDepth >= cachedObject.a) {
                return (MTNAdenAmount) cachedObject.b;
            }
            // There is an entry but we are not at the same depth as the previous time (needs updating)
            unmanagedObject = (MTNAdenAmount) cachedObject.b;
            // Reset the cache data so it is at the right depth.
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy, or it throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        // Update unmanaged object with latest values
        unmanagedObject.setMNameA(realmObject.getMNameA());
        unmanagedObject.setMNameE(realmObject.getMNameE());
        unmanagedObject.setMMainID(realmObject.getMMainID());
        unmanagedObject.setMOffer(realmObject.getMOffer());
        unmanagedObject.setMAmt(realmObject.getMAmt());
        unmanagedObject.setUnit(realmObject.getUnit());
        unmanagedObject.setMType(realmObject.getMType());
        unmanagedObject.setMName(realmObject.getMName());
        return unmanagedObject;
    }

    /**
     * Passes the realm, the row, the MTNAdenAmount column info and an empty list to the
     * thread-local context through g before the constructor runs, then calls a() on the context
     * once the proxy exists.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(MTNAdenAmount.class), false, Collections.<String> emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxy();
        objectContext.a();
        return obj;
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Gives a new ColumnInfo on each call, with indexes resolved against the given schema.
     */
    public static MTNAdenAmountColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new MTNAdenAmountColumnInfo(osSchemaInfo);
    }

    public static final class ClassNameHelper {
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // Declares the "MTNAdenAmount" class with 8 properties and 0 for the following count.
        // mType is the only INTEGER property and the only one whose last flag is true; the seven
        // STRING properties pass false there.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MTNAdenAmount", false, 8, 0);
        builder.a("", "mNameA", RealmFieldType.STRING, false, false, false);
        builder.a("", "mNameE", RealmFieldType.STRING, false, false, false);
        builder.a("", "mMainID", RealmFieldType.STRING, false, false, false);
        builder.a("", "mOffer", RealmFieldType.STRING, false, false, false);
        builder.a("", "mAmt", RealmFieldType.STRING, false, false, false);
        builder.a("", "unit", RealmFieldType.STRING, false, false, false);
        builder.a("", "mType", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "mName", RealmFieldType.STRING, false, false, false);
        return builder.b();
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxy aMTNAdenAmount = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aMTNAdenAmount.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aMTNAdenAmount.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.e().N() != aMTNAdenAmount.proxyState.e().N()) return false;

        return true;
    }

}
