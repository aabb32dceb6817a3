/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * What Realm and DynamicRealm share: the configuration, the shared in-memory state of its path,
 * the thread it belongs to, its schema, and the write transaction. The generated proxies reach it
 * under short names (h, D, H, S; fields o, r; static x), each of which calls the real member or
 * holds the same value as the real field.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRealm implements Closeable {

    /** The values a proxy reads while it is being built (see RealmObjectProxy.realm$injectObjectContext). */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        /** Short name of set. */
        public void g(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public BaseRealm getRealm() {
            return realm;
        }

        /** Short name of getRealm. */
        public BaseRealm e() {
            return getRealm();
        }

        public Row getRow() {
            return row;
        }

        /** Short name of getRow. */
        public Row f() {
            return getRow();
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        /** Short name of getColumnInfo. */
        public ColumnInfo c() {
            return getColumnInfo();
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        /** Short name of getAcceptDefaultValue. */
        public boolean b() {
            return getAcceptDefaultValue();
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        /** Short name of getExcludeFields. */
        public List<String> d() {
            return getExcludeFields();
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }

        /** Short name of clear. */
        public void a() {
            clear();
        }
    }

    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);
    /** Short name of objectContext (the same object). */
    public static final ThreadLocal<RealmObjectContext> x = objectContext;

    final RealmConfiguration configuration;
    public final long threadId;
    /** Short name of threadId (the same value). */
    public final long o;
    public final OsSharedRealm sharedRealm;
    /** Short name of sharedRealm (the same object). */
    public final OsSharedRealm r;
    final RealmSchema schema;
    private final Map<String, Table> tables = new HashMap<>();
    private boolean closed;
    private boolean inTransaction;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.threadId = Thread.currentThread().getId();
        this.o = threadId;
        this.sharedRealm = OsSharedRealm.getInstance(configuration.getPath());
        this.r = sharedRealm;
        this.schema = new RealmSchema(this);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    /** Short name of getPath. */
    public String D() {
        return getPath();
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** Short name of getSchema. */
    public RealmSchema H() {
        return getSchema();
    }

    public boolean isFrozen() {
        return false;
    }

    /** Short name of isFrozen. */
    public boolean S() {
        return isFrozen();
    }

    /** Throws if this Realm is closed or is used from a thread other than the one that opened it. */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    /** Short name of checkIfValid. */
    public void h() {
        checkIfValid();
    }

    void checkIfValidAndInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    /** Waits for any other thread's transaction on this path to end, then starts one. */
    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        sharedRealm.writeLock.lock();
        sharedRealm.beginWrite();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        inTransaction = false;
        sharedRealm.commitWrite();
        sharedRealm.writeLock.unlock();
    }

    /** Puts every table back as it was when the transaction began. */
    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        inTransaction = false;
        sharedRealm.cancelWrite();
        sharedRealm.writeLock.unlock();
    }

    /** The table of a class (by its schema name), as this Realm sees it. */
    Table getTable(String className) {
        synchronized (tables) {
            Table table = tables.get(className);
            if (table == null) {
                table = new Table(this, sharedRealm, className);
                tables.put(className, table);
            }
            return table;
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        doClose();
    }

    /** Ends this instance: a running transaction is cancelled and the tables are released. */
    void doClose() {
        if (closed) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        synchronized (tables) {
            for (Table table : tables.values()) {
                table.release();
            }
            tables.clear();
        }
    }
}
