/*
 * Represents one amount or offer entry stored in Realm and read by Gson from keys such as "AMT",
 * "OFFERID", "MAINID", "A_NAME", "E_NAME" and "UNIT". The class is Serializable, so a whole object
 * can be passed as one value. Most public getters and setters go through the getM.../setM...
 * proxy-interface accessors, which here read and write the fields. unit is read and written
 * directly. The int type field decides what toString shows: the amount for PAYMENT (0) and the
 * name otherwise.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class MTNAdenAmount extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxyInterface, Serializable {
    private String name;
    @SerializedName("UNIT")
    private String unit;

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getOffer() {
        return getMOffer();
    }

    public void setOffer(String offer) {
        setMOffer(offer);
    }

    public String getMainID() {
        return getMMainID();
    }

    public void setMainID(String mainID) {
        setMMainID(mainID);
    }

    public void setType(int type) {
        setMType(type);
    }

    /**
     * An int defaults to 0, which equals PAYMENT's value. An entry whose type was never set
     * therefore shows its amount in toString.
     */
    private int type;

    @SerializedName("MAINID")
    private String mainID;

    @SerializedName("OFFERID")
    private String offer;

    @SerializedName("A_NAME")
    private String nameA;

    public String getNameA() {
        return getMNameA();
    }

    public void setNameA(String nameA) {
        setMNameA(nameA);
    }

    public String getNameE() {
        return getMNameE();
    }

    public void setNameE(String nameE) {
        setMNameE(nameE);
    }

    @SerializedName("E_NAME")
    private String nameE;

    public String getAmt() {
        return getMAmt();
    }

    public void setName(String name) {
        setMName(name);
    }

    public void setAmt(String amount) {
        setMAmt(amount);
    }

    public String getName() {
        return getMName();
    }

    @SerializedName("AMT")
    private String amount;


    public String getUnit() {
        return unit;
    }

    /**
     * Maps the two kinds of entry to the int stored in type. toString compares only against
     * PAYMENT, so any type other than 0 is treated like PACKAGES.
     */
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

    /**
     * Language 1 returns nameA. Every other value, such as 0 or 2, returns nameE. Unlike
     * setNameByLanguage in the sibling classes, this leaves the name field untouched.
     */
    public String getNameByLanguage(int language) {
        if (language == 1)
            return getNameA();
        else
            return getNameE();
    }

    public String getOfferText() {
        return getOffer();
    }

    public void setTypeValue(int type) {
        setType(type);
    }

    public int getType() {

        return getMType();
    }

    /**
     * Worked example: with type 0 and an amount of "500", this returns "500". With type 1 it
     * returns getName(), which can be null if no name was ever set.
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
    public MTNAdenAmount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Proxy-interface accessors with plain field access. For example, getMAmt and setMAmt handle
     * amount, and getMType and setMType handle type.
     */
    @Override
    public String getMNameA() {
        return nameA;
    }

    @Override
    public void setMNameA(String value) {
        nameA = value;
    }

    @Override
    public String getMNameE() {
        return nameE;
    }

    @Override
    public void setMNameE(String value) {
        nameE = value;
    }

    @Override
    public String getMMainID() {
        return mainID;
    }

    @Override
    public void setMMainID(String value) {
        mainID = value;
    }

    @Override
    public String getMOffer() {
        return offer;
    }

    @Override
    public void setMOffer(String value) {
        offer = value;
    }

    @Override
    public String getMAmt() {
        return amount;
    }

    @Override
    public void setMAmt(String value) {
        amount = value;
    }

    @Override
    public int getMType() {
        return type;
    }

    @Override
    public void setMType(int value) {
        type = value;
    }

    @Override
    public String getMName() {
        return name;
    }

    @Override
    public void setMName(String value) {
        name = value;
    }
}
