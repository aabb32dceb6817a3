package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Realm model for an amount option. Amount is kept as a String, exactly as received.
 */
public class SabafonAdenAmount extends RealmObject implements Serializable {

    @SerializedName("OFFERID")
    private String offerId;

    /**
     * unit is the primary key, so Realm holds at most one row per unit. Set it before the object
     * is inserted.
     */
    @SerializedName("UNIT")
    @PrimaryKey
    @NonNull
    private String unit;

    @SerializedName("AMT")
    private String amount;

    @SerializedName("A_NAME")
    private String aName;

    @SerializedName("E_NAME")
    private String eName;

    public SabafonAdenAmount() {
    }

    public String getAName() {
        return aName;
    }

    public void setAName(String aName) {
        this.aName = aName;
    }

    public String getEName() {
        return eName;
    }

    public void setEName(String eName) {
        this.eName = eName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    /**
     * The amount text is returned unformatted.
     */
    public String getAmountText(){
        return getAmount();
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOfferIdText(){
        return getOfferId();
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitText(){
        return getUnit();
    }

    public String getUnit() {
        return unit;
    }
}
