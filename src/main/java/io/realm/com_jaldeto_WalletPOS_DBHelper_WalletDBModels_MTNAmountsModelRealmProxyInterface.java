/*
 * Declares the seven getter and setter pairs (name variants, main id, offer, amount, type, name)
 * that the generated proxy implements by reading and writing its row.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxyInterface {
    public String getNameA();
    public void setNameA(String value);
    public String getNameE();
    public void setNameE(String value);
    public String getMainID();
    public void setMainID(String value);
    public String getOffer();
    public void setOffer(String value);
    public String getAmt();
    public void setAmt(String value);
    public int getType();
    public void setType(int value);
    public String getName();
    public void setName(String value);
}
