/*
 * Declares the getter and setter pairs for the Arabic name, English name and amount strings, which
 * the proxy implements.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxyInterface {
    public String getArabicName();
    public void setArabicName(String value);
    public String getEnglishName();
    public void setEnglishName(String value);
    public String getAmount();
    public void setAmount(String value);
}
