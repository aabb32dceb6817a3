/*
 * Binds the four string properties of SabafonPackageModel to a Realm table row. A column-key
 * holder maps each property name to its table column. The getters and setters read and write the
 * row through the shared ProxyState, after a validity check on its Realm. Static helpers copy
 * unmanaged objects in (copyOrUpdate, then copy, then newProxyInstance), write them straight to
 * the table (insert, insertAll), or pull managed ones back out (createDetachedCopy). Caches keyed
 * by source object let each object be handled once per call. Proxy identity rests on Realm path,
 * table name and object key.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Realm-managed proxy that reads and writes the model's fields through its row. */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxy extends SabafonPackageModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxyInterface {

    /**
     * Holds the table column key for each of the four properties, looked up by property name in
     * the schema; every accessor and bulk writer below reads these keys.
     */
    static final class SabafonPackageModelColumnInfo extends ColumnInfo {
        long nameAColumn;
        long nameEColumn;
        long unitColumn;
        long amtColumn;

        SabafonPackageModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 must equal the number of addColumnDetails calls that follow.
            super(4);
            // The property names looked up here must match those declared in
            // createExpectedObjectSchemaInfo, since both describe the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SabafonPackageModel");
            this.nameAColumn = addColumnDetails("mNameA", "mNameA", objectSchemaInfo);
            this.nameEColumn = addColumnDetails("mNameE", "mNameE", objectSchemaInfo);
            this.unitColumn = addColumnDetails("mUnit", "mUnit", objectSchemaInfo);
            this.amtColumn = addColumnDetails("mAmt", "mAmt", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final SabafonPackageModelColumnInfo src1 = (SabafonPackageModelColumnInfo) src;
            final SabafonPackageModelColumnInfo dst1 = (SabafonPackageModelColumnInfo) dst;
            dst1.nameAColumn = src1.nameAColumn;
            dst1.nameEColumn = src1.nameEColumn;
            dst1.unitColumn = src1.unitColumn;
            dst1.amtColumn = src1.amtColumn;
        }
    }

    /**
     * Set together with proxyState in realm$injectObjectContext; every accessor dereferences both
     * without a null check.
     */
    private SabafonPackageModelColumnInfo columnInfo;
    private ProxyState<SabafonPackageModel> proxyState;

    /**
     * Called from newProxyInstance. proxyState must already be non-null when this line runs, so
     * the thread's object context has to be filled before construction.
     */
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills just before constructing the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SabafonPackageModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<SabafonPackageModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getAName() {
        // The Realm validity check runs before any column read, so a getter on a proxy whose Realm
        // fails the check does not reach the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameAColumn);
    }

    @Override
    public void setAName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameAColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameAColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameAColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameAColumn, value);
        }
    }

    @Override
    public String getEName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameEColumn);
    }

    @Override
    public void setEName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameEColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameEColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameEColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameEColumn, value);
        }
    }

    @Override
    public String getUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unitColumn);
    }

    @Override
    public void setUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.unitColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unitColumn, value);
        }
    }

    @Override
    public String getAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.amtColumn);
    }

    @Override
    public void setAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amtColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.amtColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amtColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.amtColumn, value);
        }
    }

    @SuppressWarnings("all")
    public static final class ClassNameHelper {
    }

    /**
     * Builds a plain, unmanaged SabafonPackageModel from a managed one, or returns null past
     * maxDepth or for null input. The cache records the shallowest depth each source was copied
     * at. A copy cached at depth 2 is returned as it is for a request at depth 3. A request at
     * depth 1 refills that same object and lowers minDepth to 1.
     */
    @SuppressWarnings("cast")
    public static SabafonPackageModel createDetachedCopy(SabafonPackageModel realmObject,
            int currentDepth,
            int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        SabafonPackageModel realmProxy;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            realmProxy = new SabafonPackageModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) realmProxy));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (SabafonPackageModel) cachedObject.object;
            }
            realmProxy = (SabafonPackageModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the source's getters, so each read passes that source's Realm
        // validity check.
        realmProxy.setAName(realmObject.getAName());
        realmProxy.setEName(realmObject.getEName());
        realmProxy.setUnit(realmObject.getUnit());
        realmProxy.setAmount(realmObject.getAmount());
        return realmProxy;
    }

    /**
     * Returns the input unchanged when it already sits in a Realm with the same path. It throws
     * when the input belongs to a Realm on another thread. Otherwise it reuses a copy already made
     * in this pass, or asks copy to create a new row.
     */
    @SuppressWarnings("cast")
    public static SabafonPackageModel copyOrUpdate(Realm realm, SabafonPackageModelColumnInfo columnInfo,
            SabafonPackageModel realmObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (realmObject instanceof RealmObjectProxy && !RealmObject.d8(realmObject)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same path means the object is already stored in this Realm file, so no second
                // row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmObject;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (SabafonPackageModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, realmObject, update, cache, flags);
    }

    /**
     * Loads all four properties into an OsObjectBuilder, creates one row from it, and wraps that
     * row in a new proxy.
     */
    public static SabafonPackageModel copy(Realm realm, SabafonPackageModelColumnInfo columnInfo,
            SabafonPackageModel object, boolean checkForPrimaryKey,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SabafonPackageModel) cachedRealmObject;
        }

        Table table = realm.getTable(SabafonPackageModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.nameAColumn, object.getAName());
        builder.addString(columnInfo.nameEColumn, object.getEName());
        builder.addString(columnInfo.unitColumn, object.getUnit());
        builder.addString(columnInfo.amtColumn, object.getAmount());

        UncheckedRow row = builder.createNewObject();
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Maps the source to its managed copy, so later lookups in the same pass return this proxy
        // instead of creating another row.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes an object straight to the table without building a proxy, and returns the object key
     * of its row. A proxy already held by a Realm at the same path is not rewritten; its existing
     * key is returned.
     */
    public static long insert(Realm realm, SabafonPackageModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SabafonPackageModel.class);
        long tableNativePtr = table.getNativePtr();
        SabafonPackageModelColumnInfo columnInfo = (SabafonPackageModelColumnInfo) realm.getSchema().getColumnInfo(SabafonPackageModel.class);
        long key = OsObject.createRow(table);
        // The key is cached before any field is written. Each field below becomes either its
        // string or a null cell.
        cache.put(object, key);
        String realmGet$mNameA = object.getAName();
        if (realmGet$mNameA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameAColumn, key, realmGet$mNameA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameAColumn, key, false);
        }
        String realmGet$mNameE = object.getEName();
        if (realmGet$mNameE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEColumn, key, realmGet$mNameE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameEColumn, key, false);
        }
        String realmGet$mUnit = object.getUnit();
        if (realmGet$mUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColumn, key, realmGet$mUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitColumn, key, false);
        }
        String realmGet$mAmt = object.getAmount();
        if (realmGet$mAmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amtColumn, key, realmGet$mAmt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amtColumn, key, false);
        }
        return key;
    }

    /**
     * Does the same per-object write as insert, but fetches the table, native pointer and column
     * info once for the whole iteration. Every element must be a SabafonPackageModel, or the cast
     * throws ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SabafonPackageModel.class);
        long tableNativePtr = table.getNativePtr();
        SabafonPackageModelColumnInfo columnInfo = (SabafonPackageModelColumnInfo) realm.getSchema().getColumnInfo(SabafonPackageModel.class);
        while (objects.hasNext()) {
            SabafonPackageModel object = (SabafonPackageModel) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a Realm at the same path only records its existing
                    // key; no new row is created.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            String realmGet$mNameA = object.getAName();
            if (realmGet$mNameA != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameAColumn, key, realmGet$mNameA, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameAColumn, key, false);
            }
            String realmGet$mNameE = object.getEName();
            if (realmGet$mNameE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameEColumn, key, realmGet$mNameE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameEColumn, key, false);
            }
            String realmGet$mUnit = object.getUnit();
            if (realmGet$mUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitColumn, key, realmGet$mUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitColumn, key, false);
            }
            String realmGet$mAmt = object.getAmount();
            if (realmGet$mAmt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amtColumn, key, realmGet$mAmt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amtColumn, key, false);
            }
        }
    }

    /**
     * Fills the thread's object context with the Realm, the row and this class's column info, then
     * constructs the proxy, which reads that context when it binds.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
            realm.getSchema().getColumnInfo(SabafonPackageModel.class),
            false, Collections.<String> emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxy();
        // Clearing the context right after construction keeps it from carrying over to the next
        // proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Built once when the class loads, and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 matches the four addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SabafonPackageModel", false, 4, 0);
        // Each property is a STRING column; these names are the same ones
        // SabafonPackageModelColumnInfo looks up.
        builder.addPersistedProperty("", "mNameA", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mNameE", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mAmt", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Resolves this class's column keys from the given schema.
     */
    public static SabafonPackageModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SabafonPackageModelColumnInfo(schemaInfo);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.g8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SabafonPackageModel = proxy[");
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long key into an int by XOR-ing its high and low halves; key 0x1_00000002
        // gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxy aSabafonPackageModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxy)o;
        BaseRealm otherRealm = aSabafonPackageModel.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison of the paths; two null paths count as matching.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSabafonPackageModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aSabafonPackageModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
