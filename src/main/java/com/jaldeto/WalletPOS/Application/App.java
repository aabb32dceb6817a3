/*
 * Sets up process-wide state when the process starts: Realm, locale, server URL tables, mobile
 * number length, the TLS provider, Crashlytics and, in debuggable builds, Stetho. Static fields
 * share this state with other classes, chiefly the current activity, the session timeout and the
 * inactivity counter. A background thread ticks about every 100 ms, adding to sLastInteractionTime
 * while both inactivity flags are set, and posts chckToDltPss to the current activity's UI thread.
 * Once the counter reaches sTimerTime, that method shows a session-end dialog and clears the lock
 * screen's password. A process lifecycle observer also clears that password when the app returns
 * to the foreground while locked.
 */
package com.jaldeto.WalletPOS.Application;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.facebook.stetho.Stetho;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kozhevin.signverification.JNIHelperWallet;
import com.uphyca.stetho_realm.RealmInspectorModulesProvider;
import com.jaldeto.WalletPOS.Application.Activities.Login.LoginActivity;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import io.realm.Realm;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class App extends MultiDexApplication implements LifecycleObserver {
    private static final String TAG = "App";
    public static final boolean loggingDebug = false;

    static {
    // Loads the native library when the class is first loaded, ahead of onCreate and so ahead of
    // the JNIHelperWallet calls in setBaseUrl.
    System.loadLibrary("native-lib3");
}


    /**
     * Default value only; onCreate overwrites it as its last step with the result of
     * CommonMethods.getLanguage.
     */
    public static int language = 1;

    /**
     * The inactivity thread sets this back to true on every tick, and the counter grows only while
     * this and sIsUserReLogin are both true.
     */
    public static boolean sIsUserINACTIVE = false;
    public static boolean sIsUserReLogin = false;
    /**
     * When true, onAppForegrounded skips one password clear; that method resets it to false on
     * every foreground event.
     */
    public static boolean sOpenIntentScreens = false;
    /**
     * Lets onAppForegrounded skip the first ON_START after launch.
     */
    private boolean sFirstOpen = true;

/**
 * setBaseUrl and setMobileLength test sIsGL first, then sIsBahrain, then sIsPS, so with these
 * defaults the sIsBahrain branch is taken. sIsBahrainLive gates the FLAG_SECURE setup, and
 * sIsBahrainTest picks test URLs over live ones.
 */
public static boolean sIsPS = false;
    public static boolean sIsBahrainLive = true;
    public static boolean sIsBahrainTest = false;
    public static boolean sIsBahrain = true;
    public static boolean sIsGL = false;


    private Boolean isScreenOff = false;
    private boolean isInForeGrnd;
    public static Context sContext;
    public static Activity sCurrentActivity = null;
    public static String[] sBaseUrls;
    public static String[] sTokenUrls;
    public static int sMobileLength;
    /**
     * Milliseconds of inactivity counted by the detection thread. volatile makes writes visible
     * across threads but does not make += atomic, so every write goes through
     * synchronized(App.class).
     */
    public static volatile long sLastInteractionTime;
    /**
     * Session timeout in milliseconds, converted in onCreate from a stored value in seconds.
     */
    public static int sTimerTime;
    public static String sVerificationMethod;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleHelper.applyLocale(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because later steps here, such as reading session_time, setting up
        // Crashlytics and reading the language, go through App.sContext.
        sContext = getApplicationContext();
        ServerRequestManager.context = getApplicationContext();
//        Setup
        Realm.init(this);
        // Only the live configuration gets the activity callbacks that add FLAG_SECURE.
        if (sIsBahrainLive) setupActivityListener();
        setBaseUrl();
        setMobileLength();

        // Stetho with the Realm inspector is set up only when the FLAG_DEBUGGABLE bit is set in
        // the application flags.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Stetho.initialize(
                    Stetho.newInitializerBuilder(this)
                            .enableDumpapp(
                                    Stetho.defaultDumperPluginsProvider(this))
                            .enableWebKitInspector(RealmInspectorModulesProvider.builder(this).build())
                            .build());
        }

        LocaleHelper.applyLocale(getApplicationContext());
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Receives process-wide start and stop events, not per-activity ones, through
        // onAppForegrounded and onAppBackgrounded.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        App.sVerificationMethod = SharedPreferenceHelper.getString2(getApplicationContext(), "verification_method", SharedPreferenceHelper.pinKey);
        // The stored value is in seconds: the default 60 gives 60 * 1000 = 60000 ms, which is 600
        // ticks of the 100 ms inactivity thread.
        App.sTimerTime = SharedPreferenceHelper.getInt2(App.sContext, "session_time", 60) * 1000;
        startUserInactivityDetectThread();
        solveSslSocketProblem();
        // The constructor registers the receiver with this context, so the instance is not kept in
        // a field.
        new ScreenReceiver();
        setCrashlytics();
        App.language = CommonMethods.getLanguage(App.sContext);
    }

    /**
     * Runs on the UI thread on every tick and acts only when the counter has reached the timeout
     * and the current activity is locked and resumed. The casts require that activity to be a
     * MyBaseActivity and, in that state, a LoginActivity. The condition stays true until a dialog
     * listener resets the counter to 0, so the body repeats on each tick until then.
     */
    private void chckToDltPss() {
        if (sLastInteractionTime >= sTimerTime && sCurrentActivity != null &&
                ((MyBaseActivity) sCurrentActivity).isLocked &&
                ((MyBaseActivity) sCurrentActivity).isResumed) {
            // A dialog is built only when the password field has text; after this block the field
            // is cleared either way.
            if (!((LoginActivity) sCurrentActivity).passwordInput.getText().toString().isEmpty()) {
                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(sCurrentActivity, R.style.AlertDialogStyle);
                dialog.setTitle(getString(R.string.err_title_error));
                dialog.setMessage(getString(R.string.err_session_end));
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Re-arms the dialog and restarts the inactivity count, so the next alert
                        // needs another full timeout. The cancel and OK handlers below do the
                        // same.
                        mShowAlert = true;
                        synchronized (App.class) { sLastInteractionTime = 0; }
                    }
                });
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mShowAlert = true;
                        synchronized (App.class) { sLastInteractionTime = 0; }
                    }
                });
                dialog.setPositiveButton(R.string.btn_Ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mShowAlert = true;
                        synchronized (App.class) { sLastInteractionTime = 0; }
                    }
                });

