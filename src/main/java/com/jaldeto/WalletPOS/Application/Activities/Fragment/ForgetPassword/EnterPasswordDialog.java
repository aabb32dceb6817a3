/*
 * Performs the final step of a password reset. It collects a new password twice, checks that
 * neither is blank and that both match, and sends the reset to the server together with the mobile
 * number, PIN and reset type. Those three values are never assigned in this class, so the code
 * that opens the dialog must set them before the user confirms. On success it shows a
 * confirmation, broadcasts a PasswordChangedEvent on the default EventBus and closes itself.
 */
package com.jaldeto.WalletPOS.Application.Activities.Fragment.ForgetPassword;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.EventBusModel.PasswordChangedEvent;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseDialogFragment;
import com.jaldeto.WalletPOS.ServerConnection.WCFApiEndpointInterface;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseDialogFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class EnterPasswordDialog extends MyBaseDialogFragment {

    private TextInputLayout tilNewPassword, tilConfirmPassword;
    private EditText edNewPassword, edConfirmPassword;
    private Button btnConfirm;

    /**
     * Inputs for the server request, filled in by whoever shows the dialog.
     */
    String pinCode, mobileNumber, resetType;

    private Boolean validateForm() {
        // Old errors are cleared first, so only the current failures stay visible.
        clearErrors();
        boolean valid = validateNewPassword(true);
        // Both validators always run, with no short-circuit, so both fields show their errors
        // together. If both fail, focus ends on the confirm field, because it requests focus last.
        if (!validateConfirmPassword(true)) valid = false;
        return valid;
    }

    private void submitPasswordReset() {
        showErrors = false;
        progressEnabled = true;
        String deviceId = activity.getEncryptedDeviceId();

        // Without an encrypted device id the reset is skipped silently, with no error shown.
        if (TextUtils.isEmpty(deviceId))
            return;
        postRequest = CommonMethods.createRequest("", mobileNumber);

        postRequest.setDestinationMobile(mobileNumber);
        postRequest.setCustImei(deviceId);
        postRequest.setAgentPin(pinCode);
        // resetType is sent as the transaction type, so the caller's value decides which reset the
        // server performs.
        postRequest.setTransType(resetType);
        // The password is sent untrimmed even though validation trims it. Surrounding spaces
        // therefore become part of the new password.
        postRequest.setNewPass(edNewPassword.getText().toString());
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));
        WCFApiEndpointInterface wcfInterface = ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id",""));

        wcfInterface.PassResetCom(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseDialogFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_change_password), 1) {
                    @Override
                    public void notifyError(String errorMessage, int statusCode) {
                        super.notifyError(errorMessage, statusCode);
                        String title = getString(R.string.err_reset_pass);
                        // The activity's isReLoginRequired flag is passed through, so the error
                        // dialog can react to statuses that need a new login.
                        CommonMethods.showErrorDialog(statusCode, errorMessage, title, activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        // The confirmation is shown and the event posted before dismiss, while the
                        // dialog's references are still usable.
                        showConfirmDialog(getString(R.string.msg_reset_password_done));
                        EventBus.getDefault().post(new PasswordChangedEvent());
                        dismiss();
                    }
                });
    }

    private void clearErrors() {
        tilNewPassword.setError(null);
        tilConfirmPassword.setError(null);
    }

    @Override
    protected void retryRequest(int requestType, boolean clearData) {
    }

    public boolean validateConfirmPassword(boolean unFocusEditText) {
        // Only whitespace counts as empty here.
        if (TextUtils.isEmpty(edConfirmPassword.getText().toString().trim())) {
            tilConfirmPassword.setError(getString(R.string.msg_enter_confirm_new_password));
            if (unFocusEditText)
                edConfirmPassword.requestFocus();
            return false;
        }

        // The comparison is exact and untrimmed. For example, "abc" and "abc " do not match.
        if(!edNewPassword.getText().toString().equals(edConfirmPassword.getText().toString())) {
            tilConfirmPassword.setError(getString(R.string.msg_not_equal_new_password));
            // The flag only decides whether focus moves to the field. The error text is set either
            // way.
            if (unFocusEditText)
                edConfirmPassword.requestFocus();
            return false;
        }

        return true;
    }


    public void bindViews(View v) {
        edNewPassword = (EditText) v.findViewById(R.id.ed_new_password);
        edConfirmPassword = (EditText) v.findViewById(R.id.ed_confirm_new_password);

        tilNewPassword = (TextInputLayout) v.findViewById(R.id.til_new_password);
        tilConfirmPassword = (TextInputLayout) v.findViewById(R.id.til_confirm_new_password);

        btnConfirm = (Button) v.findViewById(R.id.btn_confirm);
        // Runs after the EditTexts are found, since it decorates them.
        setPasswordIcons();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rootView = inflater.inflate(R.layout.dialog_enter_pass, container, false);
        bindViews(rootView);
        setListeners();
        return rootView;
    }

    public boolean validateNewPassword(boolean unFocusEditText) {
        // Only non-blank is checked. There is no length or strength rule.
        if (TextUtils.isEmpty(edNewPassword.getText().toString().trim())) {
            tilNewPassword.setError(getString(R.string.msg_enter_new_password));
            if (unFocusEditText)
                edNewPassword.requestFocus();
            return false;
        }
        return true;
    }

    public void setPasswordIcons() {
        CommonMethods.setPasswordIcon(appContext, edNewPassword, R.drawable.ic_dark_pass);
        CommonMethods.setPasswordIcon(appContext, edConfirmPassword, R.drawable.ic_dark_pass);
    }

    public void setListeners() {
        edNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                // When a field loses focus it is revalidated without pulling focus back, so moving
                // between fields does not trap the cursor.
                if (!focused) {
                    tilNewPassword.setError(null);
                    validateNewPassword(false);
                }
            }
        });

        edConfirmPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                if (!focused) {
                    tilConfirmPassword.setError(null);
                    validateConfirmPassword(false);
                }
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateForm()) {
                    submitPasswordReset();
                }
            }
        });
    }
}
