/*
 * Bottom sheet for choosing whether operations are confirmed by PIN or by OTP. The current choice
 * is read from the "verification_method" preference (PIN when absent) and shown as a check icon.
 * Tapping an option sends an AuthType request carrying the encrypted device id, the agent's IPC
 * and mobile number, the type code and the language number. Only a successful response saves the
 * choice to preferences and App.sVerificationMethod, shows a success dialog and closes the sheet;
 * an error shows an error dialog and also closes it.
 */
package com.jaldeto.WalletPOS.Application.Activities.BottomSheetDialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseSheetFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.MyBaseSheetFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ConfirmationMethodDialogFragment extends MyBaseSheetFragment {
    TextView pinLabel, otpLabel;
    ImageView pinCheck, otpCheck;

    /**
     * Holds the last value updateMethodChecks read from preferences; the click handlers pass their
     * code straight to the request instead.
     */
    String verificationMethod;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_confirmation_method, container, false);
        bindViews(rootView);
        setClickListeners();
        updateMethodChecks();
        return rootView;
    }

    @Override
    protected void retryRequest(int request, boolean confirm) {

    }

    private void bindViews(View root) {
        pinLabel = root.findViewById(R.id.tv_pin);
        otpLabel = root.findViewById(R.id.tv_otp);
        pinCheck = root.findViewById(R.id.iv_pin);
        otpCheck = root.findViewById(R.id.iv_otp);
    }

    private void setClickListeners() {
        pinLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeVerificationMethod("1");
                // Runs as soon as the request is started, before any response, so the check still
                // shows the stored method; the stored value only changes in onSuccess.
                updateMethodChecks();
            }
        });

        otpLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeVerificationMethod("2");
                updateMethodChecks();
            }
        });
    }

    private void updateMethodChecks() {
        verificationMethod = SharedPreferenceHelper.getString2(context, "verification_method", SharedPreferenceHelper.pinKey);
        // Any stored value other than pinKey, including otpKey, puts the check on OTP.
        if (verificationMethod.matches(SharedPreferenceHelper.pinKey)) {
            pinCheck.setImageResource(R.drawable.ic_check);
            otpCheck.setImageResource(0);
        } else {
            pinCheck.setImageResource(0);
            otpCheck.setImageResource(R.drawable.ic_check);
        }
    }

    // method: "1" for PIN, "2" for OTP
    private void changeVerificationMethod(String method) {
        showErrors = false;
        showProgress = true;

        String encodedDeviceId = activity.getEncryptedDeviceId();
        // Without an encrypted device id no request is sent and nothing changes.
        if (TextUtils.isEmpty(encodedDeviceId)) {
            return;
        }
        // The request is built from the agent's IPC text and mobile number, then gets the device
        // id, the auth type code and the current language number as text.
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(encodedDeviceId);
        postRequest.setAuthType(method);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(context)));

        // Authorized with the stored token_id, empty when absent. The call runs on a new thread
        // and its result arrives on the main thread, where the dialogs and dismiss must run.
        ServerRequestManager
                .getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .AuthType(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseSheetFragment.MyCallbackWrapper<ResponseObject>(ConfirmationMethodDialogFragment.this.getString(R.string.msg_change_confirmation), 1) {
                    @Override
                    public void notifyError(String message, int error) {
                        // The wrapper's own error handling runs first; then the error dialog is
                        // shown on the host activity with its isReLoginRequired flag, and the
                        // sheet is closed.
                        super.notifyError(message, error);
                        String errorMessage = ConfirmationMethodDialogFragment.this.getString(R.string.err_change_confirm);
                        MyBaseActivity hostActivity = activity;
                        CommonMethods.showErrorDialog(error, message, errorMessage, hostActivity, hostActivity.isReLoginRequired);
                        ConfirmationMethodDialogFragment.this.dismiss();
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        // Maps the code to a stored key: "1" stores pinKey, any other code stores
                        // otpKey.
                        if (method.matches("1"))
                            SharedPreferenceHelper.putString(context, "verification_method", SharedPreferenceHelper.pinKey);
                        else
                            SharedPreferenceHelper.putString(context, "verification_method", SharedPreferenceHelper.otpKey);

                        // Re-reads the saved value so the in-memory copy matches what was stored.
                        App.sVerificationMethod = SharedPreferenceHelper.getString2(context, "verification_method", SharedPreferenceHelper.pinKey);
                        activity.showOperationDialog(ConfirmationMethodDialogFragment.this.getString(R.string.msg_op_success));
                        ConfirmationMethodDialogFragment.this.dismiss();
                    }
                });
    }
}
