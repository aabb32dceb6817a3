/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * Flags for copy and insert; this store keeps every value it is given, so they change nothing.
 */
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
