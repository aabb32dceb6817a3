package com.jaldeto.WalletPOS.Application.Activities.RegisterationTypeBahrain;

import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Callback whose success does nothing; errors show a dialog with the generic error title.
 * activity3 must be assigned before notifyError runs, because every call there reads it.
 */
class CustRegBahrainActivity$4 extends ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject> {
    CustRegBahrainActivity activity3;

    protected CustRegBahrainActivity$4() {
        super(null, 0);
    }

    @Override
    protected void onSuccess(ResponseObject resultObject) {
    }

    @Override
    public void notifyError(String errorMsg, int reqCode) {
        super.notifyError(errorMsg, reqCode);
        CommonMethods.showErrorDialog(reqCode, errorMsg, this.activity3.getString(R.string.err_title_error), this.activity3, this.activity3.isReLoginRequired);
    }
}
