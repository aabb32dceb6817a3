/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * A row of a Table, named by its object key.
 */
package io.realm.internal;

/**
 * Rows read and write the Table's in-memory values by object key with no native row behind them,
 * so isValid only asks whether the table still holds that key, unlike Realm's natively backed
 * rows.
 */
public class UncheckedRow implements Row {
    private final Table table;
    private final long key;

    UncheckedRow(Table table, long key) {
        this.table = table;
        this.key = key;
    }

    @Override
    public long getObjectKey() {
        return key;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public String getString(long columnKey) {
        return (String) table.getValue(columnKey, key);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.setValue(columnKey, key, value);
    }

    @Override
    public long getLong(long columnKey) {
        Object value = table.getValue(columnKey, key);
        return value == null ? 0 : ((Number) value).longValue();
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.setValue(columnKey, key, value);
    }

    @Override
    public boolean getBoolean(long columnKey) {
        Object value = table.getValue(columnKey, key);
        return value != null && (Boolean) value;
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.setValue(columnKey, key, value);
    }

    @Override
    public double getDouble(long columnKey) {
        Object value = table.getValue(columnKey, key);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    @Override
    public void setDouble(long columnKey, double value) {
        table.setValue(columnKey, key, value);
    }

    @Override
    public boolean isNull(long columnKey) {
        return table.getValue(columnKey, key) == null;
    }

    @Override
    public void setNull(long columnKey) {
        table.setValue(columnKey, key, null);
    }

    @Override
    public boolean isValid() {
        return table.hasRow(key);
    }
}
