/*
 * Backs RemittanceNetwork objects with a table row: the subclass overrides each getter and setter,
 * so the five fields are read from and written to columns through the row held by proxyState, at
 * the indexes kept in RemittanceNetworkColumnInfo. Static helpers declare the table's schema and
 * write plain objects straight into rows (insert, insertList). Others turn plain objects into
 * row-backed copies (copyOrUpdate, buildCopy, newProxyInstance) or row-backed objects back into
 * plain ones (createDetachedCopy). The cache maps passed in record which row or copy each source
 * already got, so insertList, copyOrUpdate and buildCopy reuse it rather than create another.
 * equals and hashCode identify an instance by realm path, table name and row key, not by field
 * values.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxy extends com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxyInterface {

    /**
     * Holds the column index of each of the five stored fields, looked up by column name in the
     * RemittanceNetwork table schema; every getter and setter addresses its column through one of
     * these fields.
     */
    static final class RemittanceNetworkColumnInfo extends ColumnInfo {
        long netFNameIndex;
        long useFeeIndex;
        long netLNameIndex;
        long netNoIndex;
        long opNoIndex;

        /**
         * super(5) sizes the base for the five columns. Each a(...) call takes the column name
         * twice and returns the index stored in the matching field, so a renamed column must
         * change both here and in buildSchemaInfo.
         */
        RemittanceNetworkColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RemittanceNetwork");
            this.netFNameIndex = a("mNetFName", "mNetFName", objectSchemaInfo);
            this.useFeeIndex = a("mUseFee", "mUseFee", objectSchemaInfo);
            this.netLNameIndex = a("mNetLName", "mNetLName", objectSchemaInfo);
            this.netNoIndex = a("mNetNo", "mNetNo", objectSchemaInfo);
            this.opNoIndex = a("mOpNo", "mOpNo", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final RemittanceNetworkColumnInfo srcInfo = (RemittanceNetworkColumnInfo) src;
            final RemittanceNetworkColumnInfo dstInfo = (RemittanceNetworkColumnInfo) dst;
            dstInfo.netFNameIndex = srcInfo.netFNameIndex;
            dstInfo.useFeeIndex = srcInfo.useFeeIndex;
            dstInfo.netLNameIndex = srcInfo.netLNameIndex;
            dstInfo.netNoIndex = srcInfo.netNoIndex;
            dstInfo.opNoIndex = srcInfo.opNoIndex;
        }
    }

    public static final class ClassNameHelper {}

    /**
     * Built once when the class loads; every getExpectedObjectSchemaInfo call returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    private RemittanceNetworkColumnInfo columnInfo;
    private ProxyState<RemittanceNetwork> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxy() {
        proxyState.l();
    }

    @Override
    public void l4() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        columnInfo = (RemittanceNetworkColumnInfo) context.c();
        proxyState = new ProxyState<RemittanceNetwork>(this);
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
    public String getNetFirstName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.netFNameIndex);
    }

    @Override
    public void setNetFirstName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.e().g().H(columnInfo.netFNameIndex, proxyState.e().N(), true);
            } else {
                proxyState.e().g().I(columnInfo.netFNameIndex, proxyState.e().N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.netFNameIndex);
            return;
        }
        proxyState.e().f(columnInfo.netFNameIndex, value);
    }

    @Override
    public String getUseFee() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.useFeeIndex);
    }

    @Override
    public void setUseFee(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.e().g().H(columnInfo.useFeeIndex, proxyState.e().N(), true);
            } else {
                proxyState.e().g().I(columnInfo.useFeeIndex, proxyState.e().N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.useFeeIndex);
            return;
        }
        proxyState.e().f(columnInfo.useFeeIndex, value);
    }

    @Override
    public String getNetLastName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.netLNameIndex);
    }

    @Override
    public void setNetLastName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.e().g().H(columnInfo.netLNameIndex, proxyState.e().N(), true);
            } else {
                proxyState.e().g().I(columnInfo.netLNameIndex, proxyState.e().N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.netLNameIndex);
            return;
        }
        proxyState.e().f(columnInfo.netLNameIndex, value);
    }

    @Override
    public String getNetNo() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.netNoIndex);
    }

    @Override
    public void setNetNo(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.e().g().H(columnInfo.netNoIndex, proxyState.e().N(), true);
            } else {
                proxyState.e().g().I(columnInfo.netNoIndex, proxyState.e().N(), value, true);
            }
            return;
        }

        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.netNoIndex);
            return;
        }
        proxyState.e().f(columnInfo.netNoIndex, value);
    }

    @Override
    public int getOpNo() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.opNoIndex);
    }

    @Override
    public void setOpNo(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            proxyState.e().g().G(columnInfo.opNoIndex, proxyState.e().N(), value, true);
            return;
        }

        proxyState.d().h();
        proxyState.e().q(columnInfo.opNoIndex, (long) value);
    }

    /**
     * Declares the five columns in the order the column info reads them: four STRING columns and
     * the INTEGER mOpNo, the only one passing true as its final flag. The 5 in the Builder call
     * equals the number of a(...) calls that follow.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RemittanceNetwork", false, 5, 0);
        builder.a("", "mNetFName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mUseFee", RealmFieldType.STRING, false, false, false);
        builder.a("", "mNetLName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mNetNo", RealmFieldType.STRING, false, false, false);
        builder.a("", "mOpNo", RealmFieldType.INTEGER, false, false, true);
        return builder.b();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static RemittanceNetworkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RemittanceNetworkColumnInfo(schemaInfo);
    }

    /**
     * Returns a plain RemittanceNetwork holding the current field values, or null when realmObject
     * is null or currentDepth exceeds maxDepth. The cache keeps each copy with the depth it was
     * made at. A copy cached at depth 2 is returned as is when asked again at depth 3. A request
     * at depth 1 instead reuses it, records depth 1 and fills its fields again.
     */
    public static RemittanceNetwork createDetachedCopy(RemittanceNetwork realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RemittanceNetwork unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RemittanceNetwork();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (RemittanceNetwork) cachedObject.b;
            }
            unmanagedObject = (RemittanceNetwork) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        unmanagedObject.setNetFirstName(realmObject.getNetFirstName());
        unmanagedObject.setUseFee(realmObject.getUseFee());
        unmanagedObject.setNetLastName(realmObject.getNetLastName());
        unmanagedObject.setNetNo(realmObject.getNetNo());
        unmanagedObject.setOpNo(realmObject.getOpNo());

        return unmanagedObject;
    }

    /**
     * Writes one object as a new row and returns its key. An object already row-backed in a realm
     * with the same path (D()) is not copied; the N() value of its row, which hashCode uses as
     * rowIndex, is returned instead.
     */
    public static long insert(Realm realm, RemittanceNetwork object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                return proxy.S6().e().N();
            }
        }
        Table table = realm.W0(RemittanceNetwork.class);
        long tableNativePtr = table.getNativePtr();
        RemittanceNetworkColumnInfo columnInfo = (RemittanceNetworkColumnInfo) realm.H().h(RemittanceNetwork.class);
        // The new key goes into cache before the fields are set, so the source maps to its row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$mNetFName = object.getNetFirstName();
        // Each string column takes nativeSetString for a value and nativeSetNull for null; mOpNo
        // has no null case and is written from the int with nativeSetLong.
        if (realmGet$mNetFName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.netFNameIndex, objKey, realmGet$mNetFName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.netFNameIndex, objKey, false);
        }
        String realmGet$mUseFee = object.getUseFee();
        if (realmGet$mUseFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useFeeIndex, objKey, realmGet$mUseFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useFeeIndex, objKey, false);
        }
        String realmGet$mNetLName = object.getNetLastName();
        if (realmGet$mNetLName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.netLNameIndex, objKey, realmGet$mNetLName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.netLNameIndex, objKey, false);
        }
        String realmGet$mNetNo = object.getNetNo();
        if (realmGet$mNetNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.netNoIndex, objKey, realmGet$mNetNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.netNoIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.opNoIndex, objKey, object.getOpNo(), false);
        return objKey;
    }

    /**
     * Does the same row writes as insert for each object from the iterator, looking up the table,
     * native pointer and column info once before the loop. An object already in cache is skipped,
     * so a source appearing twice gets one row. A row-backed object from the same path is recorded
     * with its existing key instead of getting a new row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.W0(RemittanceNetwork.class);
        long tableNativePtr = table.getNativePtr();
        RemittanceNetworkColumnInfo columnInfo = (RemittanceNetworkColumnInfo) realm.H().h(RemittanceNetwork.class);
        RemittanceNetwork object = null;
        while (objects.hasNext()) {
            object = (RemittanceNetwork) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                        cache.put(object, proxy.S6().e().N());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$mNetFName = object.getNetFirstName();
                if (realmGet$mNetFName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.netFNameIndex, objKey, realmGet$mNetFName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.netFNameIndex, objKey, false);
                }
                String realmGet$mUseFee = object.getUseFee();
                if (realmGet$mUseFee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useFeeIndex, objKey, realmGet$mUseFee, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useFeeIndex, objKey, false);
                }
                String realmGet$mNetLName = object.getNetLastName();
                if (realmGet$mNetLName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.netLNameIndex, objKey, realmGet$mNetLName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.netLNameIndex, objKey, false);
                }
                String realmGet$mNetNo = object.getNetNo();
                if (realmGet$mNetNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.netNoIndex, objKey, realmGet$mNetNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.netNoIndex, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.opNoIndex, objKey, object.getOpNo(), false);
            }
        }
    }

    /**
     * Returns a row-backed RemittanceNetwork for object in realm. A row-backed object whose realm
     * has a different o value throws IllegalArgumentException, and one whose realm has the same
     * path is returned itself. Otherwise a copy already in cache is returned, and only failing
     * that is buildCopy called.
     */
    public static RemittanceNetwork copyOrUpdate(Realm realm, RemittanceNetworkColumnInfo columnInfo, RemittanceNetwork object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.S6().d() != null) {
                final BaseRealm otherRealm = objProxy.S6().d();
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RemittanceNetwork) cachedRealmObject;
        }
        return buildCopy(realm, columnInfo, object, update, cache, flags);
    }

    public static RemittanceNetwork buildCopy(Realm realm, RemittanceNetworkColumnInfo columnInfo, RemittanceNetwork newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks cache again so a direct call also reuses an earlier copy of the same source.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RemittanceNetwork) cachedRealmObject;
        }
        Table table = realm.W0(RemittanceNetwork.class);
        // The four strings go in with builder.e and the int with builder.c, each under its column
        // index; builder.f() then yields the row that the new proxy is built on.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.netFNameIndex, newObject.getNetFirstName());
        builder.e(columnInfo.useFeeIndex, newObject.getUseFee());
        builder.e(columnInfo.netLNameIndex, newObject.getNetLastName());
        builder.e(columnInfo.netNoIndex, newObject.getNetNo());
        builder.c(columnInfo.opNoIndex, newObject.getOpNo());

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxy realmObjectCopy = newProxyInstance(realm, builder.f());
        // Maps the source to its copy so later calls with the same source return this proxy.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Fills the shared context with realm, row and the table's column info before the constructor
     * runs; l4 reads its state from that same context. objectContext.a() is called only after the
     * instance exists.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(RemittanceNetwork.class), false, Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxy aRemittanceNetwork = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxy)o;

        // A null path equals only another null path; the table names below use the same null-aware
        // test.
        String path = proxyState.d().D();
        String otherPath = aRemittanceNetwork.proxyState.d().D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.d().S() != aRemittanceNetwork.proxyState.d().S()) {
            return false;
        }

        // Because of this check, two proxies of the same row seen at different versions are not
        // equal, though their hashCode values match.
        if (!proxyState.d().r.getVersionID().equals(aRemittanceNetwork.proxyState.d().r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.e().g().r();
        String otherTableName = aRemittanceNetwork.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.e().N() != aRemittanceNetwork.proxyState.e().N()) return false;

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
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
