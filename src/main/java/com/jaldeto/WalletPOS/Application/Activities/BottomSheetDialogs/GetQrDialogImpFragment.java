/*
 * Offers a camera scan or an image pick for a QR code, for a WizardImpActivity host only. The
 * camera button marks pending request 3 and asks the activity to scan; the image button marks 2
 * and opens the activity's picker. It listens for permission grants only while resumed,
 * registering with EventBus in onResume and unregistering in onPause.
 */
package com.jaldeto.WalletPOS.Application.Activities.BottomSheetDialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.EventBusModel.PermissionsGrantedEvent;
import com.jaldeto.WalletPOS.Utilities.MyBaseSheetFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class GetQrDialogImpFragment extends MyBaseSheetFragment {

    TextView openCameraButton;
    TextView uploadImageButton;

    @Override
    protected void retryRequest(int requestCode, boolean refreshToken) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dialog_get_qr, container, false);
        initViews(rootView);
        setupListeners();

        return rootView;

    }

    private void initViews(View view) {
        openCameraButton = view.findViewById(R.id.tv_open_camera);
        uploadImageButton = view.findViewById(R.id.tv_upload_image);
    }

    private void setupListeners() {

        // The host must be a WizardImpActivity or the cast throws ClassCastException; the pending
        // code is stored before scanBarcode starts.
        openCameraButton.setOnClickListener(v -> {
            ((WizardImpActivity) activity).pendingRequestType = 3;
            activity.scanBarcode();
            dismiss();
        });

        uploadImageButton.setOnClickListener(this::onUploadImageClicked);
    }


    private void onUploadImageClicked(View v) {
        ((WizardImpActivity) activity).pendingRequestType = 2;
        activity.launchImagePicker(((WizardImpActivity) activity).mediaPickerLauncher2);
        dismiss();
    }

    @Override
    public void onPause() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Because the subscription is sticky, a grant posted while the sheet was paused is delivered
     * when onResume registers again. The event is then removed so it is handled only once. A
     * camera grant starts the scan and a storage grant opens the picker.
     */
    @Subscribe(sticky = true)
    public void permissionGranted(PermissionsGrantedEvent event) {
        if (event.getRequestCode() == PermissionsGrantedEvent.PermissionCode.REQUEST_CAMERA_CODE.getCode())
            activity.scanBarcode();
        else if (event.getRequestCode() == PermissionsGrantedEvent.PermissionCode.REQUEST_EXTERNAL_STORAGE.getCode()) {
            activity.launchImagePicker(((WizardImpActivity) activity).mediaPickerLauncher2);
        }

        EventBus.getDefault().removeStickyEvent(event);
    }
}
