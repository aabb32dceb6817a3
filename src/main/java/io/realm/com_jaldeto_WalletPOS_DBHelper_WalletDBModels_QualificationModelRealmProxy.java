/*
 * Maps QualificationModel onto a Realm table of three string columns and serves as the managed
 * object for one row. QualificationModelColumnInfo holds each column's index, and every accessor
 * reads or writes the current row through proxyState using those indices. The static methods go
 * the other way: createDetachedCopy builds an unmanaged QualificationModel from a managed one,
 * copyOrUpdate and copyToRealmFromBuilder turn an unmanaged object into a new row wrapped by a
 * proxy, and insert and insertAll write rows straight into the table. Most of these record the
 * objects they handle in a cache map. The schema built in createExpectedObjectSchemaInfo and the
 * name lookups in the column info must agree on column names and count.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel;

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
 * Managed view of one QualificationModel row. The layout matches the social status proxy, except
 * that subNo is a nullable string column.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxy extends QualificationModel
        implements RealmObjectProxy,
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxyInterface {

    /**
     * Holds indices for the three QualificationModel columns, each looked up by its column name.
     * The Java field order does not have to follow the table.
     */
    static final class QualificationModelColumnInfo extends ColumnInfo {
        /**
         * Filled by the constructor from the schema and copied by b. subENameIndex backs
         * getFirstName and setFirstName, and subANameIndex backs getLastName and setLastName.
         */
        long subNoIndex;
        long subENameIndex;
        long subANameIndex;

        QualificationModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 is the column count and matches the three lookups below. Adding a column means
            // raising it and adding a field, a lookup and a copy line in b.
            super(3);
            // Each index is found by name in the QualificationModel object schema, so the names
            // must match those declared in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("QualificationModel");
            this.subNoIndex = a("subNo", "subNo", objectSchemaInfo);
            this.subENameIndex = a("subEName", "subEName", objectSchemaInfo);
            this.subANameIndex = a("subAName", "subAName", objectSchemaInfo);
        }

        /**
         * Copies all three indices from src to dst. Both must be QualificationModelColumnInfo, or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            QualificationModelColumnInfo src2 = (QualificationModelColumnInfo) src;
            QualificationModelColumnInfo dst2 = (QualificationModelColumnInfo) dst;
            dst2.subNoIndex = src2.subNoIndex;
            dst2.subENameIndex = src2.subENameIndex;
            dst2.subANameIndex = src2.subANameIndex;
        }
    }

    public static final class ClassNameHelper {}

    /**
     * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private QualificationModelColumnInfo columnInfo;
    private ProxyState<QualificationModel> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxy() {
        proxyState.l();
    }

    /**
     * Fills columnInfo and proxyState from the context that BaseRealm.x.get() returns. Because of
     * the early return, a second call keeps the existing state, so the context must already hold
     * this object's values on the first call.
     */
    @Override
    public void l4() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        columnInfo = (QualificationModelColumnInfo) context.c();
        proxyState = new ProxyState<QualificationModel>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    /**
     * Each getter runs proxyState.d().h(), then reads its column of the current row as a string
     * using the index from columnInfo.
     */
    @Override
    public String getSubNo() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.subNoIndex);
    }

    /**
     * There are two write paths. When proxyState.g() is true, the value goes through row.g() at
     * the row's N() index, and nothing is written if proxyState.c() is false. Otherwise
     * proxyState.d().h() runs first and the row is written directly. In both paths null takes a
     * separate call from a string, and the other two setters follow the same shape.
     */
    @Override
    public void setSubNo(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.subNoIndex, row.N(), true);
                return;
            }
            row.g().I(columnInfo.subNoIndex, row.N(), value, true);
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.subNoIndex);
            return;
        }
        proxyState.e().f(columnInfo.subNoIndex, value);
    }

    /**
     * Reads the subEName column.
     */
    @Override
    public String getFirstName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.subENameIndex);
    }

    @Override
    public void setFirstName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.subENameIndex, row.N(), true);
                return;
            }
            row.g().I(columnInfo.subENameIndex, row.N(), value, true);
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.subENameIndex);
            return;
        }
        proxyState.e().f(columnInfo.subENameIndex, value);
    }

    /**
     * Reads the subAName column.
     */
    @Override
    public String getLastName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.subANameIndex);
    }

    @Override
    public void setLastName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.subANameIndex, row.N(), true);
                return;
            }
            row.g().I(columnInfo.subANameIndex, row.N(), value, true);
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.subANameIndex);
            return;
        }
        proxyState.e().f(columnInfo.subANameIndex, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The field count 3 must match the fields added below and QualificationModelColumnInfo.
        // Names here must match the names those lookups use.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "QualificationModel", false, 3, 0);
        // The column names declared here, subNo, subEName and subAName, are the ones the column
        // info looks up. All three use RealmFieldType.STRING with the same flags.
        builder.a("", "subNo", RealmFieldType.STRING, false, false, false);
        builder.a("", "subEName", RealmFieldType.STRING, false, false, false);
        builder.a("", "subAName", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static QualificationModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QualificationModelColumnInfo(schemaInfo);
    }

    /**
     * Returns null past maxDepth or for a null source. The cache keeps the depth each copy was
     * made at. Reaching an object again at depth 3 after caching it at depth 2 returns the cached
     * copy. Reaching it at depth 1 reuses that copy, records depth 1 and refills its fields.
     */
    public static QualificationModel createDetachedCopy(QualificationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QualificationModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new QualificationModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (QualificationModel) cachedObject.b;
            }
            unmanagedObject = (QualificationModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        // Values are read through the source's getters, so the copy's setFirstName and setLastName
        // receive the source's subEName and subAName values.
        unmanagedObject.setSubNo(realmObject.getSubNo());
        unmanagedObject.setFirstName(realmObject.getFirstName());
        unmanagedObject.setLastName(realmObject.getLastName());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    /**
     * Combines realmName, the table name and the row index with the 17/31 scheme. The long row
     * index is folded to an int by XOR of its high and low halves, so row 5 adds 5 and row 2^32
     * adds 1. equals compares all three values, so equal proxies hash alike.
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

    /**
     * Two proxies are equal only when they are the same class and agree on the d().D() string, the
     * S() value, the version ID, the table name and the row index. The field values themselves are
     * not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxy aQualificationModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxy)o;

        String path = proxyState.d().D();
        String otherPath = aQualificationModel.proxyState.d().D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.d().S() != aQualificationModel.proxyState.d().S()) return false;

        if (!proxyState.d().r.getVersionID().equals(aQualificationModel.proxyState.d().r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aQualificationModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.e().N() != aQualificationModel.proxyState.e().N()) return false;

        return true;
    }

    /**
     * For a RealmObjectProxy with RealmObject.d8 false and a non-null d(), a differing d().o
     * throws, and a matching d().D() returns the object unchanged. Anything else is looked up in
     * the cache and, if not found there, copied into a new row.
     */
    public static QualificationModel copyOrUpdate(Realm realm, QualificationModelColumnInfo columnInfo,
            QualificationModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.d8(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.S6().d() != null) {
                BaseRealm realm1 = proxy.S6().d();
                if (realm1.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.D().equals(realm.D())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QualificationModel) cachedRealmObject;
        }

        return copyToRealmFromBuilder(realm, columnInfo, newObject, update, cache, flags);
    }

    public static QualificationModel copyToRealmFromBuilder(Realm realm, QualificationModelColumnInfo columnInfo,
            QualificationModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Checks the cache again, so a direct call also returns the proxy already made for this
        // object instead of adding a row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QualificationModel) cachedRealmObject;
        }
        Table table = realm.W0(QualificationModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.subNoIndex, newObject.getSubNo());
        // The three getters' values fill the builder by column index. builder.f() gives the row
        // that newProxyInstance wraps, and the new proxy is cached under the source object.
        builder.e(columnInfo.subENameIndex, newObject.getFirstName());
        builder.e(columnInfo.subANameIndex, newObject.getLastName());

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxy row = newProxyInstance(realm, builder.f());
        cache.put(newObject, row);
        return row;
    }

    /**
     * Returns the existing row index without writing when the object is a proxy whose d().D()
     * matches this realm's. Otherwise it adds a row and writes each string, or null when the
     * getter returns null. The cache is written here but not read, so each call on an unmanaged
     * object adds a row.
     */
    public static long insert(Realm realm, QualificationModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                return proxy.S6().e().N();
            }
        }
        Table table = realm.W0(QualificationModel.class);
        long tableNativePtr = table.getNativePtr();
        QualificationModelColumnInfo columnInfo = (QualificationModelColumnInfo) realm.H().h(QualificationModel.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the columns are written.
        cache.put(object, rowIndex);
        String realmGet$subNo = object.getSubNo();
        if (realmGet$subNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subNoIndex, rowIndex, realmGet$subNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subNoIndex, rowIndex, false);
        }
        String realmGet$firstName = object.getFirstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subENameIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subENameIndex, rowIndex, false);
        }
        String realmGet$lastName = object.getLastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subANameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subANameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Writes each QualificationModel from the iterator; any other element type throws
     * ClassCastException at the cast. Objects already in cache are skipped, so duplicates in the
     * iterator give one row.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are fetched once and reused for every object
        // in the loop.
        Table table = realm.W0(QualificationModel.class);
        long tableNativePtr = table.getNativePtr();
        QualificationModelColumnInfo columnInfo = (QualificationModelColumnInfo) realm.H().h(QualificationModel.class);
        QualificationModel object = null;
        while (objects.hasNext()) {
            object = (QualificationModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy whose d().D() matches this realm's is cached under its own row index, and no
            // row is added for it.
            if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                    cache.put(object, proxy.S6().e().N());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$subNo = object.getSubNo();
            if (realmGet$subNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subNoIndex, rowIndex, realmGet$subNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subNoIndex, rowIndex, false);
            }
            String realmGet$firstName = object.getFirstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subENameIndex, rowIndex, realmGet$firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subENameIndex, rowIndex, false);
            }
            String realmGet$lastName = object.getLastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subANameIndex, rowIndex, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subANameIndex, rowIndex, false);
            }
        }
    }

    /**
     * objectContext.g receives the realm, the row and this class's column info before the proxy is
     * constructed, and objectContext.a() runs after. l4 reads columnInfo and proxyState from the
     * context that BaseRealm.x.get() returns.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(QualificationModel.class), false,
                Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxy();
        objectContext.a();
        return obj;
    }
}
