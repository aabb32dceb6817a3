/*
 * Declares getter and setter methods, an int pair and a String pair, for a Realm proxy.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxyInterface {
    public int B0();
    public void K4(String value);
    public String V6();
    public void w6(int value);
}
