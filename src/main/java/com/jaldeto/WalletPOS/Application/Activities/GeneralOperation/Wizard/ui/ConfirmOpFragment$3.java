package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.ui;

import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;

import shamil.bank.yemen.bahrain.wallet.pos.R;

    /**
     * Uses the same OTP test as ConfirmOpFragment's callbacks, and a completed operation goes
     * straight to onOperationSuccess. The fragment field must be set first.
     */
    class ConfirmOpFragment$3 extends ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject> {
    ConfirmOpFragment fragment;

    @java.lang.Override
    protected void onSuccess(ResponseObject response) {
        if(fragment.useOtp) {
            if(WizardActivity.postRequest2.onNext().matches("1")) {
                fragment.showOtpCode(response.getResponseObject().getData());
                return;
            }
        }

        fragment.onOperationSuccess(response.getResponseObject().getData());
    }

    @java.lang.Override
    public void notifyError(String e, int errorCode) {
        super.notifyError(e, errorCode);
        fragment.showServerError(fragment.getString(R.string.err_mobile_collection_payment), e, errorCode);
    }

    protected ConfirmOpFragment$3() {
        // Passes no message and 0, unlike the wrappers in ConfirmOpFragment, which pass a message
        // and 1.
        super((String) null, 0);
    }
}
