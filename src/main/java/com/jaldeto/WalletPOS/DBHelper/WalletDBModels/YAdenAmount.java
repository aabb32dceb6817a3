/*
 * Holds one amount choice with English and Arabic names and an amount string, mapped from JSON by
 * Gson and stored by Realm. It is also Serializable. Two @Ignore fields, type and label, live only
 * in memory and are never stored. toString uses type to decide what to show: the amount for the
 * PAYMENT code, and the label for any other code.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.Ignore;

import java.io.Serializable;

public class YAdenAmount extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxyInterface, Serializable {

    @SerializedName("E_NAME")
    private String englishName;
    @SerializedName("A_NAME")
    private String arabicName;
    @SerializedName("AMT")
    private String amount;
    /**
     * Not stored by Realm and never assigned in this class, so it stays 0. That matches PAYMENT's
     * code, so toString returns the amount by default.
     */
    @Ignore
    private int type;
    /**
     * Not stored by Realm. It is only shown when type differs from PAYMENT's code, and it stays
     * null unless something sets it.
     */
    @Ignore
    private String label;

    public YAdenAmount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getArabicName() {
        return arabicName;
    }

    public void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * A lang of 1 gives the Arabic name. Any other value, for example 0 or 2, gives the English
     * name. Either result may be null.
     */
    public String getLocalizedName(int lang) {
        if (lang == 1)
            return getArabicName();
        else
            return getEnglishName();
    }

    public String getAmountText(){
        return getAmount();
    }

    @Override
    public String toString() {
        if(type == ItemType.PAYMENT.getCode()){
            return getAmount();
        }else{
            return label;
        }
    }

    /**
     * The int codes that toString compares with type. PACKAGES(1), or any code other than 0, makes
     * toString return the label.
     */
    public enum ItemType{
        PAYMENT(0), PACKAGES(1);

        int code;

        ItemType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
