/*
 * Base activity for step-by-step wizards: a ViewPager2 shows the fragments held in `fragments`,
 * and the custom stepper reveals or hides a step each time goToNextPage or goToPreviousPage moves
 * one page. Results from the contact picker, the photo picker and QR-scan activities are routed by
 * pendingRequestType, which must be set before each launch. Scanned text either fills an input
 * field or, for cash-out and send-QR payloads, is checked against the agent's short code, builds
 * request2 and advances the wizard. Operation-type tabs map the selected tab to an operation code
 * in BaseGeneralOperationWizardActivity.operationType, guarded by feature flags that initViews
 * loads from the database. The stepper, pager, request2 and review items are static, so they are
 * shared with other classes and overwritten by each new wizard.
 */
package com.jaldeto.WalletPOS.Application.Activities.Wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jaldeto.WalletPOS.Application.Activities.BottomSheetDialogs.GetQrDialogFragment;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.SearchDialog;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.EventBusModel.OpTypeSelectedEvent;
import com.jaldeto.WalletPOS.EventBusModel.PermissionsGrantedEvent;
import com.jaldeto.WalletPOS.EventBusModel.RefreshBalanceEvent;
import com.jaldeto.WalletPOS.EventBusModel.ResetFieldsEvent;
import com.jaldeto.WalletPOS.EventBusModel.SearchDoneEvent;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.customStepper;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.Review;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;
import com.jaldeto.WalletPOS.WCFModels.PostRequstObject;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Subclasses supply the fragments; getLayoutId and handleBackPressed behave differently depending
 * on whether the instance is a BaseGeneralOperationWizardActivity.
 */
public abstract class WizardImpActivity extends MyBaseActivity {

    /**
     * Static so that the static goToPreviousPage can reach them; initViews reassigns both, so the
     * views of the most recently initialised wizard replace any earlier ones.
     */
    public static customStepper stepper;
    public static ViewPager2 pager;
    /**
     * Replaced with a new object from CommonMethods.createRequest whenever a cash-out, purchase or
     * send-QR scan passes its checks.
     */
    public static PostRequstObject request2 = new PostRequstObject();
    /**
     * initViews resets all four to null, so review data from a previous wizard does not carry
     * over.
     */
    public static ReviewItem firstReviewItem, secondReviewItem, thirdReviewItem, fourthReviewItem;
    public List<Fragment> fragments = new ArrayList<>();
    public static Review review = new Review();
    public static boolean isReviewPending = false;
    /**
     * Reset to false in initViews; in processScannedCashout it decides whether the payload checks
     * apply and whether the cash-out or the purchase operation code is used.
     */
    public static boolean isCashOut = false;
    public static String defaultCode = "164263";
    public TabLayout opTypeTabs;
    /**
     * Cleared on every page change that is not skipped.
     */
    protected boolean isTabSwitching;
    /**
     * When true, the next onPageSelected only scrolls to the top and clears the flag, skipping
     * updateViews and the tab visibility update for that one change.
     */
    protected boolean skipNextPageChange;
    public int stepperColor;
    /**
     * Routing key for results: 0 contact pick, 1 integrator QR scan that fills a field, 2 image QR
     * that fills a field, 3 send-QR scan, 4 image QR for cash-out or purchase.
     */
    public int pendingRequestType;
    /**
     * Text of the last decoded QR code, read by fillScannedText and processScannedCashout.
     */
    public String scannedData;

    protected SearchDialog searchDialog;
    public RelativeLayout wizardContent, content;

    protected MyPagerAdapter pagerAdapter;
    View contactButton;
    /**
     * Each flag is true only when DatabaseHelper returns exactly 1 for its service code; loaded
     * once in initViews.
     */
    boolean isSendFeatureEnabled, isCashoutFeatureEnabled, isCancelFeatureEnabled, isQueryFeatureEnabled;
    RelativeLayout wizardLayout;
    public View nextButton,prevButton;

    /**
     * Hides the step for the current page before moving back one page without animation;
     * handleBackPressed calls it only when the current page is not 0.
     */
    public static void goToPreviousPage() {
        stepper.hideStep(pager.getCurrentItem());
        pager.setCurrentItem(pager.getCurrentItem() - 1,false);
    }

