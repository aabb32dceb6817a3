/*
 * Drives the remittance network wizards the way a user does and checks the mock server's records
 * and the merchant's YER balance after each step. network() is the shared entry: home tile,
 * network list row, wizard, then a tab that picks send, pay out, cancel or update. sendOn fills
 * page 0 and walks pages 0 to 2 with the PIN; lookUp fills page 0 for an existing number and waits
 * for the pager to move or for an answer; confirm then walks pages 1 and 2. The static
 * WizardImpActivity.pager tells which page shows, and each test takes its remittance number as the
 * newest one the server lists for the merchant.
 */
package com.jaldeto.WalletPOS.remit;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.GeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.HazmiTransfer.HazmiWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.MantabTransfer.MantabWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.QueryNetworkRemittance.QueryNetworkRemittanceActivity;
import com.jaldeto.WalletPOS.Application.Activities.SentRem.View.PayoutRemActivity;
import com.jaldeto.WalletPOS.Application.Activities.SentRem.View.SentRemActivity;
import com.jaldeto.WalletPOS.Application.Activities.RemittanceNetworks.RemittanceNetworkListActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Remittances through the Hazmi and Mantab networks (send, pay out, cancel, query/update); a network transfer edited; the sent and paid-out reports. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RemittanceTest {
    /**
     * Account whose YER balance and sent remittances are read from the server in every test.
     */
    static final String MERCHANT = "771000001";

    /** From the home tile to the Hazmi wizard, on the tab {@code tab} (0 send, 1 pay out, 2 cancel). */
    static Activity hazmi(Activity main, int tab) {
        // Hazmi is row 0 of the network list and Mantab row 1 (see mantabSendPayOutOnceAndUpdate).
        return network(main, 0, HazmiWizardActivity.class, tab);
    }

    /** From the home tile to the wizard of the network in row {@code row}, on the tab {@code tab}. */
    static Activity network(Activity main, int row, Class<?> type, int tab) {
        Activity list = AppRun.open(main, R.id.ll_send_money_network);
        assertTrue(list instanceof RemittanceNetworkListActivity);
        Screens.tapRow(list.findViewById(R.id.rv_operation), row, 0);
        // Tapping the row starts a new activity; the wait for AppRun.started comes before follow
        // so the wizard exists when it is fetched, and the assertion message names whatever
        // activity came up instead.
        AppRun.idleUntil(AppRun::started);
        Activity wizard = AppRun.follow(list);
        assertTrue(String.valueOf(wizard), type.isInstance(wizard));
        TabLayout tabs = wizard.findViewById(R.id.tl_op_type);
        // Selecting the tab by index switches the wizard's operation; idling lets page 0 settle
        // for that tab before anything is typed.
        tabs.selectTab(tabs.getTabAt(tab));
        AppRun.idle(0);
        return wizard;
    }

    /** Fills the send page, confirms with the PIN and returns the wizard on its receipt page. */
    static Activity send(Activity main, String mobile, String name, String amount) {
        return sendOn(hazmi(main, 0), mobile, name, amount);
    }

    static Activity sendOn(Activity wizard, String mobile, String name, String amount) {
        CustomSpinner purpose = Screens.page(wizard, 0).findViewById(R.id.spn_remittance_purpose);
        // The purpose spinner gets its adapter only once its choices are in, so the page is filled
        // only after that.
        AppRun.idleUntil(() -> purpose.getSpinner().getAdapter() != null);
        Screens.type(Screens.page(wizard, 0), R.id.et_identifier_number, mobile);
        Screens.type(Screens.page(wizard, 0), R.id.ed_recipient_name, name);
        Screens.type(Screens.page(wizard, 0), R.id.et_amt, amount);
        // Page 0 is the send form, page 1 the review and page 2 the PIN page; Screens.next is
        // given the page index whose button it taps, in that order.
        Screens.next(wizard, 0);
        Screens.next(wizard, 1);
        Screens.type(Screens.page(wizard, 2), R.id.et_code, "1234");
        Screens.next(wizard, 2);
        AppRun.nextSecond();
        return wizard;
    }

    /** On the pay-out (tab 1) or cancel (tab 2) page: enters the remittance number and amount and taps next. */
    static Activity lookUp(Activity main, int tab, String no, String amount) {
        return lookUp(hazmi(main, tab), no, amount);
    }

    static Activity lookUp(Activity wizard, String no, String amount) {
        Screens.type(Screens.page(wizard, 0), R.id.ed_transfer_number, no);
        Screens.type(Screens.page(wizard, 0), R.id.et_amt, amount);
        Screens.page(wizard, 0).findViewById(R.id.btn_next).performClick();
        // Either the pager leaves page 0, meaning the look-up was answered, or an answer dialog
        // shows; if neither happened, the page's own checks stopped the request, and the error
        // reports the operation type and field errors to show why.
        AppRun.idleUntil(() -> WizardImpActivity.pager.getCurrentItem() > 0 || AppRun.answered());
        if (WizardImpActivity.pager.getCurrentItem() == 0 && AppRun.dialogText().isEmpty())
            throw new AssertionError("look-up sent nothing: type " + BaseGeneralOperationWizardActivity.operationType + " " + Screens.errors(Screens.page(wizard, 0)));
        return wizard;
    }

    /** Whether the server's refusal shows: the look-up's error dialog saying the number has no open remittance. */
    static boolean noOpenRemittance(Activity main) {
        // Both texts must appear: the app's look-up error title and the server's "No open
        // remittance", so a refusal for some other reason does not pass.
        return AppRun.dialogText().contains(main.getString(R.string.err_inquire_transfer)) && AppRun.dialogText().contains("No open remittance");
    }

    /** Confirms a looked-up remittance with the PIN. */
    static void confirm(Activity wizard) {
        // Starts at page 1 because lookUp has already moved the wizard past page 0.
        Screens.next(wizard, 1);
        Screens.type(Screens.page(wizard, 2), R.id.et_code, "1234");
        Screens.next(wizard, 2);
        AppRun.nextSecond();
    }

    @Test
    public void sendThenPayOutTheSameRemittance() {
        Activity main = AppRun.signInMerchantWithPicasso();
        double before = AppRun.server.balance(MERCHANT, "YER");
        Activity wizard = send(main, "733123456", "Ali Saleh Ahmed Nasser", "5000");
        List<String> sent = AppRun.server.remittancesSentBy(MERCHANT);
        String no = sent.get(sent.size() - 1);
        JsonObject r = AppRun.server.remittance(no);
        assertEquals("sent", r.get("status").getAsString());
        assertEquals("733123456", r.get("receiverMobile").getAsString());
        String receipt = Screens.texts(wizard);
        assertTrue(receipt, receipt.contains(no));
        // The send costs the amount plus the fee the server recorded for it: before - 5000 - fee.
        assertEquals(before - 5000 - r.get("fee").getAsDouble(), AppRun.server.balance(MERCHANT, "YER"), 0.001);
        // the phone keeps the remittance number of what it sent, under the network
        io.realm.Realm realm = com.jaldeto.WalletPOS.DBHelper.DatabaseHelper.openRealm();
        boolean kept = false;
        // The flag ends true if any stored row has this number as both transaction number and
        // display value with transaction name "10"; the realm is closed before the assertion so a
        // failure does not leave it open.
        for (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb d : realm.where(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb.class).findAll())
            kept |= no.equals(d.getTransNo()) && no.equals(d.getDisplayValue()) && "10".equals(d.getTransName());
        realm.close();
        assertTrue(kept);

        double held = AppRun.server.balance(MERCHANT, "YER");
        confirm(lookUp(main, 1, no, "5000"));
        assertEquals("paid", AppRun.server.remittance(no).get("status").getAsString());
        // Balance is read after the send, so paying out adds back 5000 plus the 100 fee the payout
        // quoted.
        assertEquals(held + 5000 + 100, AppRun.server.balance(MERCHANT, "YER"), 0.001); // with the payout's quoted fee

        // A second pay-out of the same number stays on page 0 and shows the refusal: a remittance
        // pays out once.
        lookUp(main, 1, no, "5000");
        assertEquals(0, WizardImpActivity.pager.getCurrentItem());
        assertTrue(AppRun.dialogText(), noOpenRemittance(main));
    }

    @Test
    public void cancelledRemittanceGivesTheMoneyBackAndCannotBePaidOut() {
        Activity main = AppRun.signInMerchantWithPicasso();
        double before = AppRun.server.balance(MERCHANT, "YER");
        send(main, "733654321", "Huda Ali Ahmed Saleh", "2000");
        List<String> sent = AppRun.server.remittancesSentBy(MERCHANT);
        String no = sent.get(sent.size() - 1);
        double fee = AppRun.server.remittance(no).get("fee").getAsDouble();

        Activity cancel = lookUp(main, 2, no, "2000");
        // The cancel look-up must reach page 1 (the details); if it did not, the assertion message
        // carries the dialog text.
        assertEquals(AppRun.dialogText(), 1, WizardImpActivity.pager.getCurrentItem());
        confirm(cancel);
        assertEquals("cancelled", AppRun.server.remittance(no).get("status").getAsString());
        // The amount comes back and the send's fee does not, plus 100: with a fee of 200, the
        // balance goes before - 2000 - 200 after the send, then + 2000 + 100, ending at before -
        // 100, which equals before - 200 + 100.
        assertEquals(before - fee + 100, AppRun.server.balance(MERCHANT, "YER"), 0.001); // the cancellation's quoted fee comes back

        lookUp(main, 1, no, "2000");
        assertEquals(0, WizardImpActivity.pager.getCurrentItem());
        assertTrue(AppRun.dialogText(), noOpenRemittance(main));
    }

    @Test
    public void editedRecipientIsKeptByTheServer() {
        Activity main = AppRun.signInMerchantWithPicasso();
        send(main, "733111222", "Omar Saleh Ahmed Nasser", "3000");
        List<String> sent = AppRun.server.remittancesSentBy(MERCHANT);
        String no = sent.get(sent.size() - 1);

        Activity query = AppRun.open(main, R.id.ll_update_network_transfer);
        assertTrue(query instanceof QueryNetworkRemittanceActivity);
        // The update path goes through the query screen: the number is typed into its content view
        // and btn_search opens a general-operation wizard, whose pages opPage and opNext work on.
        Screens.type(query.findViewById(android.R.id.content), R.id.ed_transfer_number, no);
        query.findViewById(R.id.btn_search).performClick();
        AppRun.idleUntil(AppRun::started);
        Activity wizard = AppRun.follow(query);
        assertTrue(wizard instanceof GeneralOperationWizardActivity);
        // The recipient field arrives filled with the name the server holds, proving the query
        // read this remittance.
        assertEquals("Omar Saleh Ahmed Nasser", ((TextView) Screens.opPage().findViewById(R.id.et_to_name)).getText().toString());
        Screens.type(Screens.opPage(), R.id.et_to_name, "Omar Saleh Ahmed Qasem");
        Screens.opNext();
        Screens.opNext();
        Screens.type(Screens.opPage(), R.id.et_code, "1234");
        // The page's texts are taken from the page opNext returns, before the clock moves on.
        String shown = Screens.texts(Screens.opNext());
        AppRun.nextSecond();
        assertTrue(shown, shown.contains("Omar Saleh Ahmed Qasem"));
        assertEquals("Omar Saleh Ahmed Qasem", AppRun.server.remittance(no).get("receiverName").getAsString());
        // Editing the name leaves the remittance open; its status is still "sent".
        assertEquals("sent", AppRun.server.remittance(no).get("status").getAsString());
    }

    @Test
    public void reportsListWhatWasSentAndPaidOut() {
        Activity main = AppRun.signInMerchantWithPicasso();
        send(main, "733222333", "Sami Ali Ahmed Saleh", "1500");
        List<String> sent = AppRun.server.remittancesSentBy(MERCHANT);
        String no = sent.get(sent.size() - 1);
        // It is paid out too, so the number appears in both the sent and the paid-out reports.
        confirm(lookUp(main, 1, no, "1500"));

        Activity report = Screens.more(main, R.id.ll_sent_rem);
        assertTrue(report instanceof SentRemActivity);
        String shown = Screens.receiptRows(Screens.receipt(report, no));
        assertTrue(shown, shown.contains("Sami Ali Ahmed Saleh") && shown.contains("733222333"));
        // at the end of the list the next page is offered; the server has no more
        ((androidx.recyclerview.widget.RecyclerView) report.findViewById(R.id.rv_sent_rem)).smoothScrollBy(0, 50);
        AppRun.idle(1000);
        android.widget.Button more = report.findViewById(R.id.btn_more);
        assertTrue(more.isShown());
        more.performClick();
        // The button turning disabled shows the server answered the request for the next page.
        AppRun.idleUntil(() -> !more.isEnabled());
        assertEquals(main.getString(R.string.msg_no_data), more.getText().toString());

        report = Screens.more(main, R.id.ll_withdrawn_rem);
        assertTrue(report instanceof PayoutRemActivity);
        shown = Screens.receiptRows(Screens.receipt(report, no));
        // The paid-out report shows the amount with two decimals and the currency.
        assertTrue(shown, shown.contains(no) && shown.contains("1500.00 YER"));
    }

    @Test
    public void mantabSendPayOutOnceAndUpdate() {
        Activity main = AppRun.signInMerchantWithPicasso();
        double before = AppRun.server.balance(MERCHANT, "YER");
        Activity wizard = sendOn(network(main, 1, MantabWizardActivity.class, 0), "733444555", "Nabil Ali Ahmed Saleh", "4000");
        List<String> sent = AppRun.server.remittancesSentBy(MERCHANT);
        String no = sent.get(sent.size() - 1);
        JsonObject r = AppRun.server.remittance(no);
        // The server records the Mantab network as "11" on the remittance.
        assertEquals("11", r.get("net").getAsString());
        assertTrue(Screens.texts(wizard).contains(no));
        assertEquals(before - 4000 - r.get("fee").getAsDouble(), AppRun.server.balance(MERCHANT, "YER"), 0.001);

        // query, then update the recipient's name on the same page
        Activity update = network(main, 1, MantabWizardActivity.class, 2);
        Screens.type(Screens.page(update, 0), R.id.ed_transfer_number, no);
        Screens.type(Screens.page(update, 0), R.id.et_amt, "4000");
        Screens.page(update, 0).findViewById(R.id.btn_next).performClick();
        // On Mantab's update tab the look-up does not move the pager; it shows the recipient-name
        // field on page 0, which is then edited and sent on through pages 0 to 2.
        AppRun.idleUntil(() -> Screens.page(update, 0).findViewById(R.id.til_recipient_name).isShown());
        assertTrue(AppRun.dialogText(), Screens.page(update, 0).findViewById(R.id.til_recipient_name).isShown());
        Screens.type(Screens.page(update, 0), R.id.ed_recipient_name, "Nabil Ali Ahmed Qasem");
        Screens.next(update, 0);
        confirm(update);
        String shown = Screens.texts(update);
        assertTrue(shown, shown.contains("Nabil Ali Ahmed Qasem"));
        assertEquals("Nabil Ali Ahmed Qasem", AppRun.server.remittance(no).get("receiverName").getAsString());

        double held = AppRun.server.balance(MERCHANT, "YER");
        confirm(lookUp(network(main, 1, MantabWizardActivity.class, 1), no, "4000"));
        assertEquals("paid", AppRun.server.remittance(no).get("status").getAsString());
        // As with Hazmi, paying out adds the amount and the quoted 100 fee to the balance held
        // after the update.
        assertEquals(held + 4000 + 100, AppRun.server.balance(MERCHANT, "YER"), 0.001);

        lookUp(network(main, 1, MantabWizardActivity.class, 1), no, "4000");
        assertEquals(0, WizardImpActivity.pager.getCurrentItem());
        assertTrue(AppRun.dialogText(), noOpenRemittance(main));
    }

    @Test
    public void namesAndNumbersAreCheckedBeforeTheServerIsAsked() {
        Activity main = AppRun.signInMerchantWithPicasso();
        int sent = AppRun.server.remittancesSentBy(MERCHANT).size();
        // a recipient needs four names: the send page stays, nothing is sent
        Activity wizard = hazmi(main, 0);
        Screens.type(Screens.page(wizard, 0), R.id.et_identifier_number, "733123456");
        Screens.type(Screens.page(wizard, 0), R.id.ed_recipient_name, "Ali Saleh Ahmed");
        Screens.type(Screens.page(wizard, 0), R.id.et_amt, "1000");
        Screens.page(wizard, 0).findViewById(R.id.btn_next).performClick();
        AppRun.idle(500);
        assertEquals(0, WizardImpActivity.pager.getCurrentItem());
        assertTrue(Screens.errors(Screens.page(wizard, 0)), Screens.errors(Screens.page(wizard, 0)).contains(main.getString(R.string.msg_wrong_name)));
        assertEquals(sent, AppRun.server.remittancesSentBy(MERCHANT).size());

        // the edit look-up: no number, no request; an unknown number is refused by the server
        Activity query = AppRun.open(main, R.id.ll_update_network_transfer);
        query.findViewById(R.id.btn_search).performClick();
        AppRun.idle(500);
        // The regex drops everything up to the last ": " and a trailing "; " from the error
        // summary, leaving only the message.
        assertEquals(main.getString(R.string.msg_enter_transfer_number), Screens.errors(query.findViewById(android.R.id.content)).replaceAll(".*: |; $", ""));
        assertTrue(AppRun.dialogText().isEmpty());
        Screens.type(query.findViewById(android.R.id.content), R.id.ed_transfer_number, "10999999");
        query.findViewById(R.id.btn_search).performClick();
        // An unknown number reaches the server and is refused with the same look-up error, and no
        // wizard is started.
        AppRun.idleUntil(() -> noOpenRemittance(main));
        assertTrue(AppRun.dialogText(), noOpenRemittance(main));
        assertTrue(!AppRun.started());
    }
}
