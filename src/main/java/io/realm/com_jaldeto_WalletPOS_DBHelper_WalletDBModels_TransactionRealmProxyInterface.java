package io.realm;

/**
 * Declares the transaction ID getter and setter that the Transaction proxy implements.
 */
public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxyInterface {
    public void setTransactionId(String value);
    public String getTransactionId();
}
