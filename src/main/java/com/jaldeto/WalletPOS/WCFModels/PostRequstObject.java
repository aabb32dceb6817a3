/*
 * Builds the JSON body for requests: a caller creates one object, calls only the setters a given
 * operation needs, then calls toString, which runs Gson over the instance. Gson leaves out null
 * fields by default, so the String fields that start as null are absent from the body unless set,
 * while int, double and boolean fields are always written, as 0, 0.0 or false when untouched. Some
 * setters write to a field whose JSON key differs from the setter's name, two normalize text
 * first, and one turns an int into text. Each construction also overwrites the shared static
 * timestamp.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PostRequstObject {

    /**
     * Each annotation gives the exact JSON key; renaming the Java field leaves the wire name
     * unchanged, while editing the annotation changes what the server receives.
     */
    @SerializedName("authType")
    private String authType = null;

    /**
     * langNo and langid are separate keys: langNo is a String left out while null, langId an int
     * that is always sent.
     */
    @SerializedName("langNo")
    private String langNo = null;

    /**
     * lastRec and firstRec are ints, so both keys are always in the body, as 0 unless setLastRec
     * or setFirstRec has run.
     */
    @SerializedName("lastRec")
    private int lastRec = 0;

    @SerializedName("firstRec")
    private int firstRec = 0;

    @SerializedName("langid")
    private int langId = 0;

    @SerializedName("PRN")
    private String prn = null;

    @SerializedName("ipc")
    private String ipc = null;

    @SerializedName("agentMobile")
    private String agentMobile = null;

    @SerializedName("agentName")
    private String agentName = null;

    /**
     * agentPass and agentPin stay out of the body until setAgentPass or setAgentPin stores a
     * non-null value.
     */
    @SerializedName("agentPass")
    private String agentPass = null;

    @SerializedName("agentPin")
    private String agentPin = null;

    @SerializedName("operatortype")
    private String operatorType = null;

    @SerializedName("operatorId")
    private String operatorId = null;

    @SerializedName("subscriberNo")
    private String subscriberNo = null;

    @SerializedName("offerid")
    private String offerId = null;

    /**
     * Two setters write extmsg: setExtMsg stores the string form of an ExtraMessage and
     * setExtraData stores text directly, so whichever runs last decides what is sent.
     */
    @SerializedName("extmsg")
    private String extMsg = null;

    @SerializedName("cvv")
    private String cvv = null;

    @SerializedName("senderCardid")
    private String senderCardId = null;

    @SerializedName("senderName")
    private String senderName = null;

    @SerializedName("merMobile")
    private String merMobile = null;

    @SerializedName("merchantType")
    private String merchantType = null;

    @SerializedName("senderMobile")
    private String senderMobile = null;

    @SerializedName("destinationmobile")
    private String destinationMobile = null;

    @SerializedName("accno")
    private String accNo = null;

    @SerializedName("transamounts")
    private String transAmounts = null;

    @SerializedName("kyctype")
    private String kycType = null;

    @SerializedName("kycvalue")
    private String kycValue = null;

    @SerializedName("rem_purpose")
    private String remPurpose = null;

    @SerializedName("otpcode")
    private String otpCode = null;

    /**
     * feeAmt has no initializer, so it starts at 0.0 and, being a primitive, is always serialized
     * as fee_amt.
     */
    @SerializedName("fee_amt")
    private double feeAmt;

    @SerializedName("fromDate")
    private String fromDate = null;

    @SerializedName("toDate")
    private String toDate = null;

    @SerializedName("net_no")
    private String netNo = null;

    @SerializedName("company_no")
    private String companyNo = null;

    @SerializedName("subcat")
    private String subcat = null;

    @SerializedName("cat_no")
    private String catNo = null;

    @SerializedName("transtype")
    private String transType = null;

    @SerializedName("DailyLimit")
    private String dailyLimit = null;

    @SerializedName("MonthlyLimit")
    private String monthlyLimit = null;

    @SerializedName("StatusLimit")
    private String statusLimit = null;

    /**
     * provNo defaults to 0 and is therefore always sent as prov_no.
     */
    @SerializedName("prov_no")
    private int provNo = 0;

    @SerializedName("city")
    private String city = null;

    @SerializedName("cityno")
    private String cityNo = null;

    @SerializedName("street")
    private String street = null;

    @SerializedName("merid")
    private String merId = null;

    @SerializedName("mercode")
    private String merCode = null;

    @SerializedName("notify")
    private String notify = null;

    @SerializedName("placeId")
    private String placeId = null;

    @SerializedName("serviceCode")
    private String serviceCode = null;

    @SerializedName("ref_no")
    private String refNo = null;

    /**
     * mOpType and byFingerPrint are primitives, so mOptype and mByFingerPrint always appear;
     * byFingerPrint has no setter in this class, so it goes out as false.
     */
    @SerializedName("mOptype")
    private int mOpType = 0;

    @SerializedName("mByFingerPrint")
    private boolean byFingerPrint = false;

    @SerializedName("notes")
    private String notes = null;

    @SerializedName("rem_no")
    private String remNo = null;

    @SerializedName("to_accno")
    private String toAccNo = null;

    @SerializedName("custMobile")
    private String custMobile = null;

    @SerializedName("otpType")
    private String otpType = null;

    @SerializedName("destinationAgent")
    private String destinationAgent = null;

    @SerializedName("govCode")
    private String govCode = null;

    @SerializedName("currency")
    private String currency = null;

    @SerializedName("to_currency")
    private String toCurrency = null;

    @SerializedName("codeNo")
    private String codeNo = null;

    @SerializedName("codeName")
    private String codeName = null;

    @SerializedName("custIMEI")
    private String custImei = null;

    @SerializedName("to_branch")
    private String toBranch = null;

    @SerializedName("custname")
    private String custName = null;

    @SerializedName("custbrith")
    private String custBirth = null;

    @SerializedName("custemail")
    private String custEmail = null;

    @SerializedName("emp_tel")
    private String empTel = null;

    @SerializedName("emp")
    private String emp = null;

    @SerializedName("add")
    private String address = null;

    @SerializedName("agentCRType")
    private String agentCrType = null;

    @SerializedName("agentCRNo")
    private String agentCrNo = null;

    @SerializedName("agentCRDate")
    private String agentCrDate = null;

    @SerializedName("agentCRPlace")
    private String agentCrPlace = null;

    @SerializedName("agentCRExp")
    private String agentCrExp = null;

    @SerializedName("agentType")
    private String agentType = null;

    @SerializedName("social")
    private String social = null;

    @SerializedName("gender")
    private String gender = null;

    @SerializedName("id_type")
    private String idType = null;

    @SerializedName("id_no")
    private String idNo = null;

    @SerializedName("id_date_create")
    private String idDateCreate = null;

    @SerializedName("id_date_exp")
    private String idDateExp = null;

    @SerializedName("nationality")
    private String nationality = null;

    @SerializedName("brithloc")
    private String birthLoc = null;

    /**
     * transLimit and retTransLimit are always serialized, as 0 unless set.
     */
    @SerializedName("transLimit")
    private int transLimit = 0;

    @SerializedName("retTransLimit")
    private int retTransLimit = 0;

    @SerializedName("rep_type")
    private String repType = null;

    @SerializedName("useMultiRet")
    private String useMultiRet = null;

    @SerializedName("subAgents")
    private List<String[]> subAgents = null;

    @SerializedName("newPass")
    private String newPass = null;

    @SerializedName("newPIN")
    private String newPin = null;

    @SerializedName("P_City")
    private String pCity = null;

    @SerializedName("job")
    private String job= null;

    @SerializedName("qualc")
    private String qualification= null;

    @SerializedName("agentComm")
    private String agentComm = null;

    @SerializedName("bankAccNumber")
    private String bankAccNumber = null;

    @SerializedName("cardimg")
    private String cardImg = null;

    @SerializedName("cardsideimg")
    private String cardSideImg = null;

    @SerializedName("formsimg")
    private String formsImg = null;

    @SerializedName("activetype")
    private String activeType = null;

    public double getFeeAmt() {
        return feeAmt;
    }

    public void setFirstRec(int firstRec) {
        this.firstRec = firstRec;
    }


    /**
     * Static, so all instances share one value, and each new instance overwrites it; Gson skips
     * static fields by default, so it never appears in toString output.
     */
    public static String timestamp;

    /**
     * Records construction time as whole seconds in text form in the shared timestamp; for
     * example, a clock reading of 1,700,000,000,123 ms stores "1700000000".
     */
    public PostRequstObject() {
        timestamp = currentUnixTime() + "";
    }

    /**
     * Takes the milliseconds since the epoch and divides by 1000, dropping the fraction before the
     * int cast; the epoch count is the same in every zone, so the UTC calendar does not change the
     * result.
     */
    public static int currentUnixTime() {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        Calendar c = Calendar.getInstance(tz);
        long time = c.getTimeInMillis();
        return (int) (time / 1000);
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public void setCardSideImg(String cardSideImg) {
        this.cardSideImg = cardSideImg;
    }

    public void setFormsImg(String formsImg) {
        this.formsImg = formsImg;
    }

    public void setIdDateCreate(String idDateCreate) {
        this.idDateCreate = idDateCreate;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setRemPurpose(String remPurpose) {
        this.remPurpose = remPurpose;
    }

    public void setRepType(String repType) {
        this.repType = repType;
    }

    public void setRetTransLimit(int retTransLimit) {
        this.retTransLimit = retTransLimit;
    }

    public void setLangNo(String langNo) {
        this.langNo = langNo;
    }

    public void setNetNo(String netNo) {
        this.netNo = netNo;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityNo(String cityNo) {
        this.cityNo = cityNo;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCustBirth(String custBirth) {
        this.custBirth = custBirth;
    }

    public void setCustImei(String custImei) {
        this.custImei = custImei;
    }

    public void setEmp(String emp) {
        this.emp = emp;
    }

    public void setEmpTel(String empTel) {
        this.empTel = empTel;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }

    public void setUseMultiRet(String useMultiRet) {
        this.useMultiRet = useMultiRet;
    }

    public void setAgentPass(String agentPass) {
        this.agentPass = agentPass;
    }

    public void setAgentPin(String agentPin) {
        this.agentPin = agentPin;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public void setTransAmounts(String transAmounts) {
        this.transAmounts = transAmounts;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setBirthLoc(String birthLoc) {
        this.birthLoc = birthLoc;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setToCurrency(String toCurrency) {
        this.toCurrency = toCurrency;
    }

    /**
     * Runs the name through CommonMethods.normalizeText, then formats it with %s; a null result
     * becomes the text "null", which is then sent instead of the key being left out.
     */
    public void setCustName(String custName) {
        this.custName = String.format(Locale.ENGLISH, "%s", CommonMethods.normalizeText(custName));
    }

    public void setIpc(String ipc) {
        this.ipc = ipc;
    }

    public String getIpc() {
        return ipc;
    }

    public void setLangId(int langId) {
        this.langId = langId;
    }

    public void setLastRec(int lastRec) {
        this.lastRec = lastRec;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public void setMerCode(String merCode) {
        this.merCode = merCode;
    }

    public void setMerMobile(String merMobile) {
        this.merMobile = merMobile;
    }

    public void setDestinationMobile(String destinationMobile) {
        this.destinationMobile = destinationMobile;
    }

    public void setSubscriberNo(String subscriberNo) {
        this.subscriberNo = subscriberNo;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setIdDateExp(String idDateExp) {
        this.idDateExp = idDateExp;
    }

    /**
     * Stores extMsg.toString(), so a null argument throws NullPointerException here.
     */
    public void setExtMsg(ExtraMessage extMsg) {
        this.extMsg = extMsg.toString();
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    /**
     * Normalized the same way as setCustName, so a null result is also sent as the text "null".
     */
    public void setNotes(String notes) {
        this.notes = String.format(Locale.ENGLISH, "%s", CommonMethods.normalizeText(notes));
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public String getOtpType() {
        return otpType;
    }

    public void setProvNo(int provNo) {
        this.provNo = provNo;
    }

    public void setRemNo(String remNo) {
        this.remNo = remNo;
    }

    /**
     * Writes the major field declared further down; where a field sits in the class does not
     * affect whether Gson writes it.
     */
    public void setMajor(String major) {
        this.major = major;
    }

    /**
     * Fills toAccNo, which is sent under the key to_accno.
     */
    public void setToAccNum(String accNum) {
        this.toAccNo = accNum;
    }

    public void setToBranch(String toBranch) {
        this.toBranch = toBranch;
    }

    public void setTransLimit(int transLimit) {
        this.transLimit = transLimit;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setSenderCardId(String senderCardId) {
        this.senderCardId = senderCardId;
    }

    public boolean getByFingerPrint() {
        return byFingerPrint;
    }

    public int getMOpType() {
        return mOpType;
    }

    public void setMOpType(int mOpType) {
        this.mOpType = mOpType;
    }

    public String getSenderCardId() {
        return senderCardId;
    }

    public String getDestinationMobile() {
        return destinationMobile;
    }


    public String getRemNo() {
        return remNo;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getNotes() {
        return notes;
    }

    public String getSubscriberNo() {
        return subscriberNo;
    }

    public String getToCurrency() {
        return toCurrency;
    }

    public String getTransAmounts() {
        return transAmounts;
    }

    public String getCurrency() {
        return currency;
    }


    public String getPrn() {
        return prn;
    }


    /**
     * Builds a new Gson on each call and serializes the current instance fields, so call it only
     * after all setters. For example, an object with only setAgentMobile called yields agentMobile
     * plus the nine primitive keys lastRec, firstRec, langid, fee_amt, prov_no, mOptype,
     * mByFingerPrint, transLimit and retTransLimit.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        String jsonReq = gson.toJson(this);
        return jsonReq;
    }

    public String getCustName() {
        return custName;
    }

    public String getPByName() {
        return pByName;
    }

    public void setPByName(String pByName) {
        this.pByName = pByName;
    }

    /**
     * These fields, declared after the methods, are serialized like the ones above and are left
     * out while null.
     */
    @SerializedName("branch")
    private String branch = null;

    @SerializedName("p_byname")
    private String pByName = null;

    @SerializedName("major")
    private String major = null;

    @SerializedName("subAgentMobile")
    private String subAgentMobile = null;

    /**
     * dev_na, dev_mo and dev_ver appear only after setDevName, setDevMobile and setDevVersion
     * store non-null values.
     */
    @SerializedName("dev_na")
    private String devName = null;

    @SerializedName("dev_mo")
    private String devMobile = null;

    @SerializedName("dev_ver")
    private String devVersion = null;

    @SerializedName("transactionId")
    private String transactionId = null;


    public void setPrn(String prn) {
        this.prn = prn;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevVersion(String devVersion) {
        this.devVersion = devVersion;
    }

    public void setDevMobile(String devMobile) {
        this.devMobile = devMobile;
    }

    public void setCatNo(String catNo) {
        this.catNo = catNo;
    }

    public void setCompanyNo(String companyNo) {
        this.companyNo = companyNo;
    }

    /**
     * Any double is stored, but NaN or infinity makes toString throw, because Gson rejects those
     * values by default.
     */
    public void setFeeAmt(double feeAmt) {
        this.feeAmt = feeAmt;
    }

    public String getAccNo() {
        return accNo;
    }

    public String getNetNo() {
        return netNo;
    }

    public String getIdNo() {
        return idNo;
    }

    /**
     * Stored as given, without the normalization that setCustName and setNotes apply.
     */
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderName() {
        return senderName;
    }

    /**
     * Stores the value under the notify key.
     */
    public void setNotificationLanguage(String notify) {
        this.notify = notify;
    }

    /**
     * The SMS level goes out as text under "activetype".
     */
    public void setSmsLevel(int smsLevel) {
        // For example, 2 is stored as "2"; the int itself is not kept.
        this.activeType = String.valueOf(smsLevel);
    }

    /**
     * Stores the short code under the codeNo key.
     */
    public void setShortCode(String shortCode) {
        this.codeNo = shortCode;
    }

    /**
     * Stores the package type under the subcat key.
     */
    public void setPackageType(String packageType) {
        this.subcat = packageType;
    }

    /**
     * Stores the value under the govCode key.
     */
    public void setGovernorateId(String govCode) {
        this.govCode = govCode;
    }

    /**
     * Stores the issue place under the P_City key.
     */
    public void setIssuePlace(String issuePlace) {
        this.pCity = issuePlace;
    }

    /**
     * Sets the "extmsg" text as is; null leaves the key out.
     */
    public void setExtraData(String extMsg) {
        this.extMsg = extMsg;
    }

    /**
     * agentInfo and otherFees, like the other nullable strings, appear in the body only once they
     * are set.
     */
    @SerializedName("agentInfo")
    private String agentInfo = null;

    public void setAgentInfo(String agentInfo) {
        this.agentInfo = agentInfo;
    }

    public String getAgentInfo() {
        return agentInfo;
    }

    @SerializedName("otherFees")
    private String otherFees = null;

    public void setOtherFees(String otherFees) {
        this.otherFees = otherFees;
    }
}
