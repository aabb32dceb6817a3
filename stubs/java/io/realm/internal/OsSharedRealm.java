/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * The state of one Realm file, here one configuration path: its tables, its schema version, the
 * write lock that lets one transaction run at a time, and a version number that each commit
 * raises. One instance per path in the process; every Realm opened on that path shares it.
 */
package io.realm.internal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class OsSharedRealm {

    /** Identifies the state a Realm reads; equal for Realms that see the same commit. */
    public static final class VersionID {
        private final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version;
        }

        @Override
        public int hashCode() {
            return (int) (version ^ (version >>> 32));
        }

        @Override
        public String toString() {
            return "VersionID{" + version + "}";
        }
    }

    private static final Map<String, OsSharedRealm> BY_PATH = new HashMap<>();

    public final String path;
    public final Map<String, TableData> tables = new LinkedHashMap<>();
    public final ReentrantLock writeLock = new ReentrantLock();
    /** -1 until the first Realm on this path has set up the schema. */
    public long schemaVersion = -1;
    private long version;
    /** Raised by every change to a row or table; results use it to know when to look again. */
    public long modifications;
    private Map<String, TableData> savedTables;

    private OsSharedRealm(String path) {
        this.path = path;
    }

    /** The shared state for path, made empty on first use. */
    public static synchronized OsSharedRealm getInstance(String path) {
        OsSharedRealm shared = BY_PATH.get(path);
        if (shared == null) {
            shared = new OsSharedRealm(path);
            BY_PATH.put(path, shared);
        }
        return shared;
    }

    /** Drops every table and the schema version, as deleting the file does. */
    public synchronized void deleteAll() {
        tables.clear();
        schemaVersion = -1;
        version++;
        modifications++;
    }

    public synchronized VersionID getVersionID() {
        return new VersionID(version);
    }

    /** Called with the write lock held: keeps a copy of every table for a later rollback. */
    public synchronized void beginWrite() {
        savedTables = new LinkedHashMap<>();
        for (Map.Entry<String, TableData> entry : tables.entrySet()) {
            savedTables.put(entry.getKey(), entry.getValue().copy());
        }
    }

    public synchronized void commitWrite() {
        savedTables = null;
        version++;
    }

    /** Puts every table back as it was at beginWrite. */
    public synchronized void cancelWrite() {
        if (savedTables != null) {
            for (Map.Entry<String, TableData> entry : savedTables.entrySet()) {
                TableData live = tables.get(entry.getKey());
                TableData saved = entry.getValue();
                if (live == null) {
                    tables.put(entry.getKey(), saved);
                } else {
                    live.className = saved.className;
                    live.columns.clear();
                    live.columns.addAll(saved.columns);
                    live.rows = saved.rows;
                    live.nextKey = saved.nextKey;
                }
            }
            tables.keySet().retainAll(savedTables.keySet());
        }
        modifications++;
        savedTables = null;
    }
}
