package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One statement line, read from JSON through the SerializedName keys and kept in Realm. Amounts
 * and dates are held as text exactly as received.
 */
public class ShortStatmentModel extends RealmObject {

    @SerializedName("DATES")
    private String dates;
    @SerializedName("DOCTYPENAME")
    private String docTypeName;
    @SerializedName("DOCTYPENO")
    private String docTypeNo;
    @SerializedName("DOCDESC")
    private String docDescription;
    @SerializedName("DOCNO")
    private String docNo;
    @SerializedName("SHORTCODE")
    private String shortCode;
    @SerializedName("CURRENCY")
    private String currency;
    @SerializedName("ACY")
    private String acy;
    @SerializedName("DRAMT")
    private String debitAmount;
    @SerializedName("CRAMT")
    private String creditAmount;
    @SerializedName("DOC_SER")
    private String docSeries;
    @SerializedName("mNewStatment")
    private boolean newStatement;
    @SerializedName("mUserNo")
    private String userNo;
    @SerializedName("optime")
    public String opTime;
    @SerializedName("OpState")
    public String opState;

    /**
     * Primary key. Nothing in this class fills it, so it stays null until setUserNoDocNo is
     * called, and two lines with the same value cannot both be stored.
     */
    @PrimaryKey()
    @SerializedName("mUserNoDocNo")
    private String userNoDocNo;

    /**
     * Lines start marked as new. Gson builds objects through this no-arg constructor, so the flag
     * stays true unless the JSON carries mNewStatement.
     */
    public ShortStatmentModel() {
        this.newStatement = true;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String date) {
        this.dates = date;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public String getDocTypeNo() {
        return docTypeNo;
    }

    public void setDocTypeNo(String docTypeNo) {
        this.docTypeNo = docTypeNo;
    }

    public String getDocDescription() {
        return docDescription;
    }

    public void setDocDescription(String docDescription) {
        this.docDescription = docDescription;
    }

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAcy() {
        return acy;
    }

    public void setAcy(String acy) {
        this.acy = acy;
    }

    public String getDebitAmount() {
        return debitAmount;
    }

    public void setDebitAmount(String debitAmount) {
        this.debitAmount = debitAmount;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getDocSeries() {
        return docSeries;
    }

    public void setDocSeries(String docSeries) {
        this.docSeries = docSeries;
    }

    public boolean isNewStatement() {
        return newStatement;
    }

    public void setNewStatement(boolean newStatement) {
        this.newStatement = newStatement;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getUserNoDocNo() {
        return userNoDocNo;
    }

    public void setUserNoDocNo(String userNoDocNo) {
        this.userNoDocNo = userNoDocNo;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getOpState() {
        return opState;
    }

    public void setOpState(String opState) {
        this.opState = opState;
    }

    public String getDatesText(){
        return getDates();
    }

    public String getDocTypeNameText(){
        return getDocTypeName();
    }

    public String getDocDescriptionText(){
        return getDocDescription();
    }

    public String getDocNoText(){
        return getDocNo();
    }

    public String getCurrencyText(){
        return getCurrency();
    }

    public String getAcyText(){
        return getAcy();
    }

    /**
     * A missing debit reads as "0" so display code never gets null. An empty string is passed
     * through unchanged.
     */
    public String getDebitAmountText(){
        if(getDebitAmount() == null){
            return "0";
        }
        else{
            return getDebitAmount();
        }
    }

    /**
     * Same rule as the debit: null becomes "0" and anything else is returned as is.
     */
    public String getCreditAmountText(){
        if(getCreditAmount() == null){
            return "0";
        }
        else{
            return getCreditAmount();
        }
    }

    public String getShortCodeText(){
        return getShortCode();
    }
}
