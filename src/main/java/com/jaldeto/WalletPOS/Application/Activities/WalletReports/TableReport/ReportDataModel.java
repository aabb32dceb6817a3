package com.jaldeto.WalletPOS.Application.Activities.WalletReports.TableReport;

/**
 * Table report data kept as JSON strings for the page script: the table's header row, its
 * content rows and the footer (the totals). headerData, bodyHeaderData and tableTotal have no
 * setters, so they stay null.
 */
public class ReportDataModel {

    String headerData;
    String bodyHeaderData;
    String tableHeader;
    String tableContent;
    String tableTotal;
    String footer;
    String languageId;

    public void setTableHeader(String tableHeader) {
        this.tableHeader = tableHeader;
    }

    public void setTableContent(String tableContent) {
        this.tableContent = tableContent;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getHeaderData() {
        return headerData;
    }

    public String getBodyHeaderData() {
        return bodyHeaderData;
    }

    public String getBodyTableHeaderData() {
        return tableHeader;
    }

    public String getBodyTableContentData() {
        return tableContent;
    }

    public String getBodyTableTotalData() {
        return tableTotal;
    }

    public String getFooterData() {
        return footer;
    }
}
