/*
 * Accessor methods for subNo, subEName and subAName, implemented by the proxy class.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxyInterface {
    void E(String subNo);
    String o();
    String p();
    String q();
    void s(String subEName);
    void t(String subAName);
}
