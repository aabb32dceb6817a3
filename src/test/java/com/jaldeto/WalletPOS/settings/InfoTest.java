/*
 * Checks three More-tab entries for the signed-in merchant. About shows the company name and phone
 * it got from the server. Contact us's email button starts a chooser that wraps a mailto intent.
 * The agent's QR code, drawn as a bitmap in a dialog, is read back with ZXing and must carry the
 * agent's short code.
 */
package com.jaldeto.WalletPOS.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.About.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contact us and About with the server's company data; the agent's QR code. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InfoTest {
    @Test
    public void aboutAndContactShowTheServersCompany() throws Exception {
        Activity main = AppRun.signInMerchant();
        Settings.tapMore(main, R.id.ll_about_us);
        // About is a separate screen, so it is followed from main.
        Activity about = AppRun.follow(main);
        assertTrue(about instanceof AboutActivity);
        assertEquals("محفظة الاختبار", ((TextView) about.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("8001234", ((TextView) about.findViewById(R.id.tv_phone)).getText().toString());

        Settings.tapMore(main, R.id.ll_contact_us);
        // Contact us opens a dialog rather than a screen; the wait lets it appear before the
        // latest dialog is read.
        AppRun.idle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_send_email).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chooser carries the real mail intent under EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@example.test", mail.getDataString());
    }

    @Test
    public void agentQrCodeOnMoreTabReadsBackAsTheAgentsShortCode() throws Exception {
        Activity main = AppRun.signInMerchant();
        Settings.tapMore(main, R.id.iv_user_qr_code);
        Dialog qr = null;
        // Keeps the last dialog that is still showing and holds the QR image. If none matches, qr
        // stays null and the next line throws.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.iv_qr_code) != null) {
                qr = shown;
            }
        }
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        // getPixels copies ARGB values row by row with a stride of the bitmap width. That is the
        // layout RGBLuminanceSource expects before HybridBinarizer thresholds them for the reader.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals("50001", text);
    }
}
