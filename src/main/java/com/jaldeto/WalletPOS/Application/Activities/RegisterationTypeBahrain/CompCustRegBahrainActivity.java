/*
 * Completes a customer registration for the L911 service in two server calls chained in a fixed
 * order. The register button validates the inherited form and passes the entered mobile to
 * registerCustomer. A successful VerificationDoneEvent then calls submitRegistration with its
 * code, which sends the customer details. Only when that response carries data does uploadImages
 * send the card, card side and form images against the returned reference number, and success of
 * that upload opens the confirmation.
 */
package com.jaldeto.WalletPOS.Application.Activities.RegisterationTypeBahrain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class CompCustRegBahrainActivity extends BaseCustDataBahrainActivity {

    private void setupSubmitButton() {
        // The inherited verification-code button is reused as the register button; an invalid form
        // sends nothing.
        getVerCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateForm())
                    registerCustomer(mobileNumberEdit.getText().toString());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithBack(getString(R.string.scr_comp_reg_customer), true,
                getResources().getColor(R.color.colorWhite),
                getResources().getColor(R.color.colorAccent));
        // Uses the same L911 service code that uploadImages later sends, so the mandatory fields
        // and the upload refer to one service.
        fetchMandatoryFields("L911");
        getVerCodeButton.setText(getString(R.string.cp_register));
        customerDataLayout.setVisibility(View.GONE);
        setupSubmitButton();
    }

    /**
     * Sticky, so an event posted before this subscriber registers is still delivered. Only a
     * successful verification submits; either event is removed after handling so that it is not
     * delivered again on a later registration.
     */
    @Subscribe(sticky = true)
    public void verificationDone(VerificationDoneEvent event) {
        if (event.isDone()) {
            // The verification code is sent as the OTP of the registration request.
            submitRegistration(event.getCode());
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void submitRegistration(String code) {
        showErrors = false;
        progressEnabled = true;
        // With no encrypted device id the method returns before building a request, so a verified
        // code is dropped without a message.
        final String encryptedImeiNumber = getEncryptedDeviceId();
        if (TextUtils.isEmpty(encryptedImeiNumber))
            return;
        // Registration starts from a fresh request built from the agent's IPC and mobile values.
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        // When App.sIsGL is set the request also carries the agent mobile and the encrypted
        // password stored under "ps", empty if none is stored.
        if (App.sIsGL) {
            postRequest.setAgentMobile(agent.getMobileNoText());
            postRequest.setAgentPass(SharedPreferenceHelper.getEncryptedString(appContext, "ps", ""));
        }
        postRequest.setCustImei(encryptedImeiNumber);
        postRequest.setDestinationMobile(mobileNumberEdit.getText().toString());
        postRequest.setOtpCode(code);
        postRequest.setCustName(fullNameEdit.getText().toString());
        // Spinner fields send a number or code read from the selected model, while text fields are
        // sent exactly as typed, untrimmed.
        postRequest.setIdType(((CardModel) idTypeSpinner.getSpinner().getSelectedItem()).getSubNoValue());
        postRequest.setIdNo(cardIdEdit.getText().toString());
        // Appending an empty string turns the numeric ids into text; for example gender id 1 is
        // sent as "1".
        postRequest.setGender(genderId + "");
        postRequest.setPlaceId(issuePlaceEdit.getText().toString());
        postRequest.setIdDateCreate(issuanceDateEdit.getText().toString());
        postRequest.setAddress(addressEdit.getText().toString());
        postRequest.setIdDateExp(expireDateEdit.getText().toString());
        postRequest.setNationality(((NationalityModel) nationalitySpinner.getSpinner().getSelectedItem()).getCountryNo());
        postRequest.setCity(((CityModel) citySpinner.getSpinner().getSelectedItem()).getCityNoValue() + "");
        postRequest.setProvNo(((GovernorateModel) governorateSpinner.getSpinner().getSelectedItem()).getProvinceNumberValue());
        postRequest.setCustBirth(birthDateEdit.getText().toString());
        postRequest.setBirthLoc(birthPlaceEdit.getText().toString());
        postRequest.setMajor(((SpecializationModel) specializationSpinner.getSpinner().getSelectedItem()).getSubNoText());
        postRequest.setQualification(((QualificationModel) qualificationSpinner.getSpinner().getSelectedItem()).getNumber());
        postRequest.setJob(((OccupationModel) occupationSpinner.getSpinner().getSelectedItem()).getSubNo());
        postRequest.setEmp(employerEdit.getText().toString());
        postRequest.setSocial(selectedSocialStatusId + "");
        postRequest.setEmpTel(employerPhoneEdit.getText().toString());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).
                CustRegisterCom(postRequest).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_complete_registration), 1) {
                    @Override
                    public void notifyError(String message, int errorCode) {
                        // Base error handling runs first, then a dialog pairs the server message
                        // with the registration error text, asking for re-login when the activity
                        // flags it.
                        super.notifyError(message, errorCode);
                        String errorMessage = getString(R.string.err_comp_client_reg);
                        MyBaseActivity activity = CompCustRegBahrainActivity.this;
                        CommonMethods.showErrorDialog(errorCode, message, errorMessage, activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject body) {
                        // A null body or missing data ends the flow silently: no images are
                        // uploaded and no confirmation is shown.
                        if (body == null || body.getResponseObject().getData() == null)
                            return;
                        // The reference number returned by registration ties the uploaded images
                        // to this registration.
                        uploadImages(body.getResponseObject().getData().getRefNumber(), "L911");
                    }
                });
    }

    @Subscribe
    public void customerDataEntered(CustomerDataEnteredEvent event) {
    }

    public void uploadImages(String docNumber, String serviceCode) {
        showErrors = false;
        progressEnabled = true;
        final String encryptedImeiNumber = getEncryptedDeviceId();
        if (TextUtils.isEmpty(encryptedImeiNumber))
            return;
        // The request is rebuilt rather than reused, so the upload does not carry the details
        // request's customer fields.
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        if (App.sIsGL) {
            postRequest.setAgentMobile(agent.getMobileNoText());
            postRequest.setAgentPass(SharedPreferenceHelper.getEncryptedString(appContext, "ps", ""));
        }
        postRequest.setCustImei(encryptedImeiNumber);
        postRequest.setDestinationMobile(mobileNumberEdit.getText().toString());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        // The three images are the Base64 strings held by the base activity, sent together with
        // the service code and reference number.
        postRequest.setCardImg(frontImageBase64);
        postRequest.setServiceCode(serviceCode);
        postRequest.setCardSideImg(backImageBase64);
        postRequest.setFormsImg(formImageBase64);
        postRequest.setRefNo(docNumber);

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).
                loadImage(postRequest).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_complete_registration), 1) {
                    @Override
                    public void notifyError(String message, int errorCode) {
                        super.notifyError(message, errorCode);
                        String errorMessage = getString(R.string.err_comp_client_reg);
                        MyBaseActivity activity = CompCustRegBahrainActivity.this;
                        CommonMethods.showErrorDialog(errorCode, message, errorMessage, activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject body) {
                        // Only this second success shows the confirmation, so a failed upload
                        // after a successful registration ends on the error dialog instead.
                        openConfirmation(getString(R.string.msg_complete_consumer_registred));
                    }
                });
    }
}
