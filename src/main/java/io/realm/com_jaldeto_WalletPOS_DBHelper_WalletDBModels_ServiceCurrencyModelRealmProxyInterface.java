/*
 * Declares the four getter and setter pairs, over an int key and three strings, that the
 * ServiceCurrencyModel proxy implements and insertList calls.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxyInterface {
    public int getCurrencyKey();
    public void setCurrencyKey(int value);
    public String getCurrency();
    public void setCurrency(String value);
    public String getCode();
    public void setCode(String value);
    public String getDefaultFlag();
    public void setDefaultFlag(String value);
}
