/*
 * Holds one line of a short account statement, mapped from JSON keys through Gson and stored by
 * Realm. Its fields are the document date, type name and number, description, document number and
 * series, short code, currency, ACY value, debit and credit amounts, user number and operation
 * time and state, all as strings. Each public getter and setter forwards to a short-named
 * interface method that reads or writes exactly one field. The *Text methods wrap the getters and
 * replace a null amount with "0". The record is keyed by userNoDocNo, which nothing in the class
 * derives from userNo or docNo.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class ShortStatmentModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface {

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
    /**
     * Set to true by the no-argument constructor, so a fresh instance counts as new until
     * setNewStatement(false) is called.
     */
    @SerializedName("mNewStatment")
    private boolean newStatement;
    @SerializedName("mUserNo")
    private String userNo;
    /**
     * opTime and opState are public, unlike the other fields, so code can read or write them
     * without the accessors.
     */
    @SerializedName("optime")
    public String opTime;
    @SerializedName("OpState")
    public String opState;

    /**
     * Realm primary key. It stays null unless JSON or setUserNoDocNo fills it, so whether rows
     * stay distinct depends entirely on the value callers store here.
     */
    @PrimaryKey()
    @SerializedName("mUserNoDocNo")
    private String userNoDocNo;

    /**
     * The proxy context is injected first, and only then is newStatement set through F1. An
     * instance built this way therefore always starts with isNewStatement() true.
     */
    public ShortStatmentModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        F1(true);
    }

    /**
     * Each getter and setter pair calls two different short-named accessors that share one field.
     * For example, getDates reads through S and setDates writes through Y, and both use dates.
     */
    public String getDates() {
        return S();
    }

    public void setDates(String date) {
        Y(date);
    }

    public String getDocTypeName() {
        return x3();
    }

    public void setDocTypeName(String docTypeName) {
        Z0(docTypeName);
    }

    /**
     * docTypeNo is read through q3 and written through v4.
     */
    public String getDocTypeNo() {
        return q3();
    }

    public void setDocTypeNo(String docTypeNo) {
        v4(docTypeNo);
    }

    public String getDocDescription() {
        return R1();
    }

    public void setDocDescription(String docDescription) {
        r5(docDescription);
    }

    public String getDocNo() {
        return i6();
    }

    public void setDocNo(String docNo) {
        N2(docNo);
    }

    public String getShortCode() {
        return n0();
    }

    public void setShortCode(String shortCode) {
        Q(shortCode);
    }

    public String getCurrency() {
        return j();
    }

    public void setCurrency(String currency) {
        k(currency);
    }

    public String getAcy() {
        return y2();
    }

    public void setAcy(String acy) {
        i5(acy);
    }

    /**
     * The raw debit value may be null. Use getDebitAmountText when a non-null string is needed.
     */
    public String getDebitAmount() {
        return D3();
    }

    public void setDebitAmount(String debitAmount) {
        j1(debitAmount);
    }

    public String getCreditAmount() {
        return v5();
    }

    public void setCreditAmount(String creditAmount) {
        H4(creditAmount);
    }

    public String getDocSeries() {
        return l7();
    }

    public void setDocSeries(String docSeries) {
        B4(docSeries);
    }

    public boolean isNewStatement() {
        return m6();
    }

    public void setNewStatement(boolean newStatement) {
        F1(newStatement);
    }

    public String getUserNo() {
        return i0();
    }

    public void setUserNo(String userNo) {
        e0(userNo);
    }

    /**
     * The key is read through a5 and written through L7.
     */
    public String getUserNoDocNo() {
        return a5();
    }

    public void setUserNoDocNo(String userNoDocNo) {
        L7(userNoDocNo);
    }

    public String getOpTime() {
        return L6();
    }

    public void setOpTime(String opTime) {
        p7(opTime);
    }

    public String getOpState() {
        return R5();
    }

    public void setOpState(String opState) {
        h3(opState);
    }

    /**
     * The *Text methods return the getter value unchanged, including null, except for the two
     * amount methods below.
     */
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
     * Only null is replaced. A non-null value, even a blank one, is returned exactly as stored.
     * Example: a null debit gives "0", and "150.00" stays "150.00".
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
     * Uses the same null-to-"0" rule, so a line that only has a debit gives "0" for its credit.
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

    /**
     * From here on, each accessor touches exactly one field. For example, B4 writes docSeries, D3
     * reads debitAmount and F1 writes newStatement. No accessor converts or checks its value.
     */
    @Override
    public void B4(String value) {
        docSeries = value;
    }

    @Override
    public String D3() {
        return debitAmount;
    }

    @Override
    public void F1(boolean value) {
        newStatement = value;
    }

    @Override
    public void H4(String value) {
        creditAmount = value;
    }

    @Override
    public String L6() {
        return opTime;
    }

    @Override
    public void L7(String value) {
        userNoDocNo = value;
    }

    @Override
    public void N2(String value) {
        docNo = value;
    }

    @Override
    public void Q(String value) {
        shortCode = value;
    }

    @Override
    public String R1() {
        return docDescription;
    }

    @Override
    public String R5() {
        return opState;
    }

    @Override
    public String S() {
        return dates;
    }

    @Override
    public void Y(String value) {
        dates = value;
    }

    @Override
    public void Z0(String value) {
        docTypeName = value;
    }

    @Override
    public String a5() {
        return userNoDocNo;
    }

    @Override
    public void e0(String value) {
        userNo = value;
    }

    @Override
    public void h3(String value) {
        opState = value;
    }

    @Override
    public String i0() {
        return userNo;
    }

    @Override
    public void i5(String value) {
        acy = value;
    }

    @Override
    public String i6() {
        return docNo;
    }

    @Override
    public String j() {
        return currency;
    }

    @Override
    public void j1(String value) {
        debitAmount = value;
    }

    @Override
    public void k(String value) {
        currency = value;
    }

    @Override
    public String l7() {
        return docSeries;
    }

    /**
     * Backs isNewStatement. Because of the constructor default, it returns true until F1(false)
     * runs.
     */
    @Override
    public boolean m6() {
        return newStatement;
    }

    @Override
    public String n0() {
        return shortCode;
    }

    @Override
    public void p7(String value) {
        opTime = value;
    }

    @Override
    public String q3() {
        return docTypeNo;
    }

    @Override
    public void r5(String value) {
        docDescription = value;
    }

    @Override
    public void v4(String value) {
        docTypeNo = value;
    }

    @Override
    public String v5() {
        return creditAmount;
    }

    @Override
    public String x3() {
        return docTypeName;
    }

    @Override
    public String y2() {
        return acy;
    }
}
