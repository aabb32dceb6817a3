/*
 * Collects the cash-in inputs: the destination mobile number, an optional depositor name and the
 * amount. Typed numbers and names are offered back as suggestions. onCreateView binds views,
 * attaches focus listeners and loads saved entries. validateInput replaces the shared request and
 * review on WizardImpActivity and checks the number and amount. When both pass, it copies the
 * field values, the service code and the operation type into the request. submitOperation saves
 * the entries for later suggestions and then fetches the fee.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CashIn.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.Review;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class CashInInfoFragment extends BaseOperationInfoFragment {

    private TextInputLayout phoneNumberLayout;
    private AutoCompleteTextView phoneNumberField;
    private AutoCompleteTextView depositorNameField;

    /**
     * Filled from saved suggestions under the two preference keys. savePreviousEntries passes them
     * back to saveEntry with the same keys.
     */
    ArrayList<String> previousPhoneNumbers;
    ArrayList<String> previousNames;

    /**
     * inputLayout is the amount field's layout, bound in bindViews.
     */
    private void clearErrors() {
        phoneNumberLayout.setErrorEnabled(false);
        inputLayout.setErrorEnabled(false);
    }

    /**
     * Must run after bindViews, since both suggestion lists attach to bound fields.
     */
    private void loadSavedEntries() {
        previousPhoneNumbers = loadSuggestions(phoneNumberField, "previous_phone_numbers");
        previousNames = loadSuggestions(depositorNameField, "previous_names");
    }

    @Override
    public void submitOperation() {
        // The entries are saved before the fee is fetched.
        savePreviousEntries();

        fetchFee();
    }

    @Override
    public void setupListeners() {
        super.setupListeners();

        phoneNumberField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs only when focus is lost. The old error is cleared, and the check runs with
                // false as its first flag, where validateInput passes true.
                if (!hasFocus) {
                    phoneNumberLayout.setError(null);
                    validateMobileNumber(phoneNumberField, phoneNumberLayout, false, false);
                }
            }
        });

        // Despite its name, phoneInput is the amount field (et_amt), bound in bindViews.
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    inputLayout.setErrorEnabled(false);
                    validateAmount(phoneInput, inputLayout, false, false);
                }
            }
        });
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setHasOptionsMenu(true);

        // Read before bindViews and later written to the request as its operation type in
        // validateInput.
        selectedPosition = BaseGeneralOperationWizardActivity.operationType;

        rootView = inflater.inflate(R.layout.fragment_cashin_info, container, false);

        // Order matters: the listeners and the suggestion lists need the views bound first.
        bindViews();
        setupListeners();
        loadSavedEntries();

        // The back control is in the activity's layout. It is wired to the shared pager with the
        // exit-operation message.
        setBackClickListener(activity.findViewById(R.id.img_back), WizardImpActivity.pager, getString(R.string.msg_exit_op));

        return rootView;
    }

    public void savePreviousEntries() {
        saveEntry(phoneNumberField, "previous_phone_numbers", previousPhoneNumbers);
        saveEntry(depositorNameField, "previous_names", previousNames);
    }

    @Override
    public Boolean validateInput() {
        // Each validation starts a new request from the agent's values and a new review, so
        // nothing from an earlier attempt carries over.
        WizardImpActivity.request2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        WizardImpActivity.review = new Review();

        clearErrors();

        boolean isValid = true;

        // Both checks always run, even when the first fails, so every invalid field shows its
        // error at once.
        if (!validateMobileNumber(phoneNumberField, phoneNumberLayout, true, false))
            isValid = false;
        if (!validateAmount(phoneInput, inputLayout, true, false))
            isValid = false;

        if (isValid) {
            // Request fields are filled only when both checks pass. The depositor name is copied
            // as typed, even when it is empty.
            saveSelectedAccount();

            WizardImpActivity.request2.setSenderName(depositorNameField.getText().toString());
            WizardImpActivity.request2.setDestinationMobile(phoneNumberField.getText().toString());
            WizardImpActivity.request2.setServiceCode("L504");
            WizardImpActivity.request2.setMOpType(selectedPosition);
        }

        return isValid;
    }

    @Override
    public void bindViews() {
        super.bindViews();

        // The same service code, L504, is set on the request in validateInput.
        loadAccountsByService("L504");

        phoneNumberLayout = rootView.findViewById(R.id.til_to_phone);
        phoneNumberField = rootView.findViewById(R.id.et_to_phone);

        depositorNameField = rootView.findViewById(R.id.et_depositor_name);

        // These fields are inherited. Assigning them here makes the listeners and validation in
        // this class use this layout's amount views.
        inputLayout = rootView.findViewById(R.id.til_amt);
        phoneInput = rootView.findViewById(R.id.et_amt);
        CommonMethods.setupPhoneInput(phoneNumberField);
    }
}
