/*
 * Stores a package row in Realm and can be serialized; it has UNIT, AMT, A_NAME and E_NAME but no
 * offer id and no primary key. Fields are accessed directly. getAmountText and getUnitText mirror
 * the plain getters, and getLocalizedName chooses a name from a language value supplied by the
 * caller.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class SabafonPackageModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxyInterface, Serializable {
    @SerializedName("UNIT")
    private String unit;

    @SerializedName("AMT")
    private String amount;

    @SerializedName("A_NAME")
    private String aName;

    @SerializedName("E_NAME")
    private String eName;

    /**
     * The Realm context is injected only when Realm instantiates a managed proxy.
     */
    public SabafonPackageModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAName() {
        return aName;
    }

    public void setAName(String aName) {
        this.aName = aName;
    }

    public String getEName() {
        return eName;
    }

    public void setEName(String eName) {
        this.eName = eName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountText(){
        return getAmount();
    }

    /**
     * 1 gives aName and anything else gives eName, with no fallback to the other name when the
     * chosen one is null.
     */
    public String getLocalizedName(int language){
        return (language == 1) ? getAName() : getEName();
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitText(){
        return getUnit();
    }

    public String getUnit() {
        return unit;
    }
}
