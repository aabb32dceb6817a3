/*
 * Maps the five string fields of RegionModel onto a Realm table row and moves data between managed
 * rows and plain objects. RegionModelColumnInfo looks up each column key once from the schema.
 * createProxy puts the realm, row and column info into a thread-local context;
 * realm$injectObjectContext reads that context, so every getter and setter afterwards works
 * directly on the row. copyOrUpdate and copy turn an unmanaged object into a new managed row,
 * createDetachedCopy copies a managed row back into a plain RegionModel, and insert and insertAll
 * write rows without building proxies.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel;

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

/** Managed proxy of {@link RegionModel}; reads and writes its fields through the backing row. */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxy extends RegionModel
    implements RealmObjectProxy,
               com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxyInterface {

    /**
     * Holds the column key for each persisted field of the RegionModel table, so accessors do not
     * look columns up by name on every call.
     */
    static final class RegionModelColumnInfo extends ColumnInfo {
        long cityANameIndex;
        long cityENameIndex;
        long cityNoIndex;
        long regionTypeIndex;
        long nameIndex;

        RegionModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 is the number of columns this info tracks, one for each addColumnDetails call
            // below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RegionModel");
            // Each call finds the column by its internal name in the RegionModel object schema and
            // returns its key; the getters and setters index the row with these keys.
            this.cityANameIndex = addColumnDetails("mCityAName", "mCityAName", objectSchemaInfo);
            this.cityENameIndex = addColumnDetails("mCityEName", "mCityEName", objectSchemaInfo);
            this.cityNoIndex = addColumnDetails("mCityNo", "mCityNo", objectSchemaInfo);
            this.regionTypeIndex = addColumnDetails("mRegionType", "mRegionType", objectSchemaInfo);
            this.nameIndex = addColumnDetails("mName", "mName", objectSchemaInfo);
        }

        /**
         * Copies every column key from one info to another, so a refreshed schema can update an
         * existing instance in place; a newly added column must also be copied here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RegionModelColumnInfo src = (RegionModelColumnInfo) rawSrc;
            final RegionModelColumnInfo dst = (RegionModelColumnInfo) rawDst;
            dst.cityANameIndex = src.cityANameIndex;
            dst.cityENameIndex = src.cityENameIndex;
            dst.cityNoIndex = src.cityNoIndex;
            dst.regionTypeIndex = src.regionTypeIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all instances through getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchema();

    /**
     * Set only by realm$injectObjectContext; stays null on a proxy whose context was never
     * injected.
     */
    private RegionModelColumnInfo columnInfo;
    /**
     * Carries the realm, row and construction flags for this proxy; null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<RegionModel> proxyState;

    /**
     * Expects proxyState to be set before this body runs; if it is still null, this line throws
     * NullPointerException. After this call the setters write straight to the row instead of
     * taking the under-construction path.
     */
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local context that createProxy fills. The early return makes repeat calls
     * harmless once proxyState exists.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RegionModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RegionModel>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable, then reads the mCityAName column of the backing row;
     * a null cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String getAName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityANameIndex);
    }

    /**
     * Writes to the mCityAName column, or stores null when value is null, because the schema
     * declares every column as nullable.
     */
    @Override
    public void setAName(String value) {
        // While the proxy is being built, field initializers can call setters. Those writes count
        // as defaults and go through the table with the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            // createProxy passes false for accept-default, so any default values RegionModel
            // assigns during construction are dropped and never reach the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.cityANameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.cityANameIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction, a write is checked against a realm that is still open; the
            // Realm library also requires a write transaction for it.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(this.columnInfo.cityANameIndex);
            } else {
                proxyState.getRow$realm().setString(this.columnInfo.cityANameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getEName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityENameIndex);
    }

    @Override
    public void setEName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.cityENameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.cityENameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(this.columnInfo.cityENameIndex);
            } else {
                proxyState.getRow$realm().setString(this.columnInfo.cityENameIndex, value);
            }
        }
    }

    /**
     * getMainId and setMainId read and write the mCityNo column (cityNoIndex).
     */
    @Override
    @SuppressWarnings("cast")
    public String getMainId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityNoIndex);
    }

    @Override
    public void setMainId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.cityNoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.cityNoIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(this.columnInfo.cityNoIndex);
            } else {
                proxyState.getRow$realm().setString(this.columnInfo.cityNoIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getRegionType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.regionTypeIndex);
    }

    @Override
    public void setRegionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.regionTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.regionTypeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(this.columnInfo.regionTypeIndex);
            } else {
                proxyState.getRow$realm().setString(this.columnInfo.regionTypeIndex, value);
            }
        }
    }

    /**
     * getAuxValue and setAuxValue read and write the mName column (nameIndex).
     */
    @Override
    @SuppressWarnings("cast")
    public String getAuxValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void setAuxValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(this.columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(this.columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Describes the RegionModel table: five persisted properties and no computed ones, matching
     * the 5 and 0 passed to the builder.
     */
    private static OsObjectSchemaInfo buildSchema() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RegionModel", false, 5, 0);
        // The three flags set primary key, indexed and required all to false, so the column is a
        // plain string that accepts null; the other four columns follow the same pattern.
        builder.addPersistedProperty("", "mCityAName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mCityEName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mCityNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mRegionType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds column info against the given schema; the keys it holds are valid only for that
     * schema.
     */
    public static RegionModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RegionModelColumnInfo(schemaInfo);
    }

    public static final class ClassNameHelper {
    }

    /**
     * Returns the object unchanged if it is already managed by a realm at the same path. It throws
     * if the object belongs to a realm on another thread. Otherwise it reuses a proxy already in
     * the cache or creates a new row through copy.
     */
    public static RegionModel copyOrUpdate(Realm realm, RegionModelColumnInfo columnInfo, RegionModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects skip the whole check above and always go on to copy, so they can be
            // copied across threads.
            if (proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this copy operation, so an
        // object reached twice maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RegionModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the five getters of newObject, records the new proxy in the cache
     * under newObject, and returns the proxy. The update argument plays no part in what this
     * method does.
     */
    public static RegionModel copy(Realm realm, RegionModelColumnInfo columnInfo, RegionModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RegionModel) cachedRealmObject;
        }

        Table table = realm.getTable(RegionModel.class);
        // Collects every field value first, so createNewObject inserts the row in one step with
        // all columns set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.cityANameIndex, newObject.getAName());
        builder.addString(columnInfo.cityENameIndex, newObject.getEName());
        builder.addString(columnInfo.cityNoIndex, newObject.getMainId());
        builder.addString(columnInfo.regionTypeIndex, newObject.getRegionType());
        builder.addString(columnInfo.nameIndex, newObject.getAuxValue());

        // Wraps the row that was just created in a proxy bound to this realm.
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxy realmObjectCopy =
                (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxy) createProxy(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns null when the depth limit is passed: with currentDepth 3 and maxDepth 2 the result
     * is null. The cache stores each copy with the smallest depth at which it was reached.
     */
    public static RegionModel createDetachedCopy(RegionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source also returns null, so callers may pass references that can be null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RegionModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RegionModel();
            cache.put(realmObject,new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RegionModel)cachedObject.object;
            } else {
                unmanagedObject = (RegionModel)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        // Get the Realm the argument belongs to
        final ProxyState currentState = ((RealmObjectProxy)realmObject).realmGet$proxyState();
        Realm thisRealm = (Realm) currentState.getRealm$realm();

        // Copy all primitive and typed references.
        unmanagedObject.setAName(realmObject.getAName());
        unmanagedObject.setEName(realmObject.getEName());
        unmanagedObject.setMainId(realmObject.getMainId());
        unmanagedObject.setRegionType(realmObject.getRegionType());
        unmanagedObject.setAuxValue(realmObject.getAuxValue());
        return unmanagedObject;
    }

    /**
     * Writes object as a new row and returns its object key. It skips the proxy and
     * OsObjectBuilder and calls native table setters directly.
     */
    public static long insert(Realm realm, RegionModel object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm gets no new row; its existing key is returned
        // instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RegionModel.class);
        long tableNativePtr = table.getNativePtr();
        RegionModelColumnInfo columnInfo = (RegionModelColumnInfo) realm.getSchema().getColumnInfo(RegionModel.class);
        // The variable is named rowIndex, but it holds the object key that createRow returns,
        // which is the value this method gives back.
        long rowIndex = OsObject.createRow(table);
        // The key is recorded before the fields are written, so later lookups in the same
        // operation can find the row.
        cache.put(object, rowIndex);
        // Each column is written either as a string or as an explicit null. The final false marks
        // the value as an ordinary write, not a default.
        String realmGet$AName = object.getAName();
        if (realmGet$AName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityANameIndex, rowIndex, realmGet$AName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityANameIndex, rowIndex, false);
        }
        String realmGet$EName = object.getEName();
        if (realmGet$EName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityENameIndex, rowIndex, realmGet$EName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityENameIndex, rowIndex, false);
        }
        String realmGet$MainId = object.getMainId();
        if (realmGet$MainId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityNoIndex, rowIndex, realmGet$MainId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityNoIndex, rowIndex, false);
        }
        String realmGet$RegionType = object.getRegionType();
        if (realmGet$RegionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionTypeIndex, rowIndex, realmGet$RegionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionTypeIndex, rowIndex, false);
        }
        String realmGet$AuxValue = object.getAuxValue();
        if (realmGet$AuxValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$AuxValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Works like insert across an iterator, but looks up the table, native pointer and column info
     * once for all objects.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RegionModel.class);
        long tableNativePtr = table.getNativePtr();
        RegionModelColumnInfo columnInfo = (RegionModelColumnInfo) realm.getSchema().getColumnInfo(RegionModel.class);
        RegionModel object = null;
        while (objects.hasNext()) {
            object = (RegionModel) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice is written
            // only once.
            if(!cache.containsKey(object)) {
                // An object already managed here is not written again; its existing key goes into
                // the cache so callers can still find it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$AName = object.getAName();
                if (realmGet$AName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityANameIndex, rowIndex, realmGet$AName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityANameIndex, rowIndex, false);
                }
                String realmGet$EName = object.getEName();
                if (realmGet$EName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityENameIndex, rowIndex, realmGet$EName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityENameIndex, rowIndex, false);
                }
                String realmGet$MainId = object.getMainId();
                if (realmGet$MainId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityNoIndex, rowIndex, realmGet$MainId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityNoIndex, rowIndex, false);
                }
                String realmGet$RegionType = object.getRegionType();
                if (realmGet$RegionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.regionTypeIndex, rowIndex, realmGet$RegionType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.regionTypeIndex, rowIndex, false);
                }
                String realmGet$AuxValue = object.getAuxValue();
                if (realmGet$AuxValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$AuxValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a proxy for an existing row. It fills the thread-local context, runs the constructor,
     * which reads the context, and then clears the context.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false disables accept-default, and the empty list means no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RegionModel.class),false, Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxy obj = new io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxy();
        // Clearing the context keeps a later construction on this thread from picking up this
        // realm and row.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they refer to the same row in the same realm state: same
     * path, same transaction status, same version, same table name and same object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxy aRegionModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRegionModel.proxyState.getRealm$realm();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isInTransaction() != otherRealm.isInTransaction()) return false;
        // Proxies that point to the same row but are read at different realm versions are not
        // equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRegionModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.getRow$realm().getObjectKey() != aRegionModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 factors. It leaves
     * out the version and transaction state that equals also checks, which is allowed because
     * equal objects still get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. A key of 5
        // gives 5, and a key of 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
