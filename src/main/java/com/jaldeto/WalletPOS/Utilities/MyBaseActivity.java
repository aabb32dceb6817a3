/*
 * Base activity that the app's screens extend. onCreate runs the subclass steps (layout,
 * initViews, loadData) and then loads the stored agent. It also sets up toolbars, tracks the
 * current and resumed activity, watches for inactivity, and handles runtime permission requests
 * and their results. Each server action follows the same sequence: call ensureVerified, get a
 * device identifier, send the request on a new thread, and on success open
 * VerificationCodeActivity with the returned code, or hand the code to that screen if it is
 * already showing. Each instance opens a Realm when constructed and closes it in onDestroy.
 */
package com.jaldeto.WalletPOS.Utilities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaDrm;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.lguipeng.library.animcheckbox.AnimCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.Verfy.VerificationCodeActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.Application.LocaleHelper;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.EventBusModel.PermissionsGrantedEvent;
import com.jaldeto.WalletPOS.EventBusModel.VerificationDoneEvent;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CurrencySpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.local.AgentLocalHelper;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.PostRequstObject;
import com.jaldeto.WalletPOS.WCFModels.RequstObject;

import io.realm.Realm;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Subclasses supply getLayoutId, initViews and loadData, which onCreate calls in that order before
 * loadAgent, so agent is not yet loaded while those three run.
 */
public abstract class MyBaseActivity extends ServerRequestBaseActivity {

    /**
     * Static, so every screen of this class shares one number. callPhone reads it when first
     * called and again when it retries after a CALL_PHONE grant, so it must still be set at that
     * point.
     */
    public static String phoneNumber;
    /**
     * Holds the dialog from the latest showOperationDialog call. That dialog's OK listener
     * dismisses whatever this field holds when the button is clicked.
     */
    public Dialog confirmDialog;
    /**
     * Set by loadAgent at the end of onCreate. The request methods read its IPC and mobile fields
     * directly, so they need a stored agent.
     */
    public AgentModel agent;
    /**
     * Worked out once in onCreate from the agent's status value and not updated afterwards.
     */
    public boolean isSpecialAgent;
    /**
     * Of these flags, this class reads confirmExitOnBack (setupToolbar's back button),
     * skipInactivityLogout (checkInactivityTimeout) and isReLoginRequired (error dialogs, session
     * expiry and App.sIsUserReLogin in onCreate).
     */
    public boolean isFormDirty = false, confirmExitOnBack = false, skipInactivityLogout = false, isLocked = false, isReLoginRequired = false, isInVerificationFlow = false;
    /**
     * Kept so that a READ_CONTACTS grant in onRequestPermissionsResult can launch the same picker
     * the caller first passed to pickContact.
     */
    ActivityResultLauncher<Intent> contactPickerLauncher;
    /**
     * Built during construction with this activity as its host, so every scanBarcode call reuses
     * one integrator and reapplies its settings.
     */
    IntentIntegrator barcodeScanner = new IntentIntegrator(this);
    /**
     * True between onResume and onPause.
     */
    public boolean isResumed;
    protected ArrayList<EditText> editTexts = new ArrayList<>();
    protected ArrayList<TextInputLayout> inputLayouts = new ArrayList<>();
    protected ArrayList<TextView> textViews = new ArrayList<>();
    protected ArrayList<CustomSpinner> spinners = new ArrayList<>();
    AlertDialog.Builder permissionDialogBuilder;
    public Toolbar toolbar;
    /**
     * Opened when the instance is constructed, used by fillCurrencySpinner, and closed in
     * onDestroy. It must not be used after the activity is destroyed.
     */
    public Realm realm = DatabaseHelper.openRealm();
    /**
     * Replaced by each request method before sending, so it only ever reflects the last request
     * this screen built.
     */
    public PostRequstObject postRequest = new PostRequstObject();
    public RequstObject request = new RequstObject();
    ActivityResultLauncher<PickVisualMediaRequest> mediaPickerLauncher;

    /**
     * Clears App's current activity only if it is still this one. Another screen may already have
     * registered itself in its own onResume, and that entry must not be wiped.
     */
    private void clearCurrentActivity() {
        if (this.equals(App.getCurrentActivity()))
            App.setCurrentActivity(null);
    }

    // Widevine DRM device id, hashed with SHA-1 and then MD5
    static String computeDeviceId() {
        // The scheme UUID comes from two fixed longs. If the device lacks that scheme, or the
        // property cannot be read, the catch below turns the failure into a null result.
        UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
        MediaDrm widevineDrm = null;
        try {
            widevineDrm = new MediaDrm(WIDEVINE_UUID);
            byte[] widevineIdBytes = widevineDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            MessageDigest digest = null;
            // Hashes the raw id bytes once with SHA-1, then MD5 is taken of that 20-byte digest.
            digest = MessageDigest.getInstance("SHA-1");
            digest.update(widevineIdBytes);
            byte[] widevineHashedId = digest.digest();
            // MD5 yields 16 bytes, so the hex string is always 32 characters long.
            return new String(Hex.encodeHex(DigestUtils.md5(widevineHashedId)));
        } catch (Exception e) {
            // Any failure gives null. getDeviceSerial then stores nothing, and callers stop at
            // their empty-id check.
            return null;
        } finally {
            // Releases the DRM object on both the success and failure paths, since it holds a
            // native resource.
            if (widevineDrm != null)
                widevineDrm.release();
        }
    }

