/*
 * Holds a selectable entry made of a string code and two name fields. Which name is filled and
 * which one is displayed depends on a language value of 1 or something else. Gson maps the JSON
 * keys, and Realm stores the entry without a primary key.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SpecializationModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SpecializationModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SpecializationModelRealmProxyInterface {

    @SerializedName("SUBNO")
    String subNo;
    @SerializedName("SUBFNAME")
    String firstName;
    @SerializedName("SUBLNAME")
    String lastName;


    public SpecializationModel(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Puts nameString into lastName when CommonMethods.getLanguage returns 1, and into firstName
     * otherwise. The other name stays null. Example: with language 1, ("Math", "7") gives lastName
     * "Math" and subNo "7".
     */
    public SpecializationModel(String nameString, String code) {
        if(CommonMethods.getLanguage(App.getAppContext()) == 1)
            setLastName(nameString);
        else
            setFirstName(nameString);
        setSubNo(code);
    }

    public String getSubNo() {
        return subNo;
    }

    public void setSubNo(String subNo) {
        this.subNo = subNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String agentName) {
        this.firstName = agentName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Chooses the name by App.language, not by the CommonMethods value the constructor read, and
     * returns "" instead of null. Example: an entry built under language 1 prints "" when
     * App.language is 0, because its firstName is null.
     */
    @Override
    public String toString() {
        if(App.language == 1)
            return ((getLastName() != null ? getLastName() : "")+"");
        else
            return ((getFirstName() != null ? getFirstName() : "")+"");
    }

    /**
     * Returns the string code unchanged, which may be null.
     */
    public String getSubNoText(){
        return getSubNo();
    }
}
