/*
 * Lists the accessors the YPackage proxy implements: five getter and setter pairs over string
 * fields, with the offer pair named getOfferIdValue and setOfferId.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxyInterface {
    public String getArabicName();
    public void setArabicName(String value);
    public String getCatNo();
    public void setCatNo(String value);
    public String getEnglishName();
    public void setEnglishName(String value);
    public String getAmount();
    public void setAmount(String value);
    public String getOfferIdValue();
    public void setOfferId(String value);
}
