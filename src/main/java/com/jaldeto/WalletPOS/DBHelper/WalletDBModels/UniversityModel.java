/*
 * Holds one biller service entry: a service name, a biller name, and identifiers for the biller
 * and the service. Gson maps it from JSON, and Realm stores it without a primary key. Each public
 * getter and setter forwards to a short-named interface accessor that reads or writes one field.
 * The *Text methods return those getter values unchanged, and toString shows the service name.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.App;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UniversityModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxyInterface {


    @SerializedName("SERVICE_NAME")
    private String serviceName;
    @SerializedName("BILLER_NAME")
    private String billerName;
    @SerializedName("BILLER_IDEN")
    private String billerIden;
    @SerializedName("SERVICE_IDEN")
    private String serviceIden;

    /**
     * getServiceName reads through A6 and setServiceName writes through E1. The other pairs work
     * the same way: billerName uses f6/A7, billerIden uses t0/A4 and serviceIden uses a7/l6.
     */
    public String getServiceName() {
        return A6();
    }

    public void setServiceName(String serviceName) {
        E1(serviceName);
    }

    public String getBillerName() {
        return f6();
    }

    public void setBillerName(String billerName) {
        A7(billerName);
    }

    public String getBillerIden() {
        return t0();
    }

    public void setBillerIden(String billerIden) {
        A4(billerIden);
    }

    public String getServiceIden() {
        return a7();
    }

    public void setServiceIden(String serviceIden) {
        l6(serviceIden);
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

    /**
     * Both branches return the service name, so the result does not change with App.language. It
     * is null when no service name was set.
     */
    @Override
    public String toString() {

        if(App.language == 1)
            return getServiceName();
        else
            return getServiceName();

    }

    /**
     * Injects the Realm object context only when the instance is a proxy.
     */
    public UniversityModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each accessor below reads or writes exactly one field, with no conversion or checks.
     */
    @Override
    public String A6() {
        return serviceName;
    }

    @Override
    public void E1(String value) {
        serviceName = value;
    }

    @Override
    public String t0() {
        return billerIden;
    }

    @Override
    public void A4(String value) {
        billerIden = value;
    }

    @Override
    public String f6() {
        return billerName;
    }

    @Override
    public void A7(String value) {
        billerName = value;
    }

    @Override
    public String a7() {
        return serviceIden;
    }

    @Override
    public void l6(String value) {
        serviceIden = value;
    }
}
