package com.jaldeto.WalletPOS.Application.Activities.RegisterationTypeBahrain;

import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Callback whose success does nothing; errors show a dialog with the generic error title.
 * activity4 must be assigned before notifyError runs, because every call there reads it.
 */
class CustRegBahrainActivity$5 extends ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject> {
    CustRegBahrainActivity activity4;

    protected CustRegBahrainActivity$5() {
        super(null, 0);
    }

    @Override
    protected void onSuccess(ResponseObject resultObject) {
    }

    @Override
    public void notifyError(String errorMsg, int reqCode) {
        super.notifyError(errorMsg, reqCode);
        CommonMethods.showErrorDialog(reqCode, errorMsg, this.activity4.getString(R.string.err_title_error), this.activity4, this.activity4.isReLoginRequired);
    }
}
