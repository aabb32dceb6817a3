package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import io.realm.RealmObject;

/**
 * Country entry keyed by CNTRYNO; the two names come from CNTRYANAME and CNTRYENAME.
 */
public class NationalityModel extends RealmObject {
    @SerializedName("CNTRYENAME")
    private String nameE;

    public String getNameE() {
        return nameE;
    }

    public String getNameA() {
        return nameA;
    }

    public String getCountryNo() {
        return countryNo;
    }

    public void setNameE(String nameE) {
        this.nameE = nameE;
    }

    public void setCountryNo(String countryNo) {
        this.countryNo = countryNo;
    }

    @SerializedName("CNTRYNO")
    private String countryNo;

    public String getCountryNoText() {
        return getCountryNo();
    }

    /**
     * Chooses between nameA and nameE through CommonMethods.getLocalizedText.
     */
    public String toString() {
        return CommonMethods.getLocalizedText(getNameA(), getNameE());
    }

    public void setNameA(String nameA) {
        this.nameA = nameA;
    }

    @SerializedName("CNTRYANAME")
    private String nameA;

    public NationalityModel() {

    }

    /**
     * Only one name field gets filled here. The other stays null, so the object holds no name for
     * the other language.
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
}
