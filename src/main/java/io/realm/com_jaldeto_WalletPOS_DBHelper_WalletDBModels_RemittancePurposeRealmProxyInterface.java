/*
 * Declares the getter and setter pairs for the three string values that the proxy class implements
 * over table columns.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxyInterface {
    public String getPurposeId();
    public void setPurposeId(String value);
    public String getNetNo();
    public void setNetNo(String value);
    public String getPurposeName();
    public void setPurposeName(String value);
}