//                do not open this dialog more than once
                if (mShowAlert) {
                    dialog.show();
                }
                // Cleared even when show was skipped. Later ticks that still meet the timeout
                // build dialogs but show none until a listener sets the flag again.
                mShowAlert = false;
            } ((LoginActivity) sCurrentActivity).passwordInput.setText("");
        }
    }

    /**
     * Asks Google Play services to install or update the security provider, then initializes a
     * TLSv1.2 context with the default key managers, trust managers and random source. Any
     * failure, including missing Play services, is only printed, and startup continues.
     */
    public void solveSslSocketProblem() {
        try {
            ProviderInstaller.installIfNeeded(getApplicationContext());
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");

            sslContext.init(null, null, null);
            sslContext.createSSLEngine();
        } catch (GooglePlayServicesRepairableException
                | GooglePlayServicesNotAvailableException
                | NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a thread that loops forever. Each pass sleeps about 100 ms, adds 100 to the counter
     * only if sIsUserINACTIVE and sIsUserReLogin are both set, then sets sIsUserINACTIVE to true.
     * The counter therefore grows unless something clears that flag between ticks, and an
     * interrupt is printed before the loop goes on.
     */
    public void startUserInactivityDetectThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    if (App.sIsUserINACTIVE && App.sIsUserReLogin) {
                        synchronized (App.class) { sLastInteractionTime += 100; }
                    }

                    App.sIsUserINACTIVE = true;

                    // The check is posted to the UI thread because it reads views and shows
                    // dialogs.
                    if (sCurrentActivity != null) {
                        sCurrentActivity.runOnUiThread(new Runnable() {
                            public void run() {
                                chckToDltPss();
                            }
                        });
                    }
                }
            }
        }).start();
    }

    public static Context getAppContext() {
        return sContext;
    }

    public static Activity getCurrentActivity() {
        return sCurrentActivity;
    }

    /**
     * Logs the new activity's intent; a null argument clears the reference without logging.
     */
    public static void setCurrentActivity(Activity currentActivity) {
        sCurrentActivity = currentActivity;
        if (sCurrentActivity != null)
            Log.d(TAG, "mCurrentActivity =" + sCurrentActivity.getIntent().toString());
    }

    /**
     * True while a session-end dialog may be shown. chckToDltPss clears it after its first
     * attempt, and the dialog listeners set it again.
     */
    boolean mShowAlert = true;

    /**
     * Of these callbacks only onActivityCreated acts: unless sIsBahrainTest is set, it adds
     * FLAG_SECURE, which keeps window content out of screenshots and non-secure displays.
     */
    private void setupActivityListener() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                if (!App.sIsBahrainTest)
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }

            @Override
            public void onActivityDestroyed(final Activity activity) {
            }

            @Override
            public void onActivityStopped(final Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
            }

            @Override
            public void onActivityStarted(final Activity activity) {
            }

            @Override
            public void onActivityResumed(final Activity activity) {
            }
        });
    }

    /**
     * Clears the lock screen password when the process returns to the foreground, except on the
     * first start after launch or when sOpenIntentScreens is set. Both flags are reset afterwards,
     * so each exception applies once. The cast assumes a locked current activity is a
     * LoginActivity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        // App in foreground
        if (!sFirstOpen && !sOpenIntentScreens && sCurrentActivity != null && ((MyBaseActivity) sCurrentActivity).isLocked)
            ((LoginActivity) sCurrentActivity).passwordInput.setText("");

        sFirstOpen = false;
        sOpenIntentScreens = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {

    }

    /**
     * Tracks screen on and off broadcasts in isScreenOff; being registered at runtime, it receives
     * them only while the process runs.
     */
    private class ScreenReceiver extends BroadcastReceiver {
        protected ScreenReceiver() {
            // register receiver that handles screen on and screen off logic
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            registerReceiver(this, filter);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                isScreenOff = true;
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                isScreenOff = false;
            }
        }
    }

    /**
     * Fills both URL arrays from the first true flag among sIsGL, sIsBahrain and sIsPS; with none
     * set, the arrays keep their earlier value, null on the first call. In the sIsBahrain branch
     * each array has two entries, one from JNIHelperWallet (argument 55 for base, 66 for token)
     * and one literal, with sIsBahrainTest choosing the test variant of both.
     */
    public static void setBaseUrl() {
        JNIHelperWallet enc = new JNIHelperWallet();
        if (sIsGL) {
            sBaseUrls = new String[]{"https://wallet-gateway.example:8071/SBWM/Interfaces/Merchant/"};
            sTokenUrls = new String[]{"https://wallet-gateway.example:8071/api/oauth/"};
        } else if (sIsBahrain) {
            sBaseUrls = new String[]{
                    sIsBahrainTest ? enc.GetServiceDataTest(55) : enc.GetServiceData(55),
                    sIsBahrainTest ? "https://203.0.113.10:8071/SBWM/Interfaces/Merchant/" : "https://203.0.113.20:8998/SBWM/Interfaces/Merchant/"};
            sTokenUrls = new String[]{
                    sIsBahrainTest ? enc.GetServiceDataTest(66) : enc.GetServiceData(66),
                    sIsBahrainTest ? "https://203.0.113.10:8071/api/oauth/" : "https://203.0.113.20:8998/api/oauth/",};
        } else if (sIsPS) {
            sBaseUrls = new String[]{""};
            sTokenUrls = new String[]{""};
        }

    }


    /**
     * Uses the same flag order as setBaseUrl: 9 for sIsGL or sIsBahrain, 12 for sIsPS, and 0 stays
     * if none is set.
     */
    public static void setMobileLength() {
        if (sIsGL)
            sMobileLength = 9;
        else if (sIsBahrain)
            sMobileLength = 9;
        else if (sIsPS)
            sMobileLength = 12;
    }

    //    crashlytics
    private void setCrashlytics() {
        // Firebase is initialized explicitly before the Crashlytics instance is fetched, and
        // collection is then switched on at runtime.
        FirebaseApp.initializeApp(sContext);

        if (sIsGL) {
            FirebaseCrashlytics.getInstance().setUserId("pos");
        } else {
            FirebaseCrashlytics.getInstance().setUserId("demo wallet pos");
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }
}
