/*
 * Holds one decoded server reply. Gson fills each field from the JSON key named in its
 * @SerializedName annotation, and any key missing from the reply leaves its field null. Much of
 * the catalogue data can arrive under two keys: a list key holding an array, and a ROW key holding
 * a single object. The paired getters merge each such pair, so callers get either an ArrayList or
 * null. Objects such as the session, company, fee, recipient, IPC data and note have plain
 * getters. Most fields are public or package-private, so code that reads them directly bypasses
 * the row fallback.
 */
package com.jaldeto.WalletPOS.WCFModels;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// For each list/row pair the getter returns the list, or the single row wrapped in a list when only the row was sent.
public class ExDataModel {

    /**
     * Returns the CNTRYLST list exactly as sent. There is no row fallback, so this is null
     * whenever that key is absent.
     */
    public ArrayList<NationalityModel> getNationalities() {
        return nationalities;
    }

    public ArrayList<OccupationModel> getOccupations() {
        return occupations;
    }

    /**
     * Returns the defaultoffer object, which has no list form. It is null when the reply omits the
     * key.
     */
    public CurPackageModel getDefaultOffer() {
        return defaultOffer;
    }

    public ArrayList<CompanyDataModel> getOperators() {
        // The list takes precedence whenever it is non-null, even when it is empty. An OPER value
        // of [] yields an empty list and any OPERROW is ignored. The wrapped row is a new mutable
        // ArrayList on every call, so adding to it never changes this model. Two calls return two
        // different lists.
        if (operators != null) return operators;
        else if (operatorRow != null) return new ArrayList<>(Collections.singletonList(operatorRow));
        else return null;
    }

    public ArrayList<QualificationModel> getQualifications() {
        return qualifications;
    }

    /**
     * Uses the same precedence as getOperators. The list is returned by reference, so edits to it
     * show up on later calls, while a wrapped RECBOXROW is rebuilt each time.
     */
    public ArrayList<DashboardModel> getRecBoxes() {
        if (recBoxes != null) return recBoxes;
        else if (recBoxRow != null) return new ArrayList<>(Collections.singletonList(recBoxRow));
        else return null;
    }

    /**
     * Backed by RECSRV and RECSRVROW. These use the same DashboardModel type as the boxes and the
     * weekly set but are separate keys.
     */
    public ArrayList<DashboardModel> getRecServices() {
        if (recServices != null) return recServices;
        else if (recServiceRow != null) return new ArrayList<>(Collections.singletonList(recServiceRow));
        else return null;
    }

    /**
     * Unlike the other pair getters, this one copies the list even when the list is present. The
     * field is declared as List, not ArrayList, so it is rebuilt as one. Callers therefore receive
     * a snapshot, and changes to it never reach weeklyRecords.
     */
    public ArrayList<DashboardModel> getWeeklyList() {
        if (weeklyRecords != null) return new ArrayList<>(weeklyRecords);
        else if (weeklyRecordRow != null) return new ArrayList<>(Collections.singletonList(weeklyRecordRow));
        else return null;
    }

    public RecipientModel getRecipient() {
        return recipient;
    }

    /**
     * Reads REMPROVLST first, then REMPROVROW. If a reply sends both, the single row is dropped.
     */
    public ArrayList<RemittanceGovernorate> getRemittanceGovernorates() {
        if (remittanceGovernorates != null) return remittanceGovernorates;
        else if (remittanceGovernorateRow != null) return new ArrayList<>(Collections.singletonList(remittanceGovernorateRow));
        else return null;
    }

    public ArrayList<RemittanceNetwork> getRemittanceNetworks() {
        if (remittanceNetworks != null) return remittanceNetworks;
        else if (remittanceNetworkRow != null) return new ArrayList<>(Collections.singletonList(remittanceNetworkRow));
        else return null;
    }

