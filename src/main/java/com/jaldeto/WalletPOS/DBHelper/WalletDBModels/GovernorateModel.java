/*
 * Holds a governorate from JSON, stored in Realm: Arabic and English names, a province number, and
 * a label with no JSON key. The two-argument constructor fills only the name field of the current
 * app language. toString hands both names to CommonMethods.getLocalizedText.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GovernorateModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxyInterface {
    @SerializedName("PROVANAME")
    private String arabicName;
    @SerializedName("PROVENAME")
    private String englishName;
    @SerializedName("PROVNO")
    private int provinceNumber;
    private String label;

    public GovernorateModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Stores the name in the field matching the current app language (1 = Arabic).
    public GovernorateModel(String name, int number) {
        // For example, with language 1, new GovernorateModel(name, 3) sets arabicName and leaves
        // englishName null, and any other language does the reverse. The language is read only
        // here, so a later language switch finds the other name null. Unlike the no-argument
        // constructor, this one runs no proxy-context step.
        if (CommonMethods.getLanguage(App.getAppContext()) == 1) {
            setArabicName(name);
        } else {
            setEnglishName(name);
        }
        setProvinceNumber(number);
    }

    public String getArabicName() {
        return arabicName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    public int getProvinceNumberValue() {
        return getProvinceNumber();
    }

    public int getProvinceNumber() {
        return provinceNumber;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return CommonMethods.getLocalizedText(getArabicName(), getEnglishName());
    }

    public void setProvinceNumber(int provinceNumber) {
        this.provinceNumber = provinceNumber;
    }
}
