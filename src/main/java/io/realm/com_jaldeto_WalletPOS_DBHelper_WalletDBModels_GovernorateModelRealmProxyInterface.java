/*
 * Declares the getter and setter pairs for the four GovernorateModel columns, which the
 * GovernorateModel proxy implements.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxyInterface {
    public String getArabicName();
    public void setArabicName(String value);
    public String getEnglishName();
    public void setEnglishName(String value);
    public int getProvinceNumber();
    public void setProvinceNumber(int value);
    public String getLabel();
    public void setLabel(String value);
}
