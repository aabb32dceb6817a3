/*
 * Collects a destination mobile or POS number and an amount for a mobile payment, then hands off
 * to a wizard. The fields can be filled by typing, from saved numbers, from a picked contact, from
 * a camera scan or from a QR image. The int pickerMode records which picker was launched last, and
 * each result handler checks it before touching the fields. On Next, validateInputs checks both
 * fields and, if they pass, saves the number and fills the static request and review objects on
 * WizardActivity and WizardImpActivity. queryFee then runs, and onFeeQueried opens the payment
 * screen.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.EventBusModel.PermissionsGrantedEvent;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.Review;
import com.jaldeto.WalletPOS.WCFModels.ExtraMessage;
import com.jaldeto.WalletPOS.WCFModels.Wasel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class MobilePaymentActivity extends PassServicesActivity {

    AutoCompleteTextView mobilePosEdit, amountEdit;
    TextView mobilePosError, amountError;
    Button nextButton;
    CheckBox showSenderNameBox;
    /**
     * Previously entered numbers, loaded under the key "saved_pos_numbers". They back the
     * autocomplete list, and saveMobileNumber appends to them.
     */
    ArrayList<String> savedPosNumbers;

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. Results are ignored unless pickerMode is 0, and pickContact
     * may replace this reference with the launcher it is given.
     */
    ActivityResultLauncher<Intent> contactLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                handleContactResult(result);
            }
    );

    /**
     * The chosen image is decoded as a QR code only when pickerMode is 2.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> photoLauncher = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(),
            uri -> handlePhotoResult(uri)
    );
    /**
     * Text of the last QR code decoded from a picked image.
     */
    public String scannedData;
    /**
     * Which source was launched last: 0 for a contact, 2 for a QR image, 3 for the barcode
     * scanner. Handlers compare against it so results from other sources are ignored.
     */
    public int pickerMode;

    /**
     * Reads the phone number of the picked contact row and keeps digits only, so "(055) 12-34"
     * becomes "0551234". It then passes the number through CommonMethods.formatMobileNumber and
     * strips non-digits again from that result. Any exception, such as a missing column, is
     * printed and leaves the field unchanged, and the cursor is closed in every case.
     */
    private void fillFromContact(Intent data) {
        Cursor cursor = null;
        try {
            Uri contactUri = data.getData();
            cursor = getContentResolver().query(contactUri, null, null, null, null);
            cursor.moveToFirst();
            String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            number = number.replaceAll("\\D+", "");
            number = CommonMethods.formatMobileNumber(number);
            if (mobilePosEdit != null)
                mobilePosEdit.setText(number.replaceAll("[\\D]", ""));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
    }


    /**
     * Builds the extra message attached only to WizardImpActivity's request. It carries the
     * show-sender-name checkbox as "1" when checked and "0" otherwise.
     */
    private ExtraMessage buildExtraMessage() {
        ExtraMessage extraMessage = new ExtraMessage();
        Wasel wasel = new Wasel();
        wasel.setSenderName(showSenderNameBox.isChecked() ? "1" : "0");
        extraMessage.setWasel(wasel);
        return extraMessage;
    }

    /**
     * Splits scanned text on semicolons: one part fills only the number, two parts fill number and
     * amount, and a third part is upper-cased and looked up as a currency. For example
     * "777123456;500;usd" sets number 777123456, amount 500 and currency "USD". Null or empty text
     * only shows the no-data toast.
     */
    private void fillFromScannedData(String data) {
        if (data == null || data.isEmpty()) {
            Toast.makeText(getApplicationContext(), getString(R.string.msg_no_scane_data), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            String[] splitResult = data.split(";");
            if (splitResult.length > 1) {
                mobilePosEdit.setText(splitResult[0]);
                amountEdit.setText(splitResult[1]);
                // A matching currency also presses Next, so a full three-part code goes straight
                // into validation and the fee query.
                if (splitResult.length > 2)
                selectCurrency(splitResult[2].toUpperCase());
            } else {
                mobilePosEdit.setText(splitResult[0]);
            }

        } catch (Exception e) {
            try {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.msg_no_scane_data), Toast.LENGTH_SHORT).show();
            } catch (Exception e1) {
                e1.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.msg_no_scane_data), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Decodes the image to a Bitmap and closes the stream, then copies the pixels out as ARGB ints
     * so the bitmap can be recycled. ZXing then binarizes the pixels, and MultiFormatReader tries
     * its supported formats on them. Decoded text goes through fillFromScannedData. An unopenable
     * file or an image with no code found is only logged, with no message shown.
     */
    private void decodeQrImage(Uri uri) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);

            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(inputStream);
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Log.e("TAG", "can not close file" + uri.toString(), e);
                    }
                }
            }

            // decodeStream returns null for data it cannot read as an image, leaving nothing to
            // scan.
            if (bitmap == null) return;

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel, so a 1000 by 800 image needs 800,000 entries.
            int[] pixels = new int[width * height];

            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // Only the pixel copy is used from here on, so the bitmap memory is released before
            // decoding.
            bitmap.recycle();

            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap bBitmap = new BinaryBitmap(new HybridBinarizer(source));

            MultiFormatReader reader = new MultiFormatReader();
            try {
                Result result = reader.decode(bBitmap);
                scannedData = result.getText();
                fillFromScannedData(scannedData);
            } catch (NotFoundException e) {
                Log.e("TAG", "decode exception", e);
            }

        } catch (FileNotFoundException e) {
            Log.e("TAG", "can not open file" + uri.toString(), e);
        }
    }

    /**
     * Acts only on a successful pick that returned data while the contact picker is the last
     * launched source.
     */
    private void handleContactResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null && pickerMode == 0) {
            fillFromContact(result.getData());
        }
    }

    /**
     * Any mode other than 2 only logs the URI.
     */
    private void handlePhotoResult(Uri uri) {
        if (uri != null) {
            if (pickerMode == 2) decodeQrImage(uri);
            Log.d("PhotoPicker", "Selected URI: " + uri);
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    }

    /**
     * When validateInputs passes it has already filled the wizard requests, so the fee query runs
     * on complete data. Its result arrives in onFeeQueried.
     */
    private void onNextClicked(View view) {
        if (validateInputs())
            queryFee();

    }

    /**
     * IntentIntegrator returns null when the request code is not its own. The contents use the
     * same mobile;amount;currency layout as fillFromScannedData. A cancelled scan gives null
     * contents, the split then throws, and the catch shows the no-data toast.
     */
    private void handleScanResult(int requestCode, int resultCode, Intent data) {
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            String contents = scanResult.getContents();
            try {
                String[] splitResult = contents.split(";");
                if (splitResult.length > 1) {
                    mobilePosEdit.setText(splitResult[0]);
                    amountEdit.setText(splitResult[1]);
                    if (splitResult.length > 2)
                        selectCurrency(splitResult[2].toUpperCase());
                } else {
                    mobilePosEdit.setText(splitResult[0]);
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.msg_no_scane_data), Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.msg_no_scane_data), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Selects the first currency spinner entry whose currency text equals the given code exactly,
     * then clicks Next. If none matches, the amount is cleared, a toast names the unsupported
     * code, and Next is not pressed.
     */
    private void selectCurrency(String currencyText) {
        for (int i = 0; i < currencySpinner.getSpinner().getCount(); i++) {
            if ((((WalletAccountModel) currencySpinner.getSpinner().getItemAtPosition(i)).getCurrencyText()).equals(currencyText)) {
                currencySpinner.getSpinner().setSelection(i);
                nextButton.performClick();
                return;
            }
        }
        amountEdit.setText("");
        Toast.makeText(this, currencyText + " " + getString(R.string.not_supported_currency), Toast.LENGTH_SHORT).show();

    }


    /**
     * The adapter wraps the same list that saveMobileNumber appends to. A threshold of 1 shows
     * suggestions after the first typed character.
     */
    private void loadSavedNumbers() {
        savedPosNumbers = CommonMethods.getSavedList(appContext, "saved_pos_numbers");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>
                (appContext, android.R.layout.simple_list_item_1, savedPosNumbers);
        mobilePosEdit.setAdapter(adapter);
        mobilePosEdit.setThreshold(1);
    }

    /**
     * When a field loses focus it hides its old error and is revalidated without requesting focus
     * back, so moving between fields does not pull the cursor back.
     */
    @Override
    public void loadData() {
        mobilePosEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mobilePosError.setVisibility(View.GONE);
                    validateMobileNumber(false);
                }
            }
        });
        amountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    amountError.setVisibility(View.GONE);
                    validateAmount(amountEdit, amountError, false, true);
                }
            }
        });
        nextButton.setOnClickListener(this::onNextClicked);
    }

    @Override
    protected void retryRequest(int requestCode, boolean pressBack) {

    }

    /**
     * Called once the fee query started by onNextClicked completes.
     */
    @Override
    public void onFeeQueried() {

        openPaymentScreen();
    }

    /**
     * Both checks always run, even when the number is empty, so both error labels can show at
     * once. On success it also saves the number and fills the wizard requests, so calling it has
     * side effects beyond validation.
     */
    public boolean validateInputs() {
        mobilePosError.setVisibility(View.GONE);
        amountError.setVisibility(View.GONE);
        boolean isValid = validateMobileNumber(true);
        if (!validateAmount(amountEdit, amountError, true, true))
            isValid = false;
        if (isValid) {

            saveMobileNumber();
            submitWizard();
        }

        return isValid;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mobile_payment;
    }

    /**
     * Views are bound before super.initViews(), and the currencies for service code L830 are
     * loaded after it. selectCurrency later reads them through currencySpinner.
     */
    @Override
    public void initViews() {
        mobilePosEdit = findViewById(R.id.et_mobile_pos);
        amountEdit = findViewById(R.id.et_amount);
        mobilePosError = findViewById(R.id.tv_mobile_pos_error);
        amountError = findViewById(R.id.tv_amount_error);
        nextButton = findViewById(R.id.btn_next);
        showSenderNameBox = findViewById(R.id.checkBox_show_sender_name);
        super.initViews();
        loadCurrencies("L830");
    }


    /**
     * Checks only that the field is not empty; the number's format is not checked here.
     */
    public boolean validateMobileNumber(boolean setFocus) {
        boolean validate = true;
        if (TextUtils.isEmpty(mobilePosEdit.getText().toString())) {
            mobilePosError.setText(getString(R.string.msg_enter_mobile_pos));
            mobilePosError.setVisibility(View.VISIBLE);
            if (setFocus)
                mobilePosEdit.requestFocus();

            validate = false;
        }

        return validate;
    }

    /**
     * Appends the number only if it is not already saved and the field is visible, then persists
     * the whole list, so the same number is never stored twice.
     */
    public void saveMobileNumber() {
        if (!savedPosNumbers.contains(mobilePosEdit.getText().toString()))
            if (mobilePosEdit.getVisibility() == View.VISIBLE) {
                savedPosNumbers.add(mobilePosEdit.getText().toString());
                CommonMethods.saveList(appContext, savedPosNumbers, "saved_pos_numbers");
            }
    }

    /**
     * Creates fresh request and review objects in the static fields of both wizard classes. Each
     * request is built from the agent's IPC text and mobile number, and each review gets the
     * chosen account and the screen title. The operation types differ: 16 on WizardActivity and
     * CREATE_MOBILE_PAYMENT_CODE on WizardImpActivity.
     */
    public void setupReviewWizard() {
        WizardActivity.postRequest2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        WizardActivity.review = new Review();
        WizardActivity.review.setChosenBalance(selectedAccount);
        WizardActivity.review.setWasilType(getString(R.string.scr_set_up_mobile_payment));
        WizardActivity.postRequest2.setMOpType(16);

        WizardImpActivity.request2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        WizardImpActivity.review = new Review();
        WizardImpActivity.review.setChosenBalance(selectedAccount);
        WizardImpActivity.review.setWasilType(getString(R.string.scr_set_up_mobile_payment));
        WizardImpActivity.request2.setMOpType(OperationType.CREATE_MOBILE_PAYMENT_CODE.getCode());

    }

    /**
     * Must start with setupReviewWizard because it replaces the static request objects; values set
     * before it would land on objects that are then discarded. Only the WizardImpActivity request
     * gets the extra message.
     */
    public void submitWizard() {
        setupReviewWizard();
        WizardActivity.postRequest2.setTransAmounts(amountEdit.getText().toString());
        WizardActivity.postRequest2.setDestinationMobile(mobilePosEdit.getText().toString());
        WizardActivity.postRequest2.setServiceCode("L830");

        WizardImpActivity.request2.setTransAmounts(amountEdit.getText().toString());
        WizardImpActivity.request2.setDestinationMobile(mobilePosEdit.getText().toString());
        WizardImpActivity.request2.setServiceCode("L830");
        WizardImpActivity.request2.setExtMsg(buildExtraMessage());
        saveSelectedAccount();
    }


    /**
     * Only the barcode scanner result, flagged by pickerMode 3, is handled here; contact and photo
     * results arrive through their launchers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (pickerMode == 3) {
            handleScanResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithBack(getString(R.string.scr_set_up_mobile_payment), true, getResources().getColor(R.color.colorLighterGray), getResources().getColor(R.color.colorGray));
        // Relies on mobilePosEdit already being bound by initViews at this point.
        loadSavedNumbers();
    }

    public void pickMobileContact(View view) {
        pickerMode = 0;
        pickContact(contactLauncher);
    }

    /**
     * pickerMode is set to 3 before launching so onActivityResult accepts the result.
     */
    public void scanQrCodeDataClicked(View view) {
        pickerMode = 3;
        scanBarcode();
    }

    public void scanQrCodeMobile(View view) {
        GetQrPassDialogFragment dialogFragment = new GetQrPassDialogFragment();
        dialogFragment.show(getSupportFragmentManager(), "dialog");

    }

    /**
     * Keeps the given launcher and opens a phone-number picker when contacts permission is held,
     * also setting App.sOpenIntentScreens. Without permission it only requests READ_CONTACTS and
     * launches nothing.
     */
    @Override
    public void pickContact(ActivityResultLauncher<Intent> intentActivityResultLauncher) {
        this.contactLauncher = intentActivityResultLauncher;
        if (hasPermission(Manifest.permission.READ_CONTACTS)) {
            intentActivityResultLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI));
            App.sOpenIntentScreens = true;
        } else {
            requestPermission(Manifest.permission.READ_CONTACTS, PermissionsGrantedEvent.PermissionCode.READ_CONTACTS_CODE.getCode());
        }
    }
}
