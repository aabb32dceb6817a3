/*
 * Collects and checks a subscriber phone number for an entertainment package chosen on an earlier
 * screen, then hands the payment on to PaymentServicesActivity. onCreate reads the package and
 * company extras, shows the package, and loads the fee flag, saved number suggestions and the YER
 * account. The next button runs validatePhone, then proceed, which saves the number and rebuilds
 * the shared WizardActivity.postRequest2 and WizardActivity.review. When a fee query is required,
 * the payment screen opens only after QueryFee succeeds. A RESULT_OK from the payment screen
 * closes this activity with RESULT_OK too.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.GetDataType;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.Review;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import shamil.bank.yemen.bahrain.wallet.pos.R;

 public class EntertainmentPaymentActivity extends MyBaseActivity {
    TextView localAmountView, mobileErrorView;
    Button nextButton;
    ImageView contactImage;
    TextView contactNameView, packageTypeView,inDollarsView;
    LinearLayout contactNameLayout;
    EntertainmentPackagesModel entertainmentPackage;
    CompanyDataModel companyData;
    AutoCompleteTextView phoneNumberField;
    ArrayList<String> previousPhoneNumbers;
    /**
     * Set by loadFeeFlag in onCreate; proceed reads it to choose between querying the fee first
     * and opening the payment screen at once.
     */
    protected boolean feeQueryRequired;
    /**
     * Only a lower bound: validatePhone sets no maximum length.
     */
    int minDigits=9;

    /**
     * Only RESULT_OK passes through and finishes this screen; any other result leaves it open so
     * the user can edit the number.
     */
    ActivityResultLauncher<Intent> servicesLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onServicesResult(result)
    );

    /**
     * Opens the contact picker through pickContact; its result goes to onContactResult.
     */
    ActivityResultLauncher<Intent> contactPickerLauncher3 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onContactResult(result)
    );

    /**
     * Wires the field and button listeners. The focus listener revalidates with focus=false when
     * focus leaves the field, so showing the error never pulls focus back.
     */
    @Override
    public void loadData() {
        phoneNumberField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mobileErrorView.setVisibility(View.GONE);
                    validatePhone(false);
                }
            }
        });

        phoneNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A name shown for a picked contact may no longer match once the text is edited,
                // so any change hides it.
                showContactName("");
                // Runs the check on every keystroke, so the error text follows what the user
                // types.
                validatePhone(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        contactImage.setOnClickListener(view -> {
            onContactClick(view);
        });

        nextButton.setOnClickListener(view -> {
            onNextClick(view);
        });
    }

    /**
     * A cancelled pick, or a result with no data, changes nothing.
     */
    private void onContactResult(ActivityResult result) {
        if (result.getResultCode()== RESULT_OK) {
            if (result.getData() != null) {
                handleContactResult(result.getData());
            }
        }
    }

    /**
     * Reads the first row of the picked contact: "data1" holds the phone number and "display_name"
     * the name. Non-digits are stripped both before and after formatMobileNumber, so the field only
     * receives digits. Any failure, such as an empty cursor, is printed and leaves the field as it
     * was.
     */
    private void handleContactResult(Intent intent) {
        Cursor cursor = null;
        try {
            Uri contactUri = intent.getData();
            cursor = getContentResolver().query(contactUri, null, null, null, null);
            cursor.moveToFirst();
            String number = CommonMethods.formatMobileNumber(
                    cursor.getString(cursor.getColumnIndex("data1")).replaceAll("\\D+", ""));
            String name = cursor.getString(cursor.getColumnIndex("display_name"));
            // The number is set before showContactName is called because setText fires the text
            // watcher, which clears the name; the other order would hide the picked contact's
            // name.
            phoneNumberField.setText(number.replaceAll("[\\D]", ""));
            showContactName(name);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * focus=false, so a failed check shows its message without moving focus.
     */
    private void onNextClick(View view) {
        if (validatePhone(false)) {
            proceed();
        }
    }

    private void onContactClick(View view) {
        pickContact(contactPickerLauncher3);
    }

    @Override
    public void initViews() {
        phoneNumberField = findViewById(R.id.et_phone_number);
        packageTypeView = findViewById(R.id.tv_package_type);
        inDollarsView = findViewById(R.id.tv_in_dollars);
        localAmountView = findViewById(R.id.tv_in_local_curr);
        mobileErrorView = findViewById(R.id.tv_mobile_error);
        nextButton = findViewById(R.id.btn_next);
        contactImage = findViewById(R.id.iv_get_contact);
        contactNameView = findViewById(R.id.tv_contact_name);
        contactNameLayout = findViewById(R.id.ll_contact_name);

    }

    private void onServicesResult(ActivityResult result) {
        if (result.getResultCode()==RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_entertainment_payment;
    }

    /**
     * Returns true only for a trimmed number that is non-empty, starts with "7" and has at least
     * minDigits (9) characters. For example, "771234567" passes and "77123456" fails on length.
     * Each failure shows its own message in mobileErrorView. The focus flag controls requestFocus
     * for every check.
     */
    public boolean validatePhone(boolean focus) {
        mobileErrorView.setVisibility(View.GONE);
        String mobileNumber = phoneNumberField.getText().toString().trim();
        if (TextUtils.isEmpty(mobileNumber)) {
            if (focus)
                phoneNumberField.requestFocus();
            mobileErrorView.setVisibility(View.VISIBLE);
            mobileErrorView.setText(getString(R.string.msg_enter_mobile_number));
            return false;
        }

        if (!mobileNumber.startsWith("7")) {
            if (focus)
                phoneNumberField.requestFocus();
            mobileErrorView.setVisibility(View.VISIBLE);
            mobileErrorView.setText(String.format("%s %s %s", getString(R.string.msg_number), getString(R.string.msg_start_with), "7"));
            return false;
        }
        // Checks the same trimmed text as mobileNumber. For example, " 77123456 " trims to 8
        // characters and fails.
        if (!(phoneNumberField.getText().toString().trim().length() >= minDigits)) {

            mobileErrorView.setVisibility(View.VISIBLE);
            mobileErrorView.setText(getString(R.string.msg_number_not_less) +" "+
                    minDigits +" "+getString(R.string.cp_digits));
            if (focus)
                phoneNumberField.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Filled by loadYerAccount. It becomes the chosen balance in the review, and requestFee takes
     * the currency and account number from it.
     */
    WalletAccountModel yerAccount = null;

    /**
     * fillWizardData must run before requestFee, because it builds the postRequest2 that
     * requestFee adds the device and account fields to. On the fee path the payment screen opens
     * only from the success callback.
     */
    public void proceed() {
        savePreviousNumber();
        fillWizardData();
        if (feeQueryRequired) {
            requestFee();
        } else {
            // No fee is queried on this path, so the request goes out with no extra data, as it
            // does after a successful fee query.
            WizardActivity.postRequest2.setExtraData(null);
            openPaymentServices();
        }
    }

    /**
     * Looks up the number through the PhoneLookup filter URI. It returns the display name of the
     * first match, or null when nothing matches or the query gives no cursor.
     */
    public String findContactName(String number) {
        String name = null;
        String[] projection = new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME,ContactsContract.PhoneLookup._ID};
        Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number));

        Cursor cursor = appContext.getContentResolver().query(contactUri, projection, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }
            cursor.close();
        }

        return name;
    }

    /**
     * Null and "" are handled alike: the name row is hidden and cleared. Any other text shows the
     * row.
     */
    private void showContactName(String name) {
        if (name != null) {
            if (!name.matches("")) {
                contactNameLayout.setVisibility(View.VISIBLE);
                contactNameView.setText(name);
            } else {
                contactNameLayout.setVisibility(View.GONE);
                contactNameView.setText("");
            }
        } else {
            contactNameLayout.setVisibility(View.GONE);
            contactNameView.setText("");
        }
    }

    /**
     * Builds the review's operation name from the payment string, a space and the toolbar title,
     * which onCreate sets to the company's entertainment label.
     */
    void setWizardTitle(){
        String wizardTitle= getString(R.string.itm_payment)+" "+
                getToolbarTitle();
        WizardActivity.review.setOperationName(wizardTitle);
    }

    public void loadYerAccount() {

        ArrayList<WalletAccountModel> AccountList = DatabaseHelper.getWalletAccounts(realm);
        // The loop does not stop at the first hit, so with several YER accounts the last one in
        // the list is used.
        for (int i = 0; i < AccountList.size(); i++) {
            if (AccountList.get(i).getCurrencyText().matches("YER")) {
                yerAccount = AccountList.get(i);
            }
        }
    }

    /**
     * Returns without sending anything when the encrypted device id is empty. The QueryFee call
     * runs on a new thread and its callbacks run on the main thread, so they can update the UI and
     * launch the next screen.
     */
    public void requestFee() {
        progressEnabled = false;
        progressEnabled = true;
        String encryptedData = getEncryptedDeviceId();
        if (TextUtils.isEmpty(encryptedData))
            return;
        WizardActivity.postRequest2.setCustImei(encryptedData);
        WizardActivity.postRequest2.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        WizardActivity.postRequest2.setCurrency(yerAccount.getCurrencyText());
        WizardActivity.postRequest2.setAccNo(yerAccount.getAccountNoText());
        ServerRequestManager.getApi(
                false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).QueryFee(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>

                        (getString(R.string.msg_loading), 1) {

                    @Override
                    public void notifyError(String message, int errorCode) {
                        super.notifyError(message, errorCode);
                        CommonMethods.showErrorDialog(errorCode, message,
                                EntertainmentPaymentActivity.this.getString(R.string.err_qurey_fee),
                                EntertainmentPaymentActivity.this,
                                EntertainmentPaymentActivity.this.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        // With no fee object in the response the fee is 0.0, so the review always
                        // has a fee amount before the payment screen opens.
                        if (response.getResponseObject().getExData().getFee() != null) {
                            WizardActivity.review.setFeeAmount(response.getResponseObject().getExData().getFee().getFeeAmount());
                        } else {
                            WizardActivity.review.setFeeAmount(0.0);
                        }
                        WizardActivity.postRequest2.setExtraData(null);
                        openPaymentServices();
                    }
                });
    }

    /**
     * The suggestions come from the list saved under "previous_phone_numbers". savePreviousNumber
     * adds to this same previousPhoneNumbers list and saves it again under that key.
     */
    private void setupPhoneSuggestions() {

        previousPhoneNumbers = CommonMethods.getSavedList(appContext, "previous_phone_numbers");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                appContext,
                android.R.layout.simple_list_item_1,
                previousPhoneNumbers
        );

        phoneNumberField.setAdapter(adapter);
        phoneNumberField.setThreshold(1); // يظهر الاقتراح بعد حرف واحد
    }

    /**
     * Stores the raw, untrimmed text. The contains check uses exact string matching, so "
     * 771234567" and "771234567" count as different entries. The number is saved only while the
     * field is visible.
     */
    public void savePreviousNumber() {
        if (!previousPhoneNumbers.contains(phoneNumberField.getText().toString())) {
            if (phoneNumberField.getVisibility() == View.VISIBLE) {
                previousPhoneNumbers.add(phoneNumberField.getText().toString());
                CommonMethods.saveList(appContext, previousPhoneNumbers, "previous_phone_numbers");
            }
        }
    }

    /**
     * true only when getServiceOrderByCode returns exactly 1 for "L716"; any other value skips the
     * fee query.
     */
    public void loadFeeFlag() {
        feeQueryRequired = DatabaseHelper.getServiceOrderByCode(realm, "L716") == 1;
    }

    @Override
    protected void retryRequest(int requestMethod, boolean loadDialog) {

    }


    /**
     * Gives the toolbar back image the same confirmation as the hardware back key.
     */
    public void setBackConfirm(View view, String msg) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonMethods.showConfirmDialog(appContext,
                        getString(R.string.msg_cancel), msg, new
                                DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int action) {
                                        if (action == DialogInterface.BUTTON_POSITIVE) {
                                            finish();
                                        }
                                    }
                                });
            }
        });
    }

    void bindPackageInfo() {
        localAmountView.setText(entertainmentPackage.getAmountText() + " "+"YER");
        // LANGUAGE_ENGLISH selects English names and any other value selects Arabic;
        // fillWizardData uses the same rule.
        if (CommonMethods.getLanguage(this) ==CommonMethods.LANGUAGE_ENGLISH){
            packageTypeView.setText(entertainmentPackage.getEnglishBaseName());
        }else{
            packageTypeView.setText(entertainmentPackage.getArabicBaseName());
        }

        if(!entertainmentPackage.getCurrencyLabel().equals("")){
            inDollarsView.setVisibility(View.VISIBLE);
            inDollarsView.setText(entertainmentPackage.getCurrencyLabel());
        }else{
            inDollarsView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the positive button finishes the activity; any other button closes the dialog and
     * leaves the user on this screen.
     */
    public void confirmExit(String msg) {
        CommonMethods.showConfirmDialog(appContext,
                getString(R.string.msg_cancel), msg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int action) {
                        if (action == DialogInterface.BUTTON_POSITIVE) {
                            finish();
                        }
                    }
                });

    }

    @Override
    public void onBackPressed() {
        confirmExit(getString(R.string.msg_exit_op));
    }

    /**
     * Launched through servicesLauncher so that a successful payment also closes this screen. The
     * colour extra carries the payment theme colour.
     */
    public void openPaymentServices() {
        Intent in = new Intent(this, PaymentServicesActivity.class);
        in.putExtra("screen_custom_color_extra", getResources().getColor(R.color.colorPayment));
         servicesLauncher.launch(in);
    }

    /**
     * readIntentExtras must come first because the toolbar title and bindPackageInfo use
     * companyData and entertainmentPackage. setupPhoneSuggestions and loadYerAccount must run
     * before proceed can be reached, since it uses previousPhoneNumbers and yerAccount.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        readIntentExtras();

        setupToolbarWithBack(companyData.getEntertainmentLabel(), true,
                getResources().getColor(R.color.colorLighterGray),
                getResources().getColor(R.color.colorGray));

        bindPackageInfo();
        loadFeeFlag();
        setupPlaceholder();
        setBackConfirm(findViewById(R.id.img_back), getString(R.string.msg_exit_op));
        setupPhoneSuggestions();
        loadYerAccount();
    }
    private void setupPlaceholder () {

    }
    void readIntentExtras() {
        // getExtras() is used without a null check, so both extras are required when the activity
        // is started.
        entertainmentPackage = (EntertainmentPackagesModel) getIntent().getExtras().getSerializable("current_package_extra");
        companyData = (CompanyDataModel) getIntent().getExtras().getSerializable("current_entertainment_extra");
    }

    /**
     * Replaces the static postRequest2 and review on every call, so nothing from an earlier
     * attempt carries over. The subscriber number is the raw field text, and the service name is
     * taken from the field's hint.
     */
    public void fillWizardData() {
        WizardActivity.postRequest2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        WizardActivity.review = new Review();
        WizardActivity.review.setChosenBalance(yerAccount);
        WizardActivity.review.setSubscriberNo(phoneNumberField.getText().toString());
        WizardActivity.review.setServiceName(phoneNumberField.getHint().toString());
        WizardActivity.review.setPaymentName(entertainmentPackage.getLabelText());

        if (CommonMethods.getLanguage(this) ==CommonMethods.LANGUAGE_ENGLISH){
            WizardActivity.review.setPackageName(entertainmentPackage.getEnglishBaseName());
        }else{
            WizardActivity.review.setPackageName(entertainmentPackage.getArabicBaseName());
        }

        // The operator code is compared with matches, which treats the enum value as a regular
        // expression. Each branch sets its own MOpType (19, 20 or 21) and its service and operator
        // codes. An operator code that matches no branch leaves all three unset on the new
        // request.
        if (companyData.getOperatorCodeText().matches(GetDataType.BEIN_SPORTS.getValue())) {
            WizardActivity.postRequest2.setMOpType(19);
            WizardActivity.postRequest2.setServiceCode(OperatorType.BEIN_PAYMENT.getCode());
            WizardActivity.postRequest2.setOperatorType(OperatorType.BEIN_PAYMENT.getCode());
        }else if (companyData.getOperatorCodeText().matches(GetDataType.GOOGLE_GIFTS.getValue())) {
            WizardActivity.postRequest2.setMOpType(20);
            WizardActivity.postRequest2.setServiceCode(OperatorType.GOOGLE_GIFT_PAYMENT.getCode());
            WizardActivity.postRequest2.setOperatorType(OperatorType.GOOGLE_GIFT_PAYMENT.getCode());
        }else if (companyData.getOperatorCodeText().matches(GetDataType.APP_GIFTS.getValue())) {
            WizardActivity.postRequest2.setMOpType(21);
            WizardActivity.postRequest2.setServiceCode(OperatorType.APPLE_GIFT_PAYMENT.getCode());
            WizardActivity.postRequest2.setOperatorType(OperatorType.APPLE_GIFT_PAYMENT.getCode());
        }

        // Every entertainment payment uses the ENTERTAINMENT_PAYMENT company code, whatever the
        // operator.
        WizardActivity.postRequest2.setCompanyNo(PaymentCompany.ENTERTAINMENT_PAYMENT.getCode());
        WizardActivity.postRequest2.setSubscriberNo(phoneNumberField.getText().toString());
        WizardActivity.postRequest2.setTransAmounts(entertainmentPackage.getAmountText());
        WizardActivity.postRequest2.setOfferId(entertainmentPackage.getMainIdText());

        // The contact name is looked up only with contacts permission. When no contact matches,
        // the review's contact name stays unset.
        if (hasPermission(Manifest.permission.READ_CONTACTS)) {
            String contactName = findContactName(phoneNumberField.getText().toString());
            if (contactName != null) {
                WizardActivity.review.setContactName(contactName);
            }
        }

        setWizardTitle();
    }
}
