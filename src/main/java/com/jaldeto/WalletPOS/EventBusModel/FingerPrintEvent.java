/*
 * Event carrying one Boolean about a saved fingerprint. The no-argument constructor leaves it
 * null, so readers must handle null as well as true and false.
 */
package com.jaldeto.WalletPOS.EventBusModel;

import com.google.gson.annotations.SerializedName;

public class FingerPrintEvent {

    public Boolean getSavedFingerPrint() {
        return savedFingerPrint;
    }

    @SerializedName("mSavedFingerPrint")
    Boolean savedFingerPrint;

    public FingerPrintEvent() {
    }

    public FingerPrintEvent(Boolean savedFingerPrint) {
        this.savedFingerPrint = savedFingerPrint;
    }
}
