/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * Base class of the models. A managed object is one of the generated proxies, which carries its
 * Realm and row; an unmanaged one is a plain model object.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    /** Deletes a managed object's row; it must be done inside a write transaction. */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        Row row = proxyState.getRow$realm();
        if (row == null) {
            throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (proxyState.getRealm$realm() == null) {
            throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        proxyState.getRealm$realm().checkIfValid();
        row.getTable().removeRow(row.getObjectKey());
    }

    public final boolean isValid() {
        return isValid(this);
    }

    /** True for an unmanaged object, and for a managed one whose Realm is open and row still exists. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            Row row = proxyState.getRow$realm();
            return row != null && proxyState.getRealm$realm() != null && !proxyState.getRealm$realm().isClosed() && row.isValid();
        }
        return object != null;
    }

    /** Short name of isValid(E). */
    public static <E extends RealmModel> boolean g8(E object) {
        return isValid(object);
    }

    /** Objects of this store are never frozen. */
    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    /** Short name of isFrozen(E). */
    public static <E extends RealmModel> boolean d8(E object) {
        return isFrozen(object);
    }
}
