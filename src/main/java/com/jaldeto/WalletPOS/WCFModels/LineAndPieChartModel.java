/*
 * Groups chart data from one JSON reply: four single ChartsDataModel rows and four lists of them,
 * under daily, weekly, second weekly and monthly keys.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineAndPieChartModel {

          /**
           * Fields are package-private with no accessors, so only code in this package reads them
           * after Gson fills them.
           */
          @SerializedName("RECWEEKBOXROW")
    ChartsDataModel weekBoxRow ;

          @SerializedName("RECMNTHBOXROW")
    ChartsDataModel monthBoxRow;

         @SerializedName("RECDAILYBOXROW")
    ChartsDataModel dailyBoxRow ;

           @SerializedName("RECWEEK2BOXROW")
    ChartsDataModel week2BoxRow ;

           @SerializedName("RECWEEKBOX")
    List<ChartsDataModel> weekBox ;

          @SerializedName("RECWEEK2BOX")
    List<ChartsDataModel> week2Box;

           @SerializedName("RECDAILYBOX")
    List<ChartsDataModel> dailyBox ;

         @SerializedName("RECMNTHBOX")
    List<ChartsDataModel> monthBox ;
}
