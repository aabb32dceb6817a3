/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * Base of the proxies' column-key holders: addColumnDetails finds a column's key by its name.
 */
package io.realm.internal;

public abstract class ColumnInfo {

    protected ColumnInfo(int mapSize) {
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        OsObjectSchemaInfo.Property property = objectSchemaInfo.getProperty(internalName);
        if (property == null) {
            throw new IllegalStateException("Property '" + objectSchemaInfo.getClassName() + "." + internalName
                    + "' is missing from the stored schema.");
        }
        return property.columnKey;
    }

    /** Short name of addColumnDetails. */
    protected final long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, internalName, objectSchemaInfo);
    }

    /** Copies the keys of src into dst; the proxies override this or its short name b. */
    protected void copy(ColumnInfo src, ColumnInfo dst) {
        b(src, dst);
    }

    /** Short name of copy. */
    protected void b(ColumnInfo src, ColumnInfo dst) {
    }
}
