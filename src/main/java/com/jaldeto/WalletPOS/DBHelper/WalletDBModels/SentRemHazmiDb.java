/*
 * Stores one display line of a sent remittance in Realm and can be serialized. Each line pairs a
 * title with a displayValue, carries showItem and showCopy flags, and holds the transaction's
 * date, name and number. Every constructor sets showItem to true, so a line starts visible and has
 * to be hidden explicitly. showCopy starts false because no constructor touches it.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class SentRemHazmiDb extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxyInterface, Serializable {

    /**
     * The m-prefixed keys are the JSON names; mShowItem overrides the constructor's true only when
     * the key is present.
     */
    @SerializedName("mShowItem")
    private boolean showItem;
    @SerializedName("mShowCopy")
    private boolean showCopy;
    @SerializedName("mTitle")
    private String title;
    @SerializedName("mDisplayValue")
    private String displayValue;

    @SerializedName("TransDate")
    private String transDate;
    @SerializedName("TransName")
    private String transName;
    @SerializedName("TransNo")
    private String transNo;

    /**
     * Gson uses this no-argument constructor when it can. A JSON object without mShowItem
     * therefore still ends with showItem true.
     */
    public SentRemHazmiDb() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Default visibility; runs after the Realm context injection so it applies to both plain
        // and proxied instances built through here.
        setShowItem(true);
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public boolean isShowCopy() {
        return showCopy;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShowCopy(boolean showCopy) {
        this.showCopy = showCopy;
    }

    public void setShowItem(boolean showItem) {
        this.showItem = showItem;
    }

    public String getTransNo() {
        return transNo;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowItem() {
        return showItem;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransName(String transName) {
        this.transName = transName;
    }

    public String getTransName() {
        return transName;
    }

    /**
     * The third argument is transName here but transDate in the four-argument form. Both are
     * Strings, so a call with the arguments misplaced still compiles and stores swapped values.
     */
    public SentRemHazmiDb(String title, String displayValue, String transName, String transDate, String transNo) {
        setShowItem(true);
        setTitle(title);
        setDisplayValue(displayValue);
        setTransDate(transDate);
        setTransName(transName);
        setTransNo(transNo);
    }

    /**
     * Leaves transName null. Like the five-argument form, it never sets showCopy, which stays
     * false.
     */
    public SentRemHazmiDb(String title, String displayValue, String transDate, String transNo) {
        setShowItem(true);
        setTitle(title);
        setDisplayValue(displayValue);
        setTransDate(transDate);
        setTransNo(transNo);

    }
}
