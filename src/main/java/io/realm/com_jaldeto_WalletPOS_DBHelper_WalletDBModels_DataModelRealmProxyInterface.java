/*
 * Declares fourteen String getter and setter pairs for a data model, covering currency, balance,
 * otp, otpCode, toMobile, toCustomerName, fromMobile, customer names, amount, transaction date,
 * card number, name and refNumber. All pairs are named alike except the customer name pair, which
 * is read by getCustomerNameValue and written by setCustomerName, so an implementing class must
 * provide both of those names.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxyInterface {
    public String getCurrency();
    public void setCurrency(String value);
    public String getBalance();
    public void setBalance(String value);
    public String getOtp();
    public void setOtp(String value);
    public String getOtpCode();
    public void setOtpCode(String value);
    public String getToMobile();
    public void setToMobile(String value);
    public String getToCustomerName();
    public void setToCustomerName(String value);
    public String getFromMobile();
    public void setFromMobile(String value);
    public String getCustomerNameValue();
    public void setCustomerName(String value);
    public String getCustomerDisplayName();
    public void setCustomerDisplayName(String value);
    public String getAmount();
    public void setAmount(String value);
    public String getTransactionDate();
    public void setTransactionDate(String value);
    public String getCardNumber();
    public void setCardNumber(String value);
    public String getName();
    public void setName(String value);
    public String getRefNumber();
    public void setRefNumber(String value);
}
