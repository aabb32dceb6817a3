/*
 * Gson model whose only field is written as "showSenderName"; toString serializes the whole object
 * to JSON with a new Gson.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class Wasel {
    @SerializedName("showSenderName")
    private String senderName;

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
