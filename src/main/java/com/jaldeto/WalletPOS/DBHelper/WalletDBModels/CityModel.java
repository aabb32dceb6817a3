/*
 * Holds one city with its number, province number, two names and region type, as a Realm object
 * filled from JSON. toString picks a name by the static App.language and returns an empty string
 * rather than null.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.App;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CityModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxyInterface {

    @SerializedName("CITYNO")
    private int cityNo;

    @SerializedName("PROVNO")
    private int provNo;

    @SerializedName("CITYANAME")
    private String cityNameAr;

    @SerializedName("CITYENAME")
    private String cityNameEn;

    @SerializedName("mRegionType")
    private String regionType;

    /**
     * name has no JSON key; only the two-argument constructor and setName fill it, and toString
     * does not read it.
     */
    private String name;

    // empty constructor for Realm
    public CityModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets only name and cityNo, so toString on such an object returns an empty string until a
     * city name field is set; e.g. new CityModel("X", 5) prints as empty.
     */
    public CityModel(String mName, int mCityNo) {
        setName(mName);
        setCityNo(mCityNo);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getCityNo() {
        return cityNo;
    }

    public void setCityNo(int cityNo) {
        this.cityNo = cityNo;
    }

    public int getProvNo() {
        return provNo;
    }

    public void setProvNo(int provNo) {
        this.provNo = provNo;
    }

    public String getCityNameAr() {
        return cityNameAr;
    }

    public void setCityNameAr(String cityNameAr) {
        this.cityNameAr = cityNameAr;
    }

    public String getCityNameEn() {
        return cityNameEn;
    }

    public void setCityNameEn(String cityNameEn) {
        this.cityNameEn = cityNameEn;
    }

    public String getRegionType() {
        return regionType;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public int getCityNoValue() {
        return getCityNo();
    }

    @Override
    public String toString() {
        // 1 reads cityNameAr and any other value cityNameEn; a null name becomes an empty string.
        if (App.language == 1) return getCityNameAr() != null ? getCityNameAr() : "";
        else return getCityNameEn() != null ? getCityNameEn() : "";
    }
}
