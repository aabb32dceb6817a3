/*
 * Declares the getter and setter pairs the NotificationModel proxy implements for its seven
 * fields: three Strings, a nullable Long, two ints and a boolean.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxyInterface {
    public String V0();
    public void V4(String value);
    public String n7();
    public void S1(String value);
    public Long j0();
    public void g1(Long value);
    public int F3();
    public void T1(int value);
    public int r0();
    public void X(int value);
    public String i0();
    public void e0(String value);
    public boolean p1();
    public void j7(boolean value);
}
