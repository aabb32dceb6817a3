/*
 * Stores a session time string that can be read from JSON and kept in Realm; reads go through
 * realmGet$sessionTime, so a managed Realm proxy can supply the stored value.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;


public class SessionModel extends RealmObject implements com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxyInterface {


    @SerializedName("SESSIONTIME")
    private String sessionTime;

    /**
     * When the instance is a Realm proxy, injects its object context at construction; a plain
     * instance skips this and uses the field directly.
     */
    public SessionModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getSessionTime() {
        return realmGet$sessionTime();
    }



    @Override
    public String realmGet$sessionTime() {
        return sessionTime;
    }

    @Override
    public void realmSet$sessionTime(String value) {
        sessionTime = value;
    }
}
