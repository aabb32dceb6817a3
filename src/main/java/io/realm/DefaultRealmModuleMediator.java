/*
 * Routes the object store's per-class operations to the generated proxy of one of 52 model
 * classes, choosing the proxy by testing the model's Class against each known class in a fixed
 * if-else chain. The class set, the schema-info map from h, the column-info factory d, the name
 * lookups g and n, and the copy, detach, bulk-insert, instantiation and embedded-object methods
 * each list all 52 classes. A model added to one chain must therefore be added to every chain, or
 * that operation reaches its final else and throws. Only p lists a subset. No instance fields
 * exist; the only shared data is the read-only class set built when the class loads.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Marks this mediator as a Realm module and extends the library's proxy mediator. Each override
 * receives a model Class, a class name or a model instance, finds the matching branch by exact
 * class comparison (isAssignableFrom in p), and calls a static on that model's generated proxy
 * class. Branches differ only in which proxy and which static they name. The final else of every
 * chain throws, so an unknown class never gets a default result.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Holds the 52 model classes this mediator serves, assigned once in the static block below. It
     * is wrapped by Collections.unmodifiableSet, so k can return it directly: an add or remove on
     * the returned set throws UnsupportedOperationException instead of changing what the mediator
     * reports. The set does not drive dispatch. Every other method tests classes with its own
     * literal chain, so membership here and a branch in each chain must be kept in step by hand.
     */
    private static final java.util.Set<Class<? extends RealmModel>> a;
    static {
        // The initial capacity 52 equals the number of add calls that follow, one per model class.
        // It is only a sizing hint for the HashSet: adding a fifty-third class would still work,
        // and the set would grow as needed. Insertion order here does not matter, since a HashSet
        // keeps no order and the view stored in the field is only read through k.
        java.util.Set<Class<? extends RealmModel>> modelClasses = new java.util.HashSet<Class<? extends RealmModel>>(52);
        // The session model is the one class from a package other than the rest. g and n still
        // refer to it by its bare simple name, without the package, in the same way as the other
        // 51. Two model classes with the same simple name in different packages therefore could
        // not both be told apart by those two methods.
        modelClasses.add(com.jaldeto.WalletPOS.WCFModels.SessionModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel.class);
        modelClasses.add(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class);
        // The read-only view is created only after every add has run. The modifiable modelClasses
        // reference is local to the static block and is never stored, so once class initialisation
        // finishes nothing can change the set's contents. The view reflects the backing set, but
        // no other reference to that backing set exists.
        a = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map from each model class to the schema info that model's proxy reports. A
     * fresh HashMap is made on every call, so the caller owns the result: changes to it do not
     * reach later calls or field a. Its keys are the same 52 classes as field a, one put each.
     * Because HashMap keeps no order, callers should not rely on iteration order matching the
     * order of the put calls.
     */
    @Override
    public java.util.Map<Class<? extends RealmModel>, io.realm.internal.OsObjectSchemaInfo> h() {
        // The capacity matches the 52 put calls below. As with the class set, it is a sizing hint
        // and not a bound: the map grows if more entries are added. The value type is the
        // library's schema-info class, so every proxy static used below must return that type or
        // the put would not compile.
        java.util.Map<Class<? extends RealmModel>, io.realm.internal.OsObjectSchemaInfo> infoMap = new java.util.HashMap<Class<? extends RealmModel>, io.realm.internal.OsObjectSchemaInfo>(52);
        // Most entries call a proxy static named getExpectedObjectSchemaInfo, but the proxies do
        // not share one name. Some use getSchemaInfo, the SentRem entry uses
        // getExpectedSchemaInfo, and several use two-character names. Each entry must call
        // whatever its own proxy declares. Copying a neighbour's call shape onto a new model
        // compiles only if that model's proxy happens to declare the same name.
        infoMap.put(com.jaldeto.WalletPOS.WCFModels.SessionModel.class, com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxy.getSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxy.getSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxy.getExpectedObjectSchemaInfo());
        // This value comes from a proxy static with a two-character name instead of one of the
        // descriptive names used by most entries. The key is still the plain model class, so
        // anyone reading the map looks up UniversityModel.class the same way as any other model.
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxy.t8());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SpecializationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SocialStatusModelRealmProxy.getExpectedObjectSchemaInfo());
        // As with the university entry, the schema info here comes from a two-character proxy
        // static. The same holds for the occupation, notification, name-code, location, company
        // and card entries, and for two other entries. Whatever those methods are, their return
        // value is placed in the map exactly like the descriptive getters'.
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy.y8());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy.getSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxy.getExpectedObjectSchemaInfo());
        // This is the only entry whose getter is named getExpectedSchemaInfo. The difference is
        // confined to the proxy call; the key is SentRem.class like the class set, and the value
        // type is the same schema-info class as every other entry.
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy.getExpectedSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy.s8());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxy.getSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxy.q8());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy.w8());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxy.p8());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxy.getSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxy.A8());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxy.getSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxy.w8());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxy.q8());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxy.getSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxy.r8());
        // The map is handed back as a plain mutable HashMap, not wrapped like field a. Each call
        // builds and returns a separate instance, so one caller editing its copy cannot affect
        // another caller.
        return infoMap;
    }

    /**
     * Takes obj, which may be a plain model instance or a managed proxy, and passes it to a static
     * on its model's proxy. That static is copyOrUpdate for most classes and a two-character name
     * for some. Every branch passes the same six inputs in the same order: realm, that class's
     * column info, obj cast to the model type, update, cache and flags. cache and flags pass
     * through untouched, so one cache map can be threaded through a series of calls. The proxy's
     * result is passed through clazz.cast, so a result of the wrong type fails here with
     * ClassCastException rather than later at the caller.
     */
    @Override
    public <E extends RealmModel> E c(Realm realm, E obj, boolean update,
                                                              java.util.Map<RealmModel, RealmObjectProxy> cache,
                                                              Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // A worked case: for a managed object, obj is an instance of the generated proxy, whose
        // superclass is the model class, so clazz is the model class and the matching branch runs.
        // For an object created with new, getClass already returns the model class. The tests use
        // equals, not isAssignableFrom. So a subclass of a model that is not a proxy matches no
        // branch and reaches the final else instead of being treated as its parent model.
        if (clazz.equals(com.jaldeto.WalletPOS.WCFModels.SessionModel.class)) {
            // The column-info argument is what realm.H().h returns for the model class, cast to
            // the proxy's nested column-info type. If a different type came back, the cast would
            // throw ClassCastException before the proxy is called. The cast of obj to the model
            // type cannot fail here, because clazz was derived from obj's own class or its
            // superclass and has just been matched.
            return clazz.cast(com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxy.SessionModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.WCFModels.SessionModel.class), (com.jaldeto.WalletPOS.WCFModels.SessionModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxy.YemenMobilePackageModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxy.YPackageColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxy.YAmountColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxy.YAdenAmountColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxy.WalletAccountModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxy.UserModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxy.UserAccontInfoColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel.class)) {
            // This branch passes the same arguments as the copyOrUpdate branches, in the same
            // order, but calls a two-character static on the university proxy. Renaming that
            // static in the proxy would need the same rename here and in h, d, e and q, which also
            // call two-character statics of this proxy.
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxy.p8(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxy.UniversityModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy.TransactionColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SpecializationModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SpecializationModelRealmProxy.SpecializationModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SocialStatusModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SocialStatusModelRealmProxy.SocialStatusModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel.class)) {
            // The short-statement proxy is also reached through a two-character static. The
            // argument list is identical to the copyOrUpdate branches: realm, the cast column
            // info, the cast object, update, cache and flags, in that order.
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy.u8(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy.ShortStatmentModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxy.ServiceModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy.ServiceCurrencyModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxy.SentRemHazmiDbColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy.SentRemColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxy.SabafonPackageModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxy.SabafonAdenPackageColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount.class)) {
            // This branch likewise calls a two-character proxy static in place of copyOrUpdate.
            // Only the method name differs from its neighbours; the column info is still the value
            // realm.H().h returns for the class, cast to this proxy's own column-info type.
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy.o8(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy.SabafonAdenAmountColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxy.RemittanceRegionColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxy.RemittancePurposeColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxy.RemittanceNetworkColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxy.RemittanceGovernorateColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxy.RegionModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxy.QualificationModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxy.PackageModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxy.Offer4GModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel.class)) {
            // The occupation branch uses a two-character static. Here and in the other renamed
            // branches, clazz.cast around the call still checks that whatever the static returns
            // is an instance of the requested model class.
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxy.m8(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxy.OccupationModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel.class)) {
            // The notification proxy is reached through a two-character static with the usual six
            // arguments. The update flag is forwarded without change, so any difference in
            // behaviour between update true and false lives entirely in the proxy.
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy.s8(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy.NotificationModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy.NewsModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxy.NationalityModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel.class)) {
            // The name-code branch also calls a two-character static. As in every branch, the
            // cache map is forwarded by reference, so entries the proxy adds stay in the caller's
            // map after this method returns.
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxy.l8(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxy.NameCodeModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxy.MTNAmountsModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxy.MTNAdenPackageColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxy.MTNAdenAmountColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel.class)) {
            // The location branch uses a two-character static. The column-info lookup argument is
            // the model class, not the proxy class, matching what the other branches pass.
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxy.w8(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxy.LocationModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxy.LinkModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxy.GovernorateModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxy.FieldMandatoryModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxy.EntertainmentPackagesModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxy.ElectricityCompanyModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxy.DataModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxy.DailyAccountModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel.class)) {
            // The company branch calls a two-character static. The company-data model is a
            // separate class with its own branch further down, and it uses copyOrUpdate; the two
            // must not be confused when editing this chain.
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxy.s8(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxy.CompanyModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxy.CompanyDataModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxy.CityModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class)) {
            // The card branch uses a two-character static. Its argument order is the same as
            // copyOrUpdate's, so swapping the call name is the only change such a branch needs.
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxy.m8(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxy.CardModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxy.BranchForGroupModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxy.BankAccountModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxy.copyOrUpdate(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxy.AgentModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class)) {
            // The last model in the chain also uses a two-character static. Because the chain
            // checks classes in order and stops at the first match, putting this branch last costs
            // 51 failed comparisons before it matches. That affects speed only, not the result,
            // since exactly one class can equal clazz.
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxy.n8(realm, (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxy.AdenNetPackageModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class), (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel) obj, update, cache, flags));
        } else {
            // Reached when clazz is none of the 52 classes. Examples are a model from outside this
            // module, or a subclass of a model that is not a generated proxy. The method throws
            // whatever i returns for clazz. It never returns null for an unknown class.
            throw io.realm.internal.RealmProxyMediator.i(clazz);
        }
    }

    /**
     * Creates the column-info object for one model class from the schema info passed in, by
     * calling that proxy's static factory. That factory is createColumnInfo for most classes and a
     * two-character name for ten. a is called with clazz before any comparison, so it runs even
     * when the chain later throws for an unknown class. Unlike c, this method receives a Class
     * directly, so no getSuperclass step is needed; the caller must pass the model class itself.
     */
    @Override
    public io.realm.internal.ColumnInfo d(Class<? extends RealmModel> clazz, io.realm.internal.OsSchemaInfo schemaInfo) {
        io.realm.internal.RealmProxyMediator.a(clazz);

        // Each branch passes schemaInfo unchanged and returns the factory's result without a cast.
        // This compiles only because every factory's return type is a subtype of the library's
        // ColumnInfo, which is this method's declared return type.
        if (clazz.equals(com.jaldeto.WalletPOS.WCFModels.SessionModel.class)) {
            // A worked case: d(UserModel.class, info) fails the first six equality tests, matches
            // on the seventh, and returns the user proxy's createColumnInfo(info). Passing a proxy
            // class instead of the model class matches none of the branches, because a proxy class
            // never equals its model class.
            return com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel.class)) {
            // The university factory has a two-character name and takes the same single schemaInfo
            // argument as createColumnInfo. Together with the related statics in h, c, e and q,
            // this is one of several non-descriptive names on this proxy that must stay in step
            // with these call sites.
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxy.q8(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SpecializationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SocialStatusModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel.class)) {
            // The short-statement factory is another two-character static; only the name differs
            // from its neighbours. Its result is returned as a ColumnInfo like the others.
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy.v8(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount.class)) {
            // This branch's factory is also a two-character static with the same argument. The
            // branch's position in the chain matches its position in field a and in h.
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy.p8(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel.class)) {
            // The occupation and notification branches, this one and the next, both call
            // two-character factories, each on its own proxy. Both take schemaInfo and return a
            // ColumnInfo subtype.
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxy.n8(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy.t8(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel.class)) {
            // The name-code factory has a two-character name; the location, company and card
            // branches further down follow the same pattern, as does the final branch.
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxy.m8(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxy.x8(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxy.t8(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxy.n8(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class)) {
            return com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxy.o8(schemaInfo);
        } else {
            // Thrown for any class not among the 52, after a(clazz) has already been called at the
            // top. The chain has no fallback column info for an unknown class.
            throw io.realm.internal.RealmProxyMediator.i(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of realmObject, following references up to maxDepth levels. It
     * calls the proxy's createDetachedCopy, or a two-character equivalent for ten classes, passing
     * 0 and maxDepth. Unlike c and q, clazz comes from getSuperclass with no RealmObjectProxy
     * check, so realmObject must be a proxy instance. For a plain model created with new,
     * getSuperclass yields its parent class, such as RealmObject, so no branch matches and the
     * method throws.
     */
    @Override
    public <E extends RealmModel> E e(E realmObject, int maxDepth, java.util.Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Worked case: given a managed CityModel, realmObject's class is the city proxy and its
        // superclass is CityModel.class. The chain runs until the CityModel branch and returns
        // that proxy's detached copy, cast to E.
        if (clazz.equals(com.jaldeto.WalletPOS.WCFModels.SessionModel.class)) {
            // Every branch passes the literal 0 as the second argument and the caller's maxDepth
            // as the third. The cache map, keyed by model with the library's cache-data values, is
            // forwarded by reference, so whatever the proxy records in it remains visible to the
            // caller.
            return clazz.cast(com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.WCFModels.SessionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel.class)) {
            // The university proxy's detached copy comes from a two-character static that takes
            // the same four arguments, in the same order, as createDetachedCopy: the cast object,
            // 0, maxDepth and cache.
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxy.r8((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SpecializationModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SocialStatusModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel.class)) {
            // The short-statement branch also uses a two-character static for the detached copy.
            // clazz.cast checks that the returned object is an instance of the model class before
            // it reaches the caller.
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy.w8((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount.class)) {
            // This branch uses a two-character static with the usual four arguments. The
            // model-type cast of realmObject is always valid once clazz has matched, since clazz
            // is realmObject's direct superclass.
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy.q8((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel.class)) {
            // The occupation and notification copies, this branch and the next, come from
            // two-character statics. Their argument lists match createDetachedCopy's exactly.
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxy.o8((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy.u8((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel.class)) {
            // The name-code branch calls a two-character copy static with 0, maxDepth and the
            // shared cache, the same as its descriptive neighbours.
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxy.n8((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel.class)) {
            // The location branch's copy static also has a two-character name. The same holds for
            // the company, card and final branches below.
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxy.y8((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel.class)) {
            // The company copy uses a two-character static; the company-data branch two steps
            // below uses createDetachedCopy, so the two neighbouring company models differ in
            // their call names.
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxy.u8((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxy.o8((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxy.createDetachedCopy((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class)) {
            return clazz.cast(com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxy.p8((com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any superclass not among the 52. That includes a plain model instance
            // passed by mistake, whose superclass is not a listed model.
            throw io.realm.internal.RealmProxyMediator.i(clazz);
        }
    }

    /**
     * Maps a stored class name back to the model Class. The strings are the simple class names and
     * match n's return values exactly, so for each of the 52 classes g(n(X)) returns X. b is
     * called on className before any comparison, so it runs even when no name matches. The
     * comparisons call className.equals, so className is dereferenced once b returns.
     */
    @Override
    public Class<? extends RealmModel> g(String className) {
        io.realm.internal.RealmProxyMediator.b(className);

        // String.equals is case-sensitive and the first match wins. Since no two of the 52 names
        // are equal, the order of the tests changes only how many comparisons run, never the
        // result. Worked case: "CityModel" fails 46 tests and matches the forty-seventh, returning
        // CityModel.class.
        if (className.equals("SessionModel")) {
            return com.jaldeto.WalletPOS.WCFModels.SessionModel.class;
        } else if (className.equals("YemenMobilePackageModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel.class;
        } else if (className.equals("YPackage")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage.class;
        } else if (className.equals("YAmount")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount.class;
        } else if (className.equals("YAdenAmount")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount.class;
        } else if (className.equals("WalletAccountModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel.class;
        } else if (className.equals("UserModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel.class;
        } else if (className.equals("UserAccontInfo")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo.class;
        } else if (className.equals("UniversityModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel.class;
        } else if (className.equals("Transaction")) {
            // The bare string "Transaction" maps to this module's own Transaction model class. Any
            // other class whose simple name is Transaction would be resolved to this one by g,
            // since no package is part of the key.
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction.class;
        } else if (className.equals("SpecializationModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel.class;
        } else if (className.equals("SocialStatusModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel.class;
        } else if (className.equals("ShortStatmentModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel.class;
        } else if (className.equals("ServiceModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel.class;
        } else if (className.equals("ServiceCurrencyModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel.class;
        } else if (className.equals("SentRemHazmiDb")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb.class;
        } else if (className.equals("SentRem")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem.class;
        } else if (className.equals("SabafonPackageModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel.class;
        } else if (className.equals("SabafonAdenPackage")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage.class;
        } else if (className.equals("SabafonAdenAmount")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount.class;
        } else if (className.equals("RemittanceRegion")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion.class;
        } else if (className.equals("RemittancePurpose")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose.class;
        } else if (className.equals("RemittanceNetwork")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork.class;
        } else if (className.equals("RemittanceGovernorate")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate.class;
        } else if (className.equals("RegionModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel.class;
        } else if (className.equals("QualificationModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel.class;
        } else if (className.equals("PackageModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel.class;
        } else if (className.equals("Offer4GModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel.class;
        } else if (className.equals("OccupationModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel.class;
        } else if (className.equals("NotificationModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel.class;
        } else if (className.equals("NewsModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel.class;
        } else if (className.equals("NationalityModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel.class;
        } else if (className.equals("NameCodeModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel.class;
        } else if (className.equals("MTNAmountsModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel.class;
        } else if (className.equals("MTNAdenPackage")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage.class;
        } else if (className.equals("MTNAdenAmount")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount.class;
        } else if (className.equals("LocationModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel.class;
        } else if (className.equals("LinkModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel.class;
        } else if (className.equals("GovernorateModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel.class;
        } else if (className.equals("FieldMandatoryModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel.class;
        } else if (className.equals("EntertainmentPackagesModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel.class;
        } else if (className.equals("ElectricityCompanyModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel.class;
        } else if (className.equals("DataModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel.class;
        } else if (className.equals("DailyAccountModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel.class;
        } else if (className.equals("CompanyModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel.class;
        } else if (className.equals("CompanyDataModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel.class;
        } else if (className.equals("CityModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel.class;
        } else if (className.equals("CardModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class;
        } else if (className.equals("BranchForGroupModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel.class;
        } else if (className.equals("BankAccountModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel.class;
        } else if (className.equals("AgentModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel.class;
        } else if (className.equals("AdenNetPackageModel")) {
            return com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class;
        } else {
            // Thrown for any string that is none of the 52 simple names. That includes a
            // differently cased name such as "usermodel", a fully qualified name such as one with
            // a package prefix, and the empty string. The exception comes from j applied to the
            // input.
            throw io.realm.internal.RealmProxyMediator.j(className);
        }
    }

    /**
     * Returns field a itself, the same unmodifiable instance on every call. Callers can iterate or
     * test membership, but any attempt to change it throws UnsupportedOperationException.
     */
    @Override
    public java.util.Set<Class<? extends RealmModel>> k() {
        return a;
    }

    /**
     * Gives the stored simple name for a model class; it is the inverse of g. a is called with
     * clazz first. Like d, it compares exact classes, so it expects the model class rather than a
     * proxy class. Passing a managed object's getClass() would match no branch, because the proxy
     * class is not equal to its model class, and would throw.
     */
    @Override
    public String n(Class<? extends RealmModel> clazz) {
        io.realm.internal.RealmProxyMediator.a(clazz);

        // Worked case: n(UserModel.class) fails the first six tests and returns "UserModel" from
        // the seventh. The returned names carry no package, so the session model in its separate
        // package is still reported as "SessionModel".
        if (clazz.equals(com.jaldeto.WalletPOS.WCFModels.SessionModel.class)) {
            return "SessionModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel.class)) {
            return "YemenMobilePackageModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage.class)) {
            return "YPackage";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount.class)) {
            return "YAmount";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount.class)) {
            return "YAdenAmount";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel.class)) {
            return "WalletAccountModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel.class)) {
            return "UserModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo.class)) {
            return "UserAccontInfo";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel.class)) {
            return "UniversityModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction.class)) {
            return "Transaction";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel.class)) {
            return "SpecializationModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel.class)) {
            return "SocialStatusModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel.class)) {
            return "ShortStatmentModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel.class)) {
            return "ServiceModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel.class)) {
            return "ServiceCurrencyModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb.class)) {
            return "SentRemHazmiDb";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem.class)) {
            return "SentRem";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel.class)) {
            return "SabafonPackageModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage.class)) {
            return "SabafonAdenPackage";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount.class)) {
            return "SabafonAdenAmount";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion.class)) {
            return "RemittanceRegion";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose.class)) {
            return "RemittancePurpose";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork.class)) {
            return "RemittanceNetwork";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate.class)) {
            return "RemittanceGovernorate";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel.class)) {
            return "RegionModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel.class)) {
            return "QualificationModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel.class)) {
            return "PackageModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel.class)) {
            return "Offer4GModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel.class)) {
            return "OccupationModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel.class)) {
            return "NotificationModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel.class)) {
            return "NewsModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel.class)) {
            return "NationalityModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel.class)) {
            return "NameCodeModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel.class)) {
            return "MTNAmountsModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage.class)) {
            return "MTNAdenPackage";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount.class)) {
            return "MTNAdenAmount";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel.class)) {
            return "LocationModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel.class)) {
            return "LinkModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel.class)) {
            return "GovernorateModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel.class)) {
            return "FieldMandatoryModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel.class)) {
            return "EntertainmentPackagesModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel.class)) {
            return "ElectricityCompanyModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel.class)) {
            return "DataModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel.class)) {
            return "DailyAccountModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel.class)) {
            return "CompanyModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel.class)) {
            return "CompanyDataModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel.class)) {
            return "CityModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class)) {
            return "CardModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel.class)) {
            return "BranchForGroupModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel.class)) {
            return "BankAccountModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel.class)) {
            return "AgentModel";
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class)) {
            return "AdenNetPackageModel";
        } else {
            // Reached for any class outside the 52, including a generated proxy class. The method
            // throws what i returns for that class rather than falling back to
            // clazz.getSimpleName().
            throw io.realm.internal.RealmProxyMediator.i(clazz);
        }
    }

    /**
     * Returns true when clazz is one of twelve listed model classes or any subtype of one. Unlike
     * the equals chains elsewhere, each test uses isAssignableFrom, so a generated proxy class,
     * which extends its model, also yields true. No exception is thrown for an unknown class; it
     * simply gets false. The twelve are a subset of the 52 in field a, so this test does not show
     * whether the mediator knows a class.
     */
    @Override
    public boolean p(Class<? extends RealmModel> clazz) {
        // Starts false so that a class failing all twelve tests, or any class the mediator does
        // not know, yields false. The first passing test sets true, and the else-if chain then
        // skips the rest.
        boolean assignable = false;
        // Worked case: for UserModel.class the first test fails, since WalletAccountModel is not a
        // supertype of UserModel, and the second passes, giving true. For CityModel.class all
        // twelve tests fail and the result is false.
        if (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel.class.isAssignableFrom(clazz)) {
            assignable = true;
        } else if (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel.class.isAssignableFrom(clazz)) {
            assignable = true;
        } else if (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo.class.isAssignableFrom(clazz)) {
            assignable = true;
        } else if (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction.class.isAssignableFrom(clazz)) {
            assignable = true;
        } else if (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel.class.isAssignableFrom(clazz)) {
            assignable = true;
        } else if (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel.class.isAssignableFrom(clazz)) {
            assignable = true;
        } else if (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel.class.isAssignableFrom(clazz)) {
            assignable = true;
        } else if (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem.class.isAssignableFrom(clazz)) {
            assignable = true;
        } else if (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount.class.isAssignableFrom(clazz)) {
            assignable = true;
        } else if (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel.class.isAssignableFrom(clazz)) {
            assignable = true;
        } else if (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel.class.isAssignableFrom(clazz)) {
            assignable = true;
        } else if (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel.class.isAssignableFrom(clazz)) {
            assignable = true;
        }
        // The single exit returns the flag. No branch throws, so this method, unlike most here, is
        // total over every class passed in.
        return assignable;
    }

    /**
     * Inserts every object of a collection using the proxies' insert statics. The class of the
     * first element alone chooses the proxy for the whole collection. The first element goes
     * through a single-object static and, if more remain, the same iterator goes to that proxy's
     * bulk static. The collection must therefore hold objects of one model class. Later elements
     * are not checked here; they are handed on as the first one's type.
     */
    @Override
    public void q(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator serves both phases. It is advanced once to read the first element,
        // then passed on to the bulk static positioned after that element, so the first object is
        // not handed over a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The map is sized to objects.size() and created even when the collection is empty. It is
        // shared by the single-object and bulk calls, so values the first call stores for objects
        // are visible to the second. It is local to this method and dropped when the method
        // returns.
        java.util.Map<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // For an empty collection this test fails and the method returns without doing anything.
        // No class is examined, so an empty collection never reaches the throwing else, whatever
        // its declared element type.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();

            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The single-object statics are not uniformly named. Most are insert, but some proxies
            // use insertRow, insertOrUpdate, insertObject or a two-character name. Each branch
            // must name the one its proxy declares. All take realm, the object cast to its model
            // type, and the shared cache.
            if (clazz.equals(com.jaldeto.WalletPOS.WCFModels.SessionModel.class)) {
                com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.WCFModels.SessionModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount.class)) {
                // This branch calls insertRow for the first object and, in the second chain,
                // insertRows for the rest. The same insertRow and insertRows pair appears for the
                // wallet-account and one other model further down; other proxies pair different
                // names.
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxy.insertRow(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxy.insertRow(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxy.insertRow(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel.class)) {
                // For UserModel the first object goes through insertOrUpdate and the rest through
                // insertOrUpdateAll. Transaction follows the same pair, and one other model uses
                // insertOrUpdate with insertOrUpdateList. Whatever each name does, the first
                // element and the remaining ones go through statics of the same proxy.
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxy.insertOrUpdate(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel.class)) {
                // The university proxy's single-object insert is a two-character static. Its batch
                // counterpart in the second chain is a different two-character static on the same
                // proxy.
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxy.u8(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy.insertOrUpdate(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SpecializationModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SocialStatusModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy.z8(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxy.insertRow(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy.t8(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxy.insertRow(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxy.r8(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy.x8(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel.class)) {
                // NewsModel and NationalityModel, this branch and the next, use insertObject for
                // the first element and insertIterable for the rest. The naming is per proxy and
                // has to be matched against each proxy's declared statics.
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy.insertObject(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxy.insertObject(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxy.q8(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxy.insertOrUpdate(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxy.B8(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxy.x8(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxy.r8(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxy.insert(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel) object, cache);
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class)) {
                com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxy.s8(realm, (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel) object, cache);
            } else {
                // Reached when the first element's class is none of the 52. The throw happens
                // before any insert call, so for such a collection nothing is inserted and the
                // iterator is not advanced further.
                throw io.realm.internal.RealmProxyMediator.i(clazz);
            }

            // The second chain runs only when more than one element exists. A one-element
            // collection ends after the first insert. The chain repeats the same class tests as
            // the first, so it picks the same proxy that handled the first object.
            if (iterator.hasNext()) {
                if (clazz.equals(com.jaldeto.WalletPOS.WCFModels.SessionModel.class)) {
                    // The bulk statics also vary by proxy: insertList, insertAll, insertRows,
                    // insertOrUpdateAll, insertIterator, insertIterable, insertOrUpdateList,
                    // two-character names, and an insert overload. Each receives realm, the partly
                    // consumed iterator and the same cache map.
                    com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage.class)) {
                    // This insert is an overload taking the Iterator, distinct from the
                    // single-object insert used in this model's first-chain branch. Java selects
                    // it by the argument type, so the two calls share a name but reach different
                    // methods. The city model and two other models use the same pattern.
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxy.insertRows(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel.class)) {
                    // The university proxy's bulk insert is a two-character static, separate from
                    // its single-object one. Both receive the same cache map, in that order.
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxy.v8(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SpecializationModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SocialStatusModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy.A8(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxy.insertRows(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy.u8(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate.class)) {
                    // RemittanceGovernorate is the only proxy whose bulk static is named
                    // insertIterator. Its first element went through plain insert.
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxy.insertIterator(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxy.s8(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy.y8(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy.insertIterable(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxy.insertIterable(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxy.r8(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxy.C8(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxy.y8(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel.class)) {
                    // CityModel uses the iterator overload of insert. Because its single-object
                    // call in the first chain is also named insert, the two are told apart only by
                    // their parameter types.
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxy.s8(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class)) {
                    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxy.t8(realm, iterator, cache);
                } else {
                    throw io.realm.internal.RealmProxyMediator.i(clazz);
                }
            }
        }
    }

    /**
     * Answers false for each of the 52 classes and throws for any other, so no call ever returns
     * true. Because the tests use equals, a proxy class is not accepted and also throws.
     */
    @Override
    public <E extends RealmModel> boolean r(Class<E> clazz) {
        // The chain gives the same answer, false, for every known class. The only behaviour that
        // varies by input is whether the method returns at all: a known class returns, anything
        // else throws what i returns.
        if (clazz.equals(com.jaldeto.WalletPOS.WCFModels.SessionModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel.class)) {
            return false;
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class)) {
            return false;
        } else {
            throw io.realm.internal.RealmProxyMediator.i(clazz);
        }
    }

    /**
     * Creates a new proxy object for clazz. First the object context obtained from BaseRealm.x is
     * given baseRealm, row, columnInfo, acceptDefaultValue and excludeFields through g. Then a,
     * the same method d and n call, is called on clazz, and the matching proxy is built with its
     * no-argument constructor. The finally block calls a on the context on every exit path.
     */
    @Override
    public <E extends RealmModel> E s(Class<E> clazz, Object baseRealm, io.realm.internal.Row row,
                                                              io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue,
                                                              List<String> excludeFields) {
        // The context is fetched before the try, so an exception from get itself would leave the
        // method before the finally is registered. Every later step is inside the try and is
        // followed by the context's a call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. A caller passing any
            // other type gets ClassCastException inside the try, so the finally block still runs.
            objectContext.g((BaseRealm) baseRealm, row,
                    columnInfo,
                    acceptDefaultValue, excludeFields);
            // a is called on clazz only after the context has been filled, so even an unknown
            // class reaches the finally step with the context already given these values.
            io.realm.internal.RealmProxyMediator.a(clazz);

            // Each branch returns a new proxy instance, never a shared one, cast to E with
            // clazz.cast. The cast succeeds because each proxy class extends the model class it is
            // paired with. Worked case: s(UserModel.class, …) builds the user proxy on the seventh
            // test.
            if (clazz.equals(com.jaldeto.WalletPOS.WCFModels.SessionModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_WCFModels_SessionModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YemenMobilePackageModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YPackageRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAmountRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_YAdenAmountRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_WalletAccountModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserAccontInfoRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SpecializationModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SocialStatusModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ServiceCurrencyModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonPackageModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenPackageRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SabafonAdenAmountRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceNetworkRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_QualificationModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_PackageModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_Offer4GModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_OccupationModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NotificationModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NewsModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAmountsModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenAmountRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LinkModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_GovernorateModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxy());
            } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class)) {
                return clazz.cast(new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AdenNetPackageModelRealmProxy());
            } else {
                // Thrown for a class outside the 52. Because the throw is inside the try, the
                // finally below still calls a on the context before the exception leaves the
                // method.
                throw io.realm.internal.RealmProxyMediator.i(clazz);
            }
        } finally {
            // Runs after the return value is computed, or after any throw. The context's a call is
            // therefore made once per call to s, whichever branch is taken.
            objectContext.a();
        }
    }

    /**
     * Returns the constant true regardless of state; no model or input affects the answer.
     */
    @Override
    public boolean t() {
        return true;
    }

    /**
     * Every path ends in a throw. Each of the 52 branches throws what l returns for the model's
     * fully qualified class name, and any other class throws what i returns. No call completes
     * normally, and realm, realmObject, cache and flags are never read. clazz comes from
     * newObject's superclass without a proxy check, so a plain model instance would reach the
     * final else.
     */
    @Override
    public <E extends RealmModel> void u(Realm realm, E realmObject, E newObject, java.util.Map<RealmModel, RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        // Worked case: for a managed UserModel passed as newObject, getSuperclass yields
        // UserModel.class. The seventh branch matches and throws with that class's fully qualified
        // name.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) newObject.getClass().getSuperclass();

        if (clazz.equals(com.jaldeto.WalletPOS.WCFModels.SessionModel.class)) {
            // Each branch writes the model's fully qualified name as a string literal instead of
            // calling clazz.getName(). Moving or renaming a model class therefore means editing
            // that literal by hand, or the thrown value will carry the old name.
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.WCFModels.SessionModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UserAccontInfo");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SocialStatusModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.PackageModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NewsModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BranchForGroupModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.BankAccountModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel");
        } else if (clazz.equals(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel.class)) {
            throw io.realm.internal.RealmProxyMediator.l("com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel");
        } else {
            // Reached when newObject's superclass is none of the 52, for example when newObject is
            // a plain model instance whose superclass is its parent type. Here i is used instead
            // of l, the same as the unknown-class case in the other chains.
            throw io.realm.internal.RealmProxyMediator.i(clazz);
        }
    }
}
