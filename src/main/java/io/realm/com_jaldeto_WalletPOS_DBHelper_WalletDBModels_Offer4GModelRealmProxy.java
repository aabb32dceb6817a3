/*
 * Backs Offer4GModel with a database row: each of the four string properties mNameA, mNameE,
 * offerId and mAmt is read from and written to a column whose index is looked up once and kept in
 * Offer4GModelColumnInfo. Static helpers move plain Offer4GModel objects into a Realm, either by
 * building a row and wrapping it in a new proxy (copyOrUpdate, insert) or by writing cells
 * directly and returning only the row index (insertRow, insertList). createDetachedCopy goes the
 * other way, copying a managed object's values into a new plain instance. newProxy and l4 share
 * the thread-local context from BaseRealm.x: newProxy fills it before constructing a proxy, and l4
 * takes the column info and other values from it to set up proxyState.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxy extends Offer4GModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields, so accessors can address cells by number
     * instead of by name.
     */
    static final class Offer4GModelColumnInfo extends ColumnInfo {
        long mNameAColumnIndex;
        long mNameEColumnIndex;
        long offerIdColumnIndex;
        long mAmtColumnIndex;

        /**
         * super(4) sizes the info for exactly the four columns registered below; each index is
         * resolved against the "Offer4GModel" object schema.
         */
        Offer4GModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Offer4GModel");
            this.mNameAColumnIndex = addColumnDetails("mNameA", "mNameA", objectSchemaInfo);
            this.mNameEColumnIndex = addColumnDetails("mNameE", "mNameE", objectSchemaInfo);
            this.offerIdColumnIndex = addColumnDetails("offerId", "offerId", objectSchemaInfo);
            this.mAmtColumnIndex = addColumnDetails("mAmt", "mAmt", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst; both arguments must really be
         * Offer4GModelColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Offer4GModelColumnInfo src = (Offer4GModelColumnInfo) rawSrc;
            final Offer4GModelColumnInfo dst = (Offer4GModelColumnInfo) rawDst;
            dst.mNameAColumnIndex = src.mNameAColumnIndex;
            dst.mNameEColumnIndex = src.mNameEColumnIndex;
            dst.offerIdColumnIndex = src.offerIdColumnIndex;
            dst.mAmtColumnIndex = src.mAmtColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Both fields stay null until l4 runs; the accessors dereference them without checks.
     */
    private Offer4GModelColumnInfo columnInfo;
    private ProxyState<Offer4GModel> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxy() {
        proxyState.l();
    }

    /**
     * Initialises the proxy from the current thread's context; it runs its body at most once,
     * because the early return below skips it whenever proxyState is already set.
     */
    @Override
    public void l4() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        // Column info must come from the same context as the row, otherwise the indices used by
        // the accessors could point at the wrong columns.
        this.columnInfo = (Offer4GModelColumnInfo) context.c();

        this.proxyState = new ProxyState<Offer4GModel>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    /**
     * Runs proxyState.d().h() first, then reads the mNameA cell from the Row returned by
     * proxyState.e(); a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String getMNameA() {
        proxyState.d().h();
        return (java.lang.String) proxyState.e().G(columnInfo.mNameAColumnIndex);
    }

    /**
     * Two write paths: when proxyState.g() is true the value goes through the row's table g() with
     * the row index N(), and nothing is written at all if proxyState.c() is false; otherwise the
     * value goes straight to the row after proxyState.d().h().
     */
    @Override
    public void setMNameA(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            // A null value clears the cell with H instead of passing null to I; the trailing true
            // is passed on both table calls.
            if (value == null) {
                row.g().H(columnInfo.mNameAColumnIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.mNameAColumnIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            // Null again takes a separate call, A, rather than storing a null string through f.
            if (value == null) {
                proxyState.e().A(columnInfo.mNameAColumnIndex);
            } else {
                proxyState.e().f(columnInfo.mNameAColumnIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getMNameE() {
        proxyState.d().h();
        return (java.lang.String) proxyState.e().G(columnInfo.mNameEColumnIndex);
    }

    /**
     * Same two-path write as setMNameA, aimed at the mNameE column.
     */
    @Override
    public void setMNameE(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mNameEColumnIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.mNameEColumnIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.mNameEColumnIndex);
            } else {
                proxyState.e().f(columnInfo.mNameEColumnIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getOfferId() {
        proxyState.d().h();
        return (java.lang.String) proxyState.e().G(columnInfo.offerIdColumnIndex);
    }

    /**
     * Same two-path write as setMNameA, aimed at the offerId column; null clears the cell.
     */
    @Override
    public void setOfferId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.offerIdColumnIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.offerIdColumnIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.offerIdColumnIndex);
            } else {
                proxyState.e().f(columnInfo.offerIdColumnIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getMAmt() {
        proxyState.d().h();
        return (java.lang.String) proxyState.e().G(columnInfo.mAmtColumnIndex);
    }

    /**
     * Same two-path write as setMNameA, aimed at the mAmt column.
     */
    @Override
    public void setMAmt(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mAmtColumnIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.mAmtColumnIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.mAmtColumnIndex);
            } else {
                proxyState.e().f(columnInfo.mAmtColumnIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The 4 matches the number of fields added below; if a field is added or removed, this
        // count and the super(4) in Offer4GModelColumnInfo have to change with it.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Offer4GModel", false, 4, 0);
        // All four fields are registered as STRING with the same three false flags.
        builder.a("", "mNameA", RealmFieldType.STRING,
            false, false, false);
        builder.a("", "mNameE", RealmFieldType.STRING,
            false, false, false);
        builder.a("", "offerId", RealmFieldType.STRING,
            false, false, false);
        builder.a("", "mAmt", RealmFieldType.STRING,
            false, false, false);
        return builder.b();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Creates fresh column info whose indices are resolved against the schema passed in, not
     * against the static schemaInfo.
     */
    public static Offer4GModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Offer4GModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is already a proxy bound to a realm with the same D()
     * value, reuses an earlier copy recorded in cache, and otherwise inserts a new row through
     * insert.
     */
    public static Offer4GModel copyOrUpdate(Realm realm, Offer4GModelColumnInfo columnInfo, Offer4GModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null) {
                BaseRealm otherRealm = proxy.S6().d();
                // A proxy whose realm differs in the o field is refused with
                // IllegalArgumentException rather than copied.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.x.get();
        // The cache keeps one object passed twice in one operation from producing two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Offer4GModel) cachedRealmObject;
        }

        return insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies the four values into an OsObjectBuilder, turns the builder's result into a row, and
     * wraps that row in a new proxy.
     */
    public static Offer4GModel insert(Realm realm, Offer4GModelColumnInfo columnInfo, Offer4GModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Offer4GModel) cachedRealmObject;
        }

        Table table = realm.W0(Offer4GModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.mNameAColumnIndex, object.getMNameA());
        builder.e(columnInfo.mNameEColumnIndex, object.getMNameE());
        builder.e(columnInfo.offerIdColumnIndex, object.getOfferId());
        builder.e(columnInfo.mAmtColumnIndex, object.getMAmt());

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxy realmObjectCopy = newProxy(realm, builder.f());
        // Recording the copy under the original object lets later lookups in the same cache return
        // this proxy instead of adding another row.
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns only its row index; an object already
     * managed by a realm with the same D() value adds no row and returns its existing index.
     */
    public static long insertRow(Realm realm, Offer4GModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)
                && ((RealmObjectProxy)object).S6().d()!= null && ((RealmObjectProxy)object).S6().d().D().equals(realm.D())) {
            return ((RealmObjectProxy)object).S6().e().N();
        }
        Table table = realm.W0(Offer4GModel.class);
        long tableNativePtr = table.getNativePtr();
        Offer4GModelColumnInfo columnInfo = (Offer4GModelColumnInfo) realm.H().h(Offer4GModel.class);
        long rowIndex = OsObject.createRow(table);
        // The index is cached before any cell is written, so the mapping from object to row exists
        // even while its values are still being set.
        cache.put(object, rowIndex);

        String realmGet$mNameA = object.getMNameA();
        // Each string column is written with nativeSetString, or with nativeSetNull when the
        // getter returns null; the table pointer and column info are fetched once above.
        if (realmGet$mNameA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameAColumnIndex, rowIndex, realmGet$mNameA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameAColumnIndex, rowIndex, false);
        }

        String realmGet$mNameE = object.getMNameE();
        if (realmGet$mNameE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNameEColumnIndex, rowIndex, realmGet$mNameE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNameEColumnIndex, rowIndex, false);
        }

        String realmGet$offerId = object.getOfferId();
        if (realmGet$offerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerIdColumnIndex, rowIndex, realmGet$offerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerIdColumnIndex, rowIndex, false);
        }

        String realmGet$mAmt = object.getMAmt();
        if (realmGet$mAmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mAmtColumnIndex, rowIndex, realmGet$mAmt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mAmtColumnIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertRow: it resolves the table and column info once, then handles each object
     * in iterator order and returns nothing, leaving every resulting row index in cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.W0(Offer4GModel.class);
        long tableNativePtr = table.getNativePtr();
        Offer4GModelColumnInfo columnInfo = (Offer4GModelColumnInfo) realm.H().h(Offer4GModel.class);
        Offer4GModel object = null;
        while (objects.hasNext()) {
            object = (Offer4GModel) objects.next();
            // An object already in cache is skipped, so duplicates in the iterator or objects
            // handled earlier add no extra rows.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already managed by a realm with the same D() value gets its existing row
            // index cached instead of a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.d8(object)
                    && ((RealmObjectProxy)object).S6().d()!= null && ((RealmObjectProxy)object).S6().d().D().equals(realm.D())) {
                cache.put(object, ((RealmObjectProxy)object).S6().e().N());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$mNameA = object.getMNameA();
            if (realmGet$mNameA != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mNameAColumnIndex, rowIndex, realmGet$mNameA, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mNameAColumnIndex, rowIndex, false);
            }
            String realmGet$mNameE = object.getMNameE();
            if (realmGet$mNameE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mNameEColumnIndex, rowIndex, realmGet$mNameE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mNameEColumnIndex, rowIndex, false);
            }
            String realmGet$offerId = object.getOfferId();
            if (realmGet$offerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerIdColumnIndex, rowIndex, realmGet$offerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerIdColumnIndex, rowIndex, false);
            }
            String realmGet$mAmt = object.getMAmt();
            if (realmGet$mAmt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mAmtColumnIndex, rowIndex, realmGet$mAmt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mAmtColumnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Fills the thread-local context with the realm, the row and this class's column info before
     * constructing the proxy, so l4 later finds these values there; context.a() is called once the
     * proxy exists.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxy newProxy(
            BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        context.g(realm, row, realm.H().h(Offer4GModel.class), false, Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Returns null once currentDepth exceeds maxDepth or when realmObject is null; otherwise
     * copies the four string values into a plain Offer4GModel, using cache to return the same
     * plain copy for the same managed object.
     */
    public static Offer4GModel createDetachedCopy(Offer4GModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Offer4GModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Offer4GModel();
            // The new copy is recorded with its depth before the fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Offer4GModel) cachedObject.b;
            } else {
                unmanagedObject = (Offer4GModel) cachedObject.b;
                // Example: a copy cached at depth 2 and reached again at depth 1 fails the check 1
                // >= 2, so it is kept, its recorded depth becomes 1 and its fields are copied
                // again; reached again at depth 3, it is returned as is.
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        unmanagedObject.setMNameA(realmObject.getMNameA());
        unmanagedObject.setMNameE(realmObject.getMNameE());
        unmanagedObject.setOfferId(realmObject.getOfferId());
        unmanagedObject.setMAmt(realmObject.getMAmt());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they belong to realms with matching D() strings, S() values
     * and version IDs, and point at the same table name and the same row index; field values are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxy aOffer4GModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aOffer4GModel.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        // The null-aware check treats two null strings as equal and a single null as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.e().g().r();
        String otherTableName = aOffer4GModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.e().N() != aOffer4GModel.proxyState.e().N()) return false;

        return true;
    }

    /**
     * Combines only the realm's D() string, the table name and the row index, all of which equals
     * also compares, so equal proxies always have equal hashes; a null string contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.d().D();
        String tableName = proxyState.e().g().r();
        long rowIndex = proxyState.e().N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: 5 gives 5 ^ 0 = 5, while 2^32 + 1 gives (2^32 + 1)
        // ^ 1 = 2^32, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
