/*
 * Declares seven getter and setter pairs over String values, which the proxy implements to read
 * and write the seven CompanyModel columns.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxyInterface {
    public String C7();
    public void T6(String value);
    public String F4();
    public void k5(String value);
    public String R4();
    public void Q7(String value);
    public String R2();
    public void e2(String value);
    public String r4();
    public void d3(String value);
    public String P5();
    public void N4(String value);
    public String s1();
    public void y6(String value);
}
