/*
 * Offers two actions for a chosen branch in a bottom sheet: driving directions to its coordinates,
 * or a call to its mobile number. showOptions is the entry point. It sets the default locale from
 * the stored "language" preference, then builds the sheet. Below Android O it builds the sheet
 * straight from the menu resource, and from O on it copies the items one by one from an inflated
 * menu. Both sheets route clicks by menu item id to driveTo or to baseActivity.callPhone.
 */
package com.jaldeto.WalletPOS.Application.Activities.Branches;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.android.gms.maps.model.LatLng;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import java.util.Locale;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class BranchesBottomSheet {

    Activity activity;
    MyBaseActivity baseActivity;
    BottomSheet sheet;

    public BranchesBottomSheet(Activity activity, MyBaseActivity base) {
        this.activity = activity;
        this.baseActivity = base;
        // Changes the process-wide default locale, which affects all later locale-dependent
        // formatting in the app, not just this sheet.
        Locale.setDefault(Locale.US);
    }

    private void driveTo(LatLng location) {
        // Requires a non-null location, since its fields are read before any check.
        double lat = location.latitude;
        double lon = location.longitude;
        String coordinates = String.valueOf(lat + "," + lon);
        Uri navigation = Uri.parse("google.navigation:q=" + coordinates);
        Intent navigationIntent = new Intent(Intent.ACTION_VIEW, navigation);
        navigationIntent.setPackage("com.google.android.apps.maps");

        // Coordinates outside the valid ranges, such as latitude 91, get the same error dialog as
        // the unset 0,0 position.
        if (!isValidLocation(lat, lon))
            CommonMethods.showMessageDialog(activity, activity.getString(R.string.err_title_no_gps_detect), activity.getResources().getString(R.string.err_invalid_cust_location));
        else {
            // This rejects the unset position 0,0 and accepts any other coordinate, whatever its
            // number of decimal places.
            if (lat == 0 && lon == 0) {
                CommonMethods.showMessageDialog(activity, activity.getString(R.string.err_title_no_gps_detect), activity.getResources().getString(R.string.err_invalid_cust_location));
            } else {
                // Opens directions through a maps web URL with the branch as the destination
                // (daddr); for 15.35, 44.2 the URI carries daddr=15.35,44.2.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + lat + "," + lon + "&hl=zh&t=m&dirflg=d"));
                intent.addFlags(0);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Bounds are inclusive: latitude 90 and longitude -180 pass, while 90.0001 or 180.5 fail.
     */
    private boolean isValidLocation(double lat, double lon) {
        if (lat < -90 || lat > 90)
            return false;
        if (lon < -180 || lon > 180)
            return false;
        return true;
    }

    private void showLegacySheet(final Branch branch) {
        sheet = new BottomSheet.Builder(activity)
                .title(branch.getName())
                .sheet(R.menu.bottomsheet_menu)
                .listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case R.id.bsDriveToCustomer:
                                driveTo(branch.getLocation());
                                break;
                            case R.id.bsCallCustomer:
                                // callPhone takes no argument, so the branch number is handed over
                                // first through the static MyBaseActivity.phoneNumber, and it
                                // stays set after the call.
                                MyBaseActivity.phoneNumber = branch.getMobile();
                                baseActivity.callPhone();
                                break;
                        }
                    }
                })
                .show();
    }

    private void showMenuSheet(final Branch branch) {
        // The PopupMenu only supplies an empty Menu to inflate into, so that the item ids, icons
        // and titles can be copied one by one into the builder.
        Menu menu = new PopupMenu(activity, null).getMenu();
        MenuInflater menuInflater = activity.getMenuInflater();
        menuInflater.inflate(R.menu.bottomsheet_menu, menu);
        BottomSheet.Builder builder = new BottomSheet.Builder(activity, R.style.BottomSheet_Dialog).title(branch.getName());
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Each item is added under its menu id, which is the value the listener receives as
            // which.
            builder = builder.sheet(item.getItemId(), item.getIcon(), item.getTitle());
        }
        builder.listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case R.id.bsDriveToCustomer:
                        driveTo(branch.getLocation());
                        break;
                    case R.id.bsCallCustomer:
                        MyBaseActivity.phoneNumber = branch.getMobile();
                        baseActivity.callPhone();
                        break;
                }
            }
        }).show();
    }

    public void showOptions(Branch branch) {
        String lang = SharedPreferenceHelper.getString2(activity,"language", Locale.getDefault().getLanguage());
        Locale.setDefault(new Locale(lang));
        // A null branch shows nothing, but the default locale has already been changed above.
        if (branch != null) {
            // Android O is API level 26; lower versions use the sheet built directly from the menu
            // resource.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                showLegacySheet(branch);
            } else {
                showMenuSheet(branch);
            }
        }
    }
}
