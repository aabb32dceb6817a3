/*
 * Sends the shared request2 to the complete-cash-out endpoint when the wizard performs the
 * operation. When verification is required and the OTP type is exactly "1", the call shows a plain
 * loading message and passes the returned data to onDataModelReceived. Otherwise it shows the
 * cashing-out message and the data goes to onTransactionSuccess. Errors are passed to handleError.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CompCashout.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseConfirmOpFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ConfirmCompCashoutFragment extends BaseConfirmOpFragment {

    @Override
    public void performOperation() {
        confirmCashOut();
    }

    @Override
    protected void retryRequest(int requestCode, boolean isReLoginRequired) {

    }

    public void confirmCashOut() {
        showErrors = false;
        showProgress = true;
        String token = SharedPreferenceHelper.getString2(context, "token_id", "");

        // Sends whatever request2 holds at this point, including the amount, mobile and OTP code
        // set by the query or the scanned data.
        ServerRequestManager.getApi(false, token)
                .CashOutCom(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(verificationRequired && WizardImpActivity.request2.getOtpType().matches("1") ? getString(R.string.msg_loading) : getString(R.string.msg_cashing_out), 1) {
                    @Override
                    public void notifyError(String message, int code) {
                        super.notifyError(message, code);
                        handleError(getString(R.string.err_comp_cashout), message, code);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        // matches takes a regular expression, so only the exact string "1" passes;
                        // this is the same test that chose the loading message.
                        if (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1"))
                            onDataModelReceived(responseObject.getResponseObject().getData());
                        else
                            onTransactionSuccess(responseObject.getResponseObject().getData());
                    }
                });
    }

}
