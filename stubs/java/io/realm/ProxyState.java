/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * A managed proxy's link to its Realm and row. The proxies call it under short names (e for
 * getRow$realm, d for getRealm$realm, ...) and under the real ones; each short name calls the
 * real member.
 */
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {
    private final E model;
    private boolean underConstruction = true;
    private Row row;
    private BaseRealm realm;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    /** Short name of getRealm$realm. */
    public BaseRealm d() {
        return getRealm$realm();
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    /** Short name of setRealm$realm. */
    public void n(BaseRealm realm) {
        setRealm$realm(realm);
    }

    public Row getRow$realm() {
        return row;
    }

    /** Short name of getRow$realm. */
    public Row e() {
        return getRow$realm();
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    /** Short name of setRow$realm. */
    public void o(Row row) {
        setRow$realm(row);
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    /** Short name of getAcceptDefaultValue$realm. */
    public boolean c() {
        return getAcceptDefaultValue$realm();
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    /** Short name of setAcceptDefaultValue$realm. */
    public void k(boolean acceptDefaultValue) {
        setAcceptDefaultValue$realm(acceptDefaultValue);
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    /** Short name of setExcludeFields$realm. */
    public void m(List<String> excludeFields) {
        setExcludeFields$realm(excludeFields);
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    /** Short name of isUnderConstruction. */
    public boolean g() {
        return isUnderConstruction();
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    /** Short name of setConstructionFinished. */
    public void l() {
        setConstructionFinished();
    }
}
