/*
 * Stores a subscriber number with a first and a last name in Realm; Gson fills it from the SUBNO,
 * SUBFNAME and SUBLNAME keys, or the two-argument constructor builds it. That constructor and
 * toString both branch on a language value equal to 1: the last-name field is used in that case
 * and the first-name field otherwise, so a record built by the constructor has only one of the two
 * name fields set.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class QualificationModel  extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxyInterface {

    @SerializedName("SUBNO")
    String subNo;

    @SerializedName("SUBFNAME")
    String firstName;

    @SerializedName("SUBLNAME")
    String lastName;

    public void setSubNo(String subNo) {
        this.subNo = subNo;
    }

    public QualificationModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Puts the name into one field only, chosen by the language read from the app context, and
     * then sets the number; for example, language 1 with name "X" gives lastName "X" and leaves
     * firstName null.
     */
    public QualificationModel(String name, String subNo) {
        if(CommonMethods.getLanguage(App.getAppContext()) == 1)
            setLastName(name);
        else
            setFirstName(name);

        setSubNo(subNo);
    }
    public String getNumber(){
        return getSubNo();
    }


    public String getFirstName() {
        return firstName;
    }

    public String getSubNo() {
        return subNo;
    }

    public String getLastName() {
        return lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    @Override
    public String toString() {
        // Reads the static App.language rather than calling CommonMethods.getLanguage, so a record
        // built under language 1 prints "" if App.language is 2 at display time. A null in the
        // chosen field also yields "".
        if(App.language == 1)
            return (getLastName() != null ? getLastName() : "") + "";
        else
            return (getFirstName() != null ? getFirstName() : "") + "";
    }
}
