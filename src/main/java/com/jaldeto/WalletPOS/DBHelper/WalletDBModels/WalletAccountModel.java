/*
 * Holds one wallet account keyed by its account number. Currency code, short and full currency
 * names and balance are all strings, mapped from JSON through Gson and stored by Realm. A selected
 * flag with no JSON annotation starts false on construction and can be toggled through
 * setSelected. toString returns the currency code, so any view that renders the object as text
 * shows that code.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class WalletAccountModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface{

    @PrimaryKey
    @SerializedName("AccountNo")
    private String accountNo;
    @SerializedName("Currency")
    private String currency;
    /**
     * The balance is a string, so comparing or adding balances needs parsing first.
     */
    @SerializedName("BALANCE")
    private String balance;
    @SerializedName("Currency_Name")
    private String currencyName;
    @SerializedName("Currency_F_Name")
    private String currencyFullName;
    boolean selected;

    /**
     * The proxy context is injected first, and then selected is cleared, so every instance built
     * this way starts unselected.
     */
    public WalletAccountModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setSelected(false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String code) {
        this.currency = code;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String availableBalance) {
        this.balance = availableBalance;
    }

    public void setSelected(boolean isSelected) {
        this.selected = isSelected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyFullName(String currencyFullName) {
        this.currencyFullName = currencyFullName;
    }

    public String getCurrencyFullName() {
        return currencyFullName;
    }

    /**
     * Returns only the currency code, not the balance or the account number.
     */
    @NonNull
    @Override
    public String toString() {
        return getCurrency();
    }

    public String getAccountNoText(){
        return getAccountNo();
    }

    public String getBalanceText(){
        return getBalance();
    }

    public String getCurrencyText(){
        return getCurrency();
    }

    /**
     * Replaces the stored string as it is. For a Realm-managed instance, this change has to happen
     * inside an open write transaction.
     */
    public void updateBalance(String balance){
        setBalance(balance);
    }
}
