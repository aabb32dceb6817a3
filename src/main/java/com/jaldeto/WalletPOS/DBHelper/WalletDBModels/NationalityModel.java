/*
 * Holds a country number and two names as a Realm object, read by Gson from "CNTRYNO",
 * "CNTRYANAME" and "CNTRYENAME". The public getters and setters delegate to proxy-interface
 * accessors such as getNationalityEName, which read and write the fields. toString hands both
 * names to CommonMethods.getLocalizedText to pick the one shown. The two-argument constructor
 * fills only the name field that matches the current app language.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class NationalityModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxyInterface {
    @SerializedName("CNTRYENAME")
    private String nameE;

    public String getNameE() {
        return getNationalityEName();
    }

    public String getNameA() {
        return getNationalityAName();
    }

    public String getCountryNo() {
        return getNationalityNo();
    }

    public void setNameE(String nameE) {
        setNationalityEName(nameE);
    }

    public void setCountryNo(String countryNo) {
        setNationalityNo(countryNo);
    }

    @SerializedName("CNTRYNO")
    private String countryNo;

    public String getCountryNoText() {
        return getCountryNo();
    }

    /**
     * Both names are passed on, and CommonMethods.getLocalizedText decides which one is returned.
     */
    public String toString() {
        return CommonMethods.getLocalizedText(getNameA(), getNameE());
    }

    public void setNameA(String nameA) {
        setNationalityAName(nameA);
    }

    @SerializedName("CNTRYANAME")
    private String nameA;

    /**
     * Realm proxies get their Realm context injected here; plain instances skip it.
     */
    public NationalityModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Worked example: when the language is 1, name goes into nameA and nameE stays null. Otherwise
     * the reverse happens. An object built this way has only one of its two names set.
     */
    public NationalityModel(String name, String countryNo) {

        // Store the name in the field matching the current app language
        if (CommonMethods.getLanguage(App.getAppContext()) == 1) {
            setNameA(name);
        } else {
            setNameE(name);
        }
        setCountryNo(countryNo);
    }

    /**
     * Proxy-interface accessors with plain field access: the Nationality...EName, ...AName and
     * ...No pairs handle nameE, nameA and countryNo.
     */
    @Override
    public String getNationalityEName() {
        return nameE;
    }

    @Override
    public String getNationalityAName() {
        return nameA;
    }

    @Override
    public String getNationalityNo() {
        return countryNo;
    }

    @Override
    public void setNationalityEName(String value) {
        nameE = value;
    }

    @Override
    public void setNationalityAName(String value) {
        nameA = value;
    }

    @Override
    public void setNationalityNo(String value) {
        countryNo = value;
    }
}
