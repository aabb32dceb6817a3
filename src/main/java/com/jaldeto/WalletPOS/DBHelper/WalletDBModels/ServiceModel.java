package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class ServiceModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxyInterface {

    @SerializedName("CODE")
    @PrimaryKey
    private String mCode;
    @SerializedName("STATUS")
    private int mStatus;
    @SerializedName("SMS_ACTIVE")
    private int mActiveSMS;

    /**
     * When the instance is a RealmObjectProxy, this injects its object context before any accessor
     * is used; plain instances skip the step.
     */
    public ServiceModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds an unmanaged record. Status and the SMS flag can only be set here or by Gson, because
     * their setters are private.
     */
    public ServiceModel(String code, int status, int activeSMS) {
        setCode(code);
        setStatus(status);
        setActiveSMS(activeSMS);
    }

    public String getCode() {
        return realmGet$mCode();
    }

    public void setCode(String mCode) {
        realmSet$mCode(mCode);
    }

    public int getStatus() {
        return realmGet$mStatus();
    }

    private void setStatus(int mStatus) {
        realmSet$mStatus(mStatus);
    }

    public int getActiveSMS() {
        return realmGet$mActiveSMS();
    }

    private void setActiveSMS(int mActiveSMS) {
        realmSet$mActiveSMS(mActiveSMS);
    }

    // Combines the list into one service: a flag is 1 if any service has it set to 1.
    public static ServiceModel mergeServices(List<ServiceModel> serviceModels) {
        // The list must hold at least one element, because get(0) throws on an empty list. With a
        // single element, that same object is returned rather than a copy. Otherwise each step
        // builds a new record that keeps the first element's code, so the codes of later elements
        // are never read. Example: flags (status 0, SMS 1) and (1, 0) merge to status 1, SMS 1.
        ServiceModel mergedService = serviceModels.get(0);
        for (int i = 1; i < serviceModels.size(); i++) {
            ServiceModel serviceModel = serviceModels.get(i);
            // Only the value 1 counts as set. If both sides hold 2, for instance, the result is 0.
            int status = ((mergedService.getStatusCode() == 1 || serviceModel.getStatusCode() == 1) ? 1 : 0);
            int activeSms = ((mergedService.getActiveSmsFlag() == 1 || serviceModel.getActiveSmsFlag() == 1) ? 1 : 0);
            mergedService = new ServiceModel(mergedService.getCodeText(), status, activeSms);
        }
        return mergedService;
    }

    /**
     * True only when the status is exactly 1; 0, 2 or a negative value all give false.
     */
    public boolean isStatusActive(){
        return (getStatus() == 1);
    }

    public String getCodeText(){
        return getCode();
    }

    public int getStatusCode(){
        return getStatus();
    }

    public int getActiveSmsFlag(){
        return getActiveSMS();
    }

    // Always reports the service as enabled, whatever is passed in.
    public boolean isEnabled(boolean isFound){
        return true;
    }

    @Override
    public String toString() {
        return "ServiceModel{" +
                "mCode='" + realmGet$mCode() + '\'' +
                ", mStatus=" + realmGet$mStatus() +
                ", mActiveSMS=" + realmGet$mActiveSMS() +
                '}';
    }

    /**
     * These accessors read and write one backing field each, with no checks. Every public getter
     * and setter above passes through them.
     */
    @Override
    public String realmGet$mCode() {
        return mCode;
    }

    @Override
    public void realmSet$mCode(String value) {
        mCode = value;
    }

    @Override
    public int realmGet$mStatus() {
        return mStatus;
    }

    @Override
    public void realmSet$mStatus(int value) {
        mStatus = value;
    }

    @Override
    public int realmGet$mActiveSMS() {
        return mActiveSMS;
    }

    @Override
    public void realmSet$mActiveSMS(int value) {
        mActiveSMS = value;
    }
}
