/*
 * Holds an occupation sub-entry in Realm: a number and two names, read from "SUBNO", "SUBLNAME"
 * and "SUBFNAME". The public methods go through the proxy-interface accessors E, o, p, q, s and t,
 * which read and write the package-private fields. toString picks a name using App.language. The
 * two-argument constructor instead checks CommonMethods.getLanguage and fills only the matching
 * name.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class OccupationModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxyInterface {
    /**
     * subEName is read from "SUBFNAME", while subAName is read from "SUBLNAME".
     */
    @SerializedName("SUBFNAME")
    String subEName;

    public void setSubNo(String subNo) {
        E(subNo);
    }

    public String getSubNoText() {
        return getSubNo();
    }

    @SerializedName("SUBNO")
    String subNo;
    @SerializedName("SUBLNAME")
    String subAName;

    public String getSubEName() {
        return o();
    }

    public String getSubNo() {
        return p();
    }

    public String getSubAName() {
        return q();
    }

    public void setSubEName(String subEName) {
        s(subEName);
    }

    public void setSubAName(String subAName) {
        t(subAName);
    }

    /**
     * Language 1 returns subAName, and any other value returns subEName. A null name becomes "",
     * so this never returns null. Appending "" leaves the string unchanged.
     */
    @Override
    public String toString() {
        if (App.language == 1) {
            return ((getSubAName() != null ? getSubAName() : "") + "");
        } else {
            return ((getSubEName() != null ? getSubEName() : "") + "");
        }
    }

    /**
     * Realm proxies get their Realm context injected here; plain instances skip it.
     */
    public OccupationModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Worked example: when the language is 1, name is stored in subAName and subEName stays null.
     * Otherwise only subEName is set. subNo is stored in either case.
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

    /**
     * E writes subNo. o, p and q read subEName, subNo and subAName. s and t write subEName and
     * subAName.
     */
    @Override
    public void E(String value) {
        subNo = value;
    }

    @Override
    public String o() {
        return subEName;
    }

    @Override
    public String p() {
        return subNo;
    }

    @Override
    public String q() {
        return subAName;
    }

    @Override
    public void s(String value) {
        subEName = value;
    }

    @Override
    public void t(String value) {
        subAName = value;
    }
}
