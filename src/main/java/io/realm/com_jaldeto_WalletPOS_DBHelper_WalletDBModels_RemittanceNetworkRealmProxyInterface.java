/*
 * Declares the get and set pairs for the five stored fields, which the proxy class implements by
 * reading and writing row columns instead of Java fields.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxyInterface {
    public String getNetFirstName();
    public void setNetFirstName(String value);
    public String getUseFee();
    public void setUseFee(String value);
    public String getNetLastName();
    public void setNetLastName(String value);
    public String getNetNo();
    public void setNetNo(String value);
    public int getOpNo();
    public void setOpNo(int value);
}
