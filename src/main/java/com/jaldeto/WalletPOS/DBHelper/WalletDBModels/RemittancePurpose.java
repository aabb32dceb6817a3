/*
 * Stores a remittance purpose in Realm and can be serialized; it holds a purpose id and name from
 * PURPOSEID and PURPOSENA, plus a network number from NETNO. Only one name is kept and there is no
 * language branch, so toString returns purposeName as is. It returns null when PURPOSENA was
 * missing.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class RemittancePurpose extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxyInterface, Serializable {

    @SerializedName("NETNO")
    private String netNo;
    @SerializedName("PURPOSEID")
    private String purposeId;
    @SerializedName("PURPOSENA")
    private String purposeName;

    /**
     * The Realm context is injected only when Realm creates a managed proxy.
     */
    public RemittancePurpose() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setNetNo(String netNo) {
        this.netNo = netNo;
    }

    public String getPurposeName() {
        return purposeName;
    }

    /**
     * getNo returns the network number, while getId below returns the purpose id. These two short
     * aliases read different fields.
     */
    public String getNo(){
        return getNetNo();
    }

    public String getId(){
        return getPurposeId();
    }


    public void setPurposeId(String purposeId) {
        this.purposeId = purposeId;
    }

    public String getPurposeId() {
        return purposeId;
    }

    @Override
    public String toString() {
        return getPurposeName();
    }

    public String getNetNo() {
        return netNo;
    }

    public void setPurposeName(String purposeName) {
        this.purposeName = purposeName;
    }
}