    public ArrayList<RemittancePurpose> getRemittancePurposes() {
        if (remittancePurposes != null) return remittancePurposes;
        else if (remittancePurposeRow != null) return new ArrayList<>(Collections.singletonList(remittancePurposeRow));
        else return null;
    }

    public ArrayList<RemittanceRegion> getRemittanceRegions() {
        if (remittanceRegions != null) return remittanceRegions;
        else if (remittanceRegionRow != null) return new ArrayList<>(Collections.singletonList(remittanceRegionRow));
        else return null;
    }

    /**
     * Reads SABAADEN or SABAADENROW. The list key has no LIST suffix, but the rule is unchanged:
     * an array goes to the list and an object goes to the row.
     */
    public ArrayList<SabafonAdenAmount> getSabafonAdenAmounts() {
        if (sabafonAdenAmounts != null) return sabafonAdenAmounts;
        else if (sabafonAdenAmountRow != null) return new ArrayList<>(Collections.singletonList(sabafonAdenAmountRow));
        else return null;
    }

    public ArrayList<SabafonAdenPackage> getSabafonAdenOffers() {
        if (sabafonAdenOffers != null) return sabafonAdenOffers;
        else if (sabafonAdenOfferRow != null) return new ArrayList<>(Collections.singletonList(sabafonAdenOfferRow));
        else return null;
    }

    public ArrayList<SabafonPackageModel> getSabafonUnits() {
        if (sabafonUnits != null) return sabafonUnits;
        else if (sabafonUnitRow != null) return new ArrayList<>(Collections.singletonList(sabafonUnitRow));
        else return null;
    }

    public ArrayList<ServiceModel> getServices() {
        return services;
    }

    /**
     * The single-item key here is SERVICE_CURRENCY, with no ROW suffix. SERVICES_CURRENCY holds
     * the array.
     */
    public ArrayList<ServiceCurrencyModel> getServiceCurrencies() {
        if (serviceCurrencies != null) return serviceCurrencies;
        else if (serviceCurrency != null) return new ArrayList<>(Collections.singletonList(serviceCurrency));
        else return null;
    }

    /**
     * Returns the SESSION object as sent. It is null when the reply carried no session.
     */
    public SessionModel getSession() {
        return session;
    }

    public ArrayList<SocialStatusModel> getSocialStatuses() {
        return socialStatuses;
    }

    /**
     * The keys are UniversityList and University. Gson matches names case-sensitively, so a reply
     * using a different casing leaves both fields null and this returns null.
     */
    public ArrayList<UniversityModel> getUniversities() {
        if (universityList != null) return universityList;
        else if (university != null) return new ArrayList<>(Collections.singletonList(university));
        else return null;
    }

    public ArrayList<WalletAccountModel> getWalletAccounts() {
        if (walletAccounts != null) return walletAccounts;
        else if (walletAccountRow != null) return new ArrayList<>(Collections.singletonList(walletAccountRow));
        else return null;
    }

    /**
     * Water branches reuse RegionModel, the same type as getElectricityRegions, but they are read
     * only from WATERBRLIST and WATERBRROW.
     */
    public ArrayList<RegionModel> getWaterBranches() {
        if (waterBranches != null) return waterBranches;
        else if (waterBranchRow != null) return new ArrayList<>(Collections.singletonList(waterBranchRow));
        else return null;
    }

    public ArrayList<YAdenAmount> getYAdenAmounts() {
        if (yAdenAmounts != null) return yAdenAmounts;
        else if (yAdenAmountRow != null) return new ArrayList<>(Collections.singletonList(yAdenAmountRow));
        else return null;
    }

    /**
     * Reads YChargeList, falling back to YChargeROW. Both keys are mixed case and must match the
     * reply exactly.
     */
    public ArrayList<YAmount> getYCharges() {
        if (yCharges != null) return yCharges;
        else if (yChargeRow != null) return new ArrayList<>(Collections.singletonList(yChargeRow));
        else return null;
    }

