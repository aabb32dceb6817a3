/*
 * First step of the bank-transfer wizard, where the user picks a wallet currency, a bank account
 * in that currency and an amount. bindViews wires the currency spinner so that each selection
 * reloads the matching bank accounts into accountSpinner, hiding it when there are none.
 * validateInput rebuilds the shared request2 and Review, checks the amount and stamps the service
 * code and operation type. submitOperation then copies the chosen account into request2 and asks
 * for the fee. onCreateView runs bindViews before setupListeners because the listeners use the
 * views bound there.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferToBank.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;
import com.jaldeto.WalletPOS.Utilities.Review;
import com.jaldeto.WalletPOS.WCFModels.PostRequstObject;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class TransferToBankInfoFragment extends BaseOperationInfoFragment {
    /**
     * Holds BankAccountModel items for the currently selected wallet currency and is hidden when
     * that currency has no bank accounts.
     */
    public CustomSpinner accountSpinner;

    private void clearAmountError() {
        inputLayout.setErrorEnabled(false);
    }

    @Override
    public void submitOperation() {
        // The account fields are written into the request that validateInput just created, so they
        // are present before fetchFee runs.
        WizardImpActivity.request2 = applySelectedAccount(WizardImpActivity.request2);
        fetchFee();
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    TransferToBankInfoFragment.this.inputLayout.setErrorEnabled(false);
                    // This is the focus-loss check; it passes false as the third argument, where
                    // the submit-time call in validateInput passes true.
                    validateAmount(TransferToBankInfoFragment.this.phoneInput, TransferToBankInfoFragment.this.inputLayout, false, true);
                }
            }
        });
    }

    public PostRequstObject applySelectedAccount(PostRequstObject request) {
        // Target currency and account number are copied only when the spinner exists, is on screen
        // and has a selection. In any other case request2 keeps whatever it already held for those
        // fields.
        if ((this.accountSpinner != null) && (this.accountSpinner.isShown()) && (this.accountSpinner.getSpinner().getSelectedItem() != null)) {
            request.setToCurrency(((BankAccountModel) this.accountSpinner.getSpinner().getSelectedItem()).getCurrencyText());
            request.setToAccNum(((BankAccountModel) this.accountSpinner.getSpinner().getSelectedItem()).getBankAccountText());
        }
        return request;
    }

    public void loadCurrencies(String currency) {
        ArrayList bankeCurrencies = DatabaseHelper.getBankAccountsByCurrency(realm, currency);
        Log.e("bankeCurrencies", "bankeCurrencies = " + bankeCurrencies);
        // An empty result hides the spinner, which makes applySelectedAccount skip it. Otherwise
        // the first account is preselected so a selection always exists.
        if (bankeCurrencies.size() > 0) {
            accountSpinner.setVisibility(View.VISIBLE);
            accountSpinner.setSpinnerItems(bankeCurrencies);
            accountSpinner.getSpinner().setSelection(0);
        } else {
            accountSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The operation type chosen in the wizard activity is kept here and later written into
        // request2 by validateInput.
        selectedPosition = BaseGeneralOperationWizardActivity.operationType;
        rootView = inflater.inflate(R.layout.fragment_transfer_to_bank_info, container, false);
        bindViews();
        setupListeners();
        setBackClickListener(activity.findViewById(R.id.img_back), ((WizardImpActivity) activity).pager, getString(R.string.msg_exit_op));
        return rootView;
    }

    @Override
    public Boolean validateInput() {

        // Each validation pass starts from a new request and Review built from the agent's
        // identifiers, so nothing from an earlier pass survives.
        WizardImpActivity.request2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        WizardImpActivity.review = new Review();
        Review review = WizardImpActivity.review;
        BankAccountModel bankeAccountModel = (BankAccountModel) accountSpinner.getSpinner().getSelectedItem();
        // With no account selected, the Review's bank account text stays unset, and the details
        // page shows whatever getBankAccountInfo then returns.
        if (bankeAccountModel != null) {
            review.setBankAccountInfo(bankeAccountModel.toString());
        }
        clearAmountError();
        boolean valid = validateAmount(phoneInput, inputLayout, true, true);
        if (valid) {
            saveSelectedAccount();
            // Written only after the amount passes. L105 is the same service code used to load the
            // bank accounts in bindViews.
            WizardImpActivity.request2.setServiceCode("L105");
            WizardImpActivity.request2.setMOpType(selectedPosition);
        }
        return valid;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        loadAccountsByBankAndService("L105");
        this.accountSpinner = ((CustomSpinner) rootView.findViewById(R.id.spn_account_bank_number));
        this.inputLayout = ((TextInputLayout) rootView.findViewById(R.id.til_amt));
        this.phoneInput = ((AutoCompleteTextView) rootView.findViewById(R.id.et_amt));
        // Every change of wallet currency refills accountSpinner with the bank accounts in that
        // currency, by way of loadCurrencies.
        currencySpinner.setOnItemSelectedListener(new OnCustomSpinnerSelectedItemChanged() {
            @Override
            public void onItemSelected(int viewId) {
                WalletAccountModel selectedAccount = (WalletAccountModel) TransferToBankInfoFragment.this.currencySpinner.getSpinner().getSelectedItem();
                loadCurrencies(selectedAccount.getCurrencyText());
            }
        });
    }
}
