/*
 * Declares the four getter and setter pairs the proxy uses to read and write its four string
 * columns.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxyInterface {
    public String A6();
    public void E1(String value);
    public String t0();
    public void A4(String value);
    public String f6();
    public void A7(String value);
    public String a7();
    public void l6(String value);
}
