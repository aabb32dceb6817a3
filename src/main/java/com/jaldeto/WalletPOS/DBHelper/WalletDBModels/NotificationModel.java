/*
 * Stores a notification in Realm: a date string, a message, a service number and a language number
 * from "DATEIN", "MESSAGE", "SERVICENO" and "LANGNO", plus an id, a user number and a
 * new-notification flag under m-prefixed keys. The public methods go through proxy-interface
 * accessors such as V0 and V4 for date. The constructor sets the flag to true, so every
 * notification built through it starts as new until setNewNotification or setNewNotificationValue
 * clears it.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class NotificationModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxyInterface {

    @SerializedName("DATEIN")
    private String date;

    @SerializedName("MESSAGE")
    private String message;

    /**
     * Boxed Long, so it stays null when SERVICENO is missing. getServiceNo and getServiceNoText
     * return it boxed, and a caller that unboxes it gets a NullPointerException.
     */
    @SerializedName("SERVICENO")
    private Long serviceNo;

    /**
     * A primitive int, so a missing LANGNO becomes 0.
     */
    @SerializedName("LANGNO")
    private int languageNo;

    public int getLanguageNo() {
        return F3();
    }

    public void setMessage(String message) {
        S1(message);
    }

    public void setLanguageNo(int languageNo) {
        T1(languageNo);
    }

    public String getDate() {
        return V0();
    }

    public void setDate(String date) {
        V4(date);
    }

    public void setId(int id) {
        X(id);
    }

    public void setUserNo(String userNo) {
        e0(userNo);
    }

    public void setServiceNo(Long serviceNo) {
        g1(serviceNo);
    }

    public String getUserNo() {
        return i0();
    }

    public Long getServiceNo() {
        return j0();
    }

    public void setNewNotification(boolean newNotification) {
        j7(newNotification);
    }

    /**
     * Primary key read from "mId". Because an int defaults to 0, notifications that never get an
     * id would all share the key 0.
     */
    @SerializedName("mId")
    @PrimaryKey
    private int id;

    public String getDateText() {
        return getDate();
    }

    /**
     * Despite its name, this returns the int id unchanged, not text.
     */
    public int getIdText() {
        return getId();
    }

    @SerializedName("mUserNo")
    private String userNo;

    @SerializedName("mNewNotification")
    private boolean newNotification;

    /**
     * setNewNotification(true) runs after the context injection, so a proxy receives the flag
     * through its own accessor. Without this call the flag would start as false, the boolean
     * default. Gson uses this constructor, so JSON that lacks mNewNotification also yields true.
     */
    public NotificationModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setNewNotification(true);
    }

    public int getId() {
        return r0();
    }

    public String getMessage() {
        return n7();
    }

    public String getMessageText() {
        return getMessage();
    }

    public Long getServiceNoText() {
        return getServiceNo();
    }

    /**
     * setIdValue, setNewNotificationValue and setUserNoValue only forward to the matching setters.
     */
    public void setIdValue(int id) {
        setId(id);
    }

    public boolean isNewNotification() {
        return p1();
    }

    public void setNewNotificationValue(boolean newNotification) {
        setNewNotification(newNotification);
    }

    public void setUserNoValue(String userNo) {
        setUserNo(userNo);
    }

    /**
     * Proxy-interface accessors with plain field access. For example, r0 and X handle id, i0 and
     * e0 handle userNo, and p1 and j7 handle newNotification.
     */
    @Override
    public String V0() {
        return date;
    }

    @Override
    public void V4(String value) {
        date = value;
    }

    @Override
    public String n7() {
        return message;
    }

    @Override
    public void S1(String value) {
        message = value;
    }

    @Override
    public Long j0() {
        return serviceNo;
    }

    @Override
    public void g1(Long value) {
        serviceNo = value;
    }

    @Override
    public int F3() {
        return languageNo;
    }

    @Override
    public void T1(int value) {
        languageNo = value;
    }

    @Override
    public int r0() {
        return id;
    }

    @Override
    public void X(int value) {
        id = value;
    }

    @Override
    public String i0() {
        return userNo;
    }

    @Override
    public void e0(String value) {
        userNo = value;
    }

    @Override
    public boolean p1() {
        return newNotification;
    }

    @Override
    public void j7(boolean value) {
        newNotification = value;
    }
}
