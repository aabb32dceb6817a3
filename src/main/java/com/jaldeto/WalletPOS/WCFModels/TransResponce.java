/*
 * Maps the TransId key of a JSON reply to a private string field.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class TransResponce {
    @SerializedName("TransId")
    private String transId;
}
