/*
 * Shows a wallet report as an HTML table inside a WebView and exports that table to PDF. The
 * launching intent picks the report: 0 for the account statement, 1 for purchases, 2 for purchase
 * returns, and each type opens its own filter dialog. A load method posts a paged request and
 * collects the returned rows in shortStatements. It converts them to AccountStatmentModel rows
 * with HTML-escaped text, writes JSON header, body and footer strings into reportData, and loads
 * the bundled report page, which reads that data through a JavaScript interface. The dates,
 * account, short code and paging position stay in fields, so the "show more" link can repeat the
 * last request for the next range.
 */
package com.jaldeto.WalletPOS.Application.Activities.WalletReports.TableReport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.webviewtopdf.PdfView;
import com.jaldeto.WalletPOS.Application.Activities.BottomSheetDialogs.FilterAccStatDialogFragment;
import com.jaldeto.WalletPOS.Application.Activities.BottomSheetDialogs.FilterTtlPurchasesFragment;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.AccountStatmentModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Server results are observed on the main thread, so the callbacks below change fields and views
 * directly without extra synchronization.
 */
public class TableReportActivity extends MyBaseActivity {


    WebView reportWebView;

    MenuItem saveMenuItem, shareMenuItem;

    /**
     * Raw rows collected across pages. A load for page 1 resets this list and later pages append
     * to it, so each conversion rebuilds the table from every row fetched so far.
     */
    ArrayList<ShortStatmentModel> shortStatements;
    /**
     * Set from the report type. It is used for the toolbar, as the prefix of PDF file names and as
     * the share subject and chooser title.
     */
    public String reportTitle;

    /**
     * Replaced with a new instance at the start of each load call and filled by the build methods
     * before the page is loaded.
     */
    ReportDataModel reportData;
    public  WalletAccountModel account;
    /**
     * Last dates passed to a load method. While either is empty, "show more" reopens the filter
     * dialog instead of requesting data.
     */
    public String startDate,endDate;

    FilterAccStatDialogFragment  accountFilterFragment ;
    FilterTtlPurchasesFragment purchasesFilterFragment ;
    /**
     * 0 means account statement, 1 purchases, 2 purchase returns. Any other value leaves the title
     * unset and opens no filter dialog.
     */
    int reportType =0;
    /**
     * Short code of the last purchases request, sent again when the next page is requested.
     */
    int shortcode=0;
    /**
     * After a request this holds the last record number asked for, for example 30 after a first
     * request that starts at 1. The show-more listener pre-increments it to start the next range.
     */
    int pageNumber=1;

    /**
     * Converted rows behind the table. When this is null or empty, onPrepareOptionsMenu hides save
     * and share.
     */
    public ArrayList<AccountStatmentModel> statements ;

    /**
     * Row with the "show more" link. Each successful response decides whether it is visible.
     */
    RelativeLayout showMoreLayout;
    TextView showMoreText;


