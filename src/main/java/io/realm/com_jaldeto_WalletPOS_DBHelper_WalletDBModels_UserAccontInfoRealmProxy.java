/*
 * Maps a UserAccontInfo object onto a row of the "UserAccontInfo" table. The nested column-info
 * class resolves each field's column key from the schema. The realmGet$/realmSet$ accessors then
 * read and write that row through proxyState, which realm$injectObjectContext fills from the
 * thread-local object context. The static helpers move whole objects in and out of storage:
 * copyOrUpdate chooses between copy (a new row built with OsObjectBuilder) and update (overwrite
 * the row whose recordId matches), insert and insertList write columns directly through the native
 * table pointer, and createDetachedCopy reads a stored row back into a plain UserAccontInfo.
 * newProxyInstance and the lookup branch of copyOrUpdate both set the thread-local context before
 * constructing a proxy and clear it afterwards, while equals and hashCode identify a proxy by
 * realm path, table name and object key rather than by field values.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo;

import io.realm.exceptions.RealmException;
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
 * Proxy that backs a UserAccontInfo with a stored row; recordId is the primary key, so a stored
 * record is found and updated by it.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxy extends UserAccontInfo
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface {

    /**
     * Holds the column key of each of the eight persisted fields; every accessor and static writer
     * addresses a column through these keys, never through the field name.
     */
    static final class UserAccontInfoColumnInfo extends ColumnInfo {
        long recordIdColKey;
        long currencyNameColKey;
        long currencyNoColKey;
        long accountCodeColKey;
        long custCodeColKey;
        long currencyCodeColKey;
        long currencyBalanceColKey;
        long currencyRateColKey;

        UserAccontInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 8 matches the eight addColumnDetails calls below, and the lookup needs the
            // schema to contain a class named "UserAccontInfo", the same name the expected schema
            // and getSimpleClassName use.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAccontInfo");
            // Each column is registered with identical public and internal names, so a field
            // renamed in the schema must be renamed in both arguments.
            this.recordIdColKey = addColumnDetails("recordId", "recordId", objectSchemaInfo);
            this.currencyNameColKey = addColumnDetails("currencyName", "currencyName", objectSchemaInfo);
            this.currencyNoColKey = addColumnDetails("currencyNo", "currencyNo", objectSchemaInfo);
            this.accountCodeColKey = addColumnDetails("accountCode", "accountCode", objectSchemaInfo);
            this.custCodeColKey = addColumnDetails("custCode", "custCode", objectSchemaInfo);
            this.currencyCodeColKey = addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
            this.currencyBalanceColKey = addColumnDetails("currencyBalance", "currencyBalance", objectSchemaInfo);
            this.currencyRateColKey = addColumnDetails("currencyRate", "currencyRate", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subtype; a column key added to this class must also be copied here or the
            // destination keeps its old key.
            final UserAccontInfoColumnInfo src = (UserAccontInfoColumnInfo) rawSrc;
            final UserAccontInfoColumnInfo dst = (UserAccontInfoColumnInfo) rawDst;
            dst.recordIdColKey = src.recordIdColKey;
            dst.currencyNameColKey = src.currencyNameColKey;
            dst.currencyNoColKey = src.currencyNoColKey;
            dst.accountCodeColKey = src.accountCodeColKey;
            dst.custCodeColKey = src.custCodeColKey;
            dst.currencyCodeColKey = src.currencyCodeColKey;
            dst.currencyBalanceColKey = src.currencyBalanceColKey;
            dst.currencyRateColKey = src.currencyRateColKey;
        }
    }

    public static final class ClassNameHelper {
    }

    /**
     * Built once when the class loads and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy used before injection fails with NullPointerException.
     */
    private UserAccontInfoColumnInfo columnInfo;
    private ProxyState<UserAccontInfo> proxyState;

    /**
     * Calls setConstructionFinished on proxyState, which in the shown code only
     * realm$injectObjectContext assigns, so the context must be injected before this body runs;
     * until then setters take their under-construction branch.
     */
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot rebind this proxy to a different
        // realm or row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance and copyOrUpdate fill just before
        // constructing a proxy; its column info, realm, row, default-value flag and excluded
        // fields become this proxy's state.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserAccontInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserAccontInfo>(this);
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
    public String realmGet$recordId() {
        // Throws if the realm is closed or used from another thread, before the row is touched;
        // every getter here follows the same check-then-read order.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recordIdColKey);
    }

    @Override
    public void realmSet$recordId(String value) {
        // During construction the key write is silently ignored, because the row already gets its
        // key when OsObjectBuilder or createRowWithPrimaryKey creates it; afterwards any call
        // throws RealmException, even with a value equal to the stored one.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'recordId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$currencyName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currencyNameColKey);
    }

    @Override
    public void realmSet$currencyName(String value) {
        // While under construction, a value is written only if the context accepts default values,
        // and it goes through the table with the default flag set; otherwise it is dropped. After
        // construction it goes to the row once the realm is validated, and null clears the column,
        // which the schema marks nullable.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.currencyNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyNameColKey, value);
    }

    @Override
    public int realmGet$currencyNo() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps only the low 32 bits, so a stored 4294967297
        // would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.currencyNoColKey);
    }

    @Override
    public void realmSet$currencyNo(int value) {
        // Same two-phase rule as the string setters, with no null branch because an int cannot be
        // null and the schema marks this column required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currencyNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currencyNoColKey, value);
    }

    @Override
    public String realmGet$accountCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.accountCodeColKey);
    }

    /**
     * Same construction-time and null handling as realmSet$currencyName, applied to the
     * accountCode column.
     */
    @Override
    public void realmSet$accountCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountCodeColKey, value);
    }

    @Override
    public String realmGet$custCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.custCodeColKey);
    }

    /**
     * Same construction-time and null handling as realmSet$currencyName, applied to the custCode
     * column.
     */
    @Override
    public void realmSet$custCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.custCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.custCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.custCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.custCodeColKey, value);
    }

    @Override
    public String realmGet$currencyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currencyCodeColKey);
    }

    /**
     * Same construction-time and null handling as realmSet$currencyName, applied to the
     * currencyCode column.
     */
    @Override
    public void realmSet$currencyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.currencyCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyCodeColKey, value);
    }

    @Override
    public double realmGet$currencyBalance() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required double column directly; there is no null case because the schema
        // marks currencyBalance required.
        return proxyState.getRow$realm().getDouble(columnInfo.currencyBalanceColKey);
    }

    @Override
    public void realmSet$currencyBalance(double value) {
        // Under construction the value is written only when defaults are accepted; after
        // construction it goes straight to the row once the realm is validated.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.currencyBalanceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.currencyBalanceColKey, value);
    }

    @Override
    public double realmGet$currencyRate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.currencyRateColKey);
    }

    @Override
    public void realmSet$currencyRate(double value) {
        // Same two-phase rule as realmSet$currencyBalance, writing the currencyRate column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.currencyRateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.currencyRateColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class named "UserAccontInfo", sized for eight persisted and no
        // computed properties to match the eight calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserAccontInfo", false, 8, 0);
        // recordId is the primary key and, like the four other strings, is not required; this is
        // why key lookups elsewhere handle a null recordId with findFirstNull. currencyNo and the
        // two doubles are required.
        builder.addPersistedProperty("", "recordId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "currencyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "currencyNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "accountCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "custCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "currencyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "currencyBalance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "currencyRate", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the result is what copyOrUpdate, copy and
     * update take as their columnInfo argument.
     */
    public static UserAccontInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserAccontInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name used in the schema and in the column lookup, so all three must
     * change together.
     */
    public static String getSimpleClassName() {
        return "UserAccontInfo";
    }

    /**
     * Fills the thread-local context with this realm, the row and the schema's column info, with
     * default values off and no excluded fields. It then constructs the proxy and clears the
     * context so a later construction on this thread cannot pick up this row.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserAccontInfo.class), false, Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static UserAccontInfo copyOrUpdate(Realm realm, UserAccontInfoColumnInfo columnInfo, UserAccontInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from another thread is rejected, and one already in this realm
        // file (same path) is returned unchanged without copy or update; frozen or unmanaged
        // objects skip this block and go on to be copied or updated.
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
        // An object already handled earlier in the same operation returns its earlier result, so
        // one source maps to one stored object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserAccontInfo) cachedRealmObject;
        }

        UserAccontInfo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserAccontInfo.class);
            long pkColumnKey = columnInfo.recordIdColKey;
            String value = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) object).realmGet$recordId();
            // Looks up the existing row by primary key, with a null recordId matching the first
            // row whose key is null. For example, with update true and recordId "A1" but no row
            // "A1", canUpdate turns off and the object is copied into a new row instead.
            long objKey = (value == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is built while the context is set and cached
                    // before update runs; finally clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row with every field of the source, while copy creates a new
        // row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UserAccontInfo copy(Realm realm, UserAccontInfoColumnInfo columnInfo, UserAccontInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the managed copy already made for this source in the current operation instead
        // of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserAccontInfo) cachedRealmObject;
        }

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface realmObjectSource = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(UserAccontInfo.class);
        // The builder collects all eight values and writes them in one step when createNewObject
        // runs, carrying the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.recordIdColKey, realmObjectSource.realmGet$recordId());
        builder.addString(columnInfo.currencyNameColKey, realmObjectSource.realmGet$currencyName());
        builder.addInteger(columnInfo.currencyNoColKey, realmObjectSource.realmGet$currencyNo());
        builder.addString(columnInfo.accountCodeColKey, realmObjectSource.realmGet$accountCode());
        builder.addString(columnInfo.custCodeColKey, realmObjectSource.realmGet$custCode());
        builder.addString(columnInfo.currencyCodeColKey, realmObjectSource.realmGet$currencyCode());
        builder.addDouble(columnInfo.currencyBalanceColKey, realmObjectSource.realmGet$currencyBalance());
        builder.addDouble(columnInfo.currencyRateColKey, realmObjectSource.realmGet$currencyRate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy and caches it against the source object, so a later lookup
        // of the same source in this operation returns this copy.
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, UserAccontInfo object, Map<RealmModel,Long> cache) {
        // A managed, non-frozen object already in this realm file is not rewritten; its existing
        // object key is returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserAccontInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserAccontInfoColumnInfo columnInfo = (UserAccontInfoColumnInfo) realm.getSchema().getColumnInfo(UserAccontInfo.class);
        long pkColumnKey = columnInfo.recordIdColKey;
        String primaryKeyValue = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) object).realmGet$recordId();
        long objKey = Table.NO_MATCH;
        // Finds the row by recordId, matching null against the first null key, and creates a row
        // with that key if none exists. As a result, insert both adds new records and overwrites
        // an existing row that has the same recordId.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The cache maps the source object to its row key before the other fields are written, so
        // callers can find the row for this object.
        cache.put(object, objKey);
        String realmGet$currencyName = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) object).realmGet$currencyName();
        // A null string is written as an explicit null so an overwritten row loses its old value
        // instead of keeping it; the final false is the default-value flag, off for every write in
        // insert.
        if (realmGet$currencyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyNameColKey, objKey, realmGet$currencyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyNameColKey, objKey, false);
        }
        // Required numeric columns are written unconditionally, since the getters return
        // primitives and have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.currencyNoColKey, objKey, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) object).realmGet$currencyNo(), false);
        String realmGet$accountCode = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) object).realmGet$accountCode();
        if (realmGet$accountCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountCodeColKey, objKey, realmGet$accountCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountCodeColKey, objKey, false);
        }
        String realmGet$custCode = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) object).realmGet$custCode();
        if (realmGet$custCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custCodeColKey, objKey, realmGet$custCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custCodeColKey, objKey, false);
        }
        String realmGet$currencyCode = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) object).realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, objKey, realmGet$currencyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.currencyBalanceColKey, objKey, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) object).realmGet$currencyBalance(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.currencyRateColKey, objKey, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) object).realmGet$currencyRate(), false);
        return objKey;
    }

    /**
     * Applies the same per-object logic as insert to each element, resolving the table pointer and
     * column info once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserAccontInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserAccontInfoColumnInfo columnInfo = (UserAccontInfoColumnInfo) realm.getSchema().getColumnInfo(UserAccontInfo.class);
        long pkColumnKey = columnInfo.recordIdColKey;
        UserAccontInfo object = null;
        while (objects.hasNext()) {
            object = (UserAccontInfo) objects.next();
            // Objects already in the cache, such as a duplicate earlier in the same iterator, are
            // skipped so each source is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects already in this realm are recorded under their existing key and are
            // not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Same key lookup and create-if-absent as insert, so a record whose recordId already
            // has a row overwrites that row.
            String primaryKeyValue = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) object).realmGet$recordId();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            // Missing nullable strings are set to null explicitly so an overwritten row does not
            // keep stale values.
            String realmGet$currencyName = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) object).realmGet$currencyName();
            if (realmGet$currencyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyNameColKey, objKey, realmGet$currencyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyNameColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.currencyNoColKey, objKey, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) object).realmGet$currencyNo(), false);
            String realmGet$accountCode = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) object).realmGet$accountCode();
            if (realmGet$accountCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountCodeColKey, objKey, realmGet$accountCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountCodeColKey, objKey, false);
            }
            String realmGet$custCode = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) object).realmGet$custCode();
            if (realmGet$custCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custCodeColKey, objKey, realmGet$custCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.custCodeColKey, objKey, false);
            }
            String realmGet$currencyCode = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) object).realmGet$currencyCode();
            if (realmGet$currencyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, objKey, realmGet$currencyCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.currencyBalanceColKey, objKey, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) object).realmGet$currencyBalance(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.currencyRateColKey, objKey, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) object).realmGet$currencyRate(), false);
        }
    }

    public static UserAccontInfo createDetachedCopy(UserAccontInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a depth beyond the limit, yields null. For example, with maxDepth 0
        // the top object at depth 0 is copied, but a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache, keyed by source object, remembers the unmanaged copy and the shallowest depth
        // at which it was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserAccontInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserAccontInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 2 and met again at depth 1 is
                // refilled into the same instance and its minDepth lowered to 1; met again at
                // depth 3, it is returned as is.
                return (UserAccontInfo) cachedObject.object;
            }
            unmanagedObject = (UserAccontInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface unmanagedCopy = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) unmanagedObject;
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface realmSource = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) realmObject;
        // Each field, recordId included, is read from the stored row and set on the new object, so
        // the result holds values rather than a link to the row.
        unmanagedCopy.realmSet$recordId(realmSource.realmGet$recordId());
        unmanagedCopy.realmSet$currencyName(realmSource.realmGet$currencyName());
        unmanagedCopy.realmSet$currencyNo(realmSource.realmGet$currencyNo());
        unmanagedCopy.realmSet$accountCode(realmSource.realmGet$accountCode());
        unmanagedCopy.realmSet$custCode(realmSource.realmGet$custCode());
        unmanagedCopy.realmSet$currencyCode(realmSource.realmGet$currencyCode());
        unmanagedCopy.realmSet$currencyBalance(realmSource.realmGet$currencyBalance());
        unmanagedCopy.realmSet$currencyRate(realmSource.realmGet$currencyRate());

        return unmanagedObject;
    }

    static UserAccontInfo update(Realm realm, UserAccontInfoColumnInfo columnInfo, UserAccontInfo realmObject, UserAccontInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface realmObjectTarget = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) realmObject;
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface realmObjectSource = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(UserAccontInfo.class);
        // All eight values, recordId included, are collected from the source and written by
        // updateExistingTopLevelObject. The returned realmObject is the proxy copyOrUpdate built
        // on the row matching recordId, so reading it afterwards shows the new values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.recordIdColKey, realmObjectSource.realmGet$recordId());
        builder.addString(columnInfo.currencyNameColKey, realmObjectSource.realmGet$currencyName());
        builder.addInteger(columnInfo.currencyNoColKey, realmObjectSource.realmGet$currencyNo());
        builder.addString(columnInfo.accountCodeColKey, realmObjectSource.realmGet$accountCode());
        builder.addString(columnInfo.custCodeColKey, realmObjectSource.realmGet$custCode());
        builder.addString(columnInfo.currencyCodeColKey, realmObjectSource.realmGet$currencyCode());
        builder.addDouble(columnInfo.currencyBalanceColKey, realmObjectSource.realmGet$currencyBalance());
        builder.addDouble(columnInfo.currencyRateColKey, realmObjectSource.realmGet$currencyRate());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reading fields, since the getters'
        // validity check would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as UserAccontInfo =
        // proxy[{recordId:A1},{currencyName:null},{currencyNo:3},...], with null strings printed
        // as the word null.
        StringBuilder stringBuilder = new StringBuilder("UserAccontInfo = proxy[");
        stringBuilder.append("{recordId:");
        stringBuilder.append(realmGet$recordId() != null ? realmGet$recordId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",{currencyName:");
        stringBuilder.append(realmGet$currencyName() != null ? realmGet$currencyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",{currencyNo:");
        stringBuilder.append(realmGet$currencyNo());
        stringBuilder.append("}");
        stringBuilder.append(",{accountCode:");
        stringBuilder.append(realmGet$accountCode() != null ? realmGet$accountCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",{custCode:");
        stringBuilder.append(realmGet$custCode() != null ? realmGet$custCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",{currencyCode:");
        stringBuilder.append(realmGet$currencyCode() != null ? realmGet$currencyCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",{currencyBalance:");
        stringBuilder.append(realmGet$currencyBalance());
        stringBuilder.append("}");
        stringBuilder.append(",{currencyRate:");
        stringBuilder.append(realmGet$currencyRate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes identity, not field values: realm path, table name and object key, so two proxies
        // for the same row hash alike whatever their contents.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for objKey 4294967297 the high half 1 is XORed into
        // the low bits, giving 4294967296, whose int cast is 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they share class, realm path, frozen state, realm version,
        // table name and object key; stored field values are never compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxy other = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A proxy from a frozen or different version of the same file is not equal to one from the
        // live realm, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
