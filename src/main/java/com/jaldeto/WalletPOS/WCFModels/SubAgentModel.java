/*
 * Holds one sub-agent row read from JSON, with name, mobile, account, daily and monthly values,
 * trans and status, all as strings.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class SubAgentModel {

    @SerializedName("NAME")
    private String name;

    @SerializedName("MOBILE")
    private String mobile;

    @SerializedName("ACCOUNT")
    private String account;

    @SerializedName("DAILY")
    private String daily;

    @SerializedName("MONTHLY")
    private String monthly;

    @SerializedName("TRANS")
    private String trans;

    @SerializedName("STATUS")
    private String status;


    /**
     * Returns only the name, so any code that turns the object into text shows the name; a missing
     * name gives null.
     */
    @Override
    public String toString() {
        return name;
    }
}
