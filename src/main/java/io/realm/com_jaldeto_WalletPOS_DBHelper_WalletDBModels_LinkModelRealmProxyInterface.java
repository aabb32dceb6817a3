/*
 * Declares get and set accessors for the two string properties, androidLink and lastVersion.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxyInterface {
    public String getAndroidLink();
    public void setAndroidLink(String value);
    public String getLastVersion();
    public void setLastVersion(String value);
}
