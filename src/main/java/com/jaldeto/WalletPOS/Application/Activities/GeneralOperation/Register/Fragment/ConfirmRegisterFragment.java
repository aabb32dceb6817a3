/*
 * Runs the confirm step for transfers to an unregistered merchant or POS. performOperation hands
 * off to the hosting activity. The transfer itself is sent when a sticky VerificationDoneEvent
 * arrives, and the code it carries is written into request2 as the OTP code. The fragment listens
 * for that event only between onResume and onPause. Each transfer call runs on a new thread and
 * delivers on the main thread. As in the other confirm fragments, the reply goes to
 * onDataModelReceived or onTransactionSuccess, and errors go to handleError.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Register.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseConfirmOpFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.EventBusModel.VerificationDoneEvent;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ConfirmRegisterFragment extends BaseConfirmOpFragment {
    @Override
    protected void retryRequest(int retryCount, boolean retry) {

    }

    /**
     * Writes the passed code into request2's OTP field before sending, since the endpoint receives
     * the whole request2 object. The parameter is used only as that code.
     */
    public void transferToUnregPos(String lat) {
        showErrors = false;
        showProgress = true;
        WizardImpActivity.request2.setOtpCode(lat);

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).TransferPosCom(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(verificationRequired && WizardImpActivity.request2.getOtpType().matches("1") ? getString(R.string.msg_loading) : getString(R.string.msg_transfer), 1) {
                    @Override
                    protected void onSuccess(ResponseObject value) {
                        if (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1"))
                            onDataModelReceived(value.getResponseObject().getData());
                        else onTransactionSuccess(value.getResponseObject().getData());

                    }

                    @Override
                    public void notifyError(String errorMessage, int code) {
                        super.notifyError(errorMessage, code);
                        handleError(getString(R.string.err_transfer_to_unreg_pos), errorMessage, code);
                    }
                });
    }

    /**
     * Same flow as transferToUnregPos, but against the merchant endpoint and with its own error
     * message.
     */
    public void transferToUnregSup(String lat) {
        showErrors = false;
        showProgress = true;
        WizardImpActivity.request2.setOtpCode(lat);

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).TransferMerCom(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(verificationRequired && WizardImpActivity.request2.getOtpType().matches("1") ? getString(R.string.msg_loading) : getString(R.string.msg_transfer), 1) {
                    @Override
                    protected void onSuccess(ResponseObject value) {
                        if (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1"))
                            onDataModelReceived(value.getResponseObject().getData());
                        else onTransactionSuccess(value.getResponseObject().getData());

                    }

                    @Override
                    public void notifyError(String errorMessage, int code) {
                        super.notifyError(errorMessage, code);
                        handleError(getString(R.string.err_transfer_to_unreg_sup), errorMessage, code);
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume. Without it, the next resume would register a
        // second time, and EventBus throws on a duplicate registration.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the subscriber is sticky, registering here also delivers a VerificationDoneEvent
        // that was posted while the fragment was paused.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true)
    public void verificationDone(VerificationDoneEvent event) {
        if (event.isDone()) {
            WizardImpActivity.request2.setAgentInfo(null);
            if (WizardImpActivity.request2.getAgentInfo() == null) {
                WizardImpActivity.request2.setAgentInfo(CommonMethods.encodeValue(agent.getNameText()));
            }
            if (WizardImpActivity.request2.getMOpType() == OperationType.TRANSFER_TO_UNREG_SUP_CODE.getCode()) {
                transferToUnregSup(event.getCode());
            } else {
                transferToUnregPos(event.getCode());
            }
        } else {
            codeLayout.setError(event.getErrorString());
            codeInput.requestFocus();
        }

        // Removing the sticky event stops it from being delivered again on the next onResume,
        // which would send the transfer a second time.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void performOperation() {
        // Delegates to the hosting activity for the two transfer types and does nothing for any
        // other type. In this fragment the transfer request itself is sent only from
        // verificationDone.
        if (WizardImpActivity.request2.getMOpType() == OperationType.TRANSFER_TO_UNREG_SUP_CODE.getCode()) {
            activity.transferToUnregisteredMerchant();
        } else if (WizardImpActivity.request2.getMOpType() == OperationType.TRANSFER_TO_UNREG_POS_CODE.getCode()) {
            activity.transferToUnregisteredPos();
        }
    }
}
