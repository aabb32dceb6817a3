/*
 * Runs the customer registration screen for service "L921" on top of the shared Bahrain customer
 * form. A valid submit hands the mobile number to registerNewCustomer. When a
 * VerificationDoneEvent arrives, registerCustomer2 posts the full customer record with its code.
 * If that reply carries data, its reference number goes to uploadImages, which posts the card and
 * form images under the same service code and opens the confirmation on success. Both requests
 * reuse the inherited postRequest field and reset responseValid and progressEnabled before
 * sending.
 */
package com.jaldeto.WalletPOS.Application.Activities.RegisterationTypeBahrain;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel;
import com.jaldeto.WalletPOS.EventBusModel.CustomerDataEnteredEvent;
import com.jaldeto.WalletPOS.EventBusModel.VerificationDoneEvent;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import shamil.bank.yemen.bahrain.wallet.pos.R;

public class CustRegBahrainActivity extends BaseCustDataBahrainActivity {

    /**
     * Validation gates the call, so an invalid form makes the click do nothing here; the mobile
     * number is read when the button is clicked, not when the listener is set.
     */
    private void initSubmitListener() {
        getVerCodeButton.setOnClickListener(v -> {
            if (validateForm()) {
                registerNewCustomer(mobileNumberEdit.getText().toString());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbarWithBack(getString(R.string.scr_reg_customer), true, getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorAccent));

        // The same "L921" code is sent as the service code in uploadImages, which ties the fields
        // fetched for this screen to the image upload.
        fetchMandatoryFields("L921");

        // set submit button listener
        initSubmitListener();
        // edit btn text
        getVerCodeButton.setText(getString(R.string.cp_register));
    }

    /**
     * Non-sticky and empty: the event is received only while this screen is registered on the bus,
     * and nothing is done with it.
     */
    @Subscribe
    public void customerDataEntered(CustomerDataEnteredEvent event) {

    }

    /**
     * Sticky, so a result posted before this screen registered on the bus is still delivered.
     * Registration goes ahead only when the event reports done, but the event is removed with
     * EventBus.getDefault().removeStickyEvent in both cases.
     */
    @Subscribe(sticky = true)
    public void verificationDone(VerificationDoneEvent event) {
        if (event.isDone()) {
            registerCustomer2(event.getCode());
        }
        // Removing the sticky event means that a later registration on the bus does not replay the
        // same result and start a second request.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Sends the full customer record with the verification code. The flags are set before the
     * device-id check, so an empty id leaves responseValid false and progressEnabled true with no
     * request sent.
     */
    public void registerCustomer2(String verCode) {

        responseValid = false;
        progressEnabled = true;
        // get device id
        String deviceId = getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        // When App.sIsGL is set, the agent's mobile number and the encrypted value stored under
        // "ps" are added, with "" as the lookup default.
        if (App.sIsGL) {
            postRequest.setAgentMobile(agent.getMobileNoText());
            postRequest.setAgentPass(SharedPreferenceHelper.getEncryptedString(appContext, "ps", ""));
        }
        postRequest.setCustImei(deviceId);
        postRequest.setDestinationMobile(mobileNumberEdit.getText().toString());
        postRequest.setOtpCode(verCode);
        postRequest.setCustName(fullNameEdit.getText().toString());
        // Each spinner cast below needs a selected item of the named model type; with no
        // selection, getSelectedItem returns null and the chained getter throws.
        postRequest.setIdType(((CardModel) idTypeSpinner.getSpinner().getSelectedItem()).getSubNoValue());
        postRequest.setIdNo(cardIdEdit.getText().toString());
        // Numeric ids are sent as strings, so a genderId of 2 goes out as "2";
        // selectedSocialStatusId is converted the same way below.
        postRequest.setGender(String.valueOf(this.genderId));
        postRequest.setIssuePlace(issuePlaceEdit.getText().toString());
        postRequest.setIdDateCreate(issuanceDateEdit.getText().toString());
        postRequest.setIdDateExp(expireDateEdit.getText().toString());
        postRequest.setNationality(((NationalityModel) nationalitySpinner.getSpinner().getSelectedItem()).getCountryNo());
        postRequest.setCity(String.valueOf(((CityModel) citySpinner.getSpinner().getSelectedItem()).getCityNoValue()));
        postRequest.setProvNo(((GovernorateModel) governorateSpinner.getSpinner().getSelectedItem()).getProvinceNumberValue());
        postRequest.setCustBirth(birthDateEdit.getText().toString());
        postRequest.setBirthLoc(birthPlaceEdit.getText().toString());
        postRequest.setMajor(((SpecializationModel) specializationSpinner.getSpinner().getSelectedItem()).getSubNoText());
        postRequest.setQualification(((QualificationModel) qualificationSpinner.getSpinner().getSelectedItem()).getNumber());
        postRequest.setJob(((OccupationModel) occupationSpinner.getSpinner().getSelectedItem()).getSubNo());
        postRequest.setEmp(employerEdit.getText().toString());
        postRequest.setSocial(String.valueOf(selectedSocialStatusId));
        postRequest.setAddress(addressEdit.getText().toString());
        postRequest.setEmpTel(employerPhoneEdit.getText().toString());
        // APP_VERSION
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));
        // The token comes from the "token_id" preference, defaulting to "". The request runs on a
        // new thread and its result is handled on the main thread, so the callbacks can update
        // views and show dialogs.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).NewCustRegisterCom(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_registration), 1) {

                    @Override
                    protected void onSuccess(ResponseObject resultObject) {
                        // The upload starts only when the reply holds data. Without data, neither
                        // the upload nor the confirmation follows.
                        if (resultObject != null && resultObject.getResponseObject().getData() != null)
                            uploadImages(resultObject.getResponseObject().getData().getRefNumber());
                    }

                    @Override
                    public void notifyError(String errorMsg, int reqCode) {
                        // The base error handling runs first, then a dialog titled for a failed
                        // registration is shown, with isReLoginRequired passed along.
                        super.notifyError(errorMsg, reqCode);
                        String title = getString(R.string.err_reg_new_client);
                        CommonMethods.showErrorDialog(reqCode, errorMsg, title, CustRegBahrainActivity.this, isReLoginRequired);
                    }

                });
    }

    /**
     * Posts the front card image, back card image and form image as base64 strings, together with
     * the reference number from the registration reply. Besides those, only the device, mobile and
     * version fields are set, and no OTP code is sent. The device-id guard repeats here, so an
     * empty id returns after the flags have been set.
     */
    public void uploadImages(String requestNo) {

        responseValid = false;
        progressEnabled = true;
        // get device id
        String deviceId = getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        if (App.sIsGL) {
            postRequest.setAgentMobile(agent.getMobileNoText());
            postRequest.setAgentPass(SharedPreferenceHelper.getEncryptedString(appContext, "ps", ""));
        }
        // Logs only whether the front image is present, never its content.
        Log.d("immmmg", String.valueOf(frontImageBase64 != null));
        postRequest.setCustImei(deviceId);
        postRequest.setDestinationMobile(mobileNumberEdit.getText().toString());
        // APP_VERSION
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));

        postRequest.setCardImg(frontImageBase64);
        // Matches the code passed to fetchMandatoryFields in onCreate.
        postRequest.setServiceCode("L921");
        postRequest.setCardSideImg(backImageBase64);
        postRequest.setFormsImg(formImageBase64);
        postRequest.setRefNo(requestNo);
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).loadImage(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_registration), 1) {

                    @Override
                    protected void onSuccess(ResponseObject resultObject) {
                        // When called from registerCustomer2's callback, this point is reached
                        // only after both requests have succeeded.
                        openConfirmation(getString(R.string.msg_registration_success));
                    }

                    @Override
                    public void notifyError(String errorMsg, int reqCode) {
                        super.notifyError(errorMsg, reqCode);
                        String title = getString(R.string.err_reg_new_client);
                        CommonMethods.showErrorDialog(reqCode, errorMsg, title, CustRegBahrainActivity.this, isReLoginRequired);
                    }

                });
    }
}
