/*
 * Callback reporting the chosen position together with its account model.
 */
package com.jaldeto.WalletPOS.Utilities;

import com.jaldeto.WalletPOS.WCFModels.AccountModel;

public interface OnItemSelectedListenerCustomSpn {
    void onItemSelected(int position, AccountModel accountModel );
}
