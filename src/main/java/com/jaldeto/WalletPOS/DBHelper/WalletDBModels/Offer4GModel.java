/*
 * Holds one offer, with an id, an amount and two names, read by Gson from "OFFER", "AMT", "A_NAME"
 * and "E_NAME". It is stored in Realm and is Serializable so it can be passed whole. Getters and
 * setters access the fields directly. getNameByLanguage chooses a display name from App.language
 * and falls back to a fixed text.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.App;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Offer4GModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxyInterface, Serializable {
    public String getMNameA() {
        return mNameA;
    }

    public void setMNameA(String mNameA) {
        this.mNameA = mNameA;
    }

    public String getMNameE() {
        return mNameE;
    }

    public void setMNameE(String mNameE) {
        this.mNameE = mNameE;
    }

    public String getMAmt() {
        return mAmt;
    }

    public void setMAmt(String mAmt) {
        this.mAmt = mAmt;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    @SerializedName("A_NAME")
    private String mNameA;


    @SerializedName("E_NAME")
    private String mNameE;

    /**
     * Package-private, unlike the other fields, and filled from the key "OFFER".
     */
    @SerializedName("OFFER")
    String offerId;

    public String getAmountText() {
        return getMAmt();
    }

    public String getOfferId() {
        return offerId;
    }

    @SerializedName("AMT")
    private String mAmt;

    /**
     * Realm proxies get their Realm context injected here; plain instances skip it.
     */
    public Offer4GModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Only language 1 with a non-empty nameA, or language 2 with a non-empty nameE, returns a real
     * name. There is no fallback to the other language. For example, language 1 with nameA "" and
     * nameE "X" returns "No Name", as does any other language value.
     */
    public String getNameByLanguage() {
        if (App.language == 1 && getMNameA() != null && !getMNameA().isEmpty()) {
            return getMNameA();
        } else if (App.language == 2 && getMNameE() != null && !getMNameE().isEmpty()) {
            return getMNameE();
        } else
            return "No Name";


    }

    public String getOfferIdText() {
        return getOfferId();
    }

    /**
     * Lists all four fields for display or logging; a null field prints as "null".
     */
    @Override
    public String toString() {
        return "AdenNetPackageModel{" +
                "mNameA='" + getMNameA() + '\'' +
                ", mNameE='" + getMNameE() + '\'' +
                ", offerId=" + getOfferId() +
                ", mAmt='" + getMAmt() + '\'' +
                '}';
    }
}
