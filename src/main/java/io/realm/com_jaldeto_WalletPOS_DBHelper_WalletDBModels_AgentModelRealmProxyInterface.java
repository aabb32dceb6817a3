package io.realm;

/**
 * Accessor contract for AgentModel proxies. G3, v3 and z7 return int and h6, t1 and v6 take int;
 * every other getter and setter carries a String.
 */
public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxyInterface {
    public String C();
    public void D(String value);
    public void E4(String value);
    public int G3();
    public String J5();
    public String N();
    public void Q(String value);
    public void Q2(String value);
    public String Q5();
    public void V(String value);
    public String b1();
    public String c4();
    public String c7();
    public void e3(String value);
    public void f(String value);
    public void f0(String value);
    public String h();
    public void h6(int value);
    public void i4(String value);
    public String l0();
    public void m4(String value);
    public String n0();
    public void n4(String value);
    public String o0();
    public String o7();
    public void q0(String value);
    public void t1(int value);
    public String u0();
    public void v0(String value);
    public int v3();
    public void v6(int value);
    public int z7();
}
