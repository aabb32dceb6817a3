/*
 * Stores one sent remittance in Realm, keyed by transNo. It holds sender and beneficiary details,
 * amount, fee, commission, currency, status, reference, comment and receipt text. It has no Gson
 * key annotations and, unlike most models here, is not Serializable. Values pass only through
 * plain accessors: nothing is derived, checked or converted here. Amounts, fees and dates stay as
 * text, so any parsing or formatting must happen where the record is filled or shown.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class SentRem extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxyInterface {

    /**
     * Realm treats rows with the same transNo as the same object. Storing a second record with an
     * existing number therefore either clashes with the first or replaces it, depending on the
     * insert call used.
     */
    @PrimaryKey
    String transNo;
    String senderName;
    String beneficiaryName;
    String beneficiaryPhone;
    String beneficiaryCity;
    String beneficiaryCountry;
    String beneficiaryRegion;
    /**
     * Phone and id numbers are strings, so leading zeros and formatting characters are kept
     * exactly as given.
     */
    String beneficiaryIdNumber;
    /**
     * amount, fee and commission are text. Any sum or comparison needs parsing first, and
     * sentCurrency is a separate field that is not tied to these values by any code here.
     */
    String amount;
    /**
     * No date format is enforced; sorting by this field sorts the raw text.
     */
    String transDate;
    /**
     * status (text) and statusCode (int) are independent; setting one never updates the other.
     */
    String status;
    String sentCurrency;
    String fee;
    String commission;
    /**
     * itemCount, transferType, statusCode and operatorNo are primitive ints. They read 0 until
     * set, and that cannot be told apart from an explicit 0.
     */
    int itemCount;
    String reference;
    String comment;
    String senderPhone;
    int transferType;
    int statusCode;
    /**
     * Receipt content is held as one string with no structure imposed here.
     */
    String receipt;
    int operatorNo;

    /**
     * The Realm context is injected only when this is a managed proxy.
     */
    public SentRem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setBeneficiaryCountry(String beneficiaryCountry) {
        this.beneficiaryCountry = beneficiaryCountry;
    }

    public String getBeneficiaryCity() {
        return beneficiaryCity;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getBeneficiaryPhone() {
        return beneficiaryPhone;
    }

    public String getBeneficiaryRegion() {
        return beneficiaryRegion;
    }

    public void setOperatorNo(int operatorNo) {
        this.operatorNo = operatorNo;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Writes the primary key; Realm refuses to change it on an object it already manages, so set
     * transNo before the record is first saved.
     */
    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public int getTransferType() {
        return transferType;
    }

    public String getReference() {
        return reference;
    }

    public void setBeneficiaryRegion(String beneficiaryRegion) {
        this.beneficiaryRegion = beneficiaryRegion;
    }

    public String getSentCurrency() {
        return sentCurrency;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setSentCurrency(String sentCurrency) {
        this.sentCurrency = sentCurrency;
    }

    public String getComment() {
        return comment;
    }

    public String getFee() {
        return fee;
    }

    public String getCommission() {
        return commission;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setBeneficiaryCity(String beneficiaryCity) {
        this.beneficiaryCity = beneficiaryCity;
    }

    public void setBeneficiaryIdNumber(String beneficiaryIdNumber) {
        this.beneficiaryIdNumber = beneficiaryIdNumber;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }

    public String getStatus() {
        return status;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public int getOperatorNo() {
        return operatorNo;
    }

    public void setBeneficiaryPhone(String beneficiaryPhone) {
        this.beneficiaryPhone = beneficiaryPhone;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getBeneficiaryCountry() {
        return beneficiaryCountry;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getBeneficiaryIdNumber() {
        return beneficiaryIdNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getTransNo() {
        return transNo;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }
}