    /**
     * Reads the report type from the intent extra "report_type" (default 0), picks the title, and
     * opens the matching filter dialog right away so the user chooses a range before any data
     * loads.
     */
    private void readReportType() {
        this.reportType = getIntent().getIntExtra("report_type", 0);
        if (this.reportType == 0) {
            this.reportTitle = getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.scr_account_statment);
        }
        if (this.reportType == 1) {
            this.reportTitle = getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.tv_total_pruchases);
        }
        if (this.reportType == 2) {
            this.reportTitle = getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.tv_total_pruchases_return);
        }
        // Keeps the dialog instance in a field so the filter menu item and the show-more listener
        // can open the same dialog again, and the load callbacks can dismiss it.
        if (this.reportType == 0) {
            this.accountFilterFragment = new FilterAccStatDialogFragment();
            this.accountFilterFragment.show(getSupportFragmentManager(), "dialog");
        } else if (this.reportType == 1 || this.reportType == 2) {
            this.purchasesFilterFragment = new FilterTtlPurchasesFragment();
            this.purchasesFilterFragment.show(getSupportFragmentManager(), "dialog");
        }
    }

    @Override
    protected void retryRequest(int i, boolean isDataLoaded) {

    }



    /**
     * Load report page on webview , and fill report data in it
     */
    public void loadReportPage(){

        // Loads the bundled page and exposes a TableJavaScriptInterface that wraps the current
        // reportData and language. The page reaches it under the name "AndroidInterface", so
        // reportData must be filled before this call.
        reportWebView.loadUrl("file:///android_asset/report.html");
        TableJavaScriptInterface tjsi = new TableJavaScriptInterface(this.reportData, CommonMethods.getLanguage(this.appContext));
        tjsi.setAgentPhone(this.agent.getMobileNoText());
        tjsi.setAgentName(this.agent.getNameText());

        // Produces the range line as a "from" label, start date, "to" label and end date,
        // separated by runs of spaces.
        tjsi.setReportDate(""+getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.cp_from)+"  "
                +this.startDate+"  "+"  "
                +getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.cp_to)+"    "
                +this.endDate);
        tjsi.setReportTitle(getToolbarTitle());



        reportWebView.addJavascriptInterface(tjsi, "AndroidInterface");
    }


    /**
     * Prints the WebView as it is rendered now into a PDF and offers apps that can open it. The
     * millisecond timestamp gives each file its own name in the app-specific "WalletReports"
     * directory. Any file already at that path is deleted first.
     */
    private void savePdf() {
        String fileName = this.reportTitle + "_" + System.currentTimeMillis() + ".pdf";
        File file = new File( this.getExternalFilesDir("WalletReports"),fileName);

        if(file.exists())
            file.delete();
        showProgress( getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.msg_loading) );
        PdfView.createWebPrintJob(this, this.reportWebView, file.getAbsolutePath(), new PdfView.Callback() {
            @Override
            public void success(String path) {
                Log.e("pdf_log","path = "+path);
                hideProgress();
                File file= new File(path);
                if (file.exists()) {
                    try {
                        // A FileProvider content URI, whose authority is the package name plus
                        // ".provider", lets the viewer app read the file; the read-permission flag
                        // grants that access.
                        Uri uri = FileProvider.getUriForFile(appContext,appContext.getPackageName()+".provider", file );
                        Log.d("path", "success: " + uri.getPath());

                        Intent openPdfIntent = new Intent(Intent.ACTION_VIEW);
                        openPdfIntent.setDataAndType(uri, "application/pdf");
                        openPdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        Intent intent = Intent.createChooser(openPdfIntent,"Open PDF");
                        // NEW_TASK is added to the chooser intent before it is started from this
                        // activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    }catch (Exception exception){
                        // If the URI cannot be built or no activity starts, the exception message
                        // is logged and a short toast is shown instead.
                        Log.e("pdf_log",exception.getMessage());
                        Toast.makeText(TableReportActivity.this,
                                "Failed to open PDF",
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            }

            @Override
            public void failure(int errorCode) {
                // Generation failed: the progress is hidden and a toast reports it, with no retry.
                hideProgress();
                Toast.makeText(TableReportActivity.this,
                        "Failed to generate PDF",
                        Toast.LENGTH_SHORT)
                        .show();
            }
        } );
    }

    /**
     * Creates the PDF the same way savePdf does, then hands it to apps through ACTION_SEND instead
     * of ACTION_VIEW.
     */
    public void sharePdf() {
        String fileName = this.reportTitle + "_" + System.currentTimeMillis() + ".pdf";
        File file = new File(this.getExternalFilesDir("WalletReports"),fileName);

        if(file.exists())
            file.delete();
        showProgress(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.msg_loading));
        PdfView.createWebPrintJob(this, this.reportWebView, file.getAbsolutePath(), new PdfView.Callback() {
            @Override
            public void success(String path) {
                Log.e("pdf_log","path = "+path);


                hideProgress();
                // An empty path means there is nothing to send, so the chooser is skipped.
                if (!path.matches("")) {


                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The wildcard type is only provisional: setDataAndType below replaces it with
                    // application/pdf when the file exists, and EXTRA_STREAM carries the same URI
                    // for receivers that read the stream extra.
                    intent.setType("/");

                    File file= new File(path);
                    Uri uri = FileProvider.getUriForFile(appContext, appContext.getPackageName()+".provider", file );

                    // When the file is missing, nothing is sent and the user gets no message.
                    if (file.exists()) {

                        intent.setDataAndType(uri,"application/pdf");
                        intent.putExtra(Intent.EXTRA_STREAM,uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        intent.putExtra(Intent.EXTRA_SUBJECT, reportTitle);
                        intent.putExtra(Intent.EXTRA_TEXT, reportTitle);
                        startActivity(Intent.createChooser(intent, reportTitle));
                        hideProgress();

                    }
                }
            }

            @Override
            public void failure(int i) {
                hideProgress();
            }
        });
    }



    /**
     * Builds the statement table from statements as three JSON arrays: header labels, one array of
     * cell strings per row, and a footer. It then loads the page and shows the WebView.
     */
    public void buildAccountStatementTable() {


        JSONArray tableHeader = new JSONArray();
        JSONArray tableContent = new JSONArray();
        JSONArray footer = new JSONArray();
        double totalCr = 0.0d;
        double totalDr = 0;
        tableHeader.put(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.tv_transaction_no));
        tableHeader.put(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.cp_op_date));
        tableHeader.put(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.tv_transaction_type));
        tableHeader.put(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.cp_crdt));
        tableHeader.put(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.cp_depit));

        // The currency column header depends only on the first row, while each row adds its own
        // currency cell only when that row has one. Header and cells line up when every row
        // matches the first row in having a currency or not.
        String currency = statements.get(0).currency;
        if (!TextUtils.isEmpty(currency)) {
            tableHeader.put(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.cp_currency));
        }

        tableHeader.put(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.tv_desc));

        if (this.statements != null) {
            for (AccountStatmentModel statement : this.statements) {
                JSONArray rowContent = new JSONArray();
                rowContent.put("" + statement.docNo);
                rowContent.put(statement.date);
                rowContent.put(statement.docType);
                rowContent.put("" + statement.crAmount);
                rowContent.put("" + statement.drAmount);
                if (!TextUtils.isEmpty(statement.currency)) {
                    rowContent.put(String.valueOf(statement.currency));
                }
                rowContent.put("" + statement.docDesc);
                // Credit and debit totals are summed as doubles over every row. For example,
                // credits of 100.0 and 250.5 give totalCr 350.5.
                totalCr = totalCr + statement.crAmount;
                totalDr += statement.drAmount;
                tableContent.put(rowContent);
            }
        }
        // The footer holds four cells: credit label, credit total with currency, debit label,
        // debit total with currency.
        footer.put(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.cp_totl_cr));
        String crDrCurrencyFormat = "%s %s";
        // "%s" prints the Double by its toString, so a total of 350.5 with an empty currency
        // becomes "350.5 " with a trailing space.
        footer.put(String.format(Locale.ENGLISH, crDrCurrencyFormat, new Object[]{Double.valueOf(totalCr), TextUtils.isEmpty(currency) ? "" : currency}));
        footer.put(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.cp_totl_dr));
        footer.put(String.format(Locale.ENGLISH, crDrCurrencyFormat, new Object[]{Double.valueOf(totalDr), TextUtils.isEmpty(currency) ? "" : currency}));
        // The language id is stored with the data, while the interface also receives the language
        // directly in loadReportPage.
        this.reportData.setLanguageId(String.valueOf(CommonMethods.getLanguage(this.appContext)));
        this.reportData.setTableHeader(tableHeader.toString());
        this.reportData.setTableContent(tableContent.toString());
        this.reportData.setFooter(footer.toString());
        // The page is loaded only after all three arrays are stored, because loadReportPage hands
        // the current reportData to the page.
        loadReportPage();
        this.reportWebView.setVisibility(View.VISIBLE);
        Log.e("TAG", "bodyTableHeader: " + tableHeader.toString());
        Log.e("TAG", "bodyTableContent: " + tableContent.toString());
        Log.e("TAG", "footer: " + footer.toString());
    }


    /**
     * Builds the purchases or returns table with one amount column. Currency handling follows the
     * same first-row rule as the statement table.
     */
    public void buildPurchasesTable() {


        JSONArray tableHeader = new JSONArray();
        JSONArray tableContent = new JSONArray();
        JSONArray footer = new JSONArray();
        double totalAmount = 0.0d;
        tableHeader.put(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.tv_transaction_no));
        tableHeader.put(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.tv_short_code));
        tableHeader.put(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.cp_op_date));
        tableHeader.put(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.cp_amount));


        String currency = statements.get(0).currency;
        if (!TextUtils.isEmpty(currency)) {
            tableHeader.put(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.cp_currency));
        }
        tableHeader.put(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.tv_desc));

        if (this.statements != null) {
            for (AccountStatmentModel statement : this.statements) {
                JSONArray rowContent = new JSONArray();
                rowContent.put(String.valueOf(statement.docNo));
                rowContent.put(String.valueOf(statement.shortCode));
                rowContent.put(statement.date);
                // drAmount already holds the debit amount for purchases or the credit amount for
                // returns, chosen in convertPurchaseStatements.
                rowContent.put(String.valueOf(statement.drAmount));
                if (!TextUtils.isEmpty(statement.currency)) {
                    rowContent.put(String.valueOf(statement.currency));
                }
                rowContent.put(statement.docDesc);
                totalAmount += statement.drAmount;
                tableContent.put(rowContent);
            }
        }
        // Report type 1 gets the purchases total label, and type 2 the refunds label.
        footer.put(getString(this.reportType == 1 ? shamil.bank.yemen.bahrain.wallet.pos.R.string.cp_total_purchases : shamil.bank.yemen.bahrain.wallet.pos.R.string.cp_total_refunds));
        // Footer as label then total, for example rows of 20.0 and 5.5 give "25.5" followed by a
        // space and the currency.
        footer.put(String.format(Locale.ENGLISH, "%s %s", new Object[]{Double.valueOf(totalAmount), TextUtils.isEmpty(currency) ? "" : currency}));
        this.reportData.setLanguageId(String.valueOf(CommonMethods.getLanguage(this.appContext)));
        this.reportData.setTableHeader(tableHeader.toString());
        this.reportData.setTableContent(tableContent.toString());
        this.reportData.setFooter(footer.toString());
        loadReportPage();
        this.reportWebView.setVisibility(View.VISIBLE);
    }






    @Override
    public int getLayoutId() {
        return shamil.bank.yemen.bahrain.wallet.pos.R.layout.activity_report;
    }

    @Override
    public void initViews() {
        // Looks up the show-more row, its link text and the report WebView, then sets the WebView
        // up for the report page.
        showMoreLayout = (RelativeLayout) findViewById(shamil.bank.yemen.bahrain.wallet.pos.R.id.rl_show_more);
        showMoreText = (TextView) findViewById(shamil.bank.yemen.bahrain.wallet.pos.R.id.tv_show_more);

        reportWebView = (WebView) findViewById(shamil.bank.yemen.bahrain.wallet.pos.R.id.wv_report);

        WebSettings webSettings = reportWebView.getSettings();
        webSettings.setCacheMode( WebSettings.LOAD_NO_CACHE);
        // JavaScript must be on because the report page gets its data from the injected interface
        // object.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // History, form data and cache are cleared, and caching is turned off above, so the page
        // always loads fresh.
        reportWebView.clearHistory();
        reportWebView.clearFormData();
        reportWebView.clearCache(true);
        reportWebView.getSettings().setAllowFileAccess(true);
        reportWebView.setDrawingCacheEnabled(true);


        // Progress shows when a page starts and is hidden at whichever of "commit visible" or
        // "finished" comes first. Hiding it twice is expected.
        reportWebView.setWebViewClient( new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress( getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.msg_loading));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                hideProgress();
            }
        });
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // readReportType runs before the toolbar is set up, because the toolbar takes reportTitle,
        // which is only set there.
        super.onCreate(savedInstanceState);
        readReportType();
        setupToolbarWithBack(reportTitle, true,
                getResources().getColor(shamil.bank.yemen.bahrain.wallet.pos.R.color.colorLighterGray),
                getResources().getColor(shamil.bank.yemen.bahrain.wallet.pos.R.color.colorGray));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(shamil.bank.yemen.bahrain.wallet.pos.R.menu.menu_report, menu);
        // Stores the menu items so the load callbacks and clearReport can show or hide them
        // without going through the menu again.
        this.saveMenuItem = menu.findItem(shamil.bank.yemen.bahrain.wallet.pos.R.id.itm_save);

        this.shareMenuItem = menu.findItem(shamil.bank.yemen.bahrain.wallet.pos.R.id.itm_share);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem saveItem = menu.findItem(shamil.bank.yemen.bahrain.wallet.pos.R.id.itm_save);
        MenuItem shareItem = menu.findItem(shamil.bank.yemen.bahrain.wallet.pos.R.id.itm_share);
        // Save and share stay visible only while converted rows exist, so a PDF is never made from
        // an empty table.
        boolean visibility = statements != null && !statements.isEmpty();
        saveItem.setVisible(visibility);
        shareItem.setVisible(visibility);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save and share run only through runWithStoragePermission. Filter reopens the dialog
        // instance that readReportType created. The method returns true for every item, including
        // ones it does not handle.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == shamil.bank.yemen.bahrain.wallet.pos.R.id.itm_save) {
            runWithStoragePermission(this::savePdf);
        } else if (item.getItemId() == shamil.bank.yemen.bahrain.wallet.pos.R.id.itm_share) {
            runWithStoragePermission(this::sharePdf);
        } else if (item.getItemId() == shamil.bank.yemen.bahrain.wallet.pos.R.id.itm_filter) {
            if (this.reportType == 0) {
                this.accountFilterFragment.show(getSupportFragmentManager(), "dialog");
            } else if (this.reportType == 1 || this.reportType == 2) {
                this.purchasesFilterFragment.show(getSupportFragmentManager(), "dialog");
            }
        }
        return true;
    }

    /**
     * "Show more" loads the next page of the report, or asks for the dates
     * when none have been chosen yet
     */
    @Override
    public void loadData() {
        showMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                    // Trace: after a first load pageNumber is 30, so ++pageNumber sends 31 and the
                    // load method asks for records 31 to 60. After an error pageNumber is pageNum
                    // - 1, so the same range is requested again.
                    if (reportType == 0 ) loadAccountReport( ++pageNumber,startDate ,endDate ,account );
                    else if (reportType == 1 || reportType == 2) loadPurchasesReport(++pageNumber,startDate ,endDate ,shortcode ,account);
                } else {
                    if (reportType == 0) accountFilterFragment.show(getSupportFragmentManager(), "dialog");
                    else if (reportType == 1 || reportType == 2) purchasesFilterFragment.show(getSupportFragmentManager(), "dialog");

                    Toast.makeText(appContext, getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.msg_choose_dates), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }




    /**
     * load account report data into report
     */
    public void loadAccountReport(  int pageNum, String fromDate, String toDate, WalletAccountModel walletAccount) {

        // Requests one 30-record range of the account statement and appends it to the rows already
        // shown. Every argument is stored in a field first, so "show more" can repeat the request
        // with the next start.
        this.reportData = new ReportDataModel();

        this .pageNumber =pageNum;
        this. startDate =fromDate;
        this.endDate =toDate ;
        this.account =walletAccount;

        this.responseValid = false;
        this.progressEnabled = true;
        String deviceId = getEncryptedDeviceId();
        // Without a device id no request is sent, the filter dialog stays open, and pageNumber
        // stays at pageNum.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        this .postRequest = CommonMethods.createRequest( this .agent.getIpcText(), this .agent.getMobileNoText());
        this .postRequest.setCustImei(deviceId);
        this .postRequest.setFromDate(fromDate);
        this .postRequest.setToDate(toDate);
        // The range is pageNum to pageNum + 29, so pageNum 1 asks for records 1 to 30 and leaves
        // pageNumber at 30.
        this .postRequest.setFirstRec( this.pageNumber);
        this.pageNumber += 29;
        this .postRequest.setLastRec(this.pageNumber );

        this .postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(this.appContext)));
        // With a null account the request goes out with no account number or currency.
        if (this.account != null) {
            this .postRequest.setAccNo(this.account.getAccountNo());
            this .postRequest.setCurrency(this.account.getCurrency());
        }
        // The API client takes the token stored under "token_id", with an empty string as default.
        // The call runs on a new thread and its callbacks run on the main thread so they can
        // update views.
        ServerRequestManager.getApi( false,
                SharedPreferenceHelper.getString2(this.appContext, "token_id", ""))
                .AccountReport(this .postRequest)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String error, int errorCode) {
                        super.notifyError(error, errorCode);
                        // Rolls pageNumber back so the next "show more" pre-increment lands on
                        // this same start record again.
                        pageNumber = pageNum - 1;
                        String message = getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.err_account_report);
                        MyBaseActivity activity = TableReportActivity.this;
                        CommonMethods.showErrorDialog(errorCode,error, message, activity, activity.isReLoginRequired);
                        accountFilterFragment.dismiss();
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        // Page 1 starts a new collection, and later pages add to what is already
                        // there.
                        if (pageNum == 1) shortStatements = new ArrayList();

                        if (response.getResponseObject().getShortStatments() != null && response.getResponseObject().getShortStatments().size() != 0) {
                            if ( shortStatements == null) shortStatements = new ArrayList();
                            shortStatements.addAll(response.responseObject.getShortStatments());
                        }

                        // Rows found: they are converted, the table is rebuilt and save and share
                        // appear. No rows: a "no data" toast is shown and the report is cleared.
                        if (shortStatements !=null  ) {
                            if ( shortStatements .size() > 0) {
                                convertAccountStatements();
                                saveMenuItem.setVisible(true);
                                shareMenuItem.setVisible(true);
                            }else{
                                Toast.makeText( appContext, getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.msg_no_data), Toast.LENGTH_LONG ).show();
                                clearReport();
                            }

                            if (response.getResponseObject().getShortStatments()!= null ) {
                                // The link shows only when this response holds a positive multiple
                                // of 30 rows, for example a full page of 30. A short page such as
                                // 12 rows hides it as the end of the data.
                                if (response.getResponseObject().getShortStatments().size() > 0 && response.getResponseObject().getShortStatments().size() % 30 == 0) showMoreLayout.setVisibility(View.VISIBLE);
                                else showMoreLayout.setVisibility(View.GONE);
                            }else{
                                showMoreLayout.setVisibility(View.GONE);
                            }

                        }else{
                            Toast.makeText( appContext, getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.msg_no_data), Toast.LENGTH_LONG ).show();
                            clearReport();
                        }
                    // The filter dialog is dismissed after every success, whether or not rows came
                    // back.
                    accountFilterFragment.dismiss();
                    }
                });
    }

    /**
     * clear the report , cause there is no data to display it
     */
    public void clearReport(){
        // Empty JSON arrays are written into reportData and the page is loaded again before the
        // WebView is hidden. reportData must already be set, which each load method does first.
        this.statements = new ArrayList();
        this.shareMenuItem.setVisible(false);
        this.saveMenuItem.setVisible(false);
        this.reportData.setTableHeader(new JSONArray().toString());
        this.reportData.setTableContent(new JSONArray().toString());
        this.reportData.setFooter(new JSONArray().toString());
        loadReportPage();
        this.reportWebView.setVisibility(View.GONE);
    }

    /**
     *convert account statements , to AccountStatmentModel objects  and  build  a string array from these objects ,
     *  to pass them into report page ,
     */
    public void convertAccountStatements() {

        // Builds the display rows for the account statement from shortStatements, replaces
        // statements with them, and rebuilds the table.
        ArrayList<AccountStatmentModel> jSONArrayString = new ArrayList();

        for (ShortStatmentModel  statement: this.shortStatements) {
            AccountStatmentModel jsRow = new AccountStatmentModel();
            String[] details = new String[0];
            // A null description gives an empty cell. Otherwise the description is split on single
            // spaces and each word is HTML-escaped.
            if (statement.getDocDescription() != null) {
                details = statement.getDocDescription().split(" ");
            }

            if (details.length == 0) {
                jsRow.docDesc = "";
            } else {
                for (int i = 0; i < details.length; i++) {
                    details[i] = encodeText(details[i]);
                }
                // A line break goes before the fifth word. "a b c d e f" becomes "a b c d <br/>e f
                // ", and the break is added after escaping so it stays markup.
                if (details.length >= 5) {
                    details[4] = "<br/>" + details[4];
                }
                String description = "";
                // Every word, including the last, is followed by one space.
                for (int i = 0; i < details.length; i++) {
                    description = description + String.format("%s ", new Object[]{details[i]});
                }
                jsRow.docDesc = description;
            }

            String [] dateTime = new String[0];
            if (statement.getDates() != null) {
                dateTime = statement.getDates().split(" ");
            }
            // Amounts arrive as strings, and parseDouble throws when one is null or not a number,
            // which stops the conversion.
            jsRow.drAmount = Double.parseDouble(statement.getDebitAmount());
            jsRow.currency = encodeText(statement.getCurrency());
            jsRow.crAmount = Double.parseDouble(statement.getCreditAmount());
            jsRow.docNo = statement.getDocNo();
            jsRow.docType = encodeText(statement.getDocTypeName());

            // A non-empty date is shown as its first two space-separated parts on two lines, so it
            // is expected to hold a date, a space and a time. A null date leaves the cell null.
            if (dateTime.length != 0) {
                jsRow.date = String.format("%s<br/>%s", new Object[]{encodeText(dateTime[0]), encodeText(dateTime[1])});
            }
            jSONArrayString.add(jsRow);
        }
        this.statements = jSONArrayString;
        buildAccountStatementTable();
    }

    /**
     * Load purchases or refunds report list into webview report
     *
     * @param pageNum  current page number , which the data will be displayed on
     * @param fromDate  selected start date
     * @param toDate    selected end   date
     * @param shortcode short code sent with the request
     * @param walletAccount selected wallet account , or null
     */
    public void loadPurchasesReport( int pageNum, String fromDate, String toDate, int shortcode, WalletAccountModel walletAccount) {

        // Same flow as loadAccountReport, with the short code and report type added to the
        // request, a different endpoint, and purchase conversion on success.
        this.reportData = new ReportDataModel();

        this .pageNumber =pageNum;
        this. shortcode = shortcode;
        this. startDate =fromDate;
        this.endDate =toDate ;
        this.account =walletAccount;

        this.responseValid = false;
        this.progressEnabled = true;
        String deviceId = getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        this .postRequest = CommonMethods.createRequest( this .agent.getIpcText(), this .agent.getMobileNoText());

        // The short code is sent as text, for example 0 becomes "0".
        this .postRequest.setShortCode("" + shortcode);
        this .postRequest.setCustImei(deviceId);
        this .postRequest.setFromDate(fromDate);
        this .postRequest.setToDate(toDate);
        this .postRequest.setFirstRec( this.pageNumber);
        this.pageNumber += 29;
        this .postRequest.setLastRec(this.pageNumber );

        this .postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(this.appContext)));
        if (this.account != null) {
            this .postRequest.setAccNo(this.account.getAccountNo());
            this .postRequest.setCurrency(this.account.getCurrency());
        }
        // The report type, 1 or 2, tells the server whether to return purchases or returns.
        this .postRequest.setRepType("" + this.reportType);

        ServerRequestManager.getApi( false,
                SharedPreferenceHelper.getString2(this.appContext, "token_id", ""))
                .RepDate(this .postRequest)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String error, int errorCode) {
                        super.notifyError(error, errorCode);
                        // Rolled back exactly as for the account statement, so a retry asks for
                        // the same range.
                        pageNumber = pageNum - 1;
                        String message = getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.err_ttl_comm);
                        MyBaseActivity activity = TableReportActivity.this;
                        CommonMethods.showErrorDialog(errorCode,error, message, activity, activity.isReLoginRequired);
                        purchasesFilterFragment.dismiss();
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        // The same page-1 reset and append rule applies as in loadAccountReport.
                        if (pageNum == 1) shortStatements = new ArrayList();

                        if (response.getResponseObject().getShortStatments() != null && response.getResponseObject().getShortStatments().size() != 0) {
                            if ( shortStatements == null) shortStatements = new ArrayList();
                            shortStatements.addAll(response.responseObject.getShortStatments());
                        }

                        if (shortStatements !=null  ) {
                            if ( shortStatements .size() > 0) {
                                convertPurchaseStatements();
                                saveMenuItem.setVisible(true);
                                shareMenuItem.setVisible(true);
                            }else{
                                Toast.makeText( appContext, getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.msg_no_data), Toast.LENGTH_LONG ).show();
                                clearReport();
                            }

                            if (response.getResponseObject().getShortStatments()!= null ) {
                                if (response.getResponseObject().getShortStatments().size() > 0 && response.getResponseObject().getShortStatments().size() % 30 == 0) showMoreLayout.setVisibility(View.VISIBLE);
                                else showMoreLayout.setVisibility(View.GONE);
                            }else{
                                showMoreLayout.setVisibility(View.GONE);
                            }

                        }else{
                            Toast.makeText( appContext, getString(shamil.bank.yemen.bahrain.wallet.pos.R.string.msg_no_data), Toast.LENGTH_LONG ).show();
                            clearReport();
                        }
                        purchasesFilterFragment.dismiss();
                    }
                });
    }

    /**
     *convert purchase statements , to AccountStatmentModel objects  and  build  a string array or objects ,
     *  to pass them into report page ,
     */
    public void convertPurchaseStatements() {

        // Builds the display rows for the purchases table from shortStatements, replaces
        // statements with them, and rebuilds the table.
        ArrayList<AccountStatmentModel> JSArray = new ArrayList();

        for (ShortStatmentModel  statement: this.shortStatements) {

            AccountStatmentModel jsRow = new AccountStatmentModel();

            // Unlike the statement conversion, the date is read without a null check, so each row
            // here needs a date holding at least one space.
            String [] dateTime = statement.getDates().split(" ");

            // Type 1 takes the debit amount and any other type takes the credit amount. Both are
            // stored in drAmount, the one column the purchases table shows.
            jsRow.drAmount = Double.parseDouble(this.reportType == 1 ? statement.getDebitAmount() : statement.getCreditAmount());

            // An empty description falls back to the document type name. The whole text is escaped
            // once, with no word splitting or line break.
            jsRow.docDesc = encodeText(TextUtils.isEmpty(statement.getDocDescription())
                    ? statement.getDocTypeName()
                    : statement.getDocDescription());

            jsRow.docNo = statement.getDocNo();

            jsRow.currency = encodeText(statement.getCurrency());
            jsRow.shortCode = statement.getShortCode();

            // The date cell shows date and time on two lines from the first two space-separated
            // parts.
            jsRow.date = String.format("%s<br/>%s", new Object[]{encodeText(dateTime[0]), encodeText(dateTime[1])});

            JSArray.add(jsRow);
        }
        this.statements = JSArray;
        buildPurchasesTable();
    }

    /**
     * Null passes through unchanged. Other text has HTML special characters escaped, so "A&B"
     * becomes "A&amp;B" and cannot break the report markup.
     */
    private static String encodeText(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

}
