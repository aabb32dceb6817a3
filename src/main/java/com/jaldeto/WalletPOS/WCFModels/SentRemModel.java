/*
 * Describes one sent remittance read from JSON: sender, receiver, province, region, purpose,
 * amount, fee, currency, date, transfer number and notes, each a string with a getter.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class SentRemModel {

    /**
     * Fields are package-private, so other classes in this package can also read them without the
     * getters.
     */
    @SerializedName("SENDER_NAME")
    String senderName;

    @SerializedName("SENDER_MOBILE")
    String senderMobile;

    @SerializedName("CURRENCY")
    String currency;


    @SerializedName("RECEIVER_NAME")
    String receiverName;

    @SerializedName("RECEIVER_MOBILE")
    String receiverMobile;

    @SerializedName("PROVINCE_NAME")
    String provinceName;

    @SerializedName("REGION_NAME")
    String regionName;

    @SerializedName("REMPURPOSE")
    String remPurpose;

    /**
     * Amount and fee arrive as separate strings, so any total is left to the caller after parsing
     * both; for example, "100" and "5" give 105 only once converted.
     */
    @SerializedName("AMT")
    String amount;

    /**
     * The transfer date is kept exactly as sent, with no parsing or time zone handling here.
     */
    @SerializedName("TRANS_DATE")
    String transDate;

    @SerializedName("FEE_AMT")
    String feeAmount;

    @SerializedName("TRANSFER_NO")
    String transferNo;

    @SerializedName("TRANS_NOTES")
    String transNotes;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRemPurpose() {
        return remPurpose;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public String getTransferNo() {
        return transferNo;
    }

    public String getTransNotes() {
        return transNotes;
    }
}
