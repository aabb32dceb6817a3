package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import io.realm.RealmObject;

public class CardModel extends RealmObject {

    @SerializedName("SUBNO")
    private String subNo;

    @SerializedName("SUBLNAME")
    private String subNameEn;

    @SerializedName("SUBFNAME")
    private String subNameAr;

    // empty constructor for Realm
    public CardModel() { }

    /**
     * When getLanguage returns 1, the name goes into subNameEn; otherwise it goes into subNameAr.
     * The other name field stays null.
     */
    public CardModel(String name, String subno) {
        if(CommonMethods.getLanguage(App.getAppContext())==1){
            setSubNameEn(name);
        }else{
            setSubNameAr(name);
        }
        setSubNo(subno);
    }

    public String getSubNo() {
        return subNo;
    }

    public void setSubNo(String subNo) {
        this.subNo = subNo;
    }

    public String getSubNameEn() {
        return subNameEn;
    }

    public void setSubNameEn(String subNameEn) {
        this.subNameEn = subNameEn;
    }

    public String getSubNameAr() {
        return subNameAr;
    }

    public void setSubNameAr(String subNameAr) {
        this.subNameAr = subNameAr;
    }

    public String getSubNoValue() {
        return getSubNo();
    }

    @Override
    public String toString() {
        return CommonMethods.selectByLanguage(getSubNameEn(), getSubNameAr());
    }
}
