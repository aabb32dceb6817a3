/*
 * Holds an Android link and a latest-version string from the JSON keys "ANDROID" and
 * "LASTVERSOIN", stored in Realm. getAndroidLinkText simply forwards to getAndroidLink.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class LinkModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxyInterface, Serializable {
    @SerializedName("ANDROID")
    private String androidLink;
    /**
     * The version is kept as text, so any version comparison must happen in the caller.
     */
    @SerializedName("LASTVERSOIN")
    private String lastVersion;

    public String getAndroidLink() {
        return androidLink;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }

    public String getAndroidLinkText() {
        return getAndroidLink();
    }

    public String getLastVersion() {
        return lastVersion;
    }

    /**
     * For a Realm-managed proxy instance, this attaches the object to its Realm context. A plain
     * new instance skips the step.
     */
    public LinkModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
