/*
 * Sends the customer cash-out request once OTP verification finishes. While resumed, the fragment
 * is registered on EventBus and receives a sticky VerificationDoneEvent. On success,
 * verificationDone resets and may set PByName on the shared request2, then calls submitCashout.
 * submitCashout posts request2 through CashOutDirCom on a new thread and handles the reply on the
 * main thread. If verification is required and the OTP type is "1", the reply data goes to
 * onDataModelReceived; otherwise it goes to onTransactionSuccess.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CustCashout.Fragment;

import android.text.TextUtils;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseConfirmOpFragment;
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

public class ConfirmCustCashoutFragment extends BaseConfirmOpFragment {

    @Override
    protected void retryRequest(int requestId, boolean verificationRequired) {

    }

    @Override
    public void performOperation()
    {
        activity.submitCashOut();
    }

    /**
     * The mobile argument is stored in request2 as the OTP code, and the whole shared request is
     * sent.
     */
    public void submitCashout(final String mobile)
    {
        showErrors = false;
        showProgress= true;
        WizardImpActivity.request2.setOtpCode(mobile);

        // The client uses the token_id saved in shared preferences, or an empty string if none is
        // saved. The call runs on a new thread and its callbacks run on the main thread, so they
        // can update views.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .CashOutDirCom(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>
                        ((verificationRequired && WizardImpActivity.request2.getOtpType().matches("1")) ? getString(R.string.msg_loading) : getString(R.string.msg_cashing_out),1) {

                    @Override
                    public void notifyError(String msg, int errorCode)
                    {
                        // The base wrapper handles the error first, then handleError reports it
                        // under the err_cashout message.
                        super.notifyError(msg, errorCode);
                        handleError(getString(R.string.err_cashout), msg, errorCode);
                    }

                    @Override
                    protected void onSuccess(ResponseObject obj)
                    {
                        // This test matches the one that chose the loading text. getOtpType must
                        // be non-null, because calling matches on null throws.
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

    @Override
    public void onPause()
    {
        super.onPause();
        // Unregistering here pairs with registering in onResume, so events are handled only while
        // the fragment is resumed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Because the subscriber is sticky, an event posted while paused is delivered as soon as
        // this register call runs.
        EventBus.getDefault().register(this);
    }

    // Event Bus
    @Subscribe(sticky = true)
    public void verificationDone(VerificationDoneEvent event)
    {
        if (event.isDone())
        {
            final String code = event.getCode();
            // PByName is cleared first so a value from an earlier attempt does not remain. It is
            // set again only when the review's immediate charge is null or empty, as
            // TextUtils.isEmpty checks.
            WizardImpActivity.request2.setPByName(null);

            if (TextUtils.isEmpty(WizardImpActivity.review.getImmediateCharge()))
                WizardImpActivity.request2.setPByName(CommonMethods.normalizeText(agent.getNameText()));

            submitCashout(code);

        }
        else
        {
            // When verification fails, the event's error text is shown on the code field and focus
            // returns there so the code can be entered again.
            codeLayout.setError(event.getErrorString());
            codeInput.requestFocus();
        }

        // Removing the sticky event keeps the next onResume from delivering it again and
        // resubmitting the cash-out.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
