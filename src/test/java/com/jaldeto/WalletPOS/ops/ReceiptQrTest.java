/*
 * A single end-to-end test across two signed-in users. The merchant completes a cash-out of 3000
 * to the agent's short code and takes the QR image from the receipt's QR dialog, written to a PNG
 * file in the cache directory. Then the agent signs in, opens complete cash-out, chooses to scan a
 * picture, and the file's Uri is fed back as the picker's result, so the review is filled from the
 * decoded QR. Confirming with the agent's PIN is expected to credit the 3000 to the agent.
 */
package com.jaldeto.WalletPOS.ops;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jaldeto.WalletPOS.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The receipt QR of a cash-out to an agent's code, saved as a picture, is scanned by that agent
 * on the complete cash-out screen, which pays the agent.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReceiptQrTest {
    /**
     * Mobile of the cash agent whose short code the merchant sends to, and who then signs in.
     */
    static final String AGENT = "771000004";

    @Test
    public void cashOutReceiptQrScannedFromAPictureByTheAgentPaysTheAgent() throws Exception {
        Activity main = AppRun.signInMerchant();
        Wizard w = Wizard.open(main, R.id.ll_cashout);
        // cash-out to the cash agent's short code
        w.type(R.id.et_to_code, "50004").type(R.id.et_amt, "3000").next();
        w.next();
        w.type(R.id.et_code, "1234").next();
        assertEquals(AppRun.dialogText(), 3, w.page());
        // Fragment 3 is the success page; its QR item shows a dialog with the receipt's code as an
        // image.
        w.activity.fragments.get(3).onOptionsItemSelected(new RoboMenuItem(R.id.item_qr_code));
        AppRun.idle(0);
        Dialog shown = ShadowDialog.getLatestDialog();
        // The bitmap is taken from the dialog's image view, so the exact image the app drew is
        // what gets scanned.
        Bitmap qr = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        shown.dismiss();
        File picture = new File(main.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality argument is ignored and the saved picture matches
            // the bitmap pixel for pixel.
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Activity agentMain = AppRun.signIn(AGENT, "Agent@123");
        // The agent's balance is read only after sign-in, so it already includes the merchant's
        // cash-out.
        double agent = CashOpsTest.yer(AGENT);
        Wizard c = Wizard.open(agentMain, R.id.ll_comp_cash_out);
        Fragment search = c.activity.getSupportFragmentManager().findFragmentByTag("searchDialog");
        search.getView().findViewById(R.id.iv_scan_qr).performClick();
        AppRun.idle(0);
        View sheet = null;
        // The scanner sheet is found as the shown dialog fragment that is not the search sheet; if
        // none is found, sheet stays null and the next line fails.
        for (Fragment f : c.activity.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && f != search && f.getView() != null) sheet = f.getView();
        sheet.findViewById(R.id.tv_upload_image).performClick();
        AppRun.idle(0);
        Intent picker = shadowOf(c.activity).getNextStartedActivityForResult().intent;
        // The saved file's Uri is handed back as the picker's result, as if the agent had picked
        // that picture.
        shadowOf(c.activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Waits either for the review to show the amount or for a dialog to answer, so a failed
        // decode ends the wait instead of running on.
        AppRun.idleUntil(() -> Wizard.rows().contains("3,000") || AppRun.answered());
        assertTrue(Wizard.rows(), Wizard.rows().contains("3,000") && Wizard.rows().contains(CashOpsTest.MERCHANT));
        c.next();
        // The agent confirms with its own PIN, not the merchant's.
        c.type(R.id.et_code, "4444").next();
        assertEquals(agent + 3000, CashOpsTest.yer(AGENT), 0.001);
        // The success page shows the agent's new balance, 3000 more than before.
        assertTrue(Wizard.rows(), Wizard.rows().contains(Wizard.money(agent + 3000)));
    }
}