    /**
     * yPreList is filled only by the exact key YPreLisT, including its capital final T. Any other
     * casing leaves it null, and the result then falls back to YPreRow.
     */
    public ArrayList<YPackage> getYPackages() {
        if (yPreList != null) return yPreList;
        else if (yPreRow != null) return new ArrayList<>(Collections.singletonList(yPreRow));
        else return null;
    }

    /**
     * Reads INTERNETLIST or INTERNETROW. The same YemenMobilePackageModel type also backs
     * getOffers, getAvailableInternets and getAvailableOffers, each of which reads different keys.
     */
    public ArrayList<YemenMobilePackageModel> getInternetOffers() {

        if (internetList != null) return internetList;
        else if (internetRow != null) return new ArrayList<>(Collections.singletonList(internetRow));
        else return null;
    }

    public ArrayList<Offer4GModel> getYemen4gOffers() {
        if (yemen4gOffers != null) return yemen4gOffers;
        else if (yemen4gOfferRow != null) return new ArrayList<>(Collections.singletonList(yemen4gOfferRow));
        else return null;
    }

    public ArrayList<YemenMobilePackageModel> getOffers() {
        if (offerList != null) return offerList;
        else if (offerRow != null) return new ArrayList<>(Collections.singletonList(offerRow));
        else return null;
    }

    public ArrayList<AdenNetPackageModel> getAdenNetPackages() {
        if (adenNetPackages != null) return adenNetPackages;
        else if (adenNetPackageRow != null) return new ArrayList<>(Collections.singletonList(adenNetPackageRow));
        else return null;
    }

    /**
     * Returns the CARDROW object itself, not wrapped in a list.
     */
    public CardModel getCardRow() {
        return cardRow;
    }

    public ArrayList<EntertainmentPackagesModel> getApplePackages() {
        if (appleList != null) return appleList;
        else if (appleRow != null) return new ArrayList<>(Collections.singletonList(appleRow));
        else return null;
    }

    public ArrayList<YemenMobilePackageModel> getAvailableInternets() {
        if (availableInternets != null) return availableInternets;
        else if (availableInternetRow != null) return new ArrayList<>(Collections.singletonList(availableInternetRow));
        else return null;
    }

    public ArrayList<YemenMobilePackageModel> getAvailableOffers() {
        if (availableOffers != null) return availableOffers;
        else if (availableOfferRow != null) return new ArrayList<>(Collections.singletonList(availableOfferRow));
        else return null;
    }

    public ArrayList<BankAccountModel> getBankAccounts() {
        if (bankAccounts != null) return bankAccounts;
        else if (bankAccountRow != null) return new ArrayList<>(Collections.singletonList(bankAccountRow));
        else return null;
    }

    public ArrayList<EntertainmentPackagesModel> getBeinPackages() {
        if (beinList != null) return beinList;
        else if (beinRow != null) return new ArrayList<>(Collections.singletonList(beinRow));
        else return null;
    }

    public ArrayList<BranchForGroupModel> getBranchForGroups() {
        if (branchForGroups != null) return branchForGroups;
        else if (branchForGroupRow != null) return new ArrayList<>(Collections.singletonList(branchForGroupRow));
        else return null;
    }

    /**
     * Returns CARDLST only, with no fallback to CARDROW. A reply that carries one card as CARDROW
     * gives null here, and that card is reached through getCardRow instead.
     */
    public ArrayList<CardModel> getCards() {
        return cardList;
    }

    public ArrayList<CityModel> getCities() {
        return cities;
    }

    public CompanyModel getCompany() {
        return company;
    }

    public AgentModel getCustomer() {
        return customer;
    }

    public ArrayList<DailyAccountModel> getDailyAccounts() {
        if (dailyAccounts != null) return dailyAccounts;
        else if (dailyAccountRow != null) return new ArrayList<>(Collections.singletonList(dailyAccountRow));
        else return null;
    }

