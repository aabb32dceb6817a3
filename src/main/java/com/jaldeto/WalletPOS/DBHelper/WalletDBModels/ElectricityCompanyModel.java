/*
 * Describes an electricity provider entry parsed from JSON and stored in Realm. It holds local and
 * English provider names, operator and service data, and a displayText chosen from the two names.
 * The constructor fills both names with prompt texts, so an entry whose JSON lacks them still has
 * a label. chooseDisplayText must run before toString, which returns displayText and so gives null
 * until then. Most accessors go through the proxy-interface methods overridden at the end of the
 * class, each reading or writing one field.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ElectricityCompanyModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxyInterface {
    /**
     * These keys are lowercase with underscores, for example "provider_l_na" and "operna", and
     * must match the server's keys exactly.
     */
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

    private String displayText;

    public ElectricityCompanyModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Gson uses this constructor, so these two prompt names stay in place whenever the JSON
        // lacks provider_l_na or provider_f_na. A parsed value or a later setter call replaces
        // them.
        setProviderLocalName("يرجى تحديد شركة الكهرباء");
        setProviderEnglishName("Please select the electricity company.");
    }

    public String getOperatorName() {
        return getOperNa();
    }

    public void setOperatorName(String operatorName) {
        setOperNa(operatorName);
    }

    public String getProviderEnglishName() {
        return getProviderFNa();
    }

    public void setProviderEnglishName(String providerEnglishName) {
        setProviderFNa(providerEnglishName);
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getProviderNumber() {
        return getProviderNo();
    }

    public void setProviderLocalName(String providerLocalName) {
        setProviderLNa(providerLocalName);
    }

    public void setDisplayText(String displayText) {
        setMName(displayText);
    }

    public String getDisplayText() {
        return getMName();
    }

    public String getServiceNumber() {
        return getServiceNo();
    }

    public String getOperatorNumber() {
        return getOperNo();
    }

    public String getProviderNumberText() {
        return getProviderNumber();
    }

    public void setProviderNumber(String providerNumber) {
        setProviderNo(providerNumber);
    }

    public String getServiceNumberText() {
        return getServiceNumber();
    }

    // Language 1 shows the local provider name, anything else the English one.
    public void chooseDisplayText(int language) {
        // For example, chooseDisplayText(1) copies providerLocalName into displayText, and
        // chooseDisplayText(2) copies providerEnglishName. The copy is taken at call time, so a
        // later name change does not reach displayText until this runs again.
        if (language == 1) {
            setDisplayText(getProviderLocalName());
        } else {
            setDisplayText(getProviderEnglishName());
        }
    }

    public void setOperatorNumber(String operatorNumber) {
        setOperNo(operatorNumber);
    }

    public String getProviderLocalName() {
        return getProviderLNa();
    }

    @Override
    public String toString() {
        // This returns null until chooseDisplayText or setDisplayText has run.
        return getDisplayText();
    }

    public void setServiceNumber(String serviceNumber) {
        setServiceNo(serviceNumber);
    }

    /**
     * serviceType is the only value read and written straight through its field here, not through
     * an interface method.
     */
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * The overrides map as follows. ProviderFNa is the English name, ProviderLNa the local name,
     * OperNa the operator name and OperNo the operator number. ServiceNo is the service number,
     * ProviderNo the provider number and MName the displayText.
     */
    @Override
    public String getProviderFNa() {
        return providerEnglishName;
    }

    @Override
    public void setProviderFNa(String value) {
        providerEnglishName = value;
    }

    @Override
    public String getOperNa() {
        return operatorName;
    }

    @Override
    public void setOperNa(String value) {
        operatorName = value;
    }

    @Override
    public String getServiceNo() {
        return serviceNumber;
    }

    @Override
    public void setServiceNo(String value) {
        serviceNumber = value;
    }

    @Override
    public String getOperNo() {
        return operatorNumber;
    }

    @Override
    public void setOperNo(String value) {
        operatorNumber = value;
    }

    @Override
    public String getProviderNo() {
        return providerNumber;
    }

    @Override
    public void setProviderNo(String value) {
        providerNumber = value;
    }

    @Override
    public String getMName() {
        return displayText;
    }

    @Override
    public void setMName(String value) {
        displayText = value;
    }

    @Override
    public String getProviderLNa() {
        return providerLocalName;
    }

    @Override
    public void setProviderLNa(String value) {
        providerLocalName = value;
    }
}
