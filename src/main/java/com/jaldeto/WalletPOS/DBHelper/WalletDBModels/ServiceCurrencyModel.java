/*
 * Stores a currency option for a service in Realm. It holds CODE, DEFAULT and CURRENCY from JSON,
 * plus a separate int primary key, currencyKey. currencyKey has no annotated key and defaults to
 * 0, so every row left unset gets the same key. A distinct value must be set through setKey or
 * setCurrencyKey before more than one row is stored.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class ServiceCurrencyModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxyInterface {

    @SerializedName("CODE")
    private String code;

    /**
     * Primary key as a primitive int. Two rows with the same value, including the default 0, count
     * as one row in Realm.
     */
    @PrimaryKey
    private int currencyKey;

    /**
     * DEFAULT is kept as raw text. getDefaultValue returns it unchanged, and no boolean is derived
     * from it here.
     */
    @SerializedName("DEFAULT")
    private String defaultFlag;

    @SerializedName("CURRENCY")
    private String currency;

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public String getCode() {
        return code;
    }

    public void setCurrencyKey(int currencyKey) {
        this.currencyKey = currencyKey;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * getCurrencyName, getDefaultValue and setKey below are plain aliases of the currency,
     * defaultFlag and currencyKey accessors.
     */
    public String getCurrencyName(){
        return getCurrency();
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getDefaultValue(){
        return getDefaultFlag();
    }

    public void setKey(int currencyKey){
        setCurrencyKey(currencyKey);
    }

    public int getCurrencyKey() {
        return currencyKey;
    }

    @Override
    public String toString() {
        // Shows only the currency text, and gives null when CURRENCY was missing from the JSON.
        return getCurrency();
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The Realm context is injected only for managed proxies; an instance made with new leaves
     * currencyKey at 0 until it is set.
     */
    public ServiceCurrencyModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
