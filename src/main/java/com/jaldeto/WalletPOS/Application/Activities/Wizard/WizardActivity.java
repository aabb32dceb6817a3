/*
 * Runs a paged wizard: a ViewPager whose fragments come from the pages of an AbstractWizardModel,
 * followed by one review page, plus a step indicator, a next button and optional operation-type
 * tabs. The stepper, pager, next button and request state are kept in public static fields so that
 * static goBack and other classes can reach them without an instance. initViews finds the views,
 * creates the adapter, loads the tab flags and sets up the stepper, and loadData then attaches the
 * listeners. The model callbacks rebuild the page list and the adapter's limit, and that limit
 * caps how far the user can page. Results from the contact picker, the gallery picker and the
 * ZXing scanner are routed by pendingRequest, either into the phone fields or into QR parsing,
 * which builds postRequest2 and moves forward.
 */
package com.jaldeto.WalletPOS.Application.Activities.Wizard;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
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
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.GeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.ui.OperationDetailsFragment;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.EventBusModel.OpTypeSelectedEvent;
import com.jaldeto.WalletPOS.EventBusModel.PermissionsGrantedEvent;
import com.jaldeto.WalletPOS.EventBusModel.RefreshBalanceEvent;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.customStepper;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.NonSwipeableViewPager;
import com.jaldeto.WalletPOS.Utilities.Review;
import com.jaldeto.WalletPOS.Utilities.wizard.model.AbstractWizardModel;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ModelCallbacks;
import com.jaldeto.WalletPOS.Utilities.wizard.model.Page;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;
import com.jaldeto.WalletPOS.Utilities.wizard.ui.PageFragmentCallbacks;
import com.jaldeto.WalletPOS.Utilities.wizard.ui.ReviewFragment;
import com.jaldeto.WalletPOS.WCFModels.PostRequstObject;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Base class for wizard activities: paging, step indicator and the next button.
 */
