/*
 * Binds BranchForGroupModel to a Realm table named BranchForGroupModel with eight columns: seven
 * strings and the integer mCityNo. Each getter and setter reads or writes one column of the row
 * held by proxyState. The column keys come from BranchForGroupModelColumnInfo, which l4 loads from
 * the thread context when newProxy creates the proxy. copyOrUpdate and copy turn a source object
 * into a new managed proxy, and insert and insertList write rows directly through native table
 * calls. createDetachedCopy builds a plain BranchForGroupModel from a managed one, while equals
 * and hashCode identify a proxy by its D() string, table name and row index rather than by field
 * values.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxy extends BranchForGroupModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxyInterface {

    /**
     * Holds the eight column keys of the BranchForGroupModel table; every row and table call below
     * selects its column with one of these longs.
     */
    static final class BranchForGroupModelColumnInfo extends ColumnInfo {
        long branchANameKey;
        long branchENameKey;
        long branchNoKey;
        long cityNoKey;
        long cityANameKey;
        long cityENameKey;
        long branchNameKey;
        long cityNameKey;

        /**
         * super(8) sizes the info for eight columns, matching the eight a(...) calls; every key is
         * taken against the object schema from schemaInfo.b for BranchForGroupModel, using the
         * same column names as buildExpectedObjectSchemaInfo.
         */
        BranchForGroupModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BranchForGroupModel");
            branchANameKey = a("mBranchAName", "mBranchAName", objectSchemaInfo);
            branchENameKey = a("mBranchEName", "mBranchEName", objectSchemaInfo);
            // branchNoKey holds the key for the column named mBrachNo, the same name used by the
            // schema builder.
            branchNoKey = a("mBrachNo", "mBrachNo", objectSchemaInfo);
            cityNoKey = a("mCityNo", "mCityNo", objectSchemaInfo);
            cityANameKey = a("mCityAName", "mCityAName", objectSchemaInfo);
            cityENameKey = a("mCityEName", "mCityEName", objectSchemaInfo);
            branchNameKey = a("mBranchName", "mBranchName", objectSchemaInfo);
            cityNameKey = a("mCityName", "mCityName", objectSchemaInfo);
        }

        /**
         * Copies all eight keys from src to dst; both arguments must be
         * BranchForGroupModelColumnInfo or the casts throw ClassCastException, and any added key
         * field needs its own line here too.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BranchForGroupModelColumnInfo src = (BranchForGroupModelColumnInfo) rawSrc;
            final BranchForGroupModelColumnInfo dst = (BranchForGroupModelColumnInfo) rawDst;
            dst.branchANameKey = src.branchANameKey;
            dst.branchENameKey = src.branchENameKey;
            dst.branchNoKey = src.branchNoKey;
            dst.cityNoKey = src.cityNoKey;
            dst.cityANameKey = src.cityANameKey;
            dst.cityENameKey = src.cityENameKey;
            dst.branchNameKey = src.branchNameKey;
            dst.cityNameKey = src.cityNameKey;
        }
    }

    /**
     * Built once when the class loads, and returned unchanged by getExpectedObjectSchemaInfo on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildExpectedObjectSchemaInfo();

    /**
     * Both columnInfo and proxyState stay null until l4 runs, and every getter and setter
     * dereferences them.
     */
    private BranchForGroupModelColumnInfo columnInfo;
    private ProxyState<BranchForGroupModel> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxy() {
        proxyState.l();
    }

    /**
     * Runs its body once per proxy, because the early return on a non-null proxyState keeps the
     * first state. It reads the column info and four settings from the context at
     * BaseRealm.x.get(), which newProxy fills with g(...) just before it constructs the object.
     */
    @Override
    public void l4() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        columnInfo = (BranchForGroupModelColumnInfo) context.c();
        proxyState = new ProxyState<BranchForGroupModel>(this);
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
    public String getBranchNameEn() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.branchANameKey);
    }

    @Override
    public void setBranchNameEn(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.branchANameKey, row.N(), true);
            } else {
                row.g().I(columnInfo.branchANameKey, row.N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.branchANameKey);
        } else {
            proxyState.e().f(columnInfo.branchANameKey, value);
        }
    }

    @Override
    public String getBranchNameAr() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.branchENameKey);
    }

    @Override
    public void setBranchNameAr(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.branchENameKey, row.N(), true);
            } else {
                row.g().I(columnInfo.branchENameKey, row.N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.branchENameKey);
        } else {
            proxyState.e().f(columnInfo.branchENameKey, value);
        }
    }

    @Override
    public String getBranchNo() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.branchNoKey);
    }

    @Override
    public void setBranchNo(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.branchNoKey, row.N(), true);
            } else {
                row.g().I(columnInfo.branchNoKey, row.N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.branchNoKey);
        } else {
            proxyState.e().f(columnInfo.branchNoKey, value);
        }
    }

    @Override
    public int getCityNo() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.cityNoKey);
    }

    @Override
    public void setCityNo(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            row.g().G(columnInfo.cityNoKey, row.N(), value, true);
            return;
        }

        proxyState.d().h();
        proxyState.e().q(columnInfo.cityNoKey, value);
    }

    @Override
    public String getCityNameEn() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.cityANameKey);
    }

    @Override
    public void setCityNameEn(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.cityANameKey, row.N(), true);
            } else {
                row.g().I(columnInfo.cityANameKey, row.N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.cityANameKey);
        } else {
            proxyState.e().f(columnInfo.cityANameKey, value);
        }
    }

    @Override
    public String getCityNameAr() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.cityENameKey);
    }

    @Override
    public void setCityNameAr(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.cityENameKey, row.N(), true);
            } else {
                row.g().I(columnInfo.cityENameKey, row.N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.cityENameKey);
        } else {
            proxyState.e().f(columnInfo.cityENameKey, value);
        }
    }

    @Override
    public String getDisplayName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.branchNameKey);
    }

    @Override
    public void setDisplayName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.branchNameKey, row.N(), true);
            } else {
                row.g().I(columnInfo.branchNameKey, row.N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.branchNameKey);
        } else {
            proxyState.e().f(columnInfo.branchNameKey, value);
        }
    }

    @Override
    public String getShortName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.cityNameKey);
    }

    @Override
    public void setShortName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.cityNameKey, row.N(), true);
            } else {
                row.g().I(columnInfo.cityNameKey, row.N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.cityNameKey);
        } else {
            proxyState.e().f(columnInfo.cityNameKey, value);
        }
    }

    /**
     * Declares eight properties, matching the 8 passed to the Builder; their names match the keys
     * read in BranchForGroupModelColumnInfo.
     */
    private static OsObjectSchemaInfo buildExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BranchForGroupModel", false, 8, 0);
        builder.a("", "mBranchAName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mBranchEName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mBrachNo", RealmFieldType.STRING, false, false, false);
        // mCityNo is the only INTEGER column and the only one whose last flag is true; its
        // accessors, copy and insert also have no null path.
        builder.a("", "mCityNo", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "mCityAName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mCityEName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mBranchName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mCityName", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys against the given schemaInfo on every call.
     */
    public static BranchForGroupModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BranchForGroupModelColumnInfo(schemaInfo);
    }

    /**
     * A managed object that already belongs to a Realm with the same D() is returned unchanged.
     * Otherwise, a proxy already in the cache is returned, and failing that, copy creates a new
     * row.
     */
    public static BranchForGroupModel copyOrUpdate(Realm realm, BranchForGroupModelColumnInfo columnInfo, BranchForGroupModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null) {
                final BaseRealm otherRealm = proxy.S6().d();
                // The o comparison runs before the D() comparison, so an object from a Realm with
                // a different o value throws even when D() would match.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The cache maps source objects already copied to their proxies, so an object reached
        // twice yields one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BranchForGroupModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads every field through the model's getters into an OsObjectBuilder for the
     * BranchForGroupModel table; builder.f() produces the row that newProxy wraps.
     */
    public static BranchForGroupModel copy(Realm realm, BranchForGroupModelColumnInfo columnInfo, BranchForGroupModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BranchForGroupModel) cachedRealmObject;
        }

        Table table = realm.W0(BranchForGroupModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.branchANameKey, newObject.getBranchNameEn());
        builder.e(columnInfo.branchENameKey, newObject.getBranchNameAr());
        builder.e(columnInfo.branchNoKey, newObject.getBranchNo());
        // cityNo goes through c(...) as the integer column, while the seven string columns go
        // through e(...).
        builder.c(columnInfo.cityNoKey, newObject.getCityNo());
        builder.e(columnInfo.cityANameKey, newObject.getCityNameEn());
        builder.e(columnInfo.cityENameKey, newObject.getCityNameAr());
        builder.e(columnInfo.branchNameKey, newObject.getDisplayName());
        builder.e(columnInfo.cityNameKey, newObject.getShortName());

        // Create the underlying object and cache it
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxy realmObjectCopy = newProxy(realm, builder.f());
        // Caching the result lets copyOrUpdate and copy return this proxy when the same source
        // object comes again.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing row index N() without writing anything when the object is already
     * managed by a Realm with the same D(). Otherwise it creates a row, writes all eight columns,
     * turns null strings into explicit nulls with nativeSetNull, and returns the new row index.
     */
    public static long insert(Realm realm, BranchForGroupModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object) && ((RealmObjectProxy) object).S6().d() != null && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
            return ((RealmObjectProxy) object).S6().e().N();
        }
        Table table = realm.W0(BranchForGroupModel.class);
        long tableNativePtr = table.getNativePtr();
        BranchForGroupModelColumnInfo columnInfo = (BranchForGroupModelColumnInfo) realm.H().h(BranchForGroupModel.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the columns are filled, so the map records this object
        // against its row.
        cache.put(object, rowIndex);
        String realmGet$mBranchAName = object.getBranchNameEn();
        if (realmGet$mBranchAName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchANameKey, rowIndex, realmGet$mBranchAName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.branchANameKey, rowIndex, false);
        }
        String realmGet$mBranchEName = object.getBranchNameAr();
        if (realmGet$mBranchEName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchENameKey, rowIndex, realmGet$mBranchEName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.branchENameKey, rowIndex, false);
        }
        String realmGet$mBrachNo = object.getBranchNo();
        if (realmGet$mBrachNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchNoKey, rowIndex, realmGet$mBrachNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.branchNoKey, rowIndex, false);
        }
        // cityNo is written as a long with no null check, because getCityNo returns a primitive
        // int.
        Table.nativeSetLong(tableNativePtr, columnInfo.cityNoKey, rowIndex, object.getCityNo(), false);
        String realmGet$mCityAName = object.getCityNameEn();
        if (realmGet$mCityAName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityANameKey, rowIndex, realmGet$mCityAName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityANameKey, rowIndex, false);
        }
        String realmGet$mCityEName = object.getCityNameAr();
        if (realmGet$mCityEName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityENameKey, rowIndex, realmGet$mCityEName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityENameKey, rowIndex, false);
        }
        String realmGet$mBranchName = object.getDisplayName();
        if (realmGet$mBranchName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchNameKey, rowIndex, realmGet$mBranchName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.branchNameKey, rowIndex, false);
        }
        String realmGet$mCityName = object.getShortName();
        if (realmGet$mCityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityNameKey, rowIndex, realmGet$mCityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityNameKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Fetches the table pointer and column keys once, then writes each object the same way insert
     * does. Managed objects from a Realm with the same D() are cached with their existing row
     * index and not rewritten. Row indexes are returned only through the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.W0(BranchForGroupModel.class);
        long tableNativePtr = table.getNativePtr();
        BranchForGroupModelColumnInfo columnInfo = (BranchForGroupModelColumnInfo) realm.H().h(BranchForGroupModel.class);
        BranchForGroupModel object = null;
        while (objects.hasNext()) {
            object = (BranchForGroupModel) objects.next();
            // An object already in the cache, from this call or from an earlier one sharing the
            // map, is skipped, so duplicates in the iterator produce one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.d8(object) && ((RealmObjectProxy) object).S6().d() != null && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
                    cache.put(object, ((RealmObjectProxy) object).S6().e().N());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$mBranchAName = object.getBranchNameEn();
                if (realmGet$mBranchAName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.branchANameKey, rowIndex, realmGet$mBranchAName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.branchANameKey, rowIndex, false);
                }
                String realmGet$mBranchEName = object.getBranchNameAr();
                if (realmGet$mBranchEName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.branchENameKey, rowIndex, realmGet$mBranchEName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.branchENameKey, rowIndex, false);
                }
                String realmGet$mBrachNo = object.getBranchNo();
                if (realmGet$mBrachNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.branchNoKey, rowIndex, realmGet$mBrachNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.branchNoKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.cityNoKey, rowIndex, object.getCityNo(), false);
                String realmGet$mCityAName = object.getCityNameEn();
                if (realmGet$mCityAName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityANameKey, rowIndex, realmGet$mCityAName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityANameKey, rowIndex, false);
                }
                String realmGet$mCityEName = object.getCityNameAr();
                if (realmGet$mCityEName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityENameKey, rowIndex, realmGet$mCityEName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityENameKey, rowIndex, false);
                }
                String realmGet$mBranchName = object.getDisplayName();
                if (realmGet$mBranchName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.branchNameKey, rowIndex, realmGet$mBranchName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.branchNameKey, rowIndex, false);
                }
                String realmGet$mCityName = object.getShortName();
                if (realmGet$mCityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityNameKey, rowIndex, realmGet$mCityName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityNameKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * The context is set with g(...) before the constructor runs and a() is called on it
     * afterwards, so that l4 on the new proxy sees this realm, this row and the column info for
     * BranchForGroupModel.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxy newProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm,  row, realm.H().h(BranchForGroupModel.class), false, Collections.<String> emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or when realmObject is null; for example,
     * with maxDepth 2, depth 3 gives null.
     */
    public static BranchForGroupModel createDetachedCopy(BranchForGroupModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BranchForGroupModel unmanagedObject;
        // On the first visit, a fresh unmanaged object is recorded together with the current
        // depth.
        if (cachedObject == null) {
            unmanagedObject = new BranchForGroupModel();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (BranchForGroupModel) cachedObject.b;
            } else {
                unmanagedObject = (BranchForGroupModel) cachedObject.b;
                cachedObject.a = currentDepth; // Reset depth
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        // All eight fields are copied by value through the getters; with no object references
        // here, the depth only affects the cache bookkeeping.
        unmanagedObject.setBranchNameEn(realmObject.getBranchNameEn());
        unmanagedObject.setBranchNameAr(realmObject.getBranchNameAr());
        unmanagedObject.setBranchNo(realmObject.getBranchNo());
        unmanagedObject.setCityNo(realmObject.getCityNo());
        unmanagedObject.setCityNameEn(realmObject.getCityNameEn());
        unmanagedObject.setCityNameAr(realmObject.getCityNameAr());
        unmanagedObject.setDisplayName(realmObject.getDisplayName());
        unmanagedObject.setShortName(realmObject.getShortName());

        return unmanagedObject;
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

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxy aBranchForGroupModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxy)o;

        String path = proxyState.d().D();
        String otherPath = aBranchForGroupModel.proxyState.d().D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.d().S() != aBranchForGroupModel.proxyState.d().S()) return false;

        // Differing version IDs make proxies of the same row unequal.
        if (!proxyState.d().r.getVersionID().equals(aBranchForGroupModel.proxyState.d().r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aBranchForGroupModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.e().N() != aBranchForGroupModel.proxyState.e().N()) return false;

        return true;
    }
}
