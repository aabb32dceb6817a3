/*
 * Holds one operator entry that Gson parses from the server's JSON and Realm stores. The entry
 * carries numeric MIN, MAX and LEN limits, a START string, an operator code, names in two
 * languages, an image, a service flag and an AMTEXT amount. Many public methods are plain aliases
 * that forward to another getter or setter, so one field sits behind several names.
 * getLocalizedOperatorName picks a name from a language code passed in. toString leaves that
 * choice to CommonMethods.getLocalizedText.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.Ignore;

import java.io.Serializable;

public class CompanyDataModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxyInterface, Serializable {
    @SerializedName("MIN")
    private int minValue;

    @SerializedName("MAX")
    private int maxValue;

    @SerializedName("LEN")
    private int length;

    @SerializedName("START")
    private String startValue;

    @SerializedName("OPERCODE")
    private String operatorCode;

    @SerializedName("EntartimntName")
    private String entertainmentName;

    @SerializedName("OPERNAME")
    private String operatorName;

    @SerializedName("OPERENAME")
    private String operatorEnglishName;

    @SerializedName("mImage")
    private String image;
    @SerializedName("mServiceStatus")
    private boolean serviceStatus;
    /**
     * amountText is a double, not a string; getAmountText and getAmountValue both return it
     * unchanged.
     */
    @SerializedName("AMTEXT")
    private double amountText;
    @Ignore
    private String note;

    public void setOperatorEnglishName(String operatorEnglishName) {
        this.operatorEnglishName = operatorEnglishName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setEntertainmentName(String entertainmentName) {
        this.entertainmentName = entertainmentName;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getLength() {
        return length;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getEntertainmentName() {
        return entertainmentName;
    }

    public String getStartValue() {
        return startValue;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public boolean isServiceStatus() {
        return serviceStatus;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public int getMinValue() {
        return minValue;
    }

    public double getAmountText() {
        return amountText;
    }

    public void setAmountText(double amountText) {
        this.amountText = amountText;
    }

    public void setServiceStatus(boolean serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setStartValue(String startValue) {
        this.startValue = startValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /**
     * This is an alias of getAmountText. getEntertainmentLabel, getLengthValue, getMaximum,
     * getMinimum, getOperatorTitle, getOperatorCodeText and getStartText are aliases in the same
     * way: each returns the plain getter's value with no conversion.
     */
    public double getAmountValue() {
        return getAmountText();
    }

    public String getEntertainmentLabel() {
        return getEntertainmentName();
    }

    public String getOperatorEnglishName() {
        return operatorEnglishName;
    }

    public int getLengthValue() {
        return getLength();
    }

    public String getImage() {
        return image;
    }

    public int getMaximum() {
        return getMaxValue();
    }

    public int getMinimum() {
        return getMinValue();
    }

    // Language 1 selects the Arabic operator name, anything else the English one.
    public String getLocalizedOperatorName(int language) {
        // For example, getLocalizedOperatorName(1) returns operatorName, while 0 or 2 returns
        // operatorEnglishName, which is null if the JSON had no OPERENAME key.
        if (language == 1) return getOperatorName();
        else return getOperatorEnglishName();
    }

    public String getOperatorTitle() {
        return getOperatorName();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public String getOperatorCodeText() {
        return getOperatorCode();
    }

    public String getNote() {
        return note;
    }

    public String getStartText() {
        return getStartValue();
    }

    /**
     * The setters named with Label, Text or Flag forward to the plain setter, so both names write
     * the same field.
     */
    public void setEntertainmentLabel(String entertainmentName) {
        setEntertainmentName(entertainmentName);
    }

    public void setOperatorCodeText(String operatorCode) {
        setOperatorCode(operatorCode);
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setServiceStatusFlag(boolean serviceStatus) {
        setServiceStatus(serviceStatus);
    }

    @Override
    public String toString() {
        // No language code is passed here. The operator name goes in first and the English name
        // second, and which one appears is decided inside CommonMethods.getLocalizedText.
        return CommonMethods.getLocalizedText(getOperatorName(), getOperatorEnglishName());
    }

    /**
     * Realm builds managed objects as RealmObjectProxy subclasses, and for those this call
     * attaches the object to its Realm context. A plain new CompanyDataModel() is not a proxy and
     * skips the step.
     */
    public CompanyDataModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
