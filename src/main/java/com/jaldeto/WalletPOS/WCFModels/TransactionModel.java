/*
 * Maps TransID and TransCode from a JSON reply to two private strings.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class TransactionModel {
    @SerializedName("TransID")
    private String transId;

    @SerializedName("TransCode")
    private String transCode;
}
