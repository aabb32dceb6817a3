package com.jaldeto.WalletPOS.Application.Activities.Branches;

import android.Manifest;
import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Adapter;

import com.google.android.gms.maps.model.LatLng;
import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.PlayServicesShadows;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 45: the branches map from the login screen, against the local server, from where the user stands. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BranchesMapTest {
    @Test
    public void mapListsTheServersLocationsNearestFirstFiltersByTypeAndOpensTheSheet() {
        Activity login = AppRun.startFromSplash();
        // the user, at Tahrir square, lets the app use the location
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(15.3541);
        here.setLongitude(44.2061);
        here.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);

        login.findViewById(R.id.ll_branches).performClick();
        BranchesLocationActivity screen = (BranchesLocationActivity) AppRun.follow(login);
        CustomSpinner list = screen.findViewById(R.id.spn_branches);
        AppRun.idleUntil(() -> list.getItemsCount() > 0);
        assertEquals(Arrays.asList("صراف آلي التحرير", "الفرع الرئيسي", "وكيل الصرف"), names(list));
        PlayServicesShadows.MapShadow map = Shadow.extract(screen.map);
        assertEquals(3, map.markers.size());
        assertEquals(new LatLng(15.3540, 44.2060), map.camera.target);

        screen.findViewById(R.id.tv_agent).performClick();
        assertEquals(Arrays.asList("وكيل الصرف"), names(list));
        assertEquals(1, map.markers.size());
        map.tap(map.markers.get(0));
        AppRun.idle(0);
        assertTrue(AppRun.dialogText(), AppRun.dialogText().startsWith("وكيل الصرف"));
    }

    private static List<String> names(CustomSpinner list) {
        Adapter adapter = list.getSpinner().getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(adapter.getItem(i).toString());
        }
        return names;
    }
}
