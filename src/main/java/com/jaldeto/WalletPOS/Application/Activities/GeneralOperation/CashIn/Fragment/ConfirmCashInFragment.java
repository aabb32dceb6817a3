/*
 * Sends the cash-in request built by the info step and routes the response. performOperation calls
 * submitCashIn. That method reads the session token from shared preferences, posts
 * WizardImpActivity.request2 on a new thread and handles the result on the main thread. One
 * condition, verification required with OTP type "1", picks both the progress message and the
 * success path. When it holds, the returned data goes to onDataModelReceived; otherwise it goes to
 * onTransactionSuccess.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CashIn.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseConfirmOpFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ConfirmCashInFragment extends BaseConfirmOpFragment {

    @Override
    protected void retryRequest(int requestCode, boolean showErrors) {}

    @Override
    public void performOperation() {
        submitCashIn();
    }

    public void submitCashIn() {
        // Inherited flags, set before the request is made.
        showErrors = false;
        showProgress = true;

        // A missing token becomes an empty string. The wrapper gets request code 1, and its
        // loading text follows the same condition that onSuccess tests.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .CashIn(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>
                        (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1")
                                ? getString(R.string.msg_loading) : getString(R.string.msg_cashing_in), 1) {
                    @Override
                    public void notifyError(String error, int errorCode) {
                        // The wrapper's own error handling runs first. Then the cash-in error
                        // title, the server message and the code go to handleError.
                        super.notifyError(error, errorCode);

                        ConfirmCashInFragment.this.handleError(ConfirmCashInFragment.this.getString(R.string.err_cashin), error, errorCode);
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        // matches is a whole-string regular expression test, so the OTP type must
                        // be exactly "1". It is read again at response time from the shared
                        // request.
                        if (ConfirmCashInFragment.this.verificationRequired
                                && WizardImpActivity.request2.getOtpType().matches("1")) {
                            ConfirmCashInFragment.this.onDataModelReceived(response.getResponseObject().getData());
                        } else
                            ConfirmCashInFragment.this.onTransactionSuccess(response.getResponseObject().getData());
                    }
                });
    }
}
