/*
 * Declares eleven getter and setter pairs for the string properties of LocationModel, which the
 * LocationModel proxy implements by reading and writing columns of its table row.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxyInterface {
    /**
     * Pairs are listed in schema order, from N/f0 for mTypeName through V2/m1 for mEName.
     */
    public String N();
    public void f0(String value);
    public String Y2();
    public void n2(String value);
    public String F0();
    public void H5(String value);
    public String o1();
    public void c5(String value);
    public String l0();
    public void q0(String value);
    public String u1();
    public void l3(String value);
    public String J2();
    public void k1(String value);
    public String C();
    public void D(String value);
    public String g6();
    public void f7(String value);
    public String h();
    public void f(String value);
    public String V2();
    public void m1(String value);
}
