package io.realm;

/**
 * Accessors for sessionTime, the one field that the proxy keeps in its row.
 */
public interface com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxyInterface {
    public String realmGet$sessionTime();
    public void realmSet$sessionTime(String value);
}
