/*
 * Holds one package record from JSON and keeps every value, including balance, cost and expiry
 * date, as the string that was sent. No parsing happens here, so callers convert values
 * themselves, and a missing key leaves null.
 */
package com.jaldeto.WalletPOS.WCFModels;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

public class CurPackageModel {
    @SerializedName("Balance")
    private String balance;
    @SerializedName("offerid")
    private String offerId;
    @SerializedName("name_a")
    private String nameAr;
    @SerializedName("name_e")
    private String nameEn;
    /**
     * cost and loan are strings, so any arithmetic needs a parse first, which fails on null or
     * non-numeric text.
     */
    @SerializedName("cost")
    private String cost;
    @SerializedName("loan")
    private String loan;
    @SerializedName("addpost")
    private String addPost;
    @SerializedName("expdate")
    private String expDate;

    public String getBalance() {
        return balance;
    }

    public String getCost() {
        return cost;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getLoan() {
        return loan;
    }

    /**
     * Chooses between nameAr and nameEn through CommonMethods.getLocalizedText.
     */
    public String getLocalName(Context c) {
        return CommonMethods.getLocalizedText(nameAr, nameEn, true);
    }

    public String getOfferId() {
        return offerId;
    }

    public String getAddPost() {
        return addPost;
    }
}
