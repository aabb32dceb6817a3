/*
 * Runs the customer-data update screen for service "L917", built on the shared Bahrain customer
 * form with the customer data section hidden. A valid submit hands the mobile number to
 * updateCustomerData. A GetCustomerDataEvent stores the verification code and may fill in the full
 * name. A sticky VerificationDoneEvent then triggers updateCustomer with its code. updateCustomer
 * posts the full record to the update endpoint. A reply with data passes its reference number to
 * uploadImages, which sends the images under "L917" and shows the updated-data confirmation. Both
 * requests reset responseValid and progressEnabled and reuse the inherited postRequest field.
 */
package com.jaldeto.WalletPOS.Application.Activities.RegisterationTypeBahrain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jaldeto.WalletPOS.Application.Activities.Fragment.Verfy.VerificationCodeActivity;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CityModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NationalityModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel;
import com.jaldeto.WalletPOS.EventBusModel.CustomerDataEnteredEvent;
import com.jaldeto.WalletPOS.EventBusModel.GetCustomerDataEvent;
import com.jaldeto.WalletPOS.EventBusModel.VerificationDoneEvent;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.CustomerDataModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import shamil.bank.yemen.bahrain.wallet.pos.R;

public class UpdateCustBahrainActivity extends BaseCustDataBahrainActivity {


    /**
     * Validation gates the update; the mobile number is taken from the field at click time.
     */
    private void initSubmitListener() {
        getVerCodeButton.setOnClickListener(v -> {
            if (validateForm()) {
                updateCustomerData(mobileNumberEdit.getText().toString());
            }
        });
    }

