/*
 * Declares a getter and setter pair for each of the nine stored fields. This lets
 * createDetachedCopy read a managed proxy and write a plain model through one shared type, with
 * packageType as the only int-typed pair.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxyInterface {
    public String getOfferIdCaps();
    public void setOfferIdCaps(String value);
    public String getOfferIdSmall();
    public void setOfferIdSmall(String value);
    public String getCost();
    public void setCost(String value);
    public String getNameA();
    public void setNameA(String value);
    public String getOfferA();
    public void setOfferA(String value);
    public String getNameE();
    public void setNameE(String value);
    public String getOfferE();
    public void setOfferE(String value);
    public String getLineType();
    public void setLineType(String value);
    public int getPackageType();
    public void setPackageType(int value);
}
