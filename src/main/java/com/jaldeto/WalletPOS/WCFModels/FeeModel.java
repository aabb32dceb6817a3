/*
 * Carries four fee figures read from EXCH_AMT, FEE_AMT, FEE_NET and SERVICE_FEE. Any key missing
 * from the reply leaves its double at 0.0, Java's default.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class FeeModel {
    @SerializedName("EXCH_AMT")
    public double exchangeAmount;

    @SerializedName("FEE_AMT")
    public double feeAmount;

    @SerializedName("FEE_NET")
    public double feeNet;

    @SerializedName("SERVICE_FEE")
    public double serviceFee;

    public double getExchangeAmount() { return exchangeAmount; }

    public double getFeeAmount() { return feeAmount; }

    public double getFeeNet() { return feeNet; }

    public double getServiceFee() { return serviceFee; }
}
