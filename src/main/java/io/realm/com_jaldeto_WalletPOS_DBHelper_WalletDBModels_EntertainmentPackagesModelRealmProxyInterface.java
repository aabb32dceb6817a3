/*
 * Declares the seven String getter and setter pairs that the proxy class implements; each pair
 * reads or writes one column of the bound EntertainmentPackagesModel row.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxyInterface {
    public String getMainId();
    public void setMainId(String value);
    public String getArabicName();
    public void setArabicName(String value);
    public String getEnglishName();
    public void setEnglishName(String value);
    public String getAmount();
    public void setAmount(String value);
    public String getLabel();
    public void setLabel(String value);
    public String getDefaultName();
    public void setDefaultName(String value);
    public String getDescription();
    public void setDescription(String value);
}
