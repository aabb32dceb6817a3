/*
 * Holds a server reply as Gson maps it: each field is filled from the JSON key named in its
 * @SerializedName annotation and stays null when that key is missing. Most payload kinds come as a
 * pair of keys, a list key and a single-row key. The list getters merge such a pair into one
 * result: the list if it was sent, else a new one-element ArrayList around the row, else null.
 * Callers read a reply through these getters or through the public fields directly, so they must
 * handle null for any key the server left out.
 */
package com.jaldeto.WalletPOS.ServerConnection;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel;
import com.jaldeto.WalletPOS.WCFModels.AccountModel;
import com.jaldeto.WalletPOS.WCFModels.ExDataModel;
import com.jaldeto.WalletPOS.WCFModels.InternetModel;
import com.jaldeto.WalletPOS.WCFModels.OprError;
import com.jaldeto.WalletPOS.WCFModels.OtpModel;
import com.jaldeto.WalletPOS.WCFModels.PassRemModel;
import com.jaldeto.WalletPOS.WCFModels.PurchaseReturnModel;
import com.jaldeto.WalletPOS.WCFModels.RemRef;
import com.jaldeto.WalletPOS.WCFModels.RemittanceFind;
import com.jaldeto.WalletPOS.WCFModels.SentRemModel;
import com.jaldeto.WalletPOS.WCFModels.SessionModel;
import com.jaldeto.WalletPOS.WCFModels.TokenModel;
import com.jaldeto.WalletPOS.WCFModels.TransactionModel;
import com.jaldeto.WalletPOS.WCFModels.TransferModel;
import com.jaldeto.WalletPOS.WCFModels.UniversityResponseModel;
import com.jaldeto.WalletPOS.WCFModels.WebCvvInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Has no constructor or setters, so every field starts as null and gets a value only from Gson or
 * a direct assignment; nothing checks that a reply holds just one payload kind.
 */
public class SingleObjectHeader {

    /**
     * Returns the parsed TOKEN object as is, or null if the reply had no TOKEN key.
     */
    public TokenModel getToken() {
        return token;
    }

    /**
     * If both TRANSFERREP and TRANSFERREPROW are present the list wins and the row is ignored. For
     * a reply with only TRANSFERREPROW this returns a list of size 1. The list from TRANSFERREP is
     * the field itself, so changes to it change this object, while the wrapped row gives a new
     * list on each call. The row is copied out of Collections.singletonList, which is fixed-size,
     * into an ArrayList so the caller gets a list it can add to.
     */
    public List<SentRemModel> getSentRemittances() {
        return sentRemittances != null ? sentRemittances : sentRemittanceRow != null ? new ArrayList<>(Collections.singletonList(sentRemittanceRow)) : null;
    }

    /**
     * Merges the REC list and the RECROW row by the same rule, so a single statement line still
     * comes back as a one-item list.
     */
    public ArrayList<ShortStatmentModel> getShortStatments() {
        return shortStatments != null ? shortStatments : shortStatmentRow != null ? new ArrayList<>(Collections.singletonList(shortStatmentRow)) : null;
    }

    /**
     * Merges MTNOFFERLIST and MTNOFFERROW; null only when neither key was sent.
     */
    public ArrayList<MTNAdenPackage> getMtnAdenPackages() {
        return mtnAdenPackages != null ? mtnAdenPackages : mtnAdenPackageRow != null ? new ArrayList<>(Collections.singletonList(mtnAdenPackageRow)) : null;
    }

    /**
     * Merges MTNADENLIST and MTNADENROW.
     */
    public ArrayList<MTNAdenAmount> getMtnAdenAmounts() {
        return mtnAdenAmounts != null ? mtnAdenAmounts : mtnAdenAmountRow != null ? new ArrayList<>(Collections.singletonList(mtnAdenAmountRow)) : null;
    }

    /**
     * Merges ADENNETLIST and ADENNETROW.
     */
    public ArrayList<AdenNetPackageModel> getAdenNetPackages() {
        return adenNetPackages != null ? adenNetPackages : adenNetPackageRow != null ? new ArrayList<>(Collections.singletonList(adenNetPackageRow)) : null;
    }

    /**
     * Merges SABAADEN and SABAADENROW.
     */
    public ArrayList<SabafonAdenAmount> getSabafonAdenAmounts() {
        return sabafonAdenAmounts != null ? sabafonAdenAmounts : sabafonAdenAmountRow != null ? new ArrayList<>(Collections.singletonList(sabafonAdenAmountRow)) : null;
    }

    /**
     * Merges SABAADENOFFER and SABAADENOFFERROW.
     */
    public ArrayList<SabafonAdenPackage> getSabafonAdenPackages() {
        return sabafonAdenPackages != null ? sabafonAdenPackages : sabafonAdenPackageRow != null ? new ArrayList<>(Collections.singletonList(sabafonAdenPackageRow)) : null;
    }

