/*
 * Declares a getter and a setter for each of three String fields: subNo, firstName and lastName.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxyInterface {
    public void setSubNo(String value);
    public String getFirstName();
    public String getSubNo();
    public String getLastName();
    public void setFirstName(String value);
    public void setLastName(String value);
}
