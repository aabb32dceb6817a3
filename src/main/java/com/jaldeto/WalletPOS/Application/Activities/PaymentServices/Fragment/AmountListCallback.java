package com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment;

import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Saves the amount list, shows it, then loads packages in that order. The fragment field must be
 * set before any callback runs.
 */
class AmountListCallback extends
        ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject> {

    MTNAdenFragment fragment;

    @Override
    public void notifyError(String rawResponse, int code) {
        super.notifyError(rawResponse, code);

        // errors with code -120 are not shown
        if (code != -120)
            CommonMethods.showRequestError(code, rawResponse,
                    fragment.getString(R.string.err_title_error), fragment.activity,
                    fragment.activity.contentLayout);
    }

    @Override
    protected void onSuccess(ResponseObject data) {
        if (data != null && data.getData() != null
                && data.getData().getMtnAdenAmounts() != null) {
            DatabaseHelper.saveMtnAdenAmounts(fragment.realm, data.getData().getMtnAdenAmounts());
            fragment.showAmounts(data.getData().getMtnAdenAmounts());
            fragment.loadPackages();
        }
    }

    /**
     * Passes a null loading message and 0. The fragment is assigned separately after construction.
     */
    protected AmountListCallback() {
        super((String) null, 0);
    }
}
