/*
 * Holds the info step shared by the wizard's general operations. Subclasses bind their views, then
 * call setupListeners. A next-button click runs validateInput, then updateOperationTitle, then
 * submitOperation. The validators and account loaders write their results into the static
 * WizardImpActivity.request2 and review objects, which later wizard pages read. fetchFee sends
 * request2 to the fee query, copies the returned fee, totals and notes into review and request2,
 * and then moves the pager forward.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CurrencySpinner;
import com.jaldeto.WalletPOS.Utilities.MyBaseFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Shared base for the info step of a general operation wizard. It validates fields, fills the
 * static WizardImpActivity.request2 and WizardImpActivity.review, and advances the wizard after
 * the fee query.
 */
public abstract class BaseOperationInfoFragment extends MyBaseFragment {

    /**
     * Upper limit that validateAmount uses when it is not told to check the spinner account; the
     * starting value -1 means no limit is applied.
     */
    double balance = -1;
    /**
     * Set by validateName to the trimmed text with runs of spaces collapsed, so it can differ from
     * what the view shows.
     */
    public String clientName;
    public CurrencySpinner currencySpinner;
    public AutoCompleteTextView phoneInput;
    private MaterialButton nextButton;
    public TextInputLayout inputLayout;
    /**
     * Currencies the current service allows, refreshed by each account loader; it decides which
     * wallet accounts reach the spinner.
     */
    ArrayList<ServiceCurrencyModel> serviceCurrencies;
    public int selectedPosition = 0;
    /**
     * Accounts actually given to currencySpinner by the last loader call, in the same order as the
     * spinner items.
     */
    ArrayList<WalletAccountModel> filteredAccounts;

    /**
     * Called from the next button only after validateInput returns true and after
     * updateOperationTitle has set the review's operation name.
     */
    public abstract void submitOperation();

    public abstract Boolean validateInput();

    /**
     * validate mobile number
     * @param phoneInput
     * @param inputLayout
     * @param focusFlage
     * @param checkSameUser
     *            when true, the number must differ from the current user's number
     * @return
     */
    public boolean validateMobileNumber(AutoCompleteTextView phoneInput, TextInputLayout inputLayout, boolean focusFlage,
                                        boolean checkSameUser) {
        // The checks run in order and the first failure sets its message and returns false, so
        // only one error shows at a time; focus moves to the field only when focusFlage is true.
        if (TextUtils.isEmpty(phoneInput.getText().toString())) {
            inputLayout.setError(getString(R.string.msg_enter_mob_num));
            if (focusFlage)
                phoneInput.requestFocus();
            return false;
        }
        // This pattern check uses the trimmed text, but the length, network and same-user checks
        // below use the untrimmed text.
        if (!Patterns.PHONE.matcher(phoneInput.getText().toString().trim()).matches()) {
            inputLayout.setError(getString(R.string.msg_wrong_mobile_number));
            if (focusFlage)
                phoneInput.requestFocus();
            return false;
        }
        if (!CommonMethods.isValidMobileLength(phoneInput.getText().toString())) {
            inputLayout.setError(getString(R.string.msg_mobile_length));
            if (focusFlage)
                phoneInput.requestFocus();
            return false;
        }
        if (!CommonMethods.isSupportedMobileNetwork(phoneInput.getText().toString())) {
            inputLayout.setError(getString(R.string.msg_not_among_mobile_network));
            if (focusFlage)
                phoneInput.requestFocus();
            return false;
        }
        // String.matches needs a full match of the whole text against the current user's number
        // used as a pattern, so for digit-only numbers this rejects an exactly equal number.
        if (checkSameUser && phoneInput.getText().toString().matches(agent.getMobileNoText())) {
            inputLayout.setError(getString(R.string.msg_cannot_transfer_same_user));
            if (focusFlage)
                phoneInput.requestFocus();
            return false;
        }
        return true;
    }


