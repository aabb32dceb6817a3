/*
 * Collects the amount and the target bank account for a balance-feed operation, and lets the agent
 * reveal that bank account's balance on demand. bindViews loads the bank accounts for service
 * "L106" into the spinner, and setupListeners wires the amount field, the eye icon and spinner
 * changes. Each BankAccountModel in bankAccounts caches its fetched balance text in its label and
 * uses its selected flag as the mask state: true means masked, false means shown. The eye icon
 * queries the bank the first time for an account and afterwards only flips the mask. validateInput
 * builds the shared WizardImpActivity request through fillRequest, which pairs the selected bank
 * account with the wallet account of the same currency.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.FeedBalance.Fragment;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.Review;
import com.jaldeto.WalletPOS.Utilities.RoundedPasswordTransformationMethod;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.PostRequstObject;

import java.util.ArrayList;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class FeedBalanceInfoFragment extends BaseOperationInfoFragment {


    public CustomSpinner accountSpinner;

    private EditText bankBalanceEdit;
    private ImageView infoIcon;

    /**
     * Set once per view creation by loadBalanceFlag; when false, the eye icon shows a
     * not-permitted message instead of any balance.
     */
    boolean balanceVisible;

    /**
     * Holds the same items as the spinner, so a spinner position indexes straight into this list.
     */
    ArrayList<BankAccountModel> bankAccounts;


    private void loadBalanceFlag() {
        // True only when the stored service order for code "L107" is exactly 1; any other value
        // keeps balances hidden.
        balanceVisible = (DatabaseHelper.getServiceOrderByCode(realm, "L107") == 1);
    }


    private void clearError() {
        inputLayout.setErrorEnabled(false);
    }

    /**
     * Formats the server's balance and caches it on the currently selected account. Commas are
     * stripped before parsing, so "1,234.5" with currency text "ABC" becomes "1234.50 ABC".
     * Locale.ENGLISH keeps a dot as the decimal mark.
     */
    private void storeBalance(DataModel dataModel) {
        String balanceText = String.format(Locale.ENGLISH, "%.2f %s",
                Double.valueOf(Double.parseDouble(dataModel.getBalanceText().replace(",", ""))), dataModel.getCurrencyText());
        bankAccounts.get(accountSpinner.getSpinner().getSelectedItemPosition()).setLabelText(balanceText);
        // Marks the account as masked so the toggleMask call that follows in onSuccess flips it to
        // shown, revealing the balance as soon as it arrives.
        bankAccounts.get(accountSpinner.getSpinner().getSelectedItemPosition()).setSelectedFlag(true);
    }

    /**
     * Shows or hides the balance of the account at the given index; queries the bank first
     * when the balance has not been loaded yet.
     */
    private void toggleBalance(int index) {
        // A negative index means the spinner has no selection, so there is nothing to show.
        if (index < 0)
            return;
        // A null label means no balance has been fetched for this account yet; the bank query
        // fills it and then reveals it on its own.
        if(bankAccounts.get(index).getLabelText() == null)
            queryBank();
        else
            toggleMask(index);
    }

    /**
     * Flips the mask state of the account at index and updates the balance field and eye icon to
     * match. The flag is read before it is inverted, so true leads to plain text and false leads
     * to the rounded password mask.
     */
    private void toggleMask(int index) {

        // update the label
        String selectedText = ((BankAccountModel) accountSpinner.getSpinner().getSelectedItem()).getLabelText();
        if (selectedText != null)
            bankBalanceEdit.setText(selectedText);

        if (bankAccounts.get(index).isSelectedFlag()) {
            // A plain text input type with no transformation shows the balance characters as they
            // are.
            bankBalanceEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            bankBalanceEdit.setTransformationMethod(null);
            infoIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_visibility_black));
            bankAccounts.get(index).setSelectedFlag(false);


        } else {
            Drawable drawablePassword = context.getResources().getDrawable(R.drawable.rounded_password_background);
            // Each mask step builds a new transformation around the rounded background drawable,
            // which replaces the characters with masked marks.
            RoundedPasswordTransformationMethod transformationMethod = new RoundedPasswordTransformationMethod(drawablePassword);
            bankBalanceEdit.setTransformationMethod(transformationMethod);
            infoIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_visibility_off_black));
            bankAccounts.get(index).setSelectedFlag(true);


        }
        // Setting an input type or transformation can reset the field's typeface, so the bold font
        // is applied again after either branch.
        Typeface myTypeface = ResourcesCompat.getFont(context, R.font.cairo_bold);

        bankBalanceEdit.setTypeface(myTypeface);

    }

    /**
     * Re-applies the stored mask state of the account at index without changing it; called when
     * the spinner selection changes.
     */
    private void refreshMask(int index) {
        // update transformation
        String text = bankAccounts.get(index).getLabelText();


        if (text != null)
            bankBalanceEdit.setText(text);

        // The balance is shown only when the account already has one and its flag is false; every
        // other case, including an account never queried, falls to the masked branch.
        if (!bankAccounts.get(index).isSelectedFlag() && bankAccounts.get(index).getLabelText() != null) {
            bankBalanceEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            bankBalanceEdit.setTransformationMethod(null);
            infoIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_visibility_black));

        } else {
            Drawable drawablePassword = context.getResources().getDrawable(R.drawable.rounded_password_background);
            RoundedPasswordTransformationMethod transformationMethod = new RoundedPasswordTransformationMethod(drawablePassword);
            bankBalanceEdit.setTransformationMethod(transformationMethod);
            infoIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_visibility_off_black));

        }

        Typeface myTypeface = ResourcesCompat.getFont(context, R.font.cairo_bold);

        bankBalanceEdit.setTypeface(myTypeface);

    }


    @Override
    public void submitOperation() {
        fetchFee();
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        // When the amount field loses focus, the old error is cleared first so validateAmount
        // decides afresh whether to show one.
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    inputLayout.setErrorEnabled(false);
                    validateAmount(phoneInput, inputLayout, false, false);
                }
            }
        });

        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so the icon acts on whichever account is
                // currently selected.
                if (balanceVisible)
                    toggleBalance(accountSpinner.getSpinner().getSelectedItemPosition());
                else
                    CommonMethods.showNotPermitted(context, false, isAgentTypeTwo);
            }
        });

        accountSpinner.setOnItemSelectedListener(
                new OnCustomSpinnerSelectedItemChanged() {
                    @Override
                    public void onItemSelected(int position) {
                        // Uses the spinner's current position rather than the callback argument,
                        // keeping the index aligned with bankAccounts.
                        refreshMask( accountSpinner.getSpinner().getSelectedItemPosition());
                    }
                }
        );
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        selectedPosition = BaseGeneralOperationWizardActivity.operationType;
        rootView = inflater.inflate(R.layout.fragment_feed_balance_info, container, false);
        // bindViews must run before setupListeners, because the listeners are attached to the
        // views it finds.
        bindViews();
        setupListeners();
        loadBalanceFlag();
        View myView = activity.findViewById(R.id.img_back);
        // Hooks the activity's back button to the shared wizard pager with an exit confirmation
        // message.
        setBackClickListener(myView, WizardImpActivity.pager, getString(R.string.msg_exit_op));
        return rootView;
    }


    /**
     * Fills the request only when the spinner is visible and has a selection; otherwise it returns
     * the request unchanged. The source is the wallet account found by the bank account's
     * currency, and the destination is the selected bank account.
     */
    public PostRequstObject fillRequest(PostRequstObject request) {
        if (accountSpinner != null && accountSpinner.isShown() && accountSpinner.getSpinner().getSelectedItem() != null) {
            String bankCurrency = ((BankAccountModel) accountSpinner.getSpinner().getSelectedItem()).getCurrencyText();
            String bankAccount = ((BankAccountModel) accountSpinner.getSpinner().getSelectedItem()).getBankAccountText();
            WalletAccountModel account = DatabaseHelper.getWalletAccountByCurrency(realm, bankCurrency);

            // Records the chosen wallet account on the shared WizardImpActivity object so later
            // wizard pages can show it.
            WizardImpActivity.review.setChosenBalance(account);

            request.setCurrency(account.getCurrencyText());
            request.setAccNo(account.getAccountNoText());
            request.setToCurrency(bankCurrency);
            request.setToAccNum(bankAccount);
        }
        return request;
    }


    /**
     * Replaces bankAccounts, which also drops any cached balances and mask flags. With no accounts
     * the spinner is hidden, and fillRequest then skips filling.
     */
    public void loadAccounts(String accountType) {
        bankAccounts = DatabaseHelper.getBankAccountsByServiceCode(realm, accountType);

        Log.e("bankeCurrencies", "bankeCurrencies = "+bankAccounts);

        if (bankAccounts.size() > 0) {
            accountSpinner.setVisibility(View.VISIBLE);
            accountSpinner.setSpinnerItems(bankAccounts);
            // Selects the first account, so validateInput finds a selection by default.
            accountSpinner.getSpinner().setSelection(0);
        } else {
            accountSpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the selected account's balance from the server and, on success, caches and reveals
     * it. Without an encrypted device id it returns before any request is sent.
     */
    public void queryBank() {

        showErrors = false;
        showProgress = true;
        String deviceId = activity.getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId))
            return;

        PostRequstObject request = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        // fillRequest adds the selected bank account and the matching wallet account, so the query
        // targets the account picked in the spinner.
        postRequest = fillRequest(request);
        postRequest.setCustImei(deviceId);
        postRequest.setOtpCode("");
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(context)));

        // The call runs on a new thread and its result is handled on the main thread, because
        // onSuccess and notifyError touch views. The token is read from shared preferences with an
        // empty default.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).QueryBank(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {

                    @Override
                    public void notifyError(String errMsg, int errCode) {
                        super.notifyError(errMsg, errCode);
                        // After the base handling, shows an error dialog under the bank-query
                        // title, passing the code, the message and the activity's relogin flag.
                        String title = FeedBalanceInfoFragment.this.getString(R.string.err_qurey_bank);
                        MyBaseActivity baseActivity = FeedBalanceInfoFragment.this.activity;
                        CommonMethods.showErrorDialog(errCode, errMsg, title,
                                baseActivity, baseActivity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        storeBalance(response.getResponseObject().getExData().getData());
                        toggleMask(accountSpinner.getSpinner().getSelectedItemPosition());
                    }

                });
    }



    @Override
    public Boolean validateInput() {

        WizardImpActivity.request2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        WizardImpActivity.review = new Review();

        Boolean valid = true;

        clearError();

        if(!validateAmount(phoneInput, inputLayout, true, false))
            valid = false;

        if (accountSpinner.getSpinner().getSelectedItem() == null) {
            accountSpinner.setError(getString(R.string.spn_account_bank_number_error));
            valid = false;
        }



        // Only a valid form fills the request, setting service code "L106" and the operation type
        // taken from the wizard in onCreateView.
        if(valid){
            WizardImpActivity.request2 = fillRequest(WizardImpActivity.request2);
            WizardImpActivity.review.setBankAccountInfo(((BankAccountModel) accountSpinner.getSpinner().getSelectedItem()).toString());
            WizardImpActivity.request2.setServiceCode("L106");
            WizardImpActivity.request2.setMOpType(FeedBalanceInfoFragment.this.selectedPosition);
        }
        return valid;
    }

    @Override
    public void bindViews() {
        super.bindNextButton();
        accountSpinner = (CustomSpinner) rootView.findViewById(R.id.spn_account_bank_number);
        inputLayout = (TextInputLayout) rootView.findViewById(R.id.til_amt);
        bankBalanceEdit = (EditText) rootView.findViewById(R.id.ed_bank_balance);

        phoneInput =  (AutoCompleteTextView) rootView.findViewById(R.id.et_amt);
        infoIcon = (ImageView) rootView.findViewById(R.id.iv_info);

        // Loads the accounts while binding, so the spinner has items before listeners and the
        // balance flag are set up.
        loadAccounts("L106");
    }
}
