/*
 * Declares getter and setter pairs for the four persisted package strings, which the proxy class
 * implements over a table row.
 */
package io.realm;

/** Accessors for the persisted package fields. */
public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxyInterface {
    String getAName();

    void setAName(String value);

    String getEName();

    void setEName(String value);

    String getAmount();

    void setAmount(String value);

    void setUnit(String value);

    String getUnit();
}