    /**
     * Queries the fee for the current client number.
     */
    public void fetchFee() {
        // Without an encrypted device id no request is sent and nothing is shown, so the wizard
        // stays on this page.
        if (TextUtils.isEmpty(activity.getEncryptedDeviceId())) {
            return;
        }

        // The network number is written only when the activity has a remittance network; otherwise
        // request2 keeps whatever net number it already had.
        if (((BaseGeneralOperationWizardActivity) activity).remittanceNetwork != null) {
            WizardImpActivity.request2.setNetNo(((BaseGeneralOperationWizardActivity) activity).remittanceNetwork.getId());
        }
        // WizardImpActivity.request2 is static and shared by the whole wizard, so fields written
        // here stay for later steps.
        WizardImpActivity.request2.setCustImei(activity.getEncryptedDeviceId());
        WizardImpActivity.request2.setLangNo(String.valueOf(CommonMethods.getLanguage(context)));

        // The call runs on a new thread and its result is handled on the main thread, which the
        // view and pager updates in onSuccess need.
        ServerRequestManager
                .getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .QueryFee(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {


                    @Override
                    public void notifyError(String errMessage, int code) {
                        super.notifyError(errMessage, code);
                        CommonMethods.showErrorDialog(code, errMessage, getString(R.string.err_qurey_fee), activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {

                        // The review's fee amount ends up as the server's fee amount, or 0.0 when
                        // the response has no fee object; the service fee goes into request2 by
                        // the same rule.
                        if (responseObject.getResponseObject().getExData().getFee() != null) {
                            if (responseObject.getResponseObject().getExData().getFee().getFeeAmount() != 0.0) {
                                WizardImpActivity.review.setFeeAmount(responseObject.getResponseObject().getExData().getFee().getFeeAmount());
                            }else {
                                WizardImpActivity.review.setFeeAmount(0.0);
                            }
                        } else {
                            WizardImpActivity.review.setFeeAmount(0.0);
                        }
                        if (responseObject.getResponseObject().getExData().getFee() != null) {
                            if (responseObject.getResponseObject().getExData().getFee().getServiceFee() != 0.0) {
                                WizardImpActivity.request2.setFeeAmt(responseObject.getResponseObject().getExData().getFee().getServiceFee());
                            }else {
                                WizardImpActivity.request2.setFeeAmt(0.0);
                            }
                        } else {
                            WizardImpActivity.request2.setFeeAmt(0.0);
                        }
                        // The total is replaced only when the net fee is non-zero, so a zero keeps
                        // any earlier total. With a net fee of 1500.0 and request2 currency USD,
                        // the total reads "1500.0 USD". The exchange amount is always set when a
                        // fee object exists, with the target currency added.
                        if (responseObject.getResponseObject().getExData().getFee() != null) {
                            if (responseObject.getResponseObject().getExData().getFee().getFeeNet() != 0.0) {
                                WizardImpActivity.review.setTotalAmount(responseObject.getResponseObject().getExData().getFee().getFeeNet() + " " + WizardImpActivity.request2.getCurrency());
                            }
                            WizardImpActivity.review.setExchangeAmount(responseObject.getResponseObject().getExData().getFee().getExchangeAmount() + " " + WizardImpActivity.request2.getToCurrency());
                        }
                        // Missing note details keep earlier notes; only an empty or null note is
                        // changed to "", so later pages never get a null.
                        if (responseObject.getResponseObject().getExData().getNoteDetails() != null) {
                            if (responseObject.getResponseObject().getExData().getNoteDetails().getText() != null) {
                                WizardImpActivity.review.setNotes(responseObject.getResponseObject().getExData().getNoteDetails().getText());
                            } else {
                                WizardImpActivity.review.setNotes("");

                            }

                        } else if (TextUtils.isEmpty(WizardImpActivity.review.getNotes())) {
                            WizardImpActivity.review.setNotes("");
                        }

                        // reset other fees
                        WizardImpActivity.request2.setOtherFees(null);
                        ((WizardImpActivity) getActivity()).goToNextPage();

                    }
                });

    }

    /**
     * Nothing is re-sent from this class; a failed fee query ends with the error dialog shown in
     * notifyError.
     */
    @Override
    protected void retryRequest(int errCode, boolean isOtp) {

    }

    /**
     * validate client name
     * @param clientName
     * @param inputLayout
     * @param focusFlage
     * @param isTransfer,
     *            when operation type is transfer call this method with true
     *            else call it false
     * @return
     */
    public boolean validateName(AutoCompleteTextView clientName, TextInputLayout inputLayout, boolean focusFlage,
                                boolean isTransfer, boolean checkTwoWords) {
        // Example: "  Ali   Ahmed Saleh Omar " becomes "Ali Ahmed Saleh Omar", which splits into
        // four words.
        String cleanSpaceClientName = clientName.getText().toString().trim().replaceAll("\\s{2,}", " ");
        this.clientName = cleanSpaceClientName;
        char[] chars = this.clientName.toCharArray();
        String[] words = this.clientName.split(" ");

        // The emptiness check reads the raw text. A name of only spaces gets past it, trims to "",
        // splits into one empty word and then fails the four-word check.
        if (TextUtils.isEmpty(clientName.getText().toString())) {
            String error;
            if (isTransfer)
                error = getString(R.string.msg_enter_transfer_consumer);
            else
                error = getString(R.string.msg_enter_client_name);

            inputLayout.setError(error);

            if (focusFlage)
                clientName.requestFocus();
            return false;
        }
        // Any digit rejects the name, but unlike the other checks this one does not move focus.
        for (char c : chars)
            if (Character.isDigit(c)) {
                inputLayout.setError(getString(R.string.msg_number_in_transfer_consumer));
                return false;
            }
        // With checkTwoWords, any one-letter word fails, e.g. "A Ahmed Saleh Omar" fails even
        // though it has four words.
        if (checkTwoWords) {
            for (int i = 0; i < words.length; i++) {
                if (words[i].length() == 1) {
                    inputLayout.setError(getString(R.string.err_name_not_less_two));
                    if (focusFlage)
                        clientName.requestFocus();
                    return false;
                }
            }
        }

        // At least four space-separated words are required; the message is the wrong-name text
        // with " 4 " and the names text joined to it.
        if (words == null || words.length < 4) {
            inputLayout.setError(getString(R.string.msg_wrong_name) +" 4 "+ getString(R.string.cp_names));
            if (focusFlage)
                clientName.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Strips the two-character prefix in the literal once, only from the very start; other text is
     * returned unchanged.
     */
    public String removeArabicArticle(String value) {
        String returnValue = value;
        if (value.startsWith("ال"))
            returnValue = value.substring(2);
        return returnValue;
    }


    /**
     * Adds and saves the current text under the given key only when the list does not already hold
     * exactly that string and the view is visible. A hidden field or a repeated entry leaves the
     * stored list as it is.
     */
    public void saveEntry(AutoCompleteTextView value, String valueText, ArrayList<String> usersList) {
        if (!usersList.contains(value.getText().toString())) {
            if (value.getVisibility() == View.VISIBLE) {
                usersList.add(value.getText().toString());
                CommonMethods.saveList(
                        context, usersList, valueText);
            }
        }
    }

    public void setupListeners() {

        // phoneInput and nextButton must already be bound (bindViews or bindNextButton) before
        // this runs.
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // String.matches needs the whole text to match, so the field is cleared only when
                // its entire text is a single 0, such as typing 0 as the first character.
                if(phoneInput.getText().toString().matches("^0")){
                    phoneInput.setText("");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The title is set before submitOperation so the review already has the operation
                // name when submission moves on.
                if (validateInput()) {
                        updateOperationTitle();
                        submitOperation();

                }
            }
        });


    }

    /**
     * Loads the saved entries as suggestions of the given view
     * @param phoneNumberView
     * @param prefPlaceholder
     * @return
     */
    public ArrayList<String> loadSuggestions(AutoCompleteTextView phoneNumberView, String prefPlaceholder) {
        // Reads the list saved under the given key, so the same key should be passed to saveEntry
        // to keep suggestions and saved entries together. The returned list is the one given to
        // the adapter.
        ArrayList<String> userList = CommonMethods.getSavedList(
                context, prefPlaceholder);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_list_item_1, userList);

        phoneNumberView.setAdapter(adapter);
        // With a threshold of 1, suggestions appear after the first typed character.
        phoneNumberView.setThreshold(1);
        return userList;
    }

    /**
     * validate Transfer number
     * @param transferNumber
     * @param inputLayout
     * @param focusFlage
     * @return
     */
    public boolean validateTransferNumber(AutoCompleteTextView transferNumber, TextInputLayout inputLayout, boolean focusFlage) {
        // Only emptiness is checked here; any non-empty text passes. validateAgentCode and
        // validatePersonalCard below follow the same rule.
        if (TextUtils.isEmpty(transferNumber.getText().toString())) {
            inputLayout.setError(getString(R.string.msg_enter_transfer_number));
            if (focusFlage)
                transferNumber.requestFocus();
            return false;
        }


        return true;
    }

    /**
     * validate Agent Code
     * @param agentCode
     * @param inputLayout
     * @param focusFlage
     * @return
     */
    public boolean validateAgentCode(AutoCompleteTextView agentCode, TextInputLayout inputLayout, boolean focusFlage) {
        if (TextUtils.isEmpty(agentCode.getText().toString())) {
            inputLayout.setError(getString(R.string.msg_enter_agent_code));
            if (focusFlage)
                agentCode.requestFocus();
            return false;
        }


        return true;
    }

    /**
     * Validate personal card
     * @param personalCard
     * @param inputLayout
     * @param focusFlage
     * @return
     */
    public boolean validatePersonalCard(AutoCompleteTextView personalCard, TextInputLayout inputLayout, boolean focusFlage) {
        if (TextUtils.isEmpty(personalCard.getText().toString())) {
            inputLayout.setError(getString(R.string.msg_enter_personal_card));
            if (focusFlage)
                personalCard.requestFocus();
            return false;
        }


        return true;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Unregisters this fragment from the default EventBus each time the fragment stops.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back icon comes from the activity's layout, not this fragment's. It is wired to the
        // wizard pager with the exit message.
        View imgBack = activity.findViewById(R.id.img_back);
        setBackClickListener(imgBack, ((WizardImpActivity) activity).pager, getString(R.string.msg_exit_op));

    }

    @Override
    public ArrayList<Integer> getCurrencyFlags(ArrayList<WalletAccountModel> accList) {
        // A new map is built on each call; currencies not listed here give a null icon.
        final Map<String, Integer> flagMap = new HashMap<String, Integer>() {
            {
                put("YER", R.drawable.ic_yemen_flg);
                put("SAR", R.drawable.ic_ar);
                put("USD", R.drawable.ic_usd);
                put("AED", R.drawable.ic_ae);
                put("EUR", R.drawable.ic_euro);
                put("OMR", R.drawable.ic_oman);
            }
        };
        ArrayList<Integer> iconTextArray = new ArrayList<>();
        for (WalletAccountModel account : accList) {
            // One icon per account in account order, e.g. accounts in USD then SAR give ic_usd
            // then ic_ar, which lines up with the spinner items.
            iconTextArray.add(flagMap.get(account.getCurrencyText()));
        }
        return iconTextArray;
    }

    public void saveSelectedAccount() {
        // Nothing is written when the spinner is missing or hidden, for example after a loader hid
        // it because the service has no currencies. The selected item is assumed to be a
        // WalletAccountModel, as set by the loaders.
        if (currencySpinner != null) {
            if (currencySpinner.isShown()) {
                String cur = ((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getCurrencyText();
                WizardImpActivity.request2.setCurrency(cur);
                String curAcc = ((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getAccountNoText();
                WizardImpActivity.request2.setAccNo(curAcc);
                WizardImpActivity.review.setChosenBalance(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()));

            }
        }
    }

    public void updateOperationTitle() {
        TabLayout tabLayout = ((WizardImpActivity) activity).opTypeTabs;
        // With a visible tab bar, the title is the selected tab's text, " - ", then the toolbar
        // title with the prefix stripped, e.g. tab "X" and toolbar "Y" give "X - Y"; without it
        // only the stripped toolbar title is used.
        if (tabLayout != null && tabLayout.isShown()) {
            int pos = tabLayout.getSelectedTabPosition();
            String tabName = tabLayout.getTabAt(pos).getText().toString();
            String toolbarTitle = removeArabicArticle(activity.getToolbarTitle());
            String modifiedTitle = tabName + " - " + toolbarTitle;
            WizardImpActivity.review.setOperationName(modifiedTitle);
        } else {
            String toolbarTitle = removeArabicArticle(activity.getToolbarTitle());
            WizardImpActivity.review.setOperationName(toolbarTitle);
        }
    }

    public boolean validateAmount(AutoCompleteTextView amount, TextInputLayout inputLayout,
                                  boolean focusFlage, boolean checkBalance) {
        String value = amount.getText().toString().trim();

        // A disabled amount field is accepted without any check, and its text is stored even if it
        // is empty.
        if (!amount.isEnabled()) {
            WizardImpActivity.request2.setTransAmounts(value);
            return true;
        }
        double amt;
        if (value.length() == 0) {
            inputLayout.setError(getString(R.string.msg_enter_amt));
            if (focusFlage)
                amount.requestFocus();
            return false;
        }
        // This is always true after the empty check above, so every enabled value goes through
        // parsing.
        if (value.length() > 0) {
            try {
                amt = Double.parseDouble(value);
                if (amt <= 0) {
                    inputLayout.setError(getString(R.string.msg_enter_amt));
                    if (focusFlage)
                        amount.requestFocus();
                    return false;
                } else {
                    // With checkBalance, the limit is the selected spinner account's balance text;
                    // otherwise it is the balance field unless that is still -1. Example: amount
                    // "150" against a balance of 100 fails with the over-balance message.
                    if (checkBalance) {
                        if (amt > Double.parseDouble(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getBalanceText())) {
                            //show error amount can not be greater than balance.
                            inputLayout.setError(getString(R.string.msg_amount_greater_than_balance));
                            if (focusFlage)
                                amount.requestFocus();
                            return false;
                        }
                    } else if (balance != -1) {
                        if (amt > balance) {

                            inputLayout.setError(getString(R.string.msg_amount_greater_than_balance));
                            if (focusFlage)
                                amount.requestFocus();
                            return false;
                        }
                    }
                }
            } catch (Exception e) {
                // A parse failure in the amount or the balance text ends here. It shows the
                // exception message as a toast instead of an error on the input layout.
                Toast.makeText(getActivity(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

                if (focusFlage)
                    amount.requestFocus();
                e.printStackTrace();
                return false;
            }
        }
        // Only an amount that passed every check reaches request2.
        WizardImpActivity.request2.setTransAmounts(value);
        return true;
    }


    public void bindViews() {
        // For layouts that have the currency spinner; bindNextButton below binds only the button
        // for layouts without it. Both tint the button with the wizard's stepper color.
        currencySpinner = (CurrencySpinner) rootView.findViewById(R.id.spn_shamel_money_currency);
        nextButton = rootView.findViewById(R.id.btn_next);
        nextButton.setBackgroundColor(((WizardImpActivity) activity).stepperColor);
    }

    public void bindNextButton() {
        nextButton = rootView.findViewById(R.id.btn_next);
        nextButton.setBackgroundColor(((WizardImpActivity) activity).stepperColor);

    }

    public void loadAccountsByBankAndService(String serviceId) {
        // Like loadAccountsByService, but a wallet account is also kept only when a bank account
        // for the service has the same currency.
        ArrayList<WalletAccountModel> walletAccounts = DatabaseHelper.getWalletAccounts(realm);
        ArrayList<BankAccountModel> bankAccounts = DatabaseHelper.getBankAccountsByServiceCode(realm, serviceId);
        ArrayList<String> currencies = new ArrayList<>();
        serviceCurrencies = DatabaseHelper.getServiceCurrencies(realm, serviceId);
        String selectText = "";
        int selectedPos = 0;
        // With no service currencies the spinner is hidden and filteredAccounts keeps its previous
        // value.
        if (serviceCurrencies.size() > 0) {
            for (int index = 0; index < serviceCurrencies.size(); index++) {
                currencies.add(serviceCurrencies.get(index).getCurrency());
                // When several currencies are flagged "1", the last one wins.
                if (serviceCurrencies.get(index).getDefaultFlag().matches("1")) {
                    selectText = serviceCurrencies.get(index).getCurrency();
                }
            }
            filteredAccounts = new ArrayList<>();
            // Example: service currencies YER and USD, wallet accounts USD, EUR, YER, bank
            // accounts in YER only; the result is just the YER account. loadAccountsByService
            // would give USD then YER.
            for (int walletIndex = 0; walletIndex < walletAccounts.size(); walletIndex++) {
                if (currencies.contains(walletAccounts.get(walletIndex).getCurrencyText())) {
                    for (BankAccountModel bankAccountModel : bankAccounts){
                        // A wallet account is kept when some bank account's text equals its
                        // currency. It is added once, at the first matching bank account.
                        if (bankAccountModel.getCurrencyText().equals(walletAccounts.get(walletIndex).getCurrencyText())){
                            filteredAccounts.add(walletAccounts.get(walletIndex));
                            break;
                        }
                    }
                }
            }

            // The last account whose currency fully matches the default is chosen; with no
            // default, or no match, position 0 is selected.
            for (int index = 0; index < filteredAccounts.size(); index++) {
                if (filteredAccounts.get(index).getCurrencyText().matches(selectText)) {
                    selectedPos = index;
                }
            }

            currencySpinner.setVisibility(View.VISIBLE);
            currencySpinner.setItems(filteredAccounts, getCurrencyFlags(filteredAccounts));
            currencySpinner.getSpinner().setSelection(selectedPos);
        } else {
            // Hiding the spinner also makes saveSelectedAccount skip, so request2 keeps any
            // earlier currency and account number.
            currencySpinner.setVisibility(View.GONE);
        }
    }

    public void loadAccountsByService(String serviceId) {
        ArrayList<WalletAccountModel> walletAccounts = DatabaseHelper.getWalletAccounts(realm);
        ArrayList<String> currencies = new ArrayList<>();
        serviceCurrencies = DatabaseHelper.getServiceCurrencies(realm, serviceId);

        String selectText = "";
        int selectedPos = 0;
        if (serviceCurrencies.size() > 0) {
            for (int index = 0; index < serviceCurrencies.size(); index++) {
                currencies.add(serviceCurrencies.get(index).getCurrency());
                if (serviceCurrencies.get(index).getDefaultFlag().matches("1")) {
                    selectText = serviceCurrencies.get(index).getCurrency();
                }
            }
            filteredAccounts = new ArrayList<>();
            // Every wallet account in one of the service's currencies is kept, in database order,
            // with no bank-account check.
            for (int walletIndex = 0; walletIndex < walletAccounts.size(); walletIndex++) {
                if (currencies.contains(walletAccounts.get(walletIndex).getCurrencyText())) {
                    filteredAccounts.add(walletAccounts.get(walletIndex));
                }
            }

            // Same selection rule as above: the last match of the default currency, else position
            // 0.
            for (int index = 0; index < filteredAccounts.size(); index++) {
                if (filteredAccounts.get(index).getCurrencyText().matches(selectText)) {
                    selectedPos = index;
                }
            }

            currencySpinner.setVisibility(View.VISIBLE);
            currencySpinner.setItems(filteredAccounts, getCurrencyFlags(filteredAccounts));
            currencySpinner.getSpinner().setSelection(selectedPos);
        } else {
            currencySpinner.setVisibility(View.GONE);
        }
    }

    public InputFilter createNameFilter() {
        return new InputFilter
                () {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Empty source text, as sent for deletions, always passes so the user can erase
                // characters.
                if (source.equals("")) { // for backspace
                    return source;
                }
                // An insertion is kept only if every character is a Latin letter, a digit, a space
                // or in the Arabic range of the class; otherwise the whole insertion is dropped.
                // Digits get through this filter but are later rejected by validateName.
                if (source.toString().matches("[a-zA-Z0-9ء-ي ]+")) {
                    return source;
                }
                return "";
            }
        };

    }
}
