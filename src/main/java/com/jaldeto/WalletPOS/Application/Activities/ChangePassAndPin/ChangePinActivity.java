/*
 * Lets the agent change their PIN: the old, new and confirm PIN are checked as each field loses
 * focus, and all three are checked again on save. Both PINs are encrypted with Prt.encryptPin,
 * keyed by the stored token, and sent with the encrypted device id to the server's ChangeFTN call.
 * Success always opens the main screen and closes this one; errors show a dialog. loadData relies
 * on the views that initViews has looked up.
 */
package com.jaldeto.WalletPOS.Application.Activities.ChangePassAndPin;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.Application.Activities.Main.MainActivity;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.Prt;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ChangePinActivity extends MyBaseActivity {
    /**
     * The old, new and confirm PIN inputs, each with a TextInputLayout that shows the error text
     * set by its validator.
     */
    EditText oldPinInput;
    EditText newPinInput;
    EditText confirmPinInput;
    TextInputLayout oldPinLayout;
    TextInputLayout newPinLayout;
    TextInputLayout confirmPinLayout;
    Button saveButton;
    ImageView infoButton;


    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pin;
    }

    @Override
    public void initViews() {
        oldPinInput = findViewById(R.id.et_pin);
        newPinInput = findViewById(R.id.et_new_pin);
        confirmPinInput = findViewById(R.id.et_confirm_new_pin);
        oldPinLayout = findViewById(R.id.til_pin);
        newPinLayout = findViewById(R.id.til_new_pin);
        confirmPinLayout = findViewById(R.id.til_confirm_new_pin);
        infoButton = findViewById(R.id.iv_pin_info);
        saveButton = findViewById(R.id.btn_save);
        // The icons are set after all three inputs are found, because updatePinIcons uses each of
        // them.
        updatePinIcons();
    }

    @Override
    public void loadData() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PIN is submitted only when all three checks pass; every failing field shows
                // its own error.
                if (validateForm()) {
                    submitChangePin();
                }
            }
        });
        oldPinInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On blur the field's old error is cleared and it is checked again with setFocus
                // false, so focus is never pulled back.
                if (!hasFocus) {
                    oldPinLayout.setError(null);
                    validateOldPin(false);
                }
            }
        });
        newPinInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    newPinLayout.setError(null);
                    validateNewPin(false);
                }
            }
        });
        confirmPinInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    confirmPinLayout.setError(null);
                    validateConfirmPin(false);
                }
            }
        });

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInstructionsDialog();
            }
        });
    }

    private void submitChangePin() {
        progressEnabled = true;
        String encryptedId = getEncryptedDeviceId();
        // TextUtils.isEmpty covers both null and "", so a missing device id stops the method
        // before the request exists.
        if (TextUtils.isEmpty(encryptedId))
            return;

        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        // Each PIN is encrypted with the token read from "token_id" ("" if absent) and the flag
        // false, and is not trimmed first; that same token is read again for getApi.
        postRequest.setAgentPin(Prt.encryptPin(oldPinInput.getText().toString(), SharedPreferenceHelper.getString2(appContext, "token_id", ""), false));
        postRequest.setNewPin(Prt.encryptPin(newPinInput.getText().toString(), SharedPreferenceHelper.getString2(appContext, "token_id", ""), false));
        postRequest.setCustImei(encryptedId);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        // The call runs on a new thread and its callbacks run on the main thread, so they can
        // start activities.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .ChangeFTN(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_change_secret_code), 1) {
                    @Override
                    protected void onSuccess(ResponseObject res) {
                        // Unlike the password screen, success here does not look at any agent flag
                        // and always goes to MainActivity.
                        Intent intent = new Intent(appContext, MainActivity.class);
                        startActivity(intent);
                        // The screen closes so that going back does not reopen the PIN form.
                        finish();
                    }

                    @Override
                    public void notifyError(String errorString, int responseCode) {
                        // The base wrapper handles the error first; then showErrorDialog gets the
                        // code, the server message, the default PIN error and the activity's
                        // isReLoginRequired flag.
                        super.notifyError(errorString, responseCode);
                        final String defaultError = getString(R.string.err_change_secret_code);
                        final MyBaseActivity activity = ChangePinActivity.this;
                        CommonMethods.showErrorDialog(responseCode, errorString, defaultError, activity, activity.isReLoginRequired);
                    }
                });
    }

    private boolean validateForm() {
        clearErrors();
        // All three checks always run, so several errors can show at once, and focus ends on the
        // last invalid field.
        boolean valid = true;
        if (!validateOldPin(true))
            valid = false;
        if (!validateNewPin(true))
            valid = false;
        if (!validateConfirmPin(true))
            valid = false;
        return valid;
    }

    private void clearErrors() {
        oldPinLayout.setError(null);
        newPinLayout.setError(null);
        confirmPinLayout.setError(null);
    }


    public boolean validateOldPin(boolean setFocus) {
        // Only emptiness after trimming is checked; the PINs have no length or digit rule.
        if (TextUtils.isEmpty(oldPinInput.getText().toString().trim())) {
            oldPinLayout.setError(getString(R.string.msg_enter_old_pin));
            if (setFocus)
                oldPinInput.requestFocus();
            return false;
        }
        return true;
    }

    public boolean validateNewPin(boolean setFocus) {
        if (TextUtils.isEmpty(newPinInput.getText().toString().trim())) {
            newPinLayout.setError(getString(R.string.msg_enter_new_pin));
            if (setFocus)
                newPinInput.requestFocus();
            return false;
        }
        return true;
    }

    public boolean validateConfirmPin(boolean setFocus) {
        if (TextUtils.isEmpty(confirmPinInput.getText().toString().trim())) {
            confirmPinLayout.setError(getString(R.string.msg_enter_confirm_new_pin));
            if (setFocus)
                confirmPinInput.requestFocus();
            return false;
        } else if (!newPinInput.getText().toString().equalsIgnoreCase(confirmPinInput.getText().toString())) {
            confirmPinLayout.setError(getString(R.string.msg_not_equal_new_pin));
            if (setFocus)
                confirmPinInput.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    protected void retryRequest(int requestType, boolean forEncryptDecrypt) {

    }


    public void updatePinIcons() {
        // The arguments are the left, top, right and bottom drawable ids, and 0 means none; Arabic
        // places the lock on the right, other languages on the left.
        if (CommonMethods.getLanguage(appContext) == CommonMethods.LANGUAGE_ARABIC) {
            oldPinInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock, 0);
            newPinInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock, 0);
            confirmPinInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock, 0);
        } else {
            oldPinInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);
            newPinInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);
            confirmPinInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);
        }
    }

    public void showInstructionsDialog() {
        Dialog dialog = new Dialog(appContext);
        // The dialog has no title and can be dismissed by back or an outside touch; its window is
        // transparent, full width and as tall as its content, and dims the screen behind it by
        // half.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_pin_instractions);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.getWindow().getAttributes().dimAmount = 0.5f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithBack(getString(R.string.scr_change_secret), true, getResources().getColor(R.color.colorTransparent),getResources().getColor(R.color.colorDarkGray));
    }
}
