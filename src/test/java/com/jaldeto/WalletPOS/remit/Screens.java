package com.jaldeto.WalletPOS.remit;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Small steps that the remittance and report tests share: taps, typing, wizard pages, visible texts. */
final class Screens {
    private Screens() {
    }

    /** Taps a view of {@code from} and opens the activity that the tap starts (after the server's reply, if any). */
    static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        AppRun.idleUntil(AppRun::started);
        return AppRun.follow(from);
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The view of the wizard's page {@code i}. */
    static View page(Activity wizard, int i) {
        return ((WizardImpActivity) wizard).fragments.get(i).requireView();
    }

    /** Taps the wizard page's next button and waits until the pager has moved on (the server has answered). */
    static void next(Activity wizard, int page) {
        page(wizard, page).findViewById(shamil.bank.yemen.bahrain.wallet.pos.R.id.btn_next).performClick();
        AppRun.idleUntil(() -> WizardImpActivity.pager.getCurrentItem() > page);
    }

    /** Waits until the list has rows, lays it out and taps the row at {@code position}. */
    static void tapRow(RecyclerView list, int position, int childId) {
        AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    /** Every visible text under {@code view}, one a line. */
    static String texts(View view) {
        StringBuilder b = new StringBuilder();
        collect(view, b);
        return b.toString();
    }

    private static void collect(View view, StringBuilder b) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) b.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), b);
    }

    /** The latest dialog's texts (error dialogs), or "". */
    static String dialogText() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    static boolean anyStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }
}
