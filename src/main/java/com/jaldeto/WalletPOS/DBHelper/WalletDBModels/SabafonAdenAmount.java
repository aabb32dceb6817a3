/*
 * Stores an offer amount entry in Realm and can be serialized; it comes from the OFFERID, UNIT,
 * AMT, A_NAME and E_NAME keys and is keyed by unit. Each field getter and setter goes through a
 * one-letter method that implements Realm's proxy interface for this class and touches exactly one
 * field. getAmountText, getOfferIdText and getUnitText add one more alias layer on top of those
 * getters.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class SabafonAdenAmount extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface, Serializable {

    @SerializedName("OFFERID")
    private String offerId;

    /**
     * UNIT is the primary key and is marked non-null, so each stored row needs a distinct unit.
     * SabafonAdenPackage has the same JSON keys but no primary key.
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

    /**
     * The Realm context is injected only on managed proxies.
     */
    public SabafonAdenAmount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The public accessors never touch fields themselves; each delegates to a one-letter method
     * further down, so a change to how a field is stored belongs in that method.
     */
    public String getAName() {
        return a();
    }

    public void setAName(String aName) {
        b(aName);
    }

    public String getEName() {
        return c();
    }

    public void setEName(String eName) {
        d(eName);
    }

    public String getAmount() {
        return e();
    }

    public void setAmount(String amount) {
        g(amount);
    }

    public void setOfferId(String offerId) {
        i(offerId);
    }

    public String getAmountText(){
        return getAmount();
    }

    public String getOfferId() {
        return l();
    }

    public String getOfferIdText(){
        return getOfferId();
    }

    public void setUnit(String unit) {
        m(unit);
    }

    public String getUnitText(){
        return getUnit();
    }

    public String getUnit() {
        return n();
    }

    /**
     * Pairs for the five fields: a and b for aName, c and d for eName, e and g for amount, l and i
     * for offerId, n and m for unit.
     */
    @Override
    public String a() {
        return aName;
    }

    @Override
    public void b(String value) {
        aName = value;
    }

    @Override
    public String c() {
        return eName;
    }

    @Override
    public void d(String value) {
        eName = value;
    }

    @Override
    public String e() {
        return amount;
    }

    @Override
    public void g(String value) {
        amount = value;
    }

    @Override
    public void i(String value) {
        offerId = value;
    }

    @Override
    public String l() {
        return offerId;
    }

    /**
     * Writes the primary key; on an object Realm already manages, changing it is refused, so the
     * unit must be set before the first save.
     */
    @Override
    public void m(String value) {
        unit = value;
    }

    @Override
    public String n() {
        return unit;
    }
}
