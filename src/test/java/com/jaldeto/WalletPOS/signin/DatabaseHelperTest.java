/*
 * Exercises DatabaseHelper against a Realm opened through openRealm. It checks regions stored and
 * replaced per type, wallet accounts whose balance is updated by currency, and services and
 * settings merged by code. It also covers notifications with unread counts, read marking and pair
 * removal, and how writers and readers behave once the Realm is closed. Setup installs a keystore
 * provider and makes the application exist before opening the Realm; teardown closes the Realm
 * only if a test has not already done so.
 */
package com.jaldeto.WalletPOS.signin;

import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.Utilities.local.AgentLocalHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;

import io.realm.Realm;
import stubs.keystore.AndroidKeyStoreProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The local database: DatabaseHelper over the Realm stand-in, opened as the app opens it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DatabaseHelperTest {
    /**
     * There is one Realm per test. The closed-realm test replaces it with a fresh one, which
     * teardown then closes.
     */
    private Realm realm;

    @Before
    public void open() {
        // The provider is installed before openRealm, and getApplication forces the lazily loaded
        // application to be created first.
        AndroidKeyStoreProvider.install();
        RuntimeEnvironment.getApplication();
        realm = DatabaseHelper.openRealm();
    }

    @After
    public void close() {
        // The closed-realm test closes its first Realm itself; checking first keeps teardown from
        // closing one twice.
        if (!realm.isClosed()) {
            realm.close();
        }
    }

    @Test
    public void regionsByTypeAndWalletAccountsWithBalanceUpdate() {
        DatabaseHelper.saveRegions(realm, list(region("1"), region("2")), "PRV");
        DatabaseHelper.saveRegions(realm, list(region("3")), "CITY");
        assertEquals(2, DatabaseHelper.getRegionsByType(realm, "PRV").size());
        assertEquals("CITY", DatabaseHelper.getRegionsByType(realm, "CITY").get(0).getRegionType());
        // Saving under PRV again drops regions 1 and 2 for just 4, while the single CITY row
        // stays.
        DatabaseHelper.saveRegions(realm, list(region("4")), "PRV"); // replaces that type only
        assertEquals("4", DatabaseHelper.getRegionsByType(realm, "PRV").get(0).getMainId());
        assertEquals(1, DatabaseHelper.getRegionsByType(realm, "CITY").size());

        DatabaseHelper.saveWalletAccounts(realm, list(account("A-YER", "YER", "100"), account("A-USD", "USD", "5")));
        assertEquals(2, DatabaseHelper.getWalletAccounts(realm).size());
        // The account is found by the DataModel's currency and only its balance changes. YER stays
        // at 100 and no row is added, so the count stays 2.
        DataModel data = new DataModel();
        data.setCurrency("USD");
        data.setBalance("7.5");
        DatabaseHelper.updateWalletAccountBalance(realm, data);
        assertEquals("7.5", DatabaseHelper.getWalletAccountByCurrency(realm, "USD").getBalance());
        assertEquals("100", DatabaseHelper.getWalletAccountByCurrency(realm, "YER").getBalance());
        assertEquals(2, DatabaseHelper.getWalletAccounts(realm).size());
    }

    @Test
    public void servicesWithStatusAndNotificationsWithUnreadCount() {
        // As asserted, the value given second to ServiceModel is what getServiceOrderByCode
        // reports for that code: 1 for L700, 0 for L710.
        DatabaseHelper.saveServices(realm, list(new ServiceModel("L700", 1, 0), new ServiceModel("L710", 0, 0)));
        assertEquals(1, DatabaseHelper.getServiceOrderByCode(realm, "L700"));
        assertEquals(0, DatabaseHelper.getServiceOrderByCode(realm, "L710"));
        // saveSettings updates L710 by code without touching L700, so two services remain.
        DatabaseHelper.saveSettings(realm, list(new ServiceModel("L710", 1, 0))); // by code, others stay
        assertEquals(1, DatabaseHelper.getServiceOrderByCode(realm, "L710"));
        assertEquals(2, DatabaseHelper.getServices(realm).size());
        // While the Realm is open, an unknown code still yields a model with status 0 rather than
        // null.
        assertEquals(0, DatabaseHelper.getServiceByCode(realm, "L999").getStatus());

        AgentModel agent = new AgentModel();
        agent.setMobileNoText("771000001");
        AgentLocalHelper.saveAgent(agent);
        // Clearing first makes the counts below depend only on what this test saves; two of the
        // three notifications are language 1, giving an unread count of 2.
        DatabaseHelper.clearNotifications(realm);
        DatabaseHelper.saveNotifications(realm, list(notification(1), notification(1), notification(2)), false);
        assertEquals(2, DatabaseHelper.countUnreadNotifications(realm, 1));
        assertEquals(3, DatabaseHelper.getNotificationsForUser(realm).size());
        // Marking as read zeroes the unread count but deletes nothing, so three notifications
        // remain.
        DatabaseHelper.markNotificationsAsRead(realm);
        assertEquals(0, DatabaseHelper.countUnreadNotifications(realm, 1));
        assertEquals(3, DatabaseHelper.getNotificationsForUser(realm).size());
        // removing a notification takes the next one with it only when both belong to one post
        NotificationModel post = notification(1), other = notification(2);
        post.setServiceNo(5L);
        other.setServiceNo(6L);
        // This makes five stored. The two new ones carry different service numbers, so removing
        // the one with id 4 takes nothing else with it, which leaves four.
        DatabaseHelper.saveNotifications(realm, list(post, other), false);
        for (NotificationModel shown : DatabaseHelper.getNotificationsByLanguage(realm, 1))
            if (shown.getId() == 4) DatabaseHelper.removeNotificationPair(realm, shown, 1);
        assertEquals(4, DatabaseHelper.getNotificationsForUser(realm).size());
    }

    @Test
    public void closedRealmWritersDoNothingAndReadersGiveNull() {
        DatabaseHelper.saveWalletAccounts(realm, list(account("A-YER", "YER", "100")));
        // Once the Realm is closed, every writer below must return without throwing, and every
        // reader must return null.
        realm.close();
        DatabaseHelper.saveWalletAccounts(realm, list(account("B-USD", "USD", "1")));
        DatabaseHelper.saveRegions(realm, list(region("9")), "PRV");
        DatabaseHelper.saveServices(realm, list(new ServiceModel("L700", 1, 0)));
        assertNull(DatabaseHelper.getWalletAccounts(realm));
        assertNull(DatabaseHelper.getWalletAccountByCurrency(realm, "YER"));
        assertNull(DatabaseHelper.getRegionsByType(realm, "PRV"));
        assertNull(DatabaseHelper.getServices(realm));
        assertNull(DatabaseHelper.getServiceByCode(realm, "L700"));
        assertNull(DatabaseHelper.getNotificationsForUser(realm));

        // A fresh Realm shows only the account saved before the close and no PRV regions, because
        // the writes made on the closed Realm never reached storage.
        realm = DatabaseHelper.openRealm();
        assertEquals(1, DatabaseHelper.getWalletAccounts(realm).size());
        assertEquals("YER", DatabaseHelper.getWalletAccounts(realm).get(0).getCurrency());
        assertTrue(DatabaseHelper.getRegionsByType(realm, "PRV").isEmpty());
    }

    @SafeVarargs
    private static <T> ArrayList<T> list(T... items) {
        // The items are copied into a mutable ArrayList, the type the DatabaseHelper save methods
        // take.
        return new ArrayList<>(Arrays.asList(items));
    }

    private static RegionModel region(String id) {
        RegionModel region = new RegionModel();
        region.setMainId(id);
        region.setAName("منطقة " + id);
        return region;
    }

    private static WalletAccountModel account(String no, String currency, String balance) {
        WalletAccountModel account = new WalletAccountModel();
        account.setAccountNo(no);
        account.setCurrency(currency);
        account.setBalance(balance);
        return account;
    }

    private static NotificationModel notification(int language) {
        NotificationModel notification = new NotificationModel();
        notification.setMessage("message");
        notification.setLanguageNo(language);
        return notification;
    }
}
