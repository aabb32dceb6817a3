/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * The rows of one class, kept in memory: its columns (name, type, primary key) and a map from
 * object key to the row's values (String, Long, Boolean or Double per column, or null). Shared by
 * every Realm opened on the same configuration; the Table objects of each Realm read and write it.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TableData {

    public static final class Column {
        public String name;
        public final RealmFieldType type;
        public boolean primaryKey;
        public boolean required;

        Column(String name, RealmFieldType type, boolean primaryKey, boolean required) {
            this.name = name;
            this.type = type;
            this.primaryKey = primaryKey;
            this.required = required;
        }
    }

    public String className;
    public final List<Column> columns = new ArrayList<>();
    public LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
    public long nextKey;

    public TableData(String className) {
        this.className = className;
    }

    /** A table laid out as the schema info says, column keys in the same order. */
    public static TableData fromSchema(OsObjectSchemaInfo info) {
        TableData data = new TableData(info.getClassName());
        for (OsObjectSchemaInfo.Property property : info.getProperties()) {
            data.addColumn(property.name, property.type, property.primaryKey, property.required);
        }
        return data;
    }

    /** The schema info of this table as it is now. */
    public OsObjectSchemaInfo toSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", className, false, columns.size(), 0);
        for (Column column : columns) {
            builder.addPersistedProperty("", column.name, column.type, column.primaryKey, false, column.required);
        }
        return builder.build();
    }

    public long addColumn(String name, RealmFieldType type, boolean primaryKey, boolean required) {
        columns.add(new Column(name, type, primaryKey, required));
        Object defaultValue = required ? defaultValue(type) : null;
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            Object[] old = entry.getValue();
            Object[] grown = java.util.Arrays.copyOf(old, columns.size());
            grown[columns.size() - 1] = defaultValue;
            entry.setValue(grown);
        }
        return columns.size() - 1;
    }

    public void removeColumn(long columnKey) {
        int index = (int) columnKey;
        columns.remove(index);
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            Object[] old = entry.getValue();
            Object[] shrunk = new Object[old.length - 1];
            System.arraycopy(old, 0, shrunk, 0, index);
            System.arraycopy(old, index + 1, shrunk, index, old.length - index - 1);
            entry.setValue(shrunk);
        }
    }

    public long columnKey(String name) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    public long primaryKeyColumn() {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).primaryKey) {
                return i;
            }
        }
        return -1;
    }

    /** A new row, each required column holding its type's default and the others null. */
    public long createRow() {
        Object[] values = new Object[columns.size()];
        for (int i = 0; i < values.length; i++) {
            Column column = columns.get(i);
            values[i] = column.required ? defaultValue(column.type) : null;
        }
        long key = nextKey++;
        rows.put(key, values);
        return key;
    }

    /** The key of the first row whose column holds value (compared after normalize), or -1. */
    public long findFirst(long columnKey, Object value) {
        Object wanted = normalize(columns.get((int) columnKey).type, value);
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            Object stored = entry.getValue()[(int) columnKey];
            if (wanted == null ? stored == null : wanted.equals(stored)) {
                return entry.getKey();
            }
        }
        return -1;
    }

    /** Stores numbers of an INTEGER column as Long and of a DOUBLE column as Double. */
    public static Object normalize(RealmFieldType type, Object value) {
        if (value == null) {
            return null;
        }
        switch (type) {
            case INTEGER:
                return value instanceof Number ? (Object) ((Number) value).longValue() : value;
            case DOUBLE:
            case FLOAT:
                return value instanceof Number ? (Object) ((Number) value).doubleValue() : value;
            default:
                return value;
        }
    }

    static Object defaultValue(RealmFieldType type) {
        switch (type) {
            case INTEGER:
                return 0L;
            case BOOLEAN:
                return Boolean.FALSE;
            case DOUBLE:
            case FLOAT:
                return 0d;
            default:
                return "";
        }
    }

    /** A deep copy, kept by beginTransaction so that cancelTransaction can put it back. */
    public TableData copy() {
        TableData copy = new TableData(className);
        for (Column column : columns) {
            copy.columns.add(new Column(column.name, column.type, column.primaryKey, column.required));
        }
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            copy.rows.put(entry.getKey(), entry.getValue().clone());
        }
        copy.nextKey = nextKey;
        return copy;
    }
}
