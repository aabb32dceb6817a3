/*
 * Reads the same four integer keys as MerItemModel; each must hold a whole number in int range, or
 * Gson parsing fails.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class PosItemModel {
    @SerializedName("REG_WMSCODE")
    private int regWmsCode;
    @SerializedName("C_CODE")
    private int customerCode;
    @SerializedName("ACTIVE")
    private int active;
    @SerializedName("MOBILE")
    private int mobile;

}
