package com.jaldeto.WalletPOS.payments;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldeto.WalletPOS.AppRun;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/** Small steps shared by the payment and payment-code tests: taps, typing, finding texts on screen. */
final class PayRun {
    static final String MERCHANT = "771000001";

    private PayRun() {
    }

    /** Waits until a visible text containing {@code text} is on the screen, then taps the list row (or view) holding it. */
    static Activity openRow(Activity from, String text) {
        return AppRun.open(from, row(from, text));
    }

    /** The clickable row holding {@code text}, scrolling the screen's lists down (as a user would) until it is laid out. */
    static View row(Activity from, String text) {
        View root = from.getWindow().getDecorView();
        AppRun.idleUntil(() -> find(root, text) != null || scroll(root));
        View v = find(root, text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    /** The list item (a RecyclerView's child) holding {@code text}. */
    static View item(Activity from, String text) {
        row(from, text); // waits (scrolling) until it is laid out
        View v = find(from.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Scrolls each shown list a little further down; false (to wait on) when it has nothing. */
    private static boolean scroll(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) view.scrollBy(0, 200);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scroll(((ViewGroup) view).getChildAt(i));
        return false;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        AppRun.idle(0);
    }

    /** The first shown TextView whose text contains {@code text}, or null. */
    static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = find(((ViewGroup) view).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /** On a payment wizard: goes past the details page, enters the PIN on the confirm page and confirms. */
    static Activity confirmWithPin(Activity wizard, String pin) {
        AppRun.idle(0);
        wizard.findViewById(R.id.btn_next).performClick();
        AppRun.idle(0);
        return confirmCode(wizard, pin);
    }

    /** On a payment wizard's confirm page: enters the PIN or code and confirms. */
    static Activity confirmCode(Activity wizard, String code) {
        View pinField = wizard.findViewById(R.id.et_code);
        ((EditText) pinField).setText(code);
        View page = pinField;
        while (((View) page.getParent()).findViewById(R.id.btn_next) == null) page = (View) page.getParent();
        ((View) page.getParent()).findViewById(R.id.btn_next).performClick();
        AppRun.idle(0);
        return wizard;
    }

    /** Taps the shown view with this id (a wizard holds several pages with the same ids). */
    static void clickShown(View root, int id) {
        View v = shown(root, id);
        v.performClick();
    }

    static View shown(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = shown(((ViewGroup) view).getChildAt(i), id);
                if (v != null) return v;
            }
        return null;
    }

    /** The eight-digit payment code shown on a screen, or null. */
    static String codeOn(Activity a) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\b\\d{8}\\b").matcher(texts(a.getWindow().getDecorView(), new StringBuilder()));
        return m.find() ? m.group() : null;
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (!view.isShown()) return out;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /** The merchant's YER balance on the server. */
    static double balance() {
        return AppRun.server.balance(MERCHANT, "YER");
    }

    /** Prints the shown views of a screen (ids and texts), to see where a test stands. */
    static void dump(Activity a) {
        dump(a.getWindow().getDecorView(), "");
    }

    private static void dump(View v, String ind) {
        if (!v.isShown()) return;
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id;
        try {
            id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException e) {
            id = "#" + v.getId();
        }
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + t);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }
}
