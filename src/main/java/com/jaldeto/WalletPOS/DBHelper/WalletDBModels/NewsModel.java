/*
 * Stores a news item with a number and a name, read from the keys "NO" and "NAME". The number is
 * the Realm primary key. The public methods go through the proxy-interface accessors B0, w6, V6
 * and K4, which read and write the fields.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class NewsModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxyInterface {
    @SerializedName("NAME")
    private String name;

    public int getId() {
        return B0();
    }

    public void setName(String name) {
        K4(name);
    }

    public String getName() {
        return V6();
    }

    public void setId(int id) {
        w6(id);
    }

    /**
     * Realm primary key. Two items with the same number cannot coexist as separate rows, and an id
     * that was never set defaults to 0.
     */
    @SerializedName("NO")
    @PrimaryKey
    private int id;

    /**
     * Realm proxies get their Realm context injected here; plain instances skip it.
     */
    public NewsModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * B0 and w6 handle id; V6 and K4 handle name.
     */
    @Override
    public int B0() {
        return id;
    }

    @Override
    public void K4(String value) {
        name = value;
    }

    @Override
    public String V6() {
        return name;
    }

    @Override
    public void w6(int value) {
        id = value;
    }
}
