/*
 * Lets the user supply a QR code either by camera scan or by picking an image, for one of two
 * request kinds. Before starting either path, it records which one was taken on the host wizard
 * activity. The host must be a WizardActivity or a WizardImpActivity; any other activity fails the
 * cast in the else branches. The request kind survives recreation through the saved state, and a
 * sticky permission event resumes the scan or the picker once access is granted.
 */
package com.jaldeto.WalletPOS.Application.Activities.BottomSheetDialogs;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.zxing.integration.android.IntentIntegrator;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.EventBusModel.PermissionsGrantedEvent;
import com.jaldeto.WalletPOS.Utilities.CaptureActivityAnyOrientation;
import com.jaldeto.WalletPOS.Utilities.MyBaseSheetFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class GetQrDialogFragment extends MyBaseSheetFragment {

    TextView openCameraButton;
    TextView uploadImageButton;
    IntentIntegrator scanIntegrator;

    /**
     * Null when the sheet is built with the no-argument constructor and not restored. In that case
     * neither button sets a pending code, though the camera button still starts a scan.
     */
    RequestType requestType;

    @Override
    protected void retryRequest(int requestCode, boolean refreshToken) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the kind saved in onSaveInstanceState under the same key, since recreation goes
        // through the no-argument constructor.
        if (savedInstanceState != null && savedInstanceState.getSerializable("requestType") != null)
            requestType = (RequestType) savedInstanceState.getSerializable("requestType");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("requestType", requestType);
    }

    public static enum RequestType {
        SHORT_CODE(0),
        PROCESS_DATA(1);
        int code;

        RequestType(int code) {
            this.code = code;
        }
    }

    public GetQrDialogFragment() {
    }

    public GetQrDialogFragment(RequestType requestType) {
        this.requestType = requestType;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dialog_get_qr, container, false);
        initViews(rootView);
        setupListeners();
        // The integrator is bound to the host activity, so the scan result is delivered to that
        // activity rather than to this sheet.
        scanIntegrator = new IntentIntegrator(activity);

        return rootView;

    }

    private void initViews(View view) {
        openCameraButton = view.findViewById(R.id.tv_open_camera);
        uploadImageButton = view.findViewById(R.id.tv_upload_image);
    }

    private void setupListeners() {

        // The pending codes are 1 for a camera short code and 3 for camera process data; the image
        // button uses 2 and 4. WizardActivity stores them in pendingRequest and WizardImpActivity
        // in pendingRequestType. The sheet is dismissed right after the scan or permission request
        // starts.
        openCameraButton.setOnClickListener(v -> {
            if (requestType == RequestType.SHORT_CODE) {
                if (activity instanceof WizardActivity)
                    ((WizardActivity) activity).pendingRequest = 1;
                else
                    ((WizardImpActivity) activity).pendingRequestType = 1;
            } else if (requestType == RequestType.PROCESS_DATA) {
                if (activity instanceof WizardActivity)
                    ((WizardActivity) activity).pendingRequest = 3;
                else
                    ((WizardImpActivity) activity).pendingRequestType = 3;
            }

            startCameraScan();
            dismiss();
        });

        uploadImageButton.setOnClickListener(this::onOptionClicked);
    }

    /**
     * Sets the image-path code and opens the picker with the host's own launcher; a null request
     * kind only dismisses the sheet.
     */
    private void onOptionClicked(View v) {
        if (requestType == RequestType.SHORT_CODE) {
            if (activity instanceof WizardActivity) {
                ((WizardActivity) activity).pendingRequest = 2;
                activity.launchImagePicker(((WizardActivity) activity).mediaLauncher);
            } else {
                ((WizardImpActivity) activity).pendingRequestType = 2;
                activity.launchImagePicker(((WizardImpActivity) activity).mediaPickerLauncher2);
            }
        } else if (requestType == RequestType.PROCESS_DATA) {
            if (activity instanceof WizardActivity) {
                ((WizardActivity) activity).pendingRequest = 4;
                activity.launchImagePicker(((WizardActivity) activity).mediaLauncher);
            } else {
                ((WizardImpActivity) activity).pendingRequestType = 4;
                activity.launchImagePicker(((WizardImpActivity) activity).mediaPickerLauncher2);
            }
        }

        dismiss();
    }

    public void startCameraScan() {

        // Configures a scan on camera 0 with no beep and a free orientation, and sets
        // App.sOpenIntentScreens once the scan is started. Without camera permission it asks for
        // it instead, and the grant comes back through permissionGranted.
        if (activity.hasPermission(Manifest.permission.CAMERA)) {
            scanIntegrator.setPrompt(getString(R.string.msg_ScannByCammera));
            scanIntegrator.setCameraId(0);
            scanIntegrator.setBeepEnabled(false);
            scanIntegrator.setCaptureActivity(CaptureActivityAnyOrientation.class);
            scanIntegrator.setOrientationLocked(false);
            scanIntegrator.initiateScan();
            App.sOpenIntentScreens = true;
        } else {
            activity.requestPermission(Manifest.permission.CAMERA,
                    PermissionsGrantedEvent.PermissionCode.REQUEST_CAMERA_CODE.getCode());
        }
    }

    /**
     * The subscription is sticky, so a grant posted before this subscriber is registered is still
     * delivered. Removing the event afterwards keeps it from firing again for a later subscriber.
     * A camera grant retries the scan and a storage grant opens the host's picker.
     */
    @Subscribe(sticky = true)
    public void permissionGranted(PermissionsGrantedEvent event) {
        if (event.getRequestCode() == PermissionsGrantedEvent.PermissionCode.REQUEST_CAMERA_CODE.getCode())
            startCameraScan();
        else if (event.getRequestCode() == PermissionsGrantedEvent.PermissionCode.REQUEST_EXTERNAL_STORAGE.getCode()) {
            if (activity instanceof WizardActivity)
                activity.launchImagePicker(((WizardActivity) activity).mediaLauncher);
            else
                activity.launchImagePicker(((WizardImpActivity) activity).mediaPickerLauncher2);
        }

        EventBus.getDefault().removeStickyEvent(event);
    }
}