    /**
     * Exposes the object under the key Data. The field name exDataData plays no part in binding.
     */
    public DataModel getData() {
        return exDataData;
    }

    public ArrayList<ElectricityCompanyModel> getElectricityCompanies() {
        if (electricityCompanies != null) return electricityCompanies;
        else if (electricityCompanyRow != null) return new ArrayList<>(Collections.singletonList(electricityCompanyRow));
        else return null;
    }

    public ArrayList<RegionModel> getElectricityRegions() {
        if (electricityRegions != null) return electricityRegions;
        else if (electricityRegionRow != null) return new ArrayList<>(Collections.singletonList(electricityRegionRow));
        else return null;
    }

    /**
     * Returns the FEE object, or null when the reply carried no FEE key. Its amounts are plain
     * doubles.
     */
    public FeeModel getFee() {
        return fee;
    }

    /**
     * Returns the MNDTRYLST list as sent, with no row fallback.
     */
    public ArrayList<FieldMandatoryModel> getMandatoryFields() {
        return mandatoryFields;
    }

    public ArrayList<EntertainmentPackagesModel> getGooglePackages() {
        if (googleList != null) return googleList;
        else if (googleRow != null) return new ArrayList<>(Collections.singletonList(googleRow));
        else return null;
    }

    public ArrayList<GovernorateModel> getGovernorates() {
        return governorates;
    }

    /**
     * Returns the defaultinternet object. Like defaultoffer, it is a single CurPackageModel with
     * no list form.
     */
    public CurPackageModel getDefaultInternet() {
        return defaultInternet;
    }

    public IpcModel getIpc() {
        return ipc;
    }

    /**
     * Reads MTNADENLIST or MTNADENROW, while getMtnAmounts reads the separate MTNLIST and MTNROW
     * keys.
     */
    public ArrayList<MTNAdenAmount> getMtnAdenAmounts() {
        if (mtnAdenAmounts != null) return mtnAdenAmounts;
        else if (mtnAdenAmountRow != null) return new ArrayList<>(Collections.singletonList(mtnAdenAmountRow));
        else return null;
    }

    public ArrayList<MTNAdenPackage> getMtnAdenPackages() {
        if (mtnAdenPackages != null) return mtnAdenPackages;
        else if (mtnAdenPackageRow != null) return new ArrayList<>(Collections.singletonList(mtnAdenPackageRow));
        else return null;
    }

    public ArrayList<MTNAmountsModel> getMtnAmounts() {
        if (mtnAmounts != null) return mtnAmounts;
        else if (mtnAmountRow != null) return new ArrayList<>(Collections.singletonList(mtnAmountRow));
        else return null;
    }

    public ArrayList<SpecializationModel> getSpecializations() {
        return specializations;
    }

    /**
     * Each list-only key expects a JSON array. If the reply sends an object under CNTRYLST, Gson
     * throws a JsonSyntaxException instead of binding, because no row field exists to receive it.
     */
    @SerializedName(value = "CNTRYLST") public ArrayList<NationalityModel> nationalities;

    @SerializedName(value = "BRNFORGROUPLST") public ArrayList<BranchForGroupModel> branchForGroups;

    @SerializedName(value = "MNDTRYLST") public ArrayList<FieldMandatoryModel> mandatoryFields;

    @SerializedName(value = "QUALIFLST") public ArrayList<QualificationModel> qualifications;

    @SerializedName(value = "SOCIALLST") public ArrayList<SocialStatusModel> socialStatuses;

    @SerializedName(value = "OCCUPLST") public ArrayList<OccupationModel> occupations;

    @SerializedName(value = "SPECIALST") public ArrayList<SpecializationModel> specializations;

    /**
     * Each ROW and LIST pair carries one dataset. The ROW field takes a single object, the LIST
     * field takes an array, and getBankAccounts merges the two.
     */
    @SerializedName(value = "BANKACCOUNTROW") public BankAccountModel bankAccountRow;
    @SerializedName(value = "BANKACCOUNTLIST") public ArrayList<BankAccountModel> bankAccounts;

