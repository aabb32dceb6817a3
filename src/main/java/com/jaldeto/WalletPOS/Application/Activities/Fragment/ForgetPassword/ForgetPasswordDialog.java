/*
 * Performs the first step of a password reset. It collects a mobile number and PIN, validates
 * both, and then closes itself and passes them to the activity's resetPassword. When an agent is
 * logged in, the typed mobile must exactly equal the agent's own number. Otherwise a
 * service-unavailable message is shown and the dialog stays open. Field errors are shown on the
 * text-input layouts, both on confirm and when a field loses focus.
 */
package com.jaldeto.WalletPOS.Application.Activities.Fragment.ForgetPassword;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseDialogFragment;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ForgetPasswordDialog extends MyBaseDialogFragment {
    private EditText edMobile, edPin;
    private TextInputLayout tilMobile, tilPin;
    private Button btnConfirm;

    private Boolean validateForm() {
        clearErrors();
        // Both validators run even when the first fails, so every invalid field shows its error.
        boolean valid = validateMobile(true);
        if (!validatePin(true)) valid = false;
        return valid;
    }

    private void clearErrors() {
        tilMobile.setError(null);
        tilPin.setError(null);
    }

    // A logged-in agent may only reset the password of its own mobile number
    private void sendResetRequest() {
        if (agent != null) {
            // This is an exact string comparison with the untrimmed input. For example, "777 "
            // does not equal "777".
            if (agent.getMobileNoText().equals(edMobile.getText().toString())) {
                // The dialog is dismissed before resetPassword, so the next step starts with this
                // dialog already closed.
                dismiss();
                activity.resetPassword(edMobile.getText().toString(), edPin.getText().toString());
            } else
                CommonMethods.showMessageDialog(appContext, getString(R.string.msg_service_unaval), getString(R.string.msg_service_unaval_message));
        } else {
            dismiss();
            activity.resetPassword(edMobile.getText().toString(), edPin.getText().toString());
        }
    }

    @Override
    protected void retryRequest(int requestType, boolean clearData) {
    }

    public void bindViews(View v) {
        edMobile = (EditText) v.findViewById(R.id.ed_cutomer_mobile);
        edPin = (EditText) v.findViewById(R.id.ed_pin);

        tilMobile = (TextInputLayout) v.findViewById(R.id.til_cutomer_mobile);
        tilPin = (TextInputLayout) v.findViewById(R.id.til_pin);

        btnConfirm = (Button) v.findViewById(R.id.btn_confirm);
        // Applies the shared phone-input setup to the mobile field.
        CommonMethods.setupPhoneInput(edMobile);
    }

    public boolean validateMobile(boolean unFocusEditText) {
        // The checks run in order (blank, then phone pattern, then length), and the first failure
        // sets the error and returns.
        if (TextUtils.isEmpty(edMobile.getText().toString().trim())) {
            tilMobile.setError(getString(R.string.msg_enter_mob_num));
            if (unFocusEditText)
                edMobile.requestFocus();
            return false;
        }
        // Patterns.PHONE accepts a broad set of characters, such as digits, spaces, dashes and a
        // plus, so the length check below is still needed.
        if (!Patterns.PHONE.matcher(edMobile.getText().toString().trim()).matches()) {
            tilMobile.setError(getString(R.string.err_wrong_mobile_number));
            if (unFocusEditText)
                edMobile.requestFocus();
            return false;
        }
        // The length check reads the untrimmed text, while the two earlier checks trim it.
        if (!CommonMethods.isValidMobileLength(edMobile.getText().toString())) {
            tilMobile.setError(getString(R.string.msg_mobile_length));
            if (unFocusEditText)
                edMobile.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rootView = inflater.inflate(R.layout.dialog_forget_pass, container, false);
        bindViews(rootView);
        setListeners();
        return rootView;
    }

    public boolean validatePin(boolean unFocusEditText) {
        // A PIN is only required to be non-blank. Its length and digits are not checked here.
        if (edPin.getText().toString().trim().length() == 0) {
            tilPin.setError(getString(R.string.msg_enter_pin));
            if (unFocusEditText)
                edPin.requestFocus();
            return false;
        }
        return true;
    }

    public void setListeners() {
        edMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                // On losing focus the field is revalidated with no focus change, so an error
                // appears without moving the cursor.
                if (!focused) {
                    tilMobile.setError(null);
                    validateMobile(false);
                }
            }
        });

        edPin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                if (!focused) {
                    tilPin.setError(null);
                    validatePin(false);
                }
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateForm()) {
                    sendResetRequest();
                }
            }
        });
    }
}
