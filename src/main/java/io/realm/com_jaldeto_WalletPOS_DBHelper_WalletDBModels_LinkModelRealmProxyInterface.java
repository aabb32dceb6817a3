package io.realm;

/**
 * Accessor pairs for the link model proxy; the interface fixes no pairing between getters and
 * setters.
 */
public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxyInterface {
    public String J3();
    public void O0(String value);
    public void P6(String value);
    public String o6();
}