    /**
     * Both launchers are registered as field initialisers, because the Activity Result API
     * requires registration before the activity reaches STARTED.
     */
    ActivityResultLauncher<Intent> contactPickerLauncher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> onContactPickResult(result));
    public ActivityResultLauncher<PickVisualMediaRequest> mediaPickerLauncher2 = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
            uri -> onPhotoPicked(uri));

    /**
     * Reads the first row of the picked contact, keeps only its phone digits, formats them and
     * writes the result into whichever of the identifier and phone fields exist in the current
     * layout. Any failure, such as a null cursor or an empty row, is caught and printed, and the
     * cursor is closed in finally.
     */
    private void handleContactPicked(Intent data) {
        Cursor cursor = null;
        try {
            Uri contactUri = data.getData();

            cursor = getContentResolver()
                    .query(contactUri, null, null, null, null);

            cursor.moveToFirst();

            int columndat = cursor
                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1);

            // Strips every run of non-digits, so "(012) 345-67" becomes "01234567" before it is
            // formatted.
            String phoneNumber = cursor.getString(columndat).replaceAll("\\D+","");

            String normalized = CommonMethods.formatMobileNumber(phoneNumber);

            AutoCompleteTextView edidenti = (AutoCompleteTextView) findViewById(R.id.et_identifier_number);

            // Non-digits are removed again so that the field holds only digits, whatever
            // formatMobileNumber returns.
            if (edidenti != null)
                edidenti.setText(normalized.replaceAll("[\\D]", ""));

            AutoCompleteTextView edtphone = (AutoCompleteTextView) findViewById(R.id.et_to_phone);

            if (edtphone != null)
                edtphone.setText(normalized.replaceAll("[\\D]", ""));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * The payload is comma-separated: field 0 is the operation tag and field 2 must equal the
     * agent's short code. Both checks apply only in cash-out mode. Example: "cashout,x,1234"
     * passes for short code "1234".
     */
    private void processScannedCashout() {
        try {
            String[] strings = scannedData.split(",");

            // matches requires the whole field to equal "cashout"; in purchase mode the tag is not
            // checked.
            if (!strings[0].matches("cashout") && isCashOut) {

                CommonMethods.showMessageDialog(WizardImpActivity.this, ""
                        , getString(R.string.err_op_not_cashout));
                return;
            }

            // strings[2] is read before isCashOut is tested, so a payload with fewer than three
            // fields throws even in purchase mode and ends in the no-data toast. The short code is
            // used as a regex pattern.
            if (!strings[2].matches(agent.getShortCodeText()) && isCashOut) {
                CommonMethods.showMessageDialog(WizardImpActivity.this, ""
                        , getString(R.string.err_code_number_not_equal));
                return;
            }

            request2 = CommonMethods.createRequest(agent.getIpcText(),
                    agent.getMobileNoText());

            // Any extra data that createRequest set is cleared before the operation code is
            // chosen.
            request2.setExtraData(null);

            if (isCashOut) {
                request2.setMOpType(OperationType.COMP_CASH_OUT_CODE.getCode());
            } else {
                request2.setMOpType(OperationType.PURCHASES_CODE.getCode());
            }

            // Outside Bahrain the wizard advances directly. In Bahrain the search dialog is dismissed,
            // and the event is posted sticky so a subscriber that registers later still receives
            // it.
            if (!App.sIsBahrain) {
                goToNextPage();
            } else {
                dismissSearchDialog();
                EventBus.getDefault().postSticky(new SearchDoneEvent());
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this.getApplicationContext(),
                    getString(R.string.msg_no_scane_data), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the picked image, decodes it to a bitmap and closes the stream even if decoding fails;
     * an image that cannot be decoded makes the method return silently. The ARGB pixels go through
     * a luminance source and a hybrid binarizer to a MultiFormatReader, and the decoded text is
     * dispatched according to pendingRequestType.
     */
    private void decodeQrFromImage(Uri uri) {
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                try {
                    if (in != null) in.close();
                } catch (IOException ignored) {
                }
            }
            if (bitmap == null) return;

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel, so a 1000×800 image needs an array of 800,000 entries.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // The bitmap is recycled right after its pixels are copied, because only the array is
            // used from here on.
            bitmap.recycle();

            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            MultiFormatReader reader = new MultiFormatReader();

            try {
                Result result = reader.decode(binaryBitmap);
                scannedData = result.getText();
                // Value 2 fills an input field and value 4 runs the cash-out or purchase flow; any
                // other value leaves scannedData set and does nothing else.
                if (pendingRequestType == 2) {
                    fillScannedText();
                } else if (pendingRequestType == 4) {
                    processScannedCashout();
                }
            } catch (NotFoundException e) {
                // When no barcode is found in the image, the failure is only logged and the user
                // sees no message.
                Log.e("TAG", "decode exception", e);
            }
        } catch (FileNotFoundException e) {
            Log.e("TAG", "can not open file" + uri.toString(), e);
        }
    }

    /**
     * parseActivityResult returns null when the request code is not the integrator's, which leads
     * to the no-data toast. Otherwise the contents, which can be null after a cancelled scan, are
     * written as they are.
     */
    private void handleQrScanResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            scannedData = result.getContents();
            fillScannedText();
        } else {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.msg_no_scane_data), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each flag depends on the service order stored for its code.
     */
    private void loadFeatureFlags() {
        isSendFeatureEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L810") == 1;
        isCashoutFeatureEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L819") == 1;
        isCancelFeatureEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L822") == 1;
        isQueryFeatureEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L814") == 1;
    }

    /**
     * Writes scannedData into the first field found, in this order: identifier, then code, then
     * phone; if none exists, nothing is written.
     */
    private void fillScannedText() {
        try {
            AutoCompleteTextView edt = (AutoCompleteTextView) findViewById(R.id.et_identifier_number);
            if (edt != null) {
                edt.setText(scannedData);
            } else {
                AutoCompleteTextView edtCode = (AutoCompleteTextView) findViewById(R.id.et_to_code);
                if (edtCode != null) {
                    edtCode.setText(scannedData);
                } else {
                    AutoCompleteTextView edtPhone = (AutoCompleteTextView) findViewById(R.id.et_to_phone);
                    if (edtPhone != null) {
                        edtPhone.setText(scannedData);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),
                    getString(R.string.msg_no_scane_data), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Accepted only for a successful result with data while a contact pick is pending, so a stale
     * pendingRequestType ignores the result.
     */
    private void onContactPickResult(androidx.activity.result.ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null && pendingRequestType == 0) {
            handleContactPicked(result.getData());
        }
    }

    /**
     * Only QR-from-image requests (2 and 4) decode the picked image; for any other pending type
     * the URI is only logged.
     */
    private void onPhotoPicked(Uri uri) {
        if (uri != null) {
            if (pendingRequestType == 2 || pendingRequestType == 4) {
                decodeQrFromImage(uri);
            }
            Log.d("PhotoPicker", "Selected URI: " + uri);
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    }

    /**
     * Same shape as processScannedCashout, but both checks are unconditional: field 0 must be
     * "send_qr" and field 2 must equal the agent's short code. A passing scan builds request2 for
     * a QR-code transfer and advances one page. Null contents or a payload with fewer than three
     * fields throws and ends in the no-data toast.
     */
    private void handleSendQrResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String contents = result.getContents();

            try {
                scannedData = contents;
                String[] strings = scannedData.split(",");

                if (!strings[0].matches("send_qr")) {

                    CommonMethods.showMessageDialog(WizardImpActivity.this, ""
                            , getString(R.string.err_not_qr_transf));
                    return;
                }

                if (!strings[2].matches(agent.getShortCodeText())) {
                    CommonMethods.showMessageDialog(WizardImpActivity.this, ""
                            , getString(R.string.err_beneficiary_number_not_equal));
                    return;
                }

                request2 = CommonMethods.createRequest(agent.getIpcText(),
                        agent.getMobileNoText());
                request2.setMOpType(OperationType.PAY_QRCODE_TRANSFER_CODE.getCode());
                request2.setExtraData(null);
                goToNextPage();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this.getApplicationContext(),
                        getString(R.string.msg_no_scane_data), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.msg_no_scane_data), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles two families of operation codes, each with three tabs. If the feature for the
     * selected tab is enabled, its code is stored in operationType and OpTypeSelectedEvent is
     * posted; otherwise the not-permitted message is shown and another tab is selected. That
     * selection triggers the tab listener, which runs this method again. Example: in the first
     * family with send off and cash-out on, tab 0 is refused, tab 1 is selected, and the second
     * pass stores the cash-out code.
     */
    private void syncOpTypeSelection() {
        if (BaseGeneralOperationWizardActivity.operationType == OperationType.SEND_HAZMI_CODE.getCode() ||
                BaseGeneralOperationWizardActivity.operationType == OperationType.CASHOUT_HAZMI_CODE.getCode() ||
                BaseGeneralOperationWizardActivity.operationType == OperationType.CANCEL_HAZMI_CODE.getCode()) {

            if (opTypeTabs.getSelectedTabPosition() == 0) {
                if (isSendFeatureEnabled) {
                    BaseGeneralOperationWizardActivity.operationType = OperationType.SEND_HAZMI_CODE.getCode();
                    EventBus.getDefault().post(new OpTypeSelectedEvent());
                } else {
                    CommonMethods.showNotPermitted(WizardImpActivity.this, true, false);
                    // If cash-out is also disabled, selection falls through to tab 2.
                    TabLayout.Tab t = opTypeTabs.getTabAt(isCashoutFeatureEnabled ? 1 : 2);
                    opTypeTabs.selectTab(t);
                }
            } else if (opTypeTabs.getSelectedTabPosition() == 1) {
                if (isCashoutFeatureEnabled) {
                    BaseGeneralOperationWizardActivity.operationType = OperationType.CASHOUT_HAZMI_CODE.getCode();
                    EventBus.getDefault().post(new OpTypeSelectedEvent());
                } else {
                    CommonMethods.showNotPermitted(WizardImpActivity.this, true, false);
                    TabLayout.Tab t = opTypeTabs.getTabAt(0);
                    opTypeTabs.selectTab(t);
                }
            } else if (opTypeTabs.getSelectedTabPosition() == 2) {
                if (isCancelFeatureEnabled) {
                    BaseGeneralOperationWizardActivity.operationType = OperationType.CANCEL_HAZMI_CODE.getCode();
                    EventBus.getDefault().post(new OpTypeSelectedEvent());
                } else {
                    CommonMethods.showNotPermitted(WizardImpActivity.this, true, false);
                    TabLayout.Tab t = opTypeTabs.getTabAt(0);
                    // The selection moves back to tab 0 only when send is enabled; otherwise the
                    // refused tab stays selected.
                    if (isSendFeatureEnabled) opTypeTabs.selectTab(t);
                }
            }
        }

        // The first block stores only codes from its own family, so at most one of the two blocks
        // runs on a call.
        if (BaseGeneralOperationWizardActivity.operationType == OperationType.SEND_MANTAB_CODE.getCode() ||
                BaseGeneralOperationWizardActivity.operationType == OperationType.CASHOUT_MANTAB_CODE.getCode() ||
                BaseGeneralOperationWizardActivity.operationType == OperationType.UPDATE_MANTAB_CODE.getCode() ||
                BaseGeneralOperationWizardActivity.operationType == OperationType.QUERY_UPDATE_MANTAB_CODE.getCode()) {
            // The test uses the code from before this call, so ResetFieldsEvent is posted only
            // when switching away from the update code to tab 0 or 1.
            if ((opTypeTabs.getSelectedTabPosition() == 0 || opTypeTabs.getSelectedTabPosition() == 1)) {
                if (BaseGeneralOperationWizardActivity.operationType == OperationType.UPDATE_MANTAB_CODE.getCode())
                EventBus.getDefault().post(new ResetFieldsEvent());
            }

            if (opTypeTabs.getSelectedTabPosition() == 0) {
                if (isSendFeatureEnabled) {
                    BaseGeneralOperationWizardActivity.operationType = OperationType.SEND_MANTAB_CODE.getCode();
                    EventBus.getDefault().post(new OpTypeSelectedEvent());
                } else {
                    CommonMethods.showNotPermitted(WizardImpActivity.this, true, false);
                    TabLayout.Tab t = opTypeTabs.getTabAt(1);
                    opTypeTabs.selectTab(t);
                }
            } else if (opTypeTabs.getSelectedTabPosition() == 1) {
                if (isCashoutFeatureEnabled) {
                    BaseGeneralOperationWizardActivity.operationType = OperationType.CASHOUT_MANTAB_CODE.getCode();
                    EventBus.getDefault().post(new OpTypeSelectedEvent());
                } else {
                    CommonMethods.showNotPermitted(WizardImpActivity.this, true, false);
                    TabLayout.Tab t = opTypeTabs.getTabAt(0);
                    opTypeTabs.selectTab(t);
                }
            } else if (opTypeTabs.getSelectedTabPosition() == 2) {
                if (isQueryFeatureEnabled) {
                    BaseGeneralOperationWizardActivity.operationType = OperationType.QUERY_UPDATE_MANTAB_CODE.getCode();
                    EventBus.getDefault().post(new OpTypeSelectedEvent());
                } else {
                    CommonMethods.showNotPermitted(WizardImpActivity.this, true, false);
                    TabLayout.Tab t = opTypeTabs.getTabAt(0);
                    opTypeTabs.selectTab(t);
                }
            }
        }
    }

    /**
     * Acts only when operationType is one of the two send codes. It removes one tab (index 3 in
     * the first family, index 2 in the second) and shows the tabs. When send is disabled, it
     * preselects the first enabled alternative. Example: send and cash-out off with cancel on
     * selects tab 2. If no alternative is enabled, the tabs are shown and nothing is preselected.
     */
    private void configureOpTypeTabs() {
        if (BaseGeneralOperationWizardActivity.operationType == OperationType.SEND_HAZMI_CODE.getCode()) {
            opTypeTabs.removeTabAt(3);
            opTypeTabs.setVisibility(View.VISIBLE);
            if (!isSendFeatureEnabled && (isCashoutFeatureEnabled || isCancelFeatureEnabled)) {
                TabLayout.Tab tab = null;
                if (isCashoutFeatureEnabled) {
                    tab = opTypeTabs.getTabAt(1);
                } else if (!isCashoutFeatureEnabled && isCancelFeatureEnabled) {
                    tab = opTypeTabs.getTabAt(2);
                }
                opTypeTabs.selectTab(tab);
                // Called directly so the operation code updates even if the listener is not yet
                // attached, or if the tab is already selected: TabLayout reports that case as a
                // reselection, which is ignored here.
                syncOpTypeSelection();
            }
        }
        if (BaseGeneralOperationWizardActivity.operationType == OperationType.SEND_MANTAB_CODE.getCode()) {
            opTypeTabs.removeTabAt(2);
            opTypeTabs.setVisibility(View.VISIBLE);
            if (!isSendFeatureEnabled && (isCashoutFeatureEnabled || isQueryFeatureEnabled)) {
                TabLayout.Tab tab = null;
                if (isCashoutFeatureEnabled) {
                    tab = opTypeTabs.getTabAt(1);
                } else if (!isCashoutFeatureEnabled && isQueryFeatureEnabled) {
                    tab = opTypeTabs.getTabAt(2);
                }
                opTypeTabs.selectTab(tab);
                syncOpTypeSelection();
            }
        }
    }

    /**
     * Attaches the tab listener and the page callback; it relies on opTypeTabs and pager already
     * being set by initViews.
     */
    @Override
    public void loadData() {
        opTypeTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                syncOpTypeSelection();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Scrolling to the top happens even for a skipped page change.
                scrollFragmentToTop(position);
                if (skipNextPageChange) {
                    skipNextPageChange = false;
                    return;
                }
                isTabSwitching = false;
                updateViews();
                updateTabVisibility(position);
            }
        });
    }

    /**
     * On page 0 the tabs are shown only for the listed operation codes, and visibility is left
     * unchanged for any other code; every later page hides them.
     */
    void updateTabVisibility(int position) {
        if (position == 0) {
            if (BaseGeneralOperationWizardActivity.operationType == OperationType.SEND_HAZMI_CODE.getCode() ||
                    BaseGeneralOperationWizardActivity.operationType == OperationType.CASHOUT_HAZMI_CODE.getCode() ||
                    BaseGeneralOperationWizardActivity.operationType == OperationType.CANCEL_HAZMI_CODE.getCode() ||

                    BaseGeneralOperationWizardActivity.operationType == OperationType.SEND_MANTAB_CODE.getCode() ||
                    BaseGeneralOperationWizardActivity.operationType == OperationType.CASHOUT_MANTAB_CODE.getCode() ||
                    BaseGeneralOperationWizardActivity.operationType == OperationType.QUERY_UPDATE_MANTAB_CODE.getCode() ||
                    BaseGeneralOperationWizardActivity.operationType == OperationType.UPDATE_MANTAB_CODE.getCode()){
                opTypeTabs.setVisibility(View.VISIBLE);
            }
        } else {
            opTypeTabs.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the tabs first, then stores the accent colour that updateViews later uses as the
     * background on the last page, so this must run before the last page is reached.
     */
    public void setupStepperColor() {
        configureOpTypeTabs();
        stepperColor = getResources().getColor(R.color.colorAccent);
        stepper.setProgress(stepperColor);
    }

    /**
     * In a general-operation wizard, page 3 finishes, page 0 asks for confirmation and other pages
     * go back one page. In other wizards, page 2 and page 0 finish and other pages go back.
     * Example: a general-operation wizard on page 2 returns to page 1.
     */
    public void handleBackPressed(String exitMessage) {
        int currentPosition = pager.getCurrentItem();
        if (this instanceof BaseGeneralOperationWizardActivity
                && currentPosition != 0 && currentPosition != 3) {
            goToPreviousPage();
        } else if (!(this instanceof BaseGeneralOperationWizardActivity)
                && currentPosition != 0 && currentPosition != 2) {
            goToPreviousPage();
        } else if (this instanceof BaseGeneralOperationWizardActivity
                && currentPosition == 3) {
            finish();
        } else if (!(this instanceof BaseGeneralOperationWizardActivity)
                && currentPosition == 2) {
            finish();
        } else if (!(this instanceof BaseGeneralOperationWizardActivity)) {
            finish();
        } else {
            CommonMethods.showConfirmDialog(WizardImpActivity.this, getString(R.string.msg_cancel), exitMessage,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Only the positive button closes the activity; any other button just
                            // dismisses the dialog.
                            if (id == DialogInterface.BUTTON_POSITIVE) {
                                finish();
                            }
                        }
                    });
        }
    }


    /**
     * On the last page it posts RefreshBalanceEvent and finishes the activity. Otherwise it moves
     * forward one page without animation and shows that page's step. Example: with 4 fragments, a
     * call on index 3 finishes.
     */
    public void goToNextPage() {
        if (pager.getCurrentItem() == pager.getAdapter().getItemCount() - 1) {
            EventBus.getDefault().post(new RefreshBalanceEvent());
            this.finish();
        } else {
            Log.e("tracking_pageer", "sPager.getCurrentItem() = " + pager.getCurrentItem());
            pager.setCurrentItem(pager.getCurrentItem() + 1,false);
            stepper.showStep(pager.getCurrentItem());
        }
    }

    /**
     * Page 0 is never scrolled. For other pages the activity's small-layout scroll view is reset,
     * and a fragment that contains both the code field and the confirm scroll view has
     * fillViewport turned off. fragments must hold an entry for every pager position.
     */
    void scrollFragmentToTop(int position) {
        if (position > 0) {
            Fragment fragment = fragments.get(position);
            if (fragment != null) {
                View fragmentView = fragment.getView();
                if (fragmentView != null) {
                    ScrollView scrollView = (ScrollView) findViewById(R.id.scroll_view_wizard_small);

                    if (scrollView != null) {
                        scrollView.scrollTo(0, 0);
                        if (fragmentView.findViewById(R.id.et_code) != null && fragmentView.findViewById(R.id.fragment_scroll_confirm) != null) {
                            ScrollView scrollView2 = (ScrollView) fragmentView.findViewById(R.id.fragment_scroll_confirm);
                            scrollView2.setFillViewport(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Looked up again on each call because the contact button belongs to whichever page is
     * currently shown; a null listener view is passed when the button is tapped.
     */
    protected void bindContactButton() {
        contactButton = findViewById(R.id.iv_pik_contact);
        if (contactButton != null) {
            contactButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickMobileContact(null);
                }
            });
        }
    }

    /**
     * Returns the existing instances from the fragments list instead of creating new ones, and
     * uses each position as its item id, so ids stay within 0 to getItemCount() − 1.
     */
    public class MyPagerAdapter extends FragmentStateAdapter {
        public MyPagerAdapter(FragmentActivity fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }
    }

    /**
     * General-operation wizards use the full layout; every other subclass uses the small layout.
     */
    @Override
    public int getLayoutId() {
        if (this instanceof BaseGeneralOperationWizardActivity){
            Log.e("tracking_pageer", "wizard_imp_activty" );
            return R.layout.wizard_imp_activty;
        }
        else {
            Log.e("tracking_pageer", "wizard_imp_activty_small" );
            return R.layout.wizard_imp_activty_small;
        }
    }

    /**
     * Makes wizardContent visible, then dismisses the search dialog; searchDialog must already be
     * set.
     */
    protected void dismissSearchDialog() {
        wizardContent.setVisibility(View.VISIBLE);
        searchDialog.dismiss();
    }

    /**
     * Swiping is disabled, so pages change only through goToNextPage and goToPreviousPage. Feature
     * flags are loaded here, and static review and cash-out state left by a previous wizard is
     * cleared.
     */
    @Override
    public void initViews() {
        stepper = (customStepper) findViewById(R.id.strip);
        pager = (ViewPager2) findViewById(R.id.pager);
        pager.setUserInputEnabled(false);
        opTypeTabs = (TabLayout) findViewById(R.id.tl_op_type);

        wizardLayout = (RelativeLayout) findViewById(R.id.rl_wizard);
        wizardContent = (RelativeLayout) findViewById(R.id.rl_wizard_content);
        content = (RelativeLayout) findViewById(R.id.rl_content);

        contactButton = findViewById(R.id.iv_pik_contact);

        nextButton = findViewById(R.id.view_next_to_click);
        prevButton = findViewById(R.id.view_prev_to_click);

        loadFeatureFlags();

        firstReviewItem =null;
        secondReviewItem =null;
        thirdReviewItem=null;
        fourthReviewItem=null;
        isCashOut=false;
    }

    /**
     * On the last page the stepper is hidden and the wizard background takes stepperColor; the
     * contact button is rebound on every call because the new page may contain it.
     */
    protected void updateViews() {
        int position = pager.getCurrentItem();
        Log.e("wizard_color", "updateViews called and position = " + position +
                "and getItemCount = " + pager.getAdapter().getItemCount());

        if (position == pager.getAdapter().getItemCount() - 1) {
            stepper.setVisibility(View.GONE);
            wizardLayout.setBackgroundColor(stepperColor);
        }


        bindContactButton();
    }

    /**
     * Only pending types 1 and 3 go through this legacy result path; contact and photo results
     * arrive through the launchers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pendingRequestType == 1) {
            handleQrScanResult(requestCode, resultCode, data);
        }
        if (pendingRequestType == 3) {
            handleSendQrResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPressed(this.getString(R.string.msg_exit_op));
    }

    /**
     * Sticky, so a grant posted before this activity registers is still delivered. Only the
     * storage-permission code opens the image picker, and the event is removed in every case so it
     * is not delivered again.
     */
    @Subscribe(sticky = true)
    public void permissionGranted(PermissionsGrantedEvent event) {
        if (event.getRequestCode() == PermissionsGrantedEvent.PermissionCode.REQUEST_EXTERNAL_STORAGE.getCode()) {
            launchImagePicker(mediaPickerLauncher2);
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void pickMobileContact(View view) {
        // Set before launching so that onContactPickResult accepts the result.
        pendingRequestType = 0;
        pickContact(contactPickerLauncher2);
    }

    /**
     * Opens the QR dialog in process-data mode; scanQrCodeDataClicked does the same.
     */
    public void scanQrCodeData(View view) {
        GetQrDialogFragment qrcode =
                new GetQrDialogFragment(GetQrDialogFragment.RequestType.PROCESS_DATA);
        qrcode.show(getSupportFragmentManager(), "dialog");
    }

    public void scanQrCodeDataClicked(View view) {

        GetQrDialogFragment qrcode =
                new GetQrDialogFragment(GetQrDialogFragment.RequestType.PROCESS_DATA);
        qrcode.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Opens the QR dialog in short-code mode; scanQrCodeMobileClicked does the same.
     */
    public void scanQrCodeMobile(View view) {
        GetQrDialogFragment qrcode =
                new GetQrDialogFragment(GetQrDialogFragment.RequestType.SHORT_CODE);
        qrcode.show(getSupportFragmentManager(), "dialog");
    }

    public void scanQrCodeMobileClicked(View view) {
        GetQrDialogFragment qrcode =
                new GetQrDialogFragment(GetQrDialogFragment.RequestType.SHORT_CODE);
        qrcode.show(getSupportFragmentManager(), "dialog");

    }
}