    /**
     * Merges REMREGLST and REMREGROW.
     */
    public ArrayList<RemittanceRegion> getRemittanceRegions() {
        return remittanceRegions != null ? remittanceRegions : remittanceRegionRow != null ? new ArrayList<>(Collections.singletonList(remittanceRegionRow)) : null;
    }

    /**
     * Merges REMPROVLST and REMPROVROW.
     */
    public ArrayList<RemittanceGovernorate> getRemittanceGovernorates() {
        return remittanceGovernorates != null ? remittanceGovernorates : remittanceGovernorateRow != null ? new ArrayList<>(Collections.singletonList(remittanceGovernorateRow)) : null;
    }

    /**
     * Merges NOTIFY and NOTIFYROW, so one notification still comes back as a list.
     */
    public ArrayList<NotificationModel> getNotifications() {
        return notifications != null ? notifications : notificationRow != null ? new ArrayList<>(Collections.singletonList(notificationRow)) : null;
    }

    /**
     * Merges REMPURPOSELST and REMPURPOSEROW.
     */
    public ArrayList<RemittancePurpose> getRemittancePurposes() {
        return remittancePurposes != null ? remittancePurposes : remittancePurposeRow != null ? new ArrayList<>(Collections.singletonList(remittancePurposeRow)) : null;
    }

    /**
     * Merges POSALIST and POSALISTROW into one list of AccountModel.
     */
    public List<AccountModel> getPosAccounts() {
        return posAccounts != null ? posAccounts : posAccountRow != null ? new ArrayList<>(Collections.singletonList(posAccountRow)) : null;
    }

    /**
     * Reads only MERSLISTROW, never an entry of MERSLIST.
     */
    public AccountModel getMerchantAccount() {
        return merchantAccountRow;
    }

    /**
     * Unlike getPosAccounts, this does not fall back to the row: when the server sends only
     * MERSLISTROW it returns null, and the single account must be read with getMerchantAccount.
     */
    public List<AccountModel> getMerchantAccounts() {
        return merchantAccounts;
    }

    /**
     * Merges MTNLIST and MTNROW.
     */
    public ArrayList<MTNAmountsModel> getMtnAmounts() {
        return mtnAmounts != null ? mtnAmounts : mtnAmountRow != null ? new ArrayList<>(Collections.singletonList(mtnAmountRow)) : null;
    }

    /**
     * Merges INTERNETLIST and INTERNETROW. The OFFERLIST/OFFERROW fields hold the same element
     * type but are not read here.
     */
    public ArrayList<YemenMobilePackageModel> getYemenMobileInternets() {
        return yemenMobileInternets != null ? yemenMobileInternets : yemenMobileInternetRow != null ? new ArrayList<>(Collections.singletonList(yemenMobileInternetRow)) : null;
    }

    public UniversityResponseModel getUniversity() {
        return university;
    }

    /**
     * Returns only the LOCATION list; a reply that carries just LOCATIONROW gives null here, and
     * that row is only on the public field.
     */
    public ArrayList<LocationModel> getLocations() {
        return locations;
    }

    public DataModel getData() {
        return data;
    }

    /**
     * Uses the same DataModel type as getData but is filled from OPRBAL rather than Data, so the
     * two can hold different values in one reply.
     */
    public DataModel getOperationBalance() {
        return operationBalance;
    }

    public ExDataModel getExData() {
        return exData;
    }

    public PurchaseReturnModel getPurchaseReturn() {
        return purchaseReturn;
    }

    /**
     * Row half of the PAYOUTREP pair, merged by getPayoutReports.
     */
    @SerializedName(value = "PAYOUTREPROW")
    public SentRemModel payoutReportRow;

    @SerializedName(value = "PAYOUTREP")
    public List<SentRemModel> payoutReports;

    /**
     * Merges PAYOUTREP and PAYOUTREPROW by the same list-first rule as getSentRemittances.
     */
    public List<SentRemModel> getPayoutReports() {
        return payoutReports != null ? payoutReports : payoutReportRow != null ? new ArrayList<>(Collections.singletonList(payoutReportRow)) : null;
    }

    public InternetModel getAdsl() {
        return adsl;
    }

    /**
     * The JSON key is 4G, which cannot begin a Java identifier, so the annotation maps it onto
     * this field.
     */
    public InternetModel getInternet4G() {
        return internet4G;
    }

    public OprError getOprError() {
        return oprError;
    }

    public PassRemModel getPassRem() {
        return passRem;
    }

    public RemRef getRemRef() {
        return remRef;
    }

    public RemittanceFind getRemittanceFind() {
        return remittanceFind;
    }

