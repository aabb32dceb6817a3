/*
 * Holds a subscriber entry with an integer number and first and last names, each mapped from a
 * JSON key by Gson and stored by Realm without a primary key. The getters read the package-private
 * fields directly, and toString builds the display text from the two names.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SocialStatusModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SocialStatusModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SocialStatusModelRealmProxyInterface {

    @SerializedName("SUBNO")
    int subNo;
    @SerializedName("SUBFNAME")
    String firstName;
    @SerializedName("SUBLNAME")
    String lastName;

    public SocialStatusModel(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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

    /**
     * Returns the last name, " - ", then the first name. A missing part prints as the word "null"
     * through string concatenation. Example: last "Ali", first "Sara" gives "Ali - Sara".
     */
    @Override
    public String toString() {
        return getLastName() + " - " +getFirstName();
    }


    public String getLastNameText(){
        return getLastName();
    }

    public String getFirstNameText(){
        return getFirstName();
    }

    /**
     * Returns the int subscriber number unchanged, not a string.
     */
    public int getSubNoText(){
        return getSubNo();
    }
}
