/*
 * Base screen for the pass-payment flows. It picks a wallet account, checks an entered amount, and
 * chains server calls that look up a payment (optionally for cancellation) and then query its fee.
 * The steps share state only through the static WizardImpActivity.request2 and
 * WizardImpActivity.review objects, which each method reads and updates in place, so every call
 * depends on what earlier steps stored there. findPayment or findCancelPayment store the returned
 * request id as the new reference number and then call queryFee. On success, queryFee hands
 * control to the subclass through onFeeQueried, and an OK result from the payment screen closes
 * this screen with OK as well.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CurrencySpinner;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import shamil.bank.yemen.bahrain.wallet.pos.R;

public abstract class PassServicesActivity extends MyBaseActivity {
    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires. Results from the launched screen go to handleResult.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::handleResult);
    /**
     * Bound in initViews; loadCurrencies uses it without a null check, so views must be
     * initialised before currencies are loaded.
     */
    public CurrencySpinner currencySpinner;

    /**
     * Set by loadAccounts to the YER account. If there is none it stays null, and a balance check
     * in validateAmount then lands in the catch branch and returns false.
     */
    WalletAccountModel selectedAccount = null;
    ArrayList<ServiceCurrencyModel> currencies;
    ArrayList<WalletAccountModel> accounts;

    /**
     * Passing OK up and finishing lets a completed payment close every screen in the chain. Any
     * other result leaves this screen open.
     */
    private void handleResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks the balance account up front so amount checks against the available balance have
        // something to compare with.
        loadAccounts();
    }

    /**
     * Copies the chosen account's currency and number into request2 and the account itself into
     * review. If the spinner is missing, hidden (as loadCurrencies leaves it when the service has
     * no currencies) or has no selection, nothing is written and earlier values in request2
     * remain.
     */
    public void saveSelectedAccount() {
        if (currencySpinner!= null && currencySpinner.isShown() && currencySpinner.getSpinner().getSelectedItem() != null) {
            WizardImpActivity.request2.setCurrency(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getCurrencyText());
            WizardImpActivity.request2.setAccNo(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getAccountNoText());
            WizardImpActivity.review.setChosenBalance((((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem())));
        }
    }

    /**
     * Returns true only after storing the trimmed text as the transaction amount. When the field
     * is enabled, the text must parse to a value above zero and, if requested, not exceed
     * selectedAccount's balance. Examples: "0" shows msg_enter_amt, "abc" shows a toast, and "600"
     * against a balance of "500" shows msg_amount_greater_than_balance. A disabled field skips all
     * checks.
     */
    public boolean validateAmount(EditText edtAmount, TextView txtError, boolean moveFocusToSpecificField, boolean checkWithAvailableBalance) {

        String amount = edtAmount.getText().toString().trim();
        if (edtAmount.isEnabled()) {
            if (amount.length() == 0) {
                txtError.setText(getString(R.string.msg_enter_amt));
                txtError.setVisibility(View.VISIBLE);
                if (moveFocusToSpecificField)
                    edtAmount.requestFocus();
                return false;
            } else if (amount.length() > 0) {
                try {
                    double val = Double.parseDouble(amount);
                    if (val <= 0) {
                        txtError.setText(getString(R.string.msg_enter_amt));
                        txtError.setVisibility(View.VISIBLE);
                        if (moveFocusToSpecificField)
                            edtAmount.requestFocus();
                        return false;
                    } else if ((checkWithAvailableBalance) && (val > Double.parseDouble(selectedAccount.getBalanceText()))) {
                        txtError.setText(getString(R.string.msg_amount_greater_than_balance));
                        txtError.setVisibility(View.VISIBLE);
                        if (moveFocusToSpecificField)
                            edtAmount.requestFocus();
                        return false;
                    }
                } catch (Exception e) {
                    Toast.makeText(appContext, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    if (moveFocusToSpecificField)
                        edtAmount.requestFocus();
                    e.printStackTrace();
                    return false;
                }
            }
            WizardImpActivity.request2.setTransAmounts(amount);
        } else {
            WizardImpActivity.request2.setTransAmounts(amount);
        }
        return true;
    }

    /**
     * Keeps only the wallet accounts whose currency the service offers, then preselects the
     * account in the currency flagged "1". Example: service currencies YER (flagged) and USD with
     * accounts SAR, USD, YER gives [USD, YER] and selects index 1. If several accounts share the
     * flagged currency, the last one wins.
     */
    public void loadCurrencies(String tokenText) {
        ArrayList<WalletAccountModel> temp = DatabaseHelper.getWalletAccounts(realm);
        ArrayList<String> selectedCurrencyText = new ArrayList<>();

        currencies = DatabaseHelper.getServiceCurrencies(realm, tokenText);
        if (currencies.size() > 0) {
            String defaultCurrencyCode = "";
            for (int i = 0; i < currencies.size(); i++) {
                selectedCurrencyText.add(currencies.get(i).getCurrencyName());
                if (currencies.get(i).getDefaultValue().matches("1")) {
                    defaultCurrencyCode = currencies.get(i).getCurrencyName();
                }
            }

            accounts = new ArrayList<>();
            for (int i = 0; i < temp.size(); i++) {
                if (selectedCurrencyText.contains(temp.get(i).getCurrencyText()))
                    accounts.add(temp.get(i));
            }

            int defaultIndex = 0;
            for (int i = 0; i < accounts.size(); i++) {
                if (accounts.get(i).getCurrencyText().matches(defaultCurrencyCode)) {
                    defaultIndex = i;
                }
            }
            // Visibility matters beyond display: saveSelectedAccount reads the spinner only while
            // it is shown.
            currencySpinner.setVisibility(View.VISIBLE);
            currencySpinner.setItems(accounts, getCurrencyIcons(accounts));
            currencySpinner.getSpinner().setSelection(defaultIndex);
        } else {
            currencySpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Called on the main thread once queryFee has stored the fee and currency in review;
     * subclasses continue their flow from here.
     */
    public abstract void onFeeQueried();

    /**
     * Scans every account, so when several are in YER the last one becomes selectedAccount.
     */
    public void loadAccounts() {
        ArrayList<WalletAccountModel> temp = DatabaseHelper.getWalletAccounts(realm);
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).getCurrencyText().matches("YER")) {
                selectedAccount = temp.get(i);
            }

        }
    }

    @Override
    protected void retryRequest(final int requestCode, final boolean isRetry) {

    }

    /**
     * The payment screen's result comes back through handleResult, so an OK there closes this
     * screen too.
     */
    public void openPaymentScreen() {
        Intent intent = new Intent(appContext, PassPaymentImpServicesActivity.class);
        launcher.launch(intent);
    }

    /**
     * Looks up a payment for cancellation under service code L835. On success it switches request2
     * to L832 before queryFee, so the fee query carries the second code. It returns without a
     * request when no device id is available.
     */
    public void findCancelPayment() {
        String encryptedMacAddress = getEncryptedDeviceId();

        if (TextUtils.isEmpty(encryptedMacAddress)) {
            return;
        }
        WizardImpActivity.request2.setCustImei(encryptedMacAddress);
        WizardImpActivity.request2.setServiceCode("L835");
        WizardImpActivity.request2.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));
        // The request runs on a new thread and its callbacks are delivered on the main thread, so
        // the handlers can show dialogs and touch views.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .PasFindCancel(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_enquiry), 1) {
                    @Override
                    public void notifyError(final String errorMessage, final int requestCode) {
                        super.notifyError(errorMessage, requestCode);
                        String errorMessageWithTitle = getString(R.string.err_inquiry_mobile_payments);
                        CommonMethods.showErrorDialog(requestCode, errorMessage, errorMessageWithTitle, PassServicesActivity.this, PassServicesActivity.this.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(final ResponseObject res) {
                        // Order matters: the old reference number must be copied into review
                        // before it is replaced by the server's request id.
                        WizardImpActivity.review.setRemNo(WizardImpActivity.request2.getRefNo());
                        WizardImpActivity.review.setPassRem(res.getResponseObject().getPassRem());
                        WizardImpActivity.request2.setRefNo(res.getResponseObject().getPassRem().getReqId());
                        WizardImpActivity.request2.setServiceCode("L832");
                        queryFee();
                    }
                });
    }

    /**
     * Same lookup as findCancelPayment, but it leaves request2's service code as the caller set
     * it, so the code must be in place before this call.
     */
    public void findPayment() {

        String encryptedMacAddress = getEncryptedDeviceId();

        if (TextUtils.isEmpty(encryptedMacAddress)) {
            return;
        }
        WizardImpActivity.request2.setCustImei(encryptedMacAddress);
        WizardImpActivity.request2.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .PasFindCode(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_enquiry), 1) {
                    @Override
                    public void notifyError(final String errorMessage, final int requestCode) {
                        super.notifyError(errorMessage, requestCode);
                        String errorMessageWithTitle = getString(R.string.err_inquiry_mobile_payments);
                        CommonMethods.showErrorDialog(requestCode, errorMessage, errorMessageWithTitle, PassServicesActivity.this, PassServicesActivity.this.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(final ResponseObject res) {
                        WizardImpActivity.review.setRemNo(WizardImpActivity.request2.getRefNo());
                        WizardImpActivity.review.setPassRem(res.getResponseObject().getPassRem());
                        WizardImpActivity.request2.setRefNo(res.getResponseObject().getPassRem().getReqId());
                        queryFee();
                    }
                });
    }

    /**
     * Fills in the encrypted merchant mobile and device details, asks the server for the fee, and
     * on success records fee and currency in review before calling onFeeQueried. progressEnabled
     * is set before the device-id check, so it stays set even when the method returns early.
     */
    public void queryFee() {
        progressEnabled = true;
        String encryptedMacAddress = getEncryptedDeviceId();

        if (TextUtils.isEmpty(encryptedMacAddress)) {
            return;
        }

        WizardImpActivity.request2.setMerMobile(CommonMethods.encrypt(agent.getMobileNoText()));

        WizardImpActivity.request2.setCustImei(encryptedMacAddress);
        WizardImpActivity.request2.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .QueryFee(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {

                    @Override
                    public void notifyError(final String errorMessage, final int requestCode) {
                        super.notifyError(errorMessage, requestCode);
                        String message = getString(R.string.err_qurey_fee);
                        CommonMethods.showErrorDialog(requestCode, errorMessage, message, PassServicesActivity.this, PassServicesActivity.this.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject res) {
                        // A response without a fee object is recorded as a fee of 0, and a missing
                        // currency as an empty string, so review never holds null for either.
                        if (res.getResponseObject().getExData().getFee() != null) {
                            WizardImpActivity.review.setFeeAmount(res.getResponseObject().getExData().getFee().getFeeAmount());
                        } else
                            WizardImpActivity.review.setFeeAmount(0);
                        if (WizardImpActivity.request2.getCurrency() != null)
                            WizardImpActivity.review.setCurrency(WizardImpActivity.request2.getCurrency());
                        else
                            WizardImpActivity.review.setCurrency("");
                        // Cleared on success so later requests built from request2 do not carry
                        // the merchant mobile.
                        WizardImpActivity.request2.setMerMobile(null);
                        onFeeQueried();
                    }
                });
    }

    @Override
    public void initViews() {

        // Every subclass layout must contain this view id, or currencySpinner is null.
        currencySpinner = findViewById(R.id.spn_shamel_money_currency);
    }

    @Override
    public ArrayList<Integer> getCurrencyIcons(ArrayList<WalletAccountModel> currencies) {
        ArrayList<Integer> currencyDrawables = new ArrayList<>();

        Map<String, Integer> drawables = new HashMap<String, Integer>() {
            {
                put("YER", R.drawable.ic_yemen_flg);
                put("SAR", R.drawable.ic_ar);
                put("USD", R.drawable.ic_usd);
                put("AED", R.drawable.ic_ae);
                put("EUR", R.drawable.ic_euro);
                put("OMR", R.drawable.ic_oman);
            }
        };

        for (WalletAccountModel model : currencies) {
            currencyDrawables.add(drawables.get(model.getCurrencyText()));
        }
        return currencyDrawables;
    }
}
