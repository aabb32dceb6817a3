/*
 * Stores a name, a code and a type as strings in Realm. Gson fills them from the keys "name",
 * "code" and "mType". The class has only plain getters and setters and no other logic.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class NameCodeModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxyInterface {
    @SerializedName("name")
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Filled from "mType", not "type", so JSON that uses "type" leaves this field null.
     */
    @SerializedName("mType")
    private String type;
    @SerializedName("code")
    private String code;

    /**
     * Realm proxies get their Realm context injected here; plain instances skip it.
     */
    public NameCodeModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
