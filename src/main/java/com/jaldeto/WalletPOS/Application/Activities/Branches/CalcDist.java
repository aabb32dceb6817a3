/*
 * Computes the straight-line distance from one position to every branch with Location.distanceTo,
 * stores it rounded on each branch, and returns a new list sorted nearest first. The returned list
 * holds the same Branch objects, so the input branches are changed too.
 */
package com.jaldeto.WalletPOS.Application.Activities.Branches;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CalcDist {

    public static ArrayList<Branch> computeDistances(LatLng salesManLatLng, ArrayList<Branch> listOfBranches) {
        ArrayList<Branch> arrayList = new ArrayList<>();
        Location salesManLocation = new Location("salesManLoc");
        salesManLocation.setLatitude(salesManLatLng.latitude);
        salesManLocation.setLongitude(salesManLatLng.longitude);

        // A branch with a null location throws NullPointerException here, as does a null
        // salesManLatLng above.
        for (Branch branch : listOfBranches) {
            Location customerLocation = new Location("customerLoc");
            customerLocation.setLatitude(branch.getLocation().latitude);
            customerLocation.setLongitude(branch.getLocation().longitude);
            double distance = salesManLocation.distanceTo(customerLocation);
            DecimalFormat decimalFormat = new DecimalFormat("####0.00");
            // round to two decimal places
            double formatedDistance = Math.round(distance * 100.0) / 100.0;
            branch.setDistance(formatedDistance);
            arrayList.add(branch);
        }
        sortByDistance(arrayList);
        return arrayList;
    }

    private static void sortByDistance(List<Branch> array) {
        // Sorts by ascending distance; Collections.sort is stable, so branches at equal distance
        // keep their input order.
        Collections.sort(array, new Comparator<Branch>() {
            @Override
            public int compare(Branch sorter1, Branch sorter2) {
                if (sorter1.getDistance() > sorter2.getDistance()) {
                    return 1;
                } else if (sorter1.getDistance() < sorter2.getDistance()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
    }
}
