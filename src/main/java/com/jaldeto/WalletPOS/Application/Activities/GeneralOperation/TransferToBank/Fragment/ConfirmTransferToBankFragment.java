/*
 * Confirmation step of the bank-transfer wizard. When the base confirmation fragment calls
 * performOperation, it posts the shared WizardImpActivity.request2 to the API's merWtb endpoint
 * with the stored token. The request runs on a new thread and the reply is observed on the main
 * thread. A reply either goes to onDataModelReceived for a further verification round or to
 * onTransactionSuccess to finish. Errors reach handleError with the bank-transfer error text after
 * the wrapper's own handling.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferToBank.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseConfirmOpFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ConfirmTransferToBankFragment extends BaseConfirmOpFragment {

    @Override
    protected void retryRequest(int type, boolean fetchData) {

    }

    @Override
    public void performOperation() {
        sendTransferToBank();
    }


    public void sendTransferToBank() {
        // These base-class flags are set before the request is subscribed, so they are already in
        // place when the callback wrapper starts.
        showErrors = false;
        showProgress = true;
        // The token comes from shared preferences under token_id with an empty default. request2
        // must already hold the values written by the info step and the currency and account
        // copied in by submitOperation.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .merWtb(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(
                        verificationRequired && WizardImpActivity.request2.getOtpType().matches("1") ?
                                getString(R.string.msg_loading) :
                                getString(R.string.msg_transfer), 1) {

                    @Override
                    public void notifyError(String msg, int errorCode) {
                        super.notifyError(msg, errorCode);

                        handleError(ConfirmTransferToBankFragment.this.getString(R.string.err_transfer_to_bank), msg, errorCode);
                    }

                    @Override
                    protected void onSuccess(final ResponseObject responseObject) {
                        // This is the same test that chose the progress text. With
                        // verificationRequired set and an OTP type of exactly 1 (matches needs a
                        // whole-string regex match), the data is handed on for another step.
                        // Otherwise the transfer is treated as done.
                        if (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1")) {
                            onDataModelReceived(responseObject.getResponseObject().getData());

                        } else {
                            onTransactionSuccess(responseObject.getResponseObject().getData());
                        }

                    }
                });
    }

}
