/*
 * Signs the user in. validateForm checks the mobile and password fields, requestToken fetches an
 * access token, and decideLoginFlow then either calls login on a registered device or starts
 * device registration. A successful login stores the returned settings, accounts, agent and
 * notifications, then opens either the change-password screen or the main screen. Fingerprint
 * sign-in reuses the encrypted mobile and password saved by an earlier login and arrives as an
 * EventBus event. The mobile, password, loginStep and failedAttempts fields carry state between
 * these steps. requestToken must succeed first, because login reads the "token_id" it stores.
 */
package com.jaldeto.WalletPOS.Application.Activities.Login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.kozhevin.signverification.JNIHelperWallet;
import com.jaldeto.WalletPOS.Application.Activities.BottomSheetDialogs.ChangeLanguageDialogFragment;
import com.jaldeto.WalletPOS.Application.Activities.ChangePassAndPin.ChangePassActivity;
import com.jaldeto.WalletPOS.Application.Activities.Branches.BranchesLocationActivity;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.Contact.ContactDialog;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.ForgetPassword.ForgetPasswordDialog;
import com.jaldeto.WalletPOS.Application.Activities.Main.MainActivity;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel;
import com.jaldeto.WalletPOS.EventBusModel.FingerPrintEvent;
import com.jaldeto.WalletPOS.EventBusModel.PasswordChangedEvent;
import com.jaldeto.WalletPOS.EventBusModel.PermissionsGrantedEvent;
import com.jaldeto.WalletPOS.EventBusModel.VerificationDoneEvent;
import com.jaldeto.WalletPOS.FingerPrint.FingerPrintObject;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.Notifications.NotificationUtils;
import com.jaldeto.WalletPOS.Utilities.local.AgentLocalHelper;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Login screen
 */
public class LoginActivity extends MyBaseActivity {
    /**
     * Static so that showFingerprintDialog, FingerPrintSucess and onDestroy all reach the same
     * fingerprint dialog; onDestroy dismisses it and sets it back to null.
     */
    public static AlertDialog alertDialog;
    TextView versionText;
    TextView forgetPasswordLabel;
    FingerPrintObject fingerPrintObject;
    ImageView fingerprintIcon;
    Button signInButton;
    ProgressBar progressBar;
    TextInputLayout mobileLayout;
    TextInputLayout passwordLayout;
    EditText mobileInput;
    Context context;
    public EditText passwordInput;
    /**
     * Filled from the trimmed field by validateForm, or from encrypted storage by
     * FingerPrintSucess. requestToken, login and registerDevice then read it.
     */
    String password = "";
    String mobile = "";

    /**
     * Holds either "login" or "device Registration". permissionGranted compares it to decide
     * whether to resume a pending registration.
     */
    String loginStep = "";
    /**
     * All three flags stay true unless loadFeatureFlags finds stored services, in which case each
     * flag takes the value stored for its service code.
     */
    boolean isAccountFeatureEnabled = true;
    boolean forgetPasswordAllowed = true;
    boolean deviceRegistrationAllowed = true;
    /**
     * Counts result-code-11 token failures for this activity instance only. It is not persisted
     * and is reset to zero on any successful token.
     */
    int failedAttempts = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        isReLoginRequired = true;
        isLocked = true;
        // Flags load only when services were stored by an earlier login. This must run before
        // hideForgetPasswordIfDisabled, otherwise the label would always stay visible.
        if (DatabaseHelper.getServices(realm) != null && DatabaseHelper.getServices(realm).size() != 0)
            loadFeatureFlags();
        loadSavedMobile();
        showVersion();
        initFingerPrint();
        showFingerprintIfSaved();
        hideForgetPasswordIfDisabled();
        // Registering also delivers any pending sticky PermissionsGrantedEvent or
        // VerificationDoneEvent straight away, so a registration or verification result posted
        // earlier is handled here.
        EventBus.getDefault().register(this);


