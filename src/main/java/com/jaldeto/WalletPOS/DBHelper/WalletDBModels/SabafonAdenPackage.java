/*
 * Stores a package offer in Realm and can be serialized; it uses the same five JSON keys as
 * SabafonAdenAmount but has no primary key, so rows with the same unit can exist side by side.
 * Fields are read and written directly. getLocalizedName picks one of the two names from a
 * language value supplied by the caller.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class SabafonAdenPackage extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxyInterface, Serializable {

    @SerializedName("OFFERID")
    private String offerId;

    @SerializedName("UNIT")
    private String unit;

    @SerializedName("AMT")
    private String amount;

    @SerializedName("A_NAME")
    private String aName;

    @SerializedName("E_NAME")
    private String eName;

    /**
     * The Realm context is injected only for managed proxies.
     */
    public SabafonAdenPackage() {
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

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    /**
     * Alias of getAmount; getOfferIdText below is the same kind of alias for getOfferId.
     */
    public String getAmountText(){
        return getAmount();
    }

    public String getOfferId() {
        return offerId;
    }

    /**
     * Language 1 returns aName and any other value returns eName, with no fallback; for example,
     * language 2 with E_NAME missing gives null even when A_NAME is set.
     */
    public String getLocalizedName(int language){
        return (language == 1) ? getAName() : getEName();
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getOfferIdText() {
        return getOfferId();
    }

    public String getUnit() {
        return unit;
    }
}
