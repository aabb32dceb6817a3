/*
 * Stores SabafonAdenPackage objects in a table of five string columns. The proxy subclass reads
 * and writes each field through its row, and static helpers build the schema, copy plain objects
 * into a Realm, bulk-insert them and make detached copies. SabafonAdenPackageColumnInfo holds the
 * column indexes that every accessor and helper uses. newProxyInstance fills the shared
 * BaseRealm.x context before it constructs a proxy, and l4 later takes its column info and state
 * from that context. copy and the iterator form of insert skip objects already in the caller's
 * cache, so an object repeated in one call chain is written once.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage;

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

/**
 * The proxy extends the model class and overrides its accessors, so code that holds a
 * SabafonAdenPackage works with both plain objects and proxies backed by table rows.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxy extends com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage
        implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxyInterface {

    /**
     * Caches one column index per field so that accessors and inserts can address columns by
     * number instead of looking up names on every call.
     */
    static final class SabafonAdenPackageColumnInfo extends ColumnInfo {
        long aNameIndex;
        long eNameIndex;
        long unitIndex;
        long amountIndex;
        long offerIdIndex;

        SabafonAdenPackageColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed here matches the five index fields below and the five columns declared
            // in createExpectedObjectSchemaInfo, so adding a field means changing all three.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SabafonAdenPackage");
            // The strings passed, such as mNameA for aNameIndex, are the column names declared in
            // createExpectedObjectSchemaInfo and must be spelled the same in both places.
            this.aNameIndex = a("mNameA", "mNameA", objectSchemaInfo);
            this.eNameIndex = a("mNameE", "mNameE", objectSchemaInfo);
            this.unitIndex = a("mUnit", "mUnit", objectSchemaInfo);
            this.amountIndex = a("mAmt", "mAmt", objectSchemaInfo);
            this.offerIdIndex = a("offerId", "offerId", objectSchemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            SabafonAdenPackageColumnInfo src = (SabafonAdenPackageColumnInfo) rawSrc;
            SabafonAdenPackageColumnInfo dst = (SabafonAdenPackageColumnInfo) rawDst;
            dst.aNameIndex = src.aNameIndex;
            dst.eNameIndex = src.eNameIndex;
            dst.unitIndex = src.unitIndex;
            dst.amountIndex = src.amountIndex;
            dst.offerIdIndex = src.offerIdIndex;
        }
    }

    private SabafonAdenPackageColumnInfo columnInfo;
    private ProxyState<com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage> proxyState;
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxy() {
        this.proxyState.l();
    }

    @Override
    public void l4() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        // The cast assumes the context was filled with this class's column info, as
        // newProxyInstance does.
        this.columnInfo = (SabafonAdenPackageColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.n(context.e());
        this.proxyState.o(context.f());
        this.proxyState.k(context.b());
        this.proxyState.m(context.d());
    }

    @Override
    public String getAName() {
        // proxyState.d().h() runs before the row is read; the other getters keep the same order.
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.aNameIndex);
    }

    @Override
    public void setAName(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.e();
            if (value == null) {
                // A null value takes the H call and a non-null value takes I, both with the row's
                // N() index and a final true.
                row.g().H(this.columnInfo.aNameIndex, row.N(), true);
            } else {
                row.g().I(this.columnInfo.aNameIndex, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.aNameIndex);
        } else {
            this.proxyState.e().f(this.columnInfo.aNameIndex, value);
        }
    }

    @Override
    public String getEName() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.eNameIndex);
    }

    @Override
    public void setEName(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.e();
            if (value == null) {
                row.g().H(this.columnInfo.eNameIndex, row.N(), true);
            } else {
                row.g().I(this.columnInfo.eNameIndex, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.eNameIndex);
        } else {
            this.proxyState.e().f(this.columnInfo.eNameIndex, value);
        }
    }

    @Override
    public String getUnit() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.unitIndex);
    }

    @Override
    public void setUnit(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.e();
            if (value == null) {
                row.g().H(this.columnInfo.unitIndex, row.N(), true);
            } else {
                row.g().I(this.columnInfo.unitIndex, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.unitIndex);
        } else {
            this.proxyState.e().f(this.columnInfo.unitIndex, value);
        }
    }

    @Override
    public String getAmount() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.amountIndex);
    }

    @Override
    public void setAmount(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.e();
            if (value == null) {
                row.g().H(this.columnInfo.amountIndex, row.N(), true);
            } else {
                row.g().I(this.columnInfo.amountIndex, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.amountIndex);
        } else {
            this.proxyState.e().f(this.columnInfo.amountIndex, value);
        }
    }

    @Override
    public String getOfferId() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.offerIdIndex);
    }

    @Override
    public void setOfferId(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.e();
            if (value == null) {
                row.g().H(this.columnInfo.offerIdIndex, row.N(), true);
            } else {
                row.g().I(this.columnInfo.offerIdIndex, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.offerIdIndex);
        } else {
            this.proxyState.e().f(this.columnInfo.offerIdIndex, value);
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> S6() {
        return this.proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class name, five columns and zero computed properties. The 5 must match the
        // number of builder.a calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SabafonAdenPackage", false, 5, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // All five columns use the same STRING type and pass false for all three flags.
        builder.a("", "mNameA", realmFieldType, false, false, false);
        builder.a("", "mNameE", realmFieldType, false, false, false);
        builder.a("", "mUnit", realmFieldType, false, false, false);
        builder.a("", "mAmt", realmFieldType, false, false, false);
        builder.a("", "offerId", realmFieldType, false, false, false);
        return builder.b();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static SabafonAdenPackageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SabafonAdenPackageColumnInfo(schemaInfo);
    }

    // Objects already managed by this Realm are returned as they are; others are copied in.
    public static SabafonAdenPackage copyOrUpdate(Realm realm, SabafonAdenPackageColumnInfo columnInfo, SabafonAdenPackage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The first check runs only for a proxy whose RealmObject.d8 result is false and whose
        // state has a non-null d(). For any other input the flow falls through to the cache lookup
        // and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null) {
                BaseRealm otherRealm = proxy.S6().d();
                // When the o values of the two realms differ, the copy is refused; the exception
                // text names objects from other threads.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the D() strings match, the object is returned as it is, with no copy and no
                // cache entry.
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // Gives a second request for the same source object within one cache the copy already
        // made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SabafonAdenPackage) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SabafonAdenPackage copy(Realm realm, SabafonAdenPackageColumnInfo columnInfo, SabafonAdenPackage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The lookup is repeated here because callers can reach copy directly without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SabafonAdenPackage) cachedRealmObject;
        }
        Table table = realm.W0(SabafonAdenPackage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each field is read through the source object's getters, so a plain model object and a
        // proxy from another Realm are both read the same way.
        builder.e(columnInfo.aNameIndex, newObject.getAName());
        builder.e(columnInfo.eNameIndex, newObject.getEName());
        builder.e(columnInfo.unitIndex, newObject.getUnit());
        builder.e(columnInfo.amountIndex, newObject.getAmount());
        builder.e(columnInfo.offerIdIndex, newObject.getOfferId());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxy managedCopy = newProxyInstance(realm, builder.f());
        // Maps the source object to its managed copy so later lookups in the same cache return
        // this proxy instead of adding a second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static SabafonAdenPackage createDetachedCopy(SabafonAdenPackage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        SabafonAdenPackage unmanagedObject;
        // Returns null once currentDepth exceeds maxDepth. For example, with maxDepth 0 only depth
        // 0 produces a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new SabafonAdenPackage();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a lower depth is returned as it is. If it was
            // cached at depth 2 and is now reached at depth 1, the same object is reused, its
            // recorded depth is lowered to 1 and its fields are filled again.
            if (currentDepth >= cachedObject.a) {
                return (SabafonAdenPackage) cachedObject.b;
            }
            unmanagedObject = (SabafonAdenPackage) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        // All five fields are copied by value into a plain object, so the result is not tied to
        // the row.
        unmanagedObject.setAName(realmObject.getAName());
        unmanagedObject.setEName(realmObject.getEName());
        unmanagedObject.setUnit(realmObject.getUnit());
        unmanagedObject.setAmount(realmObject.getAmount());
        unmanagedObject.setOfferId(realmObject.getOfferId());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.g8 is false; none of the getters are called in
        // that case.
        if (!RealmObject.g8(this)) {
            return "Invalid object";
        }
        // Produces text such as SabafonAdenPackage =
        // proxy[{mNameA:x},{mNameE:null},{mUnit:u},{mAmt:5},{offerId:null}], with null fields
        // shown as the text null. Each getter is called twice.
        StringBuilder stringBuilder = new StringBuilder("SabafonAdenPackage = proxy[");
        stringBuilder.append("{mNameA:");
        stringBuilder.append(getAName() != null ? getAName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mNameE:");
        stringBuilder.append(getEName() != null ? getEName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mUnit:");
        stringBuilder.append(getUnit() != null ? getUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mAmt:");
        stringBuilder.append(getAmount() != null ? getAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerId:");
        stringBuilder.append(getOfferId() != null ? getOfferId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Mixes the realm's D() string, the table's r() name and the row's N() index, the same
        // values equals compares, so equal proxies get equal hashes.
        String realmName = this.proxyState.d().D();
        String tableName = this.proxyState.e().g().r();
        long rowIndex = this.proxyState.e().N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, index 5 adds 5, while 0x100000001 folds
        // to (1 ^ 0x100000001) cast to int, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a plain SabafonAdenPackage never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxy aSabafonAdenPackage = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxy) o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aSabafonAdenPackage.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides equal D() strings, both realms must give the same S() result and the same
        // getVersionID() value before tables and rows are compared.
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) { return false; }

        String tableName = proxyState.e().g().r();
        String otherTableName = aSabafonAdenPackage.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point at the same row index in the same named table of
        // matching realms, even if their field values differ.
        return proxyState.e().N() == aSabafonAdenPackage.proxyState.e().N();
    }

    public static final class ClassNameHelper {
    }

    public static long insert(Realm realm, SabafonAdenPackage object, Map<RealmModel, Long> cache) {
        // An object whose realm has the same D() string as the target is not written again; its
        // existing N() row index is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object) && ((RealmObjectProxy) object).S6().d() != null && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
            return ((RealmObjectProxy) object).S6().e().N();
        }
        Table table = realm.W0(SabafonAdenPackage.class);
        long tableNativePtr = table.getNativePtr();
        SabafonAdenPackageColumnInfo columnInfo = (SabafonAdenPackageColumnInfo) realm.H().h(SabafonAdenPackage.class);
        // The new row is added to the cache before its columns are filled, and every column is
        // written, with nativeSetNull used when the getter returns null.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$aName = object.getAName();
        if (realmGet$aName != null) {
            // The final false is passed to every nativeSetString and nativeSetNull call in both
            // insert methods.
            Table.nativeSetString(tableNativePtr, columnInfo.aNameIndex, rowIndex, realmGet$aName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aNameIndex, rowIndex, false);
        }
        String realmGet$eName = object.getEName();
        if (realmGet$eName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eNameIndex, rowIndex, realmGet$eName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eNameIndex, rowIndex, false);
        }
        String realmGet$mUnit = object.getUnit();
        if (realmGet$mUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitIndex, rowIndex, realmGet$mUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitIndex, rowIndex, false);
        }
        String realmGet$amount = object.getAmount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
        }
        String realmGet$offerId = object.getOfferId();
        if (realmGet$offerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerIdIndex, rowIndex, realmGet$offerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long rowIndex;
        // The table, native pointer and column info are looked up once, outside the loop, and
        // shared by every object the iterator yields.
        Table table = realm.W0(SabafonAdenPackage.class);
        long tableNativePtr = table.getNativePtr();
        SabafonAdenPackageColumnInfo columnInfo = (SabafonAdenPackageColumnInfo) realm.H().h(SabafonAdenPackage.class);
        while (objects.hasNext()) {
            SabafonAdenPackage object = (SabafonAdenPackage) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator gets one row.
            if (!cache.containsKey(object)) {
                // The same test as in the single-object insert, inverted: any object not matched
                // by it is given a new row.
                if (!(object instanceof RealmObjectProxy) || RealmObject.d8(object) || ((RealmObjectProxy) object).S6().d() == null || !((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
                    rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    String realmGet$aName = object.getAName();
                    if (realmGet$aName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.aNameIndex, rowIndex, realmGet$aName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.aNameIndex, rowIndex, false);
                    }
                    String realmGet$eName = object.getEName();
                    if (realmGet$eName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.eNameIndex, rowIndex, realmGet$eName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.eNameIndex, rowIndex, false);
                    }
                    String realmGet$mUnit = object.getUnit();
                    if (realmGet$mUnit != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.unitIndex, rowIndex, realmGet$mUnit, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.unitIndex, rowIndex, false);
                    }
                    String realmGet$amount = object.getAmount();
                    if (realmGet$amount != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
                    }
                    String realmGet$offerId = object.getOfferId();
                    if (realmGet$offerId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.offerIdIndex, rowIndex, realmGet$offerId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.offerIdIndex, rowIndex, false);
                    }
                } else {
                    // An object already stored in this Realm adds no row; its existing row index
                    // is cached instead.
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).S6().e().N()));
                }
            }
        }
    }

    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The context is filled with the realm, row and column info before the constructor runs
        // and is cleared by a() right after, so it holds these values only while the new proxy is
        // being built.
        objectContext.g(realm, row, realm.H().h(SabafonAdenPackage.class), false, Collections.emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxy();
        objectContext.a();
        return obj;
    }
}
