/*
 * Holds one agent's profile and flags as a Realm object keyed by mobile number, filled from JSON
 * keys like EMAIL and TYPENO. The core accessors use positional names, getTextN for Strings and
 * getNumberN for ints, and the descriptive helpers at the end only forward to them, so both
 * spellings reach the same field.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Text1 email, Text2 password, Text3 typeName, Text4 countryCode, Text5 notify, Text6 pinFlag,
 * Text7 ipc, Text8 name, Text9 typeNo, Text10 shortCode, Text11 mobileNo, Text12 passFlag, Text13
 * sendSms; Number1 isUpdate, Number2 status, Number3 langId.
 */
public class AgentModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxyInterface, Serializable {
    @SerializedName("EMAIL")
    private String email;
    @SerializedName("NOTIFY")
    private String notify;
    @SerializedName("ISUPDATE")
    private int isUpdate;
    /**
     * The JSON key is mPassword, in the same m-prefixed style as mMobileNo, mIpc, mSendSMS and
     * mLangId, not the upper-case style of the other keys.
     */
    @SerializedName("mPassword")
    private String password;
    @SerializedName("TYPENAME")
    private String typeName;
    @SerializedName("TYPENO")
    private String typeNo;
    @SerializedName("SHORTCODE")
    private String shortCode;
    @SerializedName("CCODE")
    private String countryCode;
    /**
     * mobileNo is the primary key, so each stored agent needs a distinct value; setText11 and
     * setMobileNoText both write it.
     */
    @PrimaryKey
    @SerializedName("mMobileNo")
    private String mobileNo;
    @SerializedName("PINFLG")
    private String pinFlag;
    @SerializedName("PASSFLG")
    private String passFlag;
    @SerializedName("mIpc")
    private String ipc;
    @SerializedName("STATUS")
    private int status;
    @SerializedName("NAME")
    private String name;
    @SerializedName("mSendSMS")
    private String sendSms;
    @SerializedName("mLangId")
    private int langId;

    /**
     * shortCode, countryCode and ipc start as empty strings, so a new agent returns an empty
     * string from getText10, getText4 and getText7 before anything is set; the other String fields
     * stay null and the ints 0.
     */
    public AgentModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setText10("");
        setText4("");
        setText7("");
    }

    public String getText10() {
        return shortCode;
    }

    public void setText10(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getText11() {
        return mobileNo;
    }

    public void setText11(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getText12() {
        return passFlag;
    }

    public void setText12(String passFlag) {
        this.passFlag = passFlag;
    }

    public String getText13() {
        return sendSms;
    }

    public void setText13(String sendSms) {
        this.sendSms = sendSms;
    }

    public int getNumber2() {
        return status;
    }

    public void setNumber2(int status) {
        this.status = status;
    }

    public int getNumber3() {
        return langId;
    }

    public void setNumber3(int langId) {
        this.langId = langId;
    }

    public String getText4() {
        return countryCode;
    }

    public void setText4(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getText8() {
        return name;
    }

    public void setText8(String name) {
        this.name = name;
    }

    public String getText7() {
        return ipc;
    }

    public void setText7(String ipc) {
        this.ipc = ipc;
    }

    public String getText6() {
        return pinFlag;
    }

    public void setText6(String pinFlag) {
        this.pinFlag = pinFlag;
    }

    public String getText5() {
        return notify;
    }

    public void setText5(String notify) {
        this.notify = notify;
    }

    public String getText3() {
        return typeName;
    }

    public void setText3(String typeName) {
        this.typeName = typeName;
    }

    public String getText2() {
        return password;
    }

    public void setText2(String password) {
        this.password = password;
    }

    public int getNumber1() {
        return isUpdate;
    }

    public void setNumber1(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getText1() {
        return email;
    }

    public void setText1(String email) {
        this.email = email;
    }

    public String getText9() {
        return typeNo;
    }

    public void setText9(String typeNo) {
        this.typeNo = typeNo;
    }

    /**
     * The helpers below map to the positional accessors; only mobile number, language id and ipc
     * have helper setters, so every other field is written through setTextN or setNumberN.
     */
    public int getStatusValue() {
        return getNumber2();
    }

    public String getCountryCodeText() {
        return getText4();
    }

    public String getNameText() {
        return getText8();
    }

    public String getIpcText() {
        return getText7();
    }

    public String getPinFlagText() {
        return getText6();
    }

    public String getNotifyText() {
        return getText5();
    }

    public String getMobileNoText() {
        return getText11();
    }

    public void setMobileNoText(String mobileNo) {
        setText11(mobileNo);
    }

    public String getShortCodeText() {
        return getText10();
    }

    public void setLangIdValue(int langId) {
        setNumber3(langId);
    }

    public void setIpcText(String ipc) {
        setText7(ipc);
    }

    public int getLangIdValue() {
        return getNumber3();
    }

    public int getIsUpdateValue() {
        return getNumber1();
    }
}
