/*
 * Event carrying search text and an optional WalletAccountModel. The one-argument constructor
 * leaves the account null, so subscribers must handle events both with and without an account.
 */
package com.jaldeto.WalletPOS.EventBusModel;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;

public class MakeSearchEvent {
String  searchText ;

    public String getSearchText() {
        return searchText;
    }

    public WalletAccountModel getWalletAccount() {
        return walletAccount;
    }

    WalletAccountModel walletAccount;

    public MakeSearchEvent(String searchText) {
        this.searchText = searchText;
    }

    public MakeSearchEvent(String searchText, WalletAccountModel walletAccount) {
        this.searchText = searchText;
        this.walletAccount = walletAccount;
    }
}
