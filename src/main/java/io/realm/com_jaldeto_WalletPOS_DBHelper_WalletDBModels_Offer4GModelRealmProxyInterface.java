/*
 * Declares the getter and setter pairs for the four string fields mNameA, mNameE, mAmt and offerId
 * that the proxy class implements.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxyInterface {
    public String getMNameA();
    public void setMNameA(String value);
    public String getMNameE();
    public void setMNameE(String value);
    public String getMAmt();
    public void setMAmt(String value);
    public String getOfferId();
    public void setOfferId(String value);
}
