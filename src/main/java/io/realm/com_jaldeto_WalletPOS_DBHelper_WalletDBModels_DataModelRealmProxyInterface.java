package io.realm;

/**
 * Declares numbered String accessors. The getters run 1 to 15 and the setters 1 to 14, and an
 * implementer must provide exactly the methods listed.
 */
public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxyInterface {
    public String getDataString1();
    public String getDataString2();
    public String getDataString3();
    public void setDataString1(String value);
    public void setDataString2(String value);
    public void setDataString3(String value);
    public void setDataString4(String value);
    public String getDataString5();
    public void setDataString5(String value);
    public String getDataString6();
    public void setDataString6(String value);
    public void setDataString7(String value);
    public void setDataString8(String value);
    public String getDataString7();
    public void setDataString9(String value);
    public void setDataString10(String value);
    public void setDataString11(String value);
    public String getDataString8();
    public String getDataString9();
    public void setDataString12(String value);
    public void setDataString13(String value);
    public String getDataString10();
    public String getDataString11();
    public void setDataString14(String value);
    public String getDataString12();
    public String getDataString13();
    public String getDataString14();
    public String getDataString15();
}
