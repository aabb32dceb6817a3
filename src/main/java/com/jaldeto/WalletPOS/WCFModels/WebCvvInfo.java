/*
 * Gson-mapped CVV value and expiry strings ("cvvalue", "cvvexp"), with no accessors.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class WebCvvInfo {

    @SerializedName("cvvalue")
    private String cvvValue;

    @SerializedName("cvvexp")
    private String cvvExpiry;
}
