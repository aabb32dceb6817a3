/*
 * Privacy settings screen with a fingerprint row and a change-password row. onCreate styles the
 * toolbar according to App.sIsPS, registers for EventBus and creates the fingerprint helper only
 * when fingerprint support is available. The fingerprint section becomes visible only after
 * permission is held, or granted under request code 2355, and hardware is detected. Tapping the
 * row with enrolled fingerprints starts authentication in a non-cancelable dialog, and a
 * FingerPrintEvent later closes that dialog and sets the switch from its result.
 */
package com.jaldeto.WalletPOS.Application.Activities.Privacy;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.jaldeto.WalletPOS.Application.Activities.Fragment.ChangePasswordPIN.ChangePassordOrVerCodeDialog;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.EventBusModel.FingerPrintEvent;
import com.jaldeto.WalletPOS.FingerPrint.FingerPrintObject;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class PrivacyActivity extends MyBaseActivity {

    RelativeLayout fingerPrintRow,changePassLayout;
    Switch fingerPrintSwitch;
    LinearLayout fingerPrintLayout;
    FingerPrintObject fingerPrintObject;
    /**
     * Static so the EventBus handler can dismiss whichever dialog was last created; every instance
     * shares this one field.
     */
    public static AlertDialog fingerPrintDialog;

    private void showFingerPrintDialog()
    {
        if (fingerPrintObject != null)
        {
            // The saved flag picks the dialog's message and title, which offer to add a
            // fingerprint when none is saved and to cancel it otherwise.
            boolean savedFingerPrint = SharedPreferenceHelper.getBoolean2(appContext, "fingerprint_saved", false);

            View dialog = getLayoutInflater().inflate(R.layout.dialog_finger_print, null);

            if (savedFingerPrint)
                ((TextView) dialog.findViewById(R.id.tv_message)).setText(getString(R.string.tv_cancel_finger));
            AlertDialog.Builder alert = new AlertDialog.Builder(appContext);
            // Not cancelable, so back or outside taps do nothing; only the Cancel button or a
            // FingerPrintEvent closes it.
            alert.setCancelable(false);
            alert.setView(dialog).setTitle((!savedFingerPrint
                    ? getString(R.string.cp_add_fingerprint)
                    : getString(R.string.cp_cancel_fingerprint))).setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                            dialogInterface.dismiss();
                        }
                    });

            // Authentication starts before the dialog is created and shown.
            fingerPrintObject.authenticate();
            fingerPrintDialog = alert.create();
            fingerPrintDialog.show();
        }
    }

    private void initFingerPrint()
    {
        // The switch starts checked only when the preference says a fingerprint is saved; it is
        // never unchecked here.
        if (SharedPreferenceHelper.getBoolean2(appContext, "fingerprint_saved", false))
            fingerPrintSwitch.setChecked(true);

        if (CommonMethods.isFingerprintAvailable())
            fingerPrintObject = new FingerPrintObject(appContext, "Main");
        else
            fingerPrintObject = null;

        checkFingerPrintAvailability();
    }

    private void checkFingerPrintAvailability()
    {
        // Checks run only on Marshmallow or later with a helper present. A missing permission
        // triggers a request whose result is handled in onRequestPermissionsResult. Without
        // detected hardware the layout is left unchanged.
        if (fingerPrintObject != null && fingerPrintObject.isMarshmallowOrLater()) {
            if (fingerPrintObject.hasFingerprintPermission()) {
                if (fingerPrintObject.isHardwareDetected()) {
                    fingerPrintLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // Ask for the fingerprint permission.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.USE_FINGERPRINT},
                        2355);
            }
        }
    }

    @Override
    public void loadData() {
        fingerPrintRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The dialog opens only when the helper exists and at least one fingerprint is
                // enrolled; otherwise the tap does nothing.
                if (fingerPrintObject != null && fingerPrintObject.hasEnrolledFingerprints())
                    showFingerPrintDialog();
            }
        });
        changePassLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangePassordOrVerCodeDialog changePassordOr = new ChangePassordOrVerCodeDialog(0);
                changePassordOr.show(getSupportFragmentManager(),"dialog");

            }
        });
    }

    @Subscribe
    public void FingerPrintSucess(FingerPrintEvent event)
    {
        // The dialog is closed first, then the switch is set to match the event's saved state.
        if (fingerPrintDialog != null)
            fingerPrintDialog.dismiss();

        if (event.getSavedFingerPrint())
            fingerPrintSwitch.setChecked(true);
        else
            fingerPrintSwitch.setChecked(false);
    }

    @Override
    protected void retryRequest(int requestType, boolean tryAgain) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy;
    }


    @Override
    public void initViews() {
        fingerPrintRow = findViewById(R.id.rl_finger_print);
        changePassLayout = findViewById(R.id.rl_change_pass);
        fingerPrintSwitch = findViewById(R.id.stch_finger_print);
        fingerPrintLayout = findViewById(R.id.ll_finger_print);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The toolbar colours are chosen from App.sIsPS, with white and accent when it is false
        // and primary and white when it is true.
        if (!App.sIsPS)
        {
            setupToolbarWithBack(getString(R.string.scr_privacy), true
                    , getResources().getColor(R.color.colorWhite)
                    , getResources().getColor(R.color.colorAccent));
        }
        else
        {
            setupToolbarWithBack(getString(R.string.scr_privacy), true
                    , getResources().getColor(R.color.colorPrimary)
                    , getResources().getColor(R.color.colorWhite));
        }
        // Registration is needed for FingerPrintSucess to receive events; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        initFingerPrint();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2355) {
            // Received permission result for the fingerprint permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (fingerPrintObject != null && fingerPrintObject.isHardwareDetected())
                    fingerPrintLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
