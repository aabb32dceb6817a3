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

/**
 * Bottom sheet offering a camera scan or an image pick for a QR code. It writes a pending-request
 * code into the host: 1 for camera and 2 for image under SHORT_CODE, 3 for camera and 4 for image
 * under PROCESS_DATA. Any host that is not a WizardActivity is cast to WizardImpActivity.
 */
public class GetQrDialogFragment extends MyBaseSheetFragment {

    TextView openCameraButton;
    TextView uploadImageButton;
    IntentIntegrator scanIntegrator;

    RequestType requestType;

    @Override
    protected void retryRequest(int requestCode, boolean refreshToken) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static enum RequestType {
        SHORT_CODE(0),
        PROCESS_DATA(1);
        int code;

        RequestType(int code) {
            this.code = code;
        }
    }

    public GetQrDialogFragment(RequestType requestType) {
        this.requestType = requestType;
    }

    @Nullable
    @Override
    public View N0(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dialog_get_qr, container, false);
        initViews(rootView);
        setupListeners();
        // Built on the host activity, so the scan result is delivered to the activity, not to this
        // fragment.
        scanIntegrator = new IntentIntegrator(baseActivity);

        return rootView;

    }

    private void initViews(View view) {
        openCameraButton = view.findViewById(R.id.tv_open_camera);
        uploadImageButton = view.findViewById(R.id.tv_upload_image);
    }

    private void setupListeners() {

        openCameraButton.setOnClickListener(v -> {
            // The code is set before the scan starts, so it is already in place when any result
            // comes back.
            if (requestType == RequestType.SHORT_CODE) {
                if (baseActivity instanceof WizardActivity)
                    ((WizardActivity) baseActivity).pendingRequest = 1;
                else
                    ((WizardImpActivity) baseActivity).pendingRequestType = 1;
            } else if (requestType == RequestType.PROCESS_DATA) {
                if (baseActivity instanceof WizardActivity)
                    ((WizardActivity) baseActivity).pendingRequest = 3;
                else
                    ((WizardImpActivity) baseActivity).pendingRequestType = 3;
            }

            startCameraScan();
            m2();
        });

        uploadImageButton.setOnClickListener(this::onOptionClicked);
    }

    private void onOptionClicked(View v) {
        if (requestType == RequestType.SHORT_CODE) {
            if (baseActivity instanceof WizardActivity) {
                ((WizardActivity) baseActivity).pendingRequest = 2;
                baseActivity.launchImagePicker(((WizardActivity) baseActivity).mediaLauncher);
            } else {
                ((WizardImpActivity) baseActivity).pendingRequestType = 2;
                baseActivity.launchImagePicker(((WizardImpActivity) baseActivity).mediaPickerLauncher2);
            }
        } else if (requestType == RequestType.PROCESS_DATA) {
            if (baseActivity instanceof WizardActivity) {
                ((WizardActivity) baseActivity).pendingRequest = 4;
                baseActivity.launchImagePicker(((WizardActivity) baseActivity).mediaLauncher);
            } else {
                ((WizardImpActivity) baseActivity).pendingRequestType = 4;
                baseActivity.launchImagePicker(((WizardImpActivity) baseActivity).mediaPickerLauncher2);
            }
        }

        m2();
    }

    public void startCameraScan() {

        // Without camera permission only the request is made. The scan starts again from
        // permissionGranted once the camera grant event arrives.
        if (baseActivity.hasPermission(Manifest.permission.CAMERA)) {
            scanIntegrator.n(getString(R.string.msg_ScannByCammera));
            scanIntegrator.k(0);
            scanIntegrator.j(false);
            scanIntegrator.setCaptureActivity(CaptureActivityAnyOrientation.class);
            scanIntegrator.m(false);
            scanIntegrator.f();
            // Set only when the scanner is actually launched, not on the permission path.
            App.sOpenIntentScreens = true;
        } else {
            baseActivity.requestPermission(Manifest.permission.CAMERA,
                    PermissionsGrantedEvent.PermissionCode.REQUEST_CAMERA_CODE.getCode());
        }
    }

    /**
     * The subscription is sticky, so a grant event posted before this subscriber registered is
     * still delivered when it does. A storage grant reopens the host's image picker without
     * changing the pending code.
     */
    @Subscribe(sticky = true)
    public void permissionGranted(PermissionsGrantedEvent event) {
        if (event.getRequestCode() == PermissionsGrantedEvent.PermissionCode.REQUEST_CAMERA_CODE.getCode())
            startCameraScan();
        else if (event.getRequestCode() == PermissionsGrantedEvent.PermissionCode.REQUEST_EXTERNAL_STORAGE.getCode()) {
            if (baseActivity instanceof WizardActivity)
                baseActivity.launchImagePicker(((WizardActivity) baseActivity).mediaLauncher);
            else
                baseActivity.launchImagePicker(((WizardImpActivity) baseActivity).mediaPickerLauncher2);
        }

        EventBus.getDefault().r(event);
    }
}
