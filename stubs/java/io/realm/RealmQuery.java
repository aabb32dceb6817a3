/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * A query over one class's rows (or over the rows of a RealmResults): equalTo conditions joined
 * by AND, then findAll, findFirst or max.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final RealmResults<E> base;
    private final List<Long> columns = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, RealmResults<E> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
        this.base = base;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqual(fieldName, value, RealmFieldType.STRING);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqual(fieldName, value, RealmFieldType.INTEGER);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqual(fieldName, value, RealmFieldType.INTEGER);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqual(fieldName, value, RealmFieldType.BOOLEAN);
    }

    private RealmQuery<E> addEqual(String fieldName, Object value, RealmFieldType type) {
        realm.checkIfValid();
        long column = columnKey(fieldName);
        if (table.getColumnType(column) != type) {
            throw new IllegalArgumentException(String.format("Invalid query: field '%s' in class '%s' is of type %s, not %s.",
                    fieldName, table.getClassName(), table.getColumnType(column), type));
        }
        columns.add(column);
        values.add(value);
        return this;
    }

    private long columnKey(String fieldName) {
        long column = table.getColumnKey(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.",
                    fieldName, table.getClassName()));
        }
        return column;
    }

    /** The keys of the matching rows, in insertion order. */
    long[] matchingKeys() {
        long[] candidates = base != null ? base.keys() : table.keys();
        long[] matches = new long[candidates.length];
        int count = 0;
        for (long key : candidates) {
            if (!table.hasRow(key)) {
                continue;
            }
            boolean match = true;
            for (int i = 0; i < columns.size() && match; i++) {
                Object stored = table.getValue(columns.get(i), key);
                Object wanted = io.realm.internal.TableData.normalize(table.getColumnType(columns.get(i)), values.get(i));
                match = wanted == null ? stored == null : wanted.equals(stored);
            }
            if (match) {
                matches[count++] = key;
            }
        }
        return java.util.Arrays.copyOf(matches, count);
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, this);
    }

    /** The first matching object, managed, or null. */
    public E findFirst() {
        realm.checkIfValid();
        long[] keys = matchingKeys();
        return keys.length == 0 ? null : realm.get(clazz, keys[0]);
    }

    /** The largest value of a number field among the matches (Long or Double), or null when none match. */
    public Number max(String fieldName) {
        realm.checkIfValid();
        long column = columnKey(fieldName);
        RealmFieldType type = table.getColumnType(column);
        if (type != RealmFieldType.INTEGER && type != RealmFieldType.DOUBLE && type != RealmFieldType.FLOAT) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch - " + type + " is not a number.");
        }
        Number max = null;
        for (long key : matchingKeys()) {
            Number value = (Number) table.getValue(column, key);
            if (value != null && (max == null || Double.compare(value.doubleValue(), max.doubleValue()) > 0)) {
                max = value;
            }
        }
        return max;
    }
}
