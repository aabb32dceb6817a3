/*
 * Holds the receipt strings the JavaScript bridge hands to the report page: header and body are
 * JSON array text set by OpSuccessRepActivity, while logoIcon and doneIcon have no setter here and
 * stay null unless assigned directly within the package.
 */
package com.jaldeto.WalletPOS.Application.Activities.WalletReports.OpSuccessReport;

public class OpSuccessRepModel {

    String logoIcon ;
    String doneIcon;
    String headerData ;
    String bodyTableContentData ;

    public void setBodyTableContentData(String bodyTableContentData) {
        this.bodyTableContentData = bodyTableContentData;
    }

    public void setHeaderData(String headerData) {
        this.headerData = headerData;
    }

    public String getBodyTableContentData() {
        return bodyTableContentData;
    }
    public String getDoneIcon() {
        return doneIcon;
    }

    public String getHeaderData() {
        return headerData;
    }

    public String getLogoIcon() {
        return logoIcon;
    }
}
