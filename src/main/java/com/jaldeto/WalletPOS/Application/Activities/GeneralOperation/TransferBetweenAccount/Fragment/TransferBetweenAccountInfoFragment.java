/*
 * Info step for transferring between the agent's own wallet accounts under service L113. The base
 * class fills the source spinner, and this fragment fills a destination spinner with the accounts
 * that qualify. It reloads that list whenever the source changes. validateInput rebuilds the
 * shared request and review, checks the amount and copies both accounts and currencies into them.
 * submitOperation then starts the fee lookup.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferBetweenAccount.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CurrencySpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;
import com.jaldeto.WalletPOS.Utilities.Review;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class TransferBetweenAccountInfoFragment extends BaseOperationInfoFragment {
    /**
     * The service code used for account loading, destination currencies and the request's service
     * code.
     */
    private String transferCode = "L113";
    private CurrencySpinner currencySpinner2;

    @Override
    public void bindViews() {
        super.bindViews();
        loadAccountsByService(transferCode);
        inputLayout = rootView.findViewById(R.id.til_amt);
        currencySpinner2 = rootView.findViewById(R.id.spn_shamel_money_to_currency);
        // loadCurrencyAccounts reads the source spinner's selected account, so it must run after
        // loadAccountsByService has filled that spinner.
        loadCurrencyAccounts();

        // Rebuilds the destination list so that it never offers the newly selected source account.
        currencySpinner.setOnItemSelectedListener(new OnCustomSpinnerSelectedItemChanged() {
            @Override
            public void onItemSelected(int pos) {
                loadCurrencyAccounts();

            }
        });
        phoneInput = rootView.findViewById(R.id.et_amt);
    }

    @Override
    public void setupListeners() {
        super.setupListeners();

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
        rootView = inflater.inflate(R.layout.fragment_transfer_between_accounts_info, container, false);
        bindViews();
        setupListeners();
        View activityRootView = activity.findViewById(R.id.img_back);
        setBackClickListener(activityRootView, WizardImpActivity.pager, getString(R.string.msg_exit_op));
        return rootView;
    }

    /**
     * Copies the destination only when its spinner is visible and has a selection; otherwise
     * request2 keeps no destination. This must run after validateInput recreates request2, or the
     * values would be lost.
     */
    public void updateSelectedAccounts() {
        if (currencySpinner2.isShown() && currencySpinner2.getSpinner().getSelectedItem() != null) {
            WizardImpActivity.request2.setToCurrency(((WalletAccountModel) currencySpinner2.getSpinner().getSelectedItem()).getCurrencyText());
            WizardImpActivity.request2.setToAccNum(((WalletAccountModel) currencySpinner2.getSpinner().getSelectedItem()).getAccountNoText());
        }
    }

    // Fills the destination spinner with wallet accounts in the service's currencies, excluding the source account
    public void loadCurrencyAccounts() {
        ArrayList<WalletAccountModel> listDB = DatabaseHelper.getWalletAccounts(realm);

        ArrayList<String> destinationCurrencies = new ArrayList<>();
        ArrayList<ServiceCurrencyModel> serviceCurrencies = DatabaseHelper.getServiceCurrencies(realm, transferCode);
        // With no currencies configured for the service, the destination spinner is hidden
        // instead.
        if (serviceCurrencies.size() > 0) {
            String srvcCurrency = "";
            // srvcCurrency ends as the last service currency that differs from the source
            // account's currency. For example, with service currencies C1 and C2 and a C1 source,
            // it becomes C2.
            for (int i = 0; i < serviceCurrencies.size(); i++) {
                destinationCurrencies.add(serviceCurrencies.get(i).getCurrencyName());

                if (!((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getCurrencyText().equals(serviceCurrencies.get(i).getCurrencyName()))
                    srvcCurrency = serviceCurrencies.get(i).getCurrencyName();
            }

            // Keeps every wallet account whose currency the service supports, except the one whose
            // account number equals the source's.
            ArrayList<WalletAccountModel> toAccounts = new ArrayList<>();
            for (int i = 0; i < listDB.size(); i++) {
                if (destinationCurrencies.contains(listDB.get(i).getCurrencyText())
                        && !((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getAccountNoText().equals(listDB.get(i).getAccountNoText())) {
                    toAccounts.add(listDB.get(i));
                }
            }

            // Preselects the last destination whose currency matches srvcCurrency, falling back to
            // index 0. For example, accounts A1 (C1, the source), A2 (C2) and A3 (C1) give the
            // destinations A2 and A3, and A2 at index 0 is selected.
            int savedAccountIndex = 0;
            for (int i = 0; i < toAccounts.size(); i++) {
                if (toAccounts.get(i).getCurrencyText().matches(srvcCurrency)) {
                    savedAccountIndex = i;
                }
            }

            currencySpinner2.setVisibility(View.VISIBLE);
            currencySpinner2.setItems(toAccounts, getCurrencyFlags(toAccounts));
            currencySpinner2.getSpinner().setSelection(savedAccountIndex);
        } else {
            currencySpinner2.setVisibility(View.GONE);
        }
    }

    @Override
    public void submitOperation() {
        fetchFee();
    }

    @Override
    public Boolean validateInput() {
        WizardImpActivity.request2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        WizardImpActivity.review = new Review();

        boolean isValid = true;

        clearErrors();
        // Only the amount is validated here, because the accounts come from spinners.
        isValid &= validateAmount(phoneInput, inputLayout, true, true);
        if (isValid) {
            saveSelectedAccount();


            // Runs after saveSelectedAccount so that the source and destination are both written
            // into the fresh request2. The review's currencies use the spinner items' toString
            // text.
            updateSelectedAccounts();

            WizardImpActivity.review.setFromCurrency(currencySpinner.getSpinner().getSelectedItem().toString());
            if (currencySpinner2.getSpinner().getSelectedItem() != null)
                WizardImpActivity.review.setToCurrency(currencySpinner2.getSpinner().getSelectedItem().toString());
            WizardImpActivity.request2.setServiceCode(transferCode);
            WizardImpActivity.request2.setMOpType(selectedPosition);
        }
        return isValid;
    }

    private void clearErrors() {
        inputLayout.setErrorEnabled(false);
    }


}
