/*
 * Holds one chart data point parsed by Gson, with debit and credit totals and hour, date and week
 * labels. compareTo orders points by the field that suits chartType, so a list can be sorted for
 * the chart being shown.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class ChartsDataModel implements Comparable<ChartsDataModel> {

    @SerializedName("DRAMT")
    int drAmt;
    @SerializedName("CRAMT")
    int crAmt;

    @SerializedName("HOURS")
    String hours;
    @SerializedName("DATES")
    String dates;
    @SerializedName("WEEK")
    int week;

    /**
     * chartType has no SerializedName, so it is filled only from a chartType key or by assignment.
     * At 0 it matches neither DAY nor WEEK, and sorting falls back to week numbers.
     */
    int chartType;

    @Override
    public int compareTo(ChartsDataModel model) {
        int compareNo=0;
        // DAY compares hours text and WEEK compares dates text, both lexicographically. Anything
        // else compares week numbers numerically. Null hours or dates throw.
        if(chartType==ChartType.DAY.getValue())
            compareNo = getHours().compareTo(model.getHours());
        else if(chartType==ChartType.WEEK.getValue())
            compareNo = getDates().compareTo(model.getDates());
        else
            compareNo = Integer.compare(getWeekNo(), model.getWeekNo());

        return compareNo;
    }

    public String getDates() {
        return dates;
    }

    public String getHours() {
        return hours;
    }

    public int getWeekNo() {
        return week;
    }

    /**
     * Codes compared against chartType: DAY 1, WEEK 2, MONTH 3. MONTH has no branch of its own in
     * compareTo and sorts by week number.
     */
    public enum ChartType {

        DAY(1),
        WEEK(2),
        MONTH(3);

        int value;

        ChartType(int value) {

            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
