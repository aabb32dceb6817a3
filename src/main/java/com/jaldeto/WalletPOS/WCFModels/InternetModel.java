/*
 * Holds one internet package or balance record read from JSON by Gson, keeping every value as the
 * raw string the server sends, with getters and a localized description.
 */
package com.jaldeto.WalletPOS.WCFModels;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

public class InternetModel {

    @SerializedName("E_DES")
    private String englishDesc;

    @SerializedName("A_DES")
    private String arabicDesc;

    /**
     * Amounts, balances and dates stay strings here, so callers parse them before any arithmetic.
     */
    @SerializedName("AMT")
    private String amount;

    @SerializedName("MINAMT")
    private String minAmount;


    @SerializedName("USED")
    private String used;

    @SerializedName("TOTAL")
    private String total;

    @SerializedName("BALCALL")
    private String balanceCall;

    @SerializedName("BALNET")
    private String balanceNet;

    @SerializedName("DATE")
    private String date;

    public String getAmount() {
        return amount;
    }

    public String getBalanceNet() {
        return balanceNet;
    }

    public String getBalanceCall() {
        return balanceCall;
    }

    public String getDate() {
        return date;
    }

    public String getMinAmount() {
        return minAmount;
    }

    /**
     * Leaves the choice between the Arabic and English text to CommonMethods.getLocalizedText,
     * with the Arabic text passed first and true as the third argument.
     */
    public String getDescription(Context context) {
        return CommonMethods.getLocalizedText(arabicDesc, englishDesc, true);
    }

    public String getTotal() {
        return total;
    }



    public String getUsed() {
        return used;
    }
}
