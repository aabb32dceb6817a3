package com.jaldeto.WalletPOS.Application.Activities.Main;

import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Card-type callback. It saves a single card type or the list, then continues with nationalities
 * when isUpdateValue is 1, or returns to loadNextData otherwise.
 */
class MainActivity$7 extends ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject> {
    /**
     * Must be set before the request completes, because every callback method reaches the activity
     * through it.
     */
    MainActivity activity2;

    @Override
    public void notifyError(String msg, int errorCode) {
        super.notifyError(msg, errorCode);
        CommonMethods.handleServerError(errorCode, msg,
                activity2.getString(R.string.err_title_error),
                activity2, activity2.isReLoginRequired);
        activity2.hideLoading2();
    }

    @Override
    protected void onSuccess(ResponseObject response) {
        if(response != null && response.getResponseObject() != null) {
            ArrayList<CardModel> data =
                    new ArrayList<>();
            if(
                    response.getResponseObject().getData().getCardType() != null) {
                data.add(response.getResponseObject().getData().getCardType());
                // A single card type takes precedence over the list and is wrapped, so
                // saveCardTypes always receives a list.
                DatabaseHelper.saveCards(activity2.realm, data);
            }
            else  if(
                    response.getResponseObject().getData().getCardTypes() != null) {
                DatabaseHelper.saveCardTypes(activity2.realm, response.getResponseObject().getData().getCardTypes());
            }
        }
        if(activity2.agent.getIsUpdateValue() == 1){
            activity2.loadNationalities();
        }
        else{
            activity2.loadNextData();
        }
    }

    protected MainActivity$7() {
        // Built with no loading message and 0 as the second argument, unlike the inline callbacks,
        // which pass the loading text and 1.
        super((String) null, 0);
    }
}
