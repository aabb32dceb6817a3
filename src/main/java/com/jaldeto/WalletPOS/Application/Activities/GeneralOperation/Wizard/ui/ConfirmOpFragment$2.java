package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.ui;

import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;

import shamil.bank.yemen.bahrain.wallet.pos.R;

    /**
     * Callback for a completed operation that shows the code from getRemRef as the first review
     * item. The fragment field must be set before any response arrives.
     */
    class ConfirmOpFragment$2 extends ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject> {
    ConfirmOpFragment fragment;

    @java.lang.Override
    protected void onSuccess(ResponseObject response) {
        if(fragment.useOtp) {
            if(WizardActivity.postRequest2.onNext().matches("1")) {
                fragment.showOtpCode(response.getResponseObject().getData());
                return;
            }
        }

        // Set before onOperationSuccess, which moves the wizard on.
        fragment.setRemittancePassItem(response.getResponseObject().getRemRef());
        fragment.onOperationSuccess(response.getResponseObject().getData());
    }

    @java.lang.Override
    public void notifyError(String e, int errorCode) {
        super.notifyError(e, errorCode);
        fragment.showServerError(fragment.getString(R.string.err_set_up_mobile_payment), e, errorCode);
    }

    protected ConfirmOpFragment$2() {
        // Passes no message and 0, unlike the wrappers in ConfirmOpFragment.
        super((String) null, 0);
    }
}
