/*
 * Declares the getter and setter pairs for the three string columns that the proxy implements.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxyInterface {
    public String D0();
    public void A1(String value);
    public String Y6();
    public void W1(String value);
    public String X0();
    public void S4(String value);
}
