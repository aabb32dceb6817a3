/*
 * Reads the Code, WALLET and NET strings from JSON into public fields; code and net also have
 * getters, while wallet is reached only through its field.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class RemRef {
    @SerializedName("Code")
    public String code;

    @SerializedName("WALLET")
    public String wallet;

    @SerializedName("NET")
    public String net;

    public String getCode() {
        return code;
    }

    public String getNet() {
        return net;
    }

}