    @SerializedName(value = "DAILY_ACCOUNTROW") public DailyAccountModel dailyAccountRow;
    @SerializedName(value = "DAILY_ACCOUNTLIST") public ArrayList<DailyAccountModel> dailyAccounts;

    /**
     * Private, unlike most fields here. Gson writes it through reflection, and getCustomer is its
     * only reader outside this class.
     */
    @SerializedName(value = "CUSTOMER") private AgentModel customer;

    @SerializedName(value = "SESSION") public SessionModel session;

    @SerializedName(value = "COMPANY") public CompanyModel company;

    /**
     * Keys such as avalibleinternet must match the reply exactly. Changing the string leaves the
     * field null without any error from Gson.
     */
    @SerializedName(value = "avalibleinternetROW") public YemenMobilePackageModel availableInternetRow;
    @SerializedName(value = "avalibleinternet") public ArrayList<YemenMobilePackageModel> availableInternets;

    @SerializedName(value = "avalibleofferROW") public YemenMobilePackageModel availableOfferRow;
    @SerializedName(value = "avalibleoffer") public ArrayList<YemenMobilePackageModel> availableOffers;

    /**
     * Single objects with no ROW or LIST pair, read through getDefaultOffer and
     * getDefaultInternet.
     */
    @SerializedName(value = "defaultoffer") public CurPackageModel defaultOffer;

    @SerializedName(value = "defaultinternet") public CurPackageModel defaultInternet;

    @SerializedName(value = "ELECTBRROW") public ElectricityCompanyModel electricityCompanyRow;
    @SerializedName(value = "ELECTBRLIST") public ArrayList<ElectricityCompanyModel> electricityCompanies;

    @SerializedName(value = "ELECTROW") public RegionModel electricityRegionRow;
    @SerializedName(value = "ELECTLIST") public ArrayList<RegionModel> electricityRegions;

    @SerializedName(value = "APPLEROW") public EntertainmentPackagesModel appleRow;
    @SerializedName(value = "APPLELIST") public ArrayList<EntertainmentPackagesModel> appleList;

    @SerializedName(value = "GOOGLEROW") public EntertainmentPackagesModel googleRow;
    @SerializedName(value = "GOOGLELIST") public ArrayList<EntertainmentPackagesModel> googleList;

    @SerializedName(value = "BEINROW") public EntertainmentPackagesModel beinRow;
    @SerializedName(value = "BEINLIST") public ArrayList<EntertainmentPackagesModel> beinList;

    /**
     * CITY and PRVO are list-only keys, returned unchanged by getCities and getGovernorates.
     */
    @SerializedName(value = "CITY") public ArrayList<CityModel> cities;

    @SerializedName(value = "PRVO") public ArrayList<GovernorateModel> governorates;

    @SerializedName(value = "ACCOUNTROW") public WalletAccountModel walletAccountRow;
    @SerializedName(value = "ACCOUNTLIST") public ArrayList<WalletAccountModel> walletAccounts;

    /**
     * In the remittance pairs the list field is declared before the row field. Declaration order
     * has no effect on binding, which goes by key name alone.
     */
    @SerializedName(value = "REMNEWROKLST") public ArrayList<RemittanceNetwork> remittanceNetworks;
    @SerializedName(value = "REMNEWROKROW") public RemittanceNetwork remittanceNetworkRow;

    @SerializedName(value = "REMREGLST") public ArrayList<RemittanceRegion> remittanceRegions;
    @SerializedName(value = "REMREGROW") public RemittanceRegion remittanceRegionRow;

    @SerializedName(value = "REMPURPOSELST") public ArrayList<RemittancePurpose> remittancePurposes;
    @SerializedName(value = "REMPURPOSEROW") public RemittancePurpose remittancePurposeRow;

