/*
 * Switches the login screen from Arabic to English and back. After each choice it checks the
 * "language" preference and the prefix of the version label on the login screen that reopens.
 * choose waits for the sheet tagged "changeLanguage", taps a label and returns the new login
 * screen.
 */
package com.jaldeto.WalletPOS.settings;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.Login.LoginActivity;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The login screen's language sheet stores the choice and reopens the screen in it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LanguageTest {
    @Test
    public void loginLanguageSheetSwitchesToEnglishAndBackToArabic() {
        Activity login = AppRun.startFromSplash();
        // The app starts in Arabic, so the version label opens with the Arabic prefix.
        assertTrue(version(login).startsWith("الإصدار"));

        Activity english = choose(login, R.id.tv_english);
        assertTrue(english instanceof LoginActivity);
        // getString2 falls back to "" when the key is missing, so this also proves the choice was
        // stored.
        assertEquals("en", SharedPreferenceHelper.getString2(RuntimeEnvironment.getApplication(), "language", ""));
        assertTrue(version(english).startsWith("Version"));

        Activity arabic = choose(english, R.id.tv_arabic);
        assertEquals("ar", SharedPreferenceHelper.getString2(RuntimeEnvironment.getApplication(), "language", ""));
        assertTrue(version(arabic).startsWith("الإصدار"));
    }

    /** Opens the login language sheet, taps a language and follows the screen that reopens. */
    private static Activity choose(Activity login, int label) {
        login.findViewById(R.id.ll_language).performClick();
        AppRun.idle(0);
        // The sheet is a DialogFragment tagged "changeLanguage"; the idle above lets it attach
        // before its view is read.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("changeLanguage");
        sheet.requireView().findViewById(label).performClick();
        AppRun.idle(0);
        // The old screen must be finishing: the language takes effect through a newly started
        // login screen, which AppRun.follow returns.
        assertTrue(login.isFinishing());
        return AppRun.follow(login);
    }

    private static String version(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_ver)).getText().toString();
    }
}
