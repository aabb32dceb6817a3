/*
 * Stores a region entry in Realm and can be serialized; its id, province id and two names come
 * from REGID, PROVID, REGNE and REGNA. updateAuxValue works out the display text and toString only
 * returns it, so toString gives null until updateAuxValue or setAuxValue has run. provId carries
 * the same PROVID key that RemittanceGovernorate uses for its own id.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class RemittanceRegion extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxyInterface, Serializable {

    @SerializedName("REGID")
    private String regId;

    public String getProvId() {
        return provId;
    }

    public void setProvId(String provId) {
        this.provId = provId;
    }

    /**
     * Holds the PROVID value of the province this region belongs to. Any filtering of regions by
     * province compares against this text.
     */
    @SerializedName("PROVID")
    private String provId;
    @SerializedName("REGNE")
    private String regNameE;
    @SerializedName("REGNA")
    private String regNameA;
    /**
     * Cached display name with no JSON key; it is null after deserialization until it is
     * explicitly set.
     */
    private String auxValue;

    public RemittanceRegion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getRegNameA() {
        return regNameA;
    }

    public void setRegNameA(String regNameA) {
        this.regNameA = regNameA;
    }

    public String getRegNameE() {
        return regNameE;
    }

    public void setRegNameE(String regNameE) {
        this.regNameE = regNameE;
    }

    public void setAuxValue(String auxValue) {
        this.auxValue = auxValue;
    }

    public String getAuxValue() {
        return auxValue;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    /**
     * Alias getters: getProvIdText reads provId and getRegIdText reads regId.
     */
    public String getProvIdText() {
        return getProvId();
    }
    public String getRegIdText() {
        return getRegId();
    }

    /**
     * Language 1 always takes REGNA, even when it is null. Any other value takes REGNE unless
     * REGNE is null or empty, then falls back to REGNA; for example, REGNE null with REGNA "Y"
     * caches "Y".
     */
    public void updateAuxValue(int language){
        if(language == 1)
            setAuxValue(getRegNameA());
        else
            setAuxValue( (getRegNameE() != null && !TextUtils.isEmpty(getRegNameE())) ? getRegNameE(): getRegNameA());
    }

    @Override
    public String toString() {
        return getAuxValue();
    }
}
