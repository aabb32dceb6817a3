/*
 * Exercises the More tab's settings and the forced first-login changes, checking both the device's
 * shared preferences and what AppRun.server stores per account. AGENT carries the settings,
 * fingerprint and PIN tests. PASS_AGENT alone has its password changed, so AGENT can keep signing
 * in with Change@72. FIRST is an account whose login is routed through password and PIN change
 * before main. Many steps wait with AppRun.idleUntil on a started screen, an answer or a stored
 * value, because the replies arrive asynchronously.
 */
package com.jaldeto.WalletPOS.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.ChangePassAndPin.ChangePassActivity;
import com.jaldeto.WalletPOS.Application.Activities.ChangePassAndPin.ChangePinActivity;
import com.jaldeto.WalletPOS.Application.Activities.Login.LoginActivity;
import com.jaldeto.WalletPOS.Application.Activities.Main.MainActivity;
import com.jaldeto.WalletPOS.Application.Activities.Privacy.PrivacyActivity;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.Verfy.VerificationCodeActivity;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings of the More tab and the forced change at first login. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsTest {
    private static final String AGENT = "771000072";
    private static final String PASS_AGENT = "771000071";
    private static final String FIRST = "771000075";
    /**
     * The old, new and confirm fields in that order; the PIN and password dialogs use the same
     * ids.
     */
    private static final int[] PASS_FIELDS = {R.id.old_password, R.id.ed_new_password, R.id.ed_confirm_new_password};

    /**
     * An absent key reads as "", so the waits below stay false until the value is saved.
     */
    private static String pref(String key) {
        return SharedPreferenceHelper.getString2(RuntimeEnvironment.getApplication(), key, "");
    }

    @Test
    public void smsLanguageEnglishIsSavedOnServerAndDevice() {
        Activity main = AppRun.signIn(AGENT, "Change@72");
        Settings.tapMore(main, R.id.ll_sms_language);
        Settings.shown(main, "dialog").findViewById(R.id.tv_english).performClick();
        // The preference is written only after the server has answered, hence the wait.
        AppRun.idleUntil(() -> "en".equals(pref("notification_language")));
        assertEquals("en", pref("notification_language"));
        // The server keeps the English SMS choice as "2" under "notify".
        assertEquals("2", AppRun.server.setting(AGENT, "notify"));
    }

    @Test
    public void otpConfirmationMethodIsSavedOnServerAndDevice() {
        Activity main = AppRun.signIn(AGENT, "Change@72");
        Settings.tapMore(main, R.id.ll_confirm_method);
        Settings.shown(main, "dialog").findViewById(R.id.tv_otp).performClick();
        // Besides the preference, the static App.sVerificationMethod must hold the OTP key, and
        // the server's "authType" becomes "2".
        AppRun.idleUntil(() -> SharedPreferenceHelper.otpKey.equals(pref("verification_method")));
        assertEquals(SharedPreferenceHelper.otpKey, App.sVerificationMethod);
        assertEquals("2", AppRun.server.setting(AGENT, "authType"));
    }

    @Test
    public void fingerprintTurnedOnSignsInFromLoginAndTurnedOffHidesIt() {
        AppRun.server(); // the keystore before the app, then a phone with one enrolled finger; the app in Arabic, its default
        // The permission, detected hardware and one enrolled fingerprint are what make privacy
        // show the fingerprint row.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        // The first switch turns fingerprint sign-in on, so the login screen shows its icon.
        Activity login = switchFingerprintAndLogOut(AppRun.signIn(AGENT, "Change@72"), sensor);
        assertTrue(login.findViewById(R.id.iv_fingerprint).isShown());
        login.findViewById(R.id.iv_fingerprint).performClick();
        // A successful scan signs in with no password typed; the wait ends when a screen has been
        // started.
        sensor.authenticationSucceeds();
        AppRun.idleUntil(AppRun::started);
        Activity main = AppRun.follow(login);
        assertTrue(main.toString(), main instanceof MainActivity);
        // A second switch turns it off, and the next login screen hides the icon.
        assertFalse(switchFingerprintAndLogOut(main, sensor).findViewById(R.id.iv_fingerprint).isShown());
    }

    /** Taps the fingerprint row of privacy with a scan (turning it on or off), logs out and returns the login screen. */
    private static Activity switchFingerprintAndLogOut(Activity main, ShadowFingerprintManager sensor) {
        Settings.tapMore(main, R.id.ll_privacy);
        Activity privacy = AppRun.follow(main);
        assertTrue(privacy.findViewById(R.id.ll_finger_print).isShown());
        // Tapping the row asks for a scan; the simulated success is what toggles the setting.
        privacy.findViewById(R.id.rl_finger_print).performClick();
        sensor.authenticationSucceeds();
        AppRun.idle(0);
        // Privacy is finished so that the following More-tab tap and logout dialog act on main.
        privacy.finish();
        Settings.tapMore(main, R.id.ll_log_out);
        // Logout asks for confirmation; the positive button logs out and starts the login screen.
        AppRun.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Activity login = AppRun.follow(main);
        assertTrue(login.toString(), login instanceof LoginActivity);
        // the finished screens end, as on a device: else the first login screen also answers the scan
        for (Activity done : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (done.isFinishing()) {
                // Pause, stop and destroy are called in the order a device would use.
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(done);
                InstrumentationRegistry.getInstrumentation().callActivityOnStop(done);
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(done);
            }
        }
        return login;
    }

    @Test
    public void changedPinNeedsTheSmsCodeAndIsKeptByServer() {
        Activity signedIn = AppRun.signIn(AGENT, "Change@72");
        Settings.tapMore(signedIn, R.id.ll_pin_code);
        // The PIN change flow begins on a new main screen; the dialog is read from that one.
        Activity main = AppRun.turn(signedIn); // the dialog comes back, still for the PIN
        View dialog = Settings.shown(main, "dialog");
        // The current PIN is read from the server, so the test does not depend on the seeded
        // value.
        Settings.type(dialog, PASS_FIELDS, AppRun.server.setting(AGENT, "pin"), "4321", "4321");
        dialog.findViewById(R.id.btn_changepassword).performClick();
        AppRun.idleUntil(AppRun::started);
        Activity verification = AppRun.follow(main);
        assertTrue(verification instanceof VerificationCodeActivity);
        // The change is kept only after the code last sent to AGENT is entered on the verification
        // screen.
        AppRun.enterOtp(verification, AppRun.server.lastOtp(AGENT));
        AppRun.idleUntil(() -> "4321".equals(AppRun.server.setting(AGENT, "pin")));
        assertEquals("4321", AppRun.server.setting(AGENT, "pin"));
    }

    @Test
    public void changePinWithWrongOldPinIsRefused() {
        Activity main = AppRun.signIn(AGENT, "Change@72");
        Settings.tapMore(main, R.id.ll_pin_code);
        View dialog = Settings.shown(main, "dialog");
        String pin = AppRun.server.setting(AGENT, "pin");
        // "9999" is taken as the wrong old PIN. The code step still runs, and the refusal comes as
        // a dialog after it.
        Settings.type(dialog, PASS_FIELDS, "9999", "4321", "4321");
        dialog.findViewById(R.id.btn_changepassword).performClick();
        AppRun.idleUntil(AppRun::started);
        AppRun.enterOtp(AppRun.follow(main), AppRun.server.lastOtp(AGENT));
        AppRun.idleUntil(AppRun::answered);
        assertTrue(AppRun.dialogText().length() > 0);
        // The server's PIN is unchanged after the refusal.
        assertEquals(pin, AppRun.server.setting(AGENT, "pin"));
    }

    @Test
    public void changedPasswordSignsInAndOldOneIsRefused() {
        Activity main = AppRun.signIn(PASS_AGENT, "Change@71");
        Settings.tapMore(main, R.id.ll_privacy);
        Activity privacy = AppRun.follow(main);
        assertTrue(privacy instanceof PrivacyActivity);
        privacy.findViewById(R.id.rl_change_pass).performClick();
        AppRun.idle(0);
        View dialog = Settings.shown(privacy, "dialog");
        Settings.type(dialog, PASS_FIELDS, "Change@71", "Change@171", "Change@171");
        dialog.findViewById(R.id.btn_changepassword).performClick();
        AppRun.idleUntil(() -> "Change@171".equals(AppRun.server.setting(PASS_AGENT, "password")));
        assertEquals("Change@171", AppRun.server.setting(PASS_AGENT, "password"));

        // The new password signs in to main.
        assertTrue(AppRun.signIn(PASS_AGENT, "Change@171") instanceof MainActivity);
        Activity login = AppRun.startFromSplash();
        AppRun.submitLogin(login, PASS_AGENT, "Change@71");
        AppRun.idleUntil(AppRun::answered);
        // After the server answers the old password, no screen has been started, so the login
        // stays where it is.
        assertTrue(login.getClass().getSimpleName(), !AppRun.started());
    }

    @Test
    public void mismatchedNewPasswordsAreCheckedBeforeAnyCall() {
        Activity main = AppRun.signIn(AGENT, "Change@72");
        Settings.tapMore(main, R.id.ll_privacy);
        Activity privacy = AppRun.follow(main);
        privacy.findViewById(R.id.rl_change_pass).performClick();
        AppRun.idle(0);
        View dialog = Settings.shown(privacy, "dialog");
        Settings.type(dialog, PASS_FIELDS, "Change@72", "Change@456", "Change@789");
        // The mismatch is caught on the dialog: the confirm field's layout shows the error, and
        // the server's password stays Change@72.
        dialog.findViewById(R.id.btn_changepassword).performClick();
        AppRun.idle(500);
        assertEquals(privacy.getString(R.string.msg_not_equal_new_password),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) dialog.findViewById(R.id.til_confirm_new_password)).getError()));
        assertEquals("Change@72", AppRun.server.setting(AGENT, "password"));
    }

    @Test
    public void firstLoginChangesPasswordThenPinBeforeMain() {
        Activity login = AppRun.startFromSplash();
        AppRun.submitLogin(login, FIRST, "Temp@175");
        AppRun.idleUntil(AppRun::started);
        Activity next = AppRun.follow(login);
        // A verification code step may come first; when it does, the code is entered and the next
        // screen followed, so both routes reach the password change.
        if (next instanceof VerificationCodeActivity) {
            AppRun.enterOtp(next, AppRun.server.lastOtp(FIRST));
            AppRun.idleUntil(AppRun::started);
            next = AppRun.follow(next);
        }
        assertTrue(next.toString(), next instanceof ChangePassActivity);
        Settings.type(next.getWindow().getDecorView(), new int[]{R.id.et_password, R.id.et_new_password, R.id.et_confirm_new_password},
                "Temp@175", "Fresh@123", "Fresh@123");
        next.findViewById(R.id.btn_save).performClick();
        AppRun.idleUntil(AppRun::started);
        Activity pin = AppRun.follow(next);
        assertTrue(pin + AppRun.dialogText(), pin instanceof ChangePinActivity);
        // 7575 is the account's current PIN, which must be typed as the old one.
        Settings.type(pin.getWindow().getDecorView(), new int[]{R.id.et_pin, R.id.et_new_pin, R.id.et_confirm_new_pin}, "7575", "1590", "1590");
        pin.findViewById(R.id.btn_save).performClick();
        AppRun.idleUntil(AppRun::started);
        assertTrue(AppRun.dialogText(), AppRun.follow(pin) instanceof MainActivity);
        assertEquals("Fresh@123", AppRun.server.setting(FIRST, "password"));
        assertEquals("1590", AppRun.server.setting(FIRST, "pin"));
        // Both flags must read "0" once the password and PIN have been changed; the concatenation
        // checks them together.
        assertEquals("00", AppRun.server.setting(FIRST, "passFlag") + AppRun.server.setting(FIRST, "pinFlag"));
    }
}
