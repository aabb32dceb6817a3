/*
 * Holds one branch with its number, two names and its city, read from JSON and kept as a Realm
 * object. displayName and shortName have no JSON key and are filled only through their setters;
 * toString returns displayName, so anything that shows this object as text shows that value.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class BranchForGroupModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxyInterface, Serializable {
    @SerializedName("BRNNO")
    private String branchNo;
    /**
     * BRNLNAME maps to the En field and BRNFNAME to the Ar field; the city keys follow the same
     * L/F split, but CITY_FNAME has an underscore and CITYLNAME does not.
     */
    @SerializedName("BRNLNAME")
    private String branchNameEn;
    @SerializedName("BRNFNAME")
    private String branchNameAr;
    /**
     * cityNo is an int while branchNo is a String.
     */
    @SerializedName("CITYNO")
    private int cityNo;
    @SerializedName("CITY_FNAME")
    private String cityNameAr;
    @SerializedName("CITYLNAME")
    private String cityNameEn;
    private String displayName;
    private String shortName;

    public String getBranchNo() {
        return branchNo;
    }

    public void setBranchNo(String mBranchNo) {
        this.branchNo = mBranchNo;
    }

    public String getBranchNameEn() {
        return branchNameEn;
    }

    public void setBranchNameEn(String mBranchNameEn) {
        this.branchNameEn = mBranchNameEn;
    }

    public String getBranchNameAr() {
        return branchNameAr;
    }

    public void setBranchNameAr(String mBranchNameAr) {
        this.branchNameAr = mBranchNameAr;
    }

    public int getCityNo() {
        return cityNo;
    }

    public void setCityNo(int mCityNo) {
        this.cityNo = mCityNo;
    }

    public void setCityNameAr(String mCityNameAr) {
        this.cityNameAr = mCityNameAr;
    }

    public String getCityNameAr() {
        return cityNameAr;
    }

    public void setCityNameEn(String mCityNameEn) {
        this.cityNameEn = mCityNameEn;
    }

    public String getCityNameEn() {
        return cityNameEn;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * Returns null until setDisplayName has been called, since nothing else in this class sets
     * displayName.
     */
    @Override
    public String toString() {
        return getDisplayName();
    }

    /**
     * When this instance is a Realm proxy, its object context is attached first; a plain instance
     * skips this.
     */
    public BranchForGroupModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
