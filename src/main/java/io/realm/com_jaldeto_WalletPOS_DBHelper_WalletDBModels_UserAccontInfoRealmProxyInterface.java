/*
 * Declares a getter and setter for each of eight account and currency fields; a proxy implements
 * them so each call reads or writes a column of its row.
 */
package io.realm;

/**
 * Accessors for the fields that the proxy keeps in its row.
 */
public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxyInterface {
    public String realmGet$recordId();
    public void realmSet$recordId(String value);
    public String realmGet$currencyName();
    public void realmSet$currencyName(String value);
    /**
     * The int and double values are primitives, so unlike the strings they cannot be null.
     */
    public int realmGet$currencyNo();
    public void realmSet$currencyNo(int value);
    public String realmGet$accountCode();
    public void realmSet$accountCode(String value);
    public String realmGet$custCode();
    public void realmSet$custCode(String value);
    public String realmGet$currencyCode();
    public void realmSet$currencyCode(String value);
    public double realmGet$currencyBalance();
    public void realmSet$currencyBalance(double value);
    public double realmGet$currencyRate();
    public void realmSet$currencyRate(double value);
}
