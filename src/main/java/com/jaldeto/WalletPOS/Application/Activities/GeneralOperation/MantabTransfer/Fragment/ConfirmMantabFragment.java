/*
 * Confirms a Mantab wizard operation by sending one of three server requests, chosen by the
 * operation type on the shared static WizardImpActivity.request2, and then routing the reply. Each
 * request reads the "token_id" preference, runs on a new thread and delivers its callbacks on the
 * main thread. When verificationRequired is set and the OTP type is exactly "1", a successful
 * reply is handed to onDataModelReceived instead of completing the operation. Otherwise send
 * stores the network number and then calls onTransactionSuccess, cash-out calls
 * onTransactionSuccess directly, and update moves the wizard to its next page.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.MantabTransfer.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseConfirmOpFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;
import com.jaldeto.WalletPOS.WCFModels.RemRef;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ConfirmMantabFragment extends BaseConfirmOpFragment {


    @Override
    public void performOperation() {

        // The three checks are tried in order against the same op type. If the type matches none
        // of them, no request is sent and nothing else happens.
        if (WizardImpActivity.request2.getMOpType() == OperationType.SEND_MANTAB_CODE.getCode())
            sendRemittance();

        else if (WizardImpActivity.request2.getMOpType() == OperationType.CASHOUT_MANTAB_CODE.getCode())
            cashOutRemittance();

        else if (WizardImpActivity.request2.getMOpType() == OperationType.UPDATE_MANTAB_CODE.getCode())
            updateRemittance();
    }


    public void storeRemittanceNumber(RemRef  model){

        // Replaces the shared static fourthReviewItem with the network number from the reply's
        // RemRef, so any code that reads that field afterwards sees the latest send.
        WizardImpActivity.fourthReviewItem = new ReviewItem(getString(R.string.tv_remittance_number_network) , model.getNet() , true);
    }


    public void cashOutRemittance(){

        showErrors = false;

        showProgress = true;


        // The token defaults to an empty string when the preference is missing. The progress text
        // is the loading message during the OTP step and the cash-out message otherwise.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context , "token_id", "")).PayoutRem(
                WizardImpActivity.request2)
                .subscribeOn( Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(verificationRequired && WizardImpActivity.request2.getOtpType().matches("1") ? getString(R.string.msg_loading): getString(R.string.msg_cashing_out), 1 ) {

                    @Override
                    public void notifyError(String errorMessage, int errType) {
                        // The wrapper's own error handling runs first. Only then is the cash-out
                        // specific message passed to handleError with the server text and the
                        // error type.
                        super.notifyError(errorMessage, errType);

                        handleError(getString(R.string.err_cashout_rem_network), errorMessage, errType);
                    }

                    @Override
                    protected void onSuccess(ResponseObject baseModel) {

                        // The condition matches the one that chose the progress text. matches("1")
                        // needs the whole string to equal "1", and because && short-circuits,
                        // getOtpType() is only read when verificationRequired is true.
                        if (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1"))
                            onDataModelReceived(baseModel.getResponseObject().getData());
                        else
                            onTransactionSuccess(baseModel.getResponseObject().getData());
                    }

                });


    }



    public void sendRemittance(){

        showErrors = false;

        showProgress = true;


        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context , "token_id", "")).SendRemNetwork(
                WizardImpActivity.request2)
                .subscribeOn( Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(verificationRequired && WizardImpActivity.request2.getOtpType().matches("1") ? getString(R.string.msg_loading):getString(R.string.msg_transfer), 1 ) {

                    @Override
                    public void notifyError(String errorMessage, int errType) {
                        super.notifyError(errorMessage, errType);

                        handleError(getString(R.string.err_send_rem_network), errorMessage, errType);
                    }

                    @Override
                    protected void onSuccess(ResponseObject baseModel) {

                        if (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1"))
                            onDataModelReceived(baseModel.getResponseObject().getData());
                        else {
                            // The remittance number is stored before onTransactionSuccess, so
                            // fourthReviewItem already holds it while success handling runs.
                            storeRemittanceNumber(baseModel.getResponseObject().getRemRef());
                            onTransactionSuccess(baseModel.getResponseObject().getData());
                        }
                    }

                });


    }


    public void updateRemittance(){

        showErrors = false;

        showProgress = true;


        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context , "token_id", "")).UpdateRemNetwork(
                WizardImpActivity.request2)
                .subscribeOn( Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(verificationRequired && WizardImpActivity.request2.getOtpType().matches("1") ? getString(R.string.msg_loading):getString(R.string.msg_update), 1 ) {

                    @Override
                    public void notifyError(String errorMessage , int errType) {
                        super.notifyError(errorMessage, errType);

                        handleError(getString(R.string.err_update_network_rem), errorMessage , errType);

                    }

                    @Override
                    protected void onSuccess(ResponseObject baseModel) {

                        if (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1"))
                            onDataModelReceived(baseModel.getResponseObject().getData());
                        else
                            ((WizardImpActivity) getContext()).goToNextPage();
                    }

                });


    }





    @Override
    protected void retryRequest(int requestId, boolean showProgress) {

    }
}
