/*
 * Exposes a success-receipt model and a language code to a WebView page: each annotated getter
 * reads the model at call time, so the page sees whatever the model holds when its script asks,
 * while getAppLanguage returns the code fixed at construction.
 */
package com.jaldeto.WalletPOS.Application.Activities.WalletReports.OpSuccessReport;

import android.webkit.JavascriptInterface;

public class OpSuccessJavaScriptInterface {

    OpSuccessRepModel report;
    int language;
    public OpSuccessJavaScriptInterface(OpSuccessRepModel report,int language) {
        this.report = report;
        this.language = language;
    }

    @JavascriptInterface
    public String getLogoIcon() {
        return report.getLogoIcon();
    }
    @JavascriptInterface
    public String getHeaderData() {
        return report.getHeaderData();
    }
    @JavascriptInterface
    public String getDoneIcon() {
        return report.getDoneIcon();
    }
    @JavascriptInterface
    public String getBodyTableContentData() {
        return report.getBodyTableContentData();
    }
    @JavascriptInterface
    public int getAppLanguage() {
        return language;}
}
