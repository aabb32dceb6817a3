package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NewsModel extends RealmObject {
    @SerializedName("NAME")
    private String name;

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * NO is the Realm primary key, so two news rows with the same NO cannot be stored side by
     * side.
     */
    @SerializedName("NO")
    @PrimaryKey
    private int id;
}
