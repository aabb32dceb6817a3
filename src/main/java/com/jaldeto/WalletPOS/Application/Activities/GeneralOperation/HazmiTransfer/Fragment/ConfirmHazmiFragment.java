/*
 * Final confirmation step for a remittance-network operation. performOperation reads the operation
 * type stored on the shared WizardImpActivity.request2 and sends that request to one of three
 * server calls: send, payout or cancel. Each call runs on a new thread, reports back on the main
 * thread, and has its own local error message. When verificationRequired is set and the OTP type
 * is exactly "1", the returned DataModel goes to onDataModelReceived; otherwise the operation
 * counts as complete and onTransactionSuccess is called. Only a completed send also records the
 * remittance number.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.HazmiTransfer.Fragment;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel;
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

public class ConfirmHazmiFragment extends BaseConfirmOpFragment {


    @Override
    public void performOperation() {
        // An operation type that matches none of the three codes falls through, and no request is
        // sent.
        if (WizardImpActivity.request2.getMOpType() == OperationType.SEND_HAZMI_CODE.getCode()) {
            sendRemittance();

        } else if (WizardImpActivity.request2.getMOpType() == OperationType.CASHOUT_HAZMI_CODE.getCode()) {
            cashOutRemittance();

        } else if (WizardImpActivity.request2.getMOpType() == OperationType.CANCEL_HAZMI_CODE.getCode()) {
            cancelRemittance();

        }
    }

    /**
     * Stores the net value of the reply's remittance reference as the shared
     * WizardImpActivity.fourthReviewItem, so it outlives this fragment; remRef must be non-null or
     * getNet throws.
     */
    public void setRemittanceNumber(RemRef remRef) {
        //fill remittance number
        WizardImpActivity.fourthReviewItem = new ReviewItem(getString(R.string.tv_remittance_number_network), remRef.getNet(), true);

    }

    /**
     * Sends request2 to CancelRemNetwork; the progress text is the generic loading message while
     * verification is pending, otherwise the cancellation message.
     */
    public void cancelRemittance() {
        showErrors = false;
        showProgress = true;
        ServerRequestManager
                .getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .CancelRemNetwork(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(
                        verificationRequired && WizardImpActivity.request2.getOtpType().matches("1")
                                ? getString(R.string.msg_loading)
                                : getString(R.string.msg_cancellation), 1) {
                    @Override
                    public void notifyError(String errorMessage, int requestCode) {
                        super.notifyError(errorMessage, requestCode);
                        String errMsg = getString(R.string.err_cancel_rem_network);
                        // A fixed local cancellation-failure message is passed to handleError
                        // together with the server's message and the request code.
                        handleError(errMsg, errorMessage, requestCode);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        DataModel tokenIdString = responseObject.getResponseObject().getData();
                        if (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1")) {
                            onDataModelReceived(tokenIdString);
                        } else {
                            onTransactionSuccess(tokenIdString);
                        }
                    }
                });
    }

    /**
     * Pays out the remittance described by request2 through PayoutRem, using the same verification
     * branching as the send and cancel calls.
     */
    public void cashOutRemittance() {
        showErrors = false;
        showProgress = true;
        ServerRequestManager
                .getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .PayoutRem(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(
                        verificationRequired && WizardImpActivity.request2.getOtpType().matches("1")
                                ? getString(R.string.msg_loading)
                                : getString(R.string.msg_cashing_out), 1) {
                    @Override
                    public void notifyError(String errorMessage, int requestCode) {
                        super.notifyError(errorMessage, requestCode);
                        String errMsg = getString(R.string.err_cashout_rem_network);
                        handleError(errMsg, errorMessage, requestCode);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        DataModel tokenIdString = responseObject.getResponseObject().getData();
                        if (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1")) {
                            onDataModelReceived(tokenIdString);
                        } else {
                            onTransactionSuccess(tokenIdString);
                        }
                    }
                });
    }

    /**
     * Sends a new remittance through SendRemNetwork; this is the only one of the three calls whose
     * success path also records a remittance number.
     */
    public void sendRemittance() {
        showErrors = false;
        showProgress = true;
        ServerRequestManager
                .getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .SendRemNetwork(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(
                        verificationRequired && WizardImpActivity.request2.getOtpType().matches("1")
                                ? getString(R.string.msg_loading)
                                : getString(R.string.msg_transfer), 1) {
                    @Override
                    public void notifyError(String errorMessage, int requestCode) {
                        super.notifyError(errorMessage, requestCode);
                        String errMsg = getString(R.string.err_send_rem_network);
                        handleError(errMsg, errorMessage, requestCode);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        DataModel tokenIdString = responseObject.getResponseObject().getData();
                        if (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1")) {
                            onDataModelReceived(tokenIdString);
                        } else {
                            //set transfer number
                            setRemittanceNumber(responseObject.getResponseObject().getRemRef());
                            onTransactionSuccess(tokenIdString);
                        }

                    }
                });
    }

    @Override
    protected void retryRequest(int retryRequestCode, boolean showError) {

    }
}
