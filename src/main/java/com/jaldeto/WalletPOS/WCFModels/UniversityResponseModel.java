/*
 * Gson model holding a name, an amount and a description, read from the "NAME", "AMT" and "Desc"
 * keys; the amount stays a String.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class UniversityResponseModel {
    @SerializedName("NAME")
    private String name;

    @SerializedName("AMT")
    private String amount;

    @SerializedName("Desc")
    private String description;

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }
}
