/*
 * Robolectric test of the point-of-sale screen's QR button. The camera option is followed into the
 * scanner, which has no camera here and closes; then two QR pictures are fed in through the image
 * option. The helper pick encodes text into a QR bitmap with ZXing, saves it as a PNG in the
 * activity's cache and returns its file URI as the picker's result, so the app decodes a real
 * image. A QR naming another agent code must raise an error dialog, and one naming this merchant's
 * code must lead on to the purchase details, the PIN and the updated balances.
 */
package com.jaldeto.WalletPOS.transfers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Utilities.CaptureActivityAnyOrientation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scanner of the point-of-sale screen, and a purchase QR made for an agent's code scanned from a picture. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h3000dp")
public class QrPictureTest {
    /**
     * The signed-in merchant and the customer whose purchase QR is read.
     */
    private static final String MERCHANT = "771000001", CUSTOMER = "730000001";

    @Test
    public void pictureOfAPurchaseQrForThisAgentsCodeMakesThePurchase() throws Exception {
        Activity w = Wizard.open(R.id.ll_point_of_sale);
        double mine = AppRun.server.balance(MERCHANT, "YER"), theirs = AppRun.server.balance(CUSTOMER, "YER");
        // the camera option opens the any-orientation scanner; here it has no camera, says so, and closes
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Wizard.page(w).findViewById(R.id.btn_qr).performClick();
        AppRun.idle(0);
        Wizard.sheet(w).findViewById(R.id.tv_open_camera).performClick();
        AppRun.idle(0);
        // AppRun.follow gives the activity that w started, so its class can be checked as the
        // any-orientation scanner.
        Activity scanner = AppRun.follow(w);
        assertTrue(scanner instanceof CaptureActivityAnyOrientation);
        // Pressing the positive button of the scanner's no-camera dialog must finish the scanner
        // with RESULT_CANCELED.
        AppRun.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());
        // The scanner's canceled result is passed back to w by hand with receiveResult, after
        // which the screen must toast its no-scan-data message.
        shadowOf(w).receiveResult(shadowOf(w).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        AppRun.idle(0);
        assertEquals(w.getString(R.string.msg_no_scane_data), ShadowToast.getTextOfLatestToast());

        // a QR for another agent's code is read from the picture and refused
        pick(w, "purchases," + CUSTOMER + ",50002,2026-12-15,2500,5100001");
        // Decoding the picture may finish after pick returns, so the test waits until an alert
        // with a button shows.
        AppRun.idleUntil(Wizard::alert);
        assertTrue(AppRun.dialogText(), AppRun.dialogText().contains(w.getString(R.string.err_code_number_not_equal)));
        // The error dialog is dismissed first: Wizard.next stops waiting as soon as Wizard.alert
        // is true, so a dialog left showing would end the later waits at once.
        AppRun.clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        // the customer's purchase QR for this merchant's code (50001), seed purchase code 5100001
        View info = Wizard.page(w);
        pick(w, "purchases," + CUSTOMER + ",50001,2026-12-15,2500,5100001");
        AppRun.idleUntil(() -> Wizard.page(w) != info);
        assertTrue(Wizard.texts(Wizard.page(w)), Wizard.texts(Wizard.page(w)).contains("2,500"));
        Wizard.next(w);
        Wizard.type(Wizard.page(w), R.id.et_code, "1234");
        View review = Wizard.next(w);
        // The dialog text is added to the failure message so that an error dialog shown instead of
        // the review is visible on failure.
        assertTrue(Wizard.texts(review) + AppRun.dialogText(), Wizard.texts(review).contains(Wizard.money(mine + 2500)));
        assertEquals(theirs - 2500, AppRun.server.balance(CUSTOMER, "YER"), 0.001);
        assertEquals(mine + 2500, AppRun.server.balance(MERCHANT, "YER"), 0.001);
    }

    /** Taps scan, chooses a picture, and hands back a picture of a QR code holding {@code text}. */
    private static void pick(Activity w, String text) throws Exception {
        // The upload-image option of the scan sheet starts a picker for result, whose intent is
        // taken below and answered with the picture.
        Wizard.page(w).findViewById(R.id.btn_qr).performClick();
        AppRun.idle(0);
        Wizard.sheet(w).findViewById(R.id.tv_upload_image).performClick();
        AppRun.idle(0);
        Intent picker = shadowOf(w).getNextStartedActivityForResult().intent;
        // ZXing encodes the text into a 300 by 300 module matrix, and each cell becomes one black
        // or white pixel of the bitmap.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap qr = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                qr.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // Each call writes the same qr.png in w's cache directory and overwrites the previous
        // picture.
        File picture = new File(w.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker is answered with RESULT_OK and the picture's file URI as data, as an image
        // chooser would return it.
        shadowOf(w).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