        NotificationUtils.openNotificationSettings();
    }

    /**
     * Setup your global view with java code
     */
    @Override
    public void loadData() {
        // The form must validate before any network request is made. Invalid input only shows
        // field errors.
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateForm())
                    submitLogin();
            }
        });

        passwordInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so Enter submits once per key press rather than
                // twice (down and up). It goes through the same validation path as the button.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    signInButton.performClick();
                    return true;
                }
                return false;
            }
        });

        forgetPasswordLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // here forget password logic
                if (isDeviceRegistered() && agent != null) {
                    if (forgetPasswordAllowed) {
                        ForgetPasswordDialog forgetPasswordDialog = new ForgetPasswordDialog();
                        forgetPasswordDialog.show(getSupportFragmentManager(), "dialog");
                    } else
                        CommonMethods.showNotPermitted(appContext, false, isSpecialAgent);
                } else {
                    CommonMethods.showMessageDialog(context, getString(R.string.msg_service_unaval), getString(R.string.msg_service_unaval_message));
                }
            }
        });
        findViewById(R.id.ll_language).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeLanguageDialogFragment changeLanguageDialogFragment = new ChangeLanguageDialogFragment();
                changeLanguageDialogFragment.show(getSupportFragmentManager(), "changeLanguage");
            }
        });
        findViewById(R.id.ll_branches).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, BranchesLocationActivity.class) ;
                startActivity(intent);
            }
        });
        findViewById(R.id.ll_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactDialog contactDialog = new ContactDialog();
                contactDialog.show(getSupportFragmentManager(), "dialog");
            }
        });
        fingerprintIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFingerprintDialog();
            }
        });
    }

    @Override
    protected void retryRequest(int index, boolean useGlobalApi) {

    }

    /**
     * Returns true only when the mobile is non-empty and passes CommonMethods.isValidMobileLength.
     * showKeyBoard decides whether a failing field also takes focus.
     */
    public boolean validateMobile(boolean showKeyBoard){
        if (TextUtils.isEmpty(mobile)) {
            mobileLayout.setError(getString(R.string.msg_enter_mob_num));
            if (showKeyBoard)
                mobileInput.requestFocus();
            return false;
        } else if (!CommonMethods.isValidMobileLength(mobile)) {
            mobileLayout.setError(getString(R.string.msg_mobile_length));
            mobileInput.setVisibility(View.VISIBLE);
            if (showKeyBoard)
                mobileInput.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Checks the trimmed password. For example, "12345" has length 5, which is below 6 and gives
     * the length error, while "123456" passes.
     */
    public boolean validatePassword(boolean showKeyBoard){
        if (TextUtils.isEmpty(password)) {
            passwordLayout.setError(getString(R.string.msg_enter_password));
            if (showKeyBoard)
                passwordInput.requestFocus();
            return false;
        } else if (password.length() < 6) {
            passwordLayout.setError(getString(R.string.msg_password_length));
            if (showKeyBoard)
                passwordInput.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Implement it to change your layout file implicitly
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * default method implement to initialize your view single access to controls
     */
    @Override
    public void initViews() {
        versionText = (TextView) findViewById(R.id.tv_ver);
        forgetPasswordLabel = findViewById(R.id.tv_forget_password);
        fingerprintIcon = findViewById(R.id.iv_fingerprint);
        mobileInput = (EditText) findViewById(R.id.et_user_mobile);
        passwordInput = (EditText) findViewById(R.id.et_password);
        mobileLayout = (TextInputLayout) findViewById(R.id.til_user_mobile);
        passwordLayout = (TextInputLayout) findViewById(R.id.til_password);
        signInButton = findViewById(R.id.btn_sign_in);
        progressBar = findViewById(R.id.login_progressBar);

        CommonMethods.setupPhoneInput(mobileInput);
    }

    /**
     * Clears old errors first so a corrected field loses its message. Both validators always run,
     * so both fields can show errors at once. When both fail, focus ends on the password field
     * because it requests focus last.
     */
    private Boolean validateForm() {
        clearErrors();
        mobile = mobileInput.getText().toString().trim();
        password = passwordInput.getText().toString().trim();

        boolean valid = true;

        valid = validateMobile(true);
        if (!validatePassword(true))
            valid = false;
        return valid;
    }

    /**
     * Call REST services
     */
    private void requestToken() {
        // The native string is split on '&'. Parts 0 and 1 are always sent to GetToken, while
        // parts 2 and 3 are used only in the non-test App.sIsBahrain branch.
        String[] ss = new JNIHelperWallet().GetServiceData(7).split("&");
        String asExtraData;
        String ReferenceDetail;
        responseValid = false;
        progressEnabled = false;
        // Hides the sign-in button and shows progress while the request runs. Both callbacks
        // restore the button.
        setLoadingState(false, true);
        if (App.sIsBahrain) {
            if (App.sIsBahrainTest) {
                ReferenceDetail = "<test-reference-detail>";
                asExtraData = "<test-extra-data>";
            } else {
                asExtraData = ss[3];
                ReferenceDetail = ss[2];
            }
        } else {
            ReferenceDetail = "<reference-detail>";
            asExtraData = "<extra-data>";
        }

        ServerRequestManager
            .getApi(true, "")
            .GetToken (ss[0], mobile, password, ss[1], ReferenceDetail, asExtraData)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 2) {
                @Override
                protected void onSuccess(ResponseObject response) {
                    // Stored as token type and access token joined by one space, for example
                    // "Bearer abc". login later passes this to getApi as-is.
                    SharedPreferenceHelper.putString(appContext, "token_id", String.format("%s %s", response.getTokenType(),
                        response.getAccessToken()) );

                    failedAttempts = 0;
                    setLoadingState(true, false);
                    decideLoginFlow();
                }
                @Override
                public void notifyError(String msg, int resultCode) {
                    super.notifyError(msg, resultCode);
                    setLoadingState(true, false);

                    if (resultCode == 11) {
                        failedAttempts++;
                        // Attempts 1 to 5 show the server message and clear the password. From the
                        // sixth result-code-11 failure on, the suspended-account message is shown
                        // instead and the password is kept.
                        if (failedAttempts <= 5) {
                            CommonMethods.showMessageDialog(appContext, getString(R.string.err_login), msg);
                            passwordInput.setText("");
                        } else {
                            CommonMethods.showMessageDialog(appContext, getString(R.string.err_login), getString(R.string.err_account_suspended));
                        }
                    } else if (resultCode == 14 || resultCode == 13 || resultCode == 12) {
                        // try the next server address
                        int key = SharedPreferenceHelper.getInt2(appContext, "ui_key", 0);
                        // ui_key is persisted, so rotation continues from the last index used.
                        // With three base URLs, starting at 0: key 1 retries, key 2 retries, and
                        // key 3 is not below 3, so the key resets to 0 and the error shows. Each
                        // retry calls requestToken again, which shows the progress again.
                        key++;
                        SharedPreferenceHelper.putInt(appContext, "ui_key", key);
                        if (key < App.sBaseUrls.length) {
                            requestToken ();
                        } else {
                            SharedPreferenceHelper.putInt(appContext, "ui_key", 0); //reset..
                            CommonMethods.showMessageDialog(appContext, getString(R.string.err_login), msg);
                        }
                    } else
                        CommonMethods.showMessageDialog(appContext, getString(R.string.err_login), msg);
                }
            });
    }

    /**
     * The plain login runs only when a device token exists, an agent is stored and its mobile
     * matches the entered one. Every other case registers the device when that is allowed, and
     * otherwise shows the not-permitted message.
     */
    private void decideLoginFlow() {
        if (isDeviceRegistered()) {
            if (agent != null) {
                // matches treats mobile as a regular expression that must match the whole text.
                // For a mobile of plain digits this works as an exact comparison.
                if (agent.getMobileNoText().matches(mobile)) {
                    loginStep = "login";
                    login();
                } else if (deviceRegistrationAllowed) {
                    loginStep = "device Registration";
                    registerDevice(mobile, password);
                } else {
                    CommonMethods.showNotPermitted(appContext, false, isSpecialAgent);
                }
            } else if (deviceRegistrationAllowed) {
                loginStep = "device Registration";
                registerDevice(mobile, password);
            } else {
                CommonMethods.showNotPermitted(appContext, false, isSpecialAgent);
            }
        } else if (deviceRegistrationAllowed) {
            loginStep = "device Registration";
            registerDevice(mobile, password);
        } else {
            CommonMethods.showNotPermitted(appContext, false, isSpecialAgent);
        }
    }

    private void submitLogin() {
        requestToken ();
    }

    private void login() {
        setLoadingState(false, true);
        responseValid = false;
        progressEnabled = false;
        String mIMEI = getEncryptedDeviceId();
        // With no device id, no request is sent.
        if (TextUtils.isEmpty(mIMEI))
            return;

        postRequest = CommonMethods.createRequest("", mobile);
        postRequest.setCustImei(mIMEI);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));

        // Uses the "token_id" that requestToken saved just before; requestToken's onSuccess
        // reaches this call through decideLoginFlow.
        ServerRequestManager
            .getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
            .CheckLogIn(postRequest)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_login), 1) {
                @Override
                public void notifyError(String msg, int resultCode) {
                    super.notifyError(msg, resultCode);
                    setLoadingState(true, false);
                    handleLoginError(msg, resultCode);
                }

                @Override
                protected void onSuccess(ResponseObject response) {
                    if (response != null && response.getResponseObject() != null) {

                        if (response.getResponseObject().getExData().getServices() != null) {
                            DatabaseHelper.saveSettings(realm, response.getResponseObject().getExData().getServices());
                        }

                        if (response.getResponseObject().getExData().getServices() != null) {
                            DatabaseHelper.saveServices(realm, response.getResponseObject().getExData().getServices());
                        }

                        if (response.getResponseObject().getExData().getServices() != null) {
                            DatabaseHelper.saveSettings(realm, response.getResponseObject().getExData().getServices());
                        }
                        if (response.getResponseObject().getExData().getServices() != null) {
                            DatabaseHelper.saveSettings(realm, response.getResponseObject().getExData().getServices());
                        }
                        // A missing list clears the stored one, so accounts or currencies from an
                        // earlier agent do not stay after this login. Services are only
                        // overwritten when present.
                        if (response.getResponseObject().getExData().getBankAccounts() != null) {
                            DatabaseHelper.saveBankAccounts(realm, response.getResponseObject().getExData().getBankAccounts());
                        } else {
                            DatabaseHelper.clearBankAccounts(realm);
                        }
                        if (response.getResponseObject().getExData().getWalletAccounts() != null) {
                            DatabaseHelper.saveWalletAccounts(realm, response.getResponseObject().getExData().getWalletAccounts());
                        } else {
                            DatabaseHelper.clearWalletAccounts(realm);
                        }
                        if (response.getResponseObject().getExData().getServiceCurrencies() != null) {
                            DatabaseHelper.saveServiceCurrencies(realm, response.getResponseObject().getExData().getServiceCurrencies());
                        } else {
                            DatabaseHelper.clearServiceCurrencies(realm);
                        }

                        if (response.getResponseObject().getExData().getCustomer() != null) {
                            // Runs before the new agent is saved, because it compares the typed
                            // mobile against the agent stored by the previous login.
                            clearSavedCredentialsIfChanged();

                            AgentModel loggedInAgent = response.getResponseObject().getExData().getCustomer();
                            loggedInAgent.setMobileNoText( mobile );
                            loggedInAgent.setLangIdValue(CommonMethods.getLanguage(appContext));

                            // The mobile and password are only saved for fingerprint sign-in on
                            // API 23 and above. On older devices "mb" and "ps" are not updated
                            // here.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                SharedPreferenceHelper.putEncryptedString(appContext, "mb", mobile);
                                SharedPreferenceHelper.putEncryptedString(appContext, "ps", password);
                            }

                            loggedInAgent.setIpcText(response.getResponseObject().getExData().getIpc().getCode());
                            AgentLocalHelper.saveAgent(loggedInAgent);
                            updateNotificationLanguage(loggedInAgent.getNotifyText());
                        }
                        // Saved after the agent: each notification is stamped with the stored agent's mobile.
                        if (response.getResponseObject().getNotifications() != null) {
                            DatabaseHelper.saveNotifications(realm, response.getResponseObject().getNotifications(), false);
                        }
                        // Text12 of "1" sends the user to the change-password screen instead of
                        // the main screen. The activity finishes either way.
                        if (response.getResponseObject().getExData().getCustomer() != null && "1".equals(response.getResponseObject().getExData().getCustomer().getText12())) {
                            Intent intent = new Intent(appContext, ChangePassActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(appContext, MainActivity.class);
                            startActivity(intent);
                        }
                        finish();
                    }
                    // Also reached when the response or its object is null. In that case the
                    // activity stays open with the button shown again.
                    setLoadingState(true, false);
                }
            });
    }

    /**
     * A null value leaves the stored language unchanged. Any non-null value other than "1" selects
     * English.
     */
    public void updateNotificationLanguage(String valueText) {
        if (valueText != null) {
            if (valueText.matches("1")) {// Arabic
                SharedPreferenceHelper.putString(appContext, "notification_language", SharedPreferenceHelper.languageArabic);
            } else // English
                SharedPreferenceHelper.putString(appContext, "notification_language", SharedPreferenceHelper.languageEnglish);
        }
    }

    private void showVersion() {
        versionText.setText(getString(R.string.tv_verison) + " : " + CommonMethods.getVersionName() + ":44");
    }

    /**
     * A stored agent's mobile takes precedence over the encrypted "mb" value, which is used only
     * when no agent exists.
     */
    private void loadSavedMobile() {
        String mobile = SharedPreferenceHelper.getEncryptedString(appContext, "mb", "");
        if (agent != null) {
            if (!TextUtils.isEmpty(agent.getMobileNoText()))
                mobileInput.setText(agent.getMobileNoText().toString());
        } else {
            if (mobile != null && !mobile.matches("")) {
                mobileInput.setText(mobile);
            }
        }
    }

    @Subscribe
    public void FingerPrintSucess(FingerPrintEvent fingerprintSuccess) {
        alertDialog.dismiss();
        String mobile = SharedPreferenceHelper.getEncryptedString(appContext, "mb", "");
        if (agent != null) {
            this.mobile = agent.getMobileNoText();
            // With a stored agent, the agent's mobile is paired with the encrypted "ps" password,
            // not with the encrypted "mb" mobile.
            password = SharedPreferenceHelper.getEncryptedString(appContext, "ps", "");
            submitLogin();
        } else {
            if (mobile != null && !mobile.matches("")) {
                this.mobile = mobile;
                password = SharedPreferenceHelper.getEncryptedString(appContext, "ps", "");
                submitLogin();
            }
        }
    }

    private void initFingerPrint() {
        // Leaves fingerPrintObject null when fingerprint is unavailable; showFingerprintButton and
        // showFingerprintDialog both check for null before using it.
        if (CommonMethods.isFingerprintAvailable())
            fingerPrintObject = new FingerPrintObject(context, "Login");
        else
            fingerPrintObject = null;
    }

    /**
     * Needs the "fingerprint_saved" flag. With an agent stored, it also needs a non-empty stored
     * password; without an agent, only a non-empty stored mobile.
     */
    private void showFingerprintIfSaved() {
        String mobile = SharedPreferenceHelper.getEncryptedString(appContext, "mb", "");
        boolean isFingerPrintSaved = SharedPreferenceHelper.getBoolean2(this, "fingerprint_saved", false);

        if (isFingerPrintSaved) {
            if (agent != null) {
                if (agent.getMobileNoText() != null && !SharedPreferenceHelper.getEncryptedString(appContext, "ps", "").matches("")) {
                    showFingerprintButton();
                }
            } else {
                if (mobile != null && !mobile.matches("")) {
                    showFingerprintButton();
                }
            }
        }
    }

    private void showFingerprintButton() {
        // The icon is shown only when all four device checks pass. Otherwise it keeps the
        // visibility it has in the layout.
        if (fingerPrintObject != null && fingerPrintObject.isMarshmallowOrLater()
                && fingerPrintObject.hasFingerprintPermission()
                && fingerPrintObject.isHardwareDetected()
                && fingerPrintObject.hasEnrolledFingerprints())
            fingerprintIcon.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void PasswordChangedSucess(PasswordChangedEvent passwordChangedEvent) {
        SharedPreferenceHelper.putBoolean(appContext, "fingerprint_saved", false);
        fingerprintIcon.setVisibility(View.GONE);
    }

    private void loadFeatureFlags() {
        // Each flag is true only when the stored service order for its code equals 1. Any other
        // value, including a missing service, disables the feature.
        isAccountFeatureEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L700") == 1; //disable / enable account
        deviceRegistrationAllowed = DatabaseHelper.getServiceOrderByCode(realm, "L726") == 1; //disable / enable device registration
        forgetPasswordAllowed = DatabaseHelper.getServiceOrderByCode(realm, "L710") == 1; //disable / enable forget password
    }

    /**
     * Reloads the stored agent and compares the typed mobile with it. When they differ, the saved
     * fingerprint flag is cleared and the "sc" entry removed, so the new user cannot sign in with
     * the previous user's saved data.
     */
    private void clearSavedCredentialsIfChanged() {
        if (agent != null) {
            loadAgent();
            if (!mobileInput.getText().toString().matches(agent.getMobileNoText())) {
                SharedPreferenceHelper.putBoolean(this, "fingerprint_saved", false);
                SharedPreferenceHelper.remove(this, "sc");
            }
        }
    }


    /**
     * Authentication starts before the dialog is shown. Its success comes back as a
     * FingerPrintEvent handled by FingerPrintSucess, which dismisses this dialog. Cancel only
     * closes the dialog.
     */
    private void showFingerprintDialog() {
        if (fingerPrintObject != null) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.dialog_finger_print, null);
            TextView tv_enter_finger = layout.findViewById(R.id.tv_message);
            tv_enter_finger.setText(getString(R.string.tv_enter_fingerprint));
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(appContext, R.style.AlertDialogStyle);
            builder.setCancelable(false);
            builder.setView(layout)
                    .setTitle(getString(R.string.cp_enter_fingerprint))
                    .setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
            fingerPrintObject.authenticate();
            alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * Checks only whether the "device_token" key exists, not what it holds.
     */
    public boolean isDeviceRegistered() {
        return SharedPreferenceHelper.contains2(this, "device_token");
    }

    /**
     * Result 4008 asks for confirmation and then registers this device with the same credentials.
     * Every other result goes to the shared error dialog.
     */
    public void handleLoginError(String msg, int result) {
        if (result == 4008)
            CommonMethods.showConfirmDialog(appContext, getString(R.string.msg_device_register), getString(R.string.msg_change_account_device), new DialogInterface.OnClickListener () {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    registerDevice(mobile, password);
                }
            });
        else
            CommonMethods.showErrorDialog(result, msg, getString(R.string.err_login), this, isLocked);
    }

    private void clearErrors() {
        mobileLayout.setError(null);
        passwordLayout.setError(null);

    }

    /**
     * Callers pass (false, true) when a request starts and (true, false) when it ends, so the
     * button and the progress bar swap places.
     */
    public void setLoadingState(boolean loadButton, boolean loadProgress) {
        if (loadButton)
            signInButton.setVisibility(View.VISIBLE);
        else
            signInButton.setVisibility(View.GONE);
        if (loadProgress)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);
    }

    private void hideForgetPasswordIfDisabled() {
        if (!forgetPasswordAllowed)
            forgetPasswordLabel.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity. Clearing the static
        // dialog releases it along with its context.
        EventBus.getDefault().unregister(this);
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Subscribe(sticky = true)
    public void permissionGranted(PermissionsGrantedEvent permissionsGrantedEvent) {
        // Registration resumes only for the phone-id permission and only when registration was the
        // pending step. Any other grant is just consumed.
        if (permissionsGrantedEvent.getRequestCode() == PermissionsGrantedEvent.PermissionCode.READ_PHONE_IMEI_CODE.getCode()) {
            if (loginStep.matches("device Registration"))
                registerDevice(mobile, password);
        }
        // The sticky event is removed after handling, so the next registration does not deliver it
        // again.
        EventBus.getDefault().removeStickyEvent(permissionsGrantedEvent);
    }
    @Subscribe(sticky = true)
    public void verificationDone(VerificationDoneEvent verificationDoneEvent) {
        // A successful verification continues straight to login. A failed one just restores the
        // sign-in button. The event is then removed so it is not replayed.
        if (verificationDoneEvent.isDone()) {
            loginStep = "login";
            login();
        } else
            setLoadingState(true, false);
        EventBus.getDefault().removeStickyEvent(verificationDoneEvent);
    }

}
