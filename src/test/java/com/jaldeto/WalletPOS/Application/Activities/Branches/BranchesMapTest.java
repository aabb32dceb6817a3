/*
 * Robolectric tests of the branch map, opened from the login screen after a simulated GPS fix. The
 * first test checks the server's locations in the list, the map markers and the camera against the
 * user's position. It then filters to agents and follows one marker into its sheet, whose items
 * start a call intent and a directions intent. The second test stops AppRun.server and checks that
 * the list falls back to the locally kept locations. openMap does the shared setup, and find and
 * names read the dialog and spinner views that the assertions inspect.
 */
package com.jaldeto.WalletPOS.Application.Activities.Branches;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;

import com.google.android.gms.maps.model.LatLng;
import com.jaldeto.WalletPOS.AppRun;
import stubs.device.PlayServicesShadows;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The branches map from the login screen, against the local server, from where the user stands. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BranchesMapTest {
    @Test
    public void mapListsTheServersLocationsNearestFirstFiltersByTypeAndOpensTheSheet() {
        // startFromSplash returns the screen the app reaches from the splash, which is the login
        // screen here, the one holding the branches tile.
        Activity login = AppRun.startFromSplash();
        // the user is at Tahrir square
        BranchesLocationActivity screen = openMap(login, 15.3541, 44.2061);
        CustomSpinner list = screen.findViewById(R.id.spn_branches);
        // The order is by distance from the simulated fix, not by the server's order. The ATM lies
        // 0.0001 degrees off in each axis, about 15 m away, so it comes first.
        assertEquals(Arrays.asList("صراف آلي التحرير", "الفرع الرئيسي", "وكيل الصرف"), names(list));
        // Shadow.extract returns the map's shadow, which records the added markers and the last
        // camera position so they can be asserted.
        PlayServicesShadows.MapShadow map = Shadow.extract(screen.map);
        assertEquals(3, map.markers.size());
        // The camera is centred on the nearest location's coordinates, not on the user's own fix
        // of 15.3541, 44.2061.
        assertEquals(new LatLng(15.3540, 44.2060), map.camera.target);

        // The agent filter narrows the spinner and the markers together, leaving one entry and one
        // marker.
        screen.findViewById(R.id.tv_agent).performClick();
        assertEquals(Arrays.asList("وكيل الصرف"), names(list));
        assertEquals(1, map.markers.size());
        map.tap(map.markers.get(0));
        // idle(0) runs the main looper's pending tasks so the sheet opened by the marker tap is
        // shown before its text is read. The dialog text is passed as the failure message.
        AppRun.idle(0);
        assertTrue(AppRun.dialogText(), AppRun.dialogText().startsWith("وكيل الصرف"));
        // the sheet's call item dials the agent's number from the server
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AbsListView items = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Item 1 of the sheet's list is the call action. The clicked view is passed as null
        // because only the position and id are needed here.
        items.performItemClick(null, 1, items.getAdapter().getItemId(1));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is the one the server returned for this agent.
        assertEquals("tel:771000004", call.getDataString());
        // so does a tap on the marker's info window
        Dialog sheet = ShadowDialog.getLatestDialog();
        map.tapInfoWindow(map.markers.get(0));
        AppRun.idle(0);
        assertNotSame(sheet, ShadowDialog.getLatestDialog());
        assertTrue(AppRun.dialogText(), AppRun.dialogText().startsWith("وكيل الصرف"));
        // its directions open the map at the agent's full coordinates, with no location error
        items = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The earlier call intent is cleared so that the next started activity read here is the
        // directions intent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        items.performItemClick(null, 0, items.getAdapter().getItemId(0));
        Intent directions = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The prefix checks the destination with six decimal places, so coordinates rounded for
        // display would fail.
        assertTrue(directions.getDataString(), directions.getDataString().startsWith("http://maps.google.com/maps?daddr=15.330418,44.190276"));
        // A second started activity would mean the directions item opened more than one map.
        assertNull("one map is opened", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withoutTheServerTheMapShowsTheLocalLocationsNearestFirst() {
        Activity login = AppRun.startFromSplash();
        // With the server stopped, the map can only list the locations stored in the app.
        AppRun.server.stop();
        try {
            // the user stands at one of the locally kept branches
            BranchesLocationActivity screen = openMap(login, 15.359039, 44.207153);
            List<String> names = names(screen.findViewById(R.id.spn_branches));
            // All 39 stored locations are listed. The first one is the location at the user's own
            // coordinates, at distance zero.
            assertEquals(39, names.size());
            assertEquals("موقع تجريبي 32", names.get(0));
        } finally {
            // The shared field is cleared even when an assertion fails, so the stopped server is
            // not left in it.
            AppRun.server = null;
        }
    }

    /** Grants the location, puts the user at the given place and opens the map from the login screen until it lists locations. */
    private static BranchesLocationActivity openMap(Activity login, double latitude, double longitude) {
        // The permission and the fix are set before the tile is tapped, so the screen finds a
        // location as soon as it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The fix gets a current timestamp as well as its coordinates.
        here.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
        login.findViewById(R.id.ll_branches).performClick();
        // follow(login) returns the activity that the login screen started, here the map screen.
        BranchesLocationActivity screen = (BranchesLocationActivity) AppRun.follow(login);
        CustomSpinner list = screen.findViewById(R.id.spn_branches);
        // The locations arrive asynchronously. The looper is run until the spinner holds at least
        // one item, so callers can read the list at once.
        AppRun.idleUntil(() -> list.getItemsCount() > 0);
        return screen;
    }

    /**
     * Depth-first search returning the first AbsListView in the view tree, or null if there is
     * none. The loop condition stops at leaf views that are not ViewGroups.
     */
    private static AbsListView find(View view) {
        if (view instanceof AbsListView) {
            return (AbsListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AbsListView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Reads the spinner's adapter entries in display order through toString, the same text the
     * user sees.
     */
    private static List<String> names(CustomSpinner list) {
        Adapter adapter = list.getSpinner().getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(adapter.getItem(i).toString());
        }
        return names;
    }
}
