/*
 * Declares getter and setter pairs for the name, code and type string values that the proxy
 * implements.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxyInterface {
    public void setName(String value);
    public String getName();
    public void setType(String value);
    public String getType();
    public void setCode(String value);
    public String getCode();
}
