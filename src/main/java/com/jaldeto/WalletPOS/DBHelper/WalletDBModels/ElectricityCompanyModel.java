package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Electricity provider entry for selection lists. Which name is displayed is fixed by
 * chooseDisplayText.
 */
public class ElectricityCompanyModel extends RealmObject {
    @SerializedName("provider_l_na")
    private String providerLocalName;
    @SerializedName("provider_f_na")
    private String providerEnglishName;
    @SerializedName("operna")
    private String operatorName;
    @SerializedName("servicetype")
    private String serviceType;
    @SerializedName("serviceno")
    private String serviceNumber;
    @SerializedName("operno")
    private String operatorNumber;

    @SerializedName("providerno")
    private String providerNumber;

    /**
     * Not among the annotated keys. It is set only through chooseDisplayText or setDisplayText and
     * is null until then.
     */
    private String displayText;

    /**
     * Placeholder names let a fresh instance serve as the prompt entry. Gson also starts from this
     * constructor, so a record missing provider_l_na or provider_f_na keeps the prompt text
     * instead of null.
     */
    public ElectricityCompanyModel() {
        setProviderLocalName("يرجى تحديد شركة الكهرباء");
        setProviderEnglishName("Please select the electricity company.");
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getProviderEnglishName() {
        return providerEnglishName;
    }

    public void setProviderEnglishName(String providerEnglishName) {
        this.providerEnglishName = providerEnglishName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getProviderNumber() {
        return providerNumber;
    }

    public void setProviderLocalName(String providerLocalName) {
        this.providerLocalName = providerLocalName;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public String getOperatorNumber() {
        return operatorNumber;
    }

    public String getProviderNumberText() {
        return getProviderNumber();
    }

    public void setProviderNumber(String providerNumber) {
        this.providerNumber = providerNumber;
    }

    public String getServiceNumberText() {
        return getServiceNumber();
    }

    // Language 1 shows the local provider name, anything else the English one.
    public void chooseDisplayText(int language) {
        if (language == 1) {
            setDisplayText(getProviderLocalName());
        } else {
            setDisplayText(getProviderEnglishName());
        }
    }

    public void setOperatorNumber(String operatorNumber) {
        this.operatorNumber = operatorNumber;
    }

    public String getProviderLocalName() {
        return providerLocalName;
    }

    @Override
    public String toString() {
        // Returns null until chooseDisplayText has run, so call that before the object is shown in
        // a list.
        return getDisplayText();
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
