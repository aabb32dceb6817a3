/*
 * Holds one remittance search result read from JSON, with amount, date, notes, receiver, sender
 * and reference numbers as strings.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so Java serialization can copy an instance whole; every field is a
 * String, which is itself serializable.
 */
public class RemittanceFind implements Serializable {
    @SerializedName("AMT")
    private String amount;

    @SerializedName("Date")
    private String date;

    @SerializedName("Notes")
    private String notes;

    @SerializedName("ReceiverPhone")
    private String receiverPhone;

    /**
     * Gson matches keys exactly and case-sensitively, so the annotation must keep the spelling
     * ReciverName used in the reply.
     */
    @SerializedName("ReciverName")
    private String receiverName;

    @SerializedName("Refno")
    private String refNo;

    @SerializedName("RemNo")
    private String remNo;

    @SerializedName("SenderName")
    private String senderName;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getNotes() {
        return notes;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getRemNo() {
        return remNo;
    }

    public String getSenderName() {
        return senderName;
    }

}
