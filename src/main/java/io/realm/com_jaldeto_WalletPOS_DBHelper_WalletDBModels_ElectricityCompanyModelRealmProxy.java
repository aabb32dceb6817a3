/*
 * Backs ElectricityCompanyModel objects with rows of a Realm table that has eight nullable string
 * columns. buildSchemaInfo describes that table. ElectricityCompanyModelColumnInfo looks up each
 * property's column key, and every getter and setter reads that key through the proxy's
 * columnInfo. newProxyInstance stages a Realm, a row and column info in the thread-local object
 * context, and realm$injectObjectContext copies them into proxyState. copy and copyOrUpdate turn a
 * plain model into a managed proxy through OsObjectBuilder, insert and insertAll write rows
 * directly with native table calls, and createDetachedCopy reads a managed row back into a plain
 * model.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel;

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
 * Extends the model class, so code that holds an ElectricityCompanyModel can receive this proxy,
 * whose overridden accessors read and write the row instead of instance fields.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxy extends ElectricityCompanyModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxyInterface {

    public static final class ClassNameHelper {}

    /**
     * Holds the column key of each of the eight properties as the schema reports it; the
     * accessors, the copy paths and the insert paths read keys from here instead of looking them
     * up by name.
     */
    static final class ElectricityCompanyModelColumnInfo extends ColumnInfo {
        long providerLNaColumn;
        long providerFNaColumn;
        long operNaColumn;
        long serviceTypeColumn;
        long serviceNoColumn;
        long operNoColumn;
        long providerNoColumn;
        long nameColumn;

        ElectricityCompanyModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the eight columns registered below.
            super(8);
            // Looks up the table by the same internal name that buildSchemaInfo declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ElectricityCompanyModel");
            // Each call registers a property under its Java name and its internal name, which are
            // identical here, and returns that property's column key.
            this.providerLNaColumn = addColumnDetails("mProviderLNa", "mProviderLNa", objectSchemaInfo);
            this.providerFNaColumn = addColumnDetails("mProviderFNa", "mProviderFNa", objectSchemaInfo);
            this.operNaColumn = addColumnDetails("mOperNa", "mOperNa", objectSchemaInfo);
            this.serviceTypeColumn = addColumnDetails("mServiceType", "mServiceType", objectSchemaInfo);
            this.serviceNoColumn = addColumnDetails("mServiceNo", "mServiceNo", objectSchemaInfo);
            this.operNoColumn = addColumnDetails("mOperNo", "mOperNo", objectSchemaInfo);
            this.providerNoColumn = addColumnDetails("mProviderNo", "mProviderNo", objectSchemaInfo);
            this.nameColumn = addColumnDetails("mName", "mName", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ElectricityCompanyModelColumnInfo srcInfo = (ElectricityCompanyModelColumnInfo) src;
            final ElectricityCompanyModelColumnInfo dstInfo = (ElectricityCompanyModelColumnInfo) dst;
            dstInfo.providerLNaColumn = srcInfo.providerLNaColumn;
            dstInfo.providerFNaColumn = srcInfo.providerFNaColumn;
            dstInfo.operNaColumn = srcInfo.operNaColumn;
            dstInfo.serviceTypeColumn = srcInfo.serviceTypeColumn;
            dstInfo.serviceNoColumn = srcInfo.serviceNoColumn;
            dstInfo.operNoColumn = srcInfo.operNoColumn;
            dstInfo.providerNoColumn = srcInfo.providerNoColumn;
            dstInfo.nameColumn = srcInfo.nameColumn;
        }
    }

    /**
     * Built once when the class loads and shared by every instance; getExpectedObjectSchemaInfo
     * hands it out.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext fills them, and every accessor dereferences
     * them.
     */
    private ElectricityCompanyModelColumnInfo columnInfo;
    private ProxyState<ElectricityCompanyModel> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ElectricityCompanyModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ElectricityCompanyModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getProviderFNa() {
        // checkIfValid runs before the read, so a read on an invalid Realm fails before the row is
        // touched; a null column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.providerFNaColumn);
    }

    @Override
    public void setProviderFNa(String value) {
        // While the proxy is still being constructed, writes are dropped unless the context
        // allowed default values; when allowed, they go through the table with true as the last
        // argument, where the insert paths pass false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.providerFNaColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.providerFNaColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, the Realm is checked before the write, and null maps to setNull
        // because buildSchemaInfo declares the column as not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerFNaColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.providerFNaColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOperNa() {
        // Same validity check as getProviderFNa, read from operNaColumn.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operNaColumn);
    }

    @Override
    public void setOperNa(String value) {
        // Same construction and null handling as setProviderFNa, applied to operNaColumn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operNaColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.operNaColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operNaColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.operNaColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getServiceType() {
        // Reads serviceTypeColumn after the same validity check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceTypeColumn);
    }

    @Override
    public void setServiceType(String value) {
        // Same two paths as setProviderFNa; a null value clears serviceTypeColumn instead of
        // storing a string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceTypeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceTypeColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceTypeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serviceTypeColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getServiceNo() {
        // Reads serviceNoColumn after the same validity check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceNoColumn);
    }

    @Override
    public void setServiceNo(String value) {
        // Same two paths as setProviderFNa, applied to serviceNoColumn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceNoColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceNoColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceNoColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serviceNoColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOperNo() {
        // Reads operNoColumn after the same validity check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operNoColumn);
    }

    @Override
    public void setOperNo(String value) {
        // Same two paths as setProviderFNa, applied to operNoColumn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operNoColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.operNoColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operNoColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.operNoColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getProviderNo() {
        // Reads providerNoColumn after the same validity check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.providerNoColumn);
    }

    @Override
    public void setProviderNo(String value) {
        // Same two paths as setProviderFNa, applied to providerNoColumn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.providerNoColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.providerNoColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerNoColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.providerNoColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getMName() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads nameColumn, which holds the property registered as mName.
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    @Override
    public void setMName(String value) {
        // Same two paths as setProviderFNa, applied to nameColumn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
        }
    }

    @Override
    public String getProviderLNa() {
        // Reads providerLNaColumn after the same validity check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.providerLNaColumn);
    }

    @Override
    public void setProviderLNa(String value) {
        // Same two paths as setProviderFNa, applied to providerLNaColumn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.providerLNaColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.providerLNaColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerLNaColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.providerLNaColumn, value);
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo buildSchemaInfo() {
        // Declares a table named ElectricityCompanyModel that is not embedded, with room for eight
        // persisted properties and zero computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ElectricityCompanyModel", false, 8, 0);
        // The three false flags make each property not a primary key, not indexed and not
        // required, so every column accepts null.
        builder.addPersistedProperty("", "mProviderLNa", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mProviderFNa", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mOperNa", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mServiceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mServiceNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mOperNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mProviderNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema shared since class load instead of building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The keys found depend on the schema passed in, not on expectedObjectSchemaInfo.
     */
    public static ElectricityCompanyModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ElectricityCompanyModelColumnInfo(schemaInfo);
    }

    /**
     * Makes a managed copy of a plain object: the model's getters supply the values,
     * OsObjectBuilder stages them, and createNewObject writes them as one new row. The cache is
     * checked first, so an object met twice during one operation yields one row; the new proxy is
     * cached only after its row exists.
     */
    public static ElectricityCompanyModel copy(Realm realm, ElectricityCompanyModelColumnInfo columnInfo, ElectricityCompanyModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ElectricityCompanyModel) cachedRealmObject;
        }

        Table table = realm.getTable(ElectricityCompanyModel.class);
        // The import flags travel with the builder to the row it creates.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.providerLNaColumn, newObject.getProviderLNa());
        builder.addString(columnInfo.providerFNaColumn, newObject.getProviderFNa());
        builder.addString(columnInfo.operNaColumn, newObject.getOperNa());
        builder.addString(columnInfo.serviceTypeColumn, newObject.getServiceType());
        builder.addString(columnInfo.serviceNoColumn, newObject.getServiceNo());
        builder.addString(columnInfo.operNoColumn, newObject.getOperNo());
        builder.addString(columnInfo.providerNoColumn, newObject.getProviderNo());
        builder.addString(columnInfo.nameColumn, newObject.getMName());

        // newProxyInstance wraps the created row in a proxy bound to this Realm.
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static ElectricityCompanyModel copyOrUpdate(Realm realm, ElectricityCompanyModelColumnInfo columnInfo, ElectricityCompanyModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are copied as if they were plain. A live object whose
        // Realm runs on another thread is rejected; one from a different path on the same thread
        // falls through to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm: nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same operation, so its managed
        // copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ElectricityCompanyModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ElectricityCompanyModel createDetachedCopy(ElectricityCompanyModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth past maxDepth, yields null; with maxDepth 1, a call at depth 2
        // returns null, while depth 0 or 1 copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final ElectricityCompanyModel unmanagedObject;
        // On the first visit, a new plain object is cached together with the depth at which it was
        // reached.
        if (cachedObject == null) {
            unmanagedObject = new ElectricityCompanyModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ElectricityCompanyModel) cachedObject.object;
            } else {
                // Reached at a shallower depth than before, for example depth 1 after depth 2: the
                // same object is refilled and minDepth drops to 1, so later visits at depth 1 or
                // deeper reuse it.
                unmanagedObject = (ElectricityCompanyModel) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of mProviderLNa
        unmanagedObject.setProviderLNa(realmObject.getProviderLNa());

        // Deep copy of mProviderFNa
        unmanagedObject.setProviderFNa(realmObject.getProviderFNa());

        // Deep copy of mOperNa
        unmanagedObject.setOperNa(realmObject.getOperNa());

        // Deep copy of mServiceType
        unmanagedObject.setServiceType(realmObject.getServiceType());

        // Deep copy of mServiceNo
        unmanagedObject.setServiceNo(realmObject.getServiceNo());

        // Deep copy of mOperNo
        unmanagedObject.setOperNo(realmObject.getOperNo());

        // Deep copy of mProviderNo
        unmanagedObject.setProviderNo(realmObject.getProviderNo());

        // Deep copy of mName
        unmanagedObject.setMName(realmObject.getMName());

        // All eight values are strings, so each field is set directly and nothing recurses to a
        // deeper level.
        return unmanagedObject;
    }

    /**
     * Writes a row without creating a proxy and returns its object key. A live object managed by a
     * Realm at the same path returns its existing key and writes nothing; frozen objects and
     * objects from other paths get a new row. The cache is written here but not read.
     */
    public static long insert(Realm realm, ElectricityCompanyModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ElectricityCompanyModel.class);
        // The native pointer and the column info are fetched once and reused for the eight writes
        // below.
        long tableNativePtr = table.getNativePtr();
        ElectricityCompanyModelColumnInfo columnInfo = (ElectricityCompanyModelColumnInfo) realm.getSchema().getColumnInfo(ElectricityCompanyModel.class);
        // The row is created and the object is mapped to objKey in the cache before any value is
        // written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Each property follows the same pattern: a non-null string is written, and null becomes
        // an explicit null in that column.
        String providerLNaValue = object.getProviderLNa();
        if (providerLNaValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerLNaColumn, objKey, providerLNaValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerLNaColumn, objKey, false);
        }
        String providerFNaValue = object.getProviderFNa();
        if (providerFNaValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerFNaColumn, objKey, providerFNaValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerFNaColumn, objKey, false);
        }
        String operNaValue = object.getOperNa();
        if (operNaValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operNaColumn, objKey, operNaValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operNaColumn, objKey, false);
        }
        String serviceTypeValue = object.getServiceType();
        if (serviceTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceTypeColumn, objKey, serviceTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceTypeColumn, objKey, false);
        }
        String serviceNoValue = object.getServiceNo();
        if (serviceNoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNoColumn, objKey, serviceNoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceNoColumn, objKey, false);
        }
        String operNoValue = object.getOperNo();
        if (operNoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operNoColumn, objKey, operNoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operNoColumn, objKey, false);
        }
        String providerNoValue = object.getProviderNo();
        if (providerNoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerNoColumn, objKey, providerNoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerNoColumn, objKey, false);
        }
        String nameValue = object.getMName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Performs the same row writes as insert for each object in the iterator, fetching the table
     * pointer and the column info once for the whole batch. Objects already in the cache are
     * skipped, so an object that appears twice gets one row. Live objects managed at the same path
     * are cached with their existing key and are not rewritten.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ElectricityCompanyModel.class);
        long tableNativePtr = table.getNativePtr();
        ElectricityCompanyModelColumnInfo columnInfo = (ElectricityCompanyModelColumnInfo) realm.getSchema().getColumnInfo(ElectricityCompanyModel.class);
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            ElectricityCompanyModel object = (ElectricityCompanyModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // As in insert, the cache entry is made before the values are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String providerLNaValue = object.getProviderLNa();
            if (providerLNaValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerLNaColumn, objKey, providerLNaValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providerLNaColumn, objKey, false);
            }
            String providerFNaValue = object.getProviderFNa();
            if (providerFNaValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerFNaColumn, objKey, providerFNaValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providerFNaColumn, objKey, false);
            }
            String operNaValue = object.getOperNa();
            if (operNaValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operNaColumn, objKey, operNaValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operNaColumn, objKey, false);
            }
            String serviceTypeValue = object.getServiceType();
            if (serviceTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceTypeColumn, objKey, serviceTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceTypeColumn, objKey, false);
            }
            String serviceNoValue = object.getServiceNo();
            if (serviceNoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNoColumn, objKey, serviceNoValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceNoColumn, objKey, false);
            }
            String operNoValue = object.getOperNo();
            if (operNoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operNoColumn, objKey, operNoValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operNoColumn, objKey, false);
            }
            String providerNoValue = object.getProviderNo();
            if (providerNoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerNoColumn, objKey, providerNoValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providerNoColumn, objKey, false);
            }
            // For the last column, the non-null branch continues to the next object, which has the
            // same effect as the if-else used for the other columns.
            String nameValue = object.getMName();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, nameValue, false);
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
        }
    }

    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor picks up its state from the thread-local object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The Realm, row, column info, a false acceptDefaultValue and no excluded fields are laid
        // out in the context; with false, any setter called during construction is dropped by the
        // setter branches above.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ElectricityCompanyModel.class), false, Collections.emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxy();
        // Clearing right after construction keeps this row from reaching the next proxy built on
        // this thread.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, the table name and the object key, so two proxies for the same
        // row hash alike whatever their field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves: key 5 gives 5, while key
        // 4294967297 (high word 1, low word 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rejects a plain ElectricityCompanyModel, even one with equal fields.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxy aElectricityCompanyModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aElectricityCompanyModel.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Views of the row taken at different versions are unequal, and so are a frozen view and a
        // live view.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aElectricityCompanyModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aElectricityCompanyModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
