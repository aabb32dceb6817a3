/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * One class's table as one Realm sees it: reads and writes go to the shared TableData, writes only
 * inside that Realm's write transaction. The static native* methods reach a table through the
 * number getNativePtr returns.
 */
package io.realm.internal;

import io.realm.BaseRealm;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * In-memory table view for one class: each read or write locks the shared state, and writes first
 * require the owning Realm's write transaction and raise the shared modification counter. The
 * value getNativePtr returns is a counter starting at 1, which the static native* methods map back
 * to a Table through a static registry, unlike Realm, where it is the address of a native table.
 */
public class Table {

    public static final long NO_MATCH = -1;

    private static final Map<Long, Table> BY_POINTER = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_POINTER = new AtomicLong(1);

    private final BaseRealm realm;
    private final OsSharedRealm shared;
    private final String className;
    private final long nativePtr;

    public Table(BaseRealm realm, OsSharedRealm shared, String className) {
        this.realm = realm;
        this.shared = shared;
        this.className = className;
        this.nativePtr = NEXT_POINTER.getAndIncrement();
        BY_POINTER.put(nativePtr, this);
    }

    /** Forgets the pointer; called when the owning Realm closes. */
    public void release() {
        BY_POINTER.remove(nativePtr);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public String getName() {
        return "class_" + className;
    }

    /** Short name of getName. */
    public String r() {
        return getName();
    }

    public String getClassName() {
        return className;
    }

    public OsSharedRealm getSharedRealm() {
        return shared;
    }

    public BaseRealm getRealm() {
        return realm;
    }

    TableData data() {
        TableData data = shared.tables.get(className);
        if (data == null) {
            throw new IllegalStateException("Table '" + className + "' no longer exists.");
        }
        return data;
    }

    void checkWritable() {
        if (!realm.isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public long size() {
        synchronized (shared) {
            return data().rows.size();
        }
    }

    /** The keys of every row, in insertion order. */
    public long[] keys() {
        synchronized (shared) {
            long[] keys = new long[data().rows.size()];
            int i = 0;
            for (Long key : data().rows.keySet()) {
                keys[i++] = key;
            }
            return keys;
        }
    }

    public void clear() {
        checkWritable();
        synchronized (shared) {
            data().rows.clear();
            shared.modifications++;
        }
    }

    public void removeRow(long key) {
        checkWritable();
        synchronized (shared) {
            data().rows.remove(key);
            shared.modifications++;
        }
    }

    public boolean hasRow(long key) {
        synchronized (shared) {
            TableData data = shared.tables.get(className);
            return data != null && data.rows.containsKey(key);
        }
    }

    public long getColumnKey(String columnName) {
        synchronized (shared) {
            return data().columnKey(columnName);
        }
    }

    public io.realm.RealmFieldType getColumnType(long columnKey) {
        synchronized (shared) {
            return data().columns.get((int) columnKey).type;
        }
    }

    public long getPrimaryKeyColumn() {
        synchronized (shared) {
            return data().primaryKeyColumn();
        }
    }

    /** The stored value of a row's column, or null; IllegalStateException for a deleted row. */
    public Object getValue(long columnKey, long rowKey) {
        synchronized (shared) {
            Object[] values = data().rows.get(rowKey);
            if (values == null) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            return values[(int) columnKey];
        }
    }

    public void setValue(long columnKey, long rowKey, Object value) {
        checkWritable();
        synchronized (shared) {
            TableData data = data();
            Object[] values = data.rows.get(rowKey);
            if (values == null) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            TableData.Column column = data.columns.get((int) columnKey);
            if (value == null && column.required) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + column.name + "' to null.");
            }
            values[(int) columnKey] = TableData.normalize(column.type, value);
            shared.modifications++;
        }
    }

    long createRow() {
        checkWritable();
        synchronized (shared) {
            shared.modifications++;
            return data().createRow();
        }
    }

    long createRowWithPrimaryKey(long pkColumnKey, Object value) {
        checkWritable();
        synchronized (shared) {
            TableData data = data();
            if (data.findFirst(pkColumnKey, value) != NO_MATCH) {
                throw new io.realm.exceptions.RealmPrimaryKeyConstraintException(
                        "Primary key value already exists: " + value + " .");
            }
            long key = data.createRow();
            shared.modifications++;
            data.rows.get(key)[(int) pkColumnKey] = TableData.normalize(data.columns.get((int) pkColumnKey).type, value);
            return key;
        }
    }

    public long findFirst(long columnKey, Object value) {
        synchronized (shared) {
            return data().findFirst(columnKey, value);
        }
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    /** Short name of findFirstNull. */
    public long f(long columnKey) {
        return findFirstNull(columnKey);
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    /** Short name of findFirstString. */
    public long g(long columnKey, String value) {
        return findFirstString(columnKey, value);
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    /** Short name of findFirstLong. */
    public long e(long columnKey, long value) {
        return findFirstLong(columnKey, value);
    }

    public UncheckedRow getUncheckedRow(long rowKey) {
        return new UncheckedRow(this, rowKey);
    }

    /** Short name of getUncheckedRow. */
    public UncheckedRow u(long rowKey) {
        return getUncheckedRow(rowKey);
    }

    /**
     * In this stub, setNull and the setString, setLong, setBoolean and setDouble setters below
     * ignore isDefault and all store through setValue, unlike Realm, which passes the flag to its
     * native layer to mark the write as a default value.
     */
    public void setNull(long columnKey, long rowKey, boolean isDefault) {
        setValue(columnKey, rowKey, null);
    }

    /** Short name of setNull. */
    public void H(long columnKey, long rowKey, boolean isDefault) {
        setNull(columnKey, rowKey, isDefault);
    }

    public void setString(long columnKey, long rowKey, String value, boolean isDefault) {
        setValue(columnKey, rowKey, value);
    }

    /** Short name of setString. */
    public void I(long columnKey, long rowKey, String value, boolean isDefault) {
        setString(columnKey, rowKey, value, isDefault);
    }

    public void setLong(long columnKey, long rowKey, long value, boolean isDefault) {
        setValue(columnKey, rowKey, value);
    }

    /** Short name of setLong. */
    public void G(long columnKey, long rowKey, long value, boolean isDefault) {
        setLong(columnKey, rowKey, value, isDefault);
    }

    public void setBoolean(long columnKey, long rowKey, boolean value, boolean isDefault) {
        setValue(columnKey, rowKey, value);
    }

    /** Short name of setBoolean. */
    public void E(long columnKey, long rowKey, boolean value, boolean isDefault) {
        setBoolean(columnKey, rowKey, value, isDefault);
    }

    public void setDouble(long columnKey, long rowKey, double value, boolean isDefault) {
        setValue(columnKey, rowKey, value);
    }

    /** Short name of setDouble. */
    public void F(long columnKey, long rowKey, double value, boolean isDefault) {
        setDouble(columnKey, rowKey, value, isDefault);
    }

    static Table fromPointer(long nativeTablePtr) {
        Table table = BY_POINTER.get(nativeTablePtr);
        if (table == null) {
            throw new IllegalStateException("No table behind pointer " + nativeTablePtr);
        }
        return table;
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        return fromPointer(nativeTablePtr).findFirstNull(columnKey);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        return fromPointer(nativeTablePtr).findFirstString(columnKey, value);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        return fromPointer(nativeTablePtr).findFirstLong(columnKey, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long rowKey, boolean isDefault) {
        fromPointer(nativeTablePtr).setNull(columnKey, rowKey, isDefault);
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long rowKey, String value, boolean isDefault) {
        fromPointer(nativeTablePtr).setString(columnKey, rowKey, value, isDefault);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        fromPointer(nativeTablePtr).setLong(columnKey, rowKey, value, isDefault);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long rowKey, boolean value, boolean isDefault) {
        fromPointer(nativeTablePtr).setBoolean(columnKey, rowKey, value, isDefault);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long rowKey, double value, boolean isDefault) {
        fromPointer(nativeTablePtr).setDouble(columnKey, rowKey, value, isDefault);
    }
}
