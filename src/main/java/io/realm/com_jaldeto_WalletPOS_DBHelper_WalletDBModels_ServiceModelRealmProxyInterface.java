/*
 * Declares the getter and setter pairs for mCode, mStatus and mActiveSMS that the ServiceModel
 * proxy implements.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxyInterface {
    public String realmGet$mCode();
    public void realmSet$mCode(String value);
    public int realmGet$mStatus();
    public void realmSet$mStatus(int value);
    public int realmGet$mActiveSMS();
    public void realmSet$mActiveSMS(int value);
}
