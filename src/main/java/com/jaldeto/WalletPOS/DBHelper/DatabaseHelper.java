/*
 * Keeps the app's local Realm data: openRealm builds an encrypted, migrating configuration whose
 * key getOrCreateRealmKey creates once and keeps in shared preferences, and if that first open
 * fails it deletes a database file and opens again. Most writers follow one pattern: do nothing on
 * a closed Realm, open a transaction unless one is already running, wipe the model's rows (all of
 * them, or those of one type or code), copy the new list in and commit. Most readers return
 * detached copies from copyFromRealm in a fresh ArrayList, or null on a closed Realm; a few return
 * live managed objects instead. Notification and bank-account helpers add id numbering, per-agent
 * filtering and default-first ordering on top of this.
 */
package com.jaldeto.WalletPOS.DBHelper;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel;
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
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel;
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
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb;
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
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.local.AgentLocalHelper;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static methods, and each one takes the Realm to work on, so the caller opens it (for
 * example with openRealm) and is the one who closes it, since no method here closes it.
 */
public class DatabaseHelper {

    /**
     * Realm.init runs on every call before any configuration is built. The first attempt uses the
     * stored encryption key and MyMigration and allows writes on the UI thread.
     */
    public static Realm openRealm() {
        Realm.init(App.getAppContext());
        try {
            RealmConfiguration config = new RealmConfiguration.Builder()
                    .schemaVersion(12L) // Must be bumped when the schema changes
                    .migration(new MyMigration())
                    .encryptionKey(getOrCreateRealmKey())
                    .allowWritesOnUiThread(true)
                    .build();
            // Each successful call returns a Realm instance that the caller must close when
            // finished with it.
            return Realm.getInstance(config);
        } catch (Exception e) {
            // A default configuration is built only to learn its file path. That file is deleted,
            // and the log line records whether the delete succeeded.
            RealmConfiguration realmConfiguration = new RealmConfiguration.Builder().build();
            boolean deleted = new File(realmConfiguration.getPath()).delete();
            Log.e("Realm", "Old database file deleted: " + deleted);

            // Second attempt: same key and schema version, plus queries on the UI thread, and
            // deleteRealmIfMigrationNeeded drops the stored data instead of failing when a
            // migration would be needed. If this open also throws, the exception reaches the
            // caller.
            RealmConfiguration config = new RealmConfiguration.Builder()
                    .schemaVersion(12L) // Must be bumped when the schema changes
                    .migration(new MyMigration())
                    .allowWritesOnUiThread(true)
                    .allowQueriesOnUiThread(true)
                    .encryptionKey(getOrCreateRealmKey())
                    .deleteRealmIfMigrationNeeded()
                    .build();

            return Realm.getInstance(config);
        }
    }

    /**
     * Returns the 64-byte Realm encryption key. The first call creates it and stores it in
     * preferences under "r_key"; later calls decode the same value, so the encrypted file stays
     * readable across launches.
     */
    private static byte[] getOrCreateRealmKey() {
        String storedKey = SharedPreferenceHelper.getString2(App.sContext, "r_key", "");
        byte[] key;

        // matches("") is true only for an empty string, which is the default when no key has been
        // stored yet.
        if (storedKey.matches("")) {
            // Generate new key for first time use
            key = new byte[64];
            // 64 bytes is the key length Realm requires for encryption. SecureRandom fills every
            // byte.
            new SecureRandom().nextBytes(key);
            // Base64 turns the raw bytes into a preference string. If this stored value later
            // changes or disappears, the next openRealm can no longer read the existing file and
            // goes to its fallback path.
            SharedPreferenceHelper.putString(App.sContext, "r_key", Base64.encodeToString(key, Base64.DEFAULT));
        } else {
            // Use existing key
            key = Base64.decode(SharedPreferenceHelper.getString2(App.sContext, "r_key", ""), Base64.DEFAULT);
        }

        return key;
    }

    /**
     * Replaces only the regions of one regionType and leaves other types alone. It does nothing
     * when the Realm is closed. executeTransaction opens its own transaction, so this must not be
     * called while a transaction is already open.
     */
    public static void saveRegions(Realm realm, final ArrayList<RegionModel> regions, final String regionType) {

        if (!realm.isClosed()) {

            // If the lambda throws, executeTransaction rolls back the delete and the insert
            // together, so the old regions of this type stay as they were.
            realm.executeTransaction(transactionRealm -> {

                        updateRegionTypes(realm, regionType, regions, transactionRealm);

                    }
            );
        }
    }

    /**
     * Deletes the stored rows whose mRegionType equals regionType, stamps every incoming region
     * with that type, then inserts them. It must run inside the transaction that saveRegions
     * opens.
     */
    private static void updateRegionTypes(Realm realm, String regionType, final ArrayList<RegionModel> regions, Realm transactionRealm) {
        RealmResults<RegionModel> realmResults = realm.where(RegionModel.class)
                .equalTo("mRegionType", regionType)
                .findAll();
        // The delete runs first in the same transaction, so readers never see old and new regions
        // of this type side by side.
        realmResults.deleteAllFromRealm();

        // The stamp sets the same mRegionType value that getRegionsByType filters on. Without it
        // the new rows would not be found by type.
        for (final RegionModel region : regions) {
            region.setType(regionType);
        }

        // insert writes the objects without handing back managed copies, so the regions list stays
        // unmanaged after the call.
        transactionRealm.insert(regions);

    }

    /**
     * Returns detached copies of the regions whose mRegionType matches, or an empty list if none
     * match. It returns null only when the Realm is closed.
     */
    public static ArrayList<RegionModel> getRegionsByType(Realm realm, final String regionType) {

        ArrayList<RegionModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        // copyFromRealm makes unmanaged copies, so the returned objects stay usable after the
        // Realm is closed and changing them does not touch the database.
        final List<RegionModel> results = realm.copyFromRealm(realm.where(RegionModel.class)
                .equalTo("mRegionType", regionType)
                .findAll()
        );

        models.addAll(results);

        return models;

    }

