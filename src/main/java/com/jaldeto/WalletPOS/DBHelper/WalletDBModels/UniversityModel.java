package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.App;

import io.realm.RealmObject;

/**
 * No primary key is declared, so Realm allows several rows with the same biller and service
 * values.
 */
public class UniversityModel extends RealmObject {


    @SerializedName("SERVICE_NAME")
    private String serviceName;
    @SerializedName("BILLER_NAME")
    private String billerName;
    @SerializedName("BILLER_IDEN")
    private String billerIden;
    @SerializedName("SERVICE_IDEN")
    private String serviceIden;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public String getBillerIden() {
        return billerIden;
    }

    public void setBillerIden(String billerIden) {
        this.billerIden = billerIden;
    }

    public String getServiceIden() {
        return serviceIden;
    }

    public void setServiceIden(String serviceIden) {
        this.serviceIden = serviceIden;
    }


    public String getServiceNameText(){
        return getServiceName();
    }

    public String getBillerNameText(){
        return getBillerName();
    }

    public String getBillerIdenText(){
        return getBillerIden();
    }

    public String getServiceIdenText(){
        return getServiceIden();
    }

    @Override
    public String toString() {

        // The result is the service name whatever App.language holds. It is null if the name was
        // never set.
        if(App.language == 1)
            return getServiceName();
        else
            return getServiceName();

    }
}
