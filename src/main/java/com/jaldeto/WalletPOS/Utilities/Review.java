package com.jaldeto.WalletPOS.Utilities;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;
import com.jaldeto.WalletPOS.WCFModels.PassRemModel;
import com.jaldeto.WalletPOS.WCFModels.PurchaseReturnModel;

import java.util.ArrayList;

public class Review {
    @SerializedName("mContactName")
    String contactName = "";
    @SerializedName("paymentName")
    String paymentName = "";
    @SerializedName("paymentType")
    String paymentType= "";
    @SerializedName("mServiceName")
    String serviceName = "";
    @SerializedName("mServiceNum")
    String serviceNum = "";
    @SerializedName("mPackageName")
    String packageName = "";
    @SerializedName("mImmediateCharge")
    String immediateCharge = "";
    @SerializedName("mAdvanceValue")
    String advanceValue = "0";
    @SerializedName("mSubscriberVal")
    String subscriberValue = "0";
    // The amount a payment adds over the entered one; null when there is none.
    String extraAmount;
    @SerializedName("mSubscriberNo")
    String subscriberNo = "";
    @SerializedName("mSubscriberName")
    String subscriberName = "";
    @SerializedName("mRegion")
    String region = "";
    @SerializedName("mCompNm")
    String companyName = "";
    @SerializedName("mGovernorate")
    String governorate = "";
    @SerializedName("mRemRegion")
    String remRegion = "";
    @SerializedName("mRemPurpose")
    String remPurpose = "";
    @SerializedName("mNetwork")
    String network = "";
    @SerializedName("mDate")
    String date = "";
    @SerializedName("mSender")
    String sender = "";
    @SerializedName("mNotes")
    String notes = "";
    @SerializedName("mWasilType")
    String wasilType = "";
    @SerializedName("mFeeAmount")
    double feeAmount = 0;
    @SerializedName("mRecipient")
    String recipient = "";
    @SerializedName("mTotalAmount")
    String totalAmount = "";
    @SerializedName("mOperationName")
    String operationName = "";
    @SerializedName("mChosenBalance")
    WalletAccountModel chosenBalance ;
    @SerializedName("mRemNo")
    String remNo ;
    @SerializedName("mPassRem")
    PassRemModel passRem ;
    @SerializedName("mOperationData")
    DataModel operationData ;
    @SerializedName( "bankAccountInfo")
    String bankAccountInfo;
    @SerializedName ("currency")
    String currency = "";

    @SerializedName("custName")
    String  custName ;
    @SerializedName("fromCurrency")
    String fromCurrency;
    @SerializedName("toCurrency")
    String toCurrency;
    @SerializedName("exchangeAmount")
    String exchangeAmount;


    @SerializedName("Merchant")
    String merchant;
    @SerializedName("merchantNamePos")
    String merchantNamePos;

    @SerializedName("sellerMobile")
    String sellerMobile;
    @SerializedName("posNumber")
    String posNumber;
    @SerializedName("invoiceAmount")
    String invoiceAmount;


    @SerializedName("university")
    String university;

    ArrayList<ReviewItem> reviewItems;





    public void setReviewItems(ArrayList<ReviewItem> reviewItems) {
        this.reviewItems = reviewItems;
    }

    public String getContactName() {
        return contactName;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getImmediateCharge() {
        return immediateCharge;
    }

    public String getAdvanceValue() {
        return advanceValue;
    }

    public String getSubscriberValue() {
        return subscriberValue;
    }

    public String getExtraAmount() {
        return extraAmount;
    }

    public void setAmountDifference(String extraAmount) {
        this.extraAmount = extraAmount;
    }

    public String getSubscriberNo() {
        return subscriberNo;
    }

    public String getSubscriberName() {
        return subscriberName;
    }

    public String getRegion() {
        return region;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getGovernorate() {
        return governorate;
    }

    public String getRemRegion() {
        return remRegion;
    }

    public String getRemPurpose() {
        return remPurpose;
    }

    public String getNetwork() {
        return network;
    }

    public String getDate() {
        return date;
    }

    public String getSender() {
        return sender;
    }

    public String getNotes() {
        return notes;
    }

    public String getWasilType() {
        return wasilType;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getOperationName() {
        return operationName;
    }

    public WalletAccountModel getChosenBalance() {
        return chosenBalance;
    }


    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setImmediateCharge(String immediateCharge) {
        this.immediateCharge = immediateCharge;
    }

    public void setAdvanceValue(String advanceValue) {
        this.advanceValue = advanceValue;
    }

    public void setSubscriberValue(String subscriberValue) {
        this.subscriberValue = subscriberValue;
    }

    public void setSubscriberNo(String subscriberNo) {
        this.subscriberNo = subscriberNo;
    }

    public void setSubscriberName(String subscriberName) {
        this.subscriberName = subscriberName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setGovernorate(String governorate) {
        this.governorate = governorate;
    }

    public void setRemRegion(String remRegion) {
        this.remRegion = remRegion;
    }

    public void setRemPurpose(String remPurpose) {
        this.remPurpose = remPurpose;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setWasilType(String wasilType) {
        this.wasilType = wasilType;
    }

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setChosenBalance(WalletAccountModel chosenBalance) {
        this.chosenBalance = chosenBalance;
    }

    public void setRemNo(String remNo) {
        this.remNo = remNo;
    }

    public String getRemNo() {
        return remNo;
    }

    public void setPassRem(PassRemModel passRem) {
        this.passRem = passRem;
    }

    public PassRemModel getPassRem(){return this.passRem;}

    public void setOperationData(DataModel operationData) {
        this.operationData = operationData;
    }

    public DataModel getOperationData() {
        return operationData;
    }

    public void setBankAccountInfo(String bankAccountInfo) {
        this.bankAccountInfo = bankAccountInfo;
    }

    public String getBankAccountInfo() {
        return bankAccountInfo;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public ArrayList<ReviewItem> getReviewItems() {
        return reviewItems;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFromCurrency(String fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public String getFromCurrency() {
        return fromCurrency;
    }

    public void setToCurrency(String toCurrency) {
        this.toCurrency = toCurrency;
    }

    public String getToCurrency() {
        return toCurrency;
    }

    public void setExchangeAmount(String exchangeAmount) {
        this.exchangeAmount = exchangeAmount;
    }

    public String getExchangeAmount() {
        return exchangeAmount;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getMerchantNamePos() {
        return merchantNamePos;
    }

    public String getSellerMobile() {
        return sellerMobile;
    }

    public String getPosNumber() {
        return posNumber;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setMerchantNamePos(String merchantNamePos) {
        this.merchantNamePos = merchantNamePos;
    }

    public void setSellerMobile(String sellerMobile) {
        this.sellerMobile = sellerMobile;
    }

    public void setPosNumber(String posNumber) {
        this.posNumber = posNumber;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getUniversity() {
        return university;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public void setCurrencyRate(String currencyRate) {
        this.currencyRate = currencyRate;
    }

    public String getCurrencyRate() {
        return currencyRate;
    }

    String currencyRate;

    public String getServiceNum() {
        return serviceNum;
    }

    @SerializedName("purchaseInfo")
    PurchaseReturnModel purchaseInfo;

    public void setPurchaseInfo(PurchaseReturnModel purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }
}
