/*
 * One test that carries a cash-in of 5000 through to its receipt: the success page's share item
 * opens OpSuccessRepActivity, whose WebView is given the review rows through the
 * "AndroidInterface" JavaScript bridge. Those rows, a flat array of title and value pairs, are
 * joined into text and handed to the Pdf helper with the page. The test then checks the PDF file
 * written under ExampleReports and the view intent that offers it through the app's FileProvider.
 */
package com.jaldeto.WalletPOS.ops;

import android.content.Intent;
import android.webkit.WebView;

import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.WalletReports.OpSuccessReport.OpSuccessJavaScriptInterface;
import com.jaldeto.WalletPOS.Application.Activities.WalletReports.OpSuccessReport.OpSuccessRepActivity;
import com.jaldeto.WalletPOS.reports.Pdf;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.fakes.RoboMenuItem;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The receipt that an operation's review page opens, saved as a PDF file. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReceiptTest {
    @Test
    public void cashInReceiptIsWrittenToAPdfFile() throws Exception {
        android.app.Activity main = AppRun.signInMerchant();
        double customer = AppRun.server.balance("730000001", "YER");
        Wizard w = Wizard.open(main, R.id.ll_cash_in);
        w.type(R.id.et_to_phone, "730000001").type(R.id.et_amt, "5000").next();
        w.next();
        w.type(R.id.et_code, "1234").next();
        assertEquals(customer + 5000, AppRun.server.balance("730000001", "YER"), 0.001);
        // Fragment 3 is the success page; its share item opens the receipt screen.
        w.activity.fragments.get(3).onOptionsItemSelected(new RoboMenuItem(R.id.itm_share));
        OpSuccessRepActivity receipt = (OpSuccessRepActivity) AppRun.follow(w.activity);
        WebView page = receipt.findViewById(R.id.wv_report);
        // The bridge object is read back under the same name it was registered with.
        OpSuccessJavaScriptInterface data = (OpSuccessJavaScriptInterface) shadowOf(page).getJavascriptInterface("AndroidInterface");
        // the page is handed the review's shown rows as title, value pairs
        JSONArray body = new JSONArray(data.getBodyTableContentData());
        // Index 3 is the value of the second pair, which holds the customer's mobile.
        assertEquals("730000001", body.getString(3));
        // Index 9 is the value of the fifth pair, the total, which starts with 5,050: 5000 plus
        // the 50 fee.
        assertTrue(body.getString(9), body.getString(9).startsWith("5,050"));
        receipt.findViewById(R.id.ll_save).performClick();
        StringBuilder text = new StringBuilder();
        // Each pair becomes one "title value" line; the i + 1 bound skips a last title that has no
        // value.
        for (int i = 0; i + 1 < body.length(); i += 2) text.append(body.getString(i)).append(' ').append(body.getString(i + 1)).append('\n');
        Pdf.answerPrint(page, text.toString());
        String pdf = Pdf.written(receipt, "ExampleReports");
        // The file must start with a PDF 1.4 header, hold the total and end with the trailer
        // marker and a newline.
        assertTrue(pdf, pdf.startsWith("%PDF-1.4") && pdf.contains("5,050") && pdf.endsWith("%%EOF\n"));
        // and offered to a PDF viewer through the app's FileProvider
        Intent view = shadowOf(receipt).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        // The file's Uri uses the authority of the package name plus ".provider".
        assertEquals(receipt.getPackageName() + ".provider", view.getData().getAuthority());
    }
}
