/*
 * Holds one dashboard row parsed by Gson, with a getter for each field: a process type with its
 * service group, an amount, ratio, income and outcome, a week number, and first and last names.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class DashboardModel {

    @SerializedName("PROCESS_TYPE")
    String processType;
    @SerializedName("SRV_GRP_NO")
    int serviceGroupNo;
    @SerializedName("AMT")
    double amount;
    /**
     * The explicit 0 matches the primitive default, so ratio, income and outcome read as 0
     * whenever their keys are absent.
     */
    @SerializedName("RATIO")
    double ratio = 0;

    @SerializedName("INCOME")
    double income = 0;

    @SerializedName("OUTCOME")
    double outcome = 0;

    @SerializedName("WEEK_NO")
    int weekNo;

    @SerializedName("F_NAME")
    String firstName;
    @SerializedName("L_NAME")
    String lastName;

    public double getAmount() {
        return amount;
    }

    public double getIncome() {
        return income;
    }

    public double getOutcome() {
        return outcome;
    }

    public String getProcessType() {
        return processType;
    }

    public double getRatio() {
        return ratio;
    }

    public int getServiceGroupNo() {
        return serviceGroupNo;
    }

    public int getWeekNo() {
        return weekNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
