/*
 * Shows service locations of several types as markers on a Google map, with filter tabs and a
 * spinner for jumping to one location. On resume it starts location updates and calls
 * fetchBranches, which posts a request and, on success, turns the returned LocationModel rows into
 * Branch objects through loadBranches; on an error it loads rows from the local database instead,
 * seeding them first when there are none. Two lists are shared by every path: allBranches holds
 * the last loaded set and visibleBranches the subset on screen. Marker tags, spinner rows and
 * spinner positions all refer to visibleBranches. The map arrives asynchronously in onMapReady, so
 * drawing is skipped until it exists and is then repeated.
 */
package com.jaldeto.WalletPOS.Application.Activities.Branches;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LocationModel;
import com.jaldeto.WalletPOS.EventBusModel.PermissionsGrantedEvent;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class BranchesLocationActivity extends MyBaseActivity
        implements OnMapReadyCallback, OnCustomSpinnerSelectedItemChanged,
        LocationListener, GoogleMap.OnMarkerClickListener {

    /**
     * Static, so the value is shared by every instance and outlives this activity; loadBranches
     * sets it to 9 in near mode and 10 otherwise, and showBranchMarkers reads it for its camera
     * move.
     */
    private static float zoomLevel = 10.0f;
    CustomSpinner branchSpinner;
    TextView tvAll, tvBranch, tvAgent, tvAtm, tvPos;
    HorizontalScrollView typeScroll;
    BranchesBottomSheet bottomSheet;
    /**
     * allBranches is the full loaded set that the filter tabs select from; visibleBranches is what
     * the markers and spinner show. After a load both point to the same list object until a type
     * tab assigns a new list.
     */
    ArrayList<Branch> allBranches, visibleBranches;
    LatLng userLatLng;
    Location userLocation;
    /**
     * Maps each LocationType code to the toolbar title shown when that tab is active; it is filled
     * in onCreate, so highlightFilterTab must not run before then.
     */
    Map<String, String> typeLabels;
    GoogleSignInClient googleSignInClient;
    /**
     * Null until onMapReady runs; methods that draw check for this.
     */
    GoogleMap map;
    ProgressBar progressBar;
    /**
     * Set from the "near" intent extra in onCreate; when true, loadBranches keeps only the first
     * five entries and uses a wider zoom.
     */
    boolean showNearOnly = false;

    /**
     * Clears the map and the spinner, then adds one marker per entry and moves the camera. The
     * spinner is refilled from the visibleBranches field rather than the argument; every caller in
     * this class passes that field, so spinner position i matches visibleBranches.get(i). With a
     * null or empty list the map and spinner are simply left empty.
     */
    private void showBranchMarkers(ArrayList<Branch> branches) {
        // Nothing is drawn before the map is ready; onMapReady calls this again once it is.
        if (map == null) return;

        map.clear();
        branchSpinner.setSpinnerItems(new ArrayList<>());

        if (branches != null && branches.size() > 0) {
            try {
                // The camera target is the first entry's position, not the last one's. A null
                // location here throws and is caught below, so no markers are drawn at all.
                LatLng last = new LatLng(branches.get(0).getLocation().latitude, branches.get(0).getLocation().longitude);

                for (int i = 0; i < branches.size(); i++) {
                    try {
                        // The inner try means one bad entry, such as a null location or type,
                        // drops only its own marker and the loop goes on.
                        LatLng loc = new LatLng(branches.get(i).getLocation().latitude, branches.get(i).getLocation().longitude);

                        MarkerOptions options = new MarkerOptions();
                        options.position(loc);

                        String type = branches.get(i).getTypeNo();

                        // String.matches treats the code as a regular expression that must match
                        // the whole type string. A type that matches none of the four codes keeps
                        // the map's default marker icon.
                        if (type.matches(LocationType.BRANCH.getCode())) {
                            options.icon(createMarkerIcon(R.drawable.ic_branch_pointer));
                        } else if (type.matches(LocationType.ATM.getCode())) {
                            options.icon(createMarkerIcon(R.drawable.ic_atm_pointer));
                        } else if (type.matches(LocationType.AGENT.getCode())) {
                            options.icon(createMarkerIcon(R.drawable.ic_agent_pointer));
                        } else if (type.matches(LocationType.POS.getCode())) {
                            options.icon(createMarkerIcon(R.drawable.ic_pos_pointer));
                        }

                        options.title(branches.get(i).getTitle());

                        Marker marker = map.addMarker(options);
                        marker.setFlat(true);
                        // The tag is the branch name; the click handlers use it to look the branch
                        // up again through findBranchByName.
                        marker.setTag(branches.get(i).getName());
                        // Anchoring at the centre puts the middle of the icon, not its bottom
                        // edge, on the coordinate.
                        marker.setAnchor(0.5f, 0.5f);

                    } catch (Exception ex) {
                        // skip invalid marker
                    }
                }

                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(last, zoomLevel);
                map.animateCamera(update);

                branchSpinner.setSpinnerItems(visibleBranches);

            } catch (Exception ex) {
                // skip map move
            }
        }

    }

    /**
     * Turns raw LocationModel rows into Branch objects in visibleBranches, then sets allBranches
     * and draws the markers. Names, addresses and titles follow the app language. In English each
     * English field falls back to its Arabic field when the English one is null. In any other
     * language they are left unset.
     */
    private void loadBranches(ArrayList<LocationModel> list) {
        Double[] latitude = new Double[list.size()];
        Double[] longitude = new Double[list.size()];
        String[] title = new String[list.size()];

        for (int i = 0; i < list.size(); i++) {
            // Coordinates are parsed outside the try block below, so a value that
            // Double.parseDouble cannot read throws out of this method.
            latitude[i] = Double.parseDouble(list.get(i).getLat());
            longitude[i] = Double.parseDouble(list.get(i).getLon());
            title[i] = list.get(i).getTypeName();
        }

        // The list is emptied before the try, so an empty input leaves visibleBranches empty while
        // allBranches and the markers on the map keep their old state.
        if (visibleBranches != null && visibleBranches.size() > 0)
            visibleBranches.clear();

        try {
            // With an empty input, index 0 throws here; the catch below then skips the whole load.
            LatLng last = new LatLng(latitude[0], longitude[0]);
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(last, 10.0f);

            if (map != null)
                map.animateCamera(update);
            // itemCounter counts only entries built without error. It picks the coordinate pair
            // and gives the 1-based code, for example the third entry built gets code "3".
            int itemCounter = 0;
            for (LocationModel item : list) {
                try {
                    Branch branch = new Branch();
                    branch.setActive(true);

                    if (CommonMethods.getLanguage(appContext) == CommonMethods.LANGUAGE_ARABIC) {
                        branch.setName(item.getName());
                        branch.setAddress(item.getAddress());
                        branch.setTitle(item.getTypeName());
                    } else if (CommonMethods.getLanguage(appContext) == CommonMethods.LANGUAGE_ENGLISH) {
                        branch.setName(item.getEName() != null ? item.getEName() : item.getName());
                        branch.setAddress(item.getEAddress() != null ? item.getEAddress() : item.getAddress());
                        branch.setTitle(item.getTypeEName() != null ? item.getTypeEName() : item.getTypeName());
                    }

                    branch.setTypeNo(item.getTypeNo());
                    // The counter is advanced only after add succeeds, so a failing entry gets no
                    // number.
                    int nextCounter = itemCounter + 1;
                    branch.setCode(nextCounter + "");
                    branch.setUrl("http://www.wallet-vendor.example/");
                    branch.setEmail(item.getEmail());
                    branch.setMobile(item.getTel());
                    branch.setTypeName(item.getTypeName());
                    branch.setLocation(new LatLng(latitude[itemCounter], longitude[itemCounter]));

                    visibleBranches.add(branch);
                    itemCounter = nextCounter;
                } catch (Exception ex) {
                    // skip invalid branch entry
                }
            }

            // Distances are only computed once a location fix exists; before that the list keeps
            // the order of the input.
            if (userLatLng != null)
                visibleBranches = CalcDist.computeDistances(userLatLng, visibleBranches);

            if (showNearOnly) {
                // near mode keeps only the five closest locations
                visibleBranches.subList(Math.min(5, visibleBranches.size()), visibleBranches.size()).clear();
                zoomLevel = 9;
            } else {
                zoomLevel = 10.0f;
            }

            // allBranches becomes the same list object as visibleBranches, so the All tab later
            // shows exactly this loaded set.
            allBranches = visibleBranches;

            showBranchMarkers(visibleBranches);
        } catch (Exception ex) {
            // skip failed map load
        }
    }

    /**
     * Draws the drawable into an ARGB_8888 bitmap at its intrinsic size, because a map marker icon
     * is built from a bitmap rather than a drawable. setBounds must come before draw, or nothing
     * is painted.
     */
    private BitmapDescriptor createMarkerIcon(int resourceId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(appContext, resourceId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());

        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Sets the toolbar title for the type, resets all five tabs to gray text on white, then turns
     * the chosen tab white on its type colour. The type code is compared with equals here, whereas
     * the list filters use matches.
     */
    private void highlightFilterTab(TextView active, String type) {
        setupToolbarWithBack(typeLabels.get(type), true,
                getResources().getColor(R.color.colorLighterGray),
                getResources().getColor(R.color.colorGray));

        // Reset all tabs
        tvAll.setTextColor(getResources().getColor(R.color.colorGray));
        // The All tab gets no tint call, unlike the others.
        tvAll.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        tvBranch.setTextColor(getResources().getColor(R.color.colorGray));
        tintCompoundDrawables(tvBranch, getResources().getColor(R.color.colorGray));
        tvBranch.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        tvAgent.setTextColor(getResources().getColor(R.color.colorGray));
        tintCompoundDrawables(tvAgent, getResources().getColor(R.color.colorGray));
        tvAgent.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        tvAtm.setTextColor(getResources().getColor(R.color.colorGray));
        tintCompoundDrawables(tvAtm, getResources().getColor(R.color.colorGray));
        tvAtm.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        tvPos.setTextColor(getResources().getColor(R.color.colorGray));
        tintCompoundDrawables(tvPos, getResources().getColor(R.color.colorGray));
        tvPos.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        // Set active tab color
        active.setTextColor(getResources().getColor(R.color.colorWhite));
        // Tinting the compound drawables keeps the tab's icon the same colour as its text.
        tintCompoundDrawables(active, getResources().getColor(R.color.colorWhite));

        if (type.equals(LocationType.BRANCH.getCode()))
            active.setBackgroundColor(getResources().getColor(R.color.colorBranch));
        else if (type.equals(LocationType.AGENT.getCode()))
            active.setBackgroundColor(getResources().getColor(R.color.colorAgent));
        else if (type.equals(LocationType.ALL.getCode()))
            active.setBackgroundColor(getResources().getColor(R.color.colorAll));
        else if (type.equals(LocationType.ATM.getCode()))
            active.setBackgroundColor(getResources().getColor(R.color.colorAtm));
        else if (type.equals(LocationType.POS.getCode()))
            active.setBackgroundColor(getResources().getColor(R.color.colorPOS));
    }

    /**
     * When Play Services is not usable it shows a message and finishes the activity. onCreate
     * still goes on to register with EventBus and build typeLabels after a false result.
     */
    private boolean checkPlayServices() {
        if (getPlayServicesStatus() != ConnectionResult.SUCCESS) {
            Toast.makeText(appContext, getString(R.string.msg_device_not_supported), Toast.LENGTH_LONG).show();
            finish();
            return false;
        }
        return true;
    }

    /**
     * Builds a sign-in client that asks for the user's email and stores it in googleSignInClient;
     * nothing else in this class reads that field.
     */
    private void configureSignIn() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * Returns the first entry in visibleBranches whose name equals the given name, ignoring case,
     * or null when none does. It searches the current subset, not allBranches, so it relies on the
     * markers having been drawn from that same list.
     */
    private Branch findBranchByName(String name) {
        for (Branch branch : visibleBranches) {
            if (branch.getName().equalsIgnoreCase(name))
                return branch;
        }
        return null;
    }

    /**
     * Does nothing while the form is dirty or when no device ID is available; in both cases the
     * progress bar is never shown. Otherwise it posts the branch request with the device ID and
     * language number and handles the reply on the main thread.
     */
    private void fetchBranches() {
        if (isFormDirty) return;

        // Both flags belong to the base class and are reset before each request.
        responseValid = false;
        progressEnabled = false;

        String ivHex = getEncryptedDeviceId();
        if (TextUtils.isEmpty(ivHex)) return;

        // Show inline spinner

        progressBar.setVisibility(View.VISIBLE);

        // The two empty strings go to CommonMethods.createRequest; the device ID and language are
        // set on the result afterwards.
        postRequest = CommonMethods.createRequest("", "");
        postRequest.setCustImei(ivHex);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));

        // The API client is built with the token stored under "token_id", or an empty string when
        // none is stored.
        ServerRequestManager.getApi(false,
                        SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .BranchLocation(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String message, int code) {
                        super.notifyError(message, code);
                        progressBar.setVisibility(View.GONE);

                        // Both branches do the same thing: any error, 401 included, falls back to
                        // the locally stored locations.
                        if (code == 401) {
                            loadBranchesFromDb();
                        } else {
                            loadBranchesFromDb();
                        }
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        progressBar.setVisibility(View.GONE);

                        if (response.getResponseObject() != null
                                && response.getResponseObject().getLocations() != null) {
                            // loadBranches already draws the markers; the highlight step then
                            // switches the toolbar and tabs to All, and the next call draws them
                            // again.
                            loadBranches(response.getResponseObject().getLocations());
                            highlightFilterTab(tvAll, LocationType.ALL.getCode());
                            showBranchMarkers(visibleBranches);
                        } else {
                            // Reached when the response has no payload or no location list; the
                            // current markers are left as they are.
                            CommonMethods.showMessageDialog(BranchesLocationActivity.this,
                                    BranchesLocationActivity.this.getString(R.string.err_branches),
                                    BranchesLocationActivity.this.getString(R.string.msg_no_branches));
                        }
                    }
                });
    }

    /**
     * When the local store is empty it is seeded first and then read again, so the seeded rows are
     * what gets loaded.
     */
    private void loadBranchesFromDb() {
        if (DatabaseHelper.getLocations(realm).size() == 0)
            seedLocations();

        loadBranches(DatabaseHelper.getLocations(realm));
    }

    private int getPlayServicesStatus() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        return googleApiAvailability.isGooglePlayServicesAvailable(appContext);
    }

    // ---------------------------------------------------------------------------
    // Hardcoded seed data (ATMs and Branches compiled in)
    // ---------------------------------------------------------------------------
    private void seedLocations() {
        // Builds fixed ATM and branch rows and saves them through DatabaseHelper;
        // loadBranchesFromDb calls this only when no locations are stored.
        ArrayList<LocationModel> atms = new ArrayList<>();

        // Every ATM row passes "2" and "1" as its third and fourth arguments, while the branch
        // rows below pass "1" and "01".
        atms.add(new LocationModel("عنوان تجريبي 1", "Sample Address 1", "2", "1",
                "44.227425", "Test@test", "15.286997", "صراف", "atm",
                "موقع تجريبي 1", "Sample Site 1"));

        atms.add(new LocationModel("عنوان تجريبي 2", "Sample Address 2",
                "2", "1", "44.1817417", "Test@test", "15.335239", "صراف", "atm",
                "موقع تجريبي 2", "Sample Site 2"));

        atms.add(new LocationModel("عنوان تجريبي 3", "Sample Address 3",
                "2", "1", "44.176378", "Test@test", "15.397588", "صراف", "atm",
                "موقع تجريبي 3", "Sample Site 3"));

        atms.add(new LocationModel("عنوان تجريبي 4", "Sample Address 4",
                "2", "1", "44.198592", "Test@test", "15.337669", "صراف", "atm",
                "موقع تجريبي 4", "Sample Site 4"));

        atms.add(new LocationModel("عنوان تجريبي 5", "Sample Address 5",
                "2", "1", "44.1774649999999", "Test@test", "15.3770732", "صراف", "atm",
                "موقع تجريبي 5", "Sample Site 5"));

        atms.add(new LocationModel("عنوان تجريبي 6",
                "Sample Address 6", "2", "1", "44.1952890157699", "Test@test",
                "15.3445338803589", "صراف", "atm", "موقع تجريبي 6", "Sample Site 6"));

        atms.add(new LocationModel("عنوان تجريبي 7", "Sample Address 7",
                "2", "1", "44.205347", "Test@test", "15.372406", "صراف", "atm",
                "موقع تجريبي 7", "Sample Site 7"));

        atms.add(new LocationModel("عنوان تجريبي 8",
                "Sample Address 8", "2", "1", "44.18925", "Test@test",
                "15.360106", "صراف", "atm", "موقع تجريبي 8", "Sample Site 8"));

        atms.add(new LocationModel("عنوان تجريبي 9", "Sample Address 9",
                "2", "1", "44.197264", "Test@test", "15.334542", "صراف", "atm",
                "موقع تجريبي 9", "Sample Site 9"));

        atms.add(new LocationModel("عنوان تجريبي 10", "Sample Address 10",
                "2", "1", "44.199728", "Test@test", "15.304772", "صراف", "atm",
                "موقع تجريبي 10", "Sample Site 10"));

        atms.add(new LocationModel("عنوان تجريبي 11", "Sample Address 11",
                "2", "1", "44.21668", "Test@test", "15.439887", "صراف", "atm",
                "موقع تجريبي 11", "Sample Site 11"));

        atms.add(new LocationModel("عنوان تجريبي 12", "Sample Address 12",
                "2", "1", "44.174833", "Test@test", "15.35678", "صراف", "atm",
                "موقع تجريبي 12", "Sample Site 12"));

        atms.add(new LocationModel("عنوان تجريبي 13",
                "Sample Address 13", "2", "1", "44.234234",
                "Test@test", "15.285751", "صراف", "atm", "موقع تجريبي 13", "Sample Site 13"));

        atms.add(new LocationModel("عنوان تجريبي 14",
                "Sample Address 14", "2", "1", "44.211834",
                "Test@test", "15.282179", "صراف", "atm", "موقع تجريبي 14", "Sample Site 14"));

        atms.add(new LocationModel("عنوان تجريبي 15",
                "Sample Address 15", "2", "1", "44.206513",
                "Test@test", "15.350799", "صراف", "atm", "موقع تجريبي 15", "Sample Site 15"));

        atms.add(new LocationModel("عنوان تجريبي 16",
                "Sample Address 16", "2", "1", "44.169215", "Test@test",
                "15.339021", "صراف", "atm", "موقع تجريبي 16", "Sample Site 16"));

        atms.add(new LocationModel("عنوان تجريبي 16",
                "Sample Address 16", "2", "1", "44.169215", "Test@test",
                "15.339021", "صراف", "atm", "موقع تجريبي 17", "Sample Site 17"));

        atms.add(new LocationModel("عنوان تجريبي 17",
                "Sample Address 17", "2", "1", "44.198828",
                "Test@test", "15.325897", "صراف", "atm", "موقع تجريبي 18",
                "Sample Site 18"));

        atms.add(new LocationModel("عنوان تجريبي 18",
                "Sample Address 18", "2", "1", "42.957661",
                "Test@test", "14.790468", "صراف", "atm", "موقع تجريبي 19", "Sample Site 19"));

        atms.add(new LocationModel("عنوان تجريبي 19",
                "Sample Address 19", "2", "1", "49.055513",
                "Test@test", "14.498275", "صراف", "atm", "موقع تجريبي 20",
                "Sample Site 20"));

        atms.add(new LocationModel("عنوان تجريبي 20",
                "Sample Address 20",
                "2", "1", "44.972261", "Test@test", "12.869717", "صراف", "atm",
                "موقع تجريبي 21", "Sample Site 21"));
        atms.add(new LocationModel("عنوان تجريبي 20",
                "Sample Address 21",
                "2", "1", "44.972261", "Test@test", "12.869717", "صراف", "atm",
                "موقع تجريبي 22", "Sample Site 22"));

        atms.add(new LocationModel("عنوان تجريبي 21",
                "Sample Address 22",
                "2", "1", "45.006025", "Test@test", "12.794228", "صراف", "atm",
                "موقع تجريبي 23", "Sample Site 23"));

        atms.add(new LocationModel("عنوان تجريبي 22",
                "Sample Address 22",
                "2", "1", "45.042668", "Test@test", "12.783662", "صراف", "atm",
                "موقع تجريبي 24", "Sample Site 24"));

        ArrayList<LocationModel> branches = new ArrayList<>();

        branches.add(new LocationModel("عنوان تجريبي 23",
                "Sample Address 16",
                "1", "01", "44.169215", "Test@test", "15.339021", "فرع", "branch",
                "موقع تجريبي 25", "Sample Site 25"));

        branches.add(new LocationModel("عنوان تجريبي 23",
                "Sample Address 16",
                "1", "01", "44.169215", "Test@test", "15.339021", "فرع", "branch",
                "موقع تجريبي 26", "Sample Site 26"));

        branches.add(new LocationModel("عنوان تجريبي 24",
                "Sample Address 23",
                "1", "01", "44.2292940616607", "Test@test", "15.3204875214556",
                "فرع", "branch", "موقع تجريبي 27", "Sample Site 27"));

        branches.add(new LocationModel("عنوان تجريبي 25",
                "Sample Address 24",
                "1", "01", "44.216862", "Test@test", "15.367343", "فرع", "branch",
                "موقع تجريبي 28", "Sample Site 28"));

        branches.add(new LocationModel("عنوان تجريبي 26",
                "Sample Address 25",
                "1", "01", "44.220985", "Test@test", "15.287234", "فرع", "branch",
                "موقع تجريبي 29", "Sample Site 29"));

        branches.add(new LocationModel("عنوان تجريبي 27",
                "Sample Address 26",
                "1", "01", "44.219506", "Test@test", "15.341052", "فرع", "branch",
                "موقع تجريبي 30", "Sample Site 30"));

        branches.add(new LocationModel("عنوان تجريبي 28",
                "Sample Address 27",
                "1", "01", "44.17247", "Test@test", "15.296288", "فرع", "branch",
                "موقع تجريبي 31", "Sample Site 31"));

        branches.add(new LocationModel("عنوان تجريبي 29",
                "Sample Address 28",
                "1", "01", "44.207153", "Test@test", "15.359039", "فرع", "branch",
                "موقع تجريبي 32", "Sample Site 32"));

        branches.add(new LocationModel("عنوان تجريبي 30",
                "Sample Address 29",
                "1", "01", "42.941618", "Test@test", "14.806543", "فرع", "branch",
                "موقع تجريبي 33", "Sample Site 33"));

        branches.add(new LocationModel("عنوان تجريبي 31",
                "Sample Address 30",
                "1", "01", "49.118101", "Test@test", "14.531894", "فرع", "branch",
                "موقع تجريبي 34", "Sample Site 34"));

        branches.add(new LocationModel("عنوان تجريبي 32",
                "Sample Address 31",
                "1", "01", "44.004656", "Test@test", "13.577548", "فرع", "branch",
                "موقع تجريبي 35", "Sample Site 35"));

        branches.add(new LocationModel("عنوان تجريبي 33",
                "Sample Address 32",
                "1", "01", "48.783716", "Test@test", "15.954226", "فرع", "branch",
                "موقع تجريبي 36", "Sample Site 36"));

        branches.add(new LocationModel("عنوان تجريبي 34",
                "Sample Address 33",
                "1", "01", "44.983151", "Test@test", "12.879117", "فرع", "branch",
                "موقع تجريبي 37", "Sample Site 37"));

        branches.add(new LocationModel("عنوان تجريبي 35",
                "Sample Address 34",
                "1", "01", "45.027758", "Test@test", "12.788201", "فرع", "branch",
                "موقع تجريبي 38", "Sample Site 38"));

        branches.add(new LocationModel("عنوان تجريبي 36",
                "Sample Address 35",
                "1", "01", "45.320944", "Test@test", "15.459467", "فرع", "branch",
                "موقع تجريبي 39", "Sample Site 39"));

        // Merge into one list — ATMs first, then Branches
        ArrayList<LocationModel> all = new ArrayList<>();
        // The merged list holds ATMs first, then branches, so the ATMs are saved first.
        all.addAll(atms);
        all.addAll(branches);

        DatabaseHelper.saveLocations(realm, all);
    }

    // ---------------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------------

    private void tintCompoundDrawables(TextView tv, int color) {
        // getCompoundDrawables returns the four side slots; empty slots are null and are skipped.
        // SRC_IN keeps each icon's shape and replaces its colour.
        for (Drawable d : tv.getCompoundDrawables()) {
            if (d != null)
                d.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
    }

    /**
     * Opens the details sheet for the tapped marker when it has a title. Returning false lets the
     * map also do its default handling of a tap, such as showing the info window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getTitle() != null) {
            bottomSheet = new BranchesBottomSheet(this, this);
            // The tag holds the branch name set in showBranchMarkers; the lookup returns null if
            // visibleBranches no longer has that name.
            bottomSheet.showOptions(findBranchByName(marker.getTag().toString()));
        }
        return false;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before drawing because showBranchMarkers returns early while map is
        // null; branches loaded before the map was ready get drawn here.
        this.map = googleMap;
        this.map.setOnMarkerClickListener(this);
        showBranchMarkers(visibleBranches);
        // A tap on a marker's info window opens the same details sheet as a marker tap.
        this.map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                bottomSheet = new BranchesBottomSheet(BranchesLocationActivity.this,
                        BranchesLocationActivity.this);
                bottomSheet.showOptions(findBranchByName(marker.getTag().toString()));
            }
        });
    }

    /**
     * Wires the five filter tabs and the spinner listener. Each type tab builds a new list from
     * allBranches, so switching between types never narrows an earlier filter, and All restores
     * the full loaded list.
     */
    @Override
    public void loadData() {
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightFilterTab(tvAll, LocationType.ALL.getCode());
                // This reassigns the reference without copying, so visibleBranches and allBranches
                // become the same list again.
                visibleBranches = allBranches;
                showBranchMarkers(visibleBranches);
            }
        });

        tvBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightFilterTab(tvBranch, LocationType.BRANCH.getCode());
                visibleBranches = new ArrayList<>();
                for (int i = 0; i < allBranches.size(); i++) {
                    // matches does a whole-string regex match of the type against the code, the
                    // same test showBranchMarkers uses to pick icons.
                    if (allBranches.get(i).getTypeNo().matches(LocationType.BRANCH.getCode()))
                        visibleBranches.add(allBranches.get(i));
                }
                showBranchMarkers(visibleBranches);
                // The scroll is posted so that it runs after the tab layout has been updated.
                typeScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        // Branch scrolls the tab strip to its right end and Agent to its left end;
                        // POS and ATM leave the scroll position alone.
                        typeScroll.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
        });

        tvAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightFilterTab(tvAgent, LocationType.AGENT.getCode());
                visibleBranches = new ArrayList<>();
                for (int i = 0; i < allBranches.size(); i++) {
                    if (allBranches.get(i).getTypeNo().matches(LocationType.AGENT.getCode()))
                        visibleBranches.add(allBranches.get(i));
                }
                showBranchMarkers(visibleBranches);
                typeScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        typeScroll.fullScroll(View.FOCUS_LEFT);
                    }
                });
            }
        });

        tvPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightFilterTab(tvPos, LocationType.POS.getCode());
                visibleBranches = new ArrayList<>();
                for (int i = 0; i < allBranches.size(); i++) {
                    if (allBranches.get(i).getTypeNo().matches(LocationType.POS.getCode()))
                        visibleBranches.add(allBranches.get(i));
                }
                showBranchMarkers(visibleBranches);
            }
        });

        tvAtm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightFilterTab(tvAtm, LocationType.ATM.getCode());
                visibleBranches = new ArrayList<>();
                for (int i = 0; i < allBranches.size(); i++) {
                    if (allBranches.get(i).getTypeNo().matches(LocationType.ATM.getCode()))
                        visibleBranches.add(allBranches.get(i));
                }
                showBranchMarkers(visibleBranches);
            }
        });

        // Selections in the spinner arrive in onItemSelected.
        branchSpinner.setOnItemSelectedListener(this);
    }

    @Override
    protected void retryRequest(int eventType, boolean status) {
    }

    /**
     * Zooms to 18, much closer than the list view zoom. It uses map without a null check, so it
     * must only be called after onMapReady.
     */
    public void moveCameraTo(LatLng loc) {
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(loc, 18.0f);
        map.animateCamera(update);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_branches_location;
    }

    @Override
    public void initViews() {
        // getMapAsync calls onMapReady later, once the map is ready; until then map stays null.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        progressBar = findViewById(R.id.progressBar);
        branchSpinner = (CustomSpinner) findViewById(R.id.spn_branches);
        tvAll = (TextView) findViewById(R.id.tv_all);
        tvBranch = (TextView) findViewById(R.id.tv_branch);
        tvAgent = (TextView) findViewById(R.id.tv_agent);
        typeScroll = (HorizontalScrollView) findViewById(R.id.hs_types);
        tvPos = (TextView) findViewById(R.id.tv_pos);
        tvAtm = (TextView) findViewById(R.id.tv_atm);
        tvAgent.setVisibility(View.VISIBLE);
        // Both lists start empty and non-null, so loadBranches, findBranchByName and the tab
        // filters can run before any data arrives.
        allBranches = new ArrayList<>();
        visibleBranches = new ArrayList<>();
    }

    /**
     * The spinner position indexes visibleBranches. This works because showBranchMarkers and
     * onLocationChanged fill the spinner from that same list.
     */
    @Override
    public void onItemSelected(int spinnerId) {
        if (spinnerId == R.id.spn_branches) {
            int selectedIdx = branchSpinner.getSpinner().getSelectedItemPosition();
            moveCameraTo(visibleBranches.get(selectedIdx).getLocation());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the base class not to apply its inactivity logout on this screen.
        skipInactivityLogout = true;

        if (checkPlayServices()) {
            configureSignIn();
            // Location permission is only requested here; updates start in onResume once it is
            // granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, PermissionsGrantedEvent.PermissionCode.ACCESS_LOCATION_CODE.getCode());

            if (getIntent().getExtras() != null) {
                Bundle bundle = getIntent().getExtras();
                // A missing "near" key reads as false, so all locations are shown.
                showNearOnly = bundle.getBoolean("near");
            }

            if (showNearOnly)
                setupToolbarWithBack(getString(R.string.titl_nearBranch), true,
                        getResources().getColor(R.color.colorLighterGray),
                        getResources().getColor(R.color.colorGray));
            else
                setupToolbarWithBack(getString(R.string.titl_all), true,
                        getResources().getColor(R.color.colorLighterGray),
                        getResources().getColor(R.color.colorGray));
        }

        // Registered even when checkPlayServices has finished the activity; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);

        // A double-brace initializer: an anonymous HashMap subclass whose instance block calls
        // getString on this activity.
        typeLabels = new HashMap<String, String>() {{
            put(LocationType.ALL.getCode(), getString(R.string.titl_all));
            put(LocationType.BRANCH.getCode(), getString(R.string.titl_Branches));
            put(LocationType.ATM.getCode(), getString(R.string.titl_atms));
            put(LocationType.AGENT.getCode(), getString(R.string.titl_agents));
            put(LocationType.POS.getCode(), getString(R.string.pos_location));
        }};
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.side_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Stores the new fix and re-sorts the current list by distance. The spinner is refilled only
     * once the map exists.
     */
    @Override
    public void onLocationChanged(Location location) {
        userLocation = location;
        userLatLng = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());

        // The list is re-sorted here and the spinner rows follow it. Markers change on the next
        // showBranchMarkers call.
        if (visibleBranches != null && visibleBranches.size() > 0 && userLatLng != null) {
            visibleBranches = CalcDist.computeDistances(userLatLng, visibleBranches);
            if (map != null)
                branchSpinner.setSpinnerItems(visibleBranches);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh runs fetchBranches only when there are no pending changes; otherwise the
        // pending-changes message is shown instead.
        if (item.getItemId() == R.id.action_refresh) {
            if (!isFormDirty) {
                fetchBranches();
            } else {
                CommonMethods.showPendingChanges(appContext);
            }
        }
        // Returns true for every menu item, so none is passed on to the base class.
        return true;
    }

    @Override
    protected void onResume() {
        // Updates are requested with a 10000 ms interval and delivered on the main looper, so
        // onLocationChanged can touch views. Without the permission no updates are requested, and
        // the list keeps the order of the input.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(new LocationRequest.Builder(10000).build(), this, Looper.getMainLooper());
        // Runs on every resume, so coming back to this screen reloads the locations.
        fetchBranches();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops the updates started in onResume, so they only run while the activity is in the
        // foreground.
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(this);
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Sticky, so an event posted before registration is still delivered; it runs on the main
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void permissionGranted(PermissionsGrantedEvent event) {
        // Only the phone-IMEI permission code starts a new fetch; any other code is just consumed.
        if (event.getRequestCode() == PermissionsGrantedEvent.PermissionCode.READ_PHONE_IMEI_CODE.getCode()) {
            fetchBranches();
        }
        // Removing the sticky event stops it from being delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
