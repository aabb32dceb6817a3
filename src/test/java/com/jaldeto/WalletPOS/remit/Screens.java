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

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The view of the wizard's page {@code i}. */
    static View page(Activity wizard, int i) {
        // the pager creates a page's view when it is laid out
        AppRun.idleUntil(() -> ((WizardImpActivity) wizard).fragments.get(i).getView() != null || texts(wizard).isEmpty());
        return ((WizardImpActivity) wizard).fragments.get(i).requireView();
    }

    /** Taps the wizard page's next button and waits until the pager has moved on (the server has answered). */
    static void next(Activity wizard, int page) {
        page(wizard, page).findViewById(shamil.bank.yemen.bahrain.wallet.pos.R.id.btn_next).performClick();
        AppRun.idleUntil(() -> WizardImpActivity.pager.getCurrentItem() > page);
        if (WizardImpActivity.pager.getCurrentItem() <= page)
            throw new AssertionError("still on page " + page + ": " + AppRun.dialogText() + " | " + errors(page(wizard, page)));
    }

    /** Waits until the list has rows, lays it out and taps the row at {@code position}. */
    static void tapRow(RecyclerView list, int position, int childId) {
        AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        AppRun.idle(0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null)
            throw new AssertionError("no row " + position + ": items " + list.getAdapter().getItemCount() + ", children " + list.getChildCount()
                    + ", size " + list.getWidth() + "x" + list.getHeight() + ", attached " + list.isAttachedToWindow() + ", lm " + list.getLayoutManager());
        View row = holder.itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    /** The error texts of the input layouts under {@code view}. */
    static String errors(View view) {
        StringBuilder b = new StringBuilder();
        if (view instanceof com.google.android.material.textfield.TextInputLayout && ((com.google.android.material.textfield.TextInputLayout) view).getError() != null)
            b.append(view.getResources().getResourceEntryName(view.getId())).append(": ").append(((com.google.android.material.textfield.TextInputLayout) view).getError()).append("; ");
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(errors(((ViewGroup) view).getChildAt(i)));
        return b.toString();
    }

    /** Every visible text of the screen, laid out on a 1080x1920 display first (lists bind their rows then), one a line. */
    static String texts(Activity screen) {
        AppRun.idle(200);
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return texts(root);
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

    /** The view of the page that the operation wizard (GeneralOperationWizardActivity) shows now. */
    static View opPage() {
        androidx.viewpager.widget.ViewPager pager = com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity.pager;
        return ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).requireView();
    }

    /** Taps the operation wizard page's next button and waits until it shows the next page (the server has answered). */
    static View opNext() {
        int at = com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity.pager.getCurrentItem();
        opPage().findViewById(shamil.bank.yemen.bahrain.wallet.pos.R.id.btn_next).performClick();
        AppRun.idleUntil(() -> com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity.pager.getCurrentItem() > at);
        if (com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity.pager.getCurrentItem() <= at)
            throw new AssertionError("still on page " + at + ": " + AppRun.dialogText() + " | " + errors(opPage()));
        return opPage();
    }

    /** Taps an entry of MainActivity's More tab and opens the screen it starts. */
    static Activity more(Activity main, int entry) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof com.jaldeto.WalletPOS.Application.Activities.Fragment.MoreFragment) return AppRun.open(f.requireActivity(), f.requireView().findViewById(entry));
        throw new AssertionError("no More tab");
    }

    /** On a remittance report: waits for the row of remittance {@code no}, taps its receipt icon and opens the receipt. */
    static Activity receipt(Activity report, String no) {
        RecyclerView list = report.findViewById(shamil.bank.yemen.bahrain.wallet.pos.R.id.rv_sent_rem);
        AppRun.idleUntil(() -> texts(report).contains(no));
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(no)) return AppRun.open(report, list.getChildAt(i).findViewById(shamil.bank.yemen.bahrain.wallet.pos.R.id.iv_sent_rem_option));
        throw new AssertionError("no row of " + no + ": " + texts(report) + AppRun.dialogText());
    }

    /** The rows (title, value, ...) that a receipt screen (OpSuccessRepActivity) hands to its page. */
    static String receiptRows(Activity receipt) {
        android.webkit.WebView page = receipt.findViewById(shamil.bank.yemen.bahrain.wallet.pos.R.id.wv_report);
        return ((com.jaldeto.WalletPOS.Application.Activities.WalletReports.OpSuccessReport.OpSuccessJavaScriptInterface)
                shadowOf(page).getJavascriptInterface("AndroidInterface")).getBodyTableContentData();
    }

    static boolean anyStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }
}
