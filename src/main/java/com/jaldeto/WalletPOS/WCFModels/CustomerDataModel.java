/*
 * Holds customer profile fields parsed by Gson and exposes only the name. The numeric flags are
 * boxed Longs, so absent keys give null rather than 0.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class CustomerDataModel {

    @SerializedName("NAME")
    private String name;
    @SerializedName("EMAIL")
    private String email;
    @SerializedName("NOTIFY")
    private Long notify;
    @SerializedName("ISUPDATE")
    private Long isUpdate;
    @SerializedName("TYPENO")
    private Long typeNo;
    @SerializedName("TYPENAME")
    private String typeName;
    @SerializedName("STATUS")
    private Long status;

    public String getName() {
        return name;
    }
}
