/*
 * Shows a transaction receipt in a WebView and lets the user save or share it as a PDF. onCreate
 * reads the review items and title from the launching intent, sets the toolbar, then builds an
 * OpSuccessRepModel of JSON strings and loads a bundled HTML page that pulls them through the
 * AndroidInterface bridge. buildReportModel uses webView, which only initViews assigns, so it
 * relies on the base class having run initViews inside super.onCreate. Save and share each print
 * the current page to a file in the app's external files directory and hand it out through a
 * FileProvider content URI.
 */
package com.jaldeto.WalletPOS.Application.Activities.WalletReports.OpSuccessReport;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.webviewtopdf.PdfView;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.DateTimeOperations;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class OpSuccessRepActivity extends MyBaseActivity {

    /**
     * Items from the report_data extra; only those whose isVisible is true reach the receipt body.
     */
    ArrayList<ReviewItem> reportData;
    OpSuccessRepModel reportModel;

    LinearLayout saveButton;
    LinearLayout shareButton;



    String title;
    WebView webView;

    LinearLayout cancelButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_op_success_rep;
    }


    /**
     * reportData stays null when the extra is absent; buildReportModel handles that. With report_title
     * "Transfer", language 1 gives the receipt string + " Transfer", any other language gives
     * "Transfer " + the receipt string.
     */
    private void readIntentData() {
        Intent intent = this.getIntent();
        // The extra must be an ArrayList, or this cast throws ClassCastException; the element type
        // is not checked at this point.
        reportData = (ArrayList<ReviewItem>) intent.getSerializableExtra("report_data");

        if (intent.getStringExtra("report_title") != null && !intent.getStringExtra("report_title").isEmpty()) {

            if (App.language == CommonMethods.LANGUAGE_ARABIC) {

                title = getString(R.string.scr_receipt) + " " + intent.getStringExtra("report_title");
            } else {

                title = intent.getStringExtra("report_title") + " " + getString(R.string.scr_receipt);
            }

        } else {
            title = getString(R.string.scr_receipt);
        }
    }

    @Override
    public void initViews() {

        saveButton = findViewById(R.id.ll_save);
        shareButton = findViewById(R.id.ll_share);
        cancelButton = findViewById(R.id.ll_cancel);

        webView = (WebView) findViewById(R.id.wv_report);
        WebSettings webSettings = webView.getSettings();
        // No caching, plus the history and cache clearing below, makes each load render from the
        // asset and the current model rather than a stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript must stay on: the page script fetches all its data through the
        // AndroidInterface bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);

        webView.getSettings().setAllowFileAccess(true);


        webView.setDrawingCacheEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {


            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                  // Returning false keeps every link the page opens inside this WebView instead of
                  // handing it to another app.
                  return false;
            }
        });

    }

    @Override
    public void loadData() {

        saveButton.setOnClickListener((view) -> onSaveClicked(view));
        shareButton.setOnClickListener((view) -> onShareClicked(view));
        cancelButton.setOnClickListener((view) -> onCancelClicked(view));


    }

    /**
     * readIntentData must run first: both the toolbar and buildReportModel use title.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readIntentData();

        setupToolbarWithBack(title, true, getResources().getColor(R.color.colorLighterGray), getResources().getColor(R.color.colorGray));


        buildReportModel();

    }

    public void buildReportModel() {

        reportModel = new OpSuccessRepModel();

        JSONArray headerData = new JSONArray();

        // The header array is [title, current time], read by the page through getHeaderData.
        headerData.put(title);
        headerData.put(DateTimeOperations.getCurrentDate("dd/MM/yyyy kk:mm:ss"));

        JSONArray tableBodyTitle = new JSONArray();

        // Without a report_data extra the body array stays empty and serializes as [].
        if(reportData!=null) {

            // only visible items are written to the receipt as title/value pairs
            for (int i = 0; i < reportData.size(); i++) {

                if(reportData.get(i).isVisible()) {
                    // The body is one flat array alternating title and value, so visible items A=1
                    // and B=2 give ["A","1","B","2"] and the page must read it in pairs.
                    tableBodyTitle.put(reportData.get(i).getTitle());
                    tableBodyTitle.put(reportData.get(i).getValue());
                }
            }
        }

        // Both strings must be set before loadReportPage, because the interface hands this same model to the
        // page.
        reportModel.setHeaderData(headerData.toString());
        reportModel.setBodyTableContentData(tableBodyTitle.toString());


        loadReportPage();
        webView.setVisibility(View.VISIBLE);

    }

    public void loadReportPage() {

        // The interface is added first: added objects appear to the page only from the next load.
        webView.addJavascriptInterface(new OpSuccessJavaScriptInterface(reportModel, CommonMethods.getLanguage(appContext)), "AndroidInterface");
        webView.loadUrl("file:///android_asset/opSuccessRep.html");

    }

    private void onSaveClicked(View unused) {

        runWithStoragePermission(()->{

            savePdf();


        });

    }

    private void onShareClicked(View unused) {

        runWithStoragePermission(()->{

            sharePdf();


        });

    }


    private void onCancelClicked(View unused) {
        finish();

    }

    private void savePdf(){

        // The title and epoch milliseconds form the name, e.g. title "Transfer Receipt" gives
        // "Transfer Receipt_<millis>.pdf", with spaces kept.
        String fileName = title+"_"+System.currentTimeMillis()+".pdf";

        // getExternalFilesDir can return null when shared storage is unavailable; File then takes
        // the name as a bare relative path.
        File file = new File(this.getExternalFilesDir("ExampleReports") , fileName);

        // Any file already at that name is removed so the print job writes a fresh one.
        if (file.exists ()) file.delete ();
        showProgress(getString(R.string.msg_loading));
        // The print job writes the WebView's current content to the path and reports back through
        // the callback, which must clear the progress shown above on both outcomes.
        PdfView.createWebPrintJob(this, webView, file.getAbsolutePath(), new PdfView.Callback() {
            @Override
            public void success(String path) {
                Log.e("pdf_log","path = " + path);
                hideLoading();
                File file = new File(path);
                if (file.exists()) {
                    try {
                        // The authority must be the package name plus ".provider" and the file
                        // must lie under that provider's configured roots; otherwise getUriForFile
                        // throws and the catch shows the failure toast.
                        Uri uri = FileProvider.getUriForFile(
                                appContext,
                                appContext.getPackageName() + ".provider",
                                file);
                        Log.d("path", "success: " + uri.getPath());
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, "application/pdf");
                        // The read grant lets the chosen viewer open the content URI without
                        // storage permission of its own.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Intent intent2 = Intent.createChooser(intent, "Open PDF");
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent2);
                    } catch (Exception exception) {
                        Log.e("pdf_log", exception.getMessage());
                        Toast.makeText(OpSuccessRepActivity.this, "Failed to open PDF", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void failure(int i) {
                hideLoading();
                Toast.makeText(OpSuccessRepActivity.this, "Failed to generate PDF", Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void sharePdf() {

        String fileName = title+"_"+System.currentTimeMillis()+".pdf";

        File file = new File(this.getExternalFilesDir("ExampleReports") , fileName);

        if (file.exists ()) file.delete ();

        showProgress(getString(R.string.msg_loading));

        PdfView.createWebPrintJob(this, webView, file.getAbsolutePath(), new PdfView.Callback() {
            @Override
            public void success(String path) {
                Log.e("pdf_log","path = " + path);
                hideLoading();

                // An empty path skips sharing entirely; the progress was already hidden above.
                if (!path.matches("")) {

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // setDataAndType below replaces this type with application/pdf when the file
                    // exists.
                    shareIntent.setType("/");

                    File file = new File(path);
                    Uri filePath = FileProvider.getUriForFile(
                            appContext,
                            appContext.getPackageName() + ".provider",
                            file);

                    // When the printed file is missing, nothing is shared and no message is shown.
                    if(file.exists()) {

                        shareIntent.setDataAndType(filePath, "application/pdf");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, filePath);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, title);
                        startActivity(Intent.createChooser(shareIntent, title));
                        hideLoading();

                    }
                }

            }

            @Override
            public void failure(int i) {
                // Unlike save, a failed share only hides the progress and shows no toast.
                hideLoading();
            }
        });

    }

    @Override
    protected void retryRequest(int resultCode, boolean IMAGE) {

    }


}
