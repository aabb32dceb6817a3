/*
 * Stores a region row in Realm; Gson fills it from the MAINID, A_NAME, E_NAME and mRegionType
 * keys. toString hands both names to CommonMethods.getLocalizedText, which picks the text shown.
 * getId and setType are aliases for getMainId and setRegionType. auxValue has no key annotation
 * and is written only through setAuxValue.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RegionModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxyInterface{
    /**
     * Free text slot that nothing in this class derives or reads, apart from its own getter and
     * setter.
     */
    private String auxValue;

    @SerializedName("MAINID")
    private String mainId;

    @SerializedName("A_NAME")
    private String aName;

    @SerializedName("E_NAME")
    private String eName;

    @SerializedName("mRegionType")
    private String regionType;

    public void setAName(String aName) {
        this.aName = aName;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    /**
     * Same value as getMainId; both accessor names read the one mainId field.
     */
    public String getId(){
        return getMainId();
    }

    public void setAuxValue(String value){
        auxValue = value;
    }
    public String getAuxValue(){
        return auxValue;
    }

    public void setType(String type){
         setRegionType(type);
    }

    public String getRegionType() {
        return regionType;
    }

    @NonNull
    @Override
    public String toString() {
        // The A name goes first and the E name second into getLocalizedText. Either one can be
        // null when its JSON key was missing.
        return CommonMethods.getLocalizedText(getAName(), getEName());
    }

    public void setEName(String eName) {
        this.eName = eName;
    }

    public String getEName() {
        return eName;
    }

    public String getAName() {
        return aName;
    }

    /**
     * When Realm builds its managed proxy subclass, the instanceof test is true and the object
     * context is injected. For an object made with new, the test is false and the constructor does
     * nothing.
     */
    public RegionModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