    @SerializedName(value = "REMPROVLST") public ArrayList<RemittanceGovernorate> remittanceGovernorates;
    @SerializedName(value = "REMPROVROW") public RemittanceGovernorate remittanceGovernorateRow;

    @SerializedName(value = "RECIPIENT") public RecipientModel recipient;

    @SerializedName(value = "FEE") public FeeModel fee;

    /**
     * Bound to the mixed-case key Data and read through getData.
     */
    @SerializedName(value = "Data") public DataModel exDataData;

    @SerializedName(value = "SABAADENROW") public SabafonAdenAmount sabafonAdenAmountRow;
    @SerializedName(value = "SABAADEN") public ArrayList<SabafonAdenAmount> sabafonAdenAmounts;

    @SerializedName(value = "SABAADENOFFERROW") public SabafonAdenPackage sabafonAdenOfferRow;
    @SerializedName(value = "SABAADENOFFER") public ArrayList<SabafonAdenPackage> sabafonAdenOffers;

    @SerializedName(value = "MTNADENROW") public MTNAdenAmount mtnAdenAmountRow;
    @SerializedName(value = "MTNADENLIST") public ArrayList<MTNAdenAmount> mtnAdenAmounts;

    @SerializedName(value = "MTNOFFERROW") public MTNAdenPackage mtnAdenPackageRow;
    @SerializedName(value = "MTNOFFERLIST") public ArrayList<MTNAdenPackage> mtnAdenPackages;

    @SerializedName(value = "ADENNETROW") public AdenNetPackageModel adenNetPackageRow;
    @SerializedName(value = "ADENNETLIST") public ArrayList<AdenNetPackageModel> adenNetPackages;

    /**
     * cardRow and cardList each have their own getter instead of one merged getter.
     */
    @SerializedName(value = "CARDROW") public CardModel cardRow;
    @SerializedName(value = "CARDLST") public ArrayList<CardModel> cardList;

    /**
     * SERVICES has no row form, and getServices returns it unchanged.
     */
    @SerializedName(value = "SERVICES") public ArrayList<ServiceModel> services;

    @SerializedName(value = "UniversityList") public ArrayList<UniversityModel> universityList;
    @SerializedName(value = "University") public UniversityModel university;

    /**
     * This is the row half of the BRNFORGROUPLST pair declared near the top of the fields.
     * getBranchForGroups reads both halves.
     */
    @SerializedName(value = "BRNFORGROUPROW") public BranchForGroupModel branchForGroupRow;

    @SerializedName(value = "MTNROW") public MTNAmountsModel mtnAmountRow;
    @SerializedName(value = "MTNLIST") public ArrayList<MTNAmountsModel> mtnAmounts;

    @SerializedName(value = "INTERNETROW") public YemenMobilePackageModel internetRow;
    @SerializedName(value = "INTERNETLIST") public ArrayList<YemenMobilePackageModel> internetList;

    /**
     * These keys use underscores and mixed case, unlike the OFFERLIST and OFFERROW pair that
     * follows.
     */
    @SerializedName(value = "Yemen_4G_Offer_ROW") public Offer4GModel yemen4gOfferRow;
    @SerializedName(value = "Yemen_4G_Offer") public ArrayList<Offer4GModel> yemen4gOffers;

    @SerializedName(value = "OFFERROW") public YemenMobilePackageModel offerRow;
    @SerializedName(value = "OFFERLIST") public ArrayList<YemenMobilePackageModel> offerList;

    @SerializedName(value = "YChargeROW") public YAmount yChargeRow;
    @SerializedName(value = "YChargeList") public ArrayList<YAmount> yCharges;

    @SerializedName(value = "YPreRow") public YPackage yPreRow;
    @SerializedName(value = "YPreLisT") public ArrayList<YPackage> yPreList;

