/*
 * Backs UserModel with a row of the Realm table "UserModel", which has fifteen columns, so each
 * getter and setter reads or writes that row instead of a Java field. UserModelColumnInfo resolves
 * each column's key from the opened schema. newProxy and copyOrUpdate put a realm, a row and
 * column info into the shared object context just before constructing a proxy, and
 * realm$injectObjectContext picks them up from there. copyOrUpdate, copy and update turn an
 * unmanaged UserModel into a managed one through OsObjectBuilder. insertOrUpdate and
 * insertOrUpdateAll write columns directly, keyed on "mUserID", and return row keys instead of
 * proxies. createDetachedCopy turns a managed object back into an unmanaged one, and equals and
 * hashCode identify a proxy by realm path, table and object key.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel;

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

@SuppressWarnings("all")
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxy extends UserModel implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxyInterface {

    public static final class ClassNameHelper {}

    /**
     * Holds the key of each of the fifteen columns as found in the opened schema. The Java field
     * names do not always follow the column names: for example, accountIndex holds the key of
     * "mCustomerId" and profileCodeIndex holds the key of "mPNo".
     */
    static final class UserModelColumnInfo extends ColumnInfo {
        long countTaskIndex;
        long smsLinkIndex;
        long smsSenderIndex;
        long smsUserIndex;
        long userIdIndex;
        long nameIndex;
        long branchIdIndex;
        long emailIndex;
        long profileCodeIndex;
        long passwordIndex;
        long inactiveIndex;
        long mobileNoIndex;
        long accountIndex;
        long uIdIndex;
        long yearIndex;

        UserModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 15 given to the superclass equals the number of addColumnDetails calls below and
            // the property count passed to the schema builder in createExpectedObjectSchemaInfo,
            // so the three must stay in step when a column is added or removed.
            super(15);
            // Looks up the "UserModel" class in the opened schema. Each addColumnDetails call
            // registers one column under its name and returns the key that every getter, setter
            // and write path below uses.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserModel");
            this.countTaskIndex = addColumnDetails("mCountTask", "mCountTask", objectSchemaInfo);
            this.smsLinkIndex = addColumnDetails("mSMSLink", "mSMSLink", objectSchemaInfo);
            this.smsSenderIndex = addColumnDetails("mSMSSndr", "mSMSSndr", objectSchemaInfo);
            this.smsUserIndex = addColumnDetails("mSMSUser", "mSMSUser", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("mUserID", "mUserID", objectSchemaInfo);
            this.nameIndex = addColumnDetails("mUserName", "mUserName", objectSchemaInfo);
            this.branchIdIndex = addColumnDetails("mBranchNo", "mBranchNo", objectSchemaInfo);
            this.emailIndex = addColumnDetails("mEmail", "mEmail", objectSchemaInfo);
            this.profileCodeIndex = addColumnDetails("mPNo", "mPNo", objectSchemaInfo);
            this.passwordIndex = addColumnDetails("mPass", "mPass", objectSchemaInfo);
            this.inactiveIndex = addColumnDetails("mInactive", "mInactive", objectSchemaInfo);
            this.mobileNoIndex = addColumnDetails("mMobileNo", "mMobileNo", objectSchemaInfo);
            this.accountIndex = addColumnDetails("mCustomerId", "mCustomerId", objectSchemaInfo);
            this.uIdIndex = addColumnDetails("u_ID", "u_ID", objectSchemaInfo);
            this.yearIndex = addColumnDetails("year", "year", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Copies all fifteen column keys from one info object to another; both casts throw
            // ClassCastException if either argument is a different ColumnInfo subclass.
            final UserModelColumnInfo srcInfo = (UserModelColumnInfo) src;
            final UserModelColumnInfo dstInfo = (UserModelColumnInfo) dst;
            dstInfo.countTaskIndex = srcInfo.countTaskIndex;
            dstInfo.smsLinkIndex = srcInfo.smsLinkIndex;
            dstInfo.smsSenderIndex = srcInfo.smsSenderIndex;
            dstInfo.smsUserIndex = srcInfo.smsUserIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.branchIdIndex = srcInfo.branchIdIndex;
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.profileCodeIndex = srcInfo.profileCodeIndex;
            dstInfo.passwordIndex = srcInfo.passwordIndex;
            dstInfo.inactiveIndex = srcInfo.inactiveIndex;
            dstInfo.mobileNoIndex = srcInfo.mobileNoIndex;
            dstInfo.accountIndex = srcInfo.accountIndex;
            dstInfo.uIdIndex = srcInfo.uIdIndex;
            dstInfo.yearIndex = srcInfo.yearIndex;
        }
    }

    /**
     * Built once when the class loads by createExpectedObjectSchemaInfo, and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * This field and proxyState stay null until realm$injectObjectContext runs, so any accessor
     * reached before that point throws NullPointerException.
     */
    private UserModelColumnInfo columnInfo;
    private ProxyState<UserModel> proxyState;

    /**
     * The body dereferences proxyState, which only realm$injectObjectContext assigns. That method
     * must therefore have run during the superclass constructor, while a caller had the object
     * context set. Marking construction finished switches every setter from its under-construction
     * branch to its checked branch.
     */
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy already bound to a row keeps its row, realm
        // and column info.
        if (proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and flags that newProxy or copyOrUpdate stored just
        // before constructing this proxy; both callers clear the context right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (UserModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<UserModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made before construction finishes reach the row.
        // Both callers here store false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getCountTask() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countTaskIndex);
    }

    @Override
    public void setCountTask(String value) {
        if (proxyState.isUnderConstruction()) {
            // With the flag false, as both callers here set it, any setter call made before
            // construction finishes returns without touching the row, so the row keeps its stored
            // values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countTaskIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.countTaskIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.countTaskIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.countTaskIndex, value);
            }
        }
    }

    @Override
    public String getSmsLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.smsLinkIndex);
    }

    @Override
    public void setSmsLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.smsLinkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.smsLinkIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.smsLinkIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.smsLinkIndex, value);
            }
        }
    }

    @Override
    public String getSmsSender() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.smsSenderIndex);
    }

    @Override
    public void setSmsSender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.smsSenderIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.smsSenderIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.smsSenderIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.smsSenderIndex, value);
            }
        }
    }

    @Override
    public String getSmsUser() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.smsUserIndex);
    }

    @Override
    public void setSmsUser(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.smsUserIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.smsUserIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.smsUserIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.smsUserIndex, value);
            }
        }
    }

    @Override
    public String getUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdIndex);
    }

    @Override
    public void setUserId(String value) {
        if (!proxyState.isUnderConstruction()) {
            // The validity check runs first, so on a closed or wrong-thread realm its error
            // surfaces instead of the primary key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'mUserID' cannot be changed after object was created.");
        }
    }

    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public int getBranchId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.branchIdIndex);
    }

    @Override
    public void setBranchId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.branchIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.branchIdIndex, value);
        }
    }

    @Override
    public String getEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    @Override
    public void setEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.emailIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
            }
        }
    }

    @Override
    public String getProfileCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.profileCodeIndex);
    }

    @Override
    public void setProfileCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.profileCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.profileCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.profileCodeIndex, value);
            }
        }
    }

    @Override
    public String getPassword() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.passwordIndex);
    }

    @Override
    public void setPassword(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passwordIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.passwordIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.passwordIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.passwordIndex, value);
            }
        }
    }

    @Override
    public Boolean getInactive() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.inactiveIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.inactiveIndex);
    }

    @Override
    public void setInactive(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inactiveIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.inactiveIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.inactiveIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.inactiveIndex, value);
            }
        }
    }

    @Override
    public String getMobileNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobileNoIndex);
    }

    @Override
    public void setMobileNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileNoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mobileNoIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mobileNoIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.mobileNoIndex, value);
            }
        }
    }

    @Override
    public String getAccount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.accountIndex);
    }

    @Override
    public void setAccount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.accountIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.accountIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.accountIndex, value);
            }
        }
    }

    @Override
    public int getUId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.uIdIndex);
    }

    @Override
    public void setUId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.uIdIndex, value);
        }
    }

    @Override
    public int getYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.yearIndex);
    }

    @Override
    public void setYear(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.yearIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.yearIndex, value);
        }
    }

    /**
     * Describes the table this class expects: fifteen persisted properties and no computed ones.
     * "mUserID" is flagged as the primary key, and the three integer columns are flagged as
     * required, matching their primitive int accessors; every other column is nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserModel", false, 15, 0);
        builder.addPersistedProperty("", "mCountTask", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mSMSLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mSMSSndr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mSMSUser", RealmFieldType.STRING, false, false, false);
        // The first boolean marks the primary key. The key is not required, so a null mUserID is
        // allowed, and copyOrUpdate and insertOrUpdate look such a key up with findFirstNull.
        builder.addPersistedProperty("", "mUserID", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "mUserName", RealmFieldType.STRING, false, false, false);
        // Required, because the Java side is a primitive int that cannot carry null.
        builder.addPersistedProperty("", "mBranchNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "mEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mPNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mPass", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mInactive", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "mMobileNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mCustomerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "u_ID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "year", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The returned info holds the column keys of the realm whose schema is passed in, and the keys
     * are valid only for that schema.
     */
    public static UserModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserModelColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed UserModel for the given object. A live proxy from a realm at the same path
     * comes back unchanged, one from another thread is rejected, and a source already in cache
     * gets its earlier result. With update true, the primary key picks update on the matching row
     * or copy into a new row. For example, with update true and mUserID "A7" absent from the
     * table, canUpdate drops to false and copy creates the row.
     */
    public static UserModel copyOrUpdate(Realm realm, UserModelColumnInfo columnInfo, UserModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and continue to the cache and copy path below, just as
        // unmanaged objects do.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a proxy from another thread
                // throws even if its realm has the same path.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps sources to results already produced in this operation, so a source met
        // twice yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserModel) cachedRealmObject;
        }

        UserModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserModel.class);
            long pkColumnIndex = columnInfo.userIdIndex;
            String value = object.getUserId();
            long rowIndex = Table.NO_MATCH;
            // A null key is matched against a null cell, not searched as a string.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the found row while the proxy is constructed, because
                    // realm$injectObjectContext reads it from there. The finally block clears it
                    // even if construction throws, so a later construction does not pick up this
                    // row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxy();
                    // Caching before update runs means any repeat of this source in the same
                    // operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with the same key exists, and
        // only then is realmObject non-null.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UserModel copy(Realm realm, UserModelColumnInfo columnInfo, UserModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Inserts a new row holding all fifteen values read from newObject and returns a proxy on
        // it. A source already in the cache returns its first copy without another insert.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserModel) cachedRealmObject;
        }

        UserModel realmObjectSource = newObject;
        Table table = realm.getTable(UserModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All values are collected in the builder before createNewObject. The mUserID entry gives
        // the new row its primary key, getInactive may add a null, and the three int columns
        // always get a number.
        builder.addString(columnInfo.countTaskIndex, realmObjectSource.getCountTask());
        builder.addString(columnInfo.smsLinkIndex, realmObjectSource.getSmsLink());
        builder.addString(columnInfo.smsSenderIndex, realmObjectSource.getSmsSender());
        builder.addString(columnInfo.smsUserIndex, realmObjectSource.getSmsUser());
        builder.addString(columnInfo.userIdIndex, realmObjectSource.getUserId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getName());
        builder.addInteger(columnInfo.branchIdIndex, realmObjectSource.getBranchId());
        builder.addString(columnInfo.emailIndex, realmObjectSource.getEmail());
        builder.addString(columnInfo.profileCodeIndex, realmObjectSource.getProfileCode());
        builder.addString(columnInfo.passwordIndex, realmObjectSource.getPassword());
        builder.addBoolean(columnInfo.inactiveIndex, realmObjectSource.getInactive());
        builder.addString(columnInfo.mobileNoIndex, realmObjectSource.getMobileNo());
        builder.addString(columnInfo.accountIndex, realmObjectSource.getAccount());
        builder.addInteger(columnInfo.uIdIndex, realmObjectSource.getUId());
        builder.addInteger(columnInfo.yearIndex, realmObjectSource.getYear());

        // createNewObject inserts the row and newProxy wraps it. Caching the result lets later
        // references to newObject in the same operation reuse it.
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxy managedCopy = newProxy(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Wraps the given row in a new managed proxy.
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxy newProxy(BaseRealm realm, Row row) {
        // Column info comes from the realm's schema rather than from a parameter. Passing false
        // for default values keeps setter calls made during construction from overwriting the row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserModel.class), false, Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxy proxy = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxy();
        // Clearing right after construction keeps the next proxy from being bound to this row.
        objectContext.clear();
        return proxy;
    }

    /**
     * Writes the object into the table keyed on mUserID without creating a proxy, and returns the
     * row's object key. A live proxy from a realm at the same path just returns its own key.
     * Otherwise the row with the same key is reused or created, and every non-key column is then
     * overwritten, nulls included.
     */
    public static long insertOrUpdate(Realm realm, UserModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table pointer and column info are resolved once, and the static native setters below
        // write with raw keys.
        Table table = realm.getTable(UserModel.class);
        long tableNativePtr = table.getNativePtr();
        UserModelColumnInfo columnInfo = (UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        String primaryKeyValue = object.getUserId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row matches, createRowWithPrimaryKey makes one with the key already set, which
        // is why none of the writes below touch the mUserID column.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The source is mapped to its row key before any column is written.
        cache.put(object, rowIndex);
        String realmGet$countTask = object.getCountTask();
        if (realmGet$countTask != null) {
            // A null field clears the cell, so a null value on the object erases whatever the
            // existing row held in that column.
            Table.nativeSetString(tableNativePtr, columnInfo.countTaskIndex, rowIndex, realmGet$countTask, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countTaskIndex, rowIndex, false);
        }
        String realmGet$smsLink = object.getSmsLink();
        if (realmGet$smsLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smsLinkIndex, rowIndex, realmGet$smsLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.smsLinkIndex, rowIndex, false);
        }
        String realmGet$smsSender = object.getSmsSender();
        if (realmGet$smsSender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smsSenderIndex, rowIndex, realmGet$smsSender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.smsSenderIndex, rowIndex, false);
        }
        String realmGet$smsUser = object.getSmsUser();
        if (realmGet$smsUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smsUserIndex, rowIndex, realmGet$smsUser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.smsUserIndex, rowIndex, false);
        }
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        // branchId, uId and year are primitive ints, so they are written with no null branch and
        // always replace the stored number, 0 included.
        Table.nativeSetLong(tableNativePtr, columnInfo.branchIdIndex, rowIndex, object.getBranchId(), false);
        String realmGet$email = object.getEmail();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$profileCode = object.getProfileCode();
        if (realmGet$profileCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileCodeIndex, rowIndex, realmGet$profileCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileCodeIndex, rowIndex, false);
        }
        String realmGet$password = object.getPassword();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordIndex, rowIndex, false);
        }
        Boolean realmGet$inactive = object.getInactive();
        if (realmGet$inactive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.inactiveIndex, rowIndex, realmGet$inactive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inactiveIndex, rowIndex, false);
        }
        String realmGet$mobileNo = object.getMobileNo();
        if (realmGet$mobileNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNoIndex, rowIndex, realmGet$mobileNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileNoIndex, rowIndex, false);
        }
        String realmGet$account = object.getAccount();
        if (realmGet$account != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountIndex, rowIndex, realmGet$account, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.uIdIndex, rowIndex, object.getUId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.yearIndex, rowIndex, object.getYear(), false);
        // The same key is returned whether the row existed or was just created, so this value
        // cannot tell an insert from an update.
        return rowIndex;
    }

    /**
     * Does the same work as insertOrUpdate for every object from the iterator, resolving the table
     * pointer and column info once before the loop. Objects already in cache are skipped, so a
     * source that appears twice is written once and keeps its first row key.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserModel.class);
        long tableNativePtr = table.getNativePtr();
        UserModelColumnInfo columnInfo = (UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        UserModel object = null;
        while (objects.hasNext()) {
            object = (UserModel) objects.next();
            if(!cache.containsKey(object)) {
                // A live proxy from a realm at the same path is only recorded under its own key;
                // continue skips writing its columns.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getUserId();
                long rowIndex = Table.NO_MATCH;
                // A null key is looked up as a null cell; a string key with findFirstString.
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is created with its key already set, so the writes below leave
                    // mUserID alone.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Recorded before the writes, so the containsKey check skips this object if it
                // appears again.
                cache.put(object, rowIndex);
                String realmGet$countTask = object.getCountTask();
                if (realmGet$countTask != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countTaskIndex, rowIndex, realmGet$countTask, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countTaskIndex, rowIndex, false);
                }
                String realmGet$smsLink = object.getSmsLink();
                if (realmGet$smsLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smsLinkIndex, rowIndex, realmGet$smsLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.smsLinkIndex, rowIndex, false);
                }
                String realmGet$smsSender = object.getSmsSender();
                if (realmGet$smsSender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smsSenderIndex, rowIndex, realmGet$smsSender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.smsSenderIndex, rowIndex, false);
                }
                String realmGet$smsUser = object.getSmsUser();
                if (realmGet$smsUser != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smsUserIndex, rowIndex, realmGet$smsUser, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.smsUserIndex, rowIndex, false);
                }
                String realmGet$name = object.getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                // The int columns are written directly, since they cannot be null.
                Table.nativeSetLong(tableNativePtr, columnInfo.branchIdIndex, rowIndex, object.getBranchId(), false);
                String realmGet$email = object.getEmail();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
                }
                String realmGet$profileCode = object.getProfileCode();
                if (realmGet$profileCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileCodeIndex, rowIndex, realmGet$profileCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profileCodeIndex, rowIndex, false);
                }
                String realmGet$password = object.getPassword();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passwordIndex, rowIndex, false);
                }
                Boolean realmGet$inactive = object.getInactive();
                if (realmGet$inactive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.inactiveIndex, rowIndex, realmGet$inactive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inactiveIndex, rowIndex, false);
                }
                String realmGet$mobileNo = object.getMobileNo();
                if (realmGet$mobileNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileNoIndex, rowIndex, realmGet$mobileNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileNoIndex, rowIndex, false);
                }
                String realmGet$account = object.getAccount();
                if (realmGet$account != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountIndex, rowIndex, realmGet$account, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.uIdIndex, rowIndex, object.getUId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.yearIndex, rowIndex, object.getYear(), false);
            }
        }
    }

    /**
     * Builds an unmanaged UserModel holding the current values of a managed one. It returns null
     * for a null source, or when currentDepth exceeds maxDepth; for example, currentDepth 3 with
     * maxDepth 2 yields null. The cache keeps, for each source, its copy and the smallest depth at
     * which that copy was filled.
     */
    public static UserModel createDetachedCopy(UserModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        UserModel unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // On the first visit a fresh UserModel is cached with the current depth, before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new UserModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy first filled at depth 1 is returned as it is when the same source is met
                // again at depth 1 or deeper.
                return (UserModel)cachedObject.object;
            } else {
                // Met again at a shallower depth, for example 0 after 1, the same instance is
                // refilled and minDepth drops to 0, so every holder of that copy sees one object.
                unmanagedObject = (UserModel)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Each source getter calls checkIfValid, so copying from a closed realm fails at the first
        // field read.
        UserModel proxyRealmSource = realmObject;
        UserModel proxyUnmanagedCopy = unmanagedObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // mCountTask
        proxyUnmanagedCopy.setCountTask(proxyRealmSource.getCountTask());

        // mSMSLink
        proxyUnmanagedCopy.setSmsLink(proxyRealmSource.getSmsLink());

        // mSMSSndr
        proxyUnmanagedCopy.setSmsSender(proxyRealmSource.getSmsSender());

        // mSMSUser
        proxyUnmanagedCopy.setSmsUser(proxyRealmSource.getSmsUser());

        // mUserID
        proxyUnmanagedCopy.setUserId(proxyRealmSource.getUserId());

        // mUserName
        proxyUnmanagedCopy.setName(proxyRealmSource.getName());

        // mBranchNo
        proxyUnmanagedCopy.setBranchId(proxyRealmSource.getBranchId());

        // mEmail
        proxyUnmanagedCopy.setEmail(proxyRealmSource.getEmail());

        // mPNo
        proxyUnmanagedCopy.setProfileCode(proxyRealmSource.getProfileCode());

        // mPass
        proxyUnmanagedCopy.setPassword(proxyRealmSource.getPassword());

        // mInactive
        proxyUnmanagedCopy.setInactive(proxyRealmSource.getInactive());

        // mMobileNo
        proxyUnmanagedCopy.setMobileNo(proxyRealmSource.getMobileNo());

        // mCustomerId
        proxyUnmanagedCopy.setAccount(proxyRealmSource.getAccount());

        // u_ID
        proxyUnmanagedCopy.setUId(proxyRealmSource.getUId());

        // year
        proxyUnmanagedCopy.setYear(proxyRealmSource.getYear());

        return unmanagedObject;
    }

    /**
     * Writes all fifteen values of newObject onto the row that copyOrUpdate found with the same
     * mUserID, and returns realmObject, the proxy copyOrUpdate already cached for newObject,
     * instead of a new one.
     */
    static UserModel update(Realm realm, UserModelColumnInfo columnInfo, UserModel realmObject, UserModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        UserModel realmObjectSource = newObject;
        Table table = realm.getTable(UserModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.countTaskIndex, realmObjectSource.getCountTask());
        builder.addString(columnInfo.smsLinkIndex, realmObjectSource.getSmsLink());
        builder.addString(columnInfo.smsSenderIndex, realmObjectSource.getSmsSender());
        builder.addString(columnInfo.smsUserIndex, realmObjectSource.getSmsUser());
        builder.addString(columnInfo.userIdIndex, realmObjectSource.getUserId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getName());
        builder.addInteger(columnInfo.branchIdIndex, realmObjectSource.getBranchId());
        builder.addString(columnInfo.emailIndex, realmObjectSource.getEmail());
        builder.addString(columnInfo.profileCodeIndex, realmObjectSource.getProfileCode());
        builder.addString(columnInfo.passwordIndex, realmObjectSource.getPassword());
        builder.addBoolean(columnInfo.inactiveIndex, realmObjectSource.getInactive());
        builder.addString(columnInfo.mobileNoIndex, realmObjectSource.getMobileNo());
        builder.addString(columnInfo.accountIndex, realmObjectSource.getAccount());
        builder.addInteger(columnInfo.uIdIndex, realmObjectSource.getUId());
        builder.addInteger(columnInfo.yearIndex, realmObjectSource.getYear());
        // The collected values are applied to the existing row by this one call, under the import
        // flags given to the builder.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy prints a fixed marker instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields appear in schema order, each in braces. For example, a row with every string
        // null, mBranchNo 3, mInactive null, u_ID 7 and year 0 prints as "UserModel =
        // proxy[{mCountTask:null},...,{mBranchNo:3},...,{u_ID:7},{year:0}]".
        StringBuilder stringBuilder = new StringBuilder("UserModel = proxy[");
        stringBuilder.append("{mCountTask:");
        stringBuilder.append(getCountTask() != null ? getCountTask() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mSMSLink:");
        stringBuilder.append(getSmsLink() != null ? getSmsLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mSMSSndr:");
        stringBuilder.append(getSmsSender() != null ? getSmsSender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mSMSUser:");
        stringBuilder.append(getSmsUser() != null ? getSmsUser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mUserID:");
        stringBuilder.append(getUserId() != null ? getUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mUserName:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBranchNo:");
        stringBuilder.append(getBranchId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEmail:");
        stringBuilder.append(getEmail() != null ? getEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPNo:");
        stringBuilder.append(getProfileCode() != null ? getProfileCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPass:");
        stringBuilder.append(getPassword() != null ? getPassword() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mInactive:");
        // A null mInactive prints the text null, and a set value prints as true or false.
        stringBuilder.append(getInactive() != null ? getInactive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMobileNo:");
        stringBuilder.append(getMobileNo() != null ? getMobileNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCustomerId:");
        stringBuilder.append(getAccount() != null ? getAccount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{u_ID:");
        stringBuilder.append(getUId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{year:");
        stringBuilder.append(getYear());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key using 17 as the seed and 31 as the
        // multiplier. Version and frozen state, which equals also compares, are left out, so
        // proxies that are equal still share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves. Key 5 gives 5, while key
        // 4294967297 (2^32 + 1) gives 4294967296, which becomes 0 when cast to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; an unmanaged UserModel never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxy aUserModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxy)o;

        BaseRealm otherRealm = aUserModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (otherRealmPath != null ? !otherRealmPath.equals(realmPath) : realmPath != null) return false;
        // A frozen and a live proxy of the same row are unequal, and so are two proxies whose
        // realms are at different versions.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are never compared, so two distinct rows holding identical values are
        // unequal, while two proxies on the same row at the same version are equal.
        if (proxyState.getRow$realm().getObjectKey() != aUserModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
