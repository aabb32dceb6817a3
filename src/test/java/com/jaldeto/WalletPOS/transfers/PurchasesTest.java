/*
 * Robolectric tests of the merchant's point-of-sale purchase and purchase-return screens, driven
 * by the Wizard helper against balances read from AppRun.server. In one test a purchase is made by
 * typing a customer's purchase code; in another, a scan result is handed straight to the screen as
 * if a scanner had returned it. The tests that move money read both balances first and check the
 * merchant and customer sides separately. The refusal tests read their message from
 * AppRun.dialogText.
 */
package com.jaldeto.WalletPOS.transfers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.jaldeto.WalletPOS.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A POS purchase from the customer's purchase code, and a purchase return. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h3000dp")
public class PurchasesTest {
    /**
     * The signed-in merchant and the seed customer who pays or is refunded.
     */
    private static final String MERCHANT = "771000001", CUSTOMER = "730000001";

    @Test
    public void purchaseCodeMovesItsAmountFromTheCustomer() {
        Activity w = Wizard.open(R.id.ll_point_of_sale);
        double mine = AppRun.server.balance(MERCHANT, "YER"), theirs = AppRun.server.balance(CUSTOMER, "YER");
        // The fields are filled by hand instead of with Wizard.run because the amount the server
        // found must be checked on the details page before the PIN.
        Wizard.type(Wizard.page(w), R.id.et_veri_code, "5100001");
        View details = Wizard.next(w);
        // seed purchase code 5100001: 2500 YER, shown as the server found it
        assertTrue(Wizard.texts(details), Wizard.texts(details).contains("2,500"));
        Wizard.next(w);
        Wizard.type(Wizard.page(w), R.id.et_code, "1234");
        View review = Wizard.next(w);
        // Each side moves by exactly 2500, so no fee is expected on a purchase.
        assertEquals(theirs - 2500, AppRun.server.balance(CUSTOMER, "YER"), 0.001);
        assertEquals(mine + 2500, AppRun.server.balance(MERCHANT, "YER"), 0.001);
        assertTrue(Wizard.texts(review), Wizard.texts(review).contains(Wizard.money(mine + 2500)));
    }

    @Test
    public void scannedQrOfAnotherOperationIsRejected() {
        Activity w = Wizard.open(R.id.ll_point_of_sale);
        // Camera permission is granted up front; the test then expects the camera option to start
        // an activity for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Wizard.page(w).findViewById(R.id.btn_qr).performClick();
        AppRun.idle(0);
        Wizard.sheet(w).findViewById(R.id.tv_open_camera).performClick();
        AppRun.idle(0);
        // The started scan intent is answered directly with a result holding the text under
        // Intents.Scan.RESULT, so no scanner actually runs.
        Intent scan = shadowOf(w).getNextStartedActivityForResult().intent;
        // The text starts with cashout instead of purchases, so the screen must reject it as not a
        // purchase operation.
        shadowOf(w).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "cashout,582014,50001"));
        AppRun.idle(0);
        assertTrue(AppRun.dialogText(), AppRun.dialogText().contains(w.getString(R.string.err_op_not_purch)));
    }

    @Test
    public void returnOfPartOfAnInvoicePaysTheCustomerBack() {
        Activity w = Wizard.open(R.id.ll_purchases_return);
        double mine = AppRun.server.balance(MERCHANT, "YER"), theirs = AppRun.server.balance(CUSTOMER, "YER");
        // Two field pairs are filled on the info page, the invoice number and the amount to
        // return, before the fee, details and PIN steps.
        View review = Wizard.run(w, "1234", R.id.et_purchase_invoice_no, "900001", R.id.et_amt, "3000");
        // The merchant pays the 3000 returned plus the 100 fee, 3100 in total, while the customer
        // gets only the 3000.
        assertEquals(mine - 3000 - 100, AppRun.server.balance(MERCHANT, "YER"), 0.001); // with the return's quoted fee
        assertEquals(theirs + 3000, AppRun.server.balance(CUSTOMER, "YER"), 0.001);
        // The review must show both the new merchant balance and the total taken,
        // Wizard.money(3100), that is 3000 plus the fee.
        assertTrue(Wizard.texts(review), Wizard.texts(review).contains(Wizard.money(mine - 3100)) && Wizard.texts(review).contains(Wizard.money(3100)));
    }

    @Test
    public void returnAboveWhatIsLeftOfTheInvoiceIsRefused() {
        Activity w = Wizard.open(R.id.ll_purchases_return);
        double mine = AppRun.server.balance(MERCHANT, "YER");
        // seed invoice 900001: 8000 YER
        Wizard.run(w, "1234", R.id.et_purchase_invoice_no, "900001", R.id.et_amt, "9000");
        assertTrue(AppRun.dialogText(), AppRun.dialogText().contains("more than what is left"));
        assertEquals(mine, AppRun.server.balance(MERCHANT, "YER"), 0.001);
    }
}
