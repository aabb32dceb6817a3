/*
 * Declares get and set pairs for the five string fields of YAmount, which the proxy class
 * implements by reading and writing its table row.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxyInterface {
    public String getMNameA();
    public void setMNameA(String value);
    public String getMNameE();
    public void setMNameE(String value);
    public String getMAmt();
    public void setMAmt(String value);
    public String getOfferId();
    public void setOfferId(String value);
    public String getCategoryNO();
    public void setCategoryNO(String value);
}
