/*
 * Wraps a Wasel object under the JSON key wasel, and its toString serializes the whole object to
 * JSON through Gson.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class ExtraMessage {
    @SerializedName("wasel")
    private Wasel wasel;

    public void setWasel(Wasel wasel) {
        this.wasel = wasel;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
