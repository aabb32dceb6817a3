package com.jaldeto.WalletPOS.settings;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.MoreFragment;

/** Small steps the settings tests share: the More tab's entries, sheets and dialogs, fields. */
public final class Settings {
    private Settings() {
    }

    /** Taps an entry of the More tab of MainActivity. */
    public static void tapMore(Activity main, int entry) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MoreFragment) {
                f.requireView().findViewById(entry).performClick();
                AppRun.idle(0);
                return;
            }
        }
        throw new IllegalStateException("no More tab");
    }

    /** The root view of the sheet or dialog shown with {@code tag} on {@code screen}. */
    public static View shown(Activity screen, String tag) {
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag);
        return dialog.requireView();
    }

    /** Types the texts into the fields with the given ids, in order. */
    static void type(View root, int[] ids, String... texts) {
        for (int i = 0; i < ids.length; i++) {
            ((EditText) root.findViewById(ids[i])).setText(texts[i]);
        }
    }
}
