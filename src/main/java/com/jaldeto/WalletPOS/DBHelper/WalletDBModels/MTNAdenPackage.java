/*
 * Describes one package entry in Realm, read by Gson from "OFFERID", "A_NAME", "E_NAME", "AMT" and
 * "LINETYPE". It is Serializable so it can be passed whole. Getters and setters touch the fields
 * directly. The displayed name is not read from JSON: setNameByLanguage copies nameA or nameE into
 * name, and getName, getNameText and toString read that. Call setNameByLanguage before showing a
 * package, and again after a language change.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class MTNAdenPackage extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface, Serializable {
    private String name;

    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public String getMainID() {
        return mainID;
    }

    public void setMainID(String mainID) {
        this.mainID = mainID;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Defaults to 0, which is PAYMENT's value. Until setType or setTypeValue stores another value,
     * toString shows the amount.
     */
    private int type;

    /**
     * Although the field is called mainID, it is filled from the JSON key "LINETYPE", not
     * "MAINID".
     */
    @SerializedName("LINETYPE")
    private String mainID;

    @SerializedName("OFFERID")
    private String offer;

    @SerializedName("A_NAME")
    private String nameA;

    public String getNameA() {
        return nameA;
    }

    public void setNameA(String nameA) {
        this.nameA = nameA;
    }

    public String getNameE() {
        return nameE;
    }

    public void setNameE(String nameE) {
        this.nameE = nameE;
    }

    @SerializedName("E_NAME")
    private String nameE;

    public String getAmt() {
        return amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAmt(String amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    @SerializedName("AMT")
    private String amount;

    public enum ItemType {
        PAYMENT(0), PACKAGES(1);

        int value;

        ItemType(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    public String getAmountText() {
        return getAmt();
    }

    public String getMainIdText() {
        return getMainID();
    }

    public String getNameText() {
        return getName();
    }

    public String getOfferText() {
        return getOffer();
    }

    /**
     * Overwrites name. Language 1 copies nameA, and any other value copies nameE, including a null
     * one, which then makes getName return null.
     */
    public void setNameByLanguage(int language) {
        if (language == 1)
            setName(getNameA());
        else
            setName(getNameE());
    }

    public void setTypeValue(int type) {
        setType(type);
    }

    public int getType() {

        return type;
    }

    /**
     * Returns the amount when type is 0; otherwise it returns the name produced by
     * setNameByLanguage, or null if that was never called.
     */
    @Override
    public String toString() {
        if (getType() == ItemType.PAYMENT.getValue())
            return getAmt();

        return getName();
    }

    /**
     * Realm proxies get their Realm context injected here; plain instances skip it.
     */
    public MTNAdenPackage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
