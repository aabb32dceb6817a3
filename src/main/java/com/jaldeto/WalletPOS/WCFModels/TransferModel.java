/*
 * Holds one transfer read from JSON: id, amount, date, mobile number, delivery name and status,
 * all as strings; Serializable lets Java serialization copy an instance whole.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferModel implements Serializable {
    @SerializedName("TRANSID")
    private String transId;

    @SerializedName("AMT")
    private String amount;

    @SerializedName("DATES")
    private String date;

    @SerializedName("MOBILENO")
    private String mobileNo;

    @SerializedName("DELIVERYNAME")
    private String deliveryName;

    @SerializedName("STATUS")
    private String status;
}
