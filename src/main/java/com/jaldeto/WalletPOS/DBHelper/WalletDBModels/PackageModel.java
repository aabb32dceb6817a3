/*
 * Holds one package as a Realm object with two names, a company name, an amount and a sub
 * category, all strings read from m-prefixed keys such as "mPackageAName". Getters and setters
 * access the fields directly. toString passes both package names to
 * CommonMethods.getLocalizedText, which decides which one is shown.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PackageModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxyInterface {
    /**
     * Realm proxies get their Realm context injected here; plain instances skip it.
     */
    public PackageModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @NonNull
    public String toString() {
        return CommonMethods.getLocalizedText(getPackageAName(), getPackageEName());
    }

    public String getPackageAName() {
        return packageAName;
    }

    public void setPackageAName(String packageAName) {
        this.packageAName = packageAName;
    }

    public String getPackageEName() {
        return packageEName;
    }

    public void setPackageEName(String packageEName) {
        this.packageEName = packageEName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPackageAmount() {
        return packageAmount;
    }

    public void setPackageAmount(String packageAmount) {
        this.packageAmount = packageAmount;
    }

    @SerializedName("mPackageEName")
    String packageEName;
    @SerializedName("mSubCat")
    String subCat;
    @SerializedName("mCompanyName")
    String companyName;
    /**
     * The amount is kept as text and never parsed here.
     */
    @SerializedName("mPackageAmount")
    String packageAmount;

    public void setSubCat(String subCat) {
        this.subCat = subCat;
    }

    public String getSubCat() {

        return subCat;
    }

    /**
     * This field is read by toString as the first argument to getLocalizedText; its position after
     * the methods has no effect.
     */
    @SerializedName("mPackageAName")
    String packageAName;
}
