/*
 * Declares a getter and setter for each of the eight MTNAdenAmount fields, which the proxy class
 * implements against table columns; mType is an int and the other seven are String values.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxyInterface {
    public String getMNameA();
    public void setMNameA(String value);
    public String getMNameE();
    public void setMNameE(String value);
    public String getMMainID();
    public void setMMainID(String value);
    public String getMOffer();
    public void setMOffer(String value);
    public String getMAmt();
    public void setMAmt(String value);
    public String getUnit();
    public void setUnit(String value);
    public int getMType();
    public void setMType(int value);
    public String getMName();
    public void setMName(String value);
}
