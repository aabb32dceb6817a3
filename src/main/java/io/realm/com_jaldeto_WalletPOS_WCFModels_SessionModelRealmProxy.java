/*
 * Backs a SessionModel with a stored row that holds one nullable string column, sessionTime.
 * newProxyInstance puts the realm, row and column info in the thread's object context, and
 * realm$injectObjectContext moves them into proxyState and columnInfo, which every accessor uses.
 * copyOrUpdate and copy build managed rows through an OsObjectBuilder, insert and insertList write
 * rows by native calls and return object keys, and createDetachedCopy makes unmanaged copies. Each
 * of these takes a cache, so an object met twice maps to one result.
 */
package io.realm;

import com.jaldeto.WalletPOS.WCFModels.SessionModel;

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
 * Proxy that backs a SessionModel with a stored row; the one field, sessionTime, is a nullable
 * string and the class has no primary key.
 */
public class com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxy extends SessionModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxyInterface {

    /**
     * Holds the key of the sessionTime column for one realm's schema; the accessors, copy and
     * insert paths all pass this key to the row and table calls.
     */
    static final class SessionModelColumnInfo extends ColumnInfo {
        long sessionTimeColKey;

        SessionModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SessionModel");
            // One column is tracked; its key is looked up by the Java field name and the stored
            // column name, which are the same here.
            this.sessionTimeColKey = addColumnDetails("sessionTime", "sessionTime", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SessionModelColumnInfo src = (SessionModelColumnInfo) rawSrc;
            final SessionModelColumnInfo dst = (SessionModelColumnInfo) rawDst;
            dst.sessionTimeColKey = src.sessionTimeColKey;
        }
    }

    public static final class ClassNameHelper {
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither field has an initializer, so values set while the superclass constructor runs are
     * not reset to null afterwards.
     */
    private SessionModelColumnInfo columnInfo;
    private ProxyState<SessionModel> proxyState;

    com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext; from here on, setters write
        // through to the row instead of being treated as construction-time defaults.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that is already bound keeps its state; only the first call copies the realm,
        // row, column info, default setting and excluded fields out of the thread's object
        // context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SessionModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SessionModel>(this);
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
    public String realmGet$sessionTime() {
        // The realm is checked before the row is read, so a read through a realm that is no longer
        // usable fails here.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sessionTimeColKey);
    }

    @Override
    public void realmSet$sessionTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a value is written only when the context allows defaults;
            // newProxyInstance passes false, so for the proxies it makes these writes are dropped
            // and the stored value stands.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sessionTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionTimeColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the SessionModel class with one persisted property and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SessionModel", false, 1, 0);
        // The three false flags are primary key, index and required, so sessionTime is neither key
        // nor indexed and may hold null.
        builder.addPersistedProperty("", "sessionTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SessionModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SessionModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SessionModel";
    }

    /**
     * Sets the thread's object context only for the constructor and clears it right after, so a
     * later construction on this thread cannot pick up this row.
     */
    static com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SessionModel.class), false, Collections.<String>emptyList());
        com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxy obj = new com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static SessionModel copyOrUpdate(Realm realm, SessionModelColumnInfo columnInfo, SessionModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live object already managed by a realm at the same path is returned unchanged; a
        // frozen or unmanaged object, or one from another file on this thread, goes on to be
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made in this operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SessionModel) cachedRealmObject;
        }

        // With no primary key there is no row to match, and copy ignores update, so every uncached
        // object becomes a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SessionModel copy(Realm realm, SessionModelColumnInfo columnInfo, SessionModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SessionModel) cachedRealmObject;
        }

        com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxyInterface realmObjectSource = (com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxyInterface) newObject;

        Table table = realm.getTable(SessionModel.class);
        // The builder collects the field values so that createNewObject writes the row with them
        // in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.sessionTimeColKey, realmObjectSource.realmGet$sessionTime());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, SessionModel object, Map<RealmModel,Long> cache) {
        // A live object already in this realm's file is not written again; its existing object key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SessionModel.class);
        long tableNativePtr = table.getNativePtr();
        SessionModelColumnInfo columnInfo = (SessionModelColumnInfo) realm.getSchema().getColumnInfo(SessionModel.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the field is set, so the caller's map already holds this object
        // when the write happens.
        cache.put(object, objKey);
        String realmGet$sessionTime = ((com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxyInterface) object).realmGet$sessionTime();
        if (realmGet$sessionTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionTimeColKey, objKey, realmGet$sessionTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionTimeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Writes each object like insert does, but looks up the table, native pointer and column info
     * once for all of them.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SessionModel.class);
        long tableNativePtr = table.getNativePtr();
        SessionModelColumnInfo columnInfo = (SessionModelColumnInfo) realm.getSchema().getColumnInfo(SessionModel.class);
        SessionModel object = null;
        while (objects.hasNext()) {
            object = (SessionModel) objects.next();
            // Objects already in the cache are skipped, so the same unmanaged object listed twice
            // gets one row, and one seen by an earlier insert with this cache gets none.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$sessionTime = ((com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxyInterface) object).realmGet$sessionTime();
            if (realmGet$sessionTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionTimeColKey, objKey, realmGet$sessionTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionTimeColKey, objKey, false);
            }
        }
    }

    public static SessionModel createDetachedCopy(SessionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for null, nothing is copied; with maxDepth 0, for example, only depth
        // 0 yields a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SessionModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SessionModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object first copied at depth 3 and met again at depth 2 returns the cached
                // copy; met at depth 1 instead, the same copy is refilled below and its minDepth
                // drops to 1.
                return (SessionModel) cachedObject.object;
            }
            unmanagedObject = (SessionModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxyInterface unmanagedCopy = (com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxyInterface) unmanagedObject;
        com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxyInterface realmSource = (com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$sessionTime(realmSource.realmGet$sessionTime());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid gets fixed text, so no read of its row is
        // tried.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SessionModel = proxy[");
        stringBuilder.append("{sessionTime:");
        stringBuilder.append(realmGet$sessionTime() != null ? realmGet$sessionTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the path, table name and key that equals also compares, so equal proxies always
        // hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its high and low halves; key 1, for
        // example, contributes 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal, so an unmanaged SessionModel
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxy other = (com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row still differ if one realm is frozen and the other is not, or if
        // the realms are at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
