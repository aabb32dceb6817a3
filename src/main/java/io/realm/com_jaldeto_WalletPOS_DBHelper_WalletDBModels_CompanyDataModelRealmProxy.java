/*
 * Binds CompanyDataModel objects to rows of the Realm table named CompanyDataModel, which has
 * eleven columns: three ints, six strings that may hold null, a boolean and a double.
 * CompanyDataModelColumnInfo resolves each column key once from the schema. Each getter and setter
 * on the proxy then reads or writes its row through proxyState and those keys. The static helpers
 * move data in and out of the database. copy and copyOrUpdate build a managed row and wrap it with
 * createProxy. insert and insertList write rows directly through the native Table setters and
 * record row indexes. createDetachedCopy copies a managed object back into a plain
 * CompanyDataModel.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;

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
 * Stands in for CompanyDataModel over a live row. Its accessors override the model's, so reads and
 * writes go to the table rather than to Java fields. columnInfo and proxyState start null and are
 * filled by l4.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxy extends CompanyDataModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxyInterface {

    /**
     * Holds the eleven column keys of the table, each looked up by field name in the constructor.
     * The accessors and the static insert paths all use these same keys.
     */
    static final class CompanyDataModelColumnInfo extends ColumnInfo {
        long minKey;
        long maxKey;
        long lengthKey;
        long startKey;
        long operCodeKey;
        long entartimntNameKey;
        long operANameKey;
        long operENameKey;
        long imageKey;
        long serviceStatusKey;
        long amtExtraFeeKey;

        CompanyDataModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to super matches the eleven keys resolved below.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CompanyDataModel");
            this.minKey = a("mMin", "mMin", objectSchemaInfo);
            this.maxKey = a("mMax", "mMax", objectSchemaInfo);
            this.lengthKey = a("mLength", "mLength", objectSchemaInfo);
            this.startKey = a("mStart", "mStart", objectSchemaInfo);
            this.operCodeKey = a("mOperCode", "mOperCode", objectSchemaInfo);
            // The entertainment name lives in a column spelled EntartimntName, without the m
            // prefix the other text columns carry. Any rename here must also be made in
            // createExpectedObjectSchemaInfo, which declares the same spelling.
            this.entartimntNameKey = a("EntartimntName", "EntartimntName", objectSchemaInfo);
            this.operANameKey = a("mOperAName", "mOperAName", objectSchemaInfo);
            this.operENameKey = a("mOperEName", "mOperEName", objectSchemaInfo);
            this.imageKey = a("mImage", "mImage", objectSchemaInfo);
            this.serviceStatusKey = a("mServiceStatus", "mServiceStatus", objectSchemaInfo);
            // The amount that getAmountText and setAmountText handle is stored in the amtExtraFee
            // column.
            this.amtExtraFeeKey = a("amtExtraFee", "amtExtraFee", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final CompanyDataModelColumnInfo srcInfo = (CompanyDataModelColumnInfo) src;
            final CompanyDataModelColumnInfo dstInfo = (CompanyDataModelColumnInfo) dst;
            dstInfo.minKey = srcInfo.minKey;
            dstInfo.maxKey = srcInfo.maxKey;
            dstInfo.lengthKey = srcInfo.lengthKey;
            dstInfo.startKey = srcInfo.startKey;
            dstInfo.operCodeKey = srcInfo.operCodeKey;
            dstInfo.entartimntNameKey = srcInfo.entartimntNameKey;
            dstInfo.operANameKey = srcInfo.operANameKey;
            dstInfo.operENameKey = srcInfo.operENameKey;
            dstInfo.imageKey = srcInfo.imageKey;
            dstInfo.serviceStatusKey = srcInfo.serviceStatusKey;
            dstInfo.amtExtraFeeKey = srcInfo.amtExtraFeeKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance each
     * time.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private CompanyDataModelColumnInfo columnInfo;
    /**
     * Both fields stay null until l4 runs. Every accessor dereferences proxyState, so calling one
     * earlier throws NullPointerException.
     */
    private ProxyState<CompanyDataModel> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxy() {
        proxyState.l();
    }

    @Override
    public void l4() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.columnInfo = (CompanyDataModelColumnInfo) context.c();
        this.proxyState = new ProxyState<CompanyDataModel>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public int getMinValue() {
        // Each getter calls proxyState.d().h() before touching the row, then reads the column by
        // its key from proxyState.e(). Here the result is cast to int.
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.minKey);
    }

    @Override
    public void setMinValue(int value) {
        // Two write paths are chosen by proxyState.g(). When it is true, the write goes through
        // the row's table using the row index from N() and a final true flag, and is dropped
        // silently when proxyState.c() is false. Otherwise the setter calls proxyState.d().h()
        // first, as the getters do, and sets the value on the row itself. Every setter below
        // follows this same shape.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            row.g().G(columnInfo.minKey, row.N(), value, true);
        } else {
            proxyState.d().h();
            proxyState.e().q(columnInfo.minKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int getMaxValue() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.maxKey);
    }

    @Override
    public void setMaxValue(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            row.g().G(columnInfo.maxKey, row.N(), value, true);
        } else {
            proxyState.d().h();
            proxyState.e().q(columnInfo.maxKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int getLength() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.lengthKey);
    }

    @Override
    public void setLength(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            row.g().G(columnInfo.lengthKey, row.N(), value, true);
        } else {
            proxyState.d().h();
            proxyState.e().q(columnInfo.lengthKey, value);
        }
    }

    @Override
    public String getStartValue() {
        proxyState.d().h();
        // Returns the mStart string, which may be null because setStartValue can store null.
        return proxyState.e().G(columnInfo.startKey);
    }

    @Override
    public void setStartValue(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            // A null value takes a different call from a non-null one on both paths. The int,
            // boolean and double setters have no such branch because their parameters are
            // primitives.
            if (value == null) {
                row.g().H(columnInfo.startKey, row.N(), true);
            } else {
                row.g().I(columnInfo.startKey, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.startKey);
            } else {
                proxyState.e().f(columnInfo.startKey, value);
            }
        }
    }

    @Override
    public String getOperatorCode() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.operCodeKey);
    }

    @Override
    public void setOperatorCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.operCodeKey, row.N(), true);
            } else {
                row.g().I(columnInfo.operCodeKey, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.operCodeKey);
            } else {
                proxyState.e().f(columnInfo.operCodeKey, value);
            }
        }
    }

    @Override
    public String getEntertainmentName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.entartimntNameKey);
    }

    @Override
    public void setEntertainmentName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.entartimntNameKey, row.N(), true);
            } else {
                row.g().I(columnInfo.entartimntNameKey, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.entartimntNameKey);
            } else {
                proxyState.e().f(columnInfo.entartimntNameKey, value);
            }
        }
    }

    @Override
    public String getOperatorName() {
        proxyState.d().h();
        // Reads the mOperAName column; the English name is kept separately in mOperEName.
        return proxyState.e().G(columnInfo.operANameKey);
    }

    @Override
    public void setOperatorName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.operANameKey, row.N(), true);
            } else {
                row.g().I(columnInfo.operANameKey, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.operANameKey);
            } else {
                proxyState.e().f(columnInfo.operANameKey, value);
            }
        }
    }

    @Override
    public String getOperatorEnglishName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.operENameKey);
    }

    @Override
    public void setOperatorEnglishName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.operENameKey, row.N(), true);
            } else {
                row.g().I(columnInfo.operENameKey, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.operENameKey);
            } else {
                proxyState.e().f(columnInfo.operENameKey, value);
            }
        }
    }

    @Override
    public String getImage() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.imageKey);
    }

    @Override
    public void setImage(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.imageKey, row.N(), true);
            } else {
                row.g().I(columnInfo.imageKey, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.imageKey);
            } else {
                proxyState.e().f(columnInfo.imageKey, value);
            }
        }
    }

    @Override
    public boolean isServiceStatus() {
        proxyState.d().h();
        return proxyState.e().l(columnInfo.serviceStatusKey);
    }

    @Override
    public void setServiceStatus(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            row.g().E(columnInfo.serviceStatusKey, row.N(), value, true);
        } else {
            proxyState.d().h();
            proxyState.e().h(columnInfo.serviceStatusKey, value);
        }
    }

    @Override
    public double getAmountText() {
        proxyState.d().h();
        // The value comes from the amtExtraFee column, declared as DOUBLE in the schema.
        return proxyState.e().D(columnInfo.amtExtraFeeKey);
    }

    @Override
    public void setAmountText(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            row.g().F(columnInfo.amtExtraFeeKey, row.N(), value, true);
        } else {
            proxyState.d().h();
            proxyState.e().L(columnInfo.amtExtraFeeKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> S6() {
        // Exposes the proxy state. The static helpers call S6() on other objects to reach their
        // realm and row.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table and its eleven fields with the same names, in the same order, that
        // the column info resolves. The ints, boolean and double pass true as the last flag and
        // the six strings pass false, which matches the setters accepting null only for strings.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CompanyDataModel", false, 11, 0);
        builder.a("", "mMin", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "mMax", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "mLength", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "mStart", RealmFieldType.STRING, false, false, false);
        builder.a("", "mOperCode", RealmFieldType.STRING, false, false, false);
        builder.a("", "EntartimntName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mOperAName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mOperEName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mImage", RealmFieldType.STRING, false, false, false);
        builder.a("", "mServiceStatus", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "amtExtraFee", RealmFieldType.DOUBLE, false, false, true);
        return builder.b();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Creates a fresh set of column keys from the given schema; each call resolves all eleven
     * names again.
     */
    public static CompanyDataModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CompanyDataModelColumnInfo(schemaInfo);
    }

    /**
     * Returns null for a null input or once currentDepth exceeds maxDepth; for example, depth 2
     * with maxDepth 1 yields null. The cache maps each managed object to its plain copy and the
     * shallowest depth it was reached at, so one source object produces one copy.
     */
    public static CompanyDataModel createDetachedCopy(CompanyDataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CompanyDataModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CompanyDataModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as is. If it was cached
            // deeper, say at depth 3 and now reached at depth 1, the same instance is reused, its
            // depth is lowered to 1, and its fields are refilled below.
            if (currentDepth >= cachedObject.a) {
                return (CompanyDataModel) cachedObject.b;
            }
            unmanagedObject = (CompanyDataModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        // Every field is read through the managed object's getters and written with the plain
        // model's setters, so the copy holds values rather than a link to the row.
        unmanagedObject.setMinValue(realmObject.getMinValue());
        unmanagedObject.setMaxValue(realmObject.getMaxValue());
        unmanagedObject.setLength(realmObject.getLength());
        unmanagedObject.setStartValue(realmObject.getStartValue());
        unmanagedObject.setOperatorCode(realmObject.getOperatorCode());
        unmanagedObject.setEntertainmentName(realmObject.getEntertainmentName());
        unmanagedObject.setOperatorName(realmObject.getOperatorName());
        unmanagedObject.setOperatorEnglishName(realmObject.getOperatorEnglishName());
        unmanagedObject.setImage(realmObject.getImage());
        unmanagedObject.setServiceStatus(realmObject.isServiceStatus());
        unmanagedObject.setAmountText(realmObject.getAmountText());
        return unmanagedObject;
    }

    /**
     * Fills the shared context from BaseRealm.x with the realm, the row and the CompanyDataModel
     * column info before constructing the proxy, then calls a() on it. l4 takes its state from
     * this same context, so it must be filled first for the new proxy to pick up this row.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(CompanyDataModel.class), false, Collections.<String> emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the input unchanged when it is already a proxy whose realm has the same path from
     * D(). A proxy whose realm has a different o value is rejected with IllegalArgumentException.
     * Any other object comes from the cache or from copy, so one source object maps to one managed
     * copy per cache.
     */
    public static CompanyDataModel copyOrUpdate(Realm realm, CompanyDataModelColumnInfo columnInfo, CompanyDataModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.S6().d() != null) {
                final BaseRealm otherRealm = realmObjectProxy.S6().d();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so no copy is
                // made.
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CompanyDataModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Collects all eleven values through the source's getters into an OsObjectBuilder on the
     * CompanyDataModel table. It creates the row with f(), wraps it with createProxy, and caches
     * the result under the source object.
     */
    public static CompanyDataModel copy(Realm realm, CompanyDataModelColumnInfo columnInfo, CompanyDataModel realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (CompanyDataModel) cachedRealmObject;
        } else {
            Table table = realm.W0(CompanyDataModel.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.c(columnInfo.minKey, realmObject.getMinValue());
            builder.c(columnInfo.maxKey, realmObject.getMaxValue());
            builder.c(columnInfo.lengthKey, realmObject.getLength());
            builder.e(columnInfo.startKey, realmObject.getStartValue());
            builder.e(columnInfo.operCodeKey, realmObject.getOperatorCode());
            builder.e(columnInfo.entartimntNameKey, realmObject.getEntertainmentName());
            builder.e(columnInfo.operANameKey, realmObject.getOperatorName());
            builder.e(columnInfo.operENameKey, realmObject.getOperatorEnglishName());
            builder.e(columnInfo.imageKey, realmObject.getImage());
            builder.a(columnInfo.serviceStatusKey, realmObject.isServiceStatus());
            builder.b(columnInfo.amtExtraFeeKey, realmObject.getAmountText());
            com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxy realmObjectCopy = createProxy(realm, builder.f());
            // Caching before the return lets a later call with the same cache hand back this proxy
            // instead of creating a second row.
            cache.put(realmObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes the object straight into a new row through the static native setters and returns the
     * row index, without building a proxy. An object already managed in a realm with this path is
     * not written again; its own row index is returned instead.
     */
    public static long insert(Realm realm, CompanyDataModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.S6().d() != null && realmObjectProxy.S6().d().D().equals(realm.D())) {
                return realmObjectProxy.S6().e().N();
            }
        }
        Table table = realm.W0(CompanyDataModel.class);
        // The native pointer is taken once and reused by every static setter below, each of which
        // writes by column key and row index.
        long tableNativePtr = table.getNativePtr();
        CompanyDataModelColumnInfo columnInfo = (CompanyDataModelColumnInfo) realm.H().h(CompanyDataModel.class);
        long rowIndex = OsObject.createRow(table);
        // The index is cached under the source object before any field is written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.minKey, rowIndex, object.getMinValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxKey, rowIndex, object.getMaxValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthKey, rowIndex, object.getLength(), false);
        // Each string column gets nativeSetNull when the getter returns null and nativeSetString
        // otherwise.
        String realmGet$startValue = object.getStartValue();
        if (realmGet$startValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startKey, rowIndex, realmGet$startValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startKey, rowIndex, false);
        }
        String realmGet$operatorCode = object.getOperatorCode();
        if (realmGet$operatorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operCodeKey, rowIndex, realmGet$operatorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operCodeKey, rowIndex, false);
        }
        String realmGet$entertainmentName = object.getEntertainmentName();
        if (realmGet$entertainmentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entartimntNameKey, rowIndex, realmGet$entertainmentName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entartimntNameKey, rowIndex, false);
        }
        String realmGet$operatorName = object.getOperatorName();
        if (realmGet$operatorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operANameKey, rowIndex, realmGet$operatorName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operANameKey, rowIndex, false);
        }
        String realmGet$operatorEnglishName = object.getOperatorEnglishName();
        if (realmGet$operatorEnglishName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operENameKey, rowIndex, realmGet$operatorEnglishName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operENameKey, rowIndex, false);
        }
        String realmGet$image = object.getImage();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageKey, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageKey, rowIndex, false);
        }
        // The boolean and double columns have no null branch; the primitive getter values are
        // written as they are.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.serviceStatusKey, rowIndex, object.isServiceStatus(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.amtExtraFeeKey, rowIndex, object.getAmountText(), false);
        return rowIndex;
    }

    /**
     * Works like insert over an iterator, but resolves the table, native pointer and column info
     * once for all objects. Objects already in the cache are skipped, so an object seen twice gets
     * one row. A managed object from a realm with this path only has its existing row index
     * cached.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.W0(CompanyDataModel.class);
        long tableNativePtr = table.getNativePtr();
        CompanyDataModelColumnInfo columnInfo = (CompanyDataModelColumnInfo) realm.H().h(CompanyDataModel.class);
        CompanyDataModel object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another class.
            object = (CompanyDataModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.S6().d() != null && realmObjectProxy.S6().d().D().equals(realm.D())) {
                        cache.put(object, realmObjectProxy.S6().e().N());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.minKey, rowIndex, object.getMinValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxKey, rowIndex, object.getMaxValue(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthKey, rowIndex, object.getLength(), false);
                String realmGet$startValue = object.getStartValue();
                if (realmGet$startValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startKey, rowIndex, realmGet$startValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startKey, rowIndex, false);
                }
                String realmGet$operatorCode = object.getOperatorCode();
                if (realmGet$operatorCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operCodeKey, rowIndex, realmGet$operatorCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.operCodeKey, rowIndex, false);
                }
                String realmGet$entertainmentName = object.getEntertainmentName();
                if (realmGet$entertainmentName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entartimntNameKey, rowIndex, realmGet$entertainmentName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.entartimntNameKey, rowIndex, false);
                }
                String realmGet$operatorName = object.getOperatorName();
                if (realmGet$operatorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operANameKey, rowIndex, realmGet$operatorName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.operANameKey, rowIndex, false);
                }
                String realmGet$operatorEnglishName = object.getOperatorEnglishName();
                if (realmGet$operatorEnglishName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operENameKey, rowIndex, realmGet$operatorEnglishName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.operENameKey, rowIndex, false);
                }
                String realmGet$image = object.getImage();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageKey, rowIndex, realmGet$image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.serviceStatusKey, rowIndex, object.isServiceStatus(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.amtExtraFeeKey, rowIndex, object.getAmountText(), false);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass() comparison, a plain CompanyDataModel never equals a proxy,
        // even when the values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxy aCompanyDataModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxy)o;

        String path = proxyState.d().D();
        String otherPath = aCompanyDataModel.proxyState.d().D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.d().S() != aCompanyDataModel.proxyState.d().S()) return false;
        if (!proxyState.d().r.getVersionID().equals(aCompanyDataModel.proxyState.d().r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aCompanyDataModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.e().N() != aCompanyDataModel.proxyState.e().N()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.d().D();
        String tableName = proxyState.e().g().r();
        long rowIndex = proxyState.e().N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long index into an int, as Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static final class ClassNameHelper {}

}
