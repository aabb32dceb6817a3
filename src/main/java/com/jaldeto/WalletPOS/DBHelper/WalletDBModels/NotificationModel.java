package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Notification cached in Realm, with mId as its primary key. mUserNo and mNewNotification use
 * m-prefixed keys, unlike the upper-case server keys.
 */
public class NotificationModel extends RealmObject {

    @SerializedName("DATEIN")
    private String date;

    @SerializedName("MESSAGE")
    private String message;

    /**
     * Boxed Long, so a missing SERVICENO stays null; check before unboxing. LANGNO is a primitive
     * and becomes 0 when absent.
     */
    @SerializedName("SERVICENO")
    private Long serviceNo;

    @SerializedName("LANGNO")
    private int languageNo;

    public int getLanguageNo() {
        return languageNo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setLanguageNo(int languageNo) {
        this.languageNo = languageNo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public void setServiceNo(Long serviceNo) {
        this.serviceNo = serviceNo;
    }

    public String getUserNo() {
        return userNo;
    }

    public Long getServiceNo() {
        return serviceNo;
    }

    public void setNewNotification(boolean newNotification) {
        this.newNotification = newNotification;
    }

    @SerializedName("mId")
    @PrimaryKey
    private int id;

    public String getDateText() {
        return getDate();
    }

    public int getIdText() {
        return getId();
    }

    @SerializedName("mUserNo")
    private String userNo;

    @SerializedName("mNewNotification")
    private boolean newNotification;

    /**
     * Marks every new instance as new. Gson uses this constructor too, so parsed notifications
     * start true unless the JSON carries mNewNotification.
     */
    public NotificationModel() {
        setNewNotification(true);
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageText() {
        return getMessage();
    }

    public Long getServiceNoText() {
        return getServiceNo();
    }

    public void setIdValue(int id) {
        setId(id);
    }

    public boolean isNewNotification() {
        return newNotification;
    }

    public void setNewNotificationValue(boolean newNotification) {
        setNewNotification(newNotification);
    }

    public void setUserNoValue(String userNo) {
        setUserNo(userNo);
    }
}
