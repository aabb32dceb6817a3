/*
 * Stores one mobile package offer as a Realm object filled by Gson from JSON. The offer id is kept
 * in two fields, one per key spelling (OFFER_ID and offerid), and getOfferIdDisplay merges them.
 * getDisplayName chooses the Arabic or English offer text from the shared App.language value.
 * packageType is the only numeric field; it has no explicit JSON key and can be set through either
 * of two setters.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.App;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class YemenMobilePackageModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxyInterface, Serializable {

    @SerializedName("OFFER_ID")
    private String offerIdCaps;
    @SerializedName("offerid")
    private String offerIdSmall;
    @SerializedName("COST")
    private String cost;
    @SerializedName("A_NAME")
    private String nameA;
    @SerializedName("OFFER_A")
    private String offerA;
    @SerializedName("E_NAME")
    private String nameE;
    @SerializedName("OFFER_E")
    private String offerE;
    @SerializedName("LINE_TYPE")
    private String lineType;
    /**
     * Holds 0 until setPackageType or setPackageTypeValue assigns it.
     */
    @NonNull
    private int packageType;

    public int getPackageType() {
        return packageType;
    }

    public String getOfferE() {
        return offerE;
    }

    public void setOfferE(String offerE) {
        this.offerE = offerE;
    }

    public void setOfferA(String offerA) {
        this.offerA = offerA;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getOfferIdCaps() {
        return offerIdCaps;
    }

    public String getOfferA() {
        return offerA;
    }

    public YemenMobilePackageModel() {
        // If Realm created this instance as its proxy subclass, the proxy receives its object
        // context here, before any getter or setter touches Realm data.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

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

    // Alias for cost
    public String getCostDisplay() {
        return getCost();
    }

    // Prefers the lower-case offer id, falling back to the upper-case one
    public String getOfferIdDisplay() {
        // When both ids are present, offerid "5" and OFFER_ID "7" give "5". Only a null offerid
        // falls through, so an empty offerid string still beats a filled OFFER_ID. The method
        // returns null only when both fields are null.
        if (getOfferIdSmall() != null) {
            return getOfferIdSmall();
        }
        if (getOfferIdCaps() != null) {
            return getOfferIdCaps();
        }
        return null;
    }

    /**
     * Returns display name based on current language
     */
    public String getDisplayName() {
        // Uses the OFFER_A and OFFER_E texts, not the A_NAME and E_NAME names. For example,
        // language 1 with an empty OFFER_A gives "No Name" even when OFFER_E has text, because
        // there is no cross-language fallback. Any language value other than 1 or 2 also gives "No
        // Name".
        if (App.language == 1 && getOfferA() != null && !getOfferA().isEmpty()) {
            return getOfferA();
        } else if (App.language == 2 && getOfferE() != null && !getOfferE().isEmpty()) {
            return getOfferE();
        }
        return "No Name";
    }

    public void setPackageTypeValue(int value) {
        // Delegates to setPackageType, so both setters write the same field.
        setPackageType(value);
    }

    /**
     * Setter for OFFER_ID
     */
    public void setOfferIdCaps(String offerIdCaps) {
        this.offerIdCaps = offerIdCaps;
    }

    /**
     * Setter for offerid
     */
    public void setOfferIdSmall(String offerIdSmall) {
        this.offerIdSmall = offerIdSmall;
    }

    /**
     * Setter for packageType
     */
    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    /**
     * Setter for LineType
     */
    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public String getOfferIdSmall() {
        return offerIdSmall;
    }

    public String getCost() {
        return cost;
    }

    public String getLineType() {
        return lineType;
    }

    @Override
    public String toString() {
        // Null string fields appear as the text null through string concatenation, and packageType
        // prints as its int value.
        return "YemenMobilePackage{" +
                ", mOfferIDCaps='" + getOfferIdCaps() + '\'' +
                ", mOfferIDSmall='" + getOfferIdSmall() + '\'' +
                ", mCost='" + getCost() + '\'' +
                ", mNameA='" + getNameA() + '\'' +
                ", mOfferA='" + getOfferA() + '\'' +
                ", mNameE='" + getNameE() + '\'' +
                ", mOfferE='" + getOfferE() + '\'' +
                ", mLineType='" + getLineType() + '\'' +
                ", mPackageType=" + getPackageType() +
                '}';
    }
}
