package com.jaldeto.WalletPOS;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jaldeto.WalletPOS.Application.Activities.Splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubs.keystore.AndroidKeyStoreProvider;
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
        return server;
    }

    /** Launches SplashActivity, waits out its animation and opens the screen that it starts. */
    public static Activity startFromSplash() {
        server();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(2600);
        return follow(splash.get());
    }

    /** Opens the activity that {@code from} started last, resumed and visible. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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
}