    /**
     * From API 33 the runnable always runs without a check. Below that it runs only if
     * WRITE_EXTERNAL_STORAGE is already granted. Otherwise a permission request is made instead
     * and the runnable is dropped; a grant only posts a sticky SAVE_TO_EXTERNAL_STORAGE event,
     * which some subscriber must act on.
     */
    public void runWithStoragePermission(Runnable runnable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runnable.run();
        } else {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                runnable.run();
            } else {
                requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        PermissionsGrantedEvent.PermissionCode.SAVE_TO_EXTERNAL_STORAGE.getCode());
            }
        }
    }

    /**
     * Remembers the launcher in mediaPickerLauncher and starts a picker limited to images.
     */
    public void launchImagePicker(ActivityResultLauncher<PickVisualMediaRequest> activityResultLauncher) {
        mediaPickerLauncher = activityResultLauncher;
        mediaPickerLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    /**
     * The grant or denial arrives later in onRequestPermissionsResult, matched by requestCode. The
     * rationale check does not change what is requested.
     */
    public void requestPermission(String permission, int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }


    /**
     * Stored under "device_token". getEncryptedDeviceId combines this value with the device
     * serial, and reads "" if it was never saved.
     */
    public void saveDeviceToken(String token) {
        SharedPreferenceHelper.putString(this, "device_token", token);
    }

    /***
     * setup default toolbar with common configuration
     * **/
    @Override
    public void setupToolbar(String title) {
        // Needs a view with id toolbar in the layout set by onCreate. Otherwise the support action
        // bar calls below fail.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        toolbar.setTitle(title);
        // The action bar's own title is hidden. Title text shown to the user comes from the
        // layout, as getToolbarTitle's tvtitle lookup assumes.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);


        // Tints the up-arrow icon white. getNavigationIcon is non-null here only because
        // home-as-up was enabled just above, so keep that order.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A screen with confirmExitOnBack set asks before leaving. A positive answer in
                // that dialog ends the whole app rather than just this screen.
                if (confirmExitOnBack) {
                    CommonMethods.showConfirmDialog(appContext, "", getString(R.string.msg_exit_form_app), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                // Only the negative button exits:
                                // finishAffinity closes this task's activities and System.exit
                                // ends the process. Any other button does nothing.
                                case DialogInterface.BUTTON_NEGATIVE:
                                    finishAffinity();
                                    System.exit(0);
                                    break;
                            }
                        }
                    });
                } else {
                    // Without the flag, back simply closes this screen.
                    finish();
                }
            }
        });
    }

    @Override
    public String getToolbarTitle() {
        // The setup methods turn the action bar's title off, so it reads back null; the title the
        // screen set is the one shown in tvtitle. Returns "" if there is none, instead of throwing.
        try {
            return ((TextView) findViewById(R.id.tvtitle)).getText().toString();
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Colors the action bar and tvtitle, but leaves up navigation off. tvtitle's text is not set
     * here, so the layout or caller must provide it.
     */
    public void setupColoredToolbar(String title, int background, int textColor) {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(background));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        TextView tvtitle = findViewById(R.id.tvtitle);
        ImageView iconImage = findViewById(R.id.iv_logo);
        tvtitle.setTextColor(textColor);
        // The iv_logo view is shown only when App.sIsPS is set. Otherwise its layout visibility is
        // left untouched.
        if (App.sIsPS)
            iconImage.setVisibility(View.VISIBLE);
    }

    /**
     * isBackVisible chooses between two back controls. When true, the action bar's up arrow is
     * turned off and the layout's img_back image is shown with its own finish handler, along with
     * a tvtitle filled with title. When false, the action bar's up arrow is used and tvtitle is
     * left alone.
     */
    public void setupToolbarWithBack(String title, boolean isBackVisible, int background, int textColor) {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(background));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Inverted on purpose against isBackVisible, so that only one of the two back controls is
        // active at a time.
        getSupportActionBar().setDisplayHomeAsUpEnabled(!isBackVisible);
        getSupportActionBar().setHomeButtonEnabled(!isBackVisible);
        getSupportActionBar().setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        if (isBackVisible) {
            ImageView iconImage = findViewById(R.id.img_back);
            iconImage.setVisibility(View.VISIBLE);
            iconImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            TextView tvtitle = findViewById(R.id.tvtitle);
            tvtitle.setTextColor(textColor);
            tvtitle.setText(title);
            tvtitle.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Uses the static phoneNumber. Null, "0" and empty all show the same no-phone message. Without
     * CALL_PHONE it requests the permission, and a grant calls this method again from
     * onRequestPermissionsResult.
     */
    public void callPhone() {
        if (phoneNumber == null) {
            CommonMethods.showMessageDialog(appContext, getString(R.string.err_title_no_phone), getResources().getString(R.string.err_no_phone_to_call));
            return;
        }

        // Reached only with a non-null number, so the string checks cannot throw. For example, "0"
        // is treated as no number at all.
        if (phoneNumber.equalsIgnoreCase("0") || phoneNumber.equalsIgnoreCase("") || phoneNumber.isEmpty()) {
            CommonMethods.showMessageDialog(appContext, getString(R.string.err_title_no_phone), getResources().getString(R.string.err_no_phone_to_call));
            return;
        }

        if (hasPermission(Manifest.permission.CALL_PHONE)) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            // Builds a tel: URI from the raw number, such as tel:777123456, and dials directly
            // with ACTION_CALL instead of opening the dialer.
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
            // Flags App.sOpenIntentScreens, as pickContact, scanBarcode and the settings dialog do
            // whenever they open an outside screen.
            App.sOpenIntentScreens = true;
        } else {
            requestPermission(Manifest.permission.CALL_PHONE, PermissionsGrantedEvent.PermissionCode.CALL_PHONE_CODE.getCode());
        }
    }

    /**
     * Sends the cash-out stored in the shared static WizardImpActivity.request2, which an earlier
     * screen must fill, including its destination mobile. Verification type 14.
     */
    public void submitCashOut() {
        // ensureVerified may open the verification screen, but this method still goes on to send
        // its request.
        ensureVerified(14);
        String imei = getEncryptedDeviceId();
        // An empty result means no serial is available yet; getDeviceSerial may have just
        // requested READ_PHONE_STATE. Nothing is sent.
        if (TextUtils.isEmpty(imei))
            return;
        // Stamps the shared request with a PRN built from the agent's mobile number and with the
        // encrypted device id before sending.
        WizardImpActivity.request2.setPrn(CommonMethods.buildPrn(agent.getMobileNoText()));
        WizardImpActivity.request2.setCustImei(imei);
        // The call runs on a new thread and is observed on the main thread, so the callbacks below
        // may touch views. The wrapper shows the loading message while the call is pending.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .CashOutDirReq(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);
                        // 409 replaces the server text with the duplicate-process message. 4057
                        // posts an unsuccessful VerificationDoneEvent carrying the server message
                        // instead of showing a dialog. Every other code shows the server message
                        // under the cash-out title.
                        if (errorCode == 409)
                            CommonMethods.showErrorDialog(errorCode, getString(R.string.err_process_duplicate), getString(R.string.err_cashout), MyBaseActivity.this, isReLoginRequired);
                        else
                        if (errorCode == 4057)
                            EventBus.getDefault().post(new VerificationDoneEvent(errorMessage, false));
                        else
                            CommonMethods.showErrorDialog(errorCode, errorMessage, getString(R.string.err_cashout), MyBaseActivity.this, isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        // Unlike the other request methods, no code is read from the reply here;
                        // null goes to the verification screen.
                        if (!(MyBaseActivity.this instanceof VerificationCodeActivity))
                            openVerificationWithMobile(WizardImpActivity.request2.getDestinationMobile(), null, 14);
                        else
                            ((VerificationCodeActivity) appContext).setVerificationCode(null);
                    }
                });
    }

    /**
     * Looks up a per-type counter, so type 14 reads the preference key verification_time_key14
     * with a default of 0. A positive value sends the stored verification_code_key (null if
     * absent) to the verification screen. That is either a new VerificationCodeActivity or, when
     * already on one, appContext, which must then be that activity.
     */
    public void ensureVerified(int requestType) {
        // intercept activity flow if request needs verification
        int verificationTime = SharedPreferenceHelper.getInt2(appContext, "verification_time_key" + requestType, 0);
        if (verificationTime > 0) {
            String verifyCode = SharedPreferenceHelper.getString2(appContext, "verification_code_key", null);
            if (!(this instanceof VerificationCodeActivity))
                openVerificationScreen(verifyCode, requestType);
            else
                ((VerificationCodeActivity) appContext).setVerificationCode(verifyCode);
        }
    }

    /**
     * Called in onCreate right after setContentView, so findViewById works here.
     */
    public abstract void initViews();

    /**
     * Read once in onCreate and passed to setContentView.
     */
    public abstract int getLayoutId();

    /**
     * Called after initViews and before loadAgent, so agent is still unset when this runs.
     */
    public abstract void loadData();

    /**
     * Runs on every user interaction. Once App.sLastInteractionTime reaches App.sTimerTime, any
     * screen whose intent text does not mention LoginActivity finishes, showing the
     * session-expired message unless skipInactivityLogout is set. Below the limit the counter goes
     * back to 0, so each touch restarts the idle count.
     */
    public void checkInactivityTimeout() {
        App.sIsUserINACTIVE = false;
        // Matches against the intent's toString text, which includes the target component, so the
        // login screen itself never expires.
        if (App.sLastInteractionTime >= App.sTimerTime && !(getIntent().toString().contains("LoginActivity"))) {
            if (!skipInactivityLogout)
                CommonMethods.showSessionExpired(this, isReLoginRequired);
            finish();
        } else {
            // Locked on App.class so the reset cannot interleave with other code that changes the
            // counter under the same lock.
            synchronized (App.class) { App.sLastInteractionTime = 0; }
        }
    }

    /**
     * True only for PERMISSION_GRANTED. A denied or never-asked permission both read false.
     */
    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows a success dialog with a disabled check box that animates to checked after 500 ms. It
     * can be dismissed by OK, by touching outside, or by back. Each call creates a new dialog and
     * replaces confirmDialog.
     */
    public void showOperationDialog(String message) {
        confirmDialog = new Dialog(this, R.style.NewDialog);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setCancelable(true);
        confirmDialog.setContentView(R.layout.dialog_confirm_operation);
        confirmDialog.setCanceledOnTouchOutside(true);

        // Layout and dim settings are applied after setContentView, once the window exists. The
        // dialog fills the screen width and dims what is behind it to half.
        confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmDialog.getWindow().getAttributes().dimAmount = 0.5f;
        confirmDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);


        final TextView tvmessage = confirmDialog.findViewById(R.id.tv_operation_message);
        final AnimCheckBox checkBox = confirmDialog.findViewById(R.id.cb_done);
        final View btnOK = confirmDialog.findViewById(R.id.btn_ok);
        // Disabled so the user cannot untick it; only the delayed call below checks it.
        checkBox.setEnabled(false);
        tvmessage.setText(message);
        checkBox.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkBox.setChecked(true, true);
            }
        }, 500);

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * Pads to at least four digits. With bound 10000, a draw of 42 gives "0042". A bound above
     * 10000 can give longer strings. A bound of zero or less makes nextInt throw.
     */
    public String generateRandomCode(int bound) {
        Random random = new SecureRandom();
        String num = String.format(Locale.ENGLISH, "%04d", random.nextInt(bound));
        return num;
    }

    /**
     * On API 25 and below, it first builds a context from the override and discards that result.
     * It then passes the resources' current configuration to the superclass, in place of the
     * override it received.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            createConfigurationContext(overrideConfiguration);
        }
        super.applyOverrideConfiguration(getResources().getConfiguration());
    }

    /**
     * Wraps the base context through LocaleHelper before the activity uses it, so resources
     * resolve in the locale that helper selects.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.applyLocale(base));
    }


    /**
     * Shows only the wallet accounts whose currency the service offers, in account order, and
     * preselects the service's default. For example, with service currencies YER (default) and USD
     * and accounts SAR, USD, YER, the spinner shows USD and YER with position 1 selected. With no
     * service currencies the spinner is hidden.
     */
    public void fillCurrencySpinner(String serviceID, CurrencySpinner currencySpinner) {
        Log.e("update_log", "fillCurrencyList = " + serviceID);
        ArrayList<WalletAccountModel> accountModels = DatabaseHelper.getWalletAccounts(realm);
        ArrayList<String> sCurrencyNames = new ArrayList<>();
        ArrayList<ServiceCurrencyModel> serviceCurrencyModels = DatabaseHelper.getServiceCurrencies(realm, serviceID);
        if (serviceCurrencyModels.size() > 0) {
            String defaultCurrency = "";
            for (int i = 0; i < serviceCurrencyModels.size(); i++) {
                sCurrencyNames.add(serviceCurrencyModels.get(i).getCurrencyName());
                // matches("1") is a full regex match, so only the exact value "1" marks a default.
                // If several entries are marked, the last one wins.
                if (serviceCurrencyModels.get(i).getDefaultValue().matches("1"))
                    defaultCurrency = serviceCurrencyModels.get(i).getCurrencyName();
            }
            int defaultCurrencyPosition = 0;
            ArrayList<WalletAccountModel> subList = new ArrayList<>();
            for (int i = 0; i < accountModels.size(); i++) {
                if (sCurrencyNames.contains(accountModels.get(i).getCurrencyText()))
                    subList.add(accountModels.get(i));
            }

            for (int i = 0; i < subList.size(); i++) {
                // The currency text is used as a regex. With no default, the pattern is "" and
                // matches only an empty currency, leaving position 0. If more than one account
                // matches, the last matching position is kept.
                if (subList.get(i).getCurrencyText().matches(defaultCurrency))
                    defaultCurrencyPosition = i;
            }
            currencySpinner.setVisibility(View.VISIBLE);
            // Icons are built from the same filtered list, so item i and icon i always refer to
            // the same account.
            currencySpinner.setItems(subList, getCurrencyIcons(subList));
            currencySpinner.getSpinner().setSelection(defaultCurrencyPosition);
        } else {
            // The spinner is only hidden, not cleared, when the service has no currencies.
            currencySpinner.setVisibility(View.GONE);
        }
    }


    /**
     * Sends a PIN change for the stored agent with actionCode as the second createRequest
     * argument. The new PIN is encrypted with token_id, and verification type is 8. On success,
     * actionCode and the new PIN go to the verification screen as its mobile and pin extras.
     */
    public void changePin(String actionCode, String newMPIN) {
        ensureVerified(8);
        String imei = getEncryptedDeviceId();
        if (TextUtils.isEmpty(imei))
            return;
        // send pin encrypted with token
        postRequest = CommonMethods.createRequest(agent.getIpcText(), actionCode);
        // The stored token_id is both the encryption input here and the API token below. If none
        // is stored, "" is used for both.
        postRequest.setAgentPin(Prt.encryptPin(newMPIN, SharedPreferenceHelper.getString2(appContext, "token_id", ""), true));
        postRequest.setCustImei(imei);
        // The language number is sent as a decimal string, for example 1 becomes "1".
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .ChangePINReq(postRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);
                        CommonMethods.showErrorDialog(errorCode, errorMessage, getString(R.string.err_title_error), MyBaseActivity.this, isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        // A reply without its OTPCODE block passes a null code on to the
                        // verification screen.
                        String code = responseObject.getResponseObject().getOtp() != null ? responseObject.getResponseObject().getOtp().getOtp() : null;
                        if (!(MyBaseActivity.this instanceof VerificationCodeActivity))
                            openVerificationWithPin(actionCode, code, 8, newMPIN);
                        else
                            ((VerificationCodeActivity) appContext).setVerificationCode(code);
                    }
                });
    }

    /**
     * Maps each account's currency code to a flag drawable, in list order. A code outside the six
     * listed adds a null entry instead of being skipped, so positions still line up with subList.
     */
    public ArrayList<Integer> getCurrencyIcons(ArrayList<WalletAccountModel> subList) {
        ArrayList<Integer> currencyIcons = new ArrayList<>();
        Map<String, Integer> map = new HashMap<String, Integer>() {{
            put("YER", R.drawable.ic_yemen_flg);
            put("SAR", R.drawable.ic_ar);
            put("USD", R.drawable.ic_usd);
            put("AED", R.drawable.ic_ae);
            put("EUR", R.drawable.ic_euro);
            put("OMR", R.drawable.ic_oman);
        }};
        for (WalletAccountModel currencyModel : subList)
            currencyIcons.add(map.get(currencyModel.getCurrencyText()));
        return currencyIcons;
    }

    /**
     * Returns the raw serial unchanged when it is null or empty, so callers' isEmpty checks catch
     * both. Otherwise it combines the serial with the stored device_token ("" if never saved)
     * through Prt.buildEncodedKey.
     */
    public String getEncryptedDeviceId() {
        String deviceSerial = getDeviceSerial();
        if (TextUtils.isEmpty(deviceSerial))
            return deviceSerial;
        String token = SharedPreferenceHelper.getString2(App.sContext, "device_token", "");
        return Prt.buildEncodedKey(deviceSerial, token);
    }


    /**
     * Asks the server to update the customer with mobileNumber, sent from the agent's IPC and
     * mobile with the encrypted device id. Verification type 13. The same mobileNumber is passed
     * on to the verification screen.
     */
    public void updateCustomerData(String mobileNumber) {
        ensureVerified(13);
        String imei = getEncryptedDeviceId();
        if (TextUtils.isEmpty(imei))
            return;
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(imei);
        postRequest.setDestinationMobile(mobileNumber);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .CustomerUpdateReq(postRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);
                        CommonMethods.showErrorDialog(errorCode, errorMessage, getString(R.string.err_update_cust_data), MyBaseActivity.this, isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        String code = responseObject.getResponseObject().getOtp() != null ? responseObject.getResponseObject().getOtp().getOtp() : null;
                        if (!(MyBaseActivity.this instanceof VerificationCodeActivity))
                            openVerificationWithMobile(mobileNumber, code, 13);
                        else
                            ((VerificationCodeActivity) appContext).setVerificationCode(code);
                    }
                });
    }

    /**
     * The identifier is cached in the SER preference. On a cache miss with READ_PHONE_STATE
     * granted, it computes the id and caches only a non-empty result, so a failed read is retried
     * next time. Without the permission it returns "" and requests it; a grant posts a sticky
     * READ_PHONE_IMEI_CODE event.
     */
    public String getDeviceSerial() {
        String imei;
        if (SharedPreferenceHelper.contains2(this, "SER"))
            imei = SharedPreferenceHelper.getString2(this, "SER", "");
        else if (hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            imei = getDeviceIdentifier();
            if (!TextUtils.isEmpty(imei))
                SharedPreferenceHelper.putString(this, "SER", imei);
        } else {
            imei = "";
            requestPermission(Manifest.permission.READ_PHONE_STATE, PermissionsGrantedEvent.PermissionCode.READ_PHONE_IMEI_CODE.getCode());
        }
        return imei;
    }

    /**
     * Indirection over computeDeviceId, so a subclass can supply the identifier another way.
     */
    public String getDeviceIdentifier() {
        return computeDeviceId();
    }


    /**
     * Needs no agent, since the request is built with an empty first argument and the given
     * mobile. The reset code is encrypted with the encrypted device id as the second input, not
     * with token_id. Verification type 1, with the mobile and reset code passed on as the pin
     * extra.
     */
    public void resetPassword(String mobileNumber, String resetCode) {
        ensureVerified(1);
        String imei = getEncryptedDeviceId();
        if (TextUtils.isEmpty(imei))
            return;
        postRequest = CommonMethods.createRequest("", mobileNumber);
        postRequest.setAgentPin(Prt.encryptPin(resetCode, imei, true));
        postRequest.setAgentMobile(mobileNumber);
        postRequest.setCustImei(imei);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .PassResetReq(postRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);
                        CommonMethods.showErrorDialog(errorCode, errorMessage, getString(R.string.err_reset_pass), MyBaseActivity.this, isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        String verifyCode = responseObject.getResponseObject().getOtp() != null ? responseObject.getResponseObject().getOtp().getOtp() : null;
                        if (!(MyBaseActivity.this instanceof VerificationCodeActivity))
                            openVerificationWithPin(mobileNumber, verifyCode, 1, resetCode);
                        else
                            ((VerificationCodeActivity) appContext).setVerificationCode(verifyCode);
                    }
                });
    }

    /**
     * Unlike most requests here, it sends the raw device serial instead of the encrypted id, plus
     * the stored encrypted "ps" value as the agent password. phoneNumber is both the createRequest
     * mobile and the destination. Verification type 7.
     */
    public void registerDeviceWithPassword(String phoneNumber) {
        ensureVerified(7);
        String imei = getDeviceSerial();
        if (TextUtils.isEmpty(imei))
            return;
        postRequest = CommonMethods.createRequest(agent.getIpcText(), phoneNumber);
        postRequest.setAgentMobile(agent.getMobileNoText());
        // Read through getEncryptedString with default "", so a missing stored value is sent as an
        // empty password.
        postRequest.setAgentPass(SharedPreferenceHelper.getEncryptedString(appContext, "ps", ""));
        postRequest.setCustImei(imei);
        postRequest.setDestinationMobile(phoneNumber);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .reqDeviceRegistration(postRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);
                        // Posted before the dialog, so a listening verification screen learns the
                        // registration failed even while the dialog is showing.
                        EventBus.getDefault().post(new VerificationDoneEvent(false, ""));
                        CommonMethods.showErrorDialog(errorCode, errorMessage, getString(R.string.err_device_register), MyBaseActivity.this, isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        String code = responseObject.getResponseObject().getOtp() != null ? responseObject.getResponseObject().getOtp().getOtp() : null;
                        if (!(MyBaseActivity.this instanceof VerificationCodeActivity))
                            openVerificationWithMobile(phoneNumber, code, 7);
                        else
                            ((VerificationCodeActivity) appContext).setVerificationCode(code);
                    }
                });
    }

    /**
     * Same request as registerDeviceWithPassword but with verification type 6. The agent mobile
     * set from mobileNumber is immediately overwritten by the stored agent's mobile.
     */
    public void registerDeviceWithMobile(String mobileNumber) {
        ensureVerified(6);
        String imei = getDeviceSerial();
        if (TextUtils.isEmpty(imei))
            return;
        postRequest = CommonMethods.createRequest(agent.getIpcText(), mobileNumber);
        postRequest.setAgentMobile(mobileNumber);
        postRequest.setAgentMobile(agent.getMobileNoText());
        postRequest.setAgentPass(SharedPreferenceHelper.getEncryptedString(appContext, "ps", ""));
        postRequest.setCustImei(imei);
        postRequest.setDestinationMobile(mobileNumber);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .reqDeviceRegistration(postRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);
                        EventBus.getDefault().post(new VerificationDoneEvent(false, ""));
                        CommonMethods.showErrorDialog(errorCode, errorMessage, getString(R.string.err_device_register), MyBaseActivity.this, isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        String verifyCode = responseObject.getResponseObject().getOtp() != null ? responseObject.getResponseObject().getOtp().getOtp() : null;
                        if (!(MyBaseActivity.this instanceof VerificationCodeActivity))
                            openVerificationWithMobile(mobileNumber, verifyCode, 6);
                        else
                            ((VerificationCodeActivity) appContext).setVerificationCode(verifyCode);
                    }
                });
    }


    /**
     * Registers the device with no agent: the request holds only the phone, raw serial and
     * language. The password is not sent; it only travels to the verification screen as its pass
     * extra. Verification type 0.
     */
    public void registerDevice(String phone, String password) {
        ensureVerified(0);
        String imei = getDeviceSerial();
        if (TextUtils.isEmpty(imei))
            return;
        // Set before the call, as the transfer methods also do. What it controls is defined in the
        // base class.
        progressEnabled = true;
        postRequest = CommonMethods.createRequest("", phone);
        postRequest.setCustImei(imei);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .reqDeviceRegistration(postRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);
                        EventBus.getDefault().post(new VerificationDoneEvent(false, ""));
                        CommonMethods.showErrorDialog(errorCode, errorMessage, getString(R.string.err_device_register), MyBaseActivity.this, isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        // This response carries its code in its OTPCODE block
                        // (getResponseObject().getOtp().getOtp()).
                        String verifyCode = responseObject.getResponseObject().getOtp() != null ? responseObject.getResponseObject().getOtp().getOtp() : null;
                        if (!(MyBaseActivity.this instanceof VerificationCodeActivity))
                            openVerificationWithPassword(phone, password, verifyCode, 0);
                        else
                            ((VerificationCodeActivity) appContext).setVerificationCode(verifyCode);
                    }
                });
    }


    /**
     * Registers a new customer at mobileNumber from the agent's IPC and mobile with the encrypted
     * device id. Verification type 11. On failure, an unsuccessful VerificationDoneEvent is posted
     * before the error dialog.
     */
    public void registerNewCustomer(String mobileNumber) {
        ensureVerified(11);
        String imei = getEncryptedDeviceId();
        if (TextUtils.isEmpty(imei))
            return;
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(imei);
        postRequest.setDestinationMobile(mobileNumber);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .NewCustRegisterReq(postRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);
                        EventBus.getDefault().post(new VerificationDoneEvent(false, ""));
                        CommonMethods.showErrorDialog(errorCode, errorMessage, getString(R.string.err_reg_new_client), MyBaseActivity.this, isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        String code = responseObject.getResponseObject().getOtp() != null ? responseObject.getResponseObject().getOtp().getOtp() : null;
                        if (!(MyBaseActivity.this instanceof VerificationCodeActivity))
                            openVerificationWithMobile(mobileNumber, code, 11);
                        else
                            ((VerificationCodeActivity) appContext).setVerificationCode(code);
                    }
                });
    }

    /**
     * The order matters: the layout must exist before initViews, and agent is only loaded after
     * loadData, so isSpecialAgent is computed last of all.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        loadData();
        loadAgent();
        // Computed from the stored agent; false when there is none. Status 2 marks a special agent.
        isSpecialAgent = agent != null && agent.getStatusValue() == 2;
        // App.sIsUserReLogin is set to the opposite of this screen's isReLoginRequired, so the
        // last screen created decides its value.
        if (isReLoginRequired) {
            App.sIsUserReLogin = false;
        } else
            App.sIsUserReLogin = true;
    }

    /**
     * clearCurrentActivity runs before closing the Realm and before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        clearCurrentActivity();
        realm.close();
        super.onDestroy();
    }

    /**
     * Only the resumed flag is cleared here; App's current activity stays set until another screen
     * resumes or this one is destroyed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    /**
     * Only the first result is read, since each request here asks for one permission. An empty
     * result counts as a denial. A denial for which the system would no longer show a rationale
     * opens the settings dialog.
     */
    @RequiresApi
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsGrantedEvent.PermissionCode code = PermissionsGrantedEvent.PermissionCode.READ_PHONE_IMEI_CODE;
        // A granted phone-state permission posts a sticky event, so a subscriber that registers
        // later still receives it and can retry.
        if (requestCode == code.getCode()) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                EventBus.getDefault().postSticky(new PermissionsGrantedEvent(code.getCode()));
            else {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE))
                    showPermissionSettingsDialog();
            }
        } else if (requestCode == PermissionsGrantedEvent.PermissionCode.CALL_PHONE_CODE.getCode()) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                callPhone();
            else {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE))
                    showPermissionSettingsDialog();
            }
        } else if (requestCode == PermissionsGrantedEvent.PermissionCode.READ_CONTACTS_CODE.getCode()) {
            // A grant reopens the contact picker with the launcher pickContact stored, instead of
            // posting an event.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                pickContact(contactPickerLauncher);
            else {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS))
                    showPermissionSettingsDialog();
            }
        } else if (requestCode == PermissionsGrantedEvent.PermissionCode.ACCESS_LOCATION_CODE.getCode()) {
            // A location grant does nothing here; only a denial is handled.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION))
                    showPermissionSettingsDialog();
            }
        } else if (requestCode == PermissionsGrantedEvent.PermissionCode.REQUEST_CAMERA_CODE.getCode()) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                EventBus.getDefault().postSticky(new PermissionsGrantedEvent(PermissionsGrantedEvent.PermissionCode.REQUEST_CAMERA_CODE.getCode()));
            else {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
                    showPermissionSettingsDialog();
            }
        } else if (requestCode == PermissionsGrantedEvent.PermissionCode.REQUEST_EXTERNAL_STORAGE.getCode()) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                EventBus.getDefault().postSticky(new PermissionsGrantedEvent(PermissionsGrantedEvent.PermissionCode.REQUEST_EXTERNAL_STORAGE.getCode()));
            else {
                // From API 33 the storage denials are ignored, matching runWithStoragePermission,
                // which skips the check on those versions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE))
                        showPermissionSettingsDialog();
                }
            }
        } else if (requestCode == PermissionsGrantedEvent.PermissionCode.SAVE_TO_EXTERNAL_STORAGE.getCode()) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                EventBus.getDefault().postSticky(new PermissionsGrantedEvent(PermissionsGrantedEvent.PermissionCode.SAVE_TO_EXTERNAL_STORAGE.getCode()));
            else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        showPermissionSettingsDialog();
                }
            }
        } else if (requestCode == PermissionsGrantedEvent.PermissionCode.SHARE_FROM_EXTERNAL_STORAGE.getCode()) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                EventBus.getDefault().postSticky(new PermissionsGrantedEvent(PermissionsGrantedEvent.PermissionCode.SHARE_FROM_EXTERNAL_STORAGE.getCode()));
            else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        showPermissionSettingsDialog();
                }
            }
        }
    }


    /**
     * Registers this screen as App's current activity each time it comes to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        App.setCurrentActivity(this);
        isResumed = true;
    }


    /**
     * Every touch or key event runs the inactivity check before reaching the screen.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        checkInactivityTimeout();
    }


    /**
     * Same steps as registerNewCustomer but on the CustRegisterReq endpoint, with verification
     * type 12, its own error title, and no failure event posted.
     */
    public void registerCustomer(String mobileNumber) {
        ensureVerified(12);
        String imei = getEncryptedDeviceId();
        if (TextUtils.isEmpty(imei))
            return;
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(imei);
        postRequest.setDestinationMobile(mobileNumber);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .CustRegisterReq(postRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);
                        CommonMethods.showErrorDialog(errorCode, errorMessage, getString(R.string.err_comp_client_reg), MyBaseActivity.this, isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        String code = responseObject.getResponseObject().getOtp() != null ? responseObject.getResponseObject().getOtp().getOtp() : null;
                        if (!(MyBaseActivity.this instanceof VerificationCodeActivity))
                            openVerificationWithMobile(mobileNumber, code, 12);
                        else
                            ((VerificationCodeActivity) appContext).setVerificationCode(code);
                    }
                });
    }


    /**
     * Sends the shared WizardImpActivity.request2 as filled by earlier screens. No device id or
     * PRN is added here, so this method never stops early. Its error handling for 409 and 4057
     * matches submitCashOut. Verification type 10.
     */
    public void transferToUnregisteredPos() {
        ensureVerified(10);
        progressEnabled = true;
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .TransferPosReq(WizardImpActivity.request2).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);
                        if (errorCode == 409)
                            CommonMethods.showErrorDialog(errorCode, getString(R.string.err_process_duplicate), getString(R.string.err_transfer_to_unreg_pos), MyBaseActivity.this, isReLoginRequired);
                        else
                        if (errorCode == 4057)
                            EventBus.getDefault().post(new VerificationDoneEvent(errorMessage, false));
                        else
                            CommonMethods.showErrorDialog(errorCode, errorMessage, getString(R.string.err_transfer_to_unreg_pos), MyBaseActivity.this, isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        // The code comes from the reply's OTPCODE block here, as in transferToUnregisteredMerchant.
                        String code = responseObject.getResponseObject().getOtp() != null ? responseObject.getResponseObject().getOtp().getOtp() : null;
                        if (!(MyBaseActivity.this instanceof VerificationCodeActivity))
                            openVerificationWithMobile(WizardImpActivity.request2.getDestinationMobile(), code, 10);
                        else
                            ((VerificationCodeActivity) appContext).setVerificationCode(code);
                    }
                });
    }


    /**
     * Same as transferToUnregisteredPos but on TransferMerReq, with verification type 9 and its
     * own error title.
     */
    public void transferToUnregisteredMerchant() {
        ensureVerified(9);
        progressEnabled = true;

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .TransferMerReq(WizardImpActivity.request2).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);
                        if (errorCode == 409)
                            CommonMethods.showErrorDialog(errorCode, getString(R.string.err_process_duplicate), getString(R.string.err_transfer_to_unreg_sup), MyBaseActivity.this, isReLoginRequired);
                        else
                        if (errorCode == 4057)
                            EventBus.getDefault().post(new VerificationDoneEvent(errorMessage, false));
                        else
                            CommonMethods.showErrorDialog(errorCode, errorMessage, getString(R.string.err_transfer_to_unreg_sup), MyBaseActivity.this, isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        String code = responseObject.getResponseObject().getOtp() != null ? responseObject.getResponseObject().getOtp().getOtp() : null;
                        if (!(MyBaseActivity.this instanceof VerificationCodeActivity))
                            openVerificationWithMobile(WizardImpActivity.request2.getDestinationMobile(), code, 9);
                        else
                            ((VerificationCodeActivity) appContext).setVerificationCode(code);
                    }
                });
    }

    /**
     * Replaces agent with whatever AgentLocalHelper returns. onCreate relies on a null result to
     * leave isSpecialAgent false.
     */
    public void loadAgent() {
        agent = AgentLocalHelper.loadAgent();
    }


    /**
     * The launcher is stored before the permission check so a later grant can reuse it. With
     * READ_CONTACTS granted it opens a picker over phone-number rows. Otherwise it only requests
     * the permission.
     */
    public void pickContact(ActivityResultLauncher<Intent> contactPickerLauncher) {
        this.contactPickerLauncher = contactPickerLauncher;
        if (hasPermission(Manifest.permission.READ_CONTACTS)) {
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            contactPickerLauncher.launch(contactPickerIntent);
            App.sOpenIntentScreens = true;
        } else
            requestPermission(Manifest.permission.READ_CONTACTS, PermissionsGrantedEvent.PermissionCode.READ_CONTACTS_CODE.getCode());
    }

    /**
     * Without CAMERA it only requests the permission. The grant posts a sticky REQUEST_CAMERA_CODE
     * event instead of starting the scan, so a subscriber has to call this again.
     */
    public void scanBarcode() {
        if (hasPermission(Manifest.permission.CAMERA)) {
            barcodeScanner.setPrompt(getString(R.string.msg_ScannByCammera));
            // Camera 0, no beep, and an unlocked orientation through
            // CaptureActivityAnyOrientation. These are reapplied on every call because the
            // integrator is shared.
            barcodeScanner.setCameraId(0);
            barcodeScanner.setBeepEnabled(false);
            barcodeScanner.setCaptureActivity(CaptureActivityAnyOrientation.class);
            barcodeScanner.setOrientationLocked(false);
            barcodeScanner.initiateScan();
            App.sOpenIntentScreens = true;
        } else {
            requestPermission(Manifest.permission.CAMERA,
                    PermissionsGrantedEvent.PermissionCode.REQUEST_CAMERA_CODE.getCode());
        }
    }

    /**
     * Sends only the code and request type. It is used by ensureVerified, which has no mobile
     * number to pass.
     */
    public void openVerificationScreen(String verCode, int requestType) {
        Intent i = new Intent(appContext, VerificationCodeActivity.class);
        i.putExtra("verification_code_extra", verCode);
        i.putExtra("activity_type_extra", requestType);
        startActivity(i);
    }

    /**
     * Adds the mobile extra to the code and type. The code may be null, as submitCashOut passes.
     */
    public void openVerificationWithMobile(String mobileNumber, String verCode, int activityType) {
        Intent i = new Intent(appContext, VerificationCodeActivity.class);
        i.putExtra("verification_code_extra", verCode);
        i.putExtra("activity_type_extra", activityType);
        i.putExtra("mobile_extra", mobileNumber);
        startActivity(i);
    }

    /**
     * Adds the pin extra, which carries the new PIN from changePin or the reset code from
     * resetPassword.
     */
    public void openVerificationWithPin(String mobileNumber, String verCode, int activityType, String pin) {
        Intent i = new Intent(appContext, VerificationCodeActivity.class);
        i.putExtra("verification_code_extra", verCode);
        i.putExtra("activity_type_extra", activityType);
        i.putExtra("mobile_extra", mobileNumber);
        i.putExtra("pin_extra", pin);
        startActivity(i);
    }

    /**
     * Adds the pass extra, which is the only way registerDevice's password reaches the next
     * screen.
     */
    public void openVerificationWithPassword(String mobileNumber, String pass, String verCode, int activityType) {
        Intent i = new Intent(appContext, VerificationCodeActivity.class);
        i.putExtra("verification_code_extra", verCode);
        i.putExtra("activity_type_extra", activityType);
        i.putExtra("mobile_extra", mobileNumber);
        i.putExtra("pass_extra", pass);
        startActivity(i);
    }

    /**
     * Offers to open this app's system settings page so the user can grant a permission the system
     * will no longer prompt for. Cancel just closes the dialog.
     */
    public void showPermissionSettingsDialog() {
        permissionDialogBuilder = new AlertDialog.Builder(this);
        permissionDialogBuilder.setTitle(getString(R.string.msg_required_permissions));
        permissionDialogBuilder.setMessage(R.string.msg_grant_permissions);
        permissionDialogBuilder.setPositiveButton(getString(R.string.btn_go_settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int id) {
                dialog.cancel();
                Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: URI with this app's own package name targets the details page for
                // this app.
                settingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(settingsIntent);
                App.sOpenIntentScreens = true;
            }
        });
        permissionDialogBuilder.setNegativeButton(getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        permissionDialogBuilder.show();
    }
}
