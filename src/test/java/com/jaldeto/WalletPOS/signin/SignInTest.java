/*
 * Runs sign-in end to end from the splash screen against the local wallet server through AppRun.
 * It covers first sign-in with device registration, re-registration after another device took the
 * account, forgotten password, session timeout, log-out, lockout, a suspended account, an
 * empty-mobile check and a wrong OTP. Most tests submit the login form, idle until an activity
 * starts or a dialog answers, then follow to the next activity. OTPs and SMS texts come from what
 * the server recorded. registerOnOtherDevice acts as a second phone by posting to the server's
 * token and registration endpoints directly.
 */
package com.jaldeto.WalletPOS.signin;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.ChangePassAndPin.ChangePassActivity;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.Verfy.VerificationCodeActivity;
import com.jaldeto.WalletPOS.Application.Activities.Login.LoginActivity;
import com.jaldeto.WalletPOS.Application.Activities.Main.MainActivity;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.Utilities.local.AgentLocalHelper;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.kozhevin.signverification.JNIHelperWallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import io.realm.Realm;
import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sign-in from SplashActivity against the local wallet server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignInTest {
    /**
     * After signInMerchant, the stored agent must carry this mobile, which also keys the OTP
     * lookups.
     */
    private static final String MERCHANT = "771000001";

    @Test
    public void signInRegistersDeviceSavesAgentAndAccountsAndOpensMain() {
        Activity main = AppRun.signInMerchant();
        assertTrue(main instanceof MainActivity);
        assertEquals(MERCHANT, AgentLocalHelper.loadAgent().getMobileNoText());
        // A stored device token shows that the registration step finished.
        assertFalse(SharedPreferenceHelper.getString2(main, "device_token", "").isEmpty());
        Realm realm = DatabaseHelper.openRealm();
        // Three wallet accounts are expected, as the server returns them for this merchant.
        assertEquals(3, DatabaseHelper.getWalletAccounts(realm).size());
        assertTrue(DatabaseHelper.getServices(realm).size() > 0);
        realm.close();
        // the server consumed the OTP it sent for the registration
        assertNull(AppRun.server.lastOtp(MERCHANT));
    }

    @Test
    public void accountRegisteredOnAnotherDeviceOffersReRegistrationWithOtp() throws Exception {
        AppRun.signInMerchant();
        // The second device registers after the first sign-in, so the next login from this phone
        // finds the account tied elsewhere and shows the change-device dialog.
        registerOnOtherDevice(MERCHANT, "Wallet@123");
        Activity login = AppRun.startFromSplash();
        AppRun.submitLogin(login, MERCHANT, "Wallet@123");
        AppRun.idleUntil(() -> AppRun.dialogText().contains(login.getString(R.string.msg_change_account_device)));
        // Accepting the dialog leads to the verification screen; the OTP entered there is the
        // latest one the server recorded for this mobile.
        AppRun.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppRun.idleUntil(AppRun::started);
        Activity verification = AppRun.follow(login);
        assertTrue(verification instanceof VerificationCodeActivity);
        AppRun.enterOtp(verification, AppRun.server.lastOtp(MERCHANT));
        AppRun.idleUntil(AppRun::started);
        assertTrue(AppRun.follow(verification) instanceof MainActivity);
    }

    @Test
    public void forgotPasswordWithPinAndOtpSendsTemporaryPassword() {
        String mobile = "771000091";
        AppRun.signIn(mobile, "Reset@123");
        LoginActivity login = (LoginActivity) AppRun.startFromSplash();
        login.findViewById(R.id.tv_forget_password).performClick();
        AppRun.idle(0);
        // The forgotten-password form is a DialogFragment shown under the tag "dialog", and its
        // fields are reached through the fragment's view.
        View form = ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
        ((EditText) form.findViewById(R.id.ed_cutomer_mobile)).setText(mobile);
        ((EditText) form.findViewById(R.id.ed_pin)).setText("9191");
        // The mobile and PIN 9191 are submitted. The verification screen that opens must carry
        // activity_type_extra 1.
        form.findViewById(R.id.btn_confirm).performClick();
        AppRun.idleUntil(AppRun::started);
        Activity verification = AppRun.follow(login);
        assertEquals(1, verification.getIntent().getIntExtra("activity_type_extra", -1));
        AppRun.enterOtp(verification, AppRun.server.lastOtp(mobile));
        // After a correct OTP the verification screen finishes instead of opening another screen,
        // and the server sends the temporary password by SMS.
        AppRun.idleUntil(verification::isFinishing);
        assertTrue(verification.isFinishing());
        String sms = AppRun.server.lastSms(mobile);
        assertTrue(sms, sms.startsWith("Your temporary password is "));
        // the temporary password signs in, and the app asks for a new one
        Activity again = AppRun.startFromSplash();
        // The password is whatever follows the fixed SMS prefix; signing in with it must lead to
        // ChangePassActivity rather than MainActivity.
        AppRun.submitLogin(again, mobile, sms.substring("Your temporary password is ".length()));
        AppRun.idleUntil(AppRun::started);
        assertTrue(AppRun.follow(again) instanceof ChangePassActivity);
    }

    @Test
    public void inactivityEndsSessionAndClearsTypedPassword() {
        Activity main = AppRun.signInMerchant();
        // After sign-in, the session time stored in preferences must be 300.
        assertEquals(300, SharedPreferenceHelper.getInt2(main, "session_time", 0));
        App.sLastInteractionTime = App.sTimerTime; // the idle counter has reached the session time
        // The expired counter is checked on the next touch, so one ACTION_DOWN is enough to finish
        // MainActivity and show the session-end toast.
        main.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(main.isFinishing());
        assertEquals(main.getString(R.string.err_session_end), ShadowToast.getTextOfLatestToast());

        LoginActivity login = (LoginActivity) AppRun.startFromSplash();
        login.passwordInput.setText("Wallet@123");
        // On the login screen, the same expired counter clears the typed password and shows the
        // session-end message in a dialog with no touch at all, so the test idles until the field
        // is empty.
        App.sLastInteractionTime = App.sTimerTime;
        AppRun.idleUntil(() -> login.passwordInput.getText().length() == 0);
        assertEquals("", login.passwordInput.getText().toString());
        assertTrue(AppRun.dialogText().contains(login.getString(R.string.err_session_end)));
    }

    @Test
    public void logOutFromMoreReturnsToLogin() {
        MainActivity main = (MainActivity) AppRun.signInMerchant();
        View bar = main.findViewById(R.id.sbb_main);
        long t = SystemClock.uptimeMillis();
        // A down/up pair one pixel inside the bottom bar's right edge taps its rightmost item;
        // after idling, the log-out row must be visible.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth() - 1, 1, 0));
        AppRun.idle(0);
        View logOut = main.findViewById(R.id.ll_log_out);
        assertTrue(logOut.isShown());
        logOut.performClick();
        // Log-out asks for confirmation; the positive button must finish MainActivity and lead to
        // LoginActivity.
        AppRun.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
        assertTrue(AppRun.follow(main) instanceof LoginActivity);
    }

    @Test
    public void wrongPasswordRefusedAndAccountLockedAfterRepeatedFailures() {
        String mobile = "771000092";
        Activity login = AppRun.startFromSplash();
        // Each attempt waits for the sign-in button to reappear, which marks the end of the
        // request. Only the first attempt checks the wrong-password message and the cleared
        // password field; after the sixth the suspended message shows.
        for (int attempt = 1; attempt <= 6; attempt++) {
            AppRun.submitLogin(login, mobile, "Wrong@999");
            AppRun.idleUntil(() -> login.findViewById(R.id.btn_sign_in).isShown());
            if (attempt == 1) {
                assertTrue(AppRun.dialogText().contains(login.getString(R.string.msg_user_pass_not_correct)));
                assertEquals("", ((EditText) login.findViewById(R.id.et_password)).getText().toString());
            }
        }
        assertTrue(AppRun.dialogText().contains(login.getString(R.string.err_account_suspended)));
        // locked on the server: the right password is refused too
        AppRun.submitLogin(login, mobile, "Lock@1234");
        AppRun.idleUntil(() -> login.findViewById(R.id.btn_sign_in).isShown());
        assertTrue(AppRun.dialogText().contains(login.getString(R.string.err_account_suspended)));
        assertFalse(AppRun.started());
    }

    @Test
    public void frozenAccountIsToldItIsSuspended() {
        Activity login = AppRun.startFromSplash();
        AppRun.submitLogin(login, "771000007", "Super@789");
        AppRun.idleUntil(AppRun::started);
        AppRun.enterOtp(AppRun.follow(login), AppRun.server.lastOtp("771000007")); // the device is registered, then Login refuses
        AppRun.idleUntil(AppRun::answered);
        // The message is compared as the server's literal text, not as a string resource.
        assertTrue(AppRun.dialogText(), AppRun.dialogText().contains("The account is suspended."));
        assertFalse(AppRun.started());
    }

    @Test
    public void emptyMobileIsCheckedBeforeAnyCall() {
        Activity login = AppRun.startFromSplash();
        AppRun.submitLogin(login, "", "Wallet@123");
        // The error is set on the TextInputLayout, not on the EditText inside it.
        assertEquals(login.getString(R.string.msg_enter_mob_num), ((TextInputLayout) login.findViewById(R.id.til_user_mobile)).getError().toString());
        // no token request started: the button stays and no progress shows
        assertTrue(login.findViewById(R.id.btn_sign_in).isShown());
        assertFalse(login.findViewById(R.id.login_progressBar).isShown());
    }

    @Test
    public void wrongOtpIsRefusedAndDeviceStaysUnregistered() {
        String mobile = "771000004";
        Activity login = AppRun.startFromSplash();
        AppRun.submitLogin(login, mobile, "Agent@123");
        AppRun.idleUntil(AppRun::started);
        Activity verification = AppRun.follow(login);
        assertTrue(verification instanceof VerificationCodeActivity);
        String otp = AppRun.server.lastOtp(mobile);
        // Any code other than the issued OTP will do; using 111111 when the OTP is 000000 keeps
        // the entered code wrong.
        AppRun.enterOtp(verification, otp.equals("000000") ? "111111" : "000000");
        AppRun.idleUntil(AppRun::answered);
        assertFalse(verification.isFinishing());
        // A refused OTP keeps the screen open, stores no device token and leaves the issued OTP on
        // the server, unlike the successful path where the server consumes it.
        assertFalse(SharedPreferenceHelper.contains2(verification, "device_token"));
        assertEquals(otp, AppRun.server.lastOtp(mobile));
    }

    /** Another phone registers the account: token, reqDeviceRegistration and comDeviceRegistration over HTTP. */
    private static void registerOnOtherDevice(String mobile, String password) throws Exception {
        // The four &-separated parts of GetServiceData(7) are used, in order, as grant type,
        // scope, client id and client secret in the token form.
        String[] client = new JNIHelperWallet().GetServiceData(7).split("&");
        // Only the password is URL-encoded; the other values go into the form as they are.
        String form = "grant_type=" + client[0] + "&username=" + mobile + "&password=" + URLEncoder.encode(password, "UTF-8")
                + "&scope=" + client[1] + "&client_id=" + client[2] + "&client_secret=" + client[3];
        // The regex keeps only the access_token value; if it does not match, replaceAll returns
        // the whole reply unchanged.
        String token = post("/api/oauth/token", form, null).replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1");
        // Both registration calls share a body with the mobile and a fixed serial for the other
        // phone; the second adds the OTP the server issued for the first.
        String body = "{\"agentMobile\":\"" + mobile + "\",\"custIMEI\":\"other-phone-serial\"";
        post("/SBWM/Interfaces/Merchant/reqDeviceRegistration", body + "}", token);
        post("/SBWM/Interfaces/Merchant/comDeviceRegistration", body + ",\"otpcode\":\"" + AppRun.server.lastOtp(mobile) + "\"}", token);
    }

    private static String post(String path, String body, String token) throws Exception {
        // The request goes over loopback to the port AppRun.server reports.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + AppRun.server.port() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        // Without a token this is a form post for the OAuth token. With a token the body is JSON,
        // sent with a bearer Authorization header and a tokenid header from GetServiceData(8).
        http.setRequestProperty("Content-Type", token == null ? "application/x-www-form-urlencoded" : "application/json");
        if (token != null) {
            http.setRequestProperty("Authorization", "bearer " + token);
            http.setRequestProperty("tokenid", new JNIHelperWallet().GetServiceData(8));
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // A non-200 status fails the test. A 200 reply passes only if it has no ErrorNo field or
        // contains the text "ErrorNo":0.
        assertEquals(200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(reply, !reply.contains("\"ErrorNo\":") || reply.contains("\"ErrorNo\":0"));
            return reply;
        }
    }
}
