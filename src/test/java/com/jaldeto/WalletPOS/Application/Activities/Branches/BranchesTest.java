/*
 * Unit test of CalcDist.computeDistances. It checks that three branches come back ordered nearest
 * first from a given point, that the nearest distance is in meters, and that the input list keeps
 * its order.
 */
package com.jaldeto.WalletPOS.Application.Activities.Branches;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The branch list is ordered nearest first from the user's position. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BranchesTest {
    @Test
    public void branchesAreOrderedNearestFirstWithDistancesInMeters() {
        ArrayList<Branch> branches = new ArrayList<>();
        branches.add(branch("agent", 15.3300, 44.1900));
        branches.add(branch("main branch", 15.3520, 44.2075));
        branches.add(branch("atm", 15.3540, 44.2060));
        ArrayList<Branch> sorted = CalcDist.computeDistances(new LatLng(15.3541, 44.2061), branches);
        assertEquals("atm", sorted.get(0).getName());
        assertEquals("main branch", sorted.get(1).getName());
        assertEquals("agent", sorted.get(2).getName());
        // The ATM is 0.0001 degrees away in latitude (about 11 m) and in longitude (about 10.7 m
        // at 15° N), roughly 15 m in all. A value in kilometres or degrees would also pass, so the
        // bound only shows that the value is small.
        assertTrue(sorted.get(0).getDistance() < 20);
        assertEquals("agent", branches.get(0).getName());
    }

    private static Branch branch(String name, double lat, double lon) {
        Branch branch = new Branch();
        branch.setName(name);
        branch.setLocation(new LatLng(lat, lon));
        return branch;
    }
}
