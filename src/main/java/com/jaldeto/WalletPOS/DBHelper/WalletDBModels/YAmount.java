/*
 * Holds one offered amount with a category number, English and Arabic names, an amount and an
 * offer id, all as strings. Gson maps it from JSON, and Realm stores it without a primary key.
 * getLocalizedName picks a name from the app-wide App.language setting, and the *Text methods
 * return the getters' values unchanged. The class is Serializable as well as a Realm object.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.App;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class YAmount extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxyInterface, Serializable {

    @SerializedName("CATNO")
    private String categoryNo;
    /**
     * The JSON keys E_NAME, A_NAME and AMT fill MNameE, MNameA and MAmt, the names that Realm and
     * the getters use.
     */
    @SerializedName("E_NAME")
    private String MNameE;
    @SerializedName("A_NAME")
    private String MNameA;
    @SerializedName("AMT")
    private String MAmt;
    @SerializedName("OFFERID")
    private String offerId;

    /**
     * Injects the Realm object context only when the instance is a proxy.
     */
    public YAmount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCategoryNO() {
        return categoryNo;
    }

    public void setCategoryNO(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public String getMNameA() {
        return MNameA;
    }

    public void setMNameA(String nameArabic) {
        this.MNameA = nameArabic;
    }

    public String getMNameE() {
        return MNameE;
    }

    public void setMNameE(String nameEnglish) {
        this.MNameE = nameEnglish;
    }

    public String getMAmt() {
        return MAmt;
    }

    public void setMAmt(String amt) {
        this.MAmt = amt;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    /**
     * Reads App.language on every call, so the result follows the current setting. A value of 1
     * gives MNameA and any other value gives MNameE, either of which may be null.
     */
    public String getLocalizedName() {
        if (App.language == 1)
            return getMNameA();
        else
            return getMNameE();
    }

    public String getCategoryNoText(){
        return getCategoryNO();
    }

    public String getOfferIdText(){
        return getOfferId();
    }

    /**
     * Returns MAmt, the string from JSON key AMT, with no formatting and with null passed through.
     */
    public String getAmountText(){
        return getMAmt();
    }
}
