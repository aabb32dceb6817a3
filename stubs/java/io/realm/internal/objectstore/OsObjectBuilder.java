/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * Gathers one object's column values, then writes them as a new row (createNewObject) or onto the
 * row that has the same primary key (updateExistingTopLevelObject).
 */
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.internal.OsObject;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    /** Short name of addString. */
    public void e(long columnKey, String value) {
        addString(columnKey, value);
    }

    public void addInteger(long columnKey, Integer value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Long value) {
        values.put(columnKey, value);
    }

    /** Short name of addInteger(long, Integer). */
    public void c(long columnKey, Integer value) {
        addInteger(columnKey, value);
    }

    /** Short name of addInteger(long, Long). */
    public void d(long columnKey, Long value) {
        addInteger(columnKey, value);
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    /** Short name of addBoolean. */
    public void a(long columnKey, Boolean value) {
        addBoolean(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        values.put(columnKey, value);
    }

    /** Short name of addDouble. */
    public void b(long columnKey, Double value) {
        addDouble(columnKey, value);
    }

    public UncheckedRow createNewObject() {
        long pkColumn = table.getPrimaryKeyColumn();
        long key = pkColumn >= 0
                ? OsObject.createRowWithPrimaryKey(table, pkColumn, values.get(pkColumn))
                : OsObject.createRow(table);
        write(key, pkColumn);
        return table.getUncheckedRow(key);
    }

    /** Short name of createNewObject. */
    public UncheckedRow f() {
        return createNewObject();
    }

    public void updateExistingTopLevelObject() {
        long pkColumn = table.getPrimaryKeyColumn();
        if (pkColumn < 0) {
            throw new IllegalStateException("Table '" + table.getClassName() + "' has no primary key.");
        }
        long key = table.findFirst(pkColumn, values.get(pkColumn));
        if (key == Table.NO_MATCH) {
            throw new IllegalStateException("No object with primary key " + values.get(pkColumn) + " to update.");
        }
        write(key, pkColumn);
    }

    /** Short name of updateExistingTopLevelObject. */
    public void h() {
        updateExistingTopLevelObject();
    }

    private void write(long key, long pkColumn) {
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            if (entry.getKey() != pkColumn) {
                table.setValue(entry.getKey(), key, entry.getValue());
            }
        }
    }
}
