/*
 * Reads four integer fields from a JSON item; each key must hold a whole number in int range, or
 * Gson fails to parse it.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class MerItemModel {
    @SerializedName("REG_WMSCODE")
    private int regWmsCode;
    @SerializedName("C_CODE")
    private int customerCode;
    @SerializedName("ACTIVE")
    private int active;
    @SerializedName("MOBILE")
    private int mobile;
}
