/*
 * Runs the confirm step of the pass-code wizard. performOperation reads the operation type from
 * the shared WizardImpActivity.request2 and sends that same request to the create, collect or
 * cancel endpoint. Each call runs on a new thread and delivers its result on the main thread, so
 * the callbacks can update views. On success the response data goes to onDataModelReceived while
 * an OTP step is still pending (verification required and OTP type exactly "1"), and to
 * onTransactionSuccess otherwise. Failures go to handleError with a message for that operation.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view.PagerFragment;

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

public class ConfirmPassServicesFragment extends BaseConfirmOpFragment {

    @Override
    protected void retryRequest(int retryCount, boolean retry) {

    }

    /**
     * Stores the created code as the fourth review item on the static WizardImpActivity field,
     * where later wizard pages can read it. It replaces any earlier value. remRef must not be
     * null, because getCode() is called on it directly.
     */
    public void setRemittanceReview(RemRef remRef) {
        WizardImpActivity.fourthReviewItem = new ReviewItem(
                getString(R.string.tv_remittance_number_pass_network),
                remRef.getCode(),
                true
        );
    }

    /**
     * Sends request2 to the collect endpoint with the saved token, or with an empty token when
     * none is stored.
     */
    public void collectMobilePayment() {
        showErrors = false;
        showProgress = true;
        // String.matches treats "1" as a regular expression that must cover the whole value, so
        // only an OTP type of exactly "1" picks the loading message; "01" or "1 " picks the
        // collection message. Because of the short-circuit, getOtpType() is only read when
        // verificationRequired is true, and in that case it must not be null or this line throws
        // before the call is sent.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).PasTakeCode(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(verificationRequired && WizardImpActivity.request2.getOtpType().matches("1") ? getString(R.string.msg_loading) : getString(R.string.msg_collection), 1) {
                    @Override
                    protected void onSuccess(ResponseObject value) {
                        // The same test is repeated when the reply arrives. Whether the reply goes
                        // to the OTP step or to final success therefore depends on the flag values
                        // at that moment, not when the call was sent.
                        if (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1"))
                            onDataModelReceived(value.getResponseObject().getData());
                        else onTransactionSuccess(value.getResponseObject().getData());

                    }

                    @Override
                    public void notifyError(String errorMessage, int code) {
                        super.notifyError(errorMessage, code);
                        // The base notifyError runs first. handleError then gets the fixed
                        // collection-failure text together with the server's own message and code.
                        handleError(getString(R.string.err_mobile_collection_payment), errorMessage, code);
                    }
                });
    }

    /**
     * Same flow as collectMobilePayment, but against the cancel endpoint, with the cancellation
     * message and its own error text.
     */
    public void cancelMobilePayment() {
        showErrors = false;
        showProgress = true;
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).PasCancelCode(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(verificationRequired && WizardImpActivity.request2.getOtpType().matches("1") ? getString(R.string.msg_loading) : getString(R.string.msg_cancellation), 1) {
                    @Override
                    protected void onSuccess(ResponseObject value) {

                        if (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1"))
                            onDataModelReceived(value.getResponseObject().getData());
                        else onTransactionSuccess(value.getResponseObject().getData());

                    }

                    @Override
                    public void notifyError(String errorMessage, int code) {
                        super.notifyError(errorMessage, code);
                        handleError(getString(R.string.err_cancel_mobile_payment), errorMessage, code);
                    }
                });
    }

    /**
     * Same flow against the create endpoint. Only the final-success branch differs: it records the
     * returned reference before completing.
     */
    public void createMobilePaymentCode() {
        showErrors = false;
        showProgress = true;
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).PasCreateCode(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(verificationRequired && WizardImpActivity.request2.getOtpType().matches("1") ? getString(R.string.msg_loading) : getString(R.string.msg_creation), 1) {
                    @Override
                    protected void onSuccess(ResponseObject value) {
                        if (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1"))
                            onDataModelReceived(value.getResponseObject().getData());
                        else {
                            // The review item is set before onTransactionSuccess, so it is already
                            // in place when that call runs.
                            setRemittanceReview(value.getResponseObject().getRemRef());
                            onTransactionSuccess(value.getResponseObject().getData());
                        }

                    }

                    @Override
                    public void notifyError(String errorMessage, int code) {
                        super.notifyError(errorMessage, code);
                        handleError(getString(R.string.err_set_up_mobile_payment), errorMessage, code);
                    }
                });
    }

    @Override
    public void performOperation() {
        // Compares the int op type with each OperationType code in turn. Any other type sends no
        // request and leaves the progress flags unchanged.
        if (WizardImpActivity.request2.getMOpType() == OperationType.CREATE_MOBILE_PAYMENT_CODE.getCode()) {
            createMobilePaymentCode();
        } else if (WizardImpActivity.request2.getMOpType() == OperationType.MOBILE_COLLECTION_PAYMENT_CODE.getCode()) {
            collectMobilePayment();
        } else if (WizardImpActivity.request2.getMOpType() == OperationType.CANCEL_MOBILE_PAYMENT_CODE.getCode()) {
            cancelMobilePayment();
        }
    }
}
