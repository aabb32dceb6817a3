/*
 * Robolectric tests of three operations of the signed-in merchant: funding the wallet from a bank
 * account, sending money to a bank account and exchanging between the merchant's own currencies,
 * plus a refused PIN. Each test opens a home tile with Wizard.open and reads the balances it
 * expects to change from AppRun.server. It then drives the pages with the Wizard helper. Each
 * balance is checked against the value read before, to within 0.001, and most tests also check the
 * texts of a page shown on the way.
 */
package com.jaldeto.WalletPOS.transfers;

import android.app.Activity;
import android.view.View;

import com.jaldeto.WalletPOS.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Feed the wallet from the bank, transfer to the bank, between own accounts. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h3000dp")
public class BankTransfersTest {
    /**
     * Account whose balances are checked; the assertions rely on it being the account Wizard.open
     * signs in as.
     */
    private static final String MERCHANT = "771000001";

    @Test
    public void feedWalletFromBankMovesTheAmountFromTheBankAccount() {
        Activity w = Wizard.open(R.id.ll_from_bank);
        // Both balances are read before the wizard runs, so the expectations are relative and do
        // not depend on the absolute seed balances.
        double wallet = AppRun.server.balance(MERCHANT, "USD"), bank = AppRun.server.bankBalance(MERCHANT, "BK-1001-USD");
        // Wizard.run types 1500 into et_amt, taps next twice, enters PIN 1234 into et_code and
        // returns the page shown after the last next.
        View review = Wizard.run(w, "1234", R.id.et_amt, "1500");
        assertEquals(wallet + 1500, AppRun.server.balance(MERCHANT, "USD"), 0.001);
        assertEquals(bank - 1500, AppRun.server.bankBalance(MERCHANT, "BK-1001-USD"), 0.001);
        // Wizard.money passes the double through String.valueOf and CommonMethods.formatAmount, so
        // the review page must show the new balance in the app's own format. The page texts are
        // the failure message, so a mismatch shows what was on screen.
        assertTrue(Wizard.texts(review), Wizard.texts(review).contains(Wizard.money(wallet + 1500)));
    }

    @Test
    public void transferToBankTakesAmountAndFeeFromTheWallet() {
        Activity w = Wizard.open(R.id.ll_money_to_bank);
        // No currency is picked, so this screen's amount and fee are expected in YER, matching the
        // YER wallet and the YER bank account read here.
        double wallet = AppRun.server.balance(MERCHANT, "YER"), bank = AppRun.server.bankBalance(MERCHANT, "BK-1001-YER");
        View review = Wizard.run(w, "1234", R.id.et_amt, "20000");
        // seed fee: 0.5 % of 20000 = 100
        assertEquals(wallet - 20100, AppRun.server.balance(MERCHANT, "YER"), 0.001);
        // The bank account gets only the amount; the 100 fee stays out of it.
        assertEquals(bank + 20000, AppRun.server.bankBalance(MERCHANT, "BK-1001-YER"), 0.001);
        assertTrue(Wizard.texts(review), Wizard.texts(review).contains(Wizard.money(wallet - 20100)));
    }

    @Test
    public void usdTransferToBankTakesItsFeeInUsd() {
        Activity w = Wizard.open(R.id.ll_money_to_bank);
        // The currency is switched on the info page before the USD balance is read and before
        // Wizard.run types the amount, so the amount and the fee are both in USD.
        AppRun.pickCurrency(Wizard.page(w), "USD");
        AppRun.idle(0);
        double wallet = AppRun.server.balance(MERCHANT, "USD");
        View review = Wizard.run(w, "1234", R.id.et_amt, "20");
        // 0.5 % of 20 USD is under the seed's minimum of 100 YER, which is 0.19 USD at 530 YER a dollar
        assertEquals(wallet - 20.19, AppRun.server.balance(MERCHANT, "USD"), 0.001);
        assertTrue(Wizard.texts(review), Wizard.texts(review).contains(Wizard.money(wallet - 20.19)));
    }

    @Test
    public void transferBetweenAccountsShowsAndCreditsTheExchangedAmount() {
        Activity w = Wizard.open(R.id.ll_transfer_between_accs);
        double yer = AppRun.server.balance(MERCHANT, "YER"), sar = AppRun.server.balance(MERCHANT, "SAR");
        // The steps are driven by hand rather than with Wizard.run because the exchanged amount
        // must be read from the page after the info page, before the PIN is entered.
        Wizard.type(Wizard.page(w), R.id.et_amt, "14000");
        View details = Wizard.next(w);
        // seed rates: YER 1, SAR 140 -> 14000 YER = 100 SAR
        assertTrue(Wizard.texts(details), Wizard.texts(details).contains("100.0 SAR"));
        // This next leads to the page with the PIN field et_code, and the next after the PIN
        // submits it.
        Wizard.next(w);
        Wizard.type(Wizard.page(w), R.id.et_code, "1234");
        Wizard.next(w);
        // The wallets move by exactly 14000 out and 100 in, so no fee is expected on this
        // exchange.
        assertEquals(yer - 14000, AppRun.server.balance(MERCHANT, "YER"), 0.001);
        assertEquals(sar + 100, AppRun.server.balance(MERCHANT, "SAR"), 0.001);
    }

    @Test
    public void wrongPinIsRefusedAndTheBankAccountKeepsItsBalance() {
        Activity w = Wizard.open(R.id.ll_from_bank);
        double bank = AppRun.server.bankBalance(MERCHANT, "BK-1001-USD");
        // Wizard.next also stops waiting when an alert shows, so run returns whatever page shows
        // once the refusal appears; its texts must include wrong PIN.
        View confirm = Wizard.run(w, "9999", R.id.et_amt, "1500");
        assertTrue(Wizard.texts(confirm), Wizard.texts(confirm).contains("wrong PIN"));
        assertEquals(bank, AppRun.server.bankBalance(MERCHANT, "BK-1001-USD"), 0.001);
    }
}
