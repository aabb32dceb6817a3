/*
 * Holds one bank account row, its number, bank account, name, currency and an int default flag,
 * read from JSON and kept as a Realm object. label and selected have no JSON key and are set
 * through their own setters; toString joins name, currency and account number.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class BankAccountModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxyInterface {
    @SerializedName("AccountNo")
    private String accountNo;

    @SerializedName("BankAccount")
    private String bankAccount;


    @SerializedName("NAME")
    private String name;

    @SerializedName("Currency")
    private String currency;

    /**
     * Int flag read from the Default key; this class does not interpret its values.
     */
    @SerializedName("Default")
    private int defaultFlag;

    private String label;

    private boolean selected;

    public BankAccountModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Sets selected to false explicitly, so a new account starts unselected.
        setSelected(false);
    }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }

    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

// ================= Getters & Setters =================

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }



    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    // ================= Helper Getters =================

    public String getCurrencyText() {
        return getCurrency();
    }

    /**
     * The helpers below only forward to the plain accessors; setLabelText's parameter named
     * getLabel is simply the new label value.
     */
    public String getLabelText() {
        return getLabel();
    }
    public void setLabelText(String getLabel) {
        setLabel(getLabel);
    }
    public void setSelectedFlag( boolean selected) {
        setSelected(selected);
    }
    public int getDefaultFlagValue() {
        return getDefaultFlag();
    }

    public String getBankAccountText() {
        return getBankAccount();
    }

    public boolean isSelectedFlag() {
        return isSelected();
    }
    @NonNull
    @Override
    public String toString(){
        // Joins three fields with " - ", e.g. name Main, currency USD and account 001 give "Main -
        // USD - 001"; a null part prints as null.
        return getName()+" - "+getCurrency()+" - "+getAccountNo();
    }
}
