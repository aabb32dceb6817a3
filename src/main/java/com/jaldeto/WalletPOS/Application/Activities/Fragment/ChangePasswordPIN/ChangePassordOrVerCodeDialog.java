/*
 * Lets the user change either their login password or their numeric PIN from one dialog.
 * onCreateView binds the views and wires the listeners, and in PIN mode it swaps the hints and
 * limits the fields to six digits. Tapping the change button runs the three field checks. A
 * password change is then posted to the server at once, while a PIN change is handed to the host
 * activity and only sent when a sticky VerificationDoneEvent carrying a code arrives through
 * EventBus. Server replies are observed on the main thread and either confirm and dismiss or pass
 * the error code to a per-mode handler.
 */
package com.jaldeto.WalletPOS.Application.Activities.Fragment.ChangePasswordPIN;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.EventBusModel.FingerPrintEvent;
import com.jaldeto.WalletPOS.EventBusModel.VerificationDoneEvent;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseDialogFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseDialogFragment;
import com.jaldeto.WalletPOS.Utilities.Prt;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ChangePassordOrVerCodeDialog extends MyBaseDialogFragment {

    /**
     * Selects the mode: 0 is password and 1 is PIN. The listeners treat any non-zero value as PIN,
     * but configureInputs only switches hints and input rules for exactly 1.
     */
    private int secretType;

    // Views
    private TextView typeTextView;
    private EditText oldPasswordField;
    private EditText newPasswordField;
    private EditText confirmPasswordField;

    private TextInputLayout oldPasswordLayout;
    private TextInputLayout newPasswordLayout;
    private TextInputLayout confirmPasswordLayout;

    private ImageView infoIcon;
    private Button changeButton;

    /**
     * The framework uses a public no-argument constructor when it recreates the dialog; secretType
     * then comes back from the arguments.
     */
    public ChangePassordOrVerCodeDialog() {
    }

    /**
     * Stores secretType in the arguments bundle as well as in the field, so onCreateView reads the
     * same value whether the dialog was built here or recreated through the no-argument
     * constructor.
     */
    public ChangePassordOrVerCodeDialog(int secretType) {
        this.secretType = secretType;
        Bundle arguments = new Bundle();
        arguments.putInt("secretType", secretType);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        // requireArguments throws if no arguments were set, so a dialog made with the no-argument
        // constructor and never given a bundle fails here.
        secretType = requireArguments().getInt("secretType");
        // The window background is made transparent so that only the inflated layout's own
        // background shows around the content.
        requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rootView = inflater.inflate(R.layout.dialog_change_pass_pin, parent, false);
        // Order matters: bindViews must fill the view fields before setListeners and
        // configureInputs dereference them.
        bindViews(rootView);
        setListeners();
        configureInputs();
        return rootView;
    }

    public void setListeners() {
        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless all three checks pass; validateInputs shows every failing
                // field's error in the same tap.
                if (validateInputs()) {
                    if (secretType == 0) {
                        submitPasswordChange();
                    } else {
                        // In PIN mode no change request is sent here; submitPinChange only runs
                        // once verificationDone receives an event with a code.
                        activity.changePin(agent.getMobileNoText(), oldPasswordField.getText().toString());
                    }
                }
            }
        });
        // Each of the three focus listeners clears the stale error when its field loses focus and
        // rechecks that field alone with isSubmitTime false, so leaving a field never pulls focus
        // back to it.
        oldPasswordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                if (!isFocused) {
                    oldPasswordLayout.setError(null);
                    validateOldField(false);
                }
            }
        });
        newPasswordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                if (!isFocused) {
                    newPasswordLayout.setError(null);
                    validateNewField(false);
                }
            }
        });
        confirmPasswordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                if (!isFocused) {
                    confirmPasswordLayout.setError(null);
                    validateConfirmField(false);
                }
            }
        });
        // The info icon opens the rules dialog for the current mode, using the same zero versus
        // non-zero split as the change button.
        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secretType == 0) {
                    showPasswordInstructions();
                } else {
                    showPinInstructions();
                }
            }
        });
    }

    /**
     * Password mode keeps the layout's own hints and input types; only PIN mode replaces them.
     */
    public void configureInputs() {
        if (secretType == 1) {
            typeTextView.setText(getString(R.string.scr_change_secret));
            oldPasswordLayout.setHint(getString(R.string.et_old_pin));
            newPasswordLayout.setHint(getString(R.string.et_new_pin));
            confirmPasswordLayout.setHint(getString(R.string.et_confirm_new_pin));

            oldPasswordField.setInputType(InputType.TYPE_CLASS_NUMBER |
                    InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            newPasswordField.setInputType(InputType.TYPE_CLASS_NUMBER |
                    InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            confirmPasswordField.setInputType(InputType.TYPE_CLASS_NUMBER |
                    InputType.TYPE_NUMBER_VARIATION_PASSWORD);

            // One shared LengthFilter array caps all three PIN fields at six characters. Password
            // fields get no cap here and are held only to the six-character minimum in validation.
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(6);
            newPasswordField.setFilters(fArray);
            oldPasswordField.setFilters(fArray);
            confirmPasswordField.setFilters(fArray);
        }
    }

    public void bindViews(View parent) {
        typeTextView = (TextView) parent.findViewById(R.id.tv_type);
        oldPasswordField = (EditText) parent.findViewById(R.id.old_password);
        newPasswordField = (EditText) parent.findViewById(R.id.ed_new_password);
        confirmPasswordField = (EditText) parent.findViewById(R.id.ed_confirm_new_password);

        oldPasswordLayout = (TextInputLayout) parent.findViewById(R.id.til_old_password);
        newPasswordLayout = (TextInputLayout) parent.findViewById(R.id.til_new_password);
        confirmPasswordLayout = (TextInputLayout) parent.findViewById(R.id.til_confirm_new_password);

        infoIcon = (ImageView) parent.findViewById(R.id.iv_info);
        changeButton = (Button) parent.findViewById(R.id.btn_changepassword);
    }

    /**
     * Sends the PIN change with codeFromServer, taken from the VerificationDoneEvent, as the OTP
     * code alongside both encrypted PINs. showErrors and progressEnabled are reset before the
     * request is built.
     */
    private void submitPinChange(String codeFromServer) {
        showErrors = false;
        progressEnabled = true;

        String encryptedDeviceID = activity.getEncryptedDeviceId();
        // Without an encrypted device id the method returns silently: no request is sent, no error
        // is shown and the dialog stays open.
        if (TextUtils.isEmpty(encryptedDeviceID))
            return;

        // Each submission builds a fresh request from the agent's IPC text and mobile number,
        // replacing any earlier postRequest.
        postRequest = CommonMethods.createRequest(agent.getIpcText(),
                agent.getMobileNoText());

        // Old and new PIN are both encrypted with the same "token_id" value. That same value is
        // also passed to ServerRequestManager.getApi for the request.
        postRequest.setAgentPin(Prt.encryptPin(oldPasswordField.getText().toString(),
                SharedPreferenceHelper.getString2(
                        appContext, "token_id",
                        ""), false));

        postRequest.setNewPin(Prt.encryptPin(newPasswordField.getText().toString(),
                SharedPreferenceHelper.getString2(
                        appContext, "token_id",
                        ""), false));

        postRequest.setCustImei(encryptedDeviceID);
        postRequest.setOtpCode(codeFromServer);
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));

        // The call runs on a new thread and its callbacks are observed on the main thread, which
        // is why notifyError and onSuccess can touch views and show dialogs directly.
        ServerRequestManager.getApi(false,
                SharedPreferenceHelper.getString2(
                        appContext, "token_id", "")).ChangePINComp(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseDialogFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_change_secret_code),
                        1) {
                    @Override
                    public void notifyError(String msg, int errorCode) {
                        // super.notifyError runs first. The PIN-specific handler then chooses
                        // between an inline field error and the general error dialog.
                        super.notifyError(msg, errorCode);
                        handlePinChangeError(msg, errorCode);
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        // On success the confirmation is shown and the dialog closes; unlike the
                        // password path, nothing is written to preferences.
                        showConfirmDialog(getString(R.string.msg_secret_code_changed));
                        dismiss();
                    }
                });
    }

    /**
     * Sends the old and new password text exactly as typed, without the trim used in validation,
     * together with the encrypted device id and the app version code. Example: with new and
     * confirm both " abc123", the trimmed length of 6 passes validation and the leading space is
     * sent.
     */
    private void submitPasswordChange() {
        showErrors = false;
        progressEnabled = true;

        String encryptedDeviceID = activity.getEncryptedDeviceId();
        if (TextUtils.isEmpty(encryptedDeviceID))
            return;

        postRequest = CommonMethods.createRequest(agent.getIpcText(),
                agent.getMobileNoText());

        postRequest.setCustImei(encryptedDeviceID);

        postRequest.setAgentPass(oldPasswordField.getText().toString());
        postRequest.setNewPass(newPasswordField.getText().toString());
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));

        ServerRequestManager.getApi(false,
                SharedPreferenceHelper.getString2(
                        appContext, "token_id", "")).PassChange(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseDialogFragment.MyCallbackWrapper<ResponseObject>(getString(
                        R.string.msg_change_password), 1) {
                    @Override
                    public void notifyError(String msg, int errorCode) {
                        super.notifyError(msg, errorCode);
                        handlePasswordChangeError(msg, errorCode);
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        showConfirmDialog(getString(R.string.msg_password_changed));
                        // The new password is read from the field before dismiss runs and is
                        // stored encrypted under the "ps" key.
                        SharedPreferenceHelper.putEncryptedString(appContext,
                                "ps", newPasswordField.getText().toString());
                        // The fingerprint_saved flag is set to false and FingerPrintEvent(false)
                        // is posted, so that subscribers learn fingerprint login is no longer
                        // saved.
                        SharedPreferenceHelper.putBoolean(appContext, "fingerprint_saved", false);
                        EventBus.getDefault().post(new FingerPrintEvent(false));

                        // loadAgent runs before dismiss, while the fragment is still attached.
                        loadAgent();
                        dismiss();
                    }
                });
    }

    /*
     * Validation and Errors Handling
     */
    private void clearErrors() {
        oldPasswordLayout.setError(null);
        newPasswordLayout.setError(null);
        confirmPasswordLayout.setError(null);
    }

    /**
     * Every check runs even after one fails, so all errors appear together. Each failing check
     * requests focus at submit time, so focus ends on the last failing field; for example, with
     * the old and confirm fields both empty, the cursor lands in confirm.
     */
    public Boolean validateInputs() {
        clearErrors();

        boolean isValid = true;

        if (!validateOldField(true)) {
            isValid = false;
        }
        if (!validateNewField(true)) {
            isValid = false;
        }

        if (!validateConfirmField(true)) {
            isValid = false;
        }

        return isValid;
    }


    /**
     * Only checks that the trimmed old value is not empty; no length or format rule applies to the
     * old password or PIN.
     */
    public boolean validateOldField(boolean isSubmitTime) {
        String passString = oldPasswordField.getText().toString().trim();

        if (passString.length() == 0) {
            oldPasswordLayout.setError(secretType == 0 ?
                    getString(R.string.msg_enter_old_password) : getString(R.string.msg_enter_old_pin));

            if (isSubmitTime) {
                oldPasswordField.requestFocus();
            }
            return false;
        }

        return true;
    }

    /**
     * Password mode also needs at least six characters after trimming, so "12345" fails with the
     * length message. PIN mode only needs a non-empty value, and its length is already capped at
     * six by the input filter.
     */
    public boolean validateNewField(boolean isSubmitTime) {
        String passString = newPasswordField.getText().toString().trim();

        if (passString.length() == 0) {
            newPasswordLayout.setError(secretType == 0 ?
                    getString(R.string.msg_enter_new_password) : getString(R.string.msg_enter_new_pin));

            if (isSubmitTime) {
                newPasswordField.requestFocus();
            }
            return false;
        } else if (secretType == 0 &&
                newPasswordField.getText().toString().trim().length() < 6) {

            newPasswordLayout.setError(getString(R.string.msg_password_length));

            if (isSubmitTime) {
                newPasswordField.requestFocus();
            }
            return false;
        }

        return true;
    }

    /**
     * Checks in order: non-empty, then six or more trimmed characters in password mode, then exact
     * equality with the new field, and only the first failing rule's error shows. The equality
     * test compares untrimmed text, so "abc123 " against "abc123" fails as not equal even though
     * both pass the length rule.
     */
    public boolean validateConfirmField(boolean isSubmitTime) {
        String passString = confirmPasswordField.getText().toString().trim();

        if (passString.length() == 0) {
            confirmPasswordLayout.setError(secretType == 0 ?
                    getString(R.string.msg_enter_confirm_new_password) :
                    getString(R.string.msg_enter_confirm_new_pin));

            if (isSubmitTime) {
                confirmPasswordField.requestFocus();
            }
            return false;
        } else if (secretType == 0 &&
                confirmPasswordField.getText().toString().trim().length() < 6) {
            confirmPasswordLayout.setError(getString(R.string.msg_password_length));

            if (isSubmitTime) {
                confirmPasswordField.requestFocus();
            }
            return false;
        } else if (!newPasswordField.getText().toString().equals(
                confirmPasswordField.getText().toString())) {
            confirmPasswordLayout.setError(secretType == 0 ? getString(
                    R.string.msg_not_equal_new_password) :
                    getString(R.string.msg_not_equal_new_pin));

            if (isSubmitTime) {
                confirmPasswordField.requestFocus();
            }
            return false;
        }

        return true;
    }

    /**
     * Code 11 becomes an inline error set on the old EditText, not on its TextInputLayout. Every
     * other code goes to the shared error dialog, which also receives the activity's
     * isReLoginRequired flag.
     */
    public void handlePasswordChangeError(String errorMsg, int errorCode) {
        switch (errorCode) {
            case 11:
                oldPasswordLayout.requestFocus();
                oldPasswordField.setError(getString(R.string.err_old_password_incorrect));
                break;

            default:
                CommonMethods.showErrorDialog(errorCode, errorMsg,
                        getString(R.string.err_change_pass), activity, activity.isReLoginRequired);
                break;
        }
    }

    /**
     * Follows the same pattern as the password handler, but the inline case is code 12 and the
     * messages are PIN-specific.
     */
    public void handlePinChangeError(String errorMsg, int errorCode) {
        switch (errorCode) {
            case 12:
                oldPasswordLayout.requestFocus();
                oldPasswordField.setError(getString(R.string.err_old_pin_incorrect));
                break;

            default:
                CommonMethods.showErrorDialog(errorCode, errorMsg,
                        getString(R.string.err_change_secret_code), activity, activity.isReLoginRequired);
                break;
        }
    }

    @Override
    protected void retryRequest(int requestType, boolean displayProgress) {
    }

    /**
     * Builds a new plain Dialog from appContext on every tap. It is cancelable by back or by
     * touching outside, spans the full width and dims the content behind it to half.
     */
    public void showPinInstructions() {
        final Dialog dialog = new Dialog(appContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_pin_instractions);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        wlp.dimAmount = 0.5f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
    }

    /**
     * Identical to showPinInstructions except for the layout it shows.
     */
    public void showPasswordInstructions() {
        final Dialog dialog = new Dialog(appContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_pass_instractions);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        wlp.dimAmount = 0.5f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the register call in onResume. While paused, verificationDone cannot run, and
        // a sticky event posted in the meantime is delivered on the next resume.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        EventBus.getDefault().register(this);
    }

    /**
     * With sticky set to true, an event posted before this dialog registered is still delivered as
     * soon as it registers.
     */
    @Subscribe(sticky = true)
    public void verificationDone(VerificationDoneEvent event) {
        submitPinChange(event.getCode());
        // The sticky event is removed after use. Otherwise every later register call, such as the
        // next onResume, would deliver it again and resubmit the PIN change.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
