/*
 * Collects the details for sending to an unregistered recipient through either the SUP or the POS
 * service and stores them in the wizard's shared request. onCreateView binds the views, attaches
 * listeners, reads which of the two services are registered, hides the radio buttons for
 * unregistered ones and loads saved suggestions. The selected operation type in selectedPosition
 * picks the service code, L108 or L111, which drives the account list and the request.
 * validateInput checks permission and every field, then fills WizardImpActivity.request2.
 * submitOperation saves the entered values as suggestions and starts the fee lookup.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Register.Fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.Review;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class RegisterInfoFragment extends BaseOperationInfoFragment {

    private TextInputLayout identifierLayout, recipientNameLayout, personalCardLayout;
    private ImageView contactImage;
    private RadioGroup regTypeGroup;
    private AutoCompleteTextView identifierInput, recipientNameInput, personalCardInput;
    private RadioButton supRadioButton;

    /**
     * Suggestion lists filled by loadPreviousEntries and handed back to saveEntry under the same
     * preference keys, so a key changed in one place must change in the other too.
     */
    ArrayList<String> previousPhoneNumbers, previousNames, savedPersonalCards;
    /**
     * Set in loadRegistrationStatus from the service order of L108 and L111 being 1. Both decide
     * which radio buttons stay visible and whether validateInput may go on.
     */
    boolean hasSupRegistration, hasPosRegistration;

    @Override
    public void bindViews() {
        super.bindViews();
        // selectedPosition already holds the activity's operation type because onCreateView sets
        // it before bindViews. updateTransferType reloads the accounts later, once the
        // registration flags are known.
        loadAccountsByService(getTransferCode());
        regTypeGroup = rootView.findViewById(R.id.rg_reg_type);
        supRadioButton = rootView.findViewById(R.id.rb_to_sup);

        identifierLayout = rootView.findViewById(R.id.til_identifier_number);
        recipientNameLayout = rootView.findViewById(R.id.til_recipient_name);
        personalCardLayout = rootView.findViewById(R.id.til_personal_card);
        inputLayout = rootView.findViewById(R.id.til_amt);


        identifierInput = rootView.findViewById(R.id.et_identifier_number);
        recipientNameInput = rootView.findViewById(R.id.ed_recipient_name);
        personalCardInput = rootView.findViewById(R.id.ed_personal_card_number);
        phoneInput = rootView.findViewById(R.id.et_amt);
        contactImage = rootView.findViewById(R.id.iv_pik_contact);

        recipientNameInput.setFilters(new InputFilter[]{createNameFilter()});
        CommonMethods.setupPhoneInput(identifierInput);
    }


    @Override
    public void setupListeners() {
        super.setupListeners();

        regTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The SUP button selects the unregistered-SUP operation, and any other checked id
                // selects unregistered-POS. updateTransferType then reloads the accounts for the
                // matching service code.
                if (checkedId == supRadioButton.getId())
                    selectedPosition = OperationType.TRANSFER_TO_UNREG_SUP_CODE.getCode();
                else
                    selectedPosition = OperationType.TRANSFER_TO_UNREG_POS_CODE.getCode();
                updateTransferType();

            }
        });

        identifierInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validates only when the field loses focus. The error is cleared first so that a
                // corrected value does not keep a stale message. The boolean flags here differ
                // from the ones validateInput passes for the same field.
                if (!hasFocus) {
                    identifierLayout.setErrorEnabled(false);
                    validateMobileNumber(identifierInput, identifierLayout, false, true);
                }
            }
        });
        recipientNameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    recipientNameLayout.setErrorEnabled(false);
                    validateName(recipientNameInput,recipientNameLayout,false,false,false);
                }
            }
        });
        personalCardInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    personalCardLayout.setErrorEnabled(false);
                    validatePersonalCard(personalCardInput, personalCardLayout, false);
                }
            }
        });


        // phoneInput is bound to the amount field, et_amt, so this blur check validates the
        // amount.
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    inputLayout.setErrorEnabled(false);
                    validateAmount(phoneInput, inputLayout, false, true);
                }
            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        selectedPosition = BaseGeneralOperationWizardActivity.operationType;
        rootView = inflater.inflate(R.layout.fragment_register_info, container, false);
        bindViews();
        setupListeners();

        // This order is needed. The registration flags must be read before visibility and transfer
        // type are computed, and the listeners are already attached so the check inside
        // updateTransferType reaches the radio group's change listener.
        loadRegistrationStatus();
        updateRegistrationVisibility();
        loadPreviousEntries();
        updateTransferType();

        View activityRootView = activity.findViewById(R.id.img_back);
        setBackClickListener(activityRootView, WizardImpActivity.pager, getString(R.string.msg_exit_op));
        return rootView;
    }


    private void loadRegistrationStatus() {
        hasSupRegistration = DatabaseHelper.getServiceOrderByCode(realm, "L108") == 1;
        hasPosRegistration = DatabaseHelper.getServiceOrderByCode(realm, "L111") == 1;
    }

    private void loadPreviousEntries() {
        previousPhoneNumbers = loadSuggestions(identifierInput, "previous_phone_numbers");
        previousNames = loadSuggestions(recipientNameInput, "previous_names");
        savedPersonalCards = loadSuggestions(personalCardInput, "saved_personal_cards");
    }

    /**
     * If SUP is selected but not registered, its button is hidden and POS is checked.
     * RadioGroup.check fires the change listener when the checked button changes, which sets
     * selectedPosition to the POS code and calls this method again before the final account
     * reload.
     */
    private void updateTransferType() {
        if (selectedPosition == OperationType.TRANSFER_TO_UNREG_SUP_CODE.getCode() && !hasSupRegistration) {
            supRadioButton.setVisibility(View.GONE);
            regTypeGroup.check(R.id.rb_to_pos);
        }
        loadAccountsByService(getTransferCode());
    }

    /**
     * For example, SUP gives "L108", POS gives "L111", and any other operation type gives an empty
     * string. That value feeds both loadAccountsByService and the request's service code.
     */
    private String getTransferCode() {
        return selectedPosition == OperationType.TRANSFER_TO_UNREG_SUP_CODE.getCode() ? "L108"
                : selectedPosition == OperationType.TRANSFER_TO_UNREG_POS_CODE.getCode() ? "L111" : "";
    }


    /**
     * A missing POS registration only hides its button here. validateInput rejects that case later
     * through checkRegistrationAllowed.
     */
    private void updateRegistrationVisibility() {
        if (!hasSupRegistration)
            rootView.findViewById(R.id.rb_to_sup).setVisibility(View.GONE);
        if (!hasPosRegistration)
            rootView.findViewById(R.id.rb_to_pos).setVisibility(View.GONE);

        updateTransferType();
    }

    private void clearErrors() {
        identifierLayout.setErrorEnabled(false);
        recipientNameLayout.setErrorEnabled(false);
        personalCardLayout.setErrorEnabled(false);
        inputLayout.setErrorEnabled(false);
    }

    @Override
    public Boolean validateInput() {
        // Runs before the request is rebuilt, so a refused operation leaves request2 and review as
        // they were and only shows the not-permitted notice.
        if (!checkRegistrationAllowed())
            return false;

        WizardImpActivity.request2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());

        WizardImpActivity.review = new Review();
        boolean isValid = true;
        clearErrors();

        // On booleans, &= does not short-circuit, so every validator runs and each field shows its
        // own error even after an earlier field has failed.
        isValid &= validateMobileNumber(identifierInput, identifierLayout, true, true);
        isValid &= validateName(recipientNameInput, recipientNameLayout, true, false, false);
        isValid &= validatePersonalCard(personalCardInput, personalCardLayout, true);
        isValid &= validateAmount(phoneInput, inputLayout, true, true);


        if (isValid) {
            // The request is filled only when all four checks pass. The customer name comes from
            // the inherited clientName field, and the amount comes from phoneInput.
            WizardImpActivity.request2.setIdNo(personalCardInput.getText().toString());
            WizardImpActivity.request2.setCustName(clientName);
            WizardImpActivity.request2.setDestinationMobile(identifierInput.getText().toString());
            WizardImpActivity.request2.setServiceCode(getTransferCode());
            WizardImpActivity.request2.setTransAmounts(phoneInput.getText().toString());
            WizardImpActivity.request2.setMOpType(selectedPosition);

            saveSelectedAccount();
        }
        return isValid;
    }

    /**
     * Each unregistered operation type is checked against its own registration flag. Any other
     * value of selectedPosition is allowed.
     */
    public Boolean checkRegistrationAllowed() {
        if (selectedPosition == OperationType.TRANSFER_TO_UNREG_POS_CODE.getCode() && !hasPosRegistration) {
            CommonMethods.showNotPermitted(context, false, isAgentTypeTwo);
            return false;
        }
        if (selectedPosition == OperationType.TRANSFER_TO_UNREG_SUP_CODE.getCode() && !hasSupRegistration) {
            CommonMethods.showNotPermitted(context, false, isAgentTypeTwo);
            return false;
        }
        return true;
    }

    @Override
    public void submitOperation() {
        // The entered values are stored as future suggestions before the fee request starts.
        savePreviousEntries();
        fetchFee();
    }

    public void savePreviousEntries() {
        saveEntry(identifierInput, "previous_phone_numbers", previousPhoneNumbers);
        saveEntry(recipientNameInput, "previous_names", previousNames);
        saveEntry(personalCardInput, "saved_personal_cards", savedPersonalCards);
    }

}
