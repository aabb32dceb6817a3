/*
 * Abstract base for payment-service form fragments. It holds the chosen company, restored from the
 * fragment arguments, the wallet's YER account and a fee-query flag, and provides shared amount
 * validation, balance checks and wizard setup. Subclasses supply the operator codes and
 * validateInput. They typically call prepareWizard to reset the static WizardActivity.postRequest2
 * and review, fill in their own fields, then call proceedPayment, which either asks the server for
 * the fee first or launches PaymentServicesActivity directly. A RESULT_OK from that activity
 * finishes the host activity with the same result, and the fragment is registered with EventBus
 * only while it is resumed.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentActivity;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentCompany;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentServicesActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseFragment;
import com.jaldeto.WalletPOS.Utilities.Review;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public abstract class FieldsFragment extends MyBaseFragment {
    /**
     * True when the service order stored for code "L716" equals 1; proceedPayment uses it to
     * choose between querying the fee and starting payment directly.
     */
    protected boolean feeQueryEnabled;
    CompanyDataModel company;
    /**
     * Stays null until loadYerAccount finds an account with YER currency; prepareWizard and
     * checkAmountAgainstBalance dereference it.
     */
    WalletAccountModel yerAccount=null;

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the fragment reaches the created state.
     */
    ActivityResultLauncher<Intent> resultLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::handleActivityResult);

    /**
     * The framework uses a public no-argument constructor when it recreates a fragment; company
     * then comes back from the arguments in onCreate.
     */
    public FieldsFragment() {
    }

    /**
     * A successful payment flow closes the host activity and passes RESULT_OK on to whatever
     * opened it.
     */
    private void handleActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK){
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * Keeps the company in a field for immediate use and stores it as a Serializable argument,
     * which onCreate reads back.
     */
    public FieldsFragment(CompanyDataModel company) {
        this.company=company;
        Bundle arguments = new Bundle();
        arguments.putSerializable("company", company);
        setArguments(arguments);
    }


    public abstract String getPaymentOperator();
    public abstract String getBillOperator();
    public abstract boolean validateInput(boolean showError);
    public abstract void onCounterChanged(String newCounter, boolean isBill);

    /**
     * Looks the number up through the PhoneLookup filter URI and returns the display name of the
     * first match, or null when the cursor is null or empty. It needs READ_CONTACTS, which
     * prepareReviewFields checks before calling it.
     */
    public String findContactName(String phoneNumber){
        String[] projection = new String[]{
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts._ID
        };
        String contactName = null;

        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        Cursor cursor=context.getContentResolver().query(uri, projection, null, null, null);

        if(cursor != null) {
            if (cursor.moveToFirst()) {
                contactName=cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            }
            cursor.close();
        }
        return contactName;
    }

    public void loadYerAccount() {
        // matches requires the whole currency text to be exactly YER; when several accounts match,
        // the last one in the list is kept.
        ArrayList<WalletAccountModel> all= DatabaseHelper.getWalletAccounts(realm);
        for (int i = 0; i< all.size(); i++)
            if (all.get(i).getCurrencyText().matches("YER"))
                yerAccount=all.get(i);
    }

    public void loadFeeQueryFlag() {
        feeQueryEnabled= DatabaseHelper.getServiceOrderByCode(realm, "L716")==1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void setupAmountField(EditText amountInput, TextView amountError) {
        amountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // The error is hidden and the input revalidated with showError false, so
                    // losing focus reports problems without requesting focus again.
                    amountError.setVisibility(View.GONE);
                    validateInput(false);
                }
            }
        });

        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // matches tests the whole string, so only a lone "0" is cleared: typing "0"
                // empties the field, while "10" or "05" stay. The setText call fires this watcher
                // again with "", which does not match, so it does not loop.
                if (amountInput.getText().toString().matches("^0"))
                    amountInput.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void startPaymentServices() {
        Intent intent=new Intent(getContext(), PaymentServicesActivity.class);
        intent.putExtra("screen_custom_color_extra",getResources().getColor(R.color.colorPayment));
        resultLauncher.launch(intent);
    }

    public String getCompanyTitle() {
        // Drops the whole word Payment and the given Arabic word before trimming, so "Electricity
        // Payment" becomes "Electricity".
        return company.getLocalizedOperatorName(App.language).replaceAll("\\bPayment\\b" , "").replaceAll("\\bتسديد\\b" , "").trim();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so a fragment made with the
        // no-argument constructor needs a "company" argument before onCreate.
        company = (CompanyDataModel) requireArguments().getSerializable("company");

        loadFeeQueryFlag();
        loadYerAccount();
    }

    /**
     * Sends nothing when the encrypted device id is empty. Otherwise it stamps the request with
     * that id and the app version code and calls QueryFee on a new thread, handling the result on
     * the main thread. On success it stores the fee (0 when absent) and currency ("" when absent)
     * in the review, clears the extra data and launches the payment services screen. An error
     * shows a fee-query error dialog instead.
     */
    public void queryFeeAndStart() {
        showProgress = true;

        String deviceId = activity.getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId))
            return;

        WizardActivity.postRequest2.setCustImei(deviceId);
        WizardActivity.postRequest2.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));

        ServerRequestManager.getApi(false,
                SharedPreferenceHelper.getString2(context, "token_id", ""))
                .QueryFee(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String error, int code) {
                        super.notifyError(error, code);
                        CommonMethods.showErrorDialog(code, error, FieldsFragment.this.getString(R.string.err_qurey_fee),
                                FieldsFragment.this.activity, FieldsFragment.this.activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject data) {
                        if (data.getResponseObject().getExData().getFee()!=null)
                            WizardActivity.review.setFeeAmount(data.getResponseObject().getExData().getFee().getFeeAmount());
                        else
                            WizardActivity.review.setFeeAmount(0);

                        if (data.getResponseObject().getData()!=null)
                            WizardActivity.review.setCurrency(data.getResponseObject().getData().getCurrency());
                        else
                            WizardActivity.review.setCurrency("");

                        WizardActivity.postRequest2.setExtraData(null);


                        FieldsFragment.this.startPaymentServices();

                    }
                });

    }

    /**
     * Builds a fresh request and review from the agent, so anything set on the previous ones is
     * lost. It expects yerAccount to be loaded, since the currency, account number and chosen
     * balance all come from it.
     */
    public void prepareWizard() {
        WizardActivity.postRequest2= CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());

        WizardActivity.review = new Review();

        WizardActivity.postRequest2.setCurrency(yerAccount.getCurrencyText());
        WizardActivity.postRequest2.setAccNo(yerAccount.getAccountNoText());
        WizardActivity.review.setChosenBalance(yerAccount);

        WizardActivity.review.setCompanyName(company.toString());
        WizardActivity.postRequest2.setOperatorId(company.getOperatorCodeText());

        WizardActivity.postRequest2.setOperatorType(getPaymentOperator());
        WizardActivity.postRequest2.setOperatorType(getPaymentOperator());
    }

    /**
     * The request's MOpType is 12 for operators listed among the activity's mobile company codes
     * and 13 otherwise. For the three operator codes checked below, the leading digit is dropped
     * from the request's subscriber number, so "05123" becomes "5123", while the review keeps the
     * full number. A contact name is added only when READ_CONTACTS is granted and a match exists.
     */
    public void prepareReviewFields() {
        String mobile=((PaymentActivity)requireActivity()).getPhoneText();
        if (((PaymentActivity)requireActivity()).getMobileCompanyCodes().contains(company.getOperatorCodeText()))
            WizardActivity.postRequest2.setMOpType(12);
        else
            WizardActivity.postRequest2.setMOpType(13);

        // These operators take the number without its leading digit
        WizardActivity.postRequest2.setSubscriberNo(company.getOperatorCodeText().matches(PaymentCompany.FIXED_PHONE_PAYMENT_NORTH.getCode()) ||
                company.getOperatorCodeText().matches(PaymentCompany.INTERNET_PAYMENT_NORTH.getCode()) ||
                company.getOperatorCodeText().matches(PaymentCompany.TELLYEMEN_PAYMENT_NORTH.getCode())?mobile.substring(1):mobile);

        WizardActivity.review.setSubscriberNo(mobile);

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            String name=findContactName(mobile);
            if (name!=null)
                WizardActivity.review.setContactName(name);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Paired with onResume so that events are only received while resumed; the isRegistered
        // checks stop EventBus from throwing on a second register. EventBus also throws if a
        // registered class has no @Subscribe method, so subclasses need one.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Only non-null, non-empty codes overwrite the request; others leave the current values in
     * place.
     */
    public void applyWizardCodes(String companyCode, String serviceCode) {
        if (companyCode != null && !companyCode.isEmpty())
            WizardActivity.postRequest2.setCityNo(companyCode);
        if (serviceCode != null && !serviceCode.isEmpty())
            WizardActivity.postRequest2.setServiceCode(serviceCode);
    }


    /**
     * When a visible tab layout is passed, the selected tab's text is appended, giving "<payment>
     * <company> - <tab>"; otherwise the title ends with the company.
     */
    void setReviewTitle(TabLayout tl) {
        if (tl!=null && tl.isShown()) {
            String subTitle=getString(R.string.itm_payment) + " " + getCompanyTitle() + " - " + tl.getTabAt(tl.getSelectedTabPosition()).getText().toString();
            WizardActivity.review.setOperationName(subTitle);
        } else{
            String subTitle=getString(R.string.itm_payment) + " " + getCompanyTitle() ;
            WizardActivity.review.setOperationName(subTitle);
        }
    }

    /**
     * Reloads the account to get the latest balance. The amount comes from the field when it is
     * shown, otherwise from defaultAmount, where "" counts as 0. Callers check the amount first
     * with validateAmount so that a shown field holds a number. If the amount exceeds the balance,
     * a shown field gets the error text whether or not it is enabled. A hidden field gets a toast
     * instead, unless showError is true and the default is "0". For example, with a balance of 500
     * and a visible amount of 700, the error shows and the method returns false.
     */
    public <T> boolean checkAmountAgainstBalance(EditText et, TextView error, String defaultAmount, boolean showError) {
        loadYerAccount();
        error.setVisibility(View.GONE);
        double balance=Double.parseDouble(yerAccount.getBalanceText());
        double amount=0;

        if (et.isShown())
            amount=Double.parseDouble(et.getText().toString());
        else
            amount=defaultAmount.matches("")?0:Double.parseDouble(defaultAmount);

        if (amount>balance) {
            if (et.isShown() && et.isEnabled()) {
                error.setVisibility(View.VISIBLE);
                error.setText(getString(R.string.msg_amount_greater_than_balance));
                if (showError) et.requestFocus();
                return false;
            } else if (et.isShown() && !et.isEnabled()) {
                error.setVisibility(View.VISIBLE);
                error.setText(getString(R.string.msg_amount_greater_than_balance));
                if (showError) et.requestFocus();
                return false;
            }
            else {
                if (!showError) {
                    Toast.makeText(activity, getString(R.string.msg_amount_greater_than_balance), Toast.LENGTH_LONG).show();
                    return false;
                }
                else {
                    if (!defaultAmount.matches("0")) {
                        Toast.makeText(activity, getString(R.string.msg_amount_greater_than_balance), Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Rates of 0 and 1 both leave the amount unchanged; a rate of 1.05 turns 1000 into 1050.
     */
    public double multiplyByRate(double rate, double amount) {
        if (rate != 1 && rate != 0)
            return rate * amount;
        else
            return amount;
    }

    /**
     * Returns without setting any amount when the input is null or empty. Commas are stripped
     * first, so "1,500" becomes "1500". With isHome, the amount is scaled by the company's amount
     * value and any difference is recorded as the advance: a value of 1.1 and 1000 give 1100 with
     * an advance of 100.
     */
    public void setAmountWithFee(String amountWithoutCommas, boolean isHome) {
        if (amountWithoutCommas==null || amountWithoutCommas.isEmpty())
            return;

        amountWithoutCommas=amountWithoutCommas.replaceAll(",", "");
        if (isHome) {
            double amt1 = multiplyByRate(company.getAmountValue(), Double.parseDouble(amountWithoutCommas));
            WizardActivity.postRequest2.setTransAmounts("" + amt1);
            if (Double.parseDouble(amountWithoutCommas) != amt1)
                WizardActivity.review.setAdvanceValue("" + (amt1 - Double.parseDouble(amountWithoutCommas)));

        } else
            WizardActivity.postRequest2.setTransAmounts(amountWithoutCommas);
    }

    /**
     * Without the fee query, extra data is cleared here, as queryFeeAndStart does on success,
     * before the payment screen starts.
     */
    public void proceedPayment() {
        if (feeQueryEnabled) {
            queryFeeAndStart();
        }
        else {
            WizardActivity.postRequest2.setExtraData(null);
            startPaymentServices();
        }
    }

    /**
     * An empty trimmed amount fails at once. Otherwise the text is parsed as an int and checked
     * against minAmount, or against the company minimum when minAmount is -1, and then against the
     * company maximum. For example, with a minimum of 100, "50" fails with the not-less-than-100
     * message.
     */
    public boolean validateAmount(EditText amountInput, TextView amountError, int minAmount, boolean showError) {
        amountError.setVisibility(View.GONE);

        String amount = amountInput.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            if (showError)
                amountInput.requestFocus();

            amountError.setVisibility(View.VISIBLE);
            amountError.setText(getString(R.string.msg_enter_amount));
            return false;
        }

        int amt = Integer.parseInt(amount);
        if (minAmount != -1) {
            if (amt < minAmount) {
                if (showError)
                    amountInput.requestFocus();

                amountError.setVisibility(View.VISIBLE);
                amountError.setText(getString(R.string.msg_amount_not_less) + " " + minAmount);
                return false;
            }
        } else {
            if (amt < company.getMinimum()) {
                if (showError)
                    amountInput.requestFocus();

                amountError.setVisibility(View.VISIBLE);
                amountError.setText(getString(R.string.msg_amount_not_less) + " " + company.getMinimum());
                return false;
            }
        }

        if (amt > company.getMaximum()) {
            if (showError)
                amountInput.requestFocus();

            amountError.setVisibility(View.VISIBLE);
            amountError.setText(getString(R.string.msg_amount_not_greater) + " " + company.getMaximum());
            return false;
        }
        return true;
    }
}
