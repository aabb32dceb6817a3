package com.jaldeto.WalletPOS;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.jaldeto.WalletPOS.Application.Activities.Fragment.Verfy.VerificationCodeActivity;
import com.jaldeto.WalletPOS.Application.Activities.Login.LoginActivity;
import com.jaldeto.WalletPOS.Application.Activities.Main.MainActivity;
import com.jaldeto.WalletPOS.Application.Activities.Splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.keystore.AndroidKeyStoreProvider;
import shamil.bank.yemen.bahrain.wallet.pos.R;
import stubs.server.WalletServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the local wallet server and the app from SplashActivity, as the tests and StartApp do. The
 * Android Keystore stand-in is registered before the (lazy) application is created, as a device has
 * it before any app starts.
 */
public final class AppRun {
    public static WalletServer server;

    private AppRun() {
    }

    /** The local server on a loopback port; JNIHelperWallet's settings read wallet.port. */
    public static WalletServer server() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            // a device's runtime has one; without it Crashlytics ends the JVM on a background error
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
        if (server == null) {
            server = WalletServer.start(0);
            System.setProperty("wallet.port", String.valueOf(server.port()));
        }
        AndroidKeyStoreProvider.install();
        endEarlierApps(RuntimeEnvironment.getApplication());
        // The user allows the phone-state permission that device registration asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        return server;
    }

    /**
     * Lets a new second start, as it does between two operations of a user: the app numbers its requests
     * (PRN) by the second and the server refuses a number that an operation has used.
     */
    public static void nextSecond() {
        long second = System.currentTimeMillis() / 1000;
        AppRun.idleUntil(() -> System.currentTimeMillis() / 1000 > second);
    }

    private static Object currentApp;

    /**
     * Each test's app is a new process on a device, but here the earlier apps' endless inactivity
     * threads (App.startUserInactivityDetectThread) go on counting into the shared idle time: end all
     * but the newest when a new app starts.
     */
    @SuppressWarnings({"deprecation", "removal"})
    private static void endEarlierApps(Object app) {
        if (app == currentApp) {
            return;
        }
        currentApp = app;
        // EventBus.getDefault() outlives the app in this JVM; a new app (each test) gets a new bus, as a
        // new process would, so screens of an earlier test don't answer this test's events.
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // so is the app's cached HTTP client with the headers of an earlier test's session
            java.lang.reflect.Field api = com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager.class.getDeclaredField("apiService");
            api.setAccessible(true);
            api.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // requests are numbered by the second (PRN: mobile + unix seconds) and the server refuses a
        // repeated one; the splash's wait is virtual here, so let a new second start as on a device
        try {
            Thread.sleep(1005 - System.currentTimeMillis() % 1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        java.util.List<Thread> counters = new java.util.ArrayList<>();
        for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : e.getValue()) {
                if (frame.getClassName().startsWith("com.jaldeto.WalletPOS.Application.App$")) {
                    counters.add(e.getKey());
                    break;
                }
            }
        }
        counters.sort(java.util.Comparator.comparingLong(Thread::getId));
        for (Thread old : counters.subList(0, Math.max(0, counters.size() - 1))) {
            try {
                old.stop();
            } catch (UnsupportedOperationException e) {
                old.interrupt();
            }
        }
    }

    /** Launches SplashActivity, waits out its animation and opens the screen that it starts. */
    public static Activity startFromSplash() {
        server();
        // a new start of the app: no idle time counted yet
        com.jaldeto.WalletPOS.Application.App.sLastInteractionTime = 0;
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(2600);
        return follow(splash.get());
    }

    /** Opens the activity that {@code from} started last, resumed and visible. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            System.out.println("system screen asked for: " + next);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            return from;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            idle(0);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for the given time, and what the server's replies post to it. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, waiting in real time for the server's replies, until {@code done} holds (20 s at most). */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        idle(0);
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            idle(0);
        }
    }

    /** True once a screen has started another app activity that follow() has not opened yet (system screens are passed over). */
    public static boolean started() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            System.out.println("system screen asked for: " + next);
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        }
        return next != null;
    }

    /** Types the mobile and password on the login screen and taps sign in. */
    public static void submitLogin(Activity login, String mobile, String password) {
        ((EditText) login.findViewById(R.id.et_user_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
    }

    /** Types the OTP that the server sent to {@code mobile} into the verification screen (it submits at six digits). */
    public static void enterOtp(Activity verification, String otp) {
        ((EditText) verification.findViewById(R.id.pv_verf_code)).setText(otp);
    }

    /**
     * Signs in from SplashActivity through the app's own screens: login, and the device registration
     * OTP screen when the server asks for it (the OTP an SMS would bring). Returns MainActivity.
     */
    public static Activity signIn(String mobile, String password) {
        Activity login = startFromSplash();
        if (!(login instanceof LoginActivity)) {
            throw new IllegalStateException("not on the login screen: " + login);
        }
        submitLogin(login, mobile, password);
        idleUntil(AppRun::started);
        Activity next = follow(login);
        if (next instanceof VerificationCodeActivity) {
            enterOtp(next, server.lastOtp(mobile));
            idleUntil(AppRun::started);
            next = follow(next);
        }
        if (!(next instanceof MainActivity)) {
            throw new IllegalStateException("sign-in did not reach MainActivity: " + next + " " + dialogText());
        }
        return next;
    }

    /** Signs in as the seed merchant 771000001. */
    public static Activity signInMerchant() {
        return signIn("771000001", "Wallet@123");
    }

    /**
     * Signs in as the seed merchant with Picasso's provider (declared in its library manifest) set up
     * first, as a device installs it with the app; Robolectric does not create it, and the screens
     * that load logos need it.
     */
    public static Activity signInMerchantWithPicasso() {
        server();
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        return signInMerchant();
    }

    /** Taps a view of {@code from} and opens the screen that the tap starts (after the server's reply, if any). */
    public static Activity open(Activity from, View view) {
        view.performClick();
        idleUntil(AppRun::started);
        return follow(from);
    }

    public static Activity open(Activity from, int id) {
        return open(from, from.findViewById(id));
    }

    /** Turns the device: {@code screen} is made anew from its saved state; returns the new screen. */
    public static Activity turn(Activity screen) {
        java.util.Collection<Activity> before = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED);
        screen.recreate();
        idle(0);
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (a.getClass() == screen.getClass() && !before.contains(a)) {
                return a;
            }
        }
        throw new IllegalStateException("not made anew: " + screen);
    }

    /** The texts shown by the dialog opened last (title, message, buttons), or "" when none is showing. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), text);
        return text.toString().trim();
    }

    /** True once a dialog other than the loading one (a ProgressDialog) shows text: the server has answered. */
    public static boolean answered() {
        return !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) && !dialogText().isEmpty();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Selects a currency in the currency spinner (spn_shamel_money_currency) under a view. */
    public static void pickCurrency(View root, String currency) {
        com.jaldeto.WalletPOS.Utilities.CustomViews.CurrencySpinner s = root.findViewById(R.id.spn_shamel_money_currency);
        for (int i = 0; i < s.getSpinner().getCount(); i++)
            if (((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel) s.getSpinner().getItemAtPosition(i)).getCurrencyText().equals(currency)) s.getSpinner().setSelection(i);
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE, ...) of the alert dialog opened last. */
    public static void clickDialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        idle(0);
    }
}
