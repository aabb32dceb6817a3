package com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment;

import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Standalone amounts callback. fragment must be assigned before any callback runs, since both
 * methods dereference it.
 */
class SabaFonSouthAmountsCallback extends ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>{
    SabaFonSouthFragment fragment;

    protected SabaFonSouthAmountsCallback(){
        super((String) null, 0);
    }

    @Override
    public void notifyError(String error, int code) {
        super.notifyError(error, code);
        if (code != -120)
            CommonMethods.showRequestError(code, error, fragment.f0(R.string.err_title_error), fragment.activity, fragment.activity.isReLoginRequired);
    }

    @Override
    protected void onSuccess(ResponseObject responseObject) {
        // amounts is replaced, saved and shown only when the response carries a list. Otherwise
        // nothing changes.
        if (responseObject != null && responseObject.getResponseObject() != null && responseObject.getResponseObject().getSabafonAdenAmounts() != null){
            fragment.amounts = responseObject.getResponseObject().getSabafonAdenAmounts();
            DatabaseHelper.saveSabafonAdenAmounts(fragment.realm, responseObject.getResponseObject().getSabafonAdenAmounts());
            fragment.showAmounts(fragment.amounts);
        }
    }
}