    @SerializedName(value = "YROW") public YAdenAmount yAdenAmountRow;
    @SerializedName(value = "YLIST") public ArrayList<YAdenAmount> yAdenAmounts;

    @SerializedName(value = "WATERBRROW")
    public RegionModel waterBranchRow;

    @SerializedName(value = "WATERBRLIST")
    public ArrayList<RegionModel> waterBranches;

    /**
     * OPER and OPERROW back getOperators. Here the list key carries no LST or LIST suffix.
     */
    @SerializedName(value = "OPERROW")
    public CompanyDataModel operatorRow;

    @SerializedName(value = "OPER")
    public ArrayList<CompanyDataModel> operators;

    @SerializedName(value = "SABAUNITROW")
    public SabafonPackageModel sabafonUnitRow;

    @SerializedName(value = "SABAUNIT")
    public ArrayList<SabafonPackageModel> sabafonUnits;

    /**
     * SERVICES_CURRENCY and SERVICE_CURRENCY differ by a single letter. A value under the wrong
     * one lands in the other field or fails to parse.
     */
    @SerializedName(value = "SERVICES_CURRENCY") public ArrayList<ServiceCurrencyModel> serviceCurrencies;
    @SerializedName(value = "SERVICE_CURRENCY") public ServiceCurrencyModel serviceCurrency;

    /**
     * Dashboard sets arrive as list and row pairs. RECBOX, RECSRV and RECSRVWEEK are each merged
     * by a getter.
     */
    @SerializedName(value = "RECBOX") public ArrayList<DashboardModel> recBoxes;
    @SerializedName(value = "RECBOXROW") public DashboardModel recBoxRow;

    @SerializedName(value = "RECSRV") public ArrayList<DashboardModel> recServices;
    @SerializedName(value = "RECSRVROW") public DashboardModel recServiceRow;

    /**
     * These List fields are package-private, so only classes in the WCFModels package can read
     * them. They bind the daily, second weekly and monthly sets.
     */
    @SerializedName(value = "RECSRVDAILY") List<DashboardModel> dailyRecords;
    @SerializedName(value = "RECSRVDAILYROW") DashboardModel dailyRecordRow;

    /**
     * weeklyRecords and weeklyRecordRow are the sources that getWeeklyList copies or wraps.
     */
    @SerializedName(value = "RECSRVWEEK") List<DashboardModel> weeklyRecords;
    @SerializedName(value = "RECSRVWEEKROW") DashboardModel weeklyRecordRow;

    @SerializedName(value = "RECSRVWEEK2") List<DashboardModel> weeklyRecords2;
    @SerializedName(value = "RECSRVWEEK2ROW") DashboardModel weeklyRecord2Row;

    @SerializedName(value = "RECSRVMNTH") List<DashboardModel> monthlyRecords;
    @SerializedName(value = "RECSRVMNTHROW") DashboardModel monthlyRecordRow;

    /**
     * EXDATA binds to a single LineAndPieChartModel object. The field is package-private.
     */
    @SerializedName(value = "EXDATA") LineAndPieChartModel exData;

    /**
     * Private like customer, so getIpc is its only reader from other classes.
     */
    @SerializedName(value = "IPC")
    private IpcModel ipc;

    // Note the server may attach to a fee reply; BaseOperationInfoFragment.fetchFee copies its text to the review.
    @SerializedName(value = "NOTE") NoteDetails noteDetails;

    /**
     * Null when the reply had no NOTE key, so callers check it before calling getText.
     */
    public NoteDetails getNoteDetails() {
        return noteDetails;
    }

    /**
     * Being static, it needs no enclosing ExDataModel instance, which lets Gson construct it
     * directly. It holds only the TEXT string.
     */
    public static class NoteDetails {
        @SerializedName(value = "TEXT") String text;

        /**
         * Returns the TEXT value, or null when NOTE arrived without it.
         */
        public String getText() {
            return text;
        }
    }

}
