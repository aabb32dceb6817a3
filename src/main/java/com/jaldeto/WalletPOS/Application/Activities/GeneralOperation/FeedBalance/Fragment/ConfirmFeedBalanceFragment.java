/*
 * Sends the balance-feed request when the confirmation step runs. performOperation calls
 * submitTransfer, which posts the shared request2 through merBtw on a new thread and handles the
 * reply on the main thread. If verification is required and the OTP type is "1", the reply data
 * goes to onDataModelReceived as an intermediate step. Otherwise it goes to onTransactionSuccess
 * to finish the operation.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.FeedBalance.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseConfirmOpFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ConfirmFeedBalanceFragment extends BaseConfirmOpFragment {

    @Override
    protected void retryRequest(int requestId, boolean verificationRequired) {

    }

    @Override
    public void performOperation()
    {
        submitTransfer();
    }

    public void submitTransfer()
    {
        showErrors = false;
        showProgress= true;

        // The client uses the token_id from shared preferences, or an empty string if none is
        // saved. The loading text depends on the same verification test used in onSuccess.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .merBtw(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>
                        ((verificationRequired && WizardImpActivity.request2.getOtpType().matches("1")) ? getString(R.string.msg_loading) : getString(R.string.msg_transfer),1) {

                    @Override
                    public void notifyError(String msg, int errorCode)
                    {
                        // The base wrapper handles the error first, then handleError reports it
                        // under the err_feed_wallet message.
                        super.notifyError(msg, errorCode);
                        handleError(getString(R.string.err_feed_wallet), msg, errorCode);
                    }

                    @Override
                    protected void onSuccess(ResponseObject obj)
                    {
                        // getOtpType must return a non-null value here, because calling matches on
                        // null throws.
                        if (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1"))
                        {
                            onDataModelReceived(obj.getResponseObject().getData());
                        }

                        else
                        {
                            onTransactionSuccess(obj.getResponseObject().getData());
                        }
                    }
                });
    }


}
