/*
 * Holds one currency account of a user: record id, currency name, number and code, account code,
 * customer code, balance and exchange rate. Gson maps it from JSON, and Realm stores it keyed by
 * recordId. Every public getter and setter passes through a realmGet$/realmSet$ accessor for the
 * matching field. The fields are also public, so code can reach them without the accessors.
 * Balance and rate are doubles, so a JSON key that is missing leaves them at 0.0 rather than null.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class UserAccontInfo extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface  {

    /**
     * Realm primary key. The class never assigns it, so it is filled only from JSON or by
     * setRecordId.
     */
    @SerializedName("Id")
    @PrimaryKey()
    public String recordId;
    @SerializedName("CurrName")
    public String currencyName;
    /**
     * The JSON keys CrrencyNo, CrrencyCode and crrencyBalance are spelled exactly as written. Gson
     * matches keys exactly, so the incoming JSON must use these same spellings.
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
     * Stored as a double, so a balance cannot be null. An absent key leaves it at 0.0.
     */
    @SerializedName("crrencyBalance")
    public double currencyBalance;
    @SerializedName("CurrExrat")
    public double currencyRate;

    /**
     * Injects the Realm object context when the instance is a proxy, before any accessor is used.
     */
    public UserAccontInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter returns the result of its realmGet$ accessor instead of the field, so an
     * override of that accessor controls what callers receive.
     */
    public String getRecordId() {
        return realmGet$recordId();
    }

    public void setRecordId(String recordId) {
        realmSet$recordId(recordId);
    }

    public String getCurrencyName() {
        return realmGet$currencyName();
    }

    public void setCurrencyName(String currencyName) {
        realmSet$currencyName(currencyName);
    }

    public int getCurrencyNo() {
        return realmGet$currencyNo();
    }

    public void setCurrencyNo(int currencyNo) {
        realmSet$currencyNo(currencyNo);
    }

    public String getAccountCode() {
        return realmGet$accountCode();
    }

    public void setAccountCode(String accountCode) {
        realmSet$accountCode(accountCode);
    }

    public String getCustCode() {
        return realmGet$custCode();
    }

    public void setCustCode(String custCode) {
        realmSet$custCode(custCode);
    }

    public String getCurrencyCode() {
        return realmGet$currencyCode();
    }

    public void setCurrencyCode(String currencyCode) {
        realmSet$currencyCode(currencyCode);
    }

    public double getCurrencyBalance() {
        return realmGet$currencyBalance();
    }

    public void setCurrencyBalance(double currencyBalance) {
        realmSet$currencyBalance(currencyBalance);
    }

    public double getCurrencyRate() {
        return realmGet$currencyRate();
    }

    public void setCurrencyRate(double currencyRate) {
        realmSet$currencyRate(currencyRate);
    }

    /**
     * Plain field accessors. No validation, conversion or rounding is applied, including to
     * balance and rate.
     */
    @Override
    public String realmGet$recordId() {
        return recordId;
    }

    @Override
    public void realmSet$recordId(String value) {
        recordId = value;
    }

    @Override
    public String realmGet$currencyName() {
        return currencyName;
    }

    @Override
    public void realmSet$currencyName(String value) {
        currencyName = value;
    }

    @Override
    public int realmGet$currencyNo() {
        return currencyNo;
    }

    @Override
    public void realmSet$currencyNo(int value) {
        currencyNo = value;
    }

    @Override
    public String realmGet$accountCode() {
        return accountCode;
    }

    @Override
    public void realmSet$accountCode(String value) {
        accountCode = value;
    }

    @Override
    public String realmGet$custCode() {
        return custCode;
    }

    @Override
    public void realmSet$custCode(String value) {
        custCode = value;
    }

    @Override
    public String realmGet$currencyCode() {
        return currencyCode;
    }

    @Override
    public void realmSet$currencyCode(String value) {
        currencyCode = value;
    }

    @Override
    public double realmGet$currencyBalance() {
        return currencyBalance;
    }

    @Override
    public void realmSet$currencyBalance(double value) {
        currencyBalance = value;
    }

    @Override
    public double realmGet$currencyRate() {
        return currencyRate;
    }

    @Override
    public void realmSet$currencyRate(double value) {
        currencyRate = value;
    }
}
