/*
 * Backs NationalityModel with a database row that has three string columns: mNationalityAName,
 * mNationalityEName and mNationalityNo. NationalityModelColumnInfo resolves the column keys from
 * the schema. Each proxy gets those keys, together with its ProxyState, in
 * realm$injectObjectContext, which reads the shared context from BaseRealm.x.get();
 * newProxyFromRow fills that context before it constructs a proxy. The getters and setters then
 * read and write that row through ProxyState. The static methods copy plain objects in:
 * copyOrUpdate and insert build a row with OsObjectBuilder and return a proxy, while insertObject
 * and insertIterable write native cells and record row indexes; createDetachedCopy copies a row
 * back out.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel;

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
 * Extends NationalityModel, so a proxy can be handed out wherever the plain model type is
 * expected, while its accessors are overridden to go through the row.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxy extends NationalityModel
        implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext sets them, and every getter and setter
     * dereferences them, so that call has to come first.
     */
    private NationalityModelColumnInfo columnInfo;
    private ProxyState<NationalityModel> proxyState;

    /**
     * Holds one column key per property; super(3) sizes it for exactly the three addColumnDetails
     * calls in the constructor.
     */
    static final class NationalityModelColumnInfo extends ColumnInfo {
        long nationalityANameIndex;
        long nationalityENameIndex;
        long nationalityNoIndex;

        NationalityModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NationalityModel");
            // These names are looked up in the NationalityModel entry of schemaInfo and must match
            // the names declared in createExpectedObjectSchemaInfo, so renaming a property means
            // changing both places.
            this.nationalityANameIndex = addColumnDetails("mNationalityAName", "mNationalityAName", objectSchemaInfo);
            this.nationalityENameIndex = addColumnDetails("mNationalityEName", "mNationalityEName", objectSchemaInfo);
            this.nationalityNoIndex = addColumnDetails("mNationalityNo", "mNationalityNo", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. Both must be NationalityModelColumnInfo or the casts
         * throw ClassCastException, and a newly added column needs its own assignment here or it
         * keeps a stale key.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final NationalityModelColumnInfo srcInfo = (NationalityModelColumnInfo) src;
            final NationalityModelColumnInfo dstInfo = (NationalityModelColumnInfo) dst;
            dstInfo.nationalityANameIndex = srcInfo.nationalityANameIndex;
            dstInfo.nationalityENameIndex = srcInfo.nationalityENameIndex;
            dstInfo.nationalityNoIndex = srcInfo.nationalityNoIndex;
        }
    }

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxy() {
        proxyState.l();
    }

    /**
     * Returns early once proxyState exists, so a second call keeps the first state. Otherwise it
     * takes the column info and the four ProxyState values from the context that
     * objectContext.g(...) filled. The cast of c() means that context must have been filled with
     * this class's column info.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.columnInfo = (NationalityModelColumnInfo) context.c();
        this.proxyState = new ProxyState<NationalityModel>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    /**
     * Each getter calls h() on the owning realm before reading the cell with G at its own column
     * key; the other two getters follow the same steps.
     */
    @Override
    public String getNationalityEName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.nationalityENameIndex);
    }

    @Override
    public String getNationalityAName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.nationalityANameIndex);
    }

    @Override
    public String getNationalityNo() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.nationalityNoIndex);
    }

    /**
     * There are two paths. If proxyState.g() is true, the write goes straight to the row's table
     * g() at row N(), but only when proxyState.c() is also true; otherwise the value is dropped
     * with no error. On that path null uses H and a string uses I. If g() is false, h() runs on
     * the realm first, then A stores null or f stores the string. The two setters below repeat
     * this for their columns.
     */
    @Override
    public void setNationalityEName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.nationalityENameIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.nationalityENameIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.nationalityENameIndex);
        } else {
            proxyState.e().f(columnInfo.nationalityENameIndex, value);
        }
    }

    @Override
    public void setNationalityAName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.nationalityANameIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.nationalityANameIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.nationalityANameIndex);
        } else {
            proxyState.e().f(columnInfo.nationalityANameIndex, value);
        }
    }

    @Override
    public void setNationalityNo(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.nationalityNoIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.nationalityNoIndex, row.N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.nationalityNoIndex);
        } else {
            proxyState.e().f(columnInfo.nationalityNoIndex, value);
        }
    }

    /**
     * Exposes the state to the static helpers, which take its BaseRealm from d() and its Row from
     * e().
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * A managed object is checked first: a different o from this realm's throws
     * IllegalArgumentException, and the same D() returns the object unchanged. An object from a
     * realm with another D() falls through and is copied like an unmanaged one. A cached object
     * returns its earlier copy. Any other object goes to insert, because no existing row is looked
     * up here, whatever update is.
     */
    public static NationalityModel copyOrUpdate(Realm realm, NationalityModelColumnInfo columnInfo, NationalityModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (NationalityModel) cachedRealmObject;
        } else {
            return insert(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * The cache check repeats so that insert on its own also returns an earlier copy. The three
     * values are gathered in an OsObjectBuilder for the W0 table, and f() makes the row. The new
     * proxy is cached under the source object so later references in the same copy reuse it.
     */
    public static NationalityModel insert(Realm realm, NationalityModelColumnInfo columnInfo, NationalityModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NationalityModel) cachedRealmObject;
        }

        Table table = realm.W0(NationalityModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.e(columnInfo.nationalityANameIndex, object.getNationalityAName());
        builder.e(columnInfo.nationalityENameIndex, object.getNationalityEName());
        builder.e(columnInfo.nationalityNoIndex, object.getNationalityNo());

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxy realmObjectCopy = newProxyFromRow(realm, builder.f());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns a row index instead of a proxy. An object already managed by a realm with the same
     * D() yields its current row N(), and nothing is written.
     */
    public static long insertObject(Realm realm, NationalityModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().d() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().d().D().equals(realm.D())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().e().N();
        }
        Table table = realm.W0(NationalityModel.class);
        // The native pointer and column info are fetched once and reused by all three cell writes
        // below.
        long tableNativePtr = table.getNativePtr();
        NationalityModelColumnInfo columnInfo = (NationalityModelColumnInfo) realm.H().h(NationalityModel.class);
        // A fresh row is created on every call and no existing row is searched. So the same
        // unmanaged object inserted twice with two separate caches ends up as two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // A null property is stored with nativeSetNull rather than skipped, so each of the three
        // columns of the new row is written explicitly.
        String realmGet$nationalityAName = object.getNationalityAName();
        if (realmGet$nationalityAName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityANameIndex, rowIndex, realmGet$nationalityAName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalityANameIndex, rowIndex, false);
        }
        String realmGet$nationalityEName = object.getNationalityEName();
        if (realmGet$nationalityEName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityENameIndex, rowIndex, realmGet$nationalityEName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalityENameIndex, rowIndex, false);
        }
        String realmGet$nationalityNo = object.getNationalityNo();
        if (realmGet$nationalityNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityNoIndex, rowIndex, realmGet$nationalityNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalityNoIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Writes the same cells as insertObject, but the table, pointer and column info are looked up
     * once for the whole iterator. An object already in cache is skipped, so an iterator yielding
     * [a, b, a] creates two rows, not three.
     */
    public static void insertIterable(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.W0(NationalityModel.class);
        long tableNativePtr = table.getNativePtr();
        NationalityModelColumnInfo columnInfo = (NationalityModelColumnInfo) realm.H().h(NationalityModel.class);
        NationalityModel object = null;
        while (objects.hasNext()) {
            object = (NationalityModel) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of a realm with the same D() only has its existing row index
                // recorded, and no row is created.
                if (object instanceof RealmObjectProxy && !RealmObject.d8(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().d() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().d().D().equals(realm.D())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().e().N());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$nationalityAName = object.getNationalityAName();
                if (realmGet$nationalityAName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nationalityANameIndex, rowIndex, realmGet$nationalityAName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nationalityANameIndex, rowIndex, false);
                }
                String realmGet$nationalityEName = object.getNationalityEName();
                if (realmGet$nationalityEName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nationalityENameIndex, rowIndex, realmGet$nationalityEName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nationalityENameIndex, rowIndex, false);
                }
                String realmGet$nationalityNo = object.getNationalityNo();
                if (realmGet$nationalityNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nationalityNoIndex, rowIndex, realmGet$nationalityNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nationalityNoIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * The order matters. g(...) fills the shared context with the realm, row and column info
     * before the proxy is constructed, since that context is what realm$injectObjectContext reads.
     * a() is called only after construction.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(NationalityModel.class), false, Collections. < String > emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Makes a plain NationalityModel holding the current values, or null when realmObject is null
     * or currentDepth exceeds maxDepth. The cache keeps each copy with the shallowest depth it was
     * reached at. For example, a copy cached at depth 2 is returned untouched when met again at
     * depth 2 or 3. Met at depth 1, the same copy is reused, its depth set to 1 and its fields
     * rewritten.
     */
    public static NationalityModel createDetachedCopy(NationalityModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) return null;
        else {
            CacheData<RealmModel> cachedObject = cache.get(realmObject);
            NationalityModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new NationalityModel();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.a) {
                    return (NationalityModel) cachedObject.b;
                } else {
                    unmanagedObject = (NationalityModel) cachedObject.b;
                    cachedObject.a = currentDepth;
                }
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().d();
            unmanagedObject.setNationalityAName(realmObject.getNationalityAName());
            unmanagedObject.setNationalityEName(realmObject.getNationalityEName());
            unmanagedObject.setNationalityNo(realmObject.getNationalityNo());
            return unmanagedObject;
        }
    }

    /**
     * Proxies are equal only when all of these match: the class, the realms' D() (compared
     * null-safely), S(), the version ID of r, the table name r() and the row N(). Field values are
     * never compared, so two rows holding identical strings are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxy aNationalityModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aNationalityModel.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aNationalityModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.e().N() != aNationalityModel.proxyState.e().N()) return false;

        return true;
    }

    /**
     * Uses the same realm D(), table name and row index that equals compares, so equal proxies
     * hash alike. The long row index is folded as rowIndex ^ (rowIndex >>> 32): row 7 contributes
     * 7, while row 4294967297 (2^32 + 1) folds to 2^32, which casts to 0.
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

    public static NationalityModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NationalityModelColumnInfo(schemaInfo);
    }

    /**
     * The count 3 passed to the builder matches the three string properties added below, and these
     * names are the ones NationalityModelColumnInfo resolves.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NationalityModel", false, 3, 0);
        builder.a("", "mNationalityAName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mNationalityEName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mNationalityNo", RealmFieldType.STRING, false, false, false);

        return builder.b();
    }

    public static final class ClassNameHelper {
    }
}
