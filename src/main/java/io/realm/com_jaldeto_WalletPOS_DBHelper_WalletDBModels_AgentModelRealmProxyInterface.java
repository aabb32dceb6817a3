/*
 * Declares getter and setter pairs for an AgentModel record with thirteen String fields, Text1 to
 * Text13, and three int fields, Number1 to Number3. They are declared in a scattered order, so
 * look each one up by name, not by position.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxyInterface {
    public String getText8();
    public void setText8(String value);
    public String getText3();
    public void setText3(String value);
    public String getText9();
    public void setText9(String value);
    public String getText5();
    public void setText5(String value);
    public String getText11();
    public void setText11(String value);
    public String getText10();
    public void setText10(String value);
    public String getText4();
    public void setText4(String value);
    public String getText1();
    public void setText1(String value);
    /**
     * The number accessors use primitive int, so these three fields cannot hold null, unlike every
     * String field here.
     */
    public int getNumber1();
    public void setNumber1(int value);
    public int getNumber2();
    public void setNumber2(int value);
    public String getText12();
    public void setText12(String value);
    public String getText6();
    public void setText6(String value);
    public String getText13();
    public void setText13(String value);
    public String getText2();
    public void setText2(String value);
    public int getNumber3();
    public void setNumber3(int value);
    public String getText7();
    public void setText7(String value);
}
