/*
 * Describes one remittance as read from JSON, with sender, agent, amount, currency, date and the
 * remittance and request numbers, all kept as strings and exposed only through getters.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class PassRemModel {

    @SerializedName("SenderMobile")
    private String senderMobile;

    @SerializedName("SenderName")
    private String senderName;

    /**
     * The amount stays as the text sent; any key absent from the reply leaves its getter returning
     * null.
     */
    @SerializedName("AMT")
    private String amount;

    @SerializedName("Date")
    private String date;

    @SerializedName("AgentName")
    private String agentName;

    @SerializedName("RemNo")
    private String remNo;

    @SerializedName("ReqId")
    private String reqId;

    @SerializedName("Curna")
    private String currency;

    public String getAmount() {
        return amount;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDate() {
        return date;
    }

    public String getRemNo() {
        return remNo;
    }

    public String getReqId() {
        return reqId;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }
}
