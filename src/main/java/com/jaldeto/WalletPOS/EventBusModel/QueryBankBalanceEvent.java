/*
 * Event carrying a balance as an unparsed string, which only the constructor sets.
 */
package com.jaldeto.WalletPOS.EventBusModel;

import com.google.gson.annotations.SerializedName;

public class QueryBankBalanceEvent {

    public String getBalance() {
        return balance;
    }

    @SerializedName("mBalance")
    String balance ;
    public QueryBankBalanceEvent(String balance) {
        this.balance = balance;
    }
}
