/*
 * Holds one name and value pair that describes an operation. It is serializable by Java and by
 * Gson under the names mOperationName and mOperationValue, and both values are fixed at
 * construction.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OperationDetail implements Serializable {
    public OperationDetail(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @SerializedName("mOperationName")
    String name;
    @SerializedName("mOperationValue")
    String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