    /**
     * Replaces every stored wallet account with the given list. An empty list leaves the table
     * empty, and the list must not be null.
     */
    public static void saveWalletAccounts(Realm realm, ArrayList<WalletAccountModel> walletAccounts) {
        if (!realm.isClosed()) {
            // If the caller already has a transaction open, this method joins it, and its commit
            // below also ends the caller's transaction. The same begin-unless-open and commit
            // pattern repeats in most writers below.
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(WalletAccountModel.class);
            for (int i = 0; i < walletAccounts.size(); i++) {
                // copyToRealmOrUpdate needs WalletAccountModel to have a primary key. If two
                // entries share a key, the later one overwrites the earlier one instead of adding
                // a row.
                realm.copyToRealmOrUpdate(walletAccounts.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Sets the balance of the wallet account whose currency text equals data's currency, and
     * rebuilds the table with every other account unchanged. For example, with accounts YER and
     * USD and data of USD with balance 500, USD ends up at 500 and YER keeps its balance.
     */
    public static void updateWalletAccountBalance(Realm realm, DataModel data) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            // The accounts are copied out before the delete. Once the rows are deleted, managed
            // objects would no longer be usable, but the detached copies are.
            List<WalletAccountModel> walletAccounts = realm.copyFromRealm(realm.where(WalletAccountModel.class).findAll());
            // Deleting and re-adding every row keeps the table the same size: each copied account
            // is written back once, on whichever branch it takes.
            realm.delete(WalletAccountModel.class);
            // If no account matches the currency, every account is written back unchanged and no
            // balance moves.
            for (int i = 0; i < walletAccounts.size(); i++) {
                // only the account with the data's currency takes the new value
                if (walletAccounts.get(i).getCurrencyText().equals(data.getCurrency())) {
                    walletAccounts.get(i).setBalance(data.getBalance());
                    realm.copyToRealmOrUpdate(walletAccounts.get(i));
                } else {
                    realm.copyToRealmOrUpdate(walletAccounts.get(i));
                }
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all daily accounts with the given list, in list order.
     */
    public static void saveDailyAccounts(Realm realm, ArrayList<DailyAccountModel> dailyAccounts) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(DailyAccountModel.class);
            for (int i = 0; i < dailyAccounts.size(); i++) {
                // Plain copyToRealm, unlike the OrUpdate variant above, adds every entry as a new
                // row.
                realm.copyToRealm(dailyAccounts.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all stored cards with the given list. A closed Realm makes it do nothing.
     */
    public static void saveCards(Realm realm, ArrayList<CardModel> cards) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(CardModel.class);
            for (int i = 0; i < cards.size(); i++) {
                realm.copyToRealm(cards.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all stored bank accounts. The bank-account readers further down filter these rows
     * by currency and order them by the default flag.
     */
    public static void saveBankAccounts(Realm realm, ArrayList<BankAccountModel> bankAccounts) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(BankAccountModel.class);
            for (int i = 0; i < bankAccounts.size(); i++) {
                realm.copyToRealm(bankAccounts.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces every service-currency entry. Each entry's key is overwritten with its position in
     * the list before it is stored.
     */
    public static void saveServiceCurrencies(Realm realm, ArrayList<ServiceCurrencyModel> serviceCurrencies) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(ServiceCurrencyModel.class);

            for (int i = 0; i < serviceCurrencies.size(); i++) {
                // Keys run 0 to size-1, so three entries get keys 0, 1 and 2. Because the table
                // was just cleared, those keys cannot clash with old rows.
                serviceCurrencies.get(i).setKey(i);
                realm.copyToRealmOrUpdate(serviceCurrencies.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all services with the given list. saveSettings, in contrast, adds to these rows
     * without clearing them.
     */
    public static void saveServices(Realm realm, ArrayList<ServiceModel> services) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(ServiceModel.class);
            for (int i = 0; i < services.size(); i++) {
                realm.copyToRealmOrUpdate(services.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Stores settings (service codes with their status) next to the stored services: each code
     * replaces the row with the same code, and rows of other codes stay. getServiceOrderByCode
     * reads them back.
     */
    public static void saveSettings(Realm realm, ArrayList<ServiceModel> settings) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            // No delete comes before this loop, so any service whose code is not in settings stays
            // exactly as stored.
            for (int i = 0; i < settings.size(); i++) {
                realm.copyToRealmOrUpdate(settings.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Keeps exactly one DataModel row by clearing the table before copying data in. getData reads
     * it back.
     */
    public static void saveData(Realm realm, DataModel data) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(DataModel.class);
            realm.copyToRealm(data);
            realm.commitTransaction();
        }
    }

    /**
     * Returns the live, managed DataModel row, or null if none is stored or the Realm is closed.
     * The object is only valid while this Realm stays open.
     */
    public static DataModel getData(Realm realm) {
        if (realm.isClosed()) {
            return null;
        }
        return realm.where(DataModel.class).findFirst();
    }

    // Deletes the notification, then its neighbour in the language's direction if the collapse id still matches
    public static void removeNotificationPair(Realm realm, NotificationModel notification, int language) {

        // The collapse id is read before the first step, while notification is still usable.
        Long collapseId = notification.getServiceNo();

        // Two separate transactions are used. The first deletion is committed before the partner
        // is looked up, so it stays deleted even if the second part fails. This calls
        // beginTransaction directly, so it must not run inside an open transaction.
        realm.beginTransaction();
        realm.where(NotificationModel.class)
                .equalTo("mId", notification.getId()).findFirst().deleteFromRealm();
        realm.commitTransaction();

        // The partner lookup uses ids that differ by exactly one from the deleted notification's
        // id.
        realm.beginTransaction();
        // English selects the previous id, and any other language the next one. For id 10,
        // English looks at 9 and Arabic looks at 11.
        NotificationModel partner = realm.where(NotificationModel.class)
                .equalTo("mId", language == CommonMethods.LANGUAGE_ENGLISH ? notification.getId() - 1 : notification.getId() + 1).findFirst();
        // Objects.equals treats two null collapse ids as equal. A neighbour with no service number
        // is therefore deleted when the removed notification had none either. If no neighbour
        // exists, only the commit runs.
        if (partner != null && Objects.equals(collapseId, partner.getServiceNo())) {
            partner.deleteFromRealm();
        }
        realm.commitTransaction();

    }

    /**
     * Replaces all YAdenAmount rows with the given list. getYAdenAmounts reads them back.
     */
    public static void saveYAdenAmounts(Realm realm, ArrayList<YAdenAmount> amounts) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(YAdenAmount.class);
            for (int i = 0; i < amounts.size(); i++) {
                realm.copyToRealm(amounts.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all YPackage rows with the given list. getYPackages reads them back.
     */
    public static void saveYPackages(Realm realm, ArrayList<YPackage> packages) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(YPackage.class);
            for (int i = 0; i < packages.size(); i++) {
                realm.copyToRealm(packages.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all YAmount rows. Both getYAmounts and getYAmountsAll read them back.
     */
    public static void saveYAmounts(Realm realm, ArrayList<YAmount> amounts) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(YAmount.class);
            for (int i = 0; i < amounts.size(); i++) {
                realm.copyToRealm(amounts.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all SabafonAdenAmount rows with the given list.
     */
    public static void saveSabafonAdenAmounts(Realm realm, ArrayList<SabafonAdenAmount> models) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(SabafonAdenAmount.class);
            for (int i = 0; i < models.size(); i++) {
                realm.copyToRealm(models.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all MTNAdenAmount rows with the given list. getMtnAdenAmounts reads them back.
     */
    public static void saveMtnAdenAmounts(Realm realm, ArrayList<MTNAdenAmount> models) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(MTNAdenAmount.class);
            for (int i = 0; i < models.size(); i++) {
                realm.copyToRealm(models.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all MTNAmountsModel rows with the given list.
     */
    public static void saveMtnAmounts(Realm realm, ArrayList<MTNAmountsModel> models) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(MTNAmountsModel.class);
            for (int i = 0; i < models.size(); i++) {
                realm.copyToRealm(models.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all SabafonPackageModel rows with the given list.
     */
    public static void saveSabafonPackages(Realm realm, ArrayList<SabafonPackageModel> models) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(SabafonPackageModel.class);
            for (int i = 0; i < models.size(); i++) {
                realm.copyToRealm(models.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all SabafonAdenPackage rows with the given list.
     */
    public static void saveSabafonAdenPackages(Realm realm, ArrayList<SabafonAdenPackage> models) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(SabafonAdenPackage.class);
            for (int i = 0; i < models.size(); i++) {
                realm.copyToRealm(models.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all MTNAdenPackage rows with the given list.
     */
    public static void saveMtnAdenPackages(Realm realm, ArrayList<MTNAdenPackage> models) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(MTNAdenPackage.class);
            for (int i = 0; i < models.size(); i++) {
                realm.copyToRealm(models.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all RemittanceGovernorate rows with the given list.
     */
    public static void saveRemittanceGovernorates(Realm realm, ArrayList<RemittanceGovernorate> remittanceGovernorates) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(RemittanceGovernorate.class);
            for (int i = 0; i < remittanceGovernorates.size(); i++) {
                realm.copyToRealm(remittanceGovernorates.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all RemittanceNetwork rows. Unlike the plain writers, a failure is caught here: the
     * open transaction is cancelled and the exception text is shown in a short toast.
     */
    public static void saveRemittanceNetworks(Realm realm, ArrayList<RemittanceNetwork> remittanceNetworks) {
        try {
            if (!realm.isClosed()) {
                if (!realm.isInTransaction()) {
                    realm.beginTransaction();
                }
                realm.delete(RemittanceNetwork.class);
                for (int i = 0; i < remittanceNetworks.size(); i++) {
                    realm.copyToRealm(remittanceNetworks.get(i));
                }
                realm.commitTransaction();
            }
        } catch (Exception e) {
            // Cancelling undoes the delete as well, so a failed save leaves the previous networks
            // in place.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            Toast.makeText(App.sContext, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces all RemittanceRegion rows with the given list.
     */
    public static void saveRemittanceRegions(Realm realm, ArrayList<RemittanceRegion> remittanceRegions) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(RemittanceRegion.class);
            for (int i = 0; i < remittanceRegions.size(); i++) {
                realm.copyToRealm(remittanceRegions.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all RemittancePurpose rows with the given list.
     */
    public static void saveRemittancePurposes(Realm realm, ArrayList<RemittancePurpose> remittancePurposes) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(RemittancePurpose.class);
            for (int i = 0; i < remittancePurposes.size(); i++) {
                realm.copyToRealm(remittancePurposes.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all AdenNetPackageModel rows. On any exception it cancels the transaction, keeping
     * the old packages, and only logs the message.
     */
    public static void saveAdenNetPackages(Realm realm, ArrayList<AdenNetPackageModel> packages) {
        try {
            if (!realm.isClosed()) {
                if (!realm.isInTransaction()) {
                    realm.beginTransaction();
                }
                realm.delete(AdenNetPackageModel.class);
                for (int i = 0; i < packages.size(); i++) {
                    realm.copyToRealm(packages.get(i));
                }
                realm.commitTransaction();
            }
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            Log.e("saveAdenNetPackages", "error : " + e.getLocalizedMessage());
        }
    }

    /**
     * Replaces all Offer4GModel rows. On failure it cancels the transaction so the old offers
     * remain.
     */
    public static void saveOffer4GModels(Realm realm, ArrayList<Offer4GModel> packages) {
        try {
            if (!realm.isClosed()) {
                if (!realm.isInTransaction()) {
                    realm.beginTransaction();
                }
                realm.delete(Offer4GModel.class);
                for (int i = 0; i < packages.size(); i++) {
                    realm.copyToRealm(packages.get(i));
                }
                realm.commitTransaction();
            }
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            // This error uses the same log tag as saveAdenNetPackages, so a filter on that tag
            // shows both methods' failures.
            Log.e("saveAdenNetPackages", "error : " + e.getLocalizedMessage());
        }
    }

    /**
     * Replaces all NationalityModel rows with the given list.
     */
    public static void saveNationalities(Realm realm, ArrayList<NationalityModel> nationalities) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(NationalityModel.class);
            for (int i = 0; i < nationalities.size(); i++) {
                realm.copyToRealm(nationalities.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all GovernorateModel rows with the given list.
     */
    public static void saveGovernorates(Realm realm, ArrayList<GovernorateModel> governorates) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(GovernorateModel.class);
            for (int i = 0; i < governorates.size(); i++) {
                realm.copyToRealm(governorates.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all CityModel rows. getCities and getCityList read them back.
     */
    public static void saveCities(Realm realm, ArrayList<CityModel> cities) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(CityModel.class);
            for (int i = 0; i < cities.size(); i++) {
                realm.copyToRealm(cities.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all LocationModel rows with the given list.
     */
    public static void saveLocations(Realm realm, ArrayList<LocationModel> locations) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(LocationModel.class);
            for (int i = 0; i < locations.size(); i++) {
                realm.copyToRealm(locations.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Empties the service-currency table. getServiceCurrencies and getBankAccountsByServiceCode
     * then return empty lists.
     */
    public static void clearServiceCurrencies(Realm realm) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(ServiceCurrencyModel.class);
            realm.commitTransaction();
        }
    }

    /**
     * Empties the wallet-account table, inside the caller's transaction if one is open.
     */
    public static void clearWalletAccounts(Realm realm) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(WalletAccountModel.class);
            realm.commitTransaction();
        }
    }

    /**
     * Stores notifications for the agent currently loaded by AgentLocalHelper. When keepIds is
     * true the ids already on the objects are kept, which is how markNotificationsAsRead updates
     * rows instead of adding new ones.
     */
    public static void saveNotifications(Realm realm, ArrayList<NotificationModel> notifications, boolean keepIds) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }

            // An empty list still commits, and it leaves the stored notifications untouched.
            for (int i = 0; i < notifications.size(); i++) {

                if (!keepIds) {
                    // The max is queried again for every item. Rows copied earlier in this same
                    // transaction are already counted, so with a current max of 7, three new
                    // notifications get ids 8, 9 and 10. An empty table gives a null max, so the
                    // first id is 1.
                    Number currentIdNum = realm.where(NotificationModel.class).max("mId");
                    notifications.get(i).setId(currentIdNum == null ? 1 : (currentIdNum.intValue() + 1));
                }
                // Every saved notification is tagged with the mobile number of the agent loaded
                // right now. The per-user readers below filter on that same value.
                notifications.get(i)
                        .setUserNo(AgentLocalHelper.loadAgent().getMobileNoText());
                // The OrUpdate form lets a notification with an existing id replace that row,
                // which is what keepIds depends on.
                realm.copyToRealmOrUpdate(notifications.get(i));

            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all CompanyDataModel rows with the given list.
     */
    public static void saveCompanyData(Realm realm, ArrayList<CompanyDataModel> companyDataModels) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(CompanyDataModel.class);
            for (int i = 0; i < companyDataModels.size(); i++) {
                realm.copyToRealm(companyDataModels.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Keeps one CompanyModel row by clearing the table before copying companyModel in. getCompany
     * reads it back.
     */
    public static void saveCompany(Realm realm, CompanyModel companyModel) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(CompanyModel.class);
            realm.copyToRealm(companyModel);
            realm.commitTransaction();
        }
    }

    /**
     * Replaces only the entertainment packages stored under serviceCode. Packages of other codes
     * stay. The activity is used only to show errors.
     */
    public static void saveEntertainmentPackages(final Activity activity, Realm realm, ArrayList<EntertainmentPackagesModel> entertainmentPackagesModels, final String serviceCode) {
        try {
            if (!realm.isClosed()) {
                if (!realm.isInTransaction()) {
                    realm.beginTransaction();
                }
                // Only rows whose serviceCode field matches are deleted, so saving one code never
                // removes another code's packages.
                RealmResults<EntertainmentPackagesModel> realmResults = realm.where(EntertainmentPackagesModel.class)
                        .equalTo("serviceCode", serviceCode)
                        .findAll();
                realmResults.deleteAllFromRealm();
                for (int i = 0; i < entertainmentPackagesModels.size(); i++) {
                    EntertainmentPackagesModel entertainmentPackagesModel = entertainmentPackagesModels.get(i);
                    // Each package's description text is overwritten with serviceCode before it is
                    // stored.
                    entertainmentPackagesModel.setDescriptionText(serviceCode);
                    realm.copyToRealm(entertainmentPackagesModel);
                }
                realm.commitTransaction();
            }
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            CommonMethods.showMessageDialog(activity, "saveEntertainmentList ", e.getLocalizedMessage());
            Toast.makeText(activity, "save", Toast.LENGTH_SHORT).show();
            Log.e("dbError", "dberror = " + e.getLocalizedMessage());
        }
    }

    /**
     * Returns detached copies of the packages whose serviceCode matches, or an empty list if none
     * match. Returns null on a closed Realm.
     */
    public static ArrayList<EntertainmentPackagesModel> getEntertainmentPackages(Realm realm, String serviceCode) {

        ArrayList<EntertainmentPackagesModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<EntertainmentPackagesModel> results = realm.copyFromRealm(realm.where(EntertainmentPackagesModel.class)
                .equalTo("serviceCode", serviceCode)
                .findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Replaces all ElectricityCompanyModel rows. Both electricity readers read them back.
     */
    public static void saveElectricityCompanies(Realm realm, ArrayList<ElectricityCompanyModel> electricityCompanyModels) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(ElectricityCompanyModel.class);
            for (int i = 0; i < electricityCompanyModels.size(); i++) {
                realm.copyToRealm(electricityCompanyModels.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all BranchForGroupModel rows with the given list.
     */
    public static void saveBranchesForGroup(Realm realm, ArrayList<BranchForGroupModel> branchesForGroupModels) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(BranchForGroupModel.class);
            for (int i = 0; i < branchesForGroupModels.size(); i++) {
                realm.copyToRealm(branchesForGroupModels.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all QualificationModel rows with the given list.
     */
    public static void saveQualifications(Realm realm, ArrayList<QualificationModel> qualificationModels) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(QualificationModel.class);
            for (int i = 0; i < qualificationModels.size(); i++) {
                realm.copyToRealm(qualificationModels.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all SpecializationModel rows with the given list.
     */
    public static void saveSpecializations(Realm realm, ArrayList<SpecializationModel> specializationModels) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(SpecializationModel.class);
            for (int i = 0; i < specializationModels.size(); i++) {
                realm.copyToRealm(specializationModels.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces every university inside one executeTransaction, so a failure rolls the delete back
     * too. Like saveRegions, it must not be called while a transaction is open.
     */
    public static void saveUniversities(Realm realm, final ArrayList<UniversityModel> universityModels) {

        if (!realm.isClosed()) {

            realm.executeTransaction(transactionRealm -> {

                        saveUniversitiesInTransaction(realm, universityModels, transactionRealm);

                    }
            );
        }
    }

    /**
     * Runs inside saveUniversities' transaction. It clears the whole UniversityModel table, with
     * no filter, before inserting.
     */
    private static void saveUniversitiesInTransaction(Realm realm, ArrayList<UniversityModel> universityModels, Realm transactionRealm) {
        RealmResults<UniversityModel> realmResults = realm.where(UniversityModel.class)
                .findAll();
        realmResults.deleteAllFromRealm();

        // insert leaves the passed models unmanaged. An empty list leaves the table empty.
        transactionRealm.insert(universityModels);

    }

    /**
     * Returns detached copies of every university, or null on a closed Realm.
     */
    public static ArrayList<UniversityModel> getUniversities(Realm realm) {

        ArrayList<UniversityModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<UniversityModel> results = realm.copyFromRealm(realm.where(UniversityModel.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Replaces all OccupationModel rows with the given list.
     */
    public static void saveOccupations(Realm realm, ArrayList<OccupationModel> occupationModels) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(OccupationModel.class);
            for (int i = 0; i < occupationModels.size(); i++) {
                realm.copyToRealm(occupationModels.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces all SocialStatusModel rows with the given list.
     */
    public static void saveSocialStatuses(Realm realm, ArrayList<SocialStatusModel> socialStatusModels) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(SocialStatusModel.class);
            for (int i = 0; i < socialStatusModels.size(); i++) {
                realm.copyToRealm(socialStatusModels.get(i));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Replaces only the packages of packageType. For type 2, only rows with mPackageType 2 are
     * deleted and the new list is stored as type 2, while other types stay.
     */
    public static void saveYemenMobilePackages(Realm realm, ArrayList<YemenMobilePackageModel> packages, int packageType) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }

            // Delete the old packages of this package type
            RealmResults<YemenMobilePackageModel> results = realm.where(YemenMobilePackageModel.class)
                    .equalTo("mPackageType", packageType)
                    .findAll();
            results.deleteAllFromRealm();

            for (int i = 0; i < packages.size(); i++) {
                YemenMobilePackageModel packageModel = packages.get(i);
                // The stamp makes the new rows match the mPackageType filter used by the delete
                // above and by getYemenMobilePackages.
                packageModel.setPackageTypeValue(packageType);
                realm.copyToRealm(packageModel);
            }
            realm.commitTransaction();
        }
    }

    /**
     * Returns detached copies of every wallet account, or null on a closed Realm.
     */
    public static ArrayList<WalletAccountModel> getWalletAccounts(Realm realm) {

        ArrayList<WalletAccountModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<WalletAccountModel> results = realm.copyFromRealm(realm.where(WalletAccountModel.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns the live, managed account whose currency field matches, or null if there is none.
     * With several matches only the first is returned. The object is valid only while the Realm
     * stays open.
     */
    public static WalletAccountModel getWalletAccountByCurrency(Realm realm, String currencyText) {

        if (realm.isClosed()) {
            return null;
        }

        return realm.where(WalletAccountModel.class)
                .equalTo("currency", currencyText)
                .findFirst();
    }

    /**
     * Returns the currencies whose code equals serviceCode. The service code and the result are
     * logged at error level on every call.
     */
    public static ArrayList<ServiceCurrencyModel> getServiceCurrencies(Realm realm, String serviceCode) {
        // The code is logged before the closed check, so it appears in the log even when null is
        // returned.
        Log.e("service_log", "serviceCode" + serviceCode);
        ArrayList<ServiceCurrencyModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<ServiceCurrencyModel> results = realm.copyFromRealm(realm.where(ServiceCurrencyModel.class)
                .equalTo("code", serviceCode)
                .findAll());

        models.addAll(results);
        Log.e("service_log", "currencies" + models);

        return models;
    }

    /**
     * Returns detached copies of every stored card, or null on a closed Realm.
     */
    public static ArrayList<CardModel> getCards(Realm realm) {

        ArrayList<CardModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<CardModel> results = realm.copyFromRealm(realm.where(CardModel.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Empties the daily-account table. getDailyAccounts then returns an empty list.
     */
    public static void clearDailyAccounts(Realm realm) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(DailyAccountModel.class);
            realm.commitTransaction();
        }
    }

    /**
     * Returns detached copies of every daily account, or null on a closed Realm.
     */
    public static ArrayList<DailyAccountModel> getDailyAccounts(Realm realm) {
        ArrayList<DailyAccountModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<DailyAccountModel> results = realm.copyFromRealm(realm.where(DailyAccountModel.class).findAll());

        models.addAll(results);
        return models;
    }

    /**
     * Returns detached copies of every city with no filter. getCityList is the filtered form.
     */
    public static ArrayList<CityModel> getCities(Realm realm) {

        ArrayList<CityModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<CityModel> results = realm.copyFromRealm(realm.where(CityModel.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns the cities whose provNo equals locationId, as detached copies. An id with no cities
     * gives an empty list.
     */
    public static ArrayList<CityModel> getCityList(Realm realm, int locationId) {

        ArrayList<CityModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<CityModel> results = realm.copyFromRealm(realm.where(CityModel.class).equalTo("provNo", locationId).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every nationality, or null on a closed Realm.
     */
    public static ArrayList<NationalityModel> getNationalities(Realm realm) {

        ArrayList<NationalityModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<NationalityModel> results = realm.copyFromRealm(realm.where(NationalityModel.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every stored service, including rows added by saveSettings.
     */
    public static ArrayList<ServiceModel> getServices(Realm realm) {

        ArrayList<ServiceModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<ServiceModel> results = realm.copyFromRealm(realm.where(ServiceModel.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every governorate, or null on a closed Realm.
     */
    public static ArrayList<GovernorateModel> getGovernorates(Realm realm) {
        ArrayList<GovernorateModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<GovernorateModel> results = realm.copyFromRealm(realm.where(GovernorateModel.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every CompanyDataModel row, or null on a closed Realm.
     */
    public static ArrayList<CompanyDataModel> getCompanyDataList(Realm realm) {

        ArrayList<CompanyDataModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<CompanyDataModel> results = realm.copyFromRealm(realm.where(CompanyDataModel.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns the live CompanyModel row, or null if none is stored. Unlike most readers here, it
     * does not check isClosed first.
     */
    public static CompanyModel getCompany(Realm realm) {

        return realm.where(CompanyModel.class).findFirst();

    }

    /**
     * Returns detached copies of every specialization, or null on a closed Realm.
     */
    public static ArrayList<SpecializationModel> getSpecializations(Realm realm) {

        ArrayList<SpecializationModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<SpecializationModel> results = realm.copyFromRealm(realm.where(SpecializationModel.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns the companies whose mServiceType equals serviceType, as detached copies.
     */
    public static ArrayList<ElectricityCompanyModel> getElectricityCompaniesByServiceType(Realm realm, String serviceType) {

        ArrayList<ElectricityCompanyModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<ElectricityCompanyModel> results = realm.copyFromRealm(realm.where(ElectricityCompanyModel.class)
                .equalTo("mServiceType", serviceType)
                .findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every electricity company, whatever its service type.
     */
    public static ArrayList<ElectricityCompanyModel> getElectricityCompanies(Realm realm) {

        ArrayList<ElectricityCompanyModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<ElectricityCompanyModel> results = realm.copyFromRealm(realm.where(ElectricityCompanyModel.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every bank account with no ordering step. The next two methods
     * add default-first ordering.
     */
    public static ArrayList<BankAccountModel> getBankAccounts(Realm realm) {

        ArrayList<BankAccountModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<BankAccountModel> results = realm.copyFromRealm(realm.where(BankAccountModel.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of the bank accounts whose currency matches. Accounts whose default
     * flag is 1 are placed in front, and any other flag value goes to the back.
     */
    public static ArrayList<BankAccountModel> getBankAccountsByCurrency(Realm realm, String currencyText) {
        ArrayList<BankAccountModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<BankAccountModel> results =
                realm.copyFromRealm(realm.where(BankAccountModel.class)
                        .equalTo("currency", currencyText)
                        .findAll());
        int defaultFlagValue;
        // An empty match skips the loop and returns an empty list, not null.
        if (results != null && !results.isEmpty()) {

            for (BankAccountModel bankAccount : results) {

                defaultFlagValue = bankAccount.getDefaultFlagValue();
                // Each default is inserted at index 0, so several defaults end up in reverse query
                // order. For a query order of A (default), B, C (default), the list becomes C, A,
                // B.
                if (defaultFlagValue == 1) {
                    // default accounts go first
                    models.add(0, bankAccount);

                } else {
                    models.add(bankAccount);
                }

            }
        }

        return models;

    }

    /**
     * Collects bank accounts for every wallet-account currency that has a service-currency entry
     * for serviceCode. Defaults are moved to the front across all currencies together.
     */
    public static ArrayList<BankAccountModel> getBankAccountsByServiceCode(Realm realm, String serviceCode) {

        ArrayList<BankAccountModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        // Wallet accounts are read as live results and never changed here, so no copy is made.
        final RealmResults<WalletAccountModel> results =
                realm.where(WalletAccountModel.class)
                        .findAll();

        final RealmResults<ServiceCurrencyModel> serviceCurrencyResults =
                realm.where(ServiceCurrencyModel.class)
                        .equalTo("code", serviceCode)
                        .findAll();

        int defaultFlagValue;

        for (WalletAccountModel walletAccount : results) {

            String currencyText = walletAccount.getCurrencyText();
            // where() on the existing results narrows the service's currencies to the wallet
            // account's currency.
            ServiceCurrencyModel first = serviceCurrencyResults.where().equalTo("currency", currencyText).findFirst();
            // only currencies enabled for this service take part
            if (first == null) {
                // this service is not available for currency
                continue;
            }

            // now get all bank accounts for this currency
            final List<BankAccountModel> innerResults =
                    realm.copyFromRealm(realm.where(BankAccountModel.class)
                            .equalTo("currency", currencyText)
                            .findAll());
            // If two wallet accounts share a currency, that currency's bank accounts are added
            // once for each of them.
            if (innerResults != null && !innerResults.isEmpty()) {
                for (BankAccountModel bankAccount : innerResults) {
                    defaultFlagValue = bankAccount.getDefaultFlagValue();
                    // The front insert works across all currencies. If YER is visited first with
                    // Y1 (default) and Y2, and USD then gives U1 (default), the result is U1, Y1,
                    // Y2.
                    if (defaultFlagValue == 1) {
                        // default accounts go first
                        models.add(0, bankAccount);
                    } else {
                        models.add(bankAccount);
                    }

                }
            }

        }

        return models;

    }

    /**
     * Returns detached copies of every location, or null on a closed Realm.
     */
    public static ArrayList<LocationModel> getLocations(Realm realm) {

        ArrayList<LocationModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<LocationModel> results = realm.copyFromRealm(realm.where(LocationModel.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns the status code of the service whose mCode matches serviceCode. It returns 0 when
     * the Realm is closed or no such service is stored, so callers cannot tell those cases apart
     * from a stored 0.
     */
    public static int getServiceOrderByCode(Realm realm, String serviceCode) {

        if (realm.isClosed()) {
            return 0;
        }

        ServiceModel serviceModel = realm.where(ServiceModel.class)
                .equalTo("mCode", serviceCode)
                .findFirst();

        if (serviceModel == null) {
            return 0;
        } else {

            return serviceModel.getStatusCode();
        }

    }

    /**
     * Always returns a ServiceModel unless the Realm is closed. A stored match comes back live and
     * managed.
     */
    public static ServiceModel getServiceByCode(Realm realm, String serviceCode) {

        if (realm.isClosed()) {
            return null;
        }

        ServiceModel serviceModel = realm.where(ServiceModel.class)
                .equalTo("mCode", serviceCode)
                .findFirst();

        if (serviceModel == null) {
            // With no match, a new unmanaged ServiceModel carrying the code and two zeros is
            // returned. It is not saved.
            return new ServiceModel(serviceCode, 0, 0);
        } else {

            return serviceModel;
        }

    }

    /**
     * Deletes every notification for all agents. It calls beginTransaction directly, so it must
     * not run inside an open transaction or on a closed Realm.
     */
    public static void clearNotifications(Realm realm) {
        realm.beginTransaction();
        realm.delete(NotificationModel.class);
        realm.commitTransaction();
    }

    /**
     * Returns detached copies of the notifications tagged with the current agent's mobile number,
     * in every language.
     */
    public static ArrayList<NotificationModel> getNotificationsForUser(Realm realm) {

        ArrayList<NotificationModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<NotificationModel> results = realm.copyFromRealm(realm.where(NotificationModel.class)
                .equalTo("mUserNo", AgentLocalHelper.loadAgent().getMobileNoText())
                .findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Same as getNotificationsForUser, further limited to notifications whose mLangNo equals
     * langNo.
     */
    public static ArrayList<NotificationModel> getNotificationsByLanguage(Realm realm, int langNo) {

        ArrayList<NotificationModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<NotificationModel> results = realm.copyFromRealm(realm.where(NotificationModel.class)
                .equalTo("mUserNo", AgentLocalHelper.loadAgent().getMobileNoText())
                .equalTo("mLangNo", langNo)
                .findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Counts the current agent's notifications in language langNo that are still flagged new.
     * Returns 0 on a closed Realm.
     */
    public static int countUnreadNotifications(Realm realm, int langNo) {

        if (realm.isClosed()) {
            return 0;
        }

        // The results are counted in place and never copied, since only the size is needed.
        final List<NotificationModel> results = realm.where(NotificationModel.class)
                .equalTo("mNewNotification", true)
                .equalTo("mUserNo", AgentLocalHelper.loadAgent().getMobileNoText())
                .equalTo("mLangNo", langNo)
                .findAll();

        return results.size();

    }

    /**
     * Clears the new flag on every notification of the current agent by editing detached copies
     * and writing them back.
     */
    public static void markNotificationsAsRead(Realm realm) {

        ArrayList<NotificationModel> notificationModels = getNotificationsForUser(realm);
        // Only the detached copies change here. Nothing reaches the database until
        // saveNotifications writes them back.
        for (int i = 0; i < notificationModels.size(); i++) {
            notificationModels.get(i).setNewNotification(false);
        }
        // keepIds is true here so the stored ids are kept and the existing rows are targeted
        // instead of new ids being issued.
        saveNotifications(realm, notificationModels, true);

    }

    /**
     * Empties the bank-account table. Both bank-account readers then return empty lists.
     */
    public static void clearBankAccounts(Realm realm) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(BankAccountModel.class);
            realm.commitTransaction();
        }
    }

    /**
     * Returns detached copies of every AdenNetPackageModel row, or null on a closed Realm.
     */
    public static ArrayList<AdenNetPackageModel> getAdenNetPackages(Realm realm) {

        ArrayList<AdenNetPackageModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<AdenNetPackageModel> results = realm.copyFromRealm(realm.where(AdenNetPackageModel.class)

                .findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every Offer4GModel row, or null on a closed Realm.
     */
    public static ArrayList<Offer4GModel> getOffer4GModels(Realm realm) {

        ArrayList<Offer4GModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<Offer4GModel> results = realm.copyFromRealm(realm.where(Offer4GModel.class)

                .findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every MTNAdenAmount row, or null on a closed Realm.
     */
    public static ArrayList<MTNAdenAmount> getMtnAdenAmounts(Realm realm) {

        ArrayList<MTNAdenAmount> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<MTNAdenAmount> results = realm.copyFromRealm(realm.where(MTNAdenAmount.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every MTNAdenPackage row, or null on a closed Realm.
     */
    public static ArrayList<MTNAdenPackage> getMtnAdenPackages(Realm realm) {

        ArrayList<MTNAdenPackage> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<MTNAdenPackage> results = realm.copyFromRealm(realm.where(MTNAdenPackage.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every MTNAmountsModel row, or null on a closed Realm.
     */
    public static ArrayList<MTNAmountsModel> getMtnAmounts(Realm realm) {

        ArrayList<MTNAmountsModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<MTNAmountsModel> results = realm.copyFromRealm(realm.where(MTNAmountsModel.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every SabafonPackageModel row, or null on a closed Realm.
     */
    public static ArrayList<SabafonPackageModel> getSabafonPackages(Realm realm) {

        ArrayList<SabafonPackageModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<SabafonPackageModel> results = realm.copyFromRealm(realm.where(SabafonPackageModel.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every SabafonAdenAmount row, or null on a closed Realm.
     */
    public static ArrayList<SabafonAdenAmount> getSabafonAdenAmounts(Realm realm) {

        ArrayList<SabafonAdenAmount> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<SabafonAdenAmount> results = realm.copyFromRealm(realm.where(SabafonAdenAmount.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every SabafonAdenPackage row, or null on a closed Realm.
     */
    public static ArrayList<SabafonAdenPackage> getSabafonAdenPackages(Realm realm) {

        ArrayList<SabafonAdenPackage> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<SabafonAdenPackage> results = realm.copyFromRealm(realm.where(SabafonAdenPackage.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns the packages stamped with packageTypeValue by saveYemenMobilePackages, as detached
     * copies.
     */
    public static ArrayList<YemenMobilePackageModel> getYemenMobilePackages(Realm realm, int packageTypeValue) {

        ArrayList<YemenMobilePackageModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<YemenMobilePackageModel> results = realm.copyFromRealm(realm.where(YemenMobilePackageModel.class)
                .equalTo("mPackageType", packageTypeValue)
                .findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Adds one sent-remittance row without deleting earlier ones, so these rows build up across
     * calls.
     */
    public static void saveSentRemittance(Realm realm, SentRemHazmiDb sentRemHazmiDb) {
        if (!realm.isClosed()) {
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.copyToRealm(sentRemHazmiDb);
            realm.commitTransaction();
        }
    }

    /**
     * Returns detached copies of every RemittanceGovernorate row, or null on a closed Realm.
     */
    public static ArrayList<RemittanceGovernorate> getRemittanceGovernorates(Realm realm) {
        ArrayList<RemittanceGovernorate> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<RemittanceGovernorate> results = realm.copyFromRealm(realm.where(RemittanceGovernorate.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every RemittanceNetwork row, or null on a closed Realm.
     */
    public static ArrayList<RemittanceNetwork> getRemittanceNetworks(Realm realm) {
        ArrayList<RemittanceNetwork> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<RemittanceNetwork> results = realm.copyFromRealm(realm.where(RemittanceNetwork.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every RemittancePurpose row, or null on a closed Realm.
     */
    public static ArrayList<RemittancePurpose> getRemittancePurposes(Realm realm) {
        ArrayList<RemittancePurpose> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<RemittancePurpose> results = realm.copyFromRealm(realm.where(RemittancePurpose.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every RemittanceRegion row, or null on a closed Realm.
     */
    public static ArrayList<RemittanceRegion> getRemittanceRegions(Realm realm) {
        ArrayList<RemittanceRegion> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<RemittanceRegion> results = realm.copyFromRealm(realm.where(RemittanceRegion.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every OccupationModel row, or null on a closed Realm.
     */
    public static ArrayList<OccupationModel> getOccupations(Realm realm) {

        ArrayList<OccupationModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<OccupationModel> results = realm.copyFromRealm(realm.where(OccupationModel.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every QualificationModel row, or null on a closed Realm.
     */
    public static ArrayList<QualificationModel> getQualifications(Realm realm) {

        ArrayList<QualificationModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<QualificationModel> results = realm.copyFromRealm(realm.where(QualificationModel.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every SocialStatusModel row, or null on a closed Realm.
     */
    public static ArrayList<SocialStatusModel> getSocialStatuses(Realm realm) {

        ArrayList<SocialStatusModel> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<SocialStatusModel> results = realm.copyFromRealm(realm.where(SocialStatusModel.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every YAmount row with no filter, or null on a closed Realm.
     */
    public static ArrayList<YAmount> getYAmounts(Realm realm) {

        ArrayList<YAmount> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<YAmount> results = realm.copyFromRealm(realm.where(YAmount.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Runs the same unfiltered query as getYAmounts, so both return every YAmount row.
     */
    public static ArrayList<YAmount> getYAmountsAll(Realm realm) {

        ArrayList<YAmount> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<YAmount> results = realm.copyFromRealm(realm.where(YAmount.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every YAdenAmount row, or null on a closed Realm.
     */
    public static ArrayList<YAdenAmount> getYAdenAmounts(Realm realm) {

        ArrayList<YAdenAmount> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<YAdenAmount> results = realm.copyFromRealm(realm.where(YAdenAmount.class).findAll());

        models.addAll(results);
        return models;

    }

    /**
     * Returns detached copies of every YPackage row, or null on a closed Realm.
     */
    public static ArrayList<YPackage> getYPackages(Realm realm) {

        ArrayList<YPackage> models = new ArrayList<>();
        if (realm.isClosed()) {
            return null;
        }

        final List<YPackage> results = realm.copyFromRealm(realm.where(YPackage.class).findAll());

        models.addAll(results);
        return models;

    }
}
