package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Amount item cached in Realm and passed along as Serializable. type has no JSON key, so it stays
 * 0 (PAYMENT) until setType or setTypeValue is called.
 */
public class MTNAdenAmount extends RealmObject implements Serializable {
    private String name;
    @SerializedName("UNIT")
    private String unit;

    public void setUnit(String unit) {
        this.unit = unit;
    }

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

    private int type;

    @SerializedName("MAINID")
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


    public String getUnit() {
        return unit;
    }

    /**
     * These int values are what type holds; toString compares type against PAYMENT's value 0.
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
     * Language 1 returns nameA; any other value, including 0, returns nameE. There is no fallback
     * when the chosen name is null.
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

        return type;
    }

    /**
     * PAYMENT items show the amount string. Every other type shows name, which has no JSON key and
     * stays null unless set.
     */
    @Override
    public String toString() {
        if (getType() == ItemType.PAYMENT.getValue())
            return getAmt();

        return getName();
    }
}
