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

/**
 * Update screen for service "L917". Like registration, it sends the edited data first, then
 * uploads the images tagged with the request number that comes back.
 */
public class UpdateCustBahrainActivity extends BaseCustDataBahrainActivity {


    private void initSubmitListener() {
        getVerCodeButton.setOnClickListener(v -> {
            if (validateForm()) {
                updateCustomerData(mobileNumberEdit.getText().toString());
            }
        });
    }

    /**
     * cachedText takes the event's verification code on both branches. The full name is filled in
     * and the error text hidden only when this is not a VerificationCodeActivity; otherwise
     * context must be one, since it is cast to it.
     */
    @Subscribe
    public void getCustomerData(GetCustomerDataEvent event) {
        cachedText = event.getVerificationCode();
        if (!(((Object) this) instanceof VerificationCodeActivity)) {
            CustomerDataModel payload = event.getCustomerData();
            fullNameEdit.setText(payload.getName());
            dataErrorText.setVisibility(View.GONE);
        } else {
            ((VerificationCodeActivity) appContext).setVerificationCode(cachedText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithBack(getString(R.string.update_consumer_data), true, getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorAccent));
        // This service code is sent again with the image upload, so keep both equal.
        fetchMandatoryFields("L917");

        getVerCodeButton.setText(getString(R.string.btn_update));
        // On this screen the customer data layout starts hidden.
        customerDataLayout.setVisibility(View.GONE);
        // set submit button listener
        initSubmitListener();
    }

    /**
     * Subscribed but empty. The update reads its data from the form fields at submit time.
     */
    @Subscribe
    public void customerDataEntered(CustomerDataEnteredEvent event) {

    }

    /**
     * Sticky, so a result posted before this screen registered is still delivered. Unlike
     * registration, the update runs without checking isDone(), using whatever code the event
     * carries.
     */
    @Subscribe(sticky = true)
    public void verificationDone(VerificationDoneEvent event) {
        updateCustomer(event.getCode());
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Sends the edited record with the verification code. The flags are set before the device-id
     * check, so an empty id leaves submission blocked with no request sent.
     */
    public void updateCustomer(String verCode) {

        responseValid = false;
        progressEnabled = true;
        // get device id
        String deviceId = getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // A fresh request object is built on every call, so earlier fields never carry over.
        postRequest = CommonMethods.createRequest(agent.getAgentId(), agent.getUserName());
        // Only under App.sIsGL are the user name and the password stored under "ps" added.
        if (App.sIsGL) {
            postRequest.setUserName(agent.getUserName());
            postRequest.setPassword(SharedPreferenceHelper.getEncryptedString(appContext, "ps", ""));
        }
        postRequest.setDeviceId(deviceId);
        postRequest.setMobileNumber(mobileNumberEdit.getText().toString());
        postRequest.setVerificationCode(verCode);
        postRequest.setFullName(fullNameEdit.getText().toString());
        // Each spinner cast needs a selected item of that model type. Only the city value is
        // wrapped in String.valueOf.
        postRequest.setIdType(((CardModel) idTypeSpinner.getSpinner().getSelectedItem()).getSubNoValue());
        postRequest.setCardId(cardIdEdit.getText().toString());
        postRequest.setGender(String.valueOf(this.genderId));
        postRequest.setIssuanceDate(issuanceDateEdit.getText().toString());
        postRequest.setExpireDate(expireDateEdit.getText().toString());
        postRequest.setNationality(((NationalityModel) nationalitySpinner.getSpinner().getSelectedItem()).getNationalityValue());
        postRequest.setCity(String.valueOf(((CityModel) citySpinner.getSpinner().getSelectedItem()).getCityNoValue()));
        postRequest.setGovernorate(((GovernorateModel) governorateSpinner.getSpinner().getSelectedItem()).getProvinceNumberValue());
        postRequest.setBirthDate(birthDateEdit.getText().toString());
        postRequest.setBirthPlace(birthPlaceEdit.getText().toString());

        postRequest.setIssuePlace(issuePlaceEdit.getText().toString());
        postRequest.setAddress(addressEdit.getText().toString());
        postRequest.setSpecialization(((SpecializationModel) specializationSpinner.getSpinner().getSelectedItem()).getSubNoText());
        postRequest.setQualification(((QualificationModel) qualificationSpinner.getSpinner().getSelectedItem()).getNumber());
        postRequest.setOccupation(((OccupationModel) occupationSpinner.getSpinner().getSelectedItem()).getOccupationValue());
        postRequest.setEmployer(employerEdit.getText().toString());
        postRequest.setSocialStatus(String.valueOf(selectedSocialStatusId));
        postRequest.setEmployerPhone(employerPhoneEdit.getText().toString());
        // APP_VERSION
        postRequest.setAppVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));
        // The token stored under "token_id" is sent, or an empty string when none is stored.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).CustomerUpdateCom(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_update), 1) {

                    @Override
                    protected void onSuccess(ResponseObject resultObject) {
                        // If the response has no data, there is no image upload and no
                        // confirmation.
                        if (resultObject != null && resultObject.getResponseObject().getData() != null)
                            uploadImages(resultObject.getResponseObject().getData().getRequestNo());
                    }

                    @Override
                    public void notifyError(String errorMsg, int reqCode) {
                        // super runs before the dialog, which uses the update error title.
                        super.notifyError(errorMsg, reqCode);
                        String title = getString(R.string.err_update_cust_data);
                        CommonMethods.showErrorDialog(reqCode, errorMsg, title, UpdateCustBahrainActivity.this, isReLoginRequired);
                    }
                });
    }


    /**
     * Second step: posts the three Base64 images against the request number from
     * CustomerUpdateCom. The form fields are not sent again.
     */
    public void uploadImages(String requestNo) {

        responseValid = false;
        progressEnabled = true;
        // get device id
        String deviceId = getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        postRequest = CommonMethods.createRequest(agent.getAgentId(), agent.getUserName());
        if (App.sIsGL) {
            postRequest.setUserName(agent.getUserName());
            postRequest.setPassword(SharedPreferenceHelper.getEncryptedString(appContext, "ps", ""));
        }

        postRequest.setDeviceId(deviceId);
        postRequest.setMobileNumber(mobileNumberEdit.getText().toString());
        // APP_VERSION
        postRequest.setAppVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));

        postRequest.setFrontImage(frontImageBase64);
        // Must match the code passed to fetchMandatoryFields in onCreate.
        postRequest.setServiceCode("L917");
        postRequest.setBackImage(backImageBase64);
        postRequest.setFormImage(formImageBase64);
        postRequest.setRequestNo(requestNo);
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).loadImage(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_update), 1) {

                    @Override
                    protected void onSuccess(ResponseObject resultObject) {
                        // Reached only when both the update and the upload have succeeded.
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
