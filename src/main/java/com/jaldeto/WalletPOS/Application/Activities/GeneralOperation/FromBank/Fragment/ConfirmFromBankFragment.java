/*
 * Sends the transfer request that earlier wizard steps stored in the shared static
 * WizardImpActivity.request2 through the merBtw call, and passes the server's reply to the base
 * confirm fragment's handlers. performOperation hands off to submitTransfer. The subscription runs
 * the request on a new thread and delivers its callbacks on the Android main thread. One
 * condition, verificationRequired together with an OTP type of exactly "1", picks both the
 * progress message and the success handler that receives the returned DataModel.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.FromBank.Fragment;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseConfirmOpFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ConfirmFromBankFragment extends BaseConfirmOpFragment {


    @Override
    public void performOperation() {
       submitTransfer();
    }

    public void submitTransfer() {
        // Errors are not left to automatic display here; notifyError below handles them itself,
        // while a progress message is shown for the call.
        showErrors = false;
        showProgress = true;
        // The session token is read from shared preferences under "token_id", with an empty string
        // when it is absent.
        ServerRequestManager
                .getApi(false,SharedPreferenceHelper.getString2(context, "token_id", ""))
                .merBtw(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(
                        verificationRequired && WizardImpActivity.request2.getOtpType().matches("1")
                                ? getString(R.string.msg_loading)
                                : getString(R.string.msg_transfer), 1) {
                    @Override
                    public void notifyError(String errorMessage, int requestCode) {
                        super.notifyError(errorMessage, requestCode);
                        String errMsg = getString(R.string.err_feed_wallet);
                        // handleError gets a fixed local failure message together with the
                        // server's own message and the request code.
                        handleError(errMsg, errorMessage, requestCode);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        DataModel tokenIdString = responseObject.getResponseObject().getData();
                        // matches("1") is a full-string regex match, so only an OTP type equal to
                        // "1" with verificationRequired sends the data to onDataModelReceived; any
                        // other case treats the transfer as completed.
                        if (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1")) {
                            onDataModelReceived(tokenIdString);
                        } else {
                            onTransactionSuccess(tokenIdString);
                        }

                    }

                });
    }

    @Override
    protected void retryRequest(int retryRequestCode, boolean showError) {

    }
}
