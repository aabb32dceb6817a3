/*
 * Sends the between-accounts transfer held in WizardImpActivity.request2 to the server's
 * MoneyExchange call when the wizard's confirm step performs the operation. It posts a
 * wallet-balance refresh on success and then either moves into verification or completes the
 * transaction.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferBetweenAccount.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseConfirmOpFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.EventBusModel.RefreshWalletBalanceEvent;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ConfirmTransferBetweenAccountFragment extends BaseConfirmOpFragment {


    @Override
    public void performOperation() {
        submitTransfer();
    }


    public void submitTransfer() {
        showErrors = false;
        showProgress = true;
        // Uses the stored token, or an empty string if none is saved. The request runs on a new
        // thread and results come back on the main thread, so the callbacks can touch views.
        // Errors go to the base handler first and then to handleError with the transfer-specific
        // message.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).MoneyExchange(WizardImpActivity.request2).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_transfer), 1) {
            @Override
            public void notifyError(final String _msg, int errorCode) {
                super.notifyError(_msg, errorCode);
                handleError(getString(R.string.err_transfer_betweeen_accounts), _msg, errorCode);
            }

            @Override
            protected void onSuccess(ResponseObject _data) {
                EventBus.getDefault().post(new RefreshWalletBalanceEvent());

                // The balance refresh is posted whichever branch follows. The response data goes
                // to verification only when verification is required and the request's OTP type is
                // exactly "1"; otherwise it is treated as a finished transaction.
                if (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1"))
                    onDataModelReceived(_data.getResponseObject().getData());
                else
                    onTransactionSuccess(_data.getResponseObject().getData());
            }
        });
    }

    @Override
    protected void retryRequest(int errorCode, boolean verified) {

    }


}
