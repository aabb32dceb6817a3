/*
 * Collects the cash-out inputs, an agent code and an amount, and keeps entered agent codes as
 * suggestions. onCreateView binds views, attaches focus listeners and loads the saved codes.
 * validateInput rebuilds the shared request and review on WizardImpActivity and checks both
 * fields. When they pass, it writes the agent code as the destination mobile, plus the service
 * code and operation type. submitOperation stores the code for later suggestions and then fetches
 * the fee.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Cashout.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.Review;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class CashoutInfoFragment extends BaseOperationInfoFragment {

    private TextInputLayout agentCodeLayout;
    private AutoCompleteTextView agentCodeField;

    /**
     * Loaded under saved_agents_codes and passed back to saveEntry with the same key.
     */
    ArrayList<String> savedAgentCodes;

    private void clearErrors() {
        agentCodeLayout.setErrorEnabled(false);
        inputLayout.setErrorEnabled(false);
    }

    /**
     * Needs agentCodeField bound, so it must run after bindViews.
     */
    private void loadSavedAgents() {
        savedAgentCodes = loadSuggestions(agentCodeField, "saved_agents_codes");
    }

    @Override
    public void submitOperation() {
        saveAgentCodes();

        fetchFee();
    }

    @Override
    public void setupListeners() {
        super.setupListeners();

        agentCodeField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus, the old error is cleared and the code is checked with false,
                // where validateInput passes true.
                if (!hasFocus) {
                    agentCodeLayout.setError(null);
                    validateAgentCode(agentCodeField, agentCodeLayout, false);
                }
            }
        });

        // phoneInput holds the amount here. Unlike cash-in, both amount checks in this class pass
        // true as the last flag.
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
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setHasOptionsMenu(true);

        // Must be set before bindViews, which compares it with the code of CASH_OUT_AGENT_CODE.
        selectedPosition = BaseGeneralOperationWizardActivity.operationType;

        rootView = inflater.inflate(R.layout.fragment_cashout_info, container, false);

        // Listeners and saved codes need the views bound first.
        bindViews();
        setupListeners();
        loadSavedAgents();

        setBackClickListener(activity.findViewById(R.id.img_back), WizardImpActivity.pager, getString(R.string.msg_exit_op));

        return rootView;
    }

    public void saveAgentCodes() {
        saveEntry(agentCodeField, "saved_agents_codes", savedAgentCodes);
    }

    @Override
    public Boolean validateInput() {
        // A fresh request and a fresh review on each validation drop anything from a previous
        // attempt.
        WizardImpActivity.request2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        WizardImpActivity.review = new Review();

        clearErrors();

        boolean isValid = true;

        // Both checks always run, so the code and amount fields report their errors together.
        if (!validateAgentCode(agentCodeField, agentCodeLayout, true))
            isValid = false;
        if (!validateAmount(phoneInput, inputLayout, true, true))
            isValid = false;

        if (isValid) {
            saveSelectedAccount();

            // The agent code goes into the destination mobile field, which CashoutDetailsFragment
            // shows under the agent code label.
            WizardImpActivity.request2.setDestinationMobile(agentCodeField.getText().toString());
            WizardImpActivity.request2.setServiceCode("L500");
            WizardImpActivity.request2.setMOpType(selectedPosition);
        }

        return isValid;
    }

    @Override
    public void bindViews() {
        super.bindViews();

        // L500 is also the service code written to the request in validateInput.
        loadAccountsByService("L500");

        // The shared isReviewPending flag is set only for the agent-code cash-out type. Other
        // types leave it unchanged.
        if (selectedPosition == OperationType.CASH_OUT_AGENT_CODE.getCode())
            WizardImpActivity.isReviewPending = true;

        agentCodeLayout = rootView.findViewById(R.id.til_to_code);
        agentCodeField = rootView.findViewById(R.id.et_to_code);

        // These are inherited fields. Assigning them here makes the listeners and validation in
        // this class use this layout's amount views.
        inputLayout = rootView.findViewById(R.id.til_amt);
        phoneInput = rootView.findViewById(R.id.et_amt);
    }
}
