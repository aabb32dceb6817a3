/*
 * Stores one transaction id as a Realm record keyed by that id, filled from the JSON key
 * mTransactionID through Gson. It has no other data.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class Transaction extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxyInterface {

    @SerializedName("mTransactionID")
    @PrimaryKey
    private String transactionId;

    /**
     * The getter and setter use the field directly. The id is the only thing that tells two
     * records apart.
     */
    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Injects the Realm object context only when the instance is a proxy.
     */
    public Transaction() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
