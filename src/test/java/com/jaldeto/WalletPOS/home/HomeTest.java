/*
 * Robolectric tests of the home screen: each one signs in as the seed merchant through
 * HomeScreens.signedInHome and then drives a part of MainActivity, such as its menu items, the
 * balance cards, the statement tab, the dashboard tab or the notifications screen. Each
 * expectation is worked out from the test server's own records through AppRun.server, or from the
 * seed.json resource, not from literal totals, so the tests keep passing if the seed data changes.
 * Every wait goes through AppRun.idleUntil or settle, because the screens load their data
 * asynchronously and the lists are empty until the looper has run.
 */
package com.jaldeto.WalletPOS.home;

import android.app.Activity;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.DashboardFragment;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.MainFragment;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.ShortStatmentFragment;
import com.jaldeto.WalletPOS.Application.Activities.Main.MainActivity;
import com.jaldeto.WalletPOS.Application.Activities.Notifications.NotificationsActivitiy;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static com.jaldeto.WalletPOS.home.HomeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeTest {
    /**
     * Mobile of the seed merchant that signedInHome signs in as; the movement and balance lookups
     * below use it.
     */
    private static final String MERCHANT = "771000001";

    /**
     * Reads the "lists" object of the same seed file the test server serves, so each table count
     * can be compared with what was saved locally.
     */
    private static JsonObject seedLists() {
        return JsonParser.parseReader(new InputStreamReader(HomeTest.class.getResourceAsStream("/walletserver/seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("lists");
    }

    /**
     * Reads the number drawn on the bell icon from the private "count" field of its count layer,
     * because the drawable exposes no getter for it.
     */
    private static String badge(MainActivity main) {
        LayerDrawable icon = (LayerDrawable) shadowOf(main).getOptionsMenu().findItem(R.id.action_notfication).getIcon();
        return (String) field(icon.findDrawableByLayerId(R.id.ic_group_count), "count");
    }

    /** The YER movements the server recorded for a mobile, newest first: {cr, dr, ptype, today}. */
    private static List<double[]> yer(String mobile) {
        // Copied into a new list so that reversing it leaves the server's own list untouched.
        List<double[]> rows = new ArrayList<>(AppRun.server.movements(mobile, "YER"));
        // Reversed so that index 0 is the newest movement, which matches the first row of the
        // statement list checked in the statement test.
        java.util.Collections.reverse(rows);
        return rows;
    }

    @Test
    public void syncSavesTheServerListsAndTheUpdateItemBringsNewNotificationsToTheBadge() {
        MainActivity main = signedInHome();
        // A list missing locally is fetched again when the home screen opens.
        main.realm.beginTransaction();
        // Emptying one table locally makes the next MainActivity see a missing list and fetch it
        // again.
        main.realm.delete(CityModel.class);
        main.realm.commitTransaction();
        // A second MainActivity is built so that its startup sync runs against the emptied city
        // table.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        JsonObject lists = seedLists();
        assertEquals(lists.getAsJsonArray("CITY").size(), DatabaseHelper.getCities(home.realm).size());
        assertEquals(lists.getAsJsonArray("CARDLST").size(), DatabaseHelper.getCards(home.realm).size());
        assertEquals(lists.getAsJsonArray("PRVO").size(), DatabaseHelper.getGovernorates(home.realm).size());
        assertEquals(lists.getAsJsonArray("REMNEWROKLST").size(), DatabaseHelper.getRemittanceNetworks(home.realm).size());
        // Language 1 is the same one the bell screen lists in the last test; a seed with no unread
        // notifications would fail here rather than give a vacuous badge check.
        int unread = DatabaseHelper.countUnreadNotifications(home.realm, 1);
        assertTrue(unread > 0);
        assertEquals(String.valueOf(unread), badge(home));

        // The update item brings the notifications sent since, and only those.
        AppRun.server.broadcast("تم تحديث جدول الرسوم", "The fee table was updated");
        // The update item is expected to fetch only the one notification sent since sign-in, so
        // the badge grows by exactly one.
        shadowOf(home).clickMenuItem(R.id.action_update);
        settle();
        assertEquals(String.valueOf(unread + 1), badge(home));
    }

    @Test
    public void pullingTheHomePageRedrawsTheCardsWithTheServersBalancesAndTodaysMovement() {
        MainActivity main = signedInHome();
        MainFragment home = page(main, MainFragment.class);
        RecyclerView cards = home.getView().findViewById(R.id.rv_balance);

        pullToRefresh(home.getView().findViewById(R.id.srl_main));
        // Waits until the layout clears its refreshing flag, which is the sign that the refresh
        // call has ended and the cards have been redrawn.
        AppRun.idleUntil(() -> !((SwipeRefreshLayout) home.getView().findViewById(R.id.srl_main)).isRefreshing());
        double today = 0;
        // m[3] acts as a today flag, so only today's rows count, each as credit minus debit; for
        // example a credit of 5000 today adds 5000, while a debit of 1000 from an earlier day adds
        // 0.
        for (double[] m : yer(MERCHANT)) today += m[3] * (m[0] - m[1]);
        assertEquals(CommonMethods.formatAmount(String.valueOf(AppRun.server.balance(MERCHANT, "YER"))) + " YER",
                rowTexts(cards, R.id.tv_balance).get(0));
        assertEquals(CommonMethods.formatAmount(String.valueOf(today)) + " YER", rowTexts(cards, R.id.tv_daily_balance).get(0));
    }

    @Test
    public void statementTabsListTheMerchantsAndItsPointsOfSaleMovementsInTheSelectedCurrency() {
        MainActivity main = signedInHome();
        tapTab(main, 1);
        ShortStatmentFragment log = page(main, ShortStatmentFragment.class);
        RecyclerView rows = log.getView().findViewById(R.id.recyclerlist);
        // The statement adapter fills only after its server call returns, so the test waits for
        // the first row before counting.
        AppRun.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        List<double[]> own = yer(MERCHANT);
        assertEquals(own.size(), rows.getAdapter().getItemCount());
        // The amount shown in the newest row is its credit plus its debit; for example credit 5000
        // and debit 0 give "5,000 YER".
        assertEquals(CommonMethods.formatAmount(String.valueOf(own.get(0)[0] + own.get(0)[1])) + " YER", rowTexts(rows, R.id.tv_amt).get(0));

        TabLayout tabs = log.getView().findViewById(R.id.tl_short_statement);
        tabs.getTabAt(1).select();
        // The second tab is expected to list the movements of both point-of-sale mobiles together;
        // only the total count is compared, so the order in which they are added does not matter.
        List<double[]> pos = new ArrayList<>(yer("771000003"));
        pos.addAll(yer("771000002"));
        AppRun.idleUntil(() -> rows.getAdapter().getItemCount() == pos.size());
        assertEquals(pos.size(), rows.getAdapter().getItemCount());
    }

    @Test
    public void sentAndReceivedKeepOnlyTheStatementRowsOfThatDirection() {
        MainActivity main = signedInHome();
        tapTab(main, 1);
        View log = page(main, ShortStatmentFragment.class).getView();
        RecyclerView rows = log.findViewById(R.id.recyclerlist);
        AppRun.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        int debits = 0;
        // A row counts as sent when its debit is positive; every other row is expected under
        // received, so the two counts add up to the whole list.
        for (double[] m : yer(MERCHANT)) if (m[1] > 0) debits++;
        log.findViewById(R.id.ll_sent).performClick();
        assertEquals(debits, rows.getAdapter().getItemCount());
        log.findViewById(R.id.ll_received).performClick();
        assertEquals(yer(MERCHANT).size() - debits, rows.getAdapter().getItemCount());
    }

    @Test
    public void dashboardOfACurrencyWithoutMovementsShowsZeroTotalsAndHidesTheLegends() {
        MainActivity main = signedInHome();
        tapTab(main, 2);
        View view = page(main, DashboardFragment.class).getView();
        // idle(0) first lets the currency choice dispatch its reload; the following wait then
        // holds until that reload has stopped refreshing.
        AppRun.pickCurrency(view, "SAR");
        AppRun.idle(0);
        AppRun.idleUntil(() -> !((SwipeRefreshLayout) view.findViewById(R.id.srl_dashboard)).isRefreshing());
        // Confirms that the server really has no SAR movements, so the zeros and the hidden legend
        // come from empty data.
        assertEquals(0, AppRun.server.movements(MERCHANT, "SAR").size());
        // "0.0" is String.valueOf of a zero total, the same unformatted form the next test
        // expects.
        assertEquals("0.0", ((TextView) view.findViewById(R.id.tv_credit_move)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.rv_legend_credit).getVisibility());
    }

    @Test
    public void dashboardTotalsAndPiesFollowTheServersMovementsInTheSelectedCurrency() {
        MainActivity main = signedInHome();
        tapTab(main, 2);
        DashboardFragment board = page(main, DashboardFragment.class);
        View view = board.getView();
        AppRun.idleUntil(() -> !((SwipeRefreshLayout) view.findViewById(R.id.srl_dashboard)).isRefreshing());
        double credit = 0, debit = 0;
        for (double[] m : yer(MERCHANT)) {
            credit += m[0];
            debit += m[1];
        }
        // Totals are shown as plain String.valueOf doubles, not through formatAmount; for example
        // credits of 10000 and 5000 show "15000.0".
        assertEquals(String.valueOf(credit), ((TextView) view.findViewById(R.id.tv_credit_move)).getText().toString());
        assertEquals(String.valueOf(debit), ((TextView) view.findViewById(R.id.tv_debit_move)).getText().toString());
        assertTrue(((RecyclerView) view.findViewById(R.id.rv_legend_credit)).getAdapter().getItemCount() > 0);
        assertTrue(rowTexts(view.findViewById(R.id.rv_legend_credit), R.id.tv_process).contains("المشتريات")); // group names in the app's Arabic
    }

    @Test
    public void bellOpensTheNotificationsInTheAppLanguageMarksThemReadAndClearAllEmptiesThem() {
        MainActivity main = signedInHome();
        shadowOf(main).clickMenuItem(R.id.action_notfication);
        Activity screen = AppRun.follow(main);
        assertTrue(screen instanceof NotificationsActivitiy);
        RecyclerView list = screen.findViewById(R.id.rv_notifications);
        // The bell screen lists only the language-1 notifications.
        assertEquals(DatabaseHelper.getNotificationsByLanguage(main.realm, 1).size(), list.getAdapter().getItemCount());
        assertTrue(rowTexts(list, R.id.tv_message).contains("مرحبا بكم في محفظة نقاط البيع"));
        // Opening the screen is expected to mark every listed notification as read.
        assertEquals(0, DatabaseHelper.countUnreadNotifications(main.realm, 1));

        // A left swipe deletes the row and its twin in the other language.
        int arabic = list.getAdapter().getItemCount(), english = DatabaseHelper.getNotificationsByLanguage(main.realm, 2).size();
        // The swipe goes through the list's ItemTouchHelper callback, so the row is deleted by the
        // app's own swipe handler.
        swipeLeft(list, 0);
        assertEquals(arabic - 1, list.getAdapter().getItemCount());
        assertEquals(english - 1, DatabaseHelper.getNotificationsByLanguage(main.realm, 2).size());

        shadowOf(screen).clickMenuItem(R.id.itm_clear_all);
        // button1 is the positive button of the confirmation dialog that clear all shows.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        AppRun.idle(0);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_show_notify_error).getVisibility());
    }
}
