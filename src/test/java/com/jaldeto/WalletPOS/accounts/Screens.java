package com.jaldeto.WalletPOS.accounts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaldeto.WalletPOS.AppRun;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.robolectric.Shadows.shadowOf;

/** Small steps on the account and customer screens, shared by the tests of this package. */
final class Screens {
    private Screens() {
    }

    /** Taps a tile of the signed-in main screen and returns the screen it opens. */
    static Activity open(Activity main, int tileId) {
        main.findViewById(tileId).performClick();
        AppRun.idleUntil(() -> startedOtherThan(main));
        return AppRun.follow(main);
    }

    /** Whether a screen other than {@code main}'s kind was started; main-screen restarts and implicit intents meanwhile are passed over. */
    static boolean startedOtherThan(Activity main) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (next != null && (next.getComponent() == null || main.getClass().getName().equals(next.getComponent().getClassName()))) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return false;
        }
        return next != null;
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
        for (int id : new int[]{R.id.iv_application_form, R.id.iv_id_card_front, R.id.iv_id_card_back}) {
            pickFromGallery(form, id);
        }
    }

    /** Taps an image of the form, chooses the gallery and picks a photo there. */
    static void pickFromGallery(Activity form, int imageId) {
        form.findViewById(imageId).performClick();
        AppRun.idle(0);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, 1, 1);
        AppRun.idle(0);
        try {
            File photo = File.createTempFile("photo", ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
            shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        AppRun.idle(0);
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
