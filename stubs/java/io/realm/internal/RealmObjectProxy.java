/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * Implemented by every generated proxy. The proxies declare these two members under either their
 * real names or their short names (S6, l4), so each name has a default that calls the other; every
 * proxy overrides one of each pair.
 */
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    default ProxyState<?> realmGet$proxyState() {
        return S6();
    }

    /** Short name of realmGet$proxyState. */
    default ProxyState<?> S6() {
        return realmGet$proxyState();
    }

    default void realm$injectObjectContext() {
        l4();
    }

    /** Short name of realm$injectObjectContext. */
    default void l4() {
        realm$injectObjectContext();
    }

    /**
     * A detached copy and the depth it was made at. The proxies read these under the real names
     * (minDepth, object) or the short ones (a, b); each proxy keeps to one pair for the entries it
     * makes, and the constructor fills both.
     */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;
        /** Short name of minDepth. */
        public int a;
        /** Short name of object. */
        public final E b;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
            this.a = minDepth;
            this.b = object;
        }
    }
}
