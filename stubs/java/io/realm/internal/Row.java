/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * One object's row; the proxies read and write their fields through it.
 */
package io.realm.internal;

public interface Row {
    long getObjectKey();
    Table getTable();
    String getString(long columnKey);
    void setString(long columnKey, String value);
    long getLong(long columnKey);
    void setLong(long columnKey, long value);
    boolean getBoolean(long columnKey);
    void setBoolean(long columnKey, boolean value);
    double getDouble(long columnKey);
    void setDouble(long columnKey, double value);
    boolean isNull(long columnKey);
    void setNull(long columnKey);
    boolean isValid();

    /** Short name of getObjectKey. */
    default long N() {
        return getObjectKey();
    }

    /** Short name of getTable. */
    default Table g() {
        return getTable();
    }

    /** Short name of getString. */
    default String G(long columnKey) {
        return getString(columnKey);
    }

    /** Short name of setString. */
    default void f(long columnKey, String value) {
        setString(columnKey, value);
    }

    /** Short name of getLong. */
    default long m(long columnKey) {
        return getLong(columnKey);
    }

    /** Short name of setLong. */
    default void q(long columnKey, long value) {
        setLong(columnKey, value);
    }

    /** Short name of getBoolean. */
    default boolean l(long columnKey) {
        return getBoolean(columnKey);
    }

    /** Short name of setBoolean. */
    default void h(long columnKey, boolean value) {
        setBoolean(columnKey, value);
    }

    /** Short name of getDouble. */
    default double D(long columnKey) {
        return getDouble(columnKey);
    }

    /** Short name of setDouble. */
    default void L(long columnKey, double value) {
        setDouble(columnKey, value);
    }

    /** Short name of isNull. */
    default boolean u(long columnKey) {
        return isNull(columnKey);
    }

    /** Short name of setNull. */
    default void A(long columnKey) {
        setNull(columnKey);
    }
}
