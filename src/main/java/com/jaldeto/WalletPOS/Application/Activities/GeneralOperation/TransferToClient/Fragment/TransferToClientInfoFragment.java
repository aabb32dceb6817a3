/*
 * First step of the wallet-to-wallet transfer wizard, collecting a destination mobile number and
 * an amount. onCreateView binds the views, attaches focus listeners that check each field as it
 * loses focus, reads a flag from the service order of L426, restores earlier numbers as
 * suggestions and loads the accounts for that service. validateInput rebuilds the shared request2
 * and Review, checks both fields and fills request2. submitOperation then saves the typed number
 * to the suggestion history and requests the fee.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferToClient.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.Review;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class TransferToClientInfoFragment extends BaseOperationInfoFragment {
    /**
     * Earlier destination numbers, loaded as suggestions for phoneInput3 and passed back to
     * saveEntry when a new number is stored.
     */
    ArrayList<String> previousPhoneNumbers;
    /**
     * Destination mobile field. The amount lives in the base class's phoneInput, which bindViews
     * binds to the amount view.
     */
    private AutoCompleteTextView phoneInput3;
    private TextInputLayout phoneLayout;
    private ImageView pickContactView;
    /**
     * True when the stored order for service L426 equals 1.
     */
    boolean phoneFlag;

    private void loadPhoneFlag() {
        phoneFlag = DatabaseHelper.getServiceOrderByCode(realm, "L426") == 1;
    }

    private void clearPhoneErrors() {
        phoneLayout.setErrorEnabled(false);
        inputLayout.setErrorEnabled(false);
    }

    private void loadPreviousPhoneNumbers() {
        previousPhoneNumbers = loadSuggestions(phoneInput3, "previous_phone_numbers");

    }

    @Override
    public void submitOperation() {
        // The number is saved only here, after validateInput accepted it, and before the fee is
        // requested.
        savePreviousPhoneNumbers();
        fetchFee();
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        this.phoneInput3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View paramView, boolean paramBoolean) {
                if (!paramBoolean) {
                    TransferToClientInfoFragment.this.phoneLayout.setErrorEnabled(false);
                    TransferToClientInfoFragment.this.validateMobileNumber(TransferToClientInfoFragment.this.phoneInput3, TransferToClientInfoFragment.this.phoneLayout, false, true);
                }
            }
        });
        this.phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View paramView, boolean paramBoolean) {
                if (!paramBoolean) {
                    TransferToClientInfoFragment.this.inputLayout.setErrorEnabled(false);

                    validateAmount(TransferToClientInfoFragment.this.phoneInput, TransferToClientInfoFragment.this.inputLayout, false, true);
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        setHasOptionsMenu(true);
        selectedPosition = BaseGeneralOperationWizardActivity.operationType;
        this.rootView = paramLayoutInflater.inflate(R.layout.fragment_transfer_to_client_info, paramViewGroup, false);
        bindViews();
        setupListeners();
        loadPhoneFlag();
        // Must run after bindViews, since it reads phoneInput3.
        loadPreviousPhoneNumbers();

        loadAccountsByService("L426");
        setBackClickListener(activity.findViewById(R.id.img_back), ((WizardImpActivity) activity).pager, getString(R.string.msg_exit_op));
        return this.rootView;
    }


    public void savePreviousPhoneNumbers() {
        saveEntry(phoneInput3, "previous_phone_numbers", previousPhoneNumbers);
    }

    @Override
    public Boolean validateInput() {
        WizardImpActivity.request2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        WizardImpActivity.review = new Review();
        // Both layouts are reset before validating, so errors left from the last pass do not
        // linger on fields that are now valid.
        clearPhoneErrors();

        boolean valid = true;
        // The destination mobile is copied into request2 only when the number passes its check.
        valid &= validateMobileNumber(phoneInput3, phoneLayout, true, true);
        if (valid)
            WizardImpActivity.request2.setDestinationMobile(phoneInput3.getText().toString());


        // Because &= evaluates validateAmount even when valid is already false, both fields are
        // checked and show their errors in the same pass.
        valid &= validateAmount(phoneInput, inputLayout, true, true);


        if (valid) {
            saveSelectedAccount();
            WizardImpActivity.request2.setServiceCode("L426");
            WizardImpActivity.request2.setMOpType(selectedPosition);
        }
        return valid;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        loadAccountsByService("L426");
        this.phoneLayout = ((TextInputLayout) this.rootView.findViewById(R.id.til_identifier_number));
        this.inputLayout = ((TextInputLayout) this.rootView.findViewById(R.id.til_amt));
        this.phoneInput3 = ((AutoCompleteTextView) this.rootView.findViewById(R.id.et_identifier_number));
        this.phoneInput = ((AutoCompleteTextView) this.rootView.findViewById(R.id.et_amt));
        this.pickContactView = ((ImageView) this.rootView.findViewById(R.id.iv_pik_contact));

        // Applies the shared phone-input setup to the destination number field only.
        CommonMethods.setupPhoneInput(phoneInput3);

    }


}
