/*
 * Event carrying one verification code string, which only the constructor sets.
 */
package com.jaldeto.WalletPOS.EventBusModel;

import com.google.gson.annotations.SerializedName;

public class VerificationReceivedEvent {

    public String getCode() {
        return code;
    }

    @SerializedName("mCode")
    String code ;

    public VerificationReceivedEvent(String code) {
        this.code = code;
    }
}
