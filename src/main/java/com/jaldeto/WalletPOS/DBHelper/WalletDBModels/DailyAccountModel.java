/*
 * Holds one account's daily balance line from JSON, stored in Realm: account number, currency
 * code, balance text, and short and full currency names. It also has a checked flag with no JSON
 * key, which is changed through setChecked and reset by the constructor. The object prints as its
 * currency code.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DailyAccountModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxyInterface {
    @SerializedName("AccountNo")
    private String accountNumber;
    @SerializedName("Currency")
    private String currencyCode;
    /**
     * The balance stays the string the server sent, so any caller that sums or compares balances
     * must parse it first.
     */
    @SerializedName("DAILY_BALANCE")
    private String dailyBalance;
    @SerializedName("Currency_Name")
    private String currencyName;
    @SerializedName("Currency_F_Name")
    private String currencyFullName;
    boolean checked;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setDailyBalance(String dailyBalance) {
        this.dailyBalance = dailyBalance;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyFullName() {
        return currencyFullName;
    }

    public void setCurrencyFullName(String currencyFullName) {
        this.currencyFullName = currencyFullName;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getDailyBalance() {
        return dailyBalance;
    }

    public DailyAccountModel() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This runs after the proxy step, so every new instance, managed or not, starts unchecked;
        // Java's default for the field is also false.
        setChecked(false);
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDailyBalanceText() {
        return getDailyBalance();
    }

    @NonNull
    @Override
    public String toString() {
        // For example, a row whose Currency key is "USD" prints as "USD".
        return getCurrencyCode();
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
