/*
 * Collects the destination mobile number and the amount for a customer cash-out, checks them, and
 * fills the shared request. onCreateView inflates the layout, binds the views, adds listeners that
 * recheck each field when it loses focus, and loads earlier numbers as suggestions. validateInput
 * rebuilds request2 and review from the agent data. When both fields pass, it writes the account,
 * the mobile number, service code L504 and the operation type into the request. submitOperation
 * saves the entered number to the history and then fetches the fee.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CustCashout.Fragment;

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

public class CustCashoutInfoFragment extends BaseOperationInfoFragment {

    private TextInputLayout phoneLayout;
    private AutoCompleteTextView phoneInput2;
    /**
     * Holds the saved numbers that loadPreviousNumbers returns, and is passed back to saveEntry
     * when a new number is stored.
     */
    ArrayList<String> previousNumbers;

    @Override
    public void bindViews()
    {
        super.bindViews();
        // The same service code, L504, is later set on the request in validateInput.
        loadAccountsByService("L504");

        phoneLayout = rootView.findViewById(R.id.til_to_phone);
        phoneInput2 = rootView.findViewById(R.id.et_to_phone);

        // The inherited inputLayout and phoneInput fields point to the amount views, so here
        // phoneInput holds the amount and phoneInput2 holds the phone number.
        inputLayout = rootView.findViewById(R.id.til_amt);
        phoneInput = rootView.findViewById(R.id.et_amt);

        CommonMethods.setupPhoneInput(phoneInput2);
    }

    @Override
    public void setupListeners()
    {
        super.setupListeners();
        phoneInput2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                {
                    // Clear the error and revalidate once the field loses focus
                    phoneLayout.setError(null);
                    // The error is cleared before the recheck, so only the result of this
                    // validation stays on the field.
                    validateMobileNumber(phoneInput2, phoneLayout, false, false);

                }
            }
        });

        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (!hasFocus)
                {
                    // Hiding the error before validateAmount leaves only the new result on the
                    // amount field.
                    inputLayout.setErrorEnabled(false);
                    validateAmount(phoneInput, inputLayout, false, false);
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        setHasOptionsMenu(true);

        // The static operation type is copied here, and validateInput later writes it into the
        // request as MOpType.
        selectedPosition = BaseGeneralOperationWizardActivity.operationType;

        rootView = inflater.inflate(R.layout.fragment_cust_cashout_info, container, false);
        bindViews();
        setupListeners();
        // This runs after bindViews so that phoneInput2 exists when the suggestions are attached
        // to it.
        loadPreviousNumbers();

        View imgBack = activity.findViewById(R.id.img_back);

        setBackClickListener(imgBack, WizardImpActivity.pager, getString(R.string.msg_exit_op));

        return rootView;
    }

    @Override
    public Boolean validateInput()
    {
        // A new request and review are made on each validation, so values from a previous pass are
        // dropped before the fields are written again.
        WizardImpActivity.request2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        WizardImpActivity.review = new Review();

        clearErrors();
        boolean isValid = validateMobileNumber(phoneInput2, phoneLayout, true, false);
        // The compound assignment always calls validateAmount. For example, if the mobile check
        // returns false, the amount is still checked and its error still shown, while isValid
        // stays false.
        isValid &= validateAmount(phoneInput, inputLayout, true, false);

        if (isValid)
        {
            // The request fields are written only when both checks pass, so a failed pass leaves
            // the new request without the destination or service code.
            saveSelectedAccount();
            WizardImpActivity.request2.setDestinationMobile(phoneInput2.getText().toString());
            WizardImpActivity.request2.setServiceCode("L504");

            WizardImpActivity.request2.setMOpType(selectedPosition);
        }

        return isValid;
    }

    private void clearErrors()
    {
        phoneLayout.setErrorEnabled(false);

        inputLayout.setErrorEnabled(false);
    }


    public void savePreviousNumbers()
    {
        // This uses the same preference key, previous_phone_numbers, that loadPreviousNumbers
        // reads, so saved numbers appear as suggestions next time.
        saveEntry(phoneInput2, "previous_phone_numbers", previousNumbers);
    }


    @Override
    public void submitOperation()
    {
        // The number is saved to the history before the fee request starts.
        savePreviousNumbers();
        fetchFee();
    }

    private void loadPreviousNumbers()
    {
        previousNumbers = loadSuggestions(phoneInput2, "previous_phone_numbers");
    }



}
