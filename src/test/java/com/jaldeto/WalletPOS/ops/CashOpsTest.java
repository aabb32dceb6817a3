/*
 * Robolectric tests of the cash operations in the general-operation wizard, each opened from a
 * home tile of the signed-in merchant and driven through the Wizard helper. The wizard pages are
 * counted from 0: entry, review, confirm with PIN or OTP, then success at 3. Money checks compare
 * the test server's YER balances before and after, and the review rows show the fee that each
 * operation adds; for example cash-in of 5000 costs the merchant 5050. Refusals are checked by the
 * error text on the field, with the balance unchanged or the wizard still on its first page.
 */
package com.jaldeto.WalletPOS.ops;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.WalletReports.OpSuccessReport.OpSuccessRepActivity;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.fakes.RoboMenuItem;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Cash operations of the general-operation wizard, from the home tiles of the seed merchant 771000001 (PIN 1234). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CashOpsTest {
    /**
     * Seed merchant and seed customer mobiles; ReceiptQrTest also reads MERCHANT.
     */
    static final String MERCHANT = "771000001", CUSTOMER = "730000001";

    /**
     * The server's current YER balance of a mobile, read again after each operation to measure
     * what moved; ReceiptQrTest reuses it.
     */
    static double yer(String mobile) {
        return AppRun.server.balance(mobile, "YER");
    }

    @Test
    public void cashInMovesTheAmountToTheCustomerAndShowsTheNewBalance() {
        Activity main = AppRun.signInMerchant();
        double before = yer(MERCHANT), customer = yer(CUSTOMER);
        Wizard w = Wizard.open(main, R.id.ll_cash_in);
        w.type(R.id.et_to_phone, CUSTOMER).type(R.id.et_depositor_name, "Ali").type(R.id.et_amt, "5000").next();
        assertEquals(1, w.page());
        // The review shows amount plus fee: 5000 typed gives a 5,050 total.
        assertTrue(Wizard.rows(), Wizard.rows().contains("5,050"));
        w.next();
        w.type(R.id.et_code, "1234").next();
        assertEquals(3, w.page());
        // The merchant pays the whole 5050 while the customer receives only the 5000, so the 50
        // fee stays out of the customer's balance.
        assertEquals(before - 5050, yer(MERCHANT), 0.001);
        assertEquals(customer + 5000, yer(CUSTOMER), 0.001);
        assertTrue(Wizard.rows(), Wizard.rows().contains(w.activity.getString(R.string.cp_avl_bal) + ": " + Wizard.money(before - 5050)));
        // Fragment 3 is the success page; its share item is invoked directly instead of through a
        // real menu.
        w.activity.fragments.get(3).onOptionsItemSelected(new RoboMenuItem(R.id.itm_share));
        assertTrue(AppRun.follow(w.activity) instanceof OpSuccessRepActivity);
    }

    @Test
    public void reviewNamesTheOperationByTheTitleOfTheTilesScreen() {
        Wizard w = Wizard.open(AppRun.signInMerchant(), R.id.ll_cash_in);
        w.type(R.id.et_to_phone, CUSTOMER).type(R.id.et_amt, "1000").next();
        String title = ((android.widget.TextView) w.activity.findViewById(R.id.tvtitle)).getText().toString();
        // The review uses the title of the screen the tile opened as the operation type.
        assertEquals(w.activity.getString(R.string.scr_cash_in), title);
        assertTrue(Wizard.rows(), Wizard.rows().startsWith(w.activity.getString(R.string.tv_operation_type) + ": " + title + "\n"));
    }

    @Test
    public void withOtpConfirmationTheServersCodeIsTypedInsteadOfThePin() {
        Activity main = AppRun.signInMerchant();
        // A global static switch, set before the wizard opens, so that the confirm page asks for
        // the server's OTP instead of the PIN.
        App.sVerificationMethod = SharedPreferenceHelper.otpKey;
        double customer = yer(CUSTOMER);
        Wizard w = Wizard.open(main, R.id.ll_cash_in);
        w.type(R.id.et_to_phone, CUSTOMER).type(R.id.et_amt, "1000").next();
        // Pressing next on the review is enough to ask the server for a code; the tap waits until
        // one has been issued for the merchant.
        w.tap(() -> AppRun.server.lastOtp(MERCHANT) != null);
        assertEquals(2, w.page());
        w.type(R.id.et_code, AppRun.server.lastOtp(MERCHANT)).next();
        // dialogText is the failure message, so a refusal shows what the app displayed.
        assertEquals(AppRun.dialogText(), 3, w.page());
        assertEquals(customer + 1000, yer(CUSTOMER), 0.001);
    }

    @Test
    public void agentCashOutHoldsAmountAndFeeAndBringsTheCode() {
        Activity main = AppRun.signInMerchant();
        double before = yer(MERCHANT);
        Wizard w = Wizard.open(main, R.id.ll_cashout);
        w.type(R.id.et_to_code, "1004").type(R.id.et_amt, "3000").next();
        // Cash-out to an agent adds a fee of 100: 3000 typed gives 3,100, and the merchant's
        // balance drops by all of it.
        assertTrue(Wizard.rows(), Wizard.rows().contains("3,100"));
        w.next();
        w.type(R.id.et_code, "1234").next();
        assertEquals(AppRun.dialogText(), 3, w.page());
        assertEquals(before - 3100, yer(MERCHANT), 0.001);
        // The code returned by the server must have six digits and differ from the fixed literal
        // compared here.
        assertTrue(WizardImpActivity.defaultCode, WizardImpActivity.defaultCode.matches("\\d{6}") && !"164263".equals(WizardImpActivity.defaultCode));
    }

    @Test
    public void completeCashOutQueriesTheTypedCodeAndPaysTheAgent() {
        Activity main = AppRun.signInMerchant();
        double before = yer(MERCHANT), customer = yer(CUSTOMER);
        Wizard w = Wizard.open(main, R.id.ll_comp_cash_out);
        Fragment search = w.activity.getSupportFragmentManager().findFragmentByTag("searchDialog");
        View sheet = search.getView();
        ((EditText) sheet.findViewById(R.id.et_search)).setText("582014");
        sheet.findViewById(R.id.btn_search).performClick();
        // The sheet removes itself once the query has filled the review.
        AppRun.idleUntil(() -> !search.isAdded());
        assertTrue(Wizard.rows(), Wizard.rows().contains("10,000") && Wizard.rows().contains(CUSTOMER));
        w.next();
        w.type(R.id.et_code, "1234").next();
        // This wizard ends at page 2, since the search sheet replaces the entry page; the merchant
        // gains the 10000 that leaves the customer.
        assertEquals(2, w.page());
        assertEquals(before + 10000, yer(MERCHANT), 0.001);
        assertEquals(customer - 10000, yer(CUSTOMER), 0.001);
    }

    @Test
    public void customerWithdrawalIsConfirmedByTheCustomersCode() {
        Activity main = AppRun.signInMerchant();
        double before = yer(MERCHANT), customer = yer(CUSTOMER);
        Wizard w = Wizard.open(main, R.id.ll_cust_cash_withdrawal);
        w.type(R.id.et_to_phone, CUSTOMER).type(R.id.et_amt, "2000").next();
        assertEquals(AppRun.dialogText(), 1, w.page());
        assertTrue(Wizard.rows(), Wizard.rows().contains("2,050"));
        w.next();
        // After the PIN, the app starts a separate code screen; the tap waits until an activity
        // has been started.
        w.type(R.id.et_code, "1234").tap(AppRun::started);
        Activity code = AppRun.follow(w.activity);
        AppRun.enterOtp(code, AppRun.server.lastOtp(CUSTOMER));
        AppRun.idleUntil(() -> w.page() == 3);
        assertEquals(3, w.page());
        assertEquals(before + 2000, yer(MERCHANT), 0.001);
        // Here the customer pays the 50 fee: 2000 reaches the merchant and 2050 leaves the
        // customer.
        assertEquals(customer - 2050, yer(CUSTOMER), 0.001);
    }

    @Test
    public void wrongPinIsRefusedOnTheConfirmPage() {
        Activity main = AppRun.signInMerchant();
        double before = yer(MERCHANT);
        Wizard w = Wizard.open(main, R.id.ll_cash_in);
        w.type(R.id.et_to_phone, CUSTOMER).type(R.id.et_amt, "1000").next();
        w.next();
        // The wait ends once the server's refusal has put an error on the code field.
        w.type(R.id.et_code, "9999").tap(() -> w.error(R.id.til_code) != null);
        assertEquals(2, w.page());
        assertNotNull(w.error(R.id.til_code));
        assertEquals(before, yer(MERCHANT), 0.001);
    }

    @Test
    public void emptyAmountAndAmountOverTheBalanceAreRefusedBeforeAnyCall() {
        Activity main = AppRun.signInMerchant();
        Wizard w = Wizard.open(main, R.id.ll_cashout);
        // The condition is already true, so the tap only presses next once; the amount checks run
        // before any server call.
        w.type(R.id.et_to_code, "1004").tap(() -> true);
        assertEquals(w.activity.getString(R.string.msg_enter_amt), w.error(R.id.til_amt));
        w.type(R.id.et_amt, "5000000").tap(() -> true);
        assertEquals(w.activity.getString(R.string.msg_amount_greater_than_balance), w.error(R.id.til_amt));
        assertEquals(0, w.page());
        // An empty review total shows that no review was built; a non-empty one is printed in the
        // failure.
        assertEquals(null, WizardImpActivity.review.getTotalAmount().isEmpty() ? null : WizardImpActivity.review.getTotalAmount());
    }
}
