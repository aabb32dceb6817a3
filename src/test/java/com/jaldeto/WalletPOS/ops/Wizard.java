package com.jaldeto.WalletPOS.ops;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;

/** Drives the pages of a WizardImpActivity wizard as the user does: type into the shown page, tap its button. */
final class Wizard {
    final WizardImpActivity activity;

    Wizard(Activity activity) {
        this.activity = (WizardImpActivity) activity;
    }

    /** Taps a home tile and opens the wizard it starts. */
    static Wizard open(Activity main, int tile) {
        main.findViewById(tile).performClick();
        AppRun.idle(0);
        return new Wizard(AppRun.follow(main));
    }

    int page() {
        return WizardImpActivity.pager.getCurrentItem();
    }

    View view(int id) {
        return activity.fragments.get(page()).getView().findViewById(id);
    }

    Wizard type(int id, String text) {
        ((TextView) view(id)).setText(text);
        return this;
    }

    /** Taps the shown page's button and waits for the server's reply (the page moves or an error shows). */
    void next() {
        int from = page();
        tap(() -> page() != from || AppRun.answered());
    }

    /** Taps the shown page's button and runs the app until {@code until} holds. */
    void tap(java.util.function.BooleanSupplier until) {
        view(shamil.bank.yemen.bahrain.wallet.pos.R.id.btn_next).performClick();
        AppRun.idleUntil(until);
    }

    /** The rows the shown Details or Review page lists (its adapter's items), "title: value" each. */
    static String rows() {
        StringBuilder b = new StringBuilder();
        for (com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem i : WizardImpActivity.review.getReviewItems())
            b.append(i.getTitle()).append(": ").append(i.getValue()).append('\n');
        return b.toString();
    }

    /** An amount as the app formats it. */
    static String money(double v) {
        return new java.text.DecimalFormat("#,##0.##", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ENGLISH)).format(v);
    }

    String error(int layout) {
        CharSequence e = ((com.google.android.material.textfield.TextInputLayout) view(layout)).getError();
        return e == null ? null : e.toString();
    }
}
