/*
 * Declares the int subNo and the two string name accessors that the SocialStatusModel proxy
 * implements over its row.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SocialStatusModelRealmProxyInterface {
    public void setSubNo(int value);
    public String getFirstName();
    public int getSubNo();
    public String getLastName();
    public void setFirstName(String value);
    public void setLastName(String value);
}
