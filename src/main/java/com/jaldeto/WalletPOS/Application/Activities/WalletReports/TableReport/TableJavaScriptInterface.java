/*
 * Bridges a table report to a WebView page. Six annotated getters forward to the ReportDataModel
 * on each call. Four return the agent name, phone, report date and title that Java code sets
 * through the setters, and they return null until set. getAppLanguage returns the code fixed at
 * construction.
 */
package com.jaldeto.WalletPOS.Application.Activities.WalletReports.TableReport;

import android.webkit.JavascriptInterface;

public class TableJavaScriptInterface {

    /**
     * Held by reference, so the page receives whatever the model contains at the moment it calls a
     * getter.
     */
    ReportDataModel reportModel;
    int language;
    String reportTitle, agentName, agentPhone, reportDate;

    public TableJavaScriptInterface(ReportDataModel reportModel, int language) {
        this.reportModel = reportModel;
        this.language = language;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    @JavascriptInterface
    public String getAgentName() {
        return agentName;
    }

    @JavascriptInterface
    public String getAgentPhone() {
        return agentPhone;
    }

    @JavascriptInterface
    public String getReportDate() {
        return reportDate;
    }

    @JavascriptInterface
    public String getReportTitle() {
        return reportTitle;
    }

    @JavascriptInterface
    public String getFooterData() {
        return reportModel.getFooterData();
    }

    @JavascriptInterface
    public String getHeaderData() {
        return reportModel.getHeaderData();
    }

    @JavascriptInterface
    public String getBodyHeaderData() {
        return reportModel.getBodyHeaderData();
    }

    @JavascriptInterface
    public String getBodyTableHeaderData() {
        return reportModel.getBodyTableHeaderData();
    }

    @JavascriptInterface
    public String getBodyTableContentData() {
        return reportModel.getBodyTableContentData();
    }

    @JavascriptInterface
    public String getBodyTableTotalData() {
        return reportModel.getBodyTableTotalData();
    }

    @JavascriptInterface
    public int getAppLanguage() {
        return language;}
}
