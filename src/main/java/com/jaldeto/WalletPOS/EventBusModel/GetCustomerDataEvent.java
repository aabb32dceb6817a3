/*
 * Event pairing a CustomerDataModel with a verification code string. It has no setters or
 * constructor arguments, so both fields stay null unless Gson or same-package code assigns them.
 */
package com.jaldeto.WalletPOS.EventBusModel;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.WCFModels.CustomerDataModel;

public class GetCustomerDataEvent {

    public CustomerDataModel getCustomerData() {
        return customerData;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    @SerializedName("mCustomerData")
    CustomerDataModel customerData ;


    @SerializedName("mVerificationCode")
    String verificationCode;
}
