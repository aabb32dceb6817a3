/*
 * Declares String and boolean accessors for the ShortStatmentModel proxy: getters that take no
 * argument and return a value, and setters that take one value and return nothing. Only the
 * signatures appear here; any class implementing the interface must supply every method.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface {
    public void B4(String value);
    public String D3();
    public void F1(boolean value);
    public void H4(String value);
    public String L6();
    public void L7(String value);
    public void N2(String value);
    public void Q(String value);
    public String R1();
    public String R5();
    public String S();
    public void Y(String value);
    public void Z0(String value);
    public String a5();
    public void e0(String value);
    public void h3(String value);
    public String i0();
    public void i5(String value);
    public String i6();
    public String j();
    public void j1(String value);
    public void k(String value);
    public String l7();
    public boolean m6();
    public String n0();
    public void p7(String value);
    public String q3();
    public void r5(String value);
    public void v4(String value);
    public String v5();
    public String x3();
    public String y2();
}