    public LinkModel getLink() {
        return link;
    }

    /**
     * Returns the same element type as getShortStatments but reads the REPDAT and REPDATROW keys,
     * so the two getters never mix their data.
     */
    public ArrayList<ShortStatmentModel> getRepDat() {
        return repDat != null ? repDat : repDatRow != null ? new ArrayList<>(Collections.singletonList(repDatRow)) : null;
    }

    @SerializedName(value = "OPRBAL")
    public DataModel operationBalance;

    public CompanyModel getCompany() {
        return company;
    }

    public OtpModel getOtp() {
        return otp;
    }

    /**
     * Gson fills this from OPRERROR next to whatever payload the reply carries; filling it does
     * not clear the other fields.
     */
    @SerializedName(value = "OPRERROR")
    public OprError oprError;
    @SerializedName(value = "Pass_Rem_Find")
    public PassRemModel passRem;
    @SerializedName(value = "REMREF")
    public RemRef remRef;
    @SerializedName(value = "RemittanceFind")
    public RemittanceFind remittanceFind;
    /**
     * Has no getter, so callers read the CustomerModel payload from this field directly.
     */
    @SerializedName(value = "CustomerModel")
    public UserModel customerUserModel;
    @SerializedName(value = "Data")
    public DataModel data;
    /**
     * MERSLIST and MERSLISTROW stay separate, exposed by getMerchantAccounts and
     * getMerchantAccount.
     */
    @SerializedName(value = "MERSLIST")
    public List<AccountModel> merchantAccounts;
    @SerializedName(value = "MERSLISTROW")
    public AccountModel merchantAccountRow;
    @SerializedName(value = "POSALIST")
    public List<AccountModel> posAccounts;
    @SerializedName(value = "POSALISTROW")
    public AccountModel posAccountRow;
    @SerializedName(value = "PURCHDOCROW")
    public PurchaseReturnModel purchaseReturn;
    @SerializedName(value = "EXDATA")
    public ExDataModel exData;
    @SerializedName(value = "COMPANY")
    public CompanyModel company;
    @SerializedName(value = "OTPCODE")
    public OtpModel otp;
    /**
     * SESSION has no getter and is read from the field.
     */
    @SerializedName(value = "SESSION")
    public SessionModel session;
    @SerializedName(value = "LINK")
    public LinkModel link;
    @SerializedName(value = "TOKEN")
    public TokenModel token;

    @SerializedName(value = "REPDAT")
    public ArrayList<ShortStatmentModel> repDat;
    @SerializedName(value = "REPDATROW")
    public ShortStatmentModel repDatRow;
    @SerializedName(value = "ADSL")
    public InternetModel adsl;

    @SerializedName(value = "4G")
    public InternetModel internet4G;

    /**
     * The GOOGLE, APPLE and BEIN row and list fields have no getters, so a caller must check both
     * the row and the list field of a pair itself.
     */
    @SerializedName(value = "GOOGLEROW")
    public EntertainmentPackagesModel googlePackageRow;

    @SerializedName(value = "APPLEROW")
    public EntertainmentPackagesModel applePackageRow;

    @SerializedName(value = "BEINROW")
    public EntertainmentPackagesModel beinPackageRow;

    @SerializedName(value = "GOOGLELIST")
    public ArrayList<EntertainmentPackagesModel> googlePackages;

    @SerializedName(value = "APPLELIST")
    public ArrayList<EntertainmentPackagesModel> applePackages;

    @SerializedName(value = "BEINLIST")
    public ArrayList<EntertainmentPackagesModel> beinPackages;

    @SerializedName(value = "REC")
    public ArrayList<ShortStatmentModel> shortStatments;

    @SerializedName(value = "RECROW")
    public ShortStatmentModel shortStatmentRow;

    /**
     * ACCOUNTLIST and ACCOUNTROW are not merged by any getter here.
     */
    @SerializedName(value = "ACCOUNTLIST")
    public ArrayList<WalletAccountModel> walletAccounts;

    @SerializedName("ACCOUNTROW")
    public WalletAccountModel walletAccountRow;

    @SerializedName(value = "TRANSFERREP")
    public List<SentRemModel> sentRemittances;

    @SerializedName(value = "TRANSFERREPROW")
    public SentRemModel sentRemittanceRow;

    @SerializedName(value = "MTNOFFERROW")
    public MTNAdenPackage mtnAdenPackageRow;

    @SerializedName(value = "MTNOFFERLIST")
    public ArrayList<MTNAdenPackage> mtnAdenPackages;

    @SerializedName(value = "INTERNETROW")
    public YemenMobilePackageModel yemenMobileInternetRow;

    @SerializedName(value = "INTERNETLIST")
    public ArrayList<YemenMobilePackageModel> yemenMobileInternets;

