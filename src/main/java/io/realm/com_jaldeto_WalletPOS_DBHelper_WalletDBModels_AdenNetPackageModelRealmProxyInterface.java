/*
 * Accessor pairs for AdenNetPackageModel's five fields, used by the proxy's copy and insert
 * helpers; r7 and p6 carry the int, and the rest carry Strings.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxyInterface {
    public String a();
    public void b(String value);
    public String c();
    public void d(String value);
    public String e();
    public void g(String value);
    public void m(String value);
    public String n();
    public void p6(int value);
    public int r7();
}
