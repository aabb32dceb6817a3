/*
 * Lets the agent change their password: the old, new and repeated new password are checked as each
 * field loses focus, and all three are checked again on save. When every check passes, both
 * passwords are sent to the server's ChangeFT call together with the encrypted device id and the
 * language number. On success the new password is stored locally, the agent is reloaded, and the
 * screen moves on to either the PIN change screen or the main screen and then closes. loadData
 * attaches listeners to the views that initViews looks up, so it relies on initViews having run
 * first.
 */
package com.jaldeto.WalletPOS.Application.Activities.ChangePassAndPin;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ChangePassActivity extends MyBaseActivity {

    /**
     * The three inputs hold the old, new and repeated new password; the matching TextInputLayout
     * fields show the error text that each validator sets.
     */
    EditText oldPasswordInput;
    EditText newPasswordInput;
    EditText confirmPasswordInput;
    TextInputLayout oldPasswordLayout;
    TextInputLayout newPasswordLayout;
    TextInputLayout confirmPasswordLayout;
    Button saveButton;
    private ImageView infoButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pass;
    }

    @Override
    public void initViews() {
        oldPasswordInput = findViewById(R.id.et_password);
        newPasswordInput = findViewById(R.id.et_new_password);
        confirmPasswordInput = findViewById(R.id.et_confirm_new_password);
        oldPasswordLayout = findViewById(R.id.til_password);
        newPasswordLayout = findViewById(R.id.til_new_password);
        confirmPasswordLayout = findViewById(R.id.til_confirm_new_password);
        infoButton = findViewById(R.id.iv_pass_info);
        saveButton = findViewById(R.id.btn_save);
        // The icons are placed only after all three inputs have been found, because
        // updatePasswordIcons touches each of them.
        updatePasswordIcons();
    }

    @Override
    public void loadData() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validateForm runs every check so that each failing field shows its error; the
                // request is sent only when all of them pass.
                if (validateForm()) {
                    submitChangePassword();
                }
            }
        });
        oldPasswordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus loss the field's old error is cleared and the field is checked again
                // with setFocus false, so leaving a bad field does not pull focus back to it.
                if (!hasFocus) {
                    oldPasswordLayout.setError(null);
                    validateOldPassword(false);
                }
            }
        });
        newPasswordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    newPasswordLayout.setError(null);
                    validateNewPassword(false);
                }
            }
        });
        confirmPasswordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    confirmPasswordLayout.setError(null);
                    validateConfirmPassword(false);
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

    private void submitChangePassword() {

        progressEnabled = true;
        String encryptedId = getEncryptedDeviceId();
        // TextUtils.isEmpty is true for both null and "", so a missing device id ends the method
        // before any request is built.
        if (TextUtils.isEmpty(encryptedId))
            return;

        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(encryptedId);
        // Passwords are sent untrimmed, while the length checks trim first; e.g. " abcdef " counts
        // as 6 characters and is sent with its spaces.
        postRequest.setAgentPass(oldPasswordInput.getText().toString());
        postRequest.setNewPass(newPasswordInput.getText().toString());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        // The token stored under "token_id" (or "" if absent) goes to getApi; the call runs on a
        // new thread and its callbacks on the main thread, where the views can be read.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .ChangeFT(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_change_password), 1) {
                    @Override
                    protected void onSuccess(ResponseObject res) {
                        // The stored password is replaced and "fingerprint_saved" is reset to
                        // false only on API 23 (M) and above; on older devices both preferences
                        // are left unchanged.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            SharedPreferenceHelper.putEncryptedString(appContext, "ps", newPasswordInput.getText().toString());
                            SharedPreferenceHelper.putBoolean(appContext, "fingerprint_saved", false);
                        }
                        // The pin flag below is read after loadAgent has run.
                        loadAgent();
                        // Login mode "1" continues to the PIN change screen
                        if (agent.getPinFlagText().matches("1")) {
                            // matches("1") requires the whole flag to be exactly "1"; e.g. "0",
                            // "11" or " 1" all take the MainActivity branch.
                            Intent intent = new Intent(appContext, ChangePinActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(appContext, MainActivity.class);
                            startActivity(intent);
                        }
                        // The screen closes after either navigation, so going back does not return
                        // to the filled-in form.
                        finish();
                    }

                    @Override
                    public void notifyError(String errorString, int responseCode) {
                        // The base wrapper handles the error first; then showErrorDialog gets the
                        // response code, the server message, this screen's default message and the
                        // activity's isReLoginRequired flag as it stands after that handling.
                        super.notifyError(errorString, responseCode);
                        final String defaultError = getString(R.string.err_change_pass);
                        final MyBaseActivity activity = ChangePassActivity.this;
                        CommonMethods.showErrorDialog(responseCode, errorString, defaultError, activity, activity.isReLoginRequired);
                    }
                });
    }


    private boolean validateForm() {
        clearErrors();
        // Every check runs even after one fails, and each one requests focus, so focus ends on the
        // last invalid field; e.g. an empty old password plus a mismatched confirm leaves focus on
        // the confirm field.
        boolean valid = true;
        if (!validateOldPassword(true))
            valid = false;
        if (!validateNewPassword(true))
            valid = false;
        if (!validateConfirmPassword(true))
            valid = false;
        return valid;
    }

    private void clearErrors() {
        oldPasswordLayout.setError(null);
        newPasswordLayout.setError(null);
        confirmPasswordLayout.setError(null);
    }


    public boolean validateOldPassword(boolean setFocus) {
        // Only a value that is blank after trimming is rejected; the old password has no length
        // rule.
        if (oldPasswordInput.getText().toString().trim().length() == 0) {
            oldPasswordLayout.setError(getString(R.string.msg_enter_old_password));
            if (setFocus)
                oldPasswordInput.requestFocus();
            return false;
        }
        return true;
    }

    public boolean validateNewPassword(boolean setFocus) {
        if (TextUtils.isEmpty(newPasswordInput.getText().toString().trim())) {
            newPasswordLayout.setError(getString(R.string.msg_enter_new_password));
            if (setFocus)
                newPasswordInput.requestFocus();
            return false;
        } else if (newPasswordInput.getText().toString().trim().length() < 6) {
            newPasswordLayout.setError(getString(R.string.msg_password_length));
            if (setFocus)
                newPasswordInput.requestFocus();
            return false;
        }
        return true;
    }

    public boolean validateConfirmPassword(boolean setFocus) {
        if (TextUtils.isEmpty(confirmPasswordInput.getText().toString().trim())) {
            confirmPasswordLayout.setError(getString(R.string.msg_enter_confirm_new_password));
            if (setFocus)
                confirmPasswordInput.requestFocus();
            return false;
        } else if (confirmPasswordInput.getText().toString().trim().length() < 6) {
            confirmPasswordLayout.setError(getString(R.string.msg_password_length));
            if (setFocus)
                confirmPasswordInput.requestFocus();
            return false;
        } else if (!newPasswordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
            confirmPasswordLayout.setError(getString(R.string.msg_not_equal_new_password));
            if (setFocus)
                confirmPasswordInput.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    protected void retryRequest(int requestType, boolean forEncryptDecrypt) {

    }

    public void updatePasswordIcons() {
        // The four arguments are the left, top, right and bottom drawable ids, and 0 means none;
        // Arabic puts the lock on the right, other languages on the left.
        if (CommonMethods.getLanguage(appContext) == CommonMethods.LANGUAGE_ARABIC) {
            oldPasswordInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock, 0);
            newPasswordInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock, 0);
            confirmPasswordInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock, 0);
        } else {
            oldPasswordInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);
            newPasswordInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);
            confirmPasswordInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);
        }
    }

    public void showInstructionsDialog() {
        Dialog dialog = new Dialog(appContext);
        // The dialog has no title and closes on back or on a touch outside it. A transparent
        // window background lets the layout's own shape show. The window is full width and as tall
        // as its content, and it dims what lies behind it by half.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_pass_instractions);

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
        setupToolbarWithBack(getString(R.string.scr_change_pass), true, getResources().getColor(R.color.colorTransparent),getResources().getColor(R.color.colorDarkGray));
    }
}
