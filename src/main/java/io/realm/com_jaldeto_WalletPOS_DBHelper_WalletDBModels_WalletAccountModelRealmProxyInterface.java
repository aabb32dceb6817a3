/*
 * Declares the getter and setter pairs for the six stored properties; the proxy casts both managed
 * proxies and plain model objects to this type to read and write their fields.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxyInterface {
    public String getAccountNo();
    public void setAccountNo(String value);
    public String getCurrency();
    public void setCurrency(String value);
    public String getBalance();
    public void setBalance(String value);
    public String getCurrencyName();
    public void setCurrencyName(String value);
    public String getCurrencyFullName();
    public void setCurrencyFullName(String value);
    public boolean isSelected();
    public void setSelected(boolean value);
}
