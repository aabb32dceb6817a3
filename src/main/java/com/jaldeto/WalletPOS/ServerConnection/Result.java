/*
 * Gson fills the server's error name, error number, status flag and document number; missing keys
 * keep the initial values, and errStatus stays null.
 */
package com.jaldeto.WalletPOS.ServerConnection;

import com.google.gson.annotations.SerializedName;

public class Result {
@SerializedName("ErrorNa")
  String errorName="";
    @SerializedName("ErrorNo")
  int errorNo;
    @SerializedName("_ErrStatuse")
    Boolean errStatus;
    @SerializedName("_Doc_No")
    int docNo=0;

    public String getErrorName() {
        return errorName;
    }

    public int getErrorNo() {
        return errorNo;
    }

}
