/*
 * Bottom sheet that lets the user supply a QR code either by scanning with the camera or by
 * picking an image. Each choice writes a pickerMode value on the host MobilePaymentActivity, then
 * starts the scan or the picker through the host and closes the sheet. While resumed, the sheet
 * listens on the default EventBus for sticky permission-granted events. It retries the camera scan
 * or the image picker that matches the event's request code.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jaldeto.WalletPOS.EventBusModel.PermissionsGrantedEvent;
import com.jaldeto.WalletPOS.Utilities.MyBaseSheetFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class GetQrPassDialogFragment extends MyBaseSheetFragment {
    TextView openCameraView;
    TextView uploadImageView;

    private void bindViews(View view) {
        openCameraView = view.findViewById(R.id.tv_open_camera);
        uploadImageView = view.findViewById(R.id.tv_upload_image);
    }

    /**
     * The casts require the host to be a MobilePaymentActivity; any other host throws
     * ClassCastException.
     */
    private void setupListeners() {
        openCameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MobilePaymentActivity)activity).pickerMode =3;

                activity.scanBarcode();
                dismiss();
            }
        });

        uploadImageView.setOnClickListener(this::onUploadImageClicked);
    }

    private void onUploadImageClicked(View view) {
        ((MobilePaymentActivity)activity).pickerMode =2;

        activity.launchImagePicker(((MobilePaymentActivity)activity).photoLauncher);
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies setStyle only before its dialog is created, so the style is set
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);



    }

    @Override
    protected void retryRequest(int requestCode, boolean onFailure) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_get_qr, container, false);

        bindViews(rootView);

        setupListeners();

        return rootView;
    }

    @Override
    public void onPause() {
        // Registration is paired with onResume. The isRegistered checks avoid the exception
        // EventBus throws on a second register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Because the subscription is sticky, an event posted while the sheet was paused is delivered
     * as soon as onResume registers.
     */
    @Subscribe(sticky = true)
    public void permissionGranted(PermissionsGrantedEvent result) {
        if (result.getRequestCode() == PermissionsGrantedEvent.PermissionCode.REQUEST_CAMERA_CODE.getCode()) {
            activity.scanBarcode();
        } else if (result.getRequestCode() == PermissionsGrantedEvent.PermissionCode.REQUEST_EXTERNAL_STORAGE.getCode()) {
            activity.launchImagePicker(((MobilePaymentActivity)activity).photoLauncher);
        }

        // The event is removed whatever its request code, so it does not fire again on the next
        // resume.
        EventBus.getDefault().removeStickyEvent(result);
    }
}
