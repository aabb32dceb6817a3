/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * One class's fields, as a migration sees and changes them.
 */
package io.realm;

import io.realm.internal.TableData;

import java.util.LinkedHashSet;
import java.util.Set;

public class RealmObjectSchema {
    private final RealmSchema schema;
    private final TableData data;

    RealmObjectSchema(RealmSchema schema, TableData data) {
        this.schema = schema;
        this.data = data;
    }

    public String getClassName() {
        return data.className;
    }

    public Set<String> getFieldNames() {
        Set<String> names = new LinkedHashSet<>();
        for (TableData.Column column : data.columns) {
            names.add(column.name);
        }
        return names;
    }

    public boolean hasField(String fieldName) {
        return data.columnKey(fieldName) >= 0;
    }

    /** Adds a column; a primitive type makes it required (never null), its rows get the type's default. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        schema.checkMutable();
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (hasField(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + fieldName);
        }
        RealmFieldType type;
        // Only strings, the integer kinds, booleans, doubles and floats are accepted here; Realm
        // also accepts field types such as Date and byte[].
        if (fieldType == String.class) {
            type = RealmFieldType.STRING;
        } else if (fieldType == int.class || fieldType == Integer.class || fieldType == long.class || fieldType == Long.class
                || fieldType == short.class || fieldType == Short.class || fieldType == byte.class || fieldType == Byte.class) {
            type = RealmFieldType.INTEGER;
        } else if (fieldType == boolean.class || fieldType == Boolean.class) {
            type = RealmFieldType.BOOLEAN;
        } else if (fieldType == double.class || fieldType == Double.class) {
            type = RealmFieldType.DOUBLE;
        } else if (fieldType == float.class || fieldType == Float.class) {
            type = RealmFieldType.FLOAT;
        } else {
            throw new IllegalArgumentException(String.format("Realm doesn't support this field type: %s(%s)", fieldName, fieldType));
        }
        synchronized (schema) {
            data.addColumn(fieldName, type, false, fieldType.isPrimitive());
        }
        schema.changed();
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        schema.checkMutable();
        long key = data.columnKey(currentFieldName);
        if (key < 0) {
            throw new IllegalArgumentException(currentFieldName + " does not exist.");
        }
        if (hasField(newFieldName)) {
            throw new IllegalArgumentException(getClassName() + " already has a field named: " + newFieldName);
        }
        data.columns.get((int) key).name = newFieldName;
        schema.changed();
        return this;
    }
}
