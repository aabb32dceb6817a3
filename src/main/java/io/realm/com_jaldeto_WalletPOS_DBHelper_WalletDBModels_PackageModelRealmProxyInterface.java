/*
 * Declares getter and setter pairs for the five PackageModel string fields, which the proxy class
 * implements by reading and writing its bound row.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxyInterface {
    public void setSubCat(String value);
    public String getSubCat();
    public void setCompanyName(String value);
    public String getPackageEName();
    public String getPackageAmount();
    public String getPackageAName();
    public void setPackageAName(String value);
    public void setPackageEName(String value);
    public String getCompanyName();
    public void setPackageAmount(String value);
}
