/*
 * Drives the wallet's table reports under Robolectric against the server that AppRun sets up. Each
 * test signs in the merchant, taps a More-tab entry to open TableReportActivity, fills its filter
 * dialog, and reads what the screen handed its WebView's "AndroidInterface": body rows and footer
 * totals as JSON. The helpers are called in the order open, filter, preview, then page or rows.
 * The filter, tagged "dialog", must be showing before preview. page stays null until a preview
 * reply has reached the page. The statement test also saves a PDF by playing the page's print
 * callback through Pdf.
 */
package com.jaldeto.WalletPOS.reports;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;
import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.MoreFragment;
import com.jaldeto.WalletPOS.Application.Activities.WalletReports.TableReport.TableJavaScriptInterface;
import com.jaldeto.WalletPOS.Application.Activities.WalletReports.TableReport.TableReportActivity;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.WCFModels.AccountModel;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account statement, total purchases, an operation's receipt as PDF. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReportsTest {
    /**
     * The statement test expects the page's agent phone to be this number after
     * AppRun.signInMerchant, so the history rows are seeded under it.
     */
    private static final String MERCHANT = "771000001";

    /**
     * The long literal makes the product a long: 30 days as an int product would be 2,592,000,000,
     * which overflows. For example, day(0) is today and day(10) is ten whole days of milliseconds
     * back, both as dd/MM/yyyy, the form the filter's date fields take.
     */
    static String day(int daysAgo) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() - daysAgo * 86_400_000L));
    }

    /** Taps an entry of the More tab and opens the report screen it starts. */
    static TableReportActivity open(Activity main, int entry) {
        // Every MoreFragment found gets the click. Unlike Settings.tapMore, nothing here throws
        // when none is found.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof MoreFragment) f.requireView().findViewById(entry).performClick();
        // Runs the queued main-looper work so that the screen started by the click is there for
        // AppRun.follow. The cast fails if the entry started anything other than a table report.
        AppRun.idle(0);
        return (TableReportActivity) AppRun.follow(main);
    }

    /**
     * When no fragment has the tag, findFragmentByTag gives null and requireView throws. This only
     * works while the filter dialog is showing, that is, before a successful preview closes it.
     */
    static View filter(TableReportActivity report) {
        return ((DialogFragment) report.getSupportFragmentManager().findFragmentByTag("dialog")).requireView();
    }

    /** What the report page was handed through its "AndroidInterface". */
    static TableJavaScriptInterface page(TableReportActivity report) {
        // Gives null until a preview reply has been handed to the page; the missing-dates test
        // relies on that.
        return (TableJavaScriptInterface) shadowOf((WebView) report.findViewById(R.id.wv_report)).getJavascriptInterface("AndroidInterface");
    }

    /**
     * Each element is itself a row array, read by column index in the tests.
     */
    static JSONArray rows(TableReportActivity report) {
        try {
            return new JSONArray(page(report).getBodyTableContentData());
        } catch (org.json.JSONException e) {
            // The checked JSONException is rethrown unchecked so that rows can be called inside
            // the idleUntil lambdas.
            throw new AssertionError(e);
        }
    }

    /** Fills a filter's dates and currency (and, when given, the point of sale) and taps preview; waits for the page. */
    static void preview(TableReportActivity report, String currency, String from, String to, String pos) {
        View filter = filter(report);
        AppRun.pickCurrency(filter, currency);
        ((EditText) filter.findViewById(R.id.et_from_date)).setText(from);
        ((EditText) filter.findViewById(R.id.et_to_date)).setText(to);
        // With a point of sale, the filter picks the second report type and the first-index entry
        // of the type spinner. It then chooses the point whose account code equals pos. If no code
        // matches, the spinner keeps its initial selection; with duplicate codes, the last match
        // is selected.
        if (pos != null) {
            ((RadioGroup) filter.findViewById(R.id.rg_rep_types)).getChildAt(1).performClick();
            ((CustomSpinner) filter.findViewById(R.id.spn_type)).getSpinner().setSelection(1);
            // The points spinner fills only after the type is selected, so the loop below would
            // find nothing without this wait.
            AppRun.idleUntil(() -> ((CustomSpinner) filter.findViewById(R.id.spn_search)).getItemsCount() > 0);
            Spinner points = ((CustomSpinner) filter.findViewById(R.id.spn_search)).getSpinner();
            for (int i = 0; i < points.getCount(); i++)
                if (String.valueOf(((AccountModel) points.getItemAtPosition(i)).getCode()).equals(pos)) points.setSelection(i);
        }
        filter.findViewById(R.id.btn_preview).performClick();
        // the filter closes when the reply has come
        AppRun.idleUntil(() -> page(report) != null && report.getSupportFragmentManager().findFragmentByTag("dialog") == null);
    }

    /**
     * Seeds 31 USD payments and reads them back in two pages of 30, with totals and a saved PDF.
     */
    @Test
    public void statementListsTheEarlierMovementsOfTheAccountThirtyRowsAPage() throws Exception {
        // USD payments made before: one 20 days ago, then 30 of 1..30 USD 3 days ago
        AppRun.server();
        // i runs 0..30, so 31 rows. Row i=0 is a 99 USD payment 20 days ago, outside the
        // day(10)..day(0) range. Rows i=1..30 are payments of i USD made 3 days ago. Gson's parser
        // accepts the unquoted keys and values.
        for (int i = 0; i <= 30; i++)
            AppRun.server.history(JsonParser.parseString("{mobile: '" + MERCHANT + "', currency: USD, cr: 0, dr: " + (i == 0 ? 99 : i)
                    + ", ptype: 2, typeName: Payment, other: L202, daysAgo: " + (i == 0 ? 20 : 3) + "}").getAsJsonObject());
        TableReportActivity report = open(AppRun.signInMerchant(), R.id.ll_account_statment);
        preview(report, "USD", day(10), day(0), null);
        assertEquals(MERCHANT, page(report).getAgentPhone());
        assertTrue(page(report).getReportDate(), page(report).getReportDate().contains(day(10)));
        // newest first: the last payment recorded, then the rest of the first 30 rows
        assertEquals(30, rows(report).length());
        // Column 4 of the first row carries the amount of the i=30 payment.
        assertEquals("30.0", rows(report).getJSONArray(0).getString(4));
        assertEquals(View.VISIBLE, report.findViewById(R.id.rl_show_more).getVisibility());
        // Show more asks for the next page and appends it; the wait ends once the list has grown
        // past 30 rows.
        report.findViewById(R.id.tv_show_more).performClick();
        AppRun.idleUntil(() -> rows(report).length() > 30);
        // the seed's USD purchase of 2 days ago; the payment of 20 days ago is before the range
        assertEquals(31, rows(report).length());
        assertEquals("120.0", rows(report).getJSONArray(30).getString(3));
        assertEquals(View.GONE, report.findViewById(R.id.rl_show_more).getVisibility());
        // The footer's 465 USD is 1+2+...+30 = 30×31/2, the in-range payments; the out-of-range 99
        // USD payment is not counted. The 120 USD is the seeded purchase.
        JSONArray totals = new JSONArray(page(report).getFooterData());
        assertEquals("120.0 USD", totals.getString(1));
        assertEquals("465.0 USD", totals.getString(3));
        // Saving makes PdfView evaluate the page's script. answerPrint then hands back the rows,
        // each joined with spaces. JSONArray.join quotes strings, which is why the PDF holds
        // "30.0" "USD" with the quotes.
        report.onOptionsItemSelected(new RoboMenuItem(R.id.itm_save));
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < rows(report).length(); i++) text.append(rows(report).getJSONArray(i).join(" ")).append('\n');
        Pdf.answerPrint(report.findViewById(R.id.wv_report), text.toString());
        // written fails unless exactly one file is in WalletReports. ISO-8859-1 maps each byte to
        // one char, so the %PDF header and text compare byte for byte.
        String pdf = Pdf.written(report, "WalletReports");
        assertTrue(pdf, pdf.startsWith("%PDF-1.4") && pdf.contains("\"30.0\" \"USD\""));
    }

    @Test
    public void purchasesReportTotalsThePurchasesOfTheMerchantAndItsPoints() throws Exception {
        TableReportActivity report = open(AppRun.signInMerchant(), R.id.ll_profit);
        preview(report, "YER", "01/01/2025", "30/01/2025", null);
        // seed purchases 900001 (8000, POS 1003), 900002 (1500, POS 1003), 900003 (500, the merchant)
        assertEquals(3, rows(report).length());
        // Footer index 1 is the sum of the three seeded purchases: 8000 + 1500 + 500 = 10000 YER.
        assertEquals("10000.0 YER", new JSONArray(page(report).getFooterData()).getString(1));
    }

    @Test
    public void returnsReportOfOnePointListsItsReturnsOnly() throws Exception {
        TableReportActivity report = open(AppRun.signInMerchant(), R.id.ll_purchases_return_report);
        // Passing "1003" switches the filter to one point of sale, so only that point's return,
        // 900004 for 500 YER, is listed.
        preview(report, "YER", "01/01/2025", "30/01/2025", "1003");
        assertEquals(1, rows(report).length());
        assertEquals("900004", rows(report).getJSONArray(0).getString(0));
        assertEquals("500.0 YER", new JSONArray(page(report).getFooterData()).getString(1));
    }

    @Test
    public void toDateCannotBePickedMoreThanThirtyDaysAfterTheFromDate() throws Exception {
        TableReportActivity report = open(AppRun.signInMerchant(), R.id.ll_profit);
        View filter = filter(report);
        ((EditText) filter.findViewById(R.id.et_from_date)).setText("01/01/2025");
        // Tapping the to-date field opens a picker bounded by the from date already typed.
        filter.findViewById(R.id.et_to_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // the picker offers no day after 31 January, nor before 1 January
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        // The bounds run from the from date to 30 days after it: 01/01/2025 + 30 days =
        // 31/01/2025.
        assertEquals("31/01/2025", f.format(new Date(picker.getDatePicker().getMaxDate())));
        assertEquals("01/01/2025", f.format(new Date(picker.getDatePicker().getMinDate())));
        // DatePicker months count from 0, so 0 is January.
        picker.getDatePicker().updateDate(2025, 0, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(0);
        assertEquals("31/01/2025", ((EditText) filter.findViewById(R.id.et_to_date)).getText().toString());
        // Previewing the widest allowed range still totals 10000 YER.
        preview(report, "YER", "01/01/2025", "31/01/2025", null);
        // the purchase of 5 February (900005) is out of reach
        assertEquals("10000.0 YER", new JSONArray(page(report).getFooterData()).getString(1));
    }

    @Test
    public void statementAsksForMissingDatesAndSaysWhenARangeHasNoMovements() {
        TableReportActivity report = open(AppRun.signInMerchant(), R.id.ll_account_statment);
        View filter = filter(report);
        ((EditText) filter.findViewById(R.id.et_to_date)).setText("31/01/2025");
        // The from date is left empty, so preview is refused on the field before any reply.
        filter.findViewById(R.id.btn_preview).performClick();
        AppRun.idle(0);
        assertEquals(report.getString(R.string.msg_enter_date), ((EditText) filter.findViewById(R.id.et_from_date)).getError().toString());
        // Null here shows that nothing was handed to the page.
        assertNull(page(report));
        preview(report, "YER", "01/01/2025", "31/01/2025", null);
        // With both dates filled but no movements in range, the screen toasts msg_no_data and the
        // page gets an empty body.
        assertEquals(report.getString(R.string.msg_no_data), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(report).length());
    }
}
