/*
 * Stores a province entry in Realm and can be serialized; its id and two names come from PROVID,
 * PROVNE and PROVNA. toString only returns the cached auxValue, so updateAuxValue must run with
 * the current language before the entry is displayed. Until then, toString yields null.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class RemittanceGovernorate extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxyInterface, Serializable {
    @SerializedName("PROVID")
    private String provId;
    @SerializedName("PROVNE")
    private String provNameE;
    @SerializedName("PROVNA")
    private String provNameA;
    /**
     * Cached display name with no JSON key annotation; it stays null after deserialization until
     * updateAuxValue or setAuxValue runs.
     */
    private String auxValue;

    public void setProvId(String provId) {
        this.provId = provId;
    }

    public String getProvId() {
        return provId;
    }

    public void setProvNameE(String provNameE) {
        this.provNameE = provNameE;
    }

    public String getProvNameE() {
        return provNameE;
    }

    public void setAuxValue(String auxValue) {
        this.auxValue = auxValue;
    }

    public String getAuxValue() {
        return auxValue;
    }

    public void setProvNameA(String provNameA) {
        this.provNameA = provNameA;
    }

    /**
     * The Realm context is injected only when this is a managed proxy; plain instances skip the
     * branch.
     */
    public RemittanceGovernorate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Alias of getProvId.
     */
    public String getIdText(){
        return getProvId();
    }

    /**
     * Language 1 always takes the PROVNA name, even when it is null. Any other value prefers
     * PROVNE and falls back to PROVNA when PROVNE is null or empty; for example, PROVNE "" with
     * PROVNA "X" caches "X".
     */
    public void updateAuxValue(int language){
        if(language == 1)
            setAuxValue(getProvNameA());
        else
            setAuxValue( (getProvNameE() != null && !TextUtils.isEmpty(getProvNameE())) ? getProvNameE(): getProvNameA());
    }

    @Override
    public String toString() {
        return getAuxValue();
    }

    public String getProvNameA() {
        return provNameA;
    }
}
