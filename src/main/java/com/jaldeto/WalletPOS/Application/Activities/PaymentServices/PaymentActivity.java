/*
 * Runs one bill or top-up payment screen for the company passed in the launching intent. It places
 * a per-company fields fragment, manages a phone or subscriber number input, and sends a payment
 * query to the server. onCreate reads the company, then loads flags and wallet accounts, fills the
 * mobile and 4G code lists, configures the input, loads saved numbers and places the fragment.
 * Typing a full-length number, pressing the show button or pulling to refresh goes through
 * runPaymentCheck, which validates through checkPhoneNumber, saves the number, may look up a
 * contact name and then calls sendPaymentQuery unless the company is MTN. The query is built in
 * the static WizardActivity.postRequest2, and its outcome is posted as a sticky PaymentQueryDone
 * event on the default EventBus.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices;

import android.Manifest;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.AdenNetFragment;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.ElectricityCommercialFragment;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.ElectricityGovernmentalFragment;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.FieldsFragment;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.FixedPhoneFragment;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.InternetFragment;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.MTNAdenFragment;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.MTNFragment;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.SabaFonFragment;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.SabaFonSouthFragment;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.TeleYemenFragment;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.UniversityFragment;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.WaterFragment;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.YNorthFragment;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.YSouthFragment;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.Yemen4GFragment;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.Yemen4GFragmentSouth;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment.YemenMobileFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.EventBusModel.PaymentQueryDone;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.SpaceRemovingInputFilter;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.PostRequstObject;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class PaymentActivity extends MyBaseActivity {
    public SwipeRefreshLayout refreshLayout;
    FrameLayout fieldsContainer;
    LinearLayout phoneLayout, contactNameLayout;
    AutoCompleteTextView phoneInput;
    TextView mobileErrorView;
    /**
     * Filled by initCompanyCodes with nine mobile operator codes and two 4G codes. Membership in
     * these lists picks the input hint, the empty-number message, the prefix length in
     * checkPhoneNumber and whether the start-digit check runs at all. Codes in neither list get
     * only the empty and length checks.
     */
    ArrayList<String> mobileCompanyCodes, fourGCompanyCodes;
    ImageView contactPickerButton;
    TextView contactNameView;
    /**
     * Chosen once in onCreate by createFieldsFragment and cleared in onDestroy.
     */
    FieldsFragment fieldsFragment;
    /**
     * Required digit count, set by configurePhoneInput. It stays 1000 when the phone row is hidden
     * (south electricity and water), because configurePhoneInput then never runs. So the text
     * watcher's exact-length trigger can't fire for those companies.
     */
    int phoneLength = 1000;
    public Button showButton;

    /**
     * Numbers saved under the "previous_phone_numbers" key. The same list is handed to the
     * autocomplete adapter and is appended to by savePreviousNumber.
     */
    ArrayList<String> previousPhoneNumbers;

    CompanyDataModel company;
    ArrayList<WalletAccountModel> walletAccounts;

    /**
     * True only when the service order stored for "L716" is exactly 1; it is set once in onCreate.
     */
    boolean feeQueryEnabled;


    @Override
    protected void retryRequest(int errorCodeEnum, boolean isClick) {

    }

    /**
     * Every later step reads company, so this must run first in onCreate. It expects the launching
     * intent to carry extras with a CompanyDataModel under "current_company_extra". Without
     * extras, getExtras() returns null and this throws.
     */
    private void readCompanyExtra() {
        company = (CompanyDataModel) getIntent().getExtras().getSerializable("current_company_extra");
    }

    private void loadWalletAccounts() {
        walletAccounts = DatabaseHelper.getWalletAccounts(realm);
    }

    private void loadFeeQueryFlag() {
        feeQueryEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L716") == 1;
    }

    private void setupPhoneInput() {
        // Operator codes are compared with String.matches, which tests the whole string as a
        // regular expression, so a code without regex metacharacters matches only itself. South
        // governmental and commercial electricity and water take counter numbers from their
        // fragments instead, so their phone row is hidden and phoneLength keeps its 1000 default.
        if (!company.getOperatorCodeText().matches(PaymentCompany.GOVERNMENTAL_ELECTRICITY_PAYMENT_SOUTH.getCode()) && !company.getOperatorCodeText().matches(PaymentCompany.COMMERCIAL_ELECTRICITY_PAYMENT_SOUTH.getCode()) && !company.getOperatorCodeText().matches(PaymentCompany.WATER_PAYMENT.getCode())) {
            configurePhoneInput();
        } else {
            phoneLayout.setVisibility(View.GONE);
        }


    }

    // launch contact picker activity.
    ActivityResultLauncher<Intent> contactPickerLauncher4 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled pick, or a result without data, is ignored and leaves the input
                // unchanged. The launcher is registered in a field initializer, which keeps
                // registration before the activity starts, as registerForActivityResult requires.
                if (result.getResultCode() == RESULT_OK) {
                    if (result.getData() != null)
                        handleContactResult(result.getData());
                }
            });

    private void handleContactResult(Intent data) {
        Cursor cursor = null;
        try {
            Uri uri = data.getData();
            cursor = getContentResolver().query(uri, null, null, null, null);
            // The picked contact URI is queried with no projection and only its first row is read.
            // Any exception on the way, such as a null cursor or a null number, is caught below;
            // the catch only prints the stack trace and leaves the input as it was, while finally
            // still closes the cursor.
            cursor.moveToFirst();

            int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            String phoneNumber = cursor.getString(phoneIndex);
            // Example: "(77) 123-4567" becomes "771234567" before formatMobileNumber is applied.
            phoneNumber = phoneNumber.replaceAll("\\D+", "");
            phoneNumber = CommonMethods.formatMobileNumber(phoneNumber);
            int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            String name = cursor.getString(nameIndex);

            // The second strip runs on whatever CommonMethods.formatMobileNumber returns, so only digits reach
            // the input. setText also runs the input filters and the text watcher, which may start
            // a query at once. The watcher clears the contact name on every change, so the name
            // must be shown after setText, not before.
            phoneInput.setText(phoneNumber.replaceAll("[\\D]", ""));
            showContactName(name);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    private void configurePhoneInput() {
        if (mobileCompanyCodes.contains(company.getOperatorCodeText())) {
            // The hint choice mirrors the empty-number messages in checkPhoneNumber: first the
            // mobile list, then the 4G list, then every other company.
            phoneInput.setHint(getString(R.string.hnt_mobile_number));
        } else if (fourGCompanyCodes.contains(company.getOperatorCodeText())) {
            phoneInput.setHint(getString(R.string.hnt_phone_number_4g));
        } else {
            phoneInput.setHint(getString(R.string.hnt_phone_number));
        }
        phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER);

        // these numbers carry one extra leading digit that is stripped before the query
        if (company.getOperatorCodeText().matches(PaymentCompany.FIXED_PHONE_PAYMENT_NORTH.getCode()) || company.getOperatorCodeText().matches(PaymentCompany.FIXED_PHONE_PAYMENT_SOUTH.getCode()) ||
                company.getOperatorCodeText().matches(PaymentCompany.INTERNET_PAYMENT_NORTH.getCode()) || company.getOperatorCodeText().matches(PaymentCompany.INTERNET_PAYMENT_SOUTH.getCode()) ||
                company.getOperatorCodeText().matches(PaymentCompany.TELLYEMEN_PAYMENT_NORTH.getCode()) || company.getOperatorCodeText().matches(PaymentCompany.TELLYEMEN_PAYMENT_SOUTH.getCode())) {
            // Example: a length value of 8 allows 9 typed digits. sendPaymentQuery later sends
            // substring(1), the last 8 digits, as the subscriber number.
            phoneLength = company.getLengthValue() + 1;
        } else {
            phoneLength = company.getLengthValue();
        }
        InputFilter[] FilterArray = new InputFilter[2];
        FilterArray[0] = new SpaceRemovingInputFilter();
        // The length filter caps input at phoneLength, so checkPhoneNumber only has to reject
        // numbers that are too short. setFilters replaces any filters set earlier on the view.
        FilterArray[1] = new InputFilter.LengthFilter(phoneLength);
        phoneInput.setFilters(FilterArray);
    }

    private void showContactName(String name) {
        // Null and the empty string both hide the row and clear the text. The text watcher passes
        // "" on every edit, so a shown name never outlives the number it was found for.
        if (name != null) {
            if (name.matches("")) {
                contactNameLayout.setVisibility(View.GONE);
                contactNameView.setText("");
            } else {
                contactNameLayout.setVisibility(View.VISIBLE);
                contactNameView.setText(name);
            }
        } else {
            contactNameLayout.setVisibility(View.GONE);
            contactNameView.setText("");
        }
    }

    private void initCompanyCodes() {
        mobileCompanyCodes = new ArrayList<>();
        fourGCompanyCodes = new ArrayList<>();

        mobileCompanyCodes.add(PaymentCompany.MTN_PAYMENT_NORTH.getCode());
        mobileCompanyCodes.add(PaymentCompany.MTN_PAYMENT_SOUTH.getCode());
        mobileCompanyCodes.add(PaymentCompany.SABAFON_PAYMENT_NORTH.getCode());
        mobileCompanyCodes.add(PaymentCompany.SABAFON_PAYMENT_SOUTH.getCode());
        mobileCompanyCodes.add(PaymentCompany.ADEN_NET_PAYMENT.getCode());
        mobileCompanyCodes.add(PaymentCompany.Y_PAYMENT_NORTH.getCode());
        mobileCompanyCodes.add(PaymentCompany.Y_PAYMENT_SOUTH.getCode());
        mobileCompanyCodes.add(PaymentCompany.YEMEN_MOBILE_BALANCE_PAYMENT_NORTH.getCode());
        mobileCompanyCodes.add(PaymentCompany.YEMEN_MOBILE_BALANCE_PAYMENT_SOUTH.getCode());


        fourGCompanyCodes.add(PaymentCompany.INTERNET_4G_PAYMENT_NORTH.getCode());
        fourGCompanyCodes.add(PaymentCompany.INTERNET_4G_PAYMENT_SOUTH.getCode());
    }

    private void setupPreviousNumbers() {
        previousPhoneNumbers = CommonMethods.getSavedList(appContext, "previous_phone_numbers");
        ArrayAdapter<String> autoComplete = new ArrayAdapter<>(appContext, android.R.layout.simple_list_item_1, previousPhoneNumbers);
        phoneInput.setAdapter(autoComplete);
        // Threshold 1 offers saved numbers as soon as one character is typed.
        phoneInput.setThreshold(1);
    }

    private void queryPaymentIfNeeded() {
        // MTN north and south never query the server from here; only the spinner is stopped. Every
        // other company goes on to sendPaymentQuery.
        if(company.getOperatorCodeText().matches(PaymentCompany.MTN_PAYMENT_NORTH.getCode()) || company.getOperatorCodeText().matches(PaymentCompany.MTN_PAYMENT_SOUTH.getCode())){
            refreshLayout.setRefreshing(false);
            return;
        }
        Log.e("PaymentCalled","yeeeeeeeees");
        sendPaymentQuery();

    }


    @Override
    public void loadData() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh first resets the Yemen Mobile fragment's balanceQueried and
                // packagesQueried flags and then re-runs the check. For Aden Net the pull runs no
                // check at all.
                if (fieldsFragment instanceof YemenMobileFragment) {
                    ((YemenMobileFragment) fieldsFragment).balanceQueried = false;
                    ((YemenMobileFragment) fieldsFragment).packagesQueried = false;
                }
                if (!company.getOperatorCodeText().matches(PaymentCompany.ADEN_NET_PAYMENT.getCode())) {
                    runPaymentCheck();
                }
            }
        });
        phoneInput.setOnFocusChangeListener(
                new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        // Validation on focus loss passes false, so a failing number shows its
                        // message without pulling focus back, which would undo the focus change
                        // itself.
                        if (!hasFocus) {
                            mobileErrorView.setVisibility(View.GONE);
                            checkPhoneNumber(false);
                        }
                    }
                }
        );
        phoneInput.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // Every edit first clears the shown contact name and tells the fragment,
                        // with true, that the counter changed. A failed query later makes the same
                        // call with false.
                        showContactName("");
                        if (fieldsFragment != null)
                            fieldsFragment.onCounterChanged(fieldsFragment.getBillOperator(), true);
                        // The auto-query fires only when the length reaches exactly phoneLength,
                        // for example on the ninth digit when phoneLength is 9. The excluded
                        // companies (SabaFon, Y, Aden Net and university) are never queried from
                        // here.
                        if (s.toString().length() == phoneLength && !company.getOperatorCodeText().matches(PaymentCompany.SABAFON_PAYMENT_NORTH.getCode()) && !company.getOperatorCodeText().matches(PaymentCompany.SABAFON_PAYMENT_SOUTH.getCode())
                                && !company.getOperatorCodeText().matches(PaymentCompany.Y_PAYMENT_NORTH.getCode()) && !company.getOperatorCodeText().matches(PaymentCompany.Y_PAYMENT_SOUTH.getCode()) && !company.getOperatorCodeText().matches(PaymentCompany.ADEN_NET_PAYMENT.getCode())
                                && !company.getOperatorCodeText().matches(PaymentCompany.UNIVERSITY_PAYMENT.getCode())) {
                            Log.e("cllQueryPayment", "callllllled");
                            runPaymentCheck();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                }
        );
        contactPickerButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pickContact(contactPickerLauncher4);
                    }
                }
        );
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runPaymentCheck();
            }
        });
    }

    public void runPaymentCheck(){
        // Steps run in this order: validation, which also saves the number or stops the spinner,
        // then an optional contact-name lookup on the current text, then the query, which MTN
        // skips.
        if (validatePhoneInput()) {
            // show the contact name only when the contacts can be read
            if (ContextCompat.checkSelfPermission(PaymentActivity.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                showContactName(lookupContactName(phoneInput.getText().toString()));
            }
            queryPaymentIfNeeded();
        }
    }

    /**
     * Attaches the same exit confirmation as showExitConfirm to a view's click. Only the positive
     * button finishes the activity.
     */
    public void bindExitConfirm(View view, final String msg) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonMethods.showConfirmDialog(appContext, getString(R.string.msg_cancel), msg, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE)
                            finish();
                    }
                });
            }
        });
    }

    public void showExitConfirm(String msg) {
        CommonMethods.showConfirmDialog(appContext, getString(R.string.msg_cancel), msg, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE)
                    finish();
            }
        });
    }

    public boolean validatePhoneInput() {
        boolean result = true;
        // isShown is true only when the row and all its ancestors are visible, so companies with a
        // hidden phone row pass without any number check.
        if (phoneLayout.isShown() && !checkPhoneNumber(true))
            result = false;

        // A passing number is remembered for autocomplete before the query is sent. A failure
        // stops the refresh spinner that a pull may have started.
        if (result)
            savePreviousNumber();
        else
            refreshLayout.setRefreshing(false);

        return result;
    }

    /**
     * Returns the display name of the first contact whose number matches, or null when there is no
     * match or the query gives no cursor. The query needs READ_CONTACTS, which runPaymentCheck
     * checks before calling.
     */
    public String lookupContactName(String mobileNumber) {
        String result = null;

        String[] projection = new String[]{ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts._ID};

        // Uri.encode escapes characters such as '+' so that the whole number becomes one path
        // segment of the phone lookup filter URI.
        Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(mobileNumber));

        ContentResolver resolver = appContext.getContentResolver();

        Cursor cursor = resolver.query(lookupUri, projection, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            }
            cursor.close();
        }

        return result;
    }

    /**
     * The for header reassigns walletAccounts from the database, so every call refreshes that
     * field. The result is either "YER" or null when no account holds that currency.
     */
    public String findYerCurrency() {
        for (WalletAccountModel w : walletAccounts = DatabaseHelper.getWalletAccounts(realm))
            if (w.getCurrencyText().equals("YER"))
                return w.getCurrencyText();
        return null;
    }

    public String getPhoneText() {
        return phoneInput.getText().toString();
    }


    public ArrayList<String> getMobileCompanyCodes() {
        return mobileCompanyCodes;
    }

    /**
     * HTTP 409 Conflict replaces the server's message with the duplicate-process text. Every other
     * status shows the friendly message as given, and the inherited isReLoginRequired is passed
     * through.
     */
    public void showServerError(String title, String message, int statusCode) {
        switch (statusCode) {
            case HttpURLConnection.HTTP_CONFLICT:
                CommonMethods.showErrorDialog(statusCode, getString(R.string.err_process_duplicate), title, this, isReLoginRequired);
                break;
            default:
                CommonMethods.showErrorDialog(statusCode, message, title, this, isReLoginRequired);
                break;
        }
    }

    public boolean checkPhoneNumber(boolean isValidating) {
        boolean result = true;

        // The message is hidden up front, so each run shows only the error of its own first
        // failing rule.
        mobileErrorView.setVisibility(View.GONE);

        String phoneNumber = phoneInput.getText().toString().trim();
        String phoneNumberSubString = "";
        if (!phoneNumber.matches("")) {
            // Prefix length is two characters for the mobile companies other than Yemen Mobile and
            // one for all others; for example, "771234567" gives "77" or "7". Math.min guards
            // single-digit input.
            if (mobileCompanyCodes.contains(company.getOperatorCodeText()) && !company.getOperatorCodeText().equals(PaymentCompany.YEMEN_MOBILE_BALANCE_PAYMENT_NORTH.getCode()) && !company.getOperatorCodeText().equals(PaymentCompany.YEMEN_MOBILE_BALANCE_PAYMENT_SOUTH.getCode())) {
                phoneNumberSubString = phoneNumber.substring(0, Math.min(2, phoneNumber.length()));
            } else {
                phoneNumberSubString = phoneNumber.substring(0, 1);
            }
            // For 4G codes this takes the first character again, the same value the else branch
            // above already set.
            if (fourGCompanyCodes.contains(company.getOperatorCodeText())) {
                if (phoneNumber.length() >= 1) {
                    phoneNumberSubString = phoneNumber.substring(0, 1);

                }
            }

        }

        // The text was trimmed, so input made only of spaces also counts as empty.
        if (TextUtils.isEmpty(phoneNumber)) {
            result = false;
            if (isValidating) {
                phoneInput.requestFocus();
            }
            mobileErrorView.setVisibility(View.VISIBLE);

            if (mobileCompanyCodes.contains(company.getOperatorCodeText())) {
                mobileErrorView.setText(getString(R.string.msg_enter_mobile_number));
            } else if (fourGCompanyCodes.contains(company.getOperatorCodeText())) {
                mobileErrorView.setText(getString(R.string.msg_enter_phone_4g));
            } else {
                mobileErrorView.setText(getString(R.string.msg_enter_phone_number));
            }
        } else if ((mobileCompanyCodes.contains(company.getOperatorCodeText()) || fourGCompanyCodes.contains(company.getOperatorCodeText())) && result == true) {
            // The company's start text is a comma-separated list, for example "77,78". With that
            // list, "771234567" passes and "731234567" fails. The error message quotes the raw
            // list text back to the user.
            String companyStartText = company.getStartText();
            String[] companyStartTextArray = companyStartText.split(",");
            ArrayList companycodes = new ArrayList<String>(Arrays.asList(companyStartTextArray));

            // Yemen Mobile fell into the one-character branch above, so its two-character prefix
            // is recomputed here and checked against the same start list.
            if (company.getOperatorCodeText().equals(PaymentCompany.YEMEN_MOBILE_BALANCE_PAYMENT_NORTH.getCode()) || company.getOperatorCodeText().equals(PaymentCompany.YEMEN_MOBILE_BALANCE_PAYMENT_SOUTH.getCode())) {
                String phoneNumberPrefix = phoneNumber.substring(0, Math.min(2, phoneNumber.length()));
                Log.e("paymentlog", phoneNumberPrefix);
                if (!companycodes.contains(phoneNumberPrefix)) {
                    result = false;
                    if (isValidating) {
                        phoneInput.requestFocus();
                    }
                    mobileErrorView.setVisibility(View.VISIBLE);
                    mobileErrorView.setText(String.format("%s %s %s", getString(R.string.msg_number), getString(R.string.msg_start_with), company.getStartText()));
                }
            } else if (!companycodes.contains(phoneNumberSubString)) {
                result = false;
                if (isValidating) {
                    phoneInput.requestFocus();
                }
                mobileErrorView.setVisibility(View.VISIBLE);
                mobileErrorView.setText(String.format("%s %s %s", getString(R.string.msg_number), getString(R.string.msg_start_with), company.getStartText()));
            }
        }

        // This runs only if every earlier rule passed, so at most one message shows. Example: with
        // phoneLength 9, "7712" has 4 characters and fails with a message naming 9 digits. Longer
        // typed input is already cut by the length filter.
        if (phoneInput.getText().toString().trim().length() < phoneLength && result == true) {

            mobileErrorView.setVisibility(View.VISIBLE);
            mobileErrorView.setText(getString(R.string.msg_number_not_less) + " " + phoneLength + " " + getString(R.string.cp_digits));
            if (isValidating) {
                phoneInput.requestFocus();
            }
            result = false;
        }

        return result;
    }

    public void sendPaymentQuery() {
        // progressEnabled is set true for SabaFon, south electricity, water and university. It is
        // set false for the rest, which start the swipe spinner here.
        if (company.getOperatorCodeText().matches(PaymentCompany.SABAFON_PAYMENT_NORTH.getCode()) || company.getOperatorCodeText().matches(PaymentCompany.SABAFON_PAYMENT_SOUTH.getCode())
                || company.getOperatorCodeText().matches(PaymentCompany.COMMERCIAL_ELECTRICITY_PAYMENT_SOUTH.getCode()) || company.getOperatorCodeText().matches(PaymentCompany.GOVERNMENTAL_ELECTRICITY_PAYMENT_SOUTH.getCode())
                || company.getOperatorCodeText().matches(PaymentCompany.WATER_PAYMENT.getCode()) || company.getOperatorCodeText().matches(PaymentCompany.UNIVERSITY_PAYMENT.getCode())) {
            progressEnabled = true;
        } else {
            refreshLayout.setRefreshing(true);
            progressEnabled = false;
        }
        String deviceId = getEncryptedDeviceId();
        // Without a device id no request is sent and the spinner is stopped.
        if (TextUtils.isEmpty(deviceId)) {
            refreshLayout.setRefreshing(false);
            return;
        }

        // From here on, postRequstObject and WizardActivity.postRequest2 name the same object, so
        // setters on either fill the one request. The object stays reachable through the static
        // field after this call.
        PostRequstObject postRequstObject = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        WizardActivity.postRequest2 = postRequstObject;

        if (fieldsFragment instanceof WaterFragment || fieldsFragment instanceof ElectricityGovernmentalFragment
                || fieldsFragment instanceof ElectricityCommercialFragment || fieldsFragment instanceof UniversityFragment) {
            // The counter-based fragments supply the subscriber number themselves. Water and
            // governmental electricity also set the region code as offer id, commercial sets only
            // the counter, and university only saves its selection and sets no subscriber number
            // here.
            if (fieldsFragment instanceof WaterFragment) {
                postRequstObject.setSubscriberNo(((WaterFragment) fieldsFragment).getCounterNumber());
                WizardActivity.postRequest2.setOfferId(((WaterFragment) fieldsFragment).getSelectedRegionCode());
            } else if (fieldsFragment instanceof ElectricityGovernmentalFragment) {
                postRequstObject.setSubscriberNo(((ElectricityGovernmentalFragment) fieldsFragment).getCounterNumber());
                WizardActivity.postRequest2.setOfferId(((ElectricityGovernmentalFragment) fieldsFragment).getSelectedRegionCode());

            } else if (fieldsFragment instanceof ElectricityCommercialFragment) {
                postRequstObject.setSubscriberNo(((ElectricityCommercialFragment) fieldsFragment).getCounterNumber());

            } else if (fieldsFragment instanceof UniversityFragment) {
                ((UniversityFragment) fieldsFragment).saveSelection();
            }
        } else {
            // For phone-based companies, an empty input ends the call without a request.
            if (TextUtils.isEmpty(phoneInput.getText().toString()))
                return;
            // Fixed phone, internet and TeleYemen send the number without its first digit,
            // matching the extra digit allowed in configurePhoneInput. The review object keeps the
            // full typed text.
            WizardActivity.postRequest2.setSubscriberNo(company.getOperatorCodeText().matches(PaymentCompany.FIXED_PHONE_PAYMENT_NORTH.getCode()) ||
                    company.getOperatorCodeText().matches(PaymentCompany.FIXED_PHONE_PAYMENT_SOUTH.getCode()) || company.getOperatorCodeText().matches(PaymentCompany.INTERNET_PAYMENT_NORTH.getCode())
                    || company.getOperatorCodeText().matches(PaymentCompany.INTERNET_PAYMENT_SOUTH.getCode()) || company.getOperatorCodeText().matches(PaymentCompany.TELLYEMEN_PAYMENT_NORTH.getCode())
                    || company.getOperatorCodeText().matches(PaymentCompany.TELLYEMEN_PAYMENT_SOUTH.getCode()) ? phoneInput.getText().toString().substring(1) : phoneInput.getText().toString());
            WizardActivity.review.setSubscriberNo(phoneInput.getText().toString());

        }
        WizardActivity.postRequest2.setCustImei(deviceId);
        WizardActivity.postRequest2.setOperatorId(company.getOperatorCodeText());
        // fieldsFragment is used here without a null check, so createFieldsFragment must have
        // assigned it.
        WizardActivity.postRequest2.setOperatorType(fieldsFragment.getBillOperator());
        WizardActivity.postRequest2.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));

        // The call runs on a new thread and both callbacks arrive on the main thread, so they can
        // touch views directly. The token is read from shared preferences under "token_id",
        // defaulting to empty.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .QueryPayment(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_enquiry), 1) {

                    @Override
                    public void notifyError(String friendlyError, int statusCode) {
                        // On error the fragment is told, with false, that the counter changed, and
                        // an empty sticky PaymentQueryDone is still posted. So anything waiting on
                        // the event also gets an answer when the query fails.
                        super.notifyError(friendlyError, statusCode);
                        refreshLayout.setRefreshing(false);
                        if (fieldsFragment != null)
                            fieldsFragment.onCounterChanged(fieldsFragment.getBillOperator(), false);
                        EventBus.getDefault().postSticky(new PaymentQueryDone());
                        showServerError(getString(R.string.err_enquiry), friendlyError, statusCode);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        // Sticky posting keeps the last event on the bus, so a subscriber that
                        // registers after the response arrives still receives it.
                        EventBus.getDefault().postSticky(new PaymentQueryDone(responseObject.getResponseObject()));
                        refreshLayout.setRefreshing(false);
                    }

                });
    }

    public void savePreviousNumber() {
        // Numbers already in the list are skipped, and nothing is stored while the input is
        // hidden.
        if (!previousPhoneNumbers.contains(phoneInput.getText().toString()) && phoneInput.isShown()) {
            previousPhoneNumbers.add(phoneInput.getText().toString());
            CommonMethods.saveList(appContext, previousPhoneNumbers, "previous_phone_numbers");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    public void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_payment);
        fieldsContainer = (FrameLayout) findViewById(R.id.fl_payment);
        phoneLayout = (LinearLayout) findViewById(R.id.ll_phone);
        contactNameLayout = (LinearLayout) findViewById(R.id.ll_contact_name);
        phoneInput = (AutoCompleteTextView) findViewById(R.id.et_mobile);
        mobileErrorView = (TextView) findViewById(R.id.tv_mobile_error);
        contactPickerButton = (ImageView) findViewById(R.id.iv_get_contact);
        contactNameView = (TextView) findViewById(R.id.tv_contact_name);
        showButton = findViewById(R.id.btn_show);

        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }


    public void createFieldsFragment() {
        // Selection goes by operator code in a fixed order, and the first match wins. SabaFon
        // north is the only company that also reveals the show button, which gives it a way to
        // query besides a pull-to-refresh, since the text watcher skips it.
        if (company.getOperatorCodeText().matches(PaymentCompany.YEMEN_MOBILE_BALANCE_PAYMENT_NORTH.getCode()))
            fieldsFragment = new YemenMobileFragment(company, YemenMobileFragment.OperatorArea.NORTH);
        else if (company.getOperatorCodeText().matches(PaymentCompany.YEMEN_MOBILE_BALANCE_PAYMENT_SOUTH.getCode()))
            fieldsFragment = new YemenMobileFragment(company, YemenMobileFragment.OperatorArea.SOUTH);
        else if (company.getOperatorCodeText().matches(PaymentCompany.SABAFON_PAYMENT_NORTH.getCode())) {
            fieldsFragment = new SabaFonFragment(company);
            showButton.setVisibility(View.VISIBLE);
        } else if (company.getOperatorCodeText().matches(PaymentCompany.SABAFON_PAYMENT_SOUTH.getCode()))
            fieldsFragment = new SabaFonSouthFragment(company);
        else if (company.getOperatorCodeText().matches(PaymentCompany.MTN_PAYMENT_NORTH.getCode()))
            fieldsFragment = new MTNFragment(company);
        else if (company.getOperatorCodeText().matches(PaymentCompany.MTN_PAYMENT_SOUTH.getCode()))
            fieldsFragment = new MTNAdenFragment(company);
        else if (company.getOperatorCodeText().matches(PaymentCompany.FIXED_PHONE_PAYMENT_NORTH.getCode()))
            fieldsFragment = new FixedPhoneFragment(company, FixedPhoneFragment.OperatorArea.NORTH);
        else if (company.getOperatorCodeText().matches(PaymentCompany.FIXED_PHONE_PAYMENT_SOUTH.getCode()))
            fieldsFragment = new FixedPhoneFragment(company, FixedPhoneFragment.OperatorArea.SOUTH);
        else if (company.getOperatorCodeText().matches(PaymentCompany.INTERNET_PAYMENT_NORTH.getCode()))
            fieldsFragment = new InternetFragment(company, InternetFragment.OperatorArea.NORTH);
        else if (company.getOperatorCodeText().matches(PaymentCompany.INTERNET_PAYMENT_SOUTH.getCode()))
            fieldsFragment = new InternetFragment(company, InternetFragment.OperatorArea.SOUTH);
        else if (company.getOperatorCodeText().matches(PaymentCompany.INTERNET_4G_PAYMENT_NORTH.getCode()))
            fieldsFragment = new Yemen4GFragment(company);
        else if (company.getOperatorCodeText().matches(PaymentCompany.INTERNET_4G_PAYMENT_SOUTH.getCode()))
            fieldsFragment = new Yemen4GFragmentSouth(company);
        else if (company.getOperatorCodeText().matches(PaymentCompany.TELLYEMEN_PAYMENT_NORTH.getCode()))
            fieldsFragment = new TeleYemenFragment(company, TeleYemenFragment.OperatorArea.NORTH);
        else if (company.getOperatorCodeText().matches(PaymentCompany.TELLYEMEN_PAYMENT_SOUTH.getCode()))
            fieldsFragment = new TeleYemenFragment(company, TeleYemenFragment.OperatorArea.SOUTH);
        else if (company.getOperatorCodeText().matches(PaymentCompany.WATER_PAYMENT.getCode()))
            fieldsFragment = new WaterFragment(company);
        else if (company.getOperatorCodeText().matches(PaymentCompany.GOVERNMENTAL_ELECTRICITY_PAYMENT_SOUTH.getCode()))
            fieldsFragment = new ElectricityGovernmentalFragment(company);
        else if (company.getOperatorCodeText().matches(PaymentCompany.COMMERCIAL_ELECTRICITY_PAYMENT_SOUTH.getCode()))
            fieldsFragment = new ElectricityCommercialFragment(company);
        else if (company.getOperatorCodeText().matches(PaymentCompany.ADEN_NET_PAYMENT.getCode()))
            fieldsFragment = new AdenNetFragment(company);
        else if (company.getOperatorCodeText().matches(PaymentCompany.Y_PAYMENT_NORTH.getCode()))
            fieldsFragment = new YNorthFragment(company);
        else if (company.getOperatorCodeText().matches(PaymentCompany.Y_PAYMENT_SOUTH.getCode()))
            fieldsFragment = new YSouthFragment(company);
        else if (company.getOperatorCodeText().matches(PaymentCompany.Y_PAYMENT_SOUTH.getCode()))
            fieldsFragment = new YSouthFragment(company);
        else if (company.getOperatorCodeText().matches(PaymentCompany.UNIVERSITY_PAYMENT.getCode())) {
            fieldsFragment = new UniversityFragment(company);

        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Companies in this list go into fl_without_query_payment with ll_payment hidden;
        // university also hides cv_phone. All others go into fl_payment with
        // nsv_without_query_payment hidden.
        if (company.getOperatorCodeText().matches(PaymentCompany.SABAFON_PAYMENT_NORTH.getCode()) || company.getOperatorCodeText().matches(PaymentCompany.SABAFON_PAYMENT_SOUTH.getCode()) ||
                company.getOperatorCodeText().matches(PaymentCompany.MTN_PAYMENT_NORTH.getCode()) || company.getOperatorCodeText().matches(PaymentCompany.MTN_PAYMENT_SOUTH.getCode())
                || company.getOperatorCodeText().matches(PaymentCompany.COMMERCIAL_ELECTRICITY_PAYMENT_SOUTH.getCode()) || company.getOperatorCodeText().matches(PaymentCompany.GOVERNMENTAL_ELECTRICITY_PAYMENT_SOUTH.getCode()) ||
                company.getOperatorCodeText().matches(PaymentCompany.ADEN_NET_PAYMENT.getCode()) || company.getOperatorCodeText().matches(PaymentCompany.Y_PAYMENT_NORTH.getCode()) ||
                company.getOperatorCodeText().matches(PaymentCompany.Y_PAYMENT_SOUTH.getCode()) || company.getOperatorCodeText().matches(PaymentCompany.WATER_PAYMENT.getCode()) || company.getOperatorCodeText().matches(PaymentCompany.UNIVERSITY_PAYMENT.getCode())) {
            transaction.replace(R.id.fl_without_query_payment, fieldsFragment, "");
            findViewById(R.id.ll_payment).setVisibility(View.GONE);
            if (company.getOperatorCodeText().matches(PaymentCompany.UNIVERSITY_PAYMENT.getCode())) {
                findViewById(R.id.cv_phone).setVisibility(View.GONE);
            }

        } else {
            transaction.replace(R.id.fl_payment, fieldsFragment, "");
            findViewById(R.id.nsv_without_query_payment).setVisibility(View.GONE);
        }

        // The transaction joins the back stack, but onBackPressed is overridden to ask before
        // exiting instead of popping it.
        transaction.addToBackStack("");
        transaction.commit();
    }

    public PaymentActivity() {
    }

    @Override
    public void onBackPressed() {
        // Back never calls super, so the activity finishes only after the user confirms.
        showExitConfirm(getString(R.string.msg_exit_op));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters here: company is read first because every later step uses it, and the code
        // lists must exist before setupPhoneInput reads them.
        readCompanyExtra();
        setupToolbarWithBack(company.getLocalizedOperatorName(CommonMethods.getLanguage(appContext)), true, getResources().getColor(R.color.colorLighterGray), getResources().getColor(R.color.colorGray));

        loadFeeQueryFlag();

        loadWalletAccounts();

        initCompanyCodes();

        setupPhoneInput();

        setupPreviousNumbers();

        createFieldsFragment();

        bindExitConfirm(findViewById(R.id.img_back), getString(R.string.msg_exit_op));
    }

    @Override
    protected void onDestroy() {
        // Cleared before super, so later callbacks that check fieldsFragment for null see no
        // fragment.
        fieldsFragment = null;
        super.onDestroy();
    }
}
