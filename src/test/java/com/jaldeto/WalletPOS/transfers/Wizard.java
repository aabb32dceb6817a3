package com.jaldeto.WalletPOS.transfers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import org.robolectric.shadows.ShadowDialog;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/** Drives the operation wizards of the home screen: tile, pages, fields, buttons. */
final class Wizard {
    private Wizard() {
    }

    /** Signs in as the seed merchant and taps the home tile {@code tile}; returns the screen it opens. */
    static Activity open(int tile) {
        Activity main = AppRun.signInMerchant();
        main.findViewById(tile).performClick();
        AppRun.idle(0);
        return AppRun.follow(main);
    }

    /** The view of the wizard page now shown: the pager's current page (ViewPager), or the resumed page whose menu shows (ViewPager2). */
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
            if (f instanceof DialogFragment && f.getView() != null) v = f.getView();
        return v;
    }

    /** An amount as the app formats it. */
    static String money(double v) {
        return CommonMethods.formatAmount(String.valueOf(v));
    }

    static void type(View page, int id, String text) {
        if (page.findViewById(id) == null) throw new IllegalStateException("no field here: " + texts(page) + " " + AppRun.dialogText());
        ((EditText) page.findViewById(id)).setText(text);
    }

    /** Taps the page's next button and waits until the wizard shows another page (or 10 s pass). */
    static View next(Activity wizard) {
        View at = page(wizard);
        at.findViewById(R.id.btn_next).performClick();
        AppRun.idleUntil(() -> page(wizard) != at || AppRun.started() || alert());
        return page(wizard);
    }

    /** True while a dialog with a button (a message, not a progress wheel) shows. */
    static boolean alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && hasButton(d.getWindow().getDecorView());
    }

    private static boolean hasButton(View v) {
        if (v instanceof Button && v.getVisibility() == View.VISIBLE) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasButton(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }
}
