/*
 * Carries an operation error number and name from a JSON reply; a missing ERROROPRNO reads as 0
 * and a missing name as null.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class OprError {
    @SerializedName("ERROROPRNO")
    private int errorOprNo;

    @SerializedName("ERROROPRNA")
    private String errorOprName;

    public String getErrorOprName() {
        return errorOprName;
    }

    public int getErrorOprNo() {
        return errorOprNo;
    }
}
