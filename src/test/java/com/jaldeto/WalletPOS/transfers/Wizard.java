package com.jaldeto.WalletPOS.transfers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.Verfy.VerificationCodeActivity;
import com.jaldeto.WalletPOS.Application.Activities.Login.LoginActivity;
import com.jaldeto.WalletPOS.Application.Activities.Main.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.robolectric.Shadows.shadowOf;

/** Drives the operation wizards of the home screen: tile, pages, fields, buttons. */
final class Wizard {
    private Wizard() {
    }

    /** Signs in as the seed merchant and taps the home tile {@code tile}; returns the screen it opens. */
    static Activity open(int tile) {
        Activity main = signIn("771000001", "Wallet@123");
        main.findViewById(tile).performClick();
        AppRun.idle(0);
        return AppRun.follow(main);
    }

    /** The view of the wizard page now shown (the resumed pager page whose menu shows). */
    static View page(Activity wizard) {
        if (wizard instanceof WizardActivity) {
            androidx.viewpager.widget.ViewPager pager = WizardActivity.pager;
            return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
        }
        for (Fragment f : ((FragmentActivity) wizard).getSupportFragmentManager().getFragments())
            if (f.isResumed() && f.isMenuVisible() && f.getView() != null && f.getView().findViewById(R.id.btn_next) != null) return f.getView();
        throw new IllegalStateException("no wizard page shows");
    }

    /** Fills the info page (id, text pairs), then goes through fee, details and PIN; returns the page shown last. */
    static View run(Activity wizard, String pin, Object... fields) {
        for (int i = 0; i < fields.length; i += 2) type(page(wizard), (Integer) fields[i], (String) fields[i + 1]);
        next(wizard);
        next(wizard);
        type(page(wizard), R.id.et_code, pin);
        return next(wizard);
    }

    /** The visible texts under a view, one after another. */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    /** The view of the bottom sheet or dialog fragment shown last. */
    static View sheet(Activity a) {
        View v = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null) v = f.getView();
        return v;
    }

    /** An amount as the app formats it. */
    static String money(double v) {
        return CommonMethods.formatAmount(String.valueOf(v));
    }

    static void type(View page, int id, String text) {
        if (page.findViewById(id) == null) throw new IllegalStateException("no field here: " + texts(page) + " " + dialog());
        ((EditText) page.findViewById(id)).setText(text);
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Taps the page's next button and waits until the wizard shows another page (or 10 s pass). */
    static View next(Activity wizard) {
        View at = page(wizard);
        at.findViewById(R.id.btn_next).performClick();
        until(() -> page(wizard) != at || started() || alert());
        return page(wizard);
    }

    static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        AppRun.idle(0);
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            AppRun.idle(0);
        }
    }

    /** True while a dialog with a button (a message, not a progress wheel) shows. */
    static boolean alert() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && hasButton(d.getWindow().getDecorView());
    }

    private static boolean hasButton(View v) {
        if (v instanceof android.widget.Button && v.getVisibility() == View.VISIBLE) return true;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (hasButton(((android.view.ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    static String dialog() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return "";
        StringBuilder b = new StringBuilder();
        collect(d.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), b);
    }

    static boolean started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    // TODO replace by AppRun.signIn once it is in main
    static Activity signIn(String mobile, String password) {
        AppRun.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        Activity login = AppRun.startFromSplash();
        if (!(login instanceof LoginActivity)) throw new IllegalStateException("not on login: " + login);
        ((EditText) login.findViewById(R.id.et_user_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
        until(Wizard::started);
        android.content.Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null && i.getComponent() == null) {
            System.out.println("SKIP " + i);
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            until(Wizard::started);
        }
        Activity next = AppRun.follow(login);
        if (next instanceof VerificationCodeActivity) {
            ((EditText) next.findViewById(R.id.pv_verf_code)).setText(AppRun.server.lastOtp(mobile));
            until(Wizard::started);
            next = AppRun.follow(next);
        }
        if (!(next instanceof MainActivity)) throw new IllegalStateException("not on main: " + next + " " + dialog());
        return next;
    }
}
