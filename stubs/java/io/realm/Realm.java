/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * A Realm: opened per thread and configuration path (getInstance returns the same instance on the
 * same thread until it is closed as often as it was opened), over the rows that every Realm of that
 * path shares. Objects go in and out through the app's DefaultRealmModuleMediator and proxies.
 */
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.TableData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm extends BaseRealm {

    /** Work done inside one write transaction by executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    static volatile Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);
    private static final Map<String, byte[]> KEYS = new HashMap<>();

    private int referenceCount = 1;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A new Application is a new process (Robolectric starts one per test): its files directory.
        if (applicationContext != appContext) {
            // Unlike Realm, which sets the context and default configuration only on the first
            // init in a process, this stub replaces both whenever a different application context
            // arrives, so a configuration passed to setDefaultConfiguration before that is
            // dropped.
            applicationContext = appContext;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = OPEN.get();
        Realm realm = open.get(configuration.getPath());
        // An open instance for the path is returned whatever the other settings of the given
        // configuration are, such as key, schema version or migration; Realm throws instead when a
        // configuration that differs from the open one is used for the same file.
        if (realm != null) {
            realm.referenceCount++;
            return realm;
        }
        realm = new Realm(configuration);
        realm.openSchema();
        open.put(configuration.getPath(), realm);
        return realm;
    }

    /**
     * Makes the shared state match the module's schema: on first open it is created; with a higher
     * schema version the migration runs, or the rows are dropped if deleteRealmIfMigrationNeeded.
     */
    private void openSchema() {
        RealmProxyMediator mediator = RealmConfiguration.getSchemaMediator();
        OsSharedRealm shared = sharedRealm;
        synchronized (KEYS) {
            byte[] key = configuration.getEncryptionKey();
            if (KEYS.containsKey(getPath()) && shared.schemaVersion >= 0
                    && !Arrays.equals(KEYS.get(getPath()), key)) {
                throw new IllegalArgumentException("Realm file decryption failed: the key differs from the one the Realm at "
                        + getPath() + " was created with.");
            }
            KEYS.put(getPath(), key);
        }
        shared.writeLock.lock();
        try {
            long wanted = configuration.getSchemaVersion();
            if (shared.schemaVersion >= 0 && wanted < shared.schemaVersion) {
                throw new IllegalArgumentException(String.format(java.util.Locale.US,
                        "Provided schema version %d is less than last set version %d.", wanted, shared.schemaVersion));
            }
            if (shared.schemaVersion >= 0 && wanted > shared.schemaVersion) {
                if (configuration.getMigration() != null) {
                    long old = shared.schemaVersion;
                    DynamicRealm dynamicRealm = new DynamicRealm(configuration);
                    dynamicRealm.beginTransaction();
                    try {
                        configuration.getMigration().migrate(dynamicRealm, old, wanted);
                        dynamicRealm.commitTransaction();
                    } catch (RuntimeException e) {
                        dynamicRealm.cancelTransaction();
                        throw e;
                    } finally {
                        dynamicRealm.close();
                    }
                    String missing = missingFromSchema(mediator);
                    if (missing != null) {
                        if (!configuration.shouldDeleteRealmIfMigrationNeeded()) {
                            throw new RealmMigrationNeededException(getPath(), "Migration is required due to the following errors: " + missing);
                        }
                        shared.deleteAll();
                    }
                } else if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    shared.deleteAll();
                } else {
                    throw new RealmMigrationNeededException(getPath(), "Migration is required: schema version "
                            + shared.schemaVersion + " is stored, " + wanted + " is configured.");
                }
            }
            // With an unchanged schema version, this stub only adds missing classes and never
            // compares stored fields with the module's; Realm throws RealmMigrationNeededException
            // when the schema changed without a higher version.
            synchronized (shared) {
                Map<Class<? extends RealmModel>, OsObjectSchemaInfo> expected = mediator.h();
                for (OsObjectSchemaInfo info : expected.values()) {
                    if (!shared.tables.containsKey(info.getClassName())) {
                        shared.tables.put(info.getClassName(), TableData.fromSchema(info));
                    }
                }
                shared.schemaVersion = wanted;
            }
        } finally {
            shared.writeLock.unlock();
        }
    }

    /** A description of the first expected class or field the stored tables lack, or null. */
    private String missingFromSchema(RealmProxyMediator mediator) {
        synchronized (sharedRealm) {
            for (OsObjectSchemaInfo info : mediator.h().values()) {
                TableData data = sharedRealm.tables.get(info.getClassName());
                if (data == null) {
                    return "Class '" + info.getClassName() + "' has been added.";
                }
                for (OsObjectSchemaInfo.Property property : info.getProperties()) {
                    if (data.columnKey(property.name) < 0) {
                        return "Property '" + info.getClassName() + "." + property.name + "' has been added.";
                    }
                }
            }
        }
        return null;
    }

    RealmProxyMediator mediator() {
        return RealmConfiguration.getSchemaMediator();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends RealmModel> modelClass(RealmModel object) {
        return object instanceof RealmObjectProxy
                ? (Class<? extends RealmModel>) object.getClass().getSuperclass()
                : object.getClass();
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return getTable(mediator().n(clazz));
    }

    /** Short name of getTable. */
    public Table W0(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }

    /** A managed object for the row with this key. */
    <E extends RealmModel> E get(Class<E> clazz, long rowKey) {
        Table table = getTable(clazz);
        ColumnInfo columnInfo = schema.getColumnInfo(clazz);
        return mediator().s(clazz, this, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String>emptyList());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, null);
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        checkIfValidAndInTransaction();
        return mediator().c(this, object, false, new HashMap<RealmModel, RealmObjectProxy>(), toSet(flags));
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        checkHasPrimaryKey(modelClass(object));
        checkIfValidAndInTransaction();
        return mediator().c(this, object, true, new HashMap<RealmModel, RealmObjectProxy>(), toSet(flags));
    }

    public void insert(RealmModel object) {
        checkNotNullObject(object);
        checkIfValidAndInTransaction();
        mediator().q(this, Collections.singletonList(object));
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValidAndInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        mediator().q(this, objects);
    }

    public void insertOrUpdate(RealmModel object) {
        checkNotNullObject(object);
        checkHasPrimaryKey(modelClass(object));
        checkIfValidAndInTransaction();
        mediator().q(this, Collections.singletonList(object));
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValidAndInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        mediator().q(this, objects);
    }

    /** Removes every object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        getTable(clazz).clear();
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        if (realmObjects == null) {
            return new ArrayList<>(0);
        }
        checkIfValid();
        ArrayList<E> unmanaged = new ArrayList<>();
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new IdentityHashMap<>();
        for (E object : realmObjects) {
            checkValidObjectForDetach(object);
            unmanaged.add(mediator().e(object, maxDepth, cache));
        }
        return unmanaged;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        checkValidObjectForDetach(realmObject);
        return mediator().e(realmObject, Integer.MAX_VALUE, new IdentityHashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    /** Runs the transaction's work between beginTransaction and commitTransaction; cancels on a throw. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkIfValid();
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Closes this instance once it has been closed as often as getInstance returned it. */
    @Override
    public void close() {
        if (isClosed()) {
            return;
        }
        checkIfValid();
        if (--referenceCount > 0) {
            return;
        }
        OPEN.get().remove(getPath());
        doClose();
    }

    private static Set<ImportFlag> toSet(ImportFlag... flags) {
        Set<ImportFlag> set = EnumSet.noneOf(ImportFlag.class);
        if (flags != null) {
            set.addAll(Arrays.asList(flags));
        }
        return set;
    }

    private void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkHasPrimaryKey(Class<? extends RealmModel> clazz) {
        if (!mediator().p(clazz)) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    private void checkValidObjectForDetach(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!(object instanceof RealmObjectProxy) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }
}
