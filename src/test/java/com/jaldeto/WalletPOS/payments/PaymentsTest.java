/*
 * Signs a merchant in, walks a bill, top-up or entertainment-card payment from its home tile
 * through the payment wizard, and checks the mock server's merchant balance, bill records and
 * statement. Most tests enter through company(), which opens the payment list and picks a company
 * row by its shown text; PayRun does the typing, finding of shown text and PIN confirmation. The
 * server answers asynchronously, so each test first waits with idleUntil for the balance to drop
 * and only then asserts the exact amount. Every payment here costs its price plus a fee, 100 in
 * all but the university test.
 */
package com.jaldeto.WalletPOS.payments;

import android.app.Activity;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.settings.Settings;
import com.jaldeto.WalletPOS.home.HomeScreens;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentActivity;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentServicesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bills and top-ups, and entertainment cards, from the home tile to the server's answer. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PaymentsTest {

    /**
     * Each call signs in afresh, opens the payment-services list from its home tile and taps the
     * row whose visible text contains the company name; the assertion makes sure a row led to the
     * payment screen and not to some other activity.
     */
    private static Activity company(String name) {
        Activity main = AppRun.signInMerchantWithPicasso();
        Activity list = AppRun.open(main, R.id.ll_payment);
        Activity payment = PayRun.openRow(list, name);
        assertTrue(payment instanceof PaymentActivity);
        return payment;
    }

    @Test
    public void yemenMobileTopUpShowsTheBalanceAndPays() {
        Activity payment = AppRun.turn(company("يمن موبايل")); // the screen comes back for the same company
        PayRun.type(payment, R.id.et_mobile, "771234567");
        // Nothing is tapped after typing the number, so the enquiry showing 1250 must come from
        // typing alone, unlike the enquiry test below, which taps btn_show.
        AppRun.idleUntil(() -> PayRun.shows(payment, "1250"));
        assertTrue(PayRun.shows(payment, "1250"));
        double before = PayRun.balance();
        PayRun.type(payment, R.id.et_amount, "1000");
        // PayRun.shown returns the first visible view with btn_pay, so a hidden view with the same
        // id cannot be the one tapped.
        Activity wizard = AppRun.open(payment, PayRun.shown(payment.getWindow().getDecorView(), R.id.btn_pay));
        assertTrue(wizard instanceof PaymentServicesActivity);
        PayRun.confirmWithPin(wizard, "1234");
        AppRun.idleUntil(() -> PayRun.balance() < before);
        // With a balance of 20000 before, the merchant should hold 20000 - 1000 - 100 = 18900
        // after the top-up.
        assertEquals(before - 1000 - 100, PayRun.balance(), 0.001);
        // The line's credit on the server is the 1250 the enquiry showed plus the 1000 paid: 1250
        // + 1000 = 2250.00.
        assertEquals("2250.00", AppRun.server.bill("L205:771234567").get("Balance").getAsString()); // the line's credit
    }

    @Test
    public void sabaFonEnquiryShowsTheLinesBalance() {
        Activity payment = company("سبأفون");
        PayRun.type(payment, R.id.et_mobile, "711234567");
        PayRun.clickShown(payment.getWindow().getDecorView(), R.id.btn_show);
        AppRun.idleUntil(() -> PayRun.shows(payment, "800"));
        // The current-balance field shows the amount with a space and the currency, so the exact
        // text is compared and not just a contained "800".
        assertEquals("800 YER", ((android.widget.TextView) payment.findViewById(R.id.tv_cur_balance)).getText().toString());
    }

    @Test
    public void mtnTopUpFromTheAmountList() {
        Activity payment = company("ام تي ان");
        PayRun.type(payment, R.id.et_mobile, "731234567");
        double before = PayRun.balance();
        // PayRun.item scrolls the amount list until the "500 YER" row is laid out; tapping that
        // row's own btn_pay takes the amount from the list instead of a typed field.
        Activity wizard = AppRun.open(payment, PayRun.item(payment, "500 YER").findViewById(R.id.btn_pay));
        PayRun.confirmWithPin(wizard, "1234");
        AppRun.idleUntil(() -> PayRun.balance() < before);
        assertEquals(before - 500 - 100, PayRun.balance(), 0.001);
    }

    @Test
    public void withOtpChosenAPaymentIsConfirmedByTheCodeSentToTheAgent() {
        Activity main = AppRun.signInMerchantWithPicasso();
        // Switches the confirmation method to OTP in the More settings dialog, then waits until
        // the app's stored method equals the OTP key before any payment starts.
        Settings.tapMore(main, R.id.ll_confirm_method);
        Settings.shown(main, "dialog").findViewById(R.id.tv_otp).performClick();
        AppRun.idleUntil(() -> SharedPreferenceHelper.otpKey.equals(App.sVerificationMethod));
        Activity payment = PayRun.openRow(AppRun.open(main, R.id.ll_payment), "ام تي ان");
        PayRun.type(payment, R.id.et_mobile, "731234567");
        double before = PayRun.balance();
        Activity wizard = AppRun.open(payment, PayRun.item(payment, "500 YER").findViewById(R.id.btn_pay));
        // The details page is passed by hand instead of through confirmWithPin, because on this
        // path the confirm page first needs a code to be requested.
        AppRun.idle(0);
        wizard.findViewById(R.id.btn_next).performClick();
        AppRun.idle(0);
        shadowOf(wizard).clickMenuItem(R.id.action_update); // the confirm page asks for a code
        // the code is sent before the app has the answer, which puts back the amount without the fee
        AppRun.idleUntil(() -> AppRun.server.lastOtp("771000001") != null && !ShadowDialog.getLatestDialog().isShowing());
        PayRun.confirmCode(wizard, AppRun.server.lastOtp("771000001"));
        AppRun.idleUntil(() -> PayRun.balance() < before);
        assertEquals(before - 500 - 100, PayRun.balance(), 0.001);
    }

    @Test
    public void yemen4GPackagePurchase() {
        Activity payment = company("يمن فورجي");
        PayRun.type(payment, R.id.et_mobile, "700123456");
        // After the number is typed, the wait for "300" to show proves the line's enquiry has
        // answered before a package tab is chosen.
        AppRun.idleUntil(() -> PayRun.shows(payment, "300"));
        TabLayout tabs = payment.findViewById(R.id.tab_selected);
        // Tab index 2 is the third tab; the 20 GB package row is looked for only after it is
        // selected, and its price 6000 plus the 100 fee is what the balance must lose.
        tabs.getTabAt(2).select();
        double before = PayRun.balance();
        View card = PayRun.item(payment, "فورجي 20 جيجا");
        Activity wizard = AppRun.open(payment, card.findViewById(R.id.btn_Payment));
        assertTrue(wizard instanceof PaymentServicesActivity);
        PayRun.confirmWithPin(wizard, "1234");
        AppRun.idleUntil(() -> PayRun.balance() < before);
        assertEquals(before - 6000 - 100, PayRun.balance(), 0.001);
    }

    @Test
    public void electricityBillEnquiryAndPayment() {
        Activity payment = company("الكهرباء الحكومية");
        View root = payment.getWindow().getDecorView();
        PayRun.type(payment, R.id.et_counter, "1234567");
        PayRun.clickShown(root, R.id.btn_show);
        AppRun.idleUntil(() -> PayRun.shows(payment, "12000"));
        double before = PayRun.balance();
        PayRun.type(payment, R.id.et_amount, "5000");
        Activity wizard = AppRun.open(payment, PayRun.shown(root, R.id.btn_pay));
        PayRun.confirmWithPin(wizard, "1234");
        AppRun.idleUntil(() -> PayRun.balance() < before);
        assertEquals(before - 5000 - 100, PayRun.balance(), 0.001);
        // The bill enquired at 12000 keeps what was not paid: 12000 - 5000 = 7000.00.
        assertEquals("7000.00", AppRun.server.bill("L207:1234567").get("AMT").getAsString());
        java.util.List<double[]> rows = AppRun.server.movements(PayRun.MERCHANT, "YER");
        // The second column of the last statement row is the payment together with its fee: 5000 +
        // 100 = 5100.
        assertEquals(5100, rows.get(rows.size() - 1)[1], 0.001); // the statement row of the payment
    }

    @Test
    public void universityFeeEnquiryAndPayment() {
        Activity payment = company("الجامعات");
        View root = payment.getWindow().getDecorView();
        PayRun.type(payment, R.id.et_portfolio_number, "2020123");
        // Here btn_next first runs the enquiry; the same button, tapped again once the student's
        // name and 150000 show, opens the wizard.
        PayRun.clickShown(root, R.id.btn_next);
        AppRun.idleUntil(() -> PayRun.shows(payment, "Ahmed Saeed"));
        assertTrue(PayRun.shows(payment, "150000"));
        double before = PayRun.balance();
        Activity wizard = AppRun.open(payment, PayRun.shown(root, R.id.btn_next));
        PayRun.confirmWithPin(wizard, "1234");
        AppRun.idleUntil(() -> PayRun.balance() < before);
        // This payment's fee is 750, not 100, and paying the whole 150000 leaves the bill at 0.00.
        assertEquals(before - 150000 - 750, PayRun.balance(), 0.001);
        assertEquals("0.00", AppRun.server.bill("L223:2020123").get("AMT").getAsString());
    }

    @Test
    public void entertainmentCardPurchase() {
        Activity main = AppRun.signInMerchantWithPicasso();
        Activity list = AppRun.open(main, R.id.ll_entertainment_payment);
        Activity packages = PayRun.openRow(list, "بي إن");
        // PayRun.row returns the clickable ancestor of the package's text; tapping it only selects
        // the package on the same screen, and btn_select_package then opens the card screen with
        // its 9000 YER price.
        PayRun.row(packages, "اشتراك شهر").performClick();
        Activity card = AppRun.open(packages, R.id.btn_select_package);
        assertTrue(PayRun.shows(card, "9000 YER"));
        PayRun.type(card, R.id.et_phone_number, "771234567");
        double before = PayRun.balance();
        Activity wizard = AppRun.open(card, R.id.btn_next);
        assertTrue(wizard instanceof PaymentServicesActivity);
        PayRun.confirmWithPin(wizard, "1234");
        AppRun.idleUntil(() -> PayRun.balance() < before);
        assertEquals(before - 9000 - 100, PayRun.balance(), 0.001);
    }

    @Test
    public void emptyNumberIsCheckedAndUnknownSubscriberRefused() {
        Activity payment = company("يمن موبايل");
        // The QueryPayment count is taken first, so the last assertion can show that the refresh
        // with an empty number sent no enquiry and only the typed number did (one more call).
        int enquiries = AppRun.server.calls("QueryPayment");
        HomeScreens.pullToRefresh(payment.findViewById(R.id.srl_payment));
        AppRun.idle(0);
        assertTrue(payment.findViewById(R.id.tv_mobile_error).isShown());
        PayRun.type(payment, R.id.et_mobile, "771999999");
        AppRun.idleUntil(() -> AppRun.dialogText().contains("771999999"));
        assertTrue(AppRun.dialogText().contains("No bill found for 771999999"));
        // With no bill found no amount in YER may be shown, so no stale result stays on screen.
        assertTrue(!PayRun.shows(payment, "YER"));
        assertEquals(enquiries + 1, AppRun.server.calls("QueryPayment")); // only the typed number's enquiry went out
    }
}
