/*
 * Holds one amount entry in Realm, read by Gson from "MAINID", "OFFER", "A_NAME", "E_NAME" and
 * "AMT". Getters and setters access the fields directly. The type field and setNameByLanguage
 * control what toString shows. type 0 (PAYMENT, also the int default) shows the amount. Any other
 * type shows name, which setNameByLanguage fills from nameA or nameE.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MTNAmountsModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxyInterface {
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
     * Left at its default of 0, this selects the amount in toString. Set it to 1 through setType
     * or setTypeValue to show the name instead.
     */
    private int type;

    @SerializedName("MAINID")
    private String mainID;

    /**
     * The offer id comes from the key "OFFER"; the other two amount/package classes read "OFFERID"
     * instead.
     */
    @SerializedName("OFFER")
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
     * Language 1 copies nameA into name, and any other value copies nameE. A previous name is
     * always replaced, even by null.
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
     * Worked example: with type 1, after setNameByLanguage(1), this returns nameA. With type 0 it
     * returns the amount string.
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
    public MTNAmountsModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
