/*
 * Holds an entertainment package parsed from JSON (id, Arabic and English names, amount) and
 * stored in Realm. It also has label, defaultName and description fields with no JSON key. A name
 * may embed a price after a "$": getCurrencyLabel pulls that price out, and the two base-name
 * getters return the text before it. toString picks a name by the app language, read at each call.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class EntertainmentPackagesModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxyInterface, Serializable {
    @SerializedName("MAINID")
    private String mainId;
    @SerializedName("A_NAME")
    private String arabicName;
    @SerializedName("E_NAME")
    private String englishName;
    @SerializedName("AMT")
    private String amount;
    private String label;
    private String defaultName;
    private String description;

    public EntertainmentPackagesModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // getCurrencyLabel returns defaultName when neither name contains a "$".
        setDefaultName("");
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getAmount() {
        return amount;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getArabicName() {
        return arabicName;
    }

    public void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    public String getAmountText() {
        return getAmount();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // Takes the part after the last "$" of the package name as the dollar price.
    public String getCurrencyLabel() {
        // For example, the English name "Gold Pack $25[US]" gives "25[US]" after the last "$";
        // removing "[US]" leaves "25", and the method returns "$25". The English name is read
        // first, so it must be non-null. The Arabic name must be non-null whenever the English one
        // has no "$".
        if (getEnglishName().contains("$"))
            return "$" + getEnglishName().substring(getEnglishName().lastIndexOf("$") + 1).replace("[US]", "");
        else if (getArabicName().contains("$"))
            return "$" + getArabicName().substring(getArabicName().lastIndexOf("$") + 1).replace("[US]", "");
        else return getDefaultName();
    }

    public String getMainId() {
        return mainId;
    }

    public String getLabelText() {
        return getLabel();
    }

    public String getMainIdText() {
        return getMainId();
    }

    public String getArabicBaseName() {
        // This cuts at the first "$", so "Gold Pack $25" gives "Gold Pack " with the trailing
        // space kept. A name with two "$" signs is cut at the first here, while getCurrencyLabel
        // reads after the last.
        if (getArabicName().contains("$")) return getArabicName().substring(0, getArabicName().indexOf("$"));
        else return getArabicName();
    }

    public String getEnglishBaseName() {
        if (getEnglishName().contains("$")) return getEnglishName().substring(0, getEnglishName().indexOf("$"));
        else return getEnglishName();
    }

    @Override
    public String toString() {
        // The language is read on every call, so a view redrawn after a language change shows the
        // other name. A null name becomes "" rather than "null".
        final int language = CommonMethods.getLanguage(App.getAppContext());
        if (language == 1) return getArabicName() != null ? getArabicName() : "";
        else return getEnglishName() != null ? getEnglishName() : "";
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setLabelText(String label) {
        setLabel(label);
    }

    public void setDescriptionText(String description) {
        setDescription(description);
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getDescription() {
        return description;
    }
}
