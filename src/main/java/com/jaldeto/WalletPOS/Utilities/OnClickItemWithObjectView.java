/*
 * Callback for list rows built from account models.
 */
package com.jaldeto.WalletPOS.Utilities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jaldeto.WalletPOS.WCFModels.AccountModel;

public interface OnClickItemWithObjectView {
    /**
     * Receives the row view, its button, the row position, the account and a separate branch-code
     * position; the row-check variant also gets two phone fields and the row's checkbox.
     */
    void onItemClick(View view , View buttonCheck ,int position , AccountModel accountModel , int branchCodePosition);
    void onItemCheckClick(View view ,View buttonCheck ,  EditText phone1 , EditText phone2 , CheckBox checkBox ,int position ,AccountModel accountModel);
}