public abstract class WizardActivity extends MyBaseActivity implements
        PageFragmentCallbacks,
        ReviewFragment.Callbacks,
        ModelCallbacks {

    //--Variables--
    public static customStepper stepper;
    public static NonSwipeableViewPager pager;
    public static MaterialButton nextButton;
    /**
     * processScannedCode replaces this with a fresh request, so holders of the old reference do
     * not see later changes.
     */
    public static PostRequstObject postRequest2 = new PostRequstObject();
    public static Review review = new Review();
    /**
     * Static, so it outlives an activity instance; initViews resets it to null.
     */
    public static ReviewItem lastReviewItem;
    public static ReviewItem firstReviewItem;
    public static String defaultCode = "164263";
    /**
     * The page sequence from the model, refreshed in onPageTreeChanged. The review page sits at
     * index pages.size(), one past the last model page.
     */
    protected List<Page> pages;
    public String scannedData;
    public int accentColor;
    public TabLayout opTypeTabs;
    /**
     * Chooses how an incoming result is handled: 0 is the contact picker, 1 a phone-number scan, 3
     * an operation-data scan, and 2 or 4 a gallery image decoded as a QR code.
     */
    public int pendingRequest;
    RelativeLayout wizardLayout;
    /**
     * Each tab flag is true only when its stored service order equals 1. These flags gate tabs 0,
     * 1 and 2 in selectTabOperation.
     */
    boolean walletTabEnabled;
    boolean bankTabEnabled;
    boolean thirdTabEnabled;
    protected AbstractWizardModel wizardModel = null;
    protected MyPagerAdapter pagerAdapter;
    /**
     * When true, the next onPageSelected only clears the flag and returns, skipping the navigation
     * and tab updates.
     */
    protected boolean skipPageChange;
    /**
     * When true, goNext jumps to the furthest reachable page instead of the next one. Any page
     * selection that is not skipped clears it.
     */
    protected boolean backNavigation;

    //--Modern Activity Result API Launchers--
    ActivityResultLauncher<Intent> contactLauncher;
    public ActivityResultLauncher<PickVisualMediaRequest> mediaLauncher;

    public WizardActivity() {
        // Both launchers are registered at construction because registerForActivityResult must be
        // called before the activity reaches STARTED.
        contactLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> handleContactPickResult(result));
        mediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                uri -> handlePickedMedia(uri));
    }

    //--Class Methods--
    public static void goBack() {
        // Hides the current step before paging back. On page 0, ViewPager clamps the target -1 to
        // 0, but step 0 is still hidden.
        stepper.hideStep(pager.getCurrentItem());
        pager.setCurrentItem(pager.getCurrentItem() - 1);
    }

    /**
     * Reads phone number from the selected contact and populates the phone and identifier fields.
     */
    private void handleContactResult(Intent intent) {
        // Any failure, such as a null cursor or a missing number column, is caught and only
        // printed. The cursor is closed in finally either way.
        Cursor cursor = null;
        try {
            Uri uri = intent.getData();
            cursor = getContentResolver().query(uri, null, null, null, null);
            cursor.moveToFirst();
            int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            String number = cursor.getString(numberIndex);
            // Non-digits are stripped before formatting and again when the fields are written, so
            // the fields hold digits only; for example "(12) 345-678" reaches formatMobileNumber
            // as "12345678".
            String phoneNo = CommonMethods.formatMobileNumber(number.replaceAll("\\D+", ""));

            // Either field may be absent from the current layout, so only the fields that are
            // found are filled.
            TextView account_phone = (AutoCompleteTextView) findViewById(R.id.et_to_phone);
            TextView identifier_number = (AutoCompleteTextView) findViewById(R.id.et_identifier_number);
            if (account_phone != null)
                account_phone.setText(phoneNo.replaceAll("[\\D]", ""));

            if (identifier_number != null)
                identifier_number.setText(phoneNo.replaceAll("[\\D]", ""));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Updates the tab visibility, then applies the accent color to the next button and the stepper.
     */
    private void setupStepper() {
        updateTabVisibility();
        accentColor = getResources().getColor(R.color.colorAccent);
        nextButton.setBackgroundColor(accentColor);
        stepper.setProgress(accentColor);
    }

    /**
     * Parses the scanned QR/barcode data, validates operation type and code number,
     * then builds the request and moves to the next page.
     */
    private void processScannedCode() {
        try {
            // Expects comma-separated data with at least three fields. With fewer fields, or with
            // null data, an exception is thrown and caught below as the no-scan-data toast; for
            // example "purchases,x,12345" passes when the short code is "12345".
            String[] qrRes = scannedData.split(",");
            // Field 0 is checked only in legacy mode, where it must match exactly "purchases".
            if (!qrRes[0].matches("purchases") && OperationDetailsFragment.legacyMode) {
                CommonMethods.showMessageDialog(appContext, "", this.getString(R.string.err_op_not_purch));
                return;
            }
            // The agent's short code is used as a regex that must match the whole of field 2.
            if (!qrRes[2].matches(agent.getShortCodeText())) {
                CommonMethods.showMessageDialog(appContext, "", this.getString(R.string.err_code_number_not_equal));
                return;
            }
            // The new request has its OTP cleared, and in legacy mode its operation type is set to
            // 7 before the wizard advances.
            postRequest2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
            postRequest2.setOtpCode(null);

            if (OperationDetailsFragment.legacyMode) postRequest2.setMOpType(7);
            goNext();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), this.getString(R.string.msg_no_scane_data), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Decodes a QR code from an image URI (gallery) using ZXing.
     */
    private void decodeQrImage(Uri uri) {
        try {
            Bitmap bitmap;
            // The stream closes once decoding ends. A null bitmap, meaning an unreadable image,
            // ends the method silently.
            try (InputStream stream = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
            if (bitmap == null) return;
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            // Allocates w*h ints, which is 4 bytes per pixel on top of the bitmap. The bitmap is
            // recycled as soon as its pixels are copied.
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            bitmap.recycle();

            RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

            Result result = null;
            MultiFormatReader reader = new MultiFormatReader();
            try {
                // processScannedCode runs only after a successful decode. A NotFoundException,
                // meaning no code was found in the image, is only logged.
                result = reader.decode(binaryBitmap);
                this.scannedData = result.getText();
                processScannedCode();
            } catch (NotFoundException e) {
                Log.e("TAG", "decode exception", e);
            }
        } catch (FileNotFoundException e) {
            Log.e("TAG", "can not open file" + uri.toString(), e);
        } catch (IOException e) {
            Log.e("TAG", "can not read file" + uri.toString(), e);
        }
    }

    /**
     * Fills the phone fields from a picked contact when the contact picker was requested.
     */
    private void handleContactPickResult(ActivityResult result) {
        // The result is ignored unless the picker returned OK with data and pendingRequest is
        // still 0, as pickContact1 sets it.
        if (result.getResultCode() == RESULT_OK && result.getData() != null && pendingRequest == 0) {
            handleContactResult(result.getData());
        }
    }

    /**
     * Decodes a picked gallery image as QR code when an image scan was requested.
     */
    private void handlePickedMedia(Uri uri) {
        if (uri != null) {
            // Only requests 2 and 4 decode the image; for any other request the URI is just
            // logged.
            if (pendingRequest == 2 || pendingRequest == 4) {
                decodeQrImage(uri);
            }
            Log.d("PhotoPicker", "Selected URI: " + uri);
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    }

    @Override
    public int getLayoutId() {
        // GeneralOperationWizardActivity gets the large layout and every other subclass gets the
        // small one.
        if (this instanceof GeneralOperationWizardActivity) {
            return R.layout.wizard_activty;
        } else {
            return R.layout.wizard_activty_small;
        }
    }

    @Override
    public void initViews() {
        stepper = (customStepper) findViewById(R.id.strip);
        pager = (NonSwipeableViewPager) findViewById(R.id.pager);
        wizardLayout = (RelativeLayout) findViewById(R.id.rl_wizard);
        nextButton = (MaterialButton) findViewById(R.id.btn_next);
        opTypeTabs = findViewById(R.id.tl_op_type);
        // Keeps up to 4 pages on each side alive, so a short wizard's fragments are not destroyed
        // while the user pages.
        pager.setOffscreenPageLimit(4);
        // At this point pages is still null, so getCount returns 0 until onPageTreeChanged fills
        // pages and sets the limit.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);

        // The flags must load before setupStepper, because updateTabVisibility reads them to
        // choose a fallback tab.
        loadFeatureFlags();
        setupStepper();
        // These are static and survive the previous wizard instance, so they are cleared for this
        // one.
        lastReviewItem = null;
        firstReviewItem = null;
    }

    /**
     * Loads the tab enabled flags via DatabaseHelper.
     */
    private void loadFeatureFlags() {
        walletTabEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L810") == 1;
        bankTabEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L819") == 1;
        thirdTabEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L822") == 1;
    }

    @Override
    public void loadData() {
        // Only selection has an effect; reselecting or unselecting a tab does nothing.
        opTypeTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTabOperation();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (skipPageChange) {
                    skipPageChange = false;
                    return;
                }
                backNavigation = false;
                updateNavigation();
                // On page 0 the tabs are shown again only for operation types 8, 9 and 10, the
                // three types the tabs switch between; every other page hides them.
                if (position == 0) {
                    if (GeneralOperationWizardActivity.operationType == 8
                            || GeneralOperationWizardActivity.operationType == 9
                            || GeneralOperationWizardActivity.operationType == 10)
                        opTypeTabs.setVisibility(View.VISIBLE);
                } else
                    opTypeTabs.setVisibility(View.GONE);
            }
        });

        pager.setOnTouchListener(new View.OnTouchListener() {
            // Returning true consumes every touch, so the pager never swipes. On the review page
            // at index pages.size() it also calls pager.setCurrentItem(pages.size(), false).
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //disable swiping on last page
                if (pager.getCurrentItem() == pages.size()) {
                    pager.setCurrentItem(pages.size(), false);
                }
                return true;
            }
        });


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextClicked();
            }
        });

    }

    @Override
    public Page getPage(String key) {
        return wizardModel.findByKey(key);
    }

    @Override
    public void onPageTreeChanged() {
        // Rebuilds the sequence and recomputes the limit, then notifies the adapter so getCount
        // and getItem see the new pages. updateNavigation comes last because it reads the limit.
        pages = wizardModel.getCurrentPageSequence();
        moveToFirstIncomplete();
        pagerAdapter.notifyDataSetChanged();
        updateNavigation();
    }

    @Override
    public void onPageDataChanged(Page page) {
        // Only a change on a required page can move the limit. The adapter refresh and the
        // navigation update run only when the limit actually changed.
        if (page.isRequired()) {
            boolean mustUpdateNavigation = moveToFirstIncomplete();
            if (mustUpdateNavigation) {
                pagerAdapter.notifyDataSetChanged();
                updateNavigation();
            }
        }

    }

    public void onNextClicked() {
        // On the review page it posts RefreshBalanceEvent and finishes, and goNext is still called
        // afterwards. On any other page, the page's onNext can stop the advance by returning
        // false.
        if (pager.getCurrentItem() == pages.size()) {
            EventBus.getDefault().post(new RefreshBalanceEvent());
            finish();
        } else {

            if (!pages.get(pager.getCurrentItem()).onNext()) {
                return;
            }
        }

        goNext();
    }

    @Override
    protected void retryRequest(int requestCode, boolean showRecInProgress) {

    }

    /**
     * Handles confirm cancel action.
     */
    public void confirmCancel(String notifyMessage) {
        // if is operation not finish
        int currentIndex = pager.getCurrentItem();
        // The special index is 3 for GeneralOperationWizardActivity and 2 for other subclasses.
        // Any index other than 0 and the special one goes back a page, and the special index
        // finishes. Index 0 finishes at once for other subclasses but asks for confirmation first
        // in GeneralOperationWizardActivity.
        if (this instanceof GeneralOperationWizardActivity && (currentIndex != 0 && currentIndex != 3)) {
            goBack();

        } else if (!(this instanceof GeneralOperationWizardActivity) && (currentIndex != 0 && currentIndex != 2)) {
            goBack();

        } else if (this instanceof GeneralOperationWizardActivity && currentIndex == 3) {
            finish();

        } else if (!(this instanceof GeneralOperationWizardActivity) && currentIndex == 2) {
            finish();


        } else if (!(this instanceof GeneralOperationWizardActivity)) {
            finish();

        } else {
            // finish runs only for the positive button; any other button leaves the wizard where
            // it is.
            CommonMethods.showConfirmDialog(appContext, this.getString(R.string.msg_cancel), notifyMessage, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        finish();

                    }
                }
            });
        }
    }

    /**
     * Goes to the next page, or to the last available page after a back navigation.
     */
    public void goNext() {
        // After a back navigation it jumps to getCount()-1, the furthest page the limit allows.
        // Otherwise it moves forward one page and shows that step.
        if (backNavigation) {
            int newPage = pagerAdapter.getCount() - 1;
            pager.setCurrentItem(newPage);
        } else {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            stepper.showStep(pager.getCurrentItem());

        }
    }

    /**
     * Binds the pick contact button to initiate contact picking intent.
     * Called on every navigation update to ensure the button is available on dynamically created pages.
     */
    protected void bindPickContactButton() {
        View btnPickContact = findViewById(R.id.iv_pik_contact);
        if (btnPickContact != null) {
            btnPickContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickContact1(null);
                }
            });
        }
    }

    /**
     * This method decides what the 'next' button title should be, and if it should be
     * enabled or disabled.
     */
    protected void updateNavigation() {
        // The review page is index pages.size(). On it the button reads done, the stepper hides
        // and the layout takes the accent color.
        int lastPageIndex = pages.size();
        int currentIndex = pager.getCurrentItem();
        if (currentIndex == lastPageIndex) {
            nextButton.setText(R.string.btn_done);
            stepper.setVisibility(View.GONE);
            wizardLayout.setBackgroundColor(accentColor);
        } else {
            // Next is disabled exactly when the current page is the limit, which is the first
            // incomplete required page; with limit 2, next is off on page 2 but on for pages 0 and
            // 1.
            nextButton.setEnabled(currentIndex != pagerAdapter.getLimit());
        }

        bindPickContactButton();
    }

    /**
     * Limits paging to the first required page that is not completed.
     * Returns true if the limit changed.
     */
    private boolean moveToFirstIncomplete() {
        // The default limit of pages.size()+1 lets every page and the review page be reached. For
        // example, with 3 pages and page 1 required but incomplete, the limit becomes 1 and
        // getCount returns min(2, 4) = 2.
        int minPageLimit = pages.size() + 1;
        for (int i = 0; i < pages.size(); i++) {
            Page page = pages.get(i);
            if (page.isRequired() && !page.isCompleted()) {
                minPageLimit = i;
                break;
            }
        }

        if (pagerAdapter.getLimit() != minPageLimit) {
            pagerAdapter.setLimit(minPageLimit);
            return true;
        }

        return false;
    }

    /**
     * Switches operation mode when a tab is selected, or falls back to another tab if the service is disabled.
     */
    private void selectTabOperation() {
        // Tab 0 selects type 8, tab 1 type 9, tab 2 type 10. A disabled tab shows the unavailable
        // message and passes a fallback tab to opTypeTabs.selectTab: tab 1 for tab 0 and tab 0 for tab 1, each only
        // when that tab is enabled, and tab 0 for tab 2.
        if (opTypeTabs.getSelectedTabPosition() == 0) {
            if (walletTabEnabled) {
                GeneralOperationWizardActivity.operationType = 8;
                // The static operationType is set before the event is posted, so subscribers read
                // the new type.
                EventBus.getDefault().post(new OpTypeSelectedEvent());
            } else {
                CommonMethods.showNotPermitted(appContext, true, isSpecialAgent);
                TabLayout.Tab tab = opTypeTabs.getTabAt(1);
                if (bankTabEnabled) opTypeTabs.selectTab(tab);
            }
        } else if (opTypeTabs.getSelectedTabPosition() == 1) {
            if (bankTabEnabled) {
                GeneralOperationWizardActivity.operationType = 9;
                EventBus.getDefault().post(new OpTypeSelectedEvent());
            } else {
                CommonMethods.showNotPermitted(appContext, true, isSpecialAgent);
                TabLayout.Tab tab = opTypeTabs.getTabAt(0);
                if (walletTabEnabled) opTypeTabs.selectTab(tab);
            }
        } else if (opTypeTabs.getSelectedTabPosition() == 2) {
            if (thirdTabEnabled) {
                GeneralOperationWizardActivity.operationType = 10;
                EventBus.getDefault().post(new OpTypeSelectedEvent());
            } else {
                CommonMethods.showNotPermitted(appContext, true, isSpecialAgent);
                TabLayout.Tab tab = opTypeTabs.getTabAt(0);
                opTypeTabs.selectTab(tab);
            }
        }
    }

    /**
     * Shows the operation type tabs for operation type 8
     * and switches to an enabled tab if the first one is disabled.
     */
    private void updateTabVisibility() {
        Log.i("ServiceStatus", "mOpType :" + GeneralOperationWizardActivity.operationType);

        // Only operation type 8 shows the tabs here. This runs from initViews before loadData
        // attaches the tab listener, so selectTabOperation is called directly after selectTab. If
        // all three tabs are disabled, nothing is selected.
        if (GeneralOperationWizardActivity.operationType == 8) {
            opTypeTabs.setVisibility(View.VISIBLE);
            if (!walletTabEnabled) {
                TabLayout.Tab tab = null;
                if (bankTabEnabled || thirdTabEnabled) {
                    if (bankTabEnabled)
                        tab = opTypeTabs.getTabAt(1);
                    else if (!bankTabEnabled && thirdTabEnabled)
                        tab = opTypeTabs.getTabAt(2);

                    opTypeTabs.selectTab(tab);
                    selectTabOperation();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The ZXing scanner still returns through onActivityResult. pendingRequest 3 treats the
        // result as operation data and 1 as a phone number; other values ignore it.
        if (pendingRequest == 3) {
            handleScanResult(requestCode, resultCode, data);
        }
        if (pendingRequest == 1) {
            handlePhoneScanResult(requestCode, resultCode, data);
        }
    }

    /**
     * Handles a QR code scan result carrying operation data.
     */
    private void handleScanResult(int requestCode, int resultCode, Intent data) {

        // parseActivityResult returns null for another request code. A cancelled scan gives null
        // contents, so the split in processScannedCode fails and shows the no-data toast.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            scannedData = scanResult.getContents();
            processScannedCode();
        } else {
            Toast.makeText(getApplicationContext(), this.getString(R.string.msg_no_scane_data), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles QR code phone number scan.
     */
    private void handlePhoneScanResult(int requestCode, int resultCode, Intent data) {
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            String scannedData = scanResult.getContents();
            try {
                // If the phone field is absent, the resulting exception is caught and shown as the
                // no-data toast. Null contents simply clear the field.
                AutoCompleteTextView tvPhone = (AutoCompleteTextView) findViewById(R.id.et_to_phone);
                tvPhone.setText(scannedData);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), this.getString(R.string.msg_no_scane_data), Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(getApplicationContext(), this.getString(R.string.msg_no_scane_data), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        confirmCancel(this.getString(R.string.msg_exit_op));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static views are cleared only if they still point at this activity's pager, so a
        // newer wizard that has already replaced them keeps its own references.
        wizardModel.unregisterListener(this);
        if (pager == findViewById(R.id.pager)) {
            stepper = null;
            pager = null;
            nextButton = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("model", wizardModel.save());
    }



    @Subscribe(sticky = true)
    public void permissionGranted(PermissionsGrantedEvent event) {
        // The sticky subscription receives a grant that was posted before this activity
        // registered. The event is removed afterwards so it is not delivered again.
        if (event.getRequestCode() == PermissionsGrantedEvent.PermissionCode.REQUEST_EXTERNAL_STORAGE.getCode()) {
            launchImagePicker(mediaLauncher);
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Initiates contact picker for the recipient phone field.
     */
    public void pickContact1(View view) {
        // Sets the request to the contact pick so that handleContactPickResult accepts the result.
        pendingRequest = 0;
        pickContact(contactLauncher);
    }

    //--QR Code Scanning--

    public void scanQrCodeDataClicked(View view) {
        GetQrDialogFragment dialog = new GetQrDialogFragment(GetQrDialogFragment.RequestType.PROCESS_DATA);
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    public void scanQrCodeMobileClicked(View view) {
        GetQrDialogFragment dialog = new GetQrDialogFragment(GetQrDialogFragment.RequestType.SHORT_CODE);
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    //--Inner Adapter Class--
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The highest page index the user may reach. getCount exposes limit+1 pages, capped at the
         * model pages plus the review page.
         */
        private int limit;
        /**
         * Set by setPrimaryItem so that getItemPosition can keep the visible fragment across a
         * notifyDataSetChanged.
         */
        private Fragment currentFragment;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pages == null ? 0 : Math.min(limit + 1, pages.size() + 1);
        }

        @Override
        public int getItemPosition(Object object) {
            // if it is current fragment
            if (object == currentFragment) return POSITION_UNCHANGED;
            // Every other fragment returns POSITION_NONE, so notifyDataSetChanged rebuilds it from
            // getItem with the current pages.
            return POSITION_NONE;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            currentFragment = (Fragment) object;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions at or beyond pages.size() get a new review fragment; lower positions get
            // the model page's own fragment.
            if (position >= pages.size()) {
                ReviewFragment fragment = new ReviewFragment();
                return fragment;
            } else {
                return pages.get(position).createFragment();
            }
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            if (limit < 0) {
                limit = Integer.MAX_VALUE;
            }
            this.limit = limit;
        }
    }
}
