/*
 * Holds one package row as a Realm-stored object whose fields Gson fills from upper-case JSON keys
 * such as A_NAME, AMT and CATNO. Every value, the amount included, stays a string. The alias
 * getters return those strings unchanged. getLocalizedName reads the shared App.language value on
 * each call to choose between the Arabic and English names.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.App;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class YPackage extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxyInterface, Serializable {

    @SerializedName("A_NAME")
    private String arabicName;

    @SerializedName("E_NAME")
    private String englishName;

    @SerializedName("AMT")
    private String amount;

    @SerializedName("OFFERID")
    private String offerId;

    public void setCatNo(String catNo) {
        this.catNo = catNo;
    }

    @SerializedName("CATNO")
    private String catNo;


    public YPackage() {
        // When Realm builds this object through its proxy subclass, the proxy is given its object
        // context here, before any field access. A plain new YPackage() skips this branch.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getArabicName() {
        return arabicName;
    }

    public void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    public String getCatNo() {
        return catNo;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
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

    // Alias for amount
    public String getFormattedAmount() {
        return getAmount();
    }

    // Alias for offerId
    public String getOfferIdValue() {
        return offerId;
    }

    // Alias for catNo
    public String getCatNoDisplay() {
        return getCatNo();
    }

    // Localized name based on language
    public String getLocalizedName() {
        // Language 1 returns the Arabic name. Any other value, including 2, returns the English
        // name, which may be null.
        if (App.language == 1) {
            return getArabicName();
        }
        return getEnglishName();
    }

    // Alias for offerId
    public String getOfferIdDisplay() {
        return getOfferIdValue();
    }
}
