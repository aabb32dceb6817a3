/*
 * Holds the DeviceToken string from a JSON reply, returned by its single getter.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class TokenModel {
    @SerializedName("DeviceToken")
    private String deviceToken;

    public String getDeviceToken() {
        return deviceToken;
    }
}
