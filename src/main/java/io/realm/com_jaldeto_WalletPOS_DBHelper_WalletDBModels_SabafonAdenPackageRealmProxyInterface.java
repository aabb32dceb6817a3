/*
 * Declares getter and setter pairs for the five string fields aName, eName, unit, amount and
 * offerId that the proxy class overrides.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxyInterface {
    public String getAName();
    public void setAName(String value);
    public String getEName();
    public void setEName(String value);
    public String getAmount();
    public void setAmount(String value);
    public void setOfferId(String value);
    public String getOfferId();
    public void setUnit(String value);
    public String getUnit();
}
