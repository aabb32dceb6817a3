/*
 * Holds one account statement row that Gson fills from JSON keys whose case must match exactly,
 * such as DrAmt, CrAmt and Balance. Implementing Serializable lets a row travel through Java
 * serialization, for example inside a Bundle.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountStatmentModel implements Serializable{

    @SerializedName("Date")
    public String date;
    @SerializedName("day")
    public String day;
    @SerializedName("MonthName")
    public String monthName;
    /**
     * The amounts are primitive doubles, so a missing key leaves 0 rather than null.
     */
    @SerializedName("DrAmt")
    public double drAmount;
    @SerializedName("CrAmt")
    public double crAmount;
    @SerializedName("Balance")
    public double balance;
    @SerializedName("Acy")
    public String acy;
    @SerializedName("CURRENCY")
    public String currency;
    @SerializedName("DocDesc")
    public String docDesc;
    @SerializedName("DocNo")
    public String docNo;
    @SerializedName("DocType")
    public String docType;
    @SerializedName("optime")
    public String opTime;
    @SerializedName("OpState")
    public String opState;
    @SerializedName("DocTypeNo")
    public int docTypeNo;
    @SerializedName("DocSer")
    public String docSer;
    @SerializedName("ReciveName")
    private String reciveName;
    @SerializedName("toCustomerMobile")
    private String customerMobile;
    @SerializedName("SHORTCODE")
    public  String shortCode;
}
