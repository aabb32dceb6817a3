/*
 * Holds one purchase-return record read from JSON, with date, amount, currency, document number,
 * customer, merchant and POS details, all as strings behind getters.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class PurchaseReturnModel {

    @SerializedName("DATE")
    private String date;

    /**
     * Amount and date keep the server's text, so callers format or parse them; a key missing from
     * the reply leaves its getter returning null.
     */
    @SerializedName("AMT")
    private String amount;

    @SerializedName("POS_MOBILE")
    private String posMobile;

    @SerializedName("CUSTOMER_NAME")
    private String customerName;

    @SerializedName("DOC_NO")
    private String docNo;

    @SerializedName("CURRENCY")
    private String currency;


    @SerializedName("POS_NAME")
    private String posName;


    @SerializedName("POS_NO")
    private String posNo;


    @SerializedName("MERCHANT_NAME")
    private String merchantName;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerName() {
        return customerName;
    }


    public String getDate() {
        return date;
    }

    public String getDocNo() {
        return docNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getPosMobile() {
        return posMobile;
    }

    public String getPosName() {
        return posName;
    }

    public String getPosNo() {
        return posNo;
    }
}
