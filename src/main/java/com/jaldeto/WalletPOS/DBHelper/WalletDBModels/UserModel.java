/*
 * Holds a user profile as one Realm record keyed by the string userId. It covers name, email,
 * password, mobile number, branch id, numeric user id, account, year, profile code, SMS link,
 * sender and user settings, and an inactive flag, each mapped from a JSON key by Gson. The getters
 * and setters read and write the private fields directly, with no conversion.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserModel extends io.realm.RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxyInterface {

    /**
     * Realm primary key. It is a string, while branchId, uId and year are ints.
     */
    @SerializedName("mUserID")
    @PrimaryKey()
    private String userId;
    @SerializedName("Name")
    private String name;
    @SerializedName("prf_Email")
    private String email;
    @SerializedName("prf_pwd")
    private String password;
    @SerializedName("mMobileNo")
    private String mobileNo;
    @SerializedName("BRH_ID")
    private int branchId;
    /**
     * Kept as a string even though the JSON key names a count, so any arithmetic on it needs
     * parsing first.
     */
    @SerializedName("mCountTask")
    private String countTask;
    /**
     * An integer id that is separate from the string primary key userId. Its accessors are spelled
     * getUId and setUId.
     */
    @SerializedName("u_ID")
    private int uId;
    @SerializedName("Account")
    private String account;
    @SerializedName("year")
    private int year;
    @SerializedName("prf_Code")
    private String profileCode;
    @SerializedName("mSMSLink")
    private String smsLink;
    @SerializedName("mSMSSndr")
    private String smsSender;
    @SerializedName("mSMSUser")
    private String smsUser;
    /**
     * A boxed Boolean, so it is null when the JSON has no mInactive key.
     */
    @SerializedName("mInactive")
    private Boolean inactive;

    /**
     * Injects the Realm object context only when the instance is a proxy.
     */
    public UserModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountTask() {
        return countTask;
    }

    public void setCountTask(String countTask) {
        this.countTask = countTask;
    }

    public String getProfileCode() {
        return profileCode;
    }

    public void setProfileCode(String profileCode) {
        this.profileCode = profileCode;
    }

    public String getSmsLink() {
        return smsLink;
    }

    public void setSmsLink(String smsLink) {
        this.smsLink = smsLink;
    }

    public String getSmsSender() {
        return smsSender;
    }

    public void setSmsSender(String smsSender) {
        this.smsSender = smsSender;
    }

    public String getSmsUser() {
        return smsUser;
    }

    public void setSmsUser(String smsUser) {
        this.smsUser = smsUser;
    }

    /**
     * May return null. Unboxing that null into a boolean, for example in an if condition, throws
     * NullPointerException.
     */
    public Boolean getInactive() {
        return inactive;
    }

    public void setInactive(Boolean inactive) {
        this.inactive = inactive;
    }
}
