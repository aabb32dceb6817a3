/*
 * Builds a second JSON request body: callers set its public fields directly, then get the JSON
 * through toString, which uses Gson.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class RequstObject {

    @SerializedName("Code")
    public String code = null;

    @SerializedName("SearchValue")
    public String searchValue = null;

    @SerializedName("DevTaken")
    public String devTaken = null;


    @SerializedName("TRP_DATE")
    public String trpDate = null;

    @SerializedName("MobileNo")
    public String mobileNo = null;


    @SerializedName("Pass")
    public String password = null;

    /**
     * tikSts and tikId start as the text "0", so they are sent unless set to null; the other
     * strings are omitted until assigned.
     */
    @SerializedName("TIK_STS")
    public String tikSts = "0";

    @SerializedName("uPassword")
    public String userPassword = null;

    /**
     * The int fields are always serialized, as 0 when untouched.
     */
    @SerializedName("MainROT_ID")
    public int mainRotId =0 ;

    @SerializedName("TRP_ID")
    public int trpId= 0;

    @SerializedName("ROT_FROM")
    public int rotFrom=0;

    @SerializedName("ROT_TO")
    public int rotTo= 0;


    @SerializedName("ROT_D_ID")
    public int rotDId= 0 ;

    @SerializedName("Brn_Type")
    public int brnType= 0 ;

    @SerializedName("Cur_No")
    public int curNo=0;

    @SerializedName("Pric_id")
    public int pricId=0;

    @SerializedName("Pric_D_ID")
    public int pricDId=0;

    @SerializedName("DevType")
    public int devType=0;

    @SerializedName("TIK_ID")
    public String tikId= "0";


    @SerializedName("DevName")
    public String devName= null;



    /**
     * Makes a new Gson on each call and writes the current field values, so all fields must be set
     * before calling it.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        String jsonReq = gson.toJson(this);
        return jsonReq;
    }

}
