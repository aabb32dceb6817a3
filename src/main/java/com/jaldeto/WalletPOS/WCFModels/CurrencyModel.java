/*
 * Holds a currency name and number, filled either by the constructor or by Gson. toString returns
 * currencyName, so text conversions show that name and never currencyNameEn.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class CurrencyModel {

    public CurrencyModel(String currencyname , int currencyNumber){
           this.currencyName = currencyname;
        this.currencyNo = currencyNumber;
    }

    @SerializedName("currencyName")
    private String currencyName;
    @SerializedName("currencyNo")
    private int currencyNo;
    @SerializedName("currencyNameEn")
    private String currencyNameEn;

    @Override
    public String toString () {
        return currencyName  ;
    }
}
