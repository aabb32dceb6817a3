/*
 * Declares the accessors of a record with twenty-two properties, eighteen String and four int.
 * Each property has one getter and one setter; the getters come first, sorted by property name,
 * and the setters follow in the same order.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxyInterface {
    public String getAmount();
    public String getBeneficiaryCity();
    public String getBeneficiaryCountry();
    public String getBeneficiaryIdNumber();
    public String getBeneficiaryName();
    public String getBeneficiaryPhone();
    public String getBeneficiaryRegion();
    public String getComment();
    public String getCommission();
    public String getFee();
    /**
     * getItemCount, getOperatorNo, getStatusCode and getTransferType are the only int properties;
     * every other property is a String, which can hold null where an int cannot.
     */
    public int getItemCount();
    public int getOperatorNo();
    public String getReceipt();
    public String getReference();
    public String getSenderName();
    public String getSenderPhone();
    public String getSentCurrency();
    public String getStatus();
    public int getStatusCode();
    public String getTransDate();
    public String getTransNo();
    public int getTransferType();
    /**
     * The setters mirror the getters one for one with the same names and types, so adding a
     * property means adding a line in both groups.
     */
    public void setAmount(String value);
    public void setBeneficiaryCity(String value);
    public void setBeneficiaryCountry(String value);
    public void setBeneficiaryIdNumber(String value);
    public void setBeneficiaryName(String value);
    public void setBeneficiaryPhone(String value);
    public void setBeneficiaryRegion(String value);
    public void setComment(String value);
    public void setCommission(String value);
    public void setFee(String value);
    public void setItemCount(int value);
    public void setOperatorNo(int value);
    public void setReceipt(String value);
    public void setReference(String value);
    public void setSenderName(String value);
    public void setSenderPhone(String value);
    public void setSentCurrency(String value);
    public void setStatus(String value);
    public void setStatusCode(int value);
    public void setTransDate(String value);
    public void setTransNo(String value);
    public void setTransferType(int value);
}
