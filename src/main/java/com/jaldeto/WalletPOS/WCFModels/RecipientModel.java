/*
 * Carries only the recipient NAME string from a JSON reply, with one getter.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class RecipientModel {
    @SerializedName("NAME")
    private String name;

    public String getName() {
        return name;
    }
}
