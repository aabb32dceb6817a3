package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Gson maps the upper-case JSON keys onto these fields, and Realm stores them under the Java field
 * names.
 */
public class AdenNetPackageModel extends RealmObject implements Serializable {
    @SerializedName("A_NAME")
    private String nameA;
    @SerializedName("E_NAME")
    private String nameE;
    @SerializedName("AMT")
    private String amount;
    /**
     * This is an int, so it stays 0 when the JSON has no OFFERID.
     */
    @SerializedName("OFFERID")
    int OfferId;
    @SerializedName("UNIT")
    private String unit;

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

    public String getAmt() {
        return amount;
    }

    public void setAmt(String amount) {
        this.amount = amount;
    }
    public String getAmountText() {
        return getAmt();
    }

    /**
     * 1 selects getNameA; any other value, including 0, selects getNameE.
     */
    public String getNameByLanguage(int languageType) {
        if (languageType == 1) {
            return getNameA();
        } else {
            return getNameE();
        }
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public void setOfferAdenNet(int offerAdenNet) {
        OfferId = offerAdenNet;
    }

    public int getOfferAdenNet() {
        return OfferId;
    }

    @Override
    public String toString() {
        return "AdenNetPackageModel{" +
                "mNameA='" + getNameA() + '\'' +
                ", mNameE='" + getNameE() + '\'' +
                ", mOfferAdenNet=" + getOfferAdenNet() +
                ", mUnit='" + getUnit() + '\'' +
                ", mAmt='" + getAmt() + '\'' +
                '}';
    }
}
