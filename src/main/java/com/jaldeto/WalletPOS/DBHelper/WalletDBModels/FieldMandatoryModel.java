/*
 * Holds one field-rule row from JSON, stored in Realm: a number, three integer flags (STATUS,
 * UPDATEDABLE, MNDTRY), a name and a service number. Nothing here interprets the flag values. The
 * *Value and *Text getters only forward to the plain getters.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FieldMandatoryModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxyInterface {
    /**
     * The fields are package-private, so code in this package can bypass the setters. An int field
     * reads 0 when its key is absent from the JSON.
     */
    @SerializedName("NO")
    int number;
    @SerializedName("STATUS")
    int status;
    /**
     * Gson fills updatable only from a key spelled exactly "UPDATEDABLE".
     */
    @SerializedName("UPDATEDABLE")
    int updatable;
    @SerializedName("MNDTRY")
    int mandatory;
    @SerializedName("NAME")
    String name;
    @SerializedName("SERVICENO")
    String serviceNumber;

    public String getName() {
        return name;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public void setMandatory(int mandatory) {
        this.mandatory = mandatory;
    }

    public void setUpdatable(int updatable) {
        this.updatable = updatable;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public int getUpdatable() {
        return updatable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameText() {
        return getName();
    }

    public int getStatusValue() {
        return getStatus();
    }

    public int getMandatoryValue() {
        return getMandatory();
    }

    public int getUpdatableValue() {
        return getUpdatable();
    }

    public String getServiceNumberText() {
        return getServiceNumber();
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getMandatory() {
        return mandatory;
    }

    public int getNumber() {
        return number;
    }

    /**
     * For a Realm-managed proxy instance, this attaches the object to its Realm context. A plain
     * new instance skips the step.
     */
    public FieldMandatoryModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