    @SerializedName(value = "MTNROW")
    public MTNAmountsModel mtnAmountRow;

    @SerializedName(value = "MTNLIST")
    public ArrayList<MTNAmountsModel> mtnAmounts;

    /**
     * YLIST and YROW are another list and row pair with no merging getter.
     */
    @SerializedName(value = "YROW")
    public YAmount yRow;

    @SerializedName(value = "YLIST")
    public ArrayList<YAmount> yList;

    @SerializedName(value = "MTNADENLIST")
    public ArrayList<MTNAdenAmount> mtnAdenAmounts;

    @SerializedName(value = "MTNADENROW")
    public MTNAdenAmount mtnAdenAmountRow;

    @SerializedName(value = "REMREGLST")
    public ArrayList<RemittanceRegion> remittanceRegions;

    @SerializedName(value = "REMREGROW")
    public RemittanceRegion remittanceRegionRow;

    @SerializedName(value = "REMPROVLST")
    public ArrayList<RemittanceGovernorate> remittanceGovernorates;

    @SerializedName(value = "REMPROVROW")
    public RemittanceGovernorate remittanceGovernorateRow;

    @SerializedName(value = "NOTIFY")
    public ArrayList<NotificationModel> notifications;
    @SerializedName(value = "NOTIFYROW")
    public NotificationModel notificationRow;

    @SerializedName(value = "REMPURPOSELST")
    public ArrayList<RemittancePurpose> remittancePurposes;
    @SerializedName(value = "REMPURPOSEROW")
    public RemittancePurpose remittancePurposeRow;

    /**
     * OPER and OPERROW, like the electricity, Sabafon unit, remittance network and branch pairs
     * below, stay as two separate fields with no getter.
     */
    @SerializedName(value = "OPER")
    public ArrayList<CompanyDataModel> companyDatas;

    @SerializedName(value = "OPERROW")
    public CompanyDataModel companyDataRow;

    @SerializedName(value = "OFFERLIST")
    public ArrayList<YemenMobilePackageModel> yemenMobileOffers;

    @SerializedName(value = "OFFERROW")
    public YemenMobilePackageModel yemenMobileOfferRow;

    @SerializedName(value = "ELECTBRLIST")
    public ArrayList<ElectricityCompanyModel> electricityCompanies;

    @SerializedName(value = "ELECTBRROW")
    public ElectricityCompanyModel electricityCompanyRow;

    @SerializedName(value = "SABAUNITROW")
    public SabafonPackageModel sabafonPackageRow;

    @SerializedName(value = "SABAUNIT")
    public ArrayList<SabafonPackageModel> sabafonPackages;

    @SerializedName(value = "SABAADENOFFERROW")
    public SabafonAdenPackage sabafonAdenPackageRow;

    @SerializedName(value = "SABAADENOFFER")
    public ArrayList<SabafonAdenPackage> sabafonAdenPackages;

    @SerializedName(value = "SABAADEN")
    public ArrayList<SabafonAdenAmount> sabafonAdenAmounts;

    @SerializedName(value = "SABAADENROW")
    public SabafonAdenAmount sabafonAdenAmountRow;

    @SerializedName(value = "ADENNETROW")
    public AdenNetPackageModel adenNetPackageRow;

    @SerializedName(value = "ADENNETLIST")
    public ArrayList<AdenNetPackageModel> adenNetPackages;

    @SerializedName(value = "LOCATION")
    public ArrayList<LocationModel> locations;

    @SerializedName("LOCATIONROW")
    public LocationModel locationRow;

    @SerializedName("REMNEWROKLST")
    public ArrayList<RemittanceNetwork> remittanceNetworks;

    @SerializedName("REMNEWROKROW")
    public RemittanceNetwork remittanceNetworkRow;

    /**
     * Exposed through getUniversity; null when the University key is absent.
     */
    @SerializedName("University")
    public UniversityResponseModel university;

    /**
     * TRANSFER and Trans are distinct keys, and Gson matches key names by exact case.
     */
    @SerializedName("TRANSFER")
    public TransferModel transfer;
    @SerializedName("Trans")
    public TransactionModel transaction;
    @SerializedName("BRNFORGROUPLST")
    public ArrayList<BranchForGroupModel> branchForGroups;
    @SerializedName("BRNFORGROUPROW")
    public BranchForGroupModel branchForGroupRow;
    /**
     * The key webinfo is in lower case, and Gson matches it exactly, so a reply keyed WebInfo
     * would leave this field null.
     */
    @SerializedName("webinfo")
    public WebCvvInfo webCvvInfo;
    /**
     * Result has no getter; its value is whatever Gson maps from the Result key.
     */
    @SerializedName("Result")
    public Result result;
}
