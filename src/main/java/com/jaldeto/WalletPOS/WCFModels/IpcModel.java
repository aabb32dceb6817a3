/*
 * Wraps the single "code" string of a JSON reply, read by Gson and exposed through one getter.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class IpcModel {
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}
