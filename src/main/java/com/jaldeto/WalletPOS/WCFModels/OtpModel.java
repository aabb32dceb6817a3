/*
 * Holds the OTP string from a JSON reply, read through one getter.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class OtpModel {
    @SerializedName("OTP")
    private String otp;

    public String getOtp() {
        return otp;
    }
}
