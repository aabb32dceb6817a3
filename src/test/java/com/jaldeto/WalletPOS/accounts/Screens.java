package com.jaldeto.WalletPOS.accounts;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaldeto.WalletPOS.AppRun;

import org.robolectric.shadows.ShadowDialog;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/** Small steps on the account and customer screens, shared by the tests of this package. */
final class Screens {
    private Screens() {
    }

    /** Taps a tile of the signed-in main screen and returns the screen it opens. */
    static Activity open(Activity main, int tileId) {
        main.findViewById(tileId).performClick();
        AppRun.idleUntil(AppRun::started);
        return AppRun.follow(main);
    }

    /** Selects a tab (0 supervisors, 1 points of sale) and returns the row showing {@code text} once its list has come. */
    static View tab(Activity screen, int position, int listId, String text) {
        TabLayout tabs = screen.findViewById(R.id.tab_selected);
        tabs.selectTab(tabs.getTabAt(position));
        AppRun.idleUntil(() -> row(screen, listId, text) != null);
        return row(screen, listId, text);
    }

    /** The list row showing {@code text} (any row when null), laid out, or null. */
    static View row(Activity screen, int listId, String text) {
        RecyclerView list = screen.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text == null || shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the row showing {@code text} shows the view {@code id}. */
    static boolean rowShows(Activity screen, int listId, String text, int id) {
        View row = row(screen, listId, text);
        return row != null && row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Whether a visible text in the view equals {@code text}. */
    static boolean shows(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Fills every field of a customer form (the spinners keep their first entries). */
    static void fillCustomer(Activity form, String name, String mobile) {
        String[][] texts = {{"" + R.id.et_full_name, name}, {"" + R.id.et_identifier_number, mobile}, {"" + R.id.et_birth_date, "1990-05-01"},
                {"" + R.id.et_birth_place, "Sanaa"}, {"" + R.id.et_address, "Tahrir street"}, {"" + R.id.et_employer, "Trader"},
                {"" + R.id.et_employer_phone, "777123456"}, {"" + R.id.et_id_card, "01020304"}, {"" + R.id.et_id_iss_place, "Sanaa"},
                {"" + R.id.et_id_issuance_date, "2015-01-01"}, {"" + R.id.et_id_exp_date, "2030-01-01"}};
        for (String[] t : texts) {
            ((TextView) form.findViewById(Integer.parseInt(t[0]))).setText(t[1]);
        }
        form.findViewById(R.id.rd_male).performClick();
        form.findViewById(R.id.rb_social_status_1).performClick();
    }

    /** The dialog holding the view {@code id}, once it is showing (waits for the server's reply). */
    static Dialog dialogWith(int id) {
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Whether an alert with a message holding {@code text} is showing, after waiting for it. */
    static boolean alertShows(String text) {
        AppRun.idleUntil(() -> alertText().contains(text));
        return alertText().contains(text);
    }

    private static String alertText() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView m = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
        return m == null ? "" : m.getText().toString();
    }
}
