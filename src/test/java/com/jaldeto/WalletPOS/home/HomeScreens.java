package com.jaldeto.WalletPOS.home;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.Main.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/** Steps on the home screen (MainActivity and its tabs) shared by the home tests. */
public final class HomeScreens {
    private HomeScreens() {
    }

    /** Signs in as the seed merchant and waits until the reference-data sync has ended. */
    static MainActivity signedInHome() {
        MainActivity main = (MainActivity) AppRun.signInMerchant();
        settle();
        return main;
    }

    /** Runs the looper until no dialog (the loading dialogs included) is showing. */
    static void settle() {
        AppRun.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing()) return false;
            return true;
        });
    }

    /** Taps item {@code index} of the bottom bar. */
    static void tapTab(MainActivity main, int index) {
        View bar = MainActivity.bottomBar;
        int items = ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter().getCount();
        float x = (index + 0.5f) * bar.getWidth() / items;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5, 0));
        AppRun.idle(0);
    }

    /** The page fragment of the given type. */
    static <T extends Fragment> T page(FragmentActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }

    /** Pulls a swipe-refresh layout down, as the user's gesture does. */
    public static void pullToRefresh(SwipeRefreshLayout layout) {
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) field(layout, "mListener")).onRefresh();
    }

    /** The text of view {@code id} in each row of a list, laid out. */
    static List<String> rowTexts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; id != View.NO_ID && i < list.getChildCount(); i++)
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    /** Swipes row {@code position} of a list to the left, through the list's ItemTouchHelper. */
    static void swipeLeft(RecyclerView list, int position) {
        rowTexts(list, View.NO_ID);
        for (int i = 0; i < list.getItemDecorationCount(); i++)
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper)
                ((ItemTouchHelper.Callback) field(list.getItemDecorationAt(i), "mCallback"))
                        .onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
        AppRun.idle(0);
    }

    static Object field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no field " + name);
    }
}
