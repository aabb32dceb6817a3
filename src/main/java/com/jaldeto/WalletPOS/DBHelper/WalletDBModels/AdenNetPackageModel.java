/*
 * Holds one package offer, its two names, amount, unit and an int offer id, filled from JSON keys
 * such as A_NAME and AMT and stored as a Realm object. Each public getter and setter goes through
 * one of the accessor pairs a/b, c/d, e/g, m/n and p6/r7, which read or write the matching private
 * field, so each field is touched in one place.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class AdenNetPackageModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface, Serializable {
    @SerializedName("A_NAME")
    private String nameA;
    @SerializedName("E_NAME")
    private String nameE;
    @SerializedName("AMT")
    private String amount;
    /**
     * Package-private, unlike the other fields; holds the OFFERID value read and written by
     * getOfferAdenNet and setOfferAdenNet, and is 0 until set.
     */
    @SerializedName("OFFERID")
    int OfferId;
    @SerializedName("UNIT")
    private String unit;

    public String getNameA() {
        return a();
    }

    public void setNameA(String nameA) {
        b(nameA);
    }

    public String getNameE() {
        return c();
    }

    public void setNameE(String nameE) {
        d(nameE);
    }

    public String getAmt() {
        return e();
    }

    public void setAmt(String amount) {
        g(amount);
    }
    /**
     * Same raw string as getAmt; no formatting is applied.
     */
    public String getAmountText() {
        return getAmt();
    }

    /**
     * 1 selects nameA; any other value, including 0 or -1, selects nameE, and either may be null.
     */
    public String getNameByLanguage(int languageType) {
        if (languageType == 1) {
            return getNameA();
        } else {
            return getNameE();
        }
    }

    public void setUnit(String unit) {
        m(unit);
    }

    public String getUnit() {
        return n();
    }

    public void setOfferAdenNet(int offerAdenNet) {
        p6(offerAdenNet);
    }

    public int getOfferAdenNet() {
        return r7();
    }

    @Override
    public String toString() {
        // Null fields print as the text null, e.g. a package with only nameA set shows
        // mNameE='null'.
        return "AdenNetPackageModel{" +
                "mNameA='" + getNameA() + '\'' +
                ", mNameE='" + getNameE() + '\'' +
                ", mOfferAdenNet=" + getOfferAdenNet() +
                ", mUnit='" + getUnit() + '\'' +
                ", mAmt='" + getAmt() + '\'' +
                '}';
    }

    /**
     * When this instance is a Realm proxy, its object context is attached before anything else
     * runs; a plain instance skips this.
     */
    public AdenNetPackageModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return nameA;
    }

    @Override
    public void b(String value) {
        nameA = value;
    }

    @Override
    public String c() {
        return nameE;
    }

    @Override
    public void d(String value) {
        nameE = value;
    }

    @Override
    public String e() {
        return amount;
    }

    @Override
    public void g(String value) {
        amount = value;
    }

    @Override
    public void m(String value) {
        unit = value;
    }

    @Override
    public String n() {
        return unit;
    }

    @Override
    public void p6(int value) {
        OfferId = value;
    }

    @Override
    public int r7() {
        return OfferId;
    }
}
