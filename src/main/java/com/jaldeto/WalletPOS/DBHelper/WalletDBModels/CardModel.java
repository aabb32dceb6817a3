/*
 * Holds one card lookup entry, a sub number with two names, as a Realm object filled from SUBNO,
 * SUBLNAME and SUBFNAME. Public getters and setters go through the accessor pairs X0/S4, Y6/W1 and
 * D0/A1, which read and write subNo, subNameEn and subNameAr.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CardModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxyInterface {

    @SerializedName("SUBNO")
    private String subNo;

    @SerializedName("SUBLNAME")
    private String subNameEn;

    @SerializedName("SUBFNAME")
    private String subNameAr;

    // empty constructor for Realm
    public CardModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * When getLanguage returns 1 (Arabic), the name goes into subNameAr; otherwise it goes into
     * subNameEn, the field toString reads in that language. The other name field stays null.
     */
    public CardModel(String name, String subno) {
        // The language is read once here, so switching language later does not move the name into
        // the other field.
        if(CommonMethods.getLanguage(App.getAppContext())==1){
            setSubNameAr(name);
        }else{
            setSubNameEn(name);
        }
        setSubNo(subno);
    }

    public String getSubNo() {
        return X0();
    }

    public void setSubNo(String subNo) {
        S4(subNo);
    }

    public String getSubNameEn() {
        return Y6();
    }

    public void setSubNameEn(String subNameEn) {
        W1(subNameEn);
    }

    public String getSubNameAr() {
        return D0();
    }

    public void setSubNameAr(String subNameAr) {
        A1(subNameAr);
    }

    /**
     * Returns the same value as getSubNo.
     */
    public String getSubNoValue() {
        return getSubNo();
    }

    @Override
    public String toString() {
        // Passes both names to CommonMethods.getLocalizedText; an entry built with the
        // two-argument constructor has one of them null.
        return CommonMethods.getLocalizedText(getSubNameAr(), getSubNameEn());
    }

    @Override
    public String D0() {
        return subNameAr;
    }

    @Override
    public void A1(String value) {
        subNameAr = value;
    }

    @Override
    public String Y6() {
        return subNameEn;
    }

    @Override
    public void W1(String value) {
        subNameEn = value;
    }

    @Override
    public String X0() {
        return subNo;
    }

    @Override
    public void S4(String value) {
        subNo = value;
    }
}