    /**
     * verificationCode takes the event's verification code on both branches. The full name is filled in
     * and the error text hidden only when this is not a VerificationCodeActivity; otherwise
     * context must be one, since it is cast to it.
     */
    @Subscribe
    public void getCustomerData(GetCustomerDataEvent event) {
        verificationCode = event.getVerificationCode();
        if (!(((Object) this) instanceof VerificationCodeActivity)) {
            CustomerDataModel payload = event.getCustomerData();
            // The event's customer data must be non-null here, because getName is called on it
            // directly.
            fullNameEdit.setText(payload.getName());
            dataErrorText.setVisibility(View.GONE);
        } else {
            ((VerificationCodeActivity) appContext).setVerificationCode(verificationCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithBack(getString(R.string.update_consumer_data), true, getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorAccent));
        // "L917" is also the service code that uploadImages sends, which links this screen's
        // fetched fields to its image upload.
        fetchMandatoryFields("L917");

        // These settings come after the base onCreate and the toolbar setup, so the shared form
        // shows the update label and no customer data section.
        getVerCodeButton.setText(getString(R.string.btn_update));
        customerDataLayout.setVisibility(View.GONE);
        // set submit button listener
        initSubmitListener();
    }

    /**
     * Plain subscriber with an empty body: the event is accepted only while this screen is
     * registered, and nothing is done with it.
     */
    @Subscribe
    public void customerDataEntered(CustomerDataEnteredEvent event) {

    }

    /**
     * Sticky, so a result posted before this screen registered is still delivered. As in
     * registration, the update runs only when isDone() is true.
     */
    @Subscribe(sticky = true)
    public void verificationDone(VerificationDoneEvent event) {
        if (event.isDone()) {
            updateCustomer(event.getCode());
        }
        // Clearing the sticky event keeps a later bus registration from receiving the same code
        // again and starting a duplicate update.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Sends the same customer fields as the registration screen, in a different order, to
     * CustomerUpdateCom, with the OTP from the verification step. An empty device id returns
     * early, after responseValid and progressEnabled have already been set.
     */
    public void updateCustomer(String verCode) {

        responseValid = false;
        progressEnabled = true;
        // get device id
        String deviceId = getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        // With App.sIsGL set, the request also carries the agent's mobile number and the encrypted
        // "ps" preference value, looked up with a "" default.
        if (App.sIsGL) {
            postRequest.setAgentMobile(agent.getMobileNoText());
            postRequest.setAgentPass(SharedPreferenceHelper.getEncryptedString(appContext, "ps", ""));
        }
        postRequest.setCustImei(deviceId);
        postRequest.setDestinationMobile(mobileNumberEdit.getText().toString());
        postRequest.setOtpCode(verCode);
        postRequest.setCustName(fullNameEdit.getText().toString());
        // The spinner casts from here on need a selection of the matching model type in each
        // spinner; a null selection makes the chained getter throw.
        postRequest.setIdType(((CardModel) idTypeSpinner.getSpinner().getSelectedItem()).getSubNoValue());
        postRequest.setIdNo(cardIdEdit.getText().toString());
        // genderId and, below, selectedSocialStatusId are sent as text through String.valueOf, so
        // an id of 1 is sent as "1".
        postRequest.setGender(String.valueOf(this.genderId));
        postRequest.setIdDateCreate(issuanceDateEdit.getText().toString());
        postRequest.setIdDateExp(expireDateEdit.getText().toString());
        postRequest.setNationality(((NationalityModel) nationalitySpinner.getSpinner().getSelectedItem()).getCountryNo());
        postRequest.setCity(String.valueOf(((CityModel) citySpinner.getSpinner().getSelectedItem()).getCityNoValue()));
        postRequest.setProvNo(((GovernorateModel) governorateSpinner.getSpinner().getSelectedItem()).getProvinceNumberValue());
        postRequest.setCustBirth(birthDateEdit.getText().toString());
        postRequest.setBirthLoc(birthPlaceEdit.getText().toString());

        postRequest.setIssuePlace(issuePlaceEdit.getText().toString());
        postRequest.setAddress(addressEdit.getText().toString());
        postRequest.setMajor(((SpecializationModel) specializationSpinner.getSpinner().getSelectedItem()).getSubNoText());
        postRequest.setQualification(((QualificationModel) qualificationSpinner.getSpinner().getSelectedItem()).getNumber());
        postRequest.setJob(((OccupationModel) occupationSpinner.getSpinner().getSelectedItem()).getSubNo());
        postRequest.setEmp(employerEdit.getText().toString());
        postRequest.setSocial(String.valueOf(selectedSocialStatusId));
        postRequest.setEmpTel(employerPhoneEdit.getText().toString());
        // APP_VERSION
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));
        // Uses the "token_id" preference ("" if absent) as the token. The call runs on a new
        // thread and its callbacks run on the main thread, so they can show dialogs.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).CustomerUpdateCom(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_update), 1) {

                    @Override
                    protected void onSuccess(ResponseObject resultObject) {
                        // Only a reply with data starts the image upload. Otherwise the flow stops
                        // here, with no confirmation.
                        if (resultObject != null && resultObject.getResponseObject().getData() != null)
                            uploadImages(resultObject.getResponseObject().getData().getRefNumber());
                    }

                    @Override
                    public void notifyError(String errorMsg, int reqCode) {
                        // The superclass error handling runs before the update-specific dialog,
                        // which receives the error text, the request code and isReLoginRequired.
                        super.notifyError(errorMsg, reqCode);
                        String title = getString(R.string.err_update_cust_data);
                        CommonMethods.showErrorDialog(reqCode, errorMsg, title, UpdateCustBahrainActivity.this, isReLoginRequired);
                    }
                });
    }


    /**
     * Sends the three base64 images (front card, back card, form) with the reference number from
     * the update reply. Only the device, mobile and version fields accompany them, and no OTP code
     * is sent. The device-id guard is repeated, so an empty id returns with the flags already set.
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

        postRequest.setCustImei(deviceId);
        postRequest.setDestinationMobile(mobileNumberEdit.getText().toString());
        // APP_VERSION
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));

        postRequest.setCardImg(frontImageBase64);
        // Must match the code given to fetchMandatoryFields in onCreate.
        postRequest.setServiceCode("L917");
        postRequest.setCardSideImg(backImageBase64);
        postRequest.setFormsImg(formImageBase64);
        postRequest.setRefNo(requestNo);
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).loadImage(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_update), 1) {

                    @Override
                    protected void onSuccess(ResponseObject resultObject) {
                        // When reached through updateCustomer's callback, this runs only after
                        // both the update and the upload have succeeded.
                        openConfirmation(getString(R.string.msg_consumer_data_updated));
                    }

                    @Override
                    public void notifyError(String errorMsg, int reqCode) {
                        super.notifyError(errorMsg, reqCode);
                        String title = getString(R.string.err_update_cust_data);
                        CommonMethods.showErrorDialog(reqCode, errorMsg, title, UpdateCustBahrainActivity.this, isReLoginRequired);
                    }

                });
    }
}
