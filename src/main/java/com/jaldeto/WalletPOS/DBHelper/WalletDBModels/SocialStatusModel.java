package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * No primary key is declared, so several rows with the same subNo can be stored.
 */
public class SocialStatusModel extends RealmObject {

    @SerializedName("SUBNO")
    int subNo;
    @SerializedName("SUBFNAME")
    String firstName;
    @SerializedName("SUBLNAME")
    String lastName;

    public SocialStatusModel(){

    }

    public int getSubNo() {
        return subNo;
    }

    public void setSubNo(int subNo) {
        this.subNo = subNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String name) {
        this.firstName = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String toString() {
        // Last name comes first, and a null part prints as the word null.
        return getLastName() + " - " +getFirstName();
    }


    public String getLastNameText(){
        return getLastName();
    }

    public String getFirstNameText(){
        return getFirstName();
    }

    /**
     * Returns the int subNo, not a string.
     */
    public int getSubNoText(){
        return getSubNo();
    }
}
