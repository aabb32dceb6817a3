/*
 * Stores a remittance network in Realm and can be serialized; it holds a number, first and last
 * names, an operator number and a fee flag, and its label comes from toString. getId, getOpNumber
 * and setOpNumber are thin aliases over the netNo and opNo accessors. The two-argument constructor
 * builds an entry that shows the same name whichever name field the display logic picks.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class RemittanceNetwork extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxyInterface, Serializable {

    @SerializedName("NET_NO")
    String netNo;

    @SerializedName("NET_F_NAME")
    String netFirstName;

    @SerializedName("NET_L_NAME")
    String netLastName;

    /**
     * Primitive int, so it reads 0 when mOpNo is absent from the JSON or never set.
     */
    @SerializedName("mOpNo")
    int opNo;

    /**
     * USE_FEE is kept as raw text; nothing in this class parses or interprets it.
     */
    @SerializedName("USE_FEE")
    String useFee;

    public void setNetFirstName(String netFirstName) {
        this.netFirstName = netFirstName;
    }

    public String getNetNo() {
        return netNo;
    }

    public void setUseFee(String useFee) {
        this.useFee = useFee;
    }

    public int getOpNo() {
        return opNo;
    }

    public void setNetLastName(String netLastName) {
        this.netLastName = netLastName;
    }

    public String getNetFirstName() {
        return netFirstName;
    }

    public String getUseFee() {
        return useFee;
    }

    public void setNetNo(String netNo) {
        this.netNo = netNo;
    }

    public void setOpNo(int opNo) {
        this.opNo = opNo;
    }

    /**
     * The Realm context is injected only for managed proxies.
     */
    public RemittanceNetwork() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId(){
        return getNetNo();
    }

    public int getOpNumber(){
        return getOpNo();
    }

    public void setOpNumber(int op){
        setOpNo(op);
    }
    @Override
    public String toString() {
        // Passes the last name first and the first name second; CommonMethods.getLocalizedText
        // decides which of the two is returned.
        return CommonMethods.getLocalizedText(getNetLastName(), getNetFirstName());
    }

    public String getNetLastName() {
        return netLastName;
    }

    /**
     * Copies one name into both name fields, so toString gives that name whichever field
     * getLocalizedText selects. opNo stays 0 and useFee stays null.
     */
    public RemittanceNetwork(String netNo, String name) {
        setNetLastName(name);
        setNetFirstName(name);
        setNetNo(netNo);
    }
}
