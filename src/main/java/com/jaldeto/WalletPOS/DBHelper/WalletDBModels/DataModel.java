/*
 * Carries the fields of a transaction-style response as parsed by Gson and stored in Realm. These
 * are a reference number, currency, balance, OTP values, both mobiles and customer names, amount,
 * date, card number and name. Every value is a string, including amount, balance and date, so
 * nothing is parsed or formatted here. The *Text getters and getCustomerNameValue only forward to
 * a plain getter or field.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DataModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxyInterface {
    @SerializedName("Ref_No")
    private String refNumber;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Balance")
    private String balance;
    /**
     * OTP and OTP_Code are separate keys with separate fields. getOtpText reads otp and
     * getOtpCodeText reads otpCode.
     */
    @SerializedName("OTP")
    private String otp;
    @SerializedName("OTP_Code")
    private String otpCode;
    @SerializedName("TOMOBILE")
    private String toMobile;
    @SerializedName("TO_CUST_NAME")
    private String toCustomerName;
    @SerializedName("FRMMOBILE")
    private String fromMobile;
    /**
     * "CUSTNAME" and "CustName" differ only in case. Gson matches keys case-sensitively, so the
     * two keys fill customerName and customerDisplayName separately. A response carrying only one
     * of them leaves the other null.
     */
    @SerializedName("CUSTNAME")
    private String customerName;
    @SerializedName("CustName")
    private String customerDisplayName;
    /**
     * AMT is kept as sent, for example "1500.00" stays text. getAmountText returns that same
     * string.
     */
    @SerializedName("AMT")
    private String amount;
    /**
     * TRNSDATE is kept as the raw string with no date parsing, so its format is whatever the
     * server sends.
     */
    @SerializedName("TRNSDATE")
    private String transactionDate;
    @SerializedName("Crd_No")
    private String cardNumber;
    @SerializedName("Name")
    private String name;

    public String getToMobile() {
        return toMobile;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setToMobile(String toMobile) {
        this.toMobile = toMobile;
    }

    public void setToCustomerName(String toCustomerName) {
        this.toCustomerName = toCustomerName;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setFromMobile(String fromMobile) {
        this.fromMobile = fromMobile;
    }

    public String getFromMobile() {
        return fromMobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCurrency() {
        return currency;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getName() {
        return name;
    }

    /**
     * This reads the field directly rather than through a getter. getCustomerNameText forwards
     * here, so both return customerName.
     */
    public String getCustomerNameValue() {
        return customerName;
    }

    public String getAmountText() {
        return getAmount();
    }

    public String getBalanceText() {
        return getBalance();
    }

    public void setCustomerDisplayName(String customerDisplayName) {
        this.customerDisplayName = customerDisplayName;
    }

    public String getCardNumberText() {
        return getCardNumber();
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOtpCodeText() {
        return getOtpCode();
    }

    public String getCurrencyText() {
        return getCurrency();
    }

    public String getCustomerDisplayNameText() {
        return getCustomerDisplayName();
    }

    public String getCustomerNameText() {
        return getCustomerNameValue();
    }

    public String getFromMobileText() {
        return getFromMobile();
    }

    public String getNameText() {
        return getName();
    }

    public String getCustomerDisplayName() {
        return customerDisplayName;
    }

    public String getToCustomerName() {
        return toCustomerName;
    }

    public String getRefNumberText() {
        return getRefNumber();
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getToMobileText() {
        return getToMobile();
    }

    public String getOtpText() {
        return getOtp();
    }

    public String getTransactionDateText() {
        return getTransactionDate();
    }

    public String getRefNumber() {
        return refNumber;
    }

    public String getOtpCode() {
        return otpCode;
    }

    public String getOtp() {
        return otp;
    }

    /**
     * For a Realm-managed proxy instance, this attaches the object to its Realm context. A plain
     * new instance skips the step.
     */
    public DataModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
