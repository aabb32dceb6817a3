/*
 * Robolectric tests of wallet-to-wallet transfers and of sending to a mobile with no wallet, which
 * needs a code sent to that mobile. Each test opens a home tile with Wizard.open and drives its
 * pages. The paid transfers compare balances on AppRun.server with those read beforehand. The
 * refused ones check the message shown and that no money moved or no code was issued. The
 * unregistered flow leaves the wizard for a verification screen, and the test waits there for the
 * credit to appear.
 */
package com.jaldeto.WalletPOS.transfers;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.Verfy.VerificationCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Wallet-to-wallet transfer, and a transfer to an unregistered supervisor or POS. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h3000dp")
public class WalletTransfersTest {
    /**
     * The signed-in merchant and the seed customer who receives the wallet transfer.
     */
    private static final String MERCHANT = "771000001", CUSTOMER = "730000001";

    @Test
    public void walletTransferMovesAmountToTheDestinationWallet() {
        Activity w = Wizard.open(R.id.ll_transfer);
        double mine = AppRun.server.balance(MERCHANT, "YER"), theirs = AppRun.server.balance(CUSTOMER, "YER");
        View review = Wizard.run(w, "1234", R.id.et_identifier_number, CUSTOMER, R.id.et_amt, "5000");
        // seed fee: 0.5 % of 5000, at least 100
        assertEquals(mine - 5100, AppRun.server.balance(MERCHANT, "YER"), 0.001);
        assertEquals(theirs + 5000, AppRun.server.balance(CUSTOMER, "YER"), 0.001);
        assertTrue(Wizard.texts(review), Wizard.texts(review).contains(Wizard.money(mine - 5100)));
    }

    @Test
    public void transferToUnknownMobileIsRefused() {
        Activity w = Wizard.open(R.id.ll_transfer);
        double mine = AppRun.server.balance(MERCHANT, "YER");
        // The mobile 739999999 is expected to have no wallet, so the transfer must be refused and
        // the merchant's YER balance left as read.
        Wizard.run(w, "1234", R.id.et_identifier_number, "739999999", R.id.et_amt, "5000");
        assertTrue(AppRun.dialogText(), AppRun.dialogText().contains("not found"));
        assertEquals(mine, AppRun.server.balance(MERCHANT, "YER"), 0.001);
    }

    @Test
    public void transferToUnregisteredSupervisorNeedsTheCodeSentToTheirMobile() {
        Activity w = Wizard.open(R.id.ll_register);
        double mine = AppRun.server.balance(MERCHANT, "YER");
        // Besides the mobile and the amount, the info page takes the recipient's four-part name
        // and card number.
        Wizard.run(w, "1234", R.id.et_identifier_number, "779000001", R.id.ed_recipient_name, "Saleh Ahmed Ali Qasem",
                R.id.ed_personal_card_number, "01234567", R.id.et_amt, "3000");
        // After the PIN, the wizard is expected to start the verification screen; AppRun.follow
        // returns it.
        Activity verification = AppRun.follow(w);
        assertTrue(verification instanceof VerificationCodeActivity);
        ((EditText) verification.findViewById(R.id.pv_verf_code)).setText(AppRun.server.lastOtp("779000001"));
        // The credit arrives after the code is checked, so the test waits until the new mobile
        // holds a positive YER balance.
        AppRun.idleUntil(() -> AppRun.server.balance("779000001", "YER") > 0);
        assertEquals(3000, AppRun.server.balance("779000001", "YER"), 0.001);
        // 0.5 % of 3000 is 15, below the 100 minimum, so the merchant pays 3100.
        assertEquals(mine - 3100, AppRun.server.balance(MERCHANT, "YER"), 0.001);
        // The wizard page on w is expected to update to the new balance after the verification, so
        // the test waits for that text before asserting it.
        AppRun.idleUntil(() -> Wizard.texts(Wizard.page(w)).contains(Wizard.money(mine - 3100)));
        assertTrue(Wizard.texts(Wizard.page(w)), Wizard.texts(Wizard.page(w)).contains(Wizard.money(mine - 3100)));
    }

    @Test
    public void unregisteredTransferWithShortNameIsStoppedBeforeAnyCall() {
        Activity w = Wizard.open(R.id.ll_register);
        // The info page is kept so the test can check that next leaves it showing.
        View info = Wizard.page(w);
        Wizard.type(info, R.id.et_identifier_number, "779000002");
        Wizard.type(info, R.id.ed_recipient_name, "Saleh Ahmed");
        Wizard.type(info, R.id.ed_personal_card_number, "01234567");
        Wizard.type(info, R.id.et_amt, "3000");
        // A two-part name fails the check, so next must return the same page object.
        assertSame(info, Wizard.next(w));
        // The error must name the required count of 4 name parts between the two message strings.
        assertTrue(Wizard.texts(info), Wizard.texts(info).contains(w.getString(R.string.msg_wrong_name) + " 4 " + w.getString(R.string.cp_names)));
        // No one-time code exists for that mobile, which shows that no request was sent.
        assertNull(AppRun.server.lastOtp("779000002"));
    }
}
