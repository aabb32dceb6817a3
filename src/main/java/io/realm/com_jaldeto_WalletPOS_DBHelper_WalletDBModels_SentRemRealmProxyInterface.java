package io.realm;

/**
 * Eighteen String accessor pairs and four int pairs. Their order here does not matter, since
 * interface members are not ordered. The getter and setter of each pair must keep the same type,
 * and the int properties cannot hold null.
 */
public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxyInterface {
    public void setString1(String value);
    public void setString2(String value);
    public void setString3(String value);
    public String getString1();
    public String getString2();
    public String getString3();
    public String getString4();
    public void setInt1(int value);
    public String getString5();
    public void setString4(String value);
    public int getInt1();
    public String getString6();
    public void setString5(String value);
    public String getString7();
    public String getString8();
    public void setString6(String value);
    public void setString7(String value);
    public void setInt2(int value);
    public void setString8(String value);
    public String getString9();
    public String getString10();
    public String getString11();
    public int getInt2();
    public void setString9(String value);
    public void setString10(String value);
    public void setString11(String value);
    public void setString12(String value);
    public void setInt3(int value);
    public String getString12();
    public String getString13();
    public void setString13(String value);
    public String getString14();
    public int getInt3();
    public void setString14(String value);
    public void setString15(String value);
    public String getString15();
    public void setInt4(int value);
    public String getString16();
    public void setString16(String value);
    public int getInt4();
    public String getString17();
    public String getString18();
    public void setString17(String value);
    public void setString18(String value);
}
