/*
 * Robolectric tests of the merchant's account screens against the local server in AppRun.server.
 * They sign in as the merchant, open a tile through Screens.open, pick the supervisors or
 * points-of-sale tab and act on a row found by its text. Each result is checked both on screen and
 * in the holder state the server keeps. Most actions finish asynchronously, so each check waits
 * with AppRun.idleUntil for the screen or the server state.
 */
package com.jaldeto.WalletPOS.accounts;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.ActiveMessage.ActiveMessageActivity;
import com.jaldeto.WalletPOS.Application.Activities.LimitAccount.LimitAccountActivity;
import com.jaldeto.WalletPOS.Application.Activities.LinkUnlinkAccount.LinkUnlinkAccountActivity;
import com.jaldeto.WalletPOS.Application.Activities.OpenCloaseAccount.FreezeUnFreezeAccActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;

import io.realm.Realm;
import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Linking, limits, SMS levels and freezing of the merchant's supervisors and points of sale. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountManagementTest {
    /**
     * Holder numbers from the server's seed data: a POS not yet linked, a linked POS and a
     * supervisor.
     */
    private static final String UNLINKED_POS = "771000031";
    private static final String POS = "771000003";
    private static final String SUPERVISOR = "771000002";

    /** Opens the link screen on its points-of-sale tab and taps link on the unlinked POS; returns the OTP dialog. */
    private static Dialog startLinkingPos(Activity[] screen) {
        // The screen is returned through the one-element array so the caller gets both the screen
        // and the OTP dialog.
        screen[0] = Screens.open(AppRun.signInMerchant(), R.id.ll_link_sup_account);
        assertTrue(screen[0] instanceof LinkUnlinkAccountActivity);
        // Tab 1 is the points-of-sale tab. The row is found by the POS's mobile number, which the
        // row shows.
        Screens.tab(screen[0], 1, R.id.rv_link_unlink_account, UNLINKED_POS).findViewById(R.id.btn_link).performClick();
        // Waits until a showing dialog contains the OTP field, which is after the server has
        // answered the link request.
        return Screens.dialogWith(R.id.ed_auth_code_to_link);
    }

    @Test
    public void linkThenUnlinkPos() {
        Activity[] screen = new Activity[1];
        Dialog otp = startLinkingPos(screen);
        ((EditText) otp.findViewById(R.id.ed_auth_code_to_link)).setText(AppRun.server.lastOtp(UNLINKED_POS));
        // The OTP field was filled with the last OTP the server issued for that number, so this
        // confirmation should succeed.
        otp.findViewById(R.id.btn_confirm_link).performClick();
        Dialog linked = Screens.dialogWith(R.id.btn_done_link_unlink);
        assertEquals(screen[0].getString(R.string.link_has_been_successfully),
                ((TextView) linked.findViewById(R.id.tv_link_unlink_label)).getText().toString());
        // The server keeps LINKED as the string "true" or "false", so it is compared as a string.
        assertEquals("true", AppRun.server.holderState(UNLINKED_POS).get("LINKED").getAsString());
        assertEquals("771000001", AppRun.server.holderState(UNLINKED_POS).get("PARENT").getAsString());

        linked.findViewById(R.id.btn_done_link_unlink).performClick();
        // Closing the result dialog reloads the list. The wait ends when the same row shows the
        // unlink button instead of link.
        AppRun.idleUntil(() -> Screens.rowShows(screen[0], R.id.rv_link_unlink_account, UNLINKED_POS, R.id.btn_unlink));
        Screens.row(screen[0], R.id.rv_link_unlink_account, UNLINKED_POS).findViewById(R.id.btn_unlink).performClick();
        Dialog unlinked = Screens.dialogWith(R.id.btn_done_link_unlink);
        assertEquals(screen[0].getString(R.string.unlink_has_been_successfully),
                ((TextView) unlinked.findViewById(R.id.tv_link_unlink_label)).getText().toString());
        assertEquals("false", AppRun.server.holderState(UNLINKED_POS).get("LINKED").getAsString());
    }

    @Test
    public void wrongOtpOnLinkingIsRefused() {
        Activity[] screen = new Activity[1];
        Dialog otp = startLinkingPos(screen);
        // Chooses a code that always differs from the issued one: "111111" if the real OTP happens
        // to be "000000", otherwise "000000".
        String wrong = "000000".equals(AppRun.server.lastOtp(UNLINKED_POS)) ? "111111" : "000000";
        ((EditText) otp.findViewById(R.id.ed_auth_code_to_link)).setText(wrong);
        otp.findViewById(R.id.btn_confirm_link).performClick();
        assertTrue(Screens.alertShows("wrong code"));
        // A refused code must leave the POS unlinked on the server.
        assertEquals("false", AppRun.server.holderState(UNLINKED_POS).get("LINKED").getAsString());
    }

    @Test
    public void posLimitIsSavedAndShownInTheListAndASupervisorWithoutLimitShowsNone() {
        Activity screen = Screens.open(AppRun.signInMerchant(), R.id.ll_limit_ceiling);
        assertTrue(screen instanceof LimitAccountActivity);
        // The POS row on tab 1 holds the two limit fields, which are edited in place and saved
        // with the row's save button.
        View row = Screens.tab(screen, 1, R.id.rv_limit_account, POS);
        row.findViewById(R.id.btn_edit).performClick();
        ((EditText) row.findViewById(R.id.ed_amount_price_acc_limit)).setText("900000");
        ((EditText) row.findViewById(R.id.ed_amount_price_acc_limit_purchase)).setText("800000");
        row.findViewById(R.id.btn_save).performClick();
        // The save is asynchronous, so the test waits until the server holds the first field's
        // value as POS_LMT. The second field is stored as RET_POS_LMT.
        AppRun.idleUntil(() -> AppRun.server.holderState(POS).get("POS_LMT").getAsDouble() == 900000);
        assertEquals(800000, AppRun.server.holderState(POS).get("RET_POS_LMT").getAsDouble(), 0);
        // The list is reloaded after saving, and each row is looked up again because the views may
        // have been rebound.
        AppRun.idleUntil(() -> Screens.shows(Screens.row(screen, R.id.rv_limit_account, POS), "900000"));
        assertTrue(Screens.shows(Screens.row(screen, R.id.rv_limit_account, POS), "800000"));
        // The refresh must finish before switching tabs, otherwise a late reply could rebind the
        // rows being checked.
        AppRun.idleUntil(() -> !((SwipeRefreshLayout) screen.findViewById(R.id.srl_list)).isRefreshing());
        // the seed supervisor has no limit: its row, bound after the POS's, shows none
        View supervisor = Screens.tab(screen, 0, R.id.rv_limit_account, SUPERVISOR);
        // Empty fields show that the supervisor's row does not keep the POS's values from an
        // earlier binding.
        assertEquals("", ((EditText) supervisor.findViewById(R.id.ed_amount_price_acc_limit)).getText().toString());
        assertEquals("", ((EditText) supervisor.findViewById(R.id.ed_amount_price_acc_limit_purchase)).getText().toString());
    }

    @Test
    public void smsLevelOfAPosIsChanged() {
        Activity main = AppRun.signInMerchant();
        main.findViewById(R.id.ll_activate_messages).performClick();
        // Waits until the tile has started a screen, then follow returns it.
        AppRun.idleUntil(AppRun::started);
        Activity screen = AppRun.follow(main);
        assertTrue(screen instanceof ActiveMessageActivity);
        CustomSpinner level = Screens.tab(screen, 1, R.id.rv_usr_to_msg, "نقطة بيع الاختبار").findViewById(R.id.spn_msg_active);
        // The count of Poslist calls before the change lets the test detect the reload that the
        // change triggers.
        int lists = AppRun.server.calls("Poslist");
        // Spinner position 2 corresponds to SMS_LEVEL 3 on the server, since the wait below
        // expects that value.
        level.getSpinner().setSelection(2);
        AppRun.idleUntil(() -> AppRun.server.holderState(POS).get("SMS_LEVEL").getAsInt() == 3);
        assertEquals(3, AppRun.server.holderState(POS).get("SMS_LEVEL").getAsInt());
        // the screen lists the accounts again; its reply is awaited, so none lands after the test
        AppRun.idleUntil(() -> AppRun.server.calls("Poslist") > lists
                && !((SwipeRefreshLayout) screen.findViewById(R.id.srl_list)).isRefreshing());
    }

    @Test
    public void aSupervisorIsOfferedWhatTheMerchantMayDo() {
        Activity main = AppRun.signInMerchant();
        // supervisors may be closed (L415) but not opened (L411), unlinked (L405) but not linked (L409)
        Realm realm = DatabaseHelper.openRealm();
        // Two service entries are written to the local settings before the screens open, so both
        // screens read them when they build their rows.
        DatabaseHelper.saveSettings(realm, new ArrayList<>(Arrays.asList(new ServiceModel("L411", 0, 0), new ServiceModel("L409", 0, 0))));
        // The realm opened here is closed here, after the settings are saved.
        realm.close();
        Activity freeze = Screens.open(main, R.id.ll_close_account);
        Screens.tab(freeze, 0, R.id.rv_open_close_account, SUPERVISOR);
        // The close button is shown for the supervisor even though opening is among the saved
        // services.
        assertTrue(Screens.rowShows(freeze, R.id.rv_open_close_account, SUPERVISOR, R.id.btn_close));
        Activity link = Screens.open(main, R.id.ll_link_sup_account);
        Screens.tab(link, 0, R.id.rv_link_unlink_account, SUPERVISOR);
        assertTrue(Screens.rowShows(link, R.id.rv_link_unlink_account, SUPERVISOR, R.id.btn_unlink));
    }

    @Test
    public void freezeThenUnfreezePos() {
        // Tab 1 again lists points of sale. Closing the POS makes its row show the open button and
        // sets STATUS 0 on the server. Opening it swaps the button back and sets STATUS 1.
        Activity screen = Screens.open(AppRun.signInMerchant(), R.id.ll_close_account);
        assertTrue(screen instanceof FreezeUnFreezeAccActivity);
        Screens.tab(screen, 1, R.id.rv_open_close_account, POS).findViewById(R.id.btn_close).performClick();
        AppRun.idleUntil(() -> Screens.rowShows(screen, R.id.rv_open_close_account, POS, R.id.btn_open));
        assertEquals(0, AppRun.server.holderState(POS).get("STATUS").getAsInt());

        Screens.row(screen, R.id.rv_open_close_account, POS).findViewById(R.id.btn_open).performClick();
        AppRun.idleUntil(() -> Screens.rowShows(screen, R.id.rv_open_close_account, POS, R.id.btn_close));
        assertEquals(1, AppRun.server.holderState(POS).get("STATUS").getAsInt());
    }
}
