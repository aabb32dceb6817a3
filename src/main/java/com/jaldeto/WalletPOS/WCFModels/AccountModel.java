/*
 * Holds one account record that Gson fills from upper-case JSON keys, with getters for most fields
 * and toString returning the name. label and accountNo carry no SerializedName, so Gson matches
 * them only by their own field names.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;

public class AccountModel {

    @SerializedName("ACTIVE")
    int active;
    @SerializedName("SMS_LEVEL")
    int smsLevel;
    @SerializedName("INACTIVE")
    int inactive;
    @SerializedName("LINK_SUPER")
    int linkSuper;
    @SerializedName("POS_LMT")
    int posLimit;
    @SerializedName("RET_POS_LMT")
    int retPosLimit;
    @SerializedName("LINK_POS")
    int linkPos;
    @SerializedName("STATUS")
    int status;
    @SerializedName("C_CODE")
    int code;



    @SerializedName("NAME")
    String name;
    @SerializedName("MOBILE")
    int mobile;
    String label;
    /**
     * The Long is boxed, so shortCode stays null when SHORT_CODE is missing, while the int fields
     * default to 0.
     */
    @SerializedName("SHORT_CODE")
    Long shortCode;

    @SerializedName("REG_WMSCODE")
    int regWmsCode;
    @SerializedName("POSID")
    int posId;




    @SerializedName("C_CLASS")
    int cClass;
    String accountNo;

    @SerializedName("LINK_REG_CODE")
    int linkRegCode;
    @SerializedName("LINK_OWNER")
    int linkOwner;
    @SerializedName("USE_MULTI_RET")
    String useMultiRet;

    public String getAccountNo() {
        return accountNo;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public int getActive() {
        return active;
    }

    public int getLinkSuper() {
        return linkSuper;
    }

    public int getPosId() {
        return posId;
    }

    public int getPosLimit() {
        return posLimit;
    }

    public int getRegWmsCode() {
        return regWmsCode;
    }

    public int getRetPosLimit() {
        return retPosLimit;
    }

    public Long getShortCode() {
        return shortCode;
    }

    public int getSmsLevel() {
        return smsLevel;
    }

    public String getUseMultiRet() {
        return useMultiRet;
    }

    public int getCode() {
        return code;
    }

    public int getMobile() {
        return mobile;
    }

    public void setActive(int active) {
        this.active = active;
    }



    /**
     * Maps account kinds to numeric codes, SUPERVISOR 0 and POINT_OF_SALE 1, which getValue
     * returns.
     */
    public enum AccountType {
        SUPERVISOR(0),
        POINT_OF_SALE(1);


        int value;

        AccountType(int value) {

            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Returns the raw name, which is null when NAME was missing from the JSON.
     */
    @Override
    public String toString() {
        return name;
    }

}
