package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import io.realm.RealmObject;

/**
 * Occupation entry keyed by SUBNO; SUBLNAME fills subAName and SUBFNAME fills subEName.
 */
public class OccupationModel extends RealmObject {
    @SerializedName("SUBFNAME")
    String subEName;

    public void setSubNo(String subNo) {
        this.subNo = subNo;
    }

    public String getSubNoText() {
        return getSubNo();
    }

    @SerializedName("SUBNO")
    String subNo;
    @SerializedName("SUBLNAME")
    String subAName;

    public String getSubEName() {
        return subEName;
    }

    public String getSubNo() {
        return subNo;
    }

    public String getSubAName() {
        return subAName;
    }

    public void setSubEName(String subEName) {
        this.subEName = subEName;
    }

    public void setSubAName(String subAName) {
        this.subAName = subAName;
    }

    /**
     * Language 1, read from App.language, shows subAName; any other value shows subEName. A null
     * name yields "" rather than "null".
     */
    @Override
    public String toString() {
        if (App.language == 1) {
            return ((getSubAName() != null ? getSubAName() : "") + "");
        } else {
            return ((getSubEName() != null ? getSubEName() : "") + "");
        }
    }

    public OccupationModel() {

    }

    /**
     * The name goes into one field only. The other language's field stays null, and toString shows
     * "" for it.
     */
    public OccupationModel(String name, String subNo) {
        // Store the name in the field matching the current app language
        if (CommonMethods.getLanguage(App.getAppContext()) == 1) {
            setSubAName(name);
        } else {
            setSubEName(name);
        }
        setSubNo(subNo);

    }
}
