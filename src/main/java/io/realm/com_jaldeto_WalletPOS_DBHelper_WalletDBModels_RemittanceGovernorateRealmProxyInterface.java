/*
 * Declares the four string getter and setter pairs that the proxy class implements for
 * RemittanceGovernorate's stored columns.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxyInterface {
    public String getProvNameA();
    public void setProvNameA(String value);
    public String getProvNameE();
    public void setProvNameE(String value);
    public String getProvId();
    public void setProvId(String value);
    public String getAuxValue();
    public void setAuxValue(String value);
}
