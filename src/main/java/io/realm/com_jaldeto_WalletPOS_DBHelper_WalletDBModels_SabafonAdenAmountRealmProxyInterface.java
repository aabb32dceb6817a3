/*
 * Getter and setter pairs for the five string properties, implemented by the proxy and used
 * through casts in its static helpers.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxyInterface {
    public String a();
    public void b(String value);
    public String c();
    public void d(String value);
    public String e();
    public void g(String value);
    public void i(String value);
    public String l();
    public void m(String value);
    public String n();
}
