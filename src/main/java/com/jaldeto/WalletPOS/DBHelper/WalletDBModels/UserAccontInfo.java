package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A customer currency account. Fields are public and also behind getters, and both paths reach the
 * same field.
 */
public class UserAccontInfo extends RealmObject  {

    /**
     * Primary key taken from the JSON Id value. Two records with the same Id cannot both be
     * stored.
     */
    @SerializedName("Id")
    @PrimaryKey()
    public String recordId;
    @SerializedName("CurrName")
    public String currencyName;
    /**
     * These keys must match the incoming JSON letter for letter, spelling and case included. Gson
     * leaves a field with no matching key at its default.
     */
    @SerializedName("CrrencyNo")
    public int currencyNo;
    @SerializedName("AccountCode")
    public String accountCode;
    @SerializedName("CustCode")
    public String custCode;
    @SerializedName("CrrencyCode")
    public String currencyCode;
    /**
     * Balance and rate are doubles, so a missing key gives 0.0 and cannot be told apart from a
     * real zero.
     */
    @SerializedName("crrencyBalance")
    public double currencyBalance;
    @SerializedName("CurrExrat")
    public double currencyRate;

    public UserAccontInfo() {
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public int getCurrencyNo() {
        return currencyNo;
    }

    public void setCurrencyNo(int currencyNo) {
        this.currencyNo = currencyNo;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public double getCurrencyBalance() {
        return currencyBalance;
    }

    public void setCurrencyBalance(double currencyBalance) {
        this.currencyBalance = currencyBalance;
    }

    public double getCurrencyRate() {
        return currencyRate;
    }

    public void setCurrencyRate(double currencyRate) {
        this.currencyRate = currencyRate;
    }

}
