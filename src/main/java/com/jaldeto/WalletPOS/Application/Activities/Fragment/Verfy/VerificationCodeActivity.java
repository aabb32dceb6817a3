/*
 * Collects a six-digit one-time code for the mobile number passed in intent extras and sends it on
 * to the flow chosen by the activity type. onCreate reads the extras, fills the sent-to label and
 * starts SMS User Consent listening. onStart registers a broadcast receiver whose callback
 * launches the consent screen, and the approved message is parsed into the pin field. A
 * full-length entry auto-clicks send, which checks it against any expected code and submits it.
 * Type 0 confirms device registration, type 1 completes a password reset, and every other type
 * posts a sticky VerificationDoneEvent and closes. A sticky VerificationReceivedEvent can also
 * fill the field while the activity is subscribed between onStart and onStop.
 */
package com.jaldeto.WalletPOS.Application.Activities.Fragment.Verfy;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.poovam.pinedittextfield.SquarePinField;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.EventBusModel.PasswordChangedEvent;
import com.jaldeto.WalletPOS.EventBusModel.VerificationDoneEvent;
import com.jaldeto.WalletPOS.EventBusModel.VerificationReceivedEvent;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.MySMSBroadcastReceiver;
import com.jaldeto.WalletPOS.Utilities.Prt;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class VerificationCodeActivity extends MyBaseActivity {

    private TextView timerText;
    private TextView sentToText;
    private SquarePinField codeField;
    private TextView resendText;
    private Button sendButton;
    /**
     * Governs both the auto-click in the text watcher and the length check in the send handler.
     */
    public final int codeLength = 6;
    /**
     * readIntentExtras overwrites this with null when the caller sends no code extra, and null
     * skips the match check in the send handler.
     */
    String expectedCode = "";

    // request extras
    String mobile;
    /**
     * Selects both the resend request and the submit path, and defaults to 0 when the extra is
     * absent.
     */
    int activityType;
    String pin;
    String password;

    /**
     * Device serial captured in onCreate; registerDevice returns without sending anything while it
     * is empty.
     */
    String deviceId;

    /**
     * Replaced by every initSmsReceiver call; onStop unregisters whichever instance the field
     * holds at that point.
     */
    MySMSBroadcastReceiver smsReceiver;
    /**
     * The test-mode clipboard copy in onCreate runs only while this is zero or negative.
     */
    int retryCount;

    /**
     * Registered as a field initializer so that it exists before the activity starts, as the
     * Activity Result API requires; it opens the consent screen carried by an SMS broadcast and
     * hands the result to onSmsResult.
     */
    ActivityResultLauncher<Intent> smsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onSmsResult
    );

    /**
     * Passes the permission decision to onPermissionResult.
     */
    private ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), this::onPermissionResult
    );

    /**
     * Builds a reset-completion request with the PIN encrypted against the encrypted device id and
     * returns early if that id is empty. On success it shows a confirmation, posts
     * PasswordChangedEvent for subscribers and finishes; on error it shows a dialog and keeps the
     * screen open.
     */
    private void resetPassword(String code) {

        String deviceId = getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        responseValid = false;
        progressEnabled = true;
        postRequest = CommonMethods.createRequest(agent.getIpcText(), mobile);
        String encryptedPin = Prt.encryptPin(pin, deviceId, true);
        postRequest.setAgentPin(encryptedPin);
        postRequest.setDestinationMobile(mobile);
        postRequest.setCustImei(deviceId);
        postRequest.setOtpCode(code);
        postRequest.setNewPass("");
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));

        // The stored token id, or an empty string if none is saved, is passed to getApi along with
        // the request flag.
        String serviceId = SharedPreferenceHelper.getString2(appContext, "token_id", "");
        // The call runs on a new thread, and callbacks come back on the main thread so they can
        // show dialogs and call finish.
        ServerRequestManager.getApi(false, serviceId).PassResetCom(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_change_password), 1) {
                    @Override
                    public void notifyError(String em, int errorCode) {
                        super.notifyError(em, errorCode);
                        CommonMethods.showErrorDialog(errorCode, em, getString(R.string.err_reset_pass), VerificationCodeActivity.this, isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        showOperationDialog(getString(R.string.msg_reset_password_done));
                        EventBus.getDefault().post(new PasswordChangedEvent());
                        finish();
                    }
                });
    }

    /**
     * The empty alternative lets the pattern match six digits anywhere in the message, so the
     * first run wins. For example, "code 482913 expires" gives 482913, and "ref 1234567" gives
     * 123456. Setting the text fires the watcher, which auto-clicks send.
     */
    private void extractCode(String message) {
        Pattern pattern = Pattern.compile("(|^)\\d{6}");
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()) {
            codeField.setText(matcher.group(0));
        }
    }

    private void onSmsResult(ActivityResult result) {
        // The message is read only when the user approved the consent screen and data came back;
        // otherwise the field stays empty for manual entry.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            String message = result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
            extractCode(message);
        }
    }

    /**
     * A grant registers the receiver with the SMS Retriever send permission; a denial still
     * registers through the compat path and shows a toast.
     */
    private void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            startSmsReceiver();
        } else {
            registerSmsReceiverCompat();
            Toast.makeText(this, "SMS permission is required to receive the SMS", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called from onStart, so each start creates and registers a fresh receiver that onStop later
     * unregisters.
     */
    private void startSmsRetrieval() {
        initSmsReceiver();
        registerSmsReceiverCompat();
    }

    private void startSmsRetriever() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        // A null sender means a message from any number can trigger the consent broadcast handled
        // by the receiver.
        client.startSmsUserConsent(null);
    }

    @Override
    public void loadData() {


        codeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires when the sixth character arrives, whether typed, pasted, set from an SMS
                // or set from a received event.
                if (s.toString().length() == codeLength) {
                    sendButton.performClick();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        resendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend reissues the original request for this flow; each type maps to its own
                // inherited request method.
                if (activityType == 0) {
                    registerDevice(mobile, password);

                } else if (activityType == 1) {
                    resetPassword(mobile, pin);

                } else if (activityType == 6) {
                    registerDeviceWithMobile(mobile);
                } else if (activityType == 7) {
                    registerDeviceWithPassword(mobile);
                } else if (activityType == 8) {
                    changePin(mobile, pin);
                } else if (activityType == 9) {
                    transferToUnregisteredMerchant();
                } else if (activityType == 10) {
                    transferToUnregisteredPos();
                } else if (activityType == 11) {
                    registerNewCustomer(mobile);
                } else if (activityType == 12) {
                    registerCustomer(mobile);
                } else if (activityType == 13) {
                    updateCustomerData(mobile);
                }


            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeField.getText().toString().trim();

                // Exactly six characters go to the match check, more than six clear the field, and
                // fewer are ignored. For example, with an expected code of 123456, typing 123457
                // clears the field.
                if (code.length() == codeLength) {
                    // A non-null expected code must equal the entry after trimming; an empty
                    // expected code can never equal a six-character entry, so the field is
                    // cleared.
                    if (expectedCode != null) {
                        if (expectedCode.trim().equals(code)) {
                            submitCode(code);
                        } else {
                            codeField.setText("");
                        }
                    } else {
                        submitCode(code);
                    }
                } else if (code.length() > codeLength) {
                    codeField.setText("");
                }
            }
        });
    }


    /**
     * Types 0 and 1 finish their server step here. Other types return the code through a sticky
     * event, so a subscriber that registers after this activity closes still receives it.
     */
    public void submitCode(String code) {
        if (activityType == 0) {
            registerDevice(code);
        } else if (activityType == 1) {
            resetPassword(code);
        } else {
            EventBus.getDefault().postSticky(new VerificationDoneEvent(true, code));
            finish();
        }
    }


    @Override
    protected void retryRequest(int requestCode, boolean isTask) {

    }

    /**
     * The listener launches the consent intent carried by the broadcast and ignores timeouts.
     */
    void initSmsReceiver() {
        smsReceiver = new MySMSBroadcastReceiver();
        smsReceiver.setListener(new MySMSBroadcastReceiver.SmsBroadcastReceiverListener() {
            @Override
            public void onSmsReceived(Intent intent) {
                smsLauncher.launch(intent);
            }

            @Override
            public void onTimeout() {
            }
        });
    }


    /**
     * Sends the OTP with the device serial and an empty first number to the device-registration
     * API. On success it saves the device token, posts VerificationDoneEvent with the token rather
     * than the code, and finishes. On error it posts a failed event before showing the dialog.
     */
    public void registerDevice(String code) {

        String deviceId = this.deviceId;
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        String PASMobileNum = "";
        postRequest = CommonMethods.createRequest(PASMobileNum, mobile);
        postRequest.setCustImei(deviceId);
        postRequest.setOtpCode(code);
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));
        String serviceId = SharedPreferenceHelper.getString2(appContext, "token_id", "");
        ServerRequestManager.getApi(false, serviceId).comDeviceRegistration(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String em, int errorCode) {
                        super.notifyError(em, errorCode);
                        EventBus.getDefault().post(new VerificationDoneEvent(false, ""));
                        CommonMethods.showErrorDialog(errorCode, em, getString(R.string.err_device_register), VerificationCodeActivity.this, isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        String token = response.getResponseObject().getToken().getDeviceToken();
                        saveDeviceToken(token);

                        EventBus.getDefault().post(new VerificationDoneEvent(true, token));
                        finish();
                    }
                });
    }

    /**
     * String extras that are missing become null, and a missing activity type becomes 0.
     */
    public void readIntentExtras() {
        Intent intent = getIntent();
        expectedCode = intent.getStringExtra("verification_code_extra");
        activityType = intent.getIntExtra("activity_type_extra", 0);
        mobile = intent.getStringExtra("mobile_extra");
        pin = intent.getStringExtra("pin_extra");
        password = intent.getStringExtra("pass_extra");
    }

    /**
     * Requiring the SMS Retriever send permission limits which senders the receiver accepts; any
     * exception falls back to the compat registration.
     */
    void startSmsReceiver() {
        try {
            initSmsReceiver();
            IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
        } catch (Exception e) {
            registerSmsReceiverCompat();
        }
    }

    /**
     * Receivers registered above API 33 are marked exported and only accept senders holding the
     * SMS Retriever send permission. If registration throws, it is retried with the not-exported
     * flag from API 26 on, where the flag overload exists.
     */
    void registerSmsReceiverCompat() {
        initSmsReceiver();
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU)
                registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED);
            else registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
        } catch (Exception e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(smsReceiver, filter, RECEIVER_NOT_EXPORTED);
            } else
                registerReceiver(smsReceiver, filter);
        }
    }


    /**
     * Appends the number after the label's existing text, and hides the label when the number is
     * null or empty.
     */
    public void showSentTo() {
        if (mobile != null) {
            if (!TextUtils.isEmpty(mobile)) {
                sentToText.setText(sentToText.getText().toString() + " " + mobile);
            } else {
                sentToText.setVisibility(View.GONE);
            }
        } else {
            sentToText.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the code the send handler matches against; in test mode the new code is also copied
     * to the clipboard.
     */
    public void setVerificationCode(String code) {
        expectedCode = code;
        if (App.sIsBahrainTest) {
            showTestCodeDelayed(code);
        }
    }

    /**
     * The no-argument Handler posts to the current thread's looper, so the copy runs on the main
     * thread after 200 ms; a null code copies nothing.
     */
    public void showTestCodeDelayed(String n) {
        if (n == null) return;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonMethods.copyToClipboard(appContext, getString(R.string.cp_verification_code), n);
            }
        }, 200);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    public void initViews() {
        timerText = (TextView) findViewById(R.id.tv_textTimer);
        sentToText = (TextView) findViewById(R.id.tv_sent_to);
        codeField = (SquarePinField) findViewById(R.id.pv_verf_code);
        resendText = (TextView) findViewById(R.id.tv_resend);
        sendButton = (Button) findViewById(R.id.btn_send);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithBack(getString(R.string.scr_verify_phone), true, getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorGray));

        // The extras must be read first, because showSentTo and the test-code copy depend on
        // mobile and expectedCode.
        readIntentExtras();
        showSentTo();
        if (App.sIsBahrainTest && retryCount <= 0)
            showTestCodeDelayed(expectedCode);

        // Captured before any submission, since registerDevice returns early when this is empty.
        deviceId = getDeviceSerial();

        // Consent listening starts once per creation, while the receiver is registered in onStart.
        startSmsRetriever();
    }


    @Override
    protected void onStart() {
        super.onStart();
        startSmsRetrieval();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Undoes both registrations made in onStart, so no SMS or event reaches a stopped screen.
        unregisterReceiver(smsReceiver);
        EventBus.getDefault().unregister(this);


    }

    /**
     * Because the subscription is sticky, a code posted before registration is delivered as soon
     * as onStart registers; removing the event afterwards stops it from being delivered again.
     */
    @Subscribe(sticky = true)
    public void verReceivedDone(VerificationReceivedEvent event) {
        codeField.setText(event.getCode());
        EventBus.getDefault().removeStickyEvent(event);
    }
}
