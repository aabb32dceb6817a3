/*
 * Drives the info step of a wizard for the remittance operations (send, cash-out, cancel,
 * query-for-update and update). It switches which inputs are shown for the current operation type
 * and fills the governorate, region and purpose spinners through a chain of loads. Each list comes
 * from the local Realm database, or from the server when the table is empty. It checks the inputs
 * and writes them into the static WizardImpActivity.request2 and review objects that later steps
 * read. Submitting runs fetchFee directly or after a payout query, while a query-for-update call
 * switches the screen into update mode. An EventBus subscription resets the form when the
 * operation type changes.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.MantabTransfer.Fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion;
import com.jaldeto.WalletPOS.EventBusModel.OpTypeSelectedEvent;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;
import com.jaldeto.WalletPOS.Utilities.GetDataType;
import com.jaldeto.WalletPOS.Utilities.Review;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.RemittanceFind;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Also acts as the item-selected listener for the governorate spinner, so that picking a
 * governorate refilters the region list.
 */
public class MantabInfoFragment extends BaseOperationInfoFragment implements OnCustomSpinnerSelectedItemChanged {

    private TextView titleView;
    /**
     * The three lookup spinners are shown only for the send operation; validateInput reads their
     * selected items as RemittanceRegion, RemittanceGovernorate and RemittancePurpose.
     */
    private CustomSpinner governorateSpinner, regionSpinner, purposeSpinner;
    private TextInputLayout identifierLayout, recipientNameLayout, transferNumberLayout;
    /**
     * dateInput and notesInput have no layouts of their own here, because they are only filled or
     * read and never validated.
     */
    private AutoCompleteTextView identifierInput, recipientNameInput, transferNumberInput, notesInput, dateInput;
    private ImageView pickContactIcon;

    /**
     * Suggestion lists read from the "previous_phone_numbers" and "previous_names" keys by
     * loadPreviousEntries and passed back to saveEntry by savePreviousEntries.
     */
    ArrayList<String> previousPhoneNumbers, previousNames;

    /**
     * Holds the list last loaded from the database or the server, after setAgentIdForGovernorates
     * has been applied.
     */
    ArrayList<RemittanceGovernorate> governorates; // to populate gov
    /**
     * Holds every region for every governorate; populateRegionSpinner filters it by the selected
     * governorate, and onItemSelected relies on it staying null until the first load.
     */
    ArrayList<RemittanceRegion> regions; // to populate regions
    ArrayList<RemittancePurpose> purposes; // to populate purposes

    /**
     * Sets the title and the visibility of each input from selectedPosition, which must already
     * hold the current operation type. The four branches cover send, cash-out, query-for-update
     * and update; any other code, such as cancel, changes no visibility and only runs the
     * pick-contact check at the end.
     */
    private void updateVisibilityForOperationType() {

        // Send shows the recipient, phone and notes inputs and the three spinners, and hides the
        // transfer number and date.
        if (selectedPosition == OperationType.SEND_MANTAB_CODE.getCode()) {
            titleView.setText(getString(R.string.tv_send_money));
            regionSpinner.setVisibility(View.VISIBLE);
            governorateSpinner.setVisibility(View.VISIBLE);
            purposeSpinner.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.til_recipient_name).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.til_date).setVisibility(View.GONE);
            rootView.findViewById(R.id.ll_phone).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.til_transfer_number).setVisibility(View.GONE);
            rootView.findViewById(R.id.til_notes).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.tv_alhazmi_alert).setVisibility(View.VISIBLE);
            // Only send and cash-out reload the account list, because getOperationCode gives each
            // of them a service code of its own.
            loadAccountsByService(getOperationCode());
        } else if (selectedPosition == OperationType.CASHOUT_MANTAB_CODE.getCode()) {
            titleView.setText(getString(R.string.tv_withdraw_money));
            regionSpinner.setVisibility(View.GONE);
            governorateSpinner.setVisibility(View.GONE);
            purposeSpinner.setVisibility(View.GONE);
            rootView.findViewById(R.id.til_recipient_name).setVisibility(View.GONE);
            rootView.findViewById(R.id.til_date).setVisibility(View.GONE);
            rootView.findViewById(R.id.ll_phone).setVisibility(View.GONE);
            rootView.findViewById(R.id.til_transfer_number).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.til_notes).setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_alhazmi_alert).setVisibility(View.GONE);
            loadAccountsByService(getOperationCode());
        } else if (selectedPosition == OperationType.QUERY_UPDATE_MANTAB_CODE.getCode()) {
            titleView.setText(getString(R.string.tv_enter_remittance_number));
            regionSpinner.setVisibility(View.GONE);
            governorateSpinner.setVisibility(View.GONE);
            purposeSpinner.setVisibility(View.GONE);
            rootView.findViewById(R.id.til_recipient_name).setVisibility(View.GONE);
            rootView.findViewById(R.id.til_date).setVisibility(View.GONE);
            rootView.findViewById(R.id.ll_phone).setVisibility(View.GONE);
            rootView.findViewById(R.id.til_transfer_number).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.til_notes).setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_alhazmi_alert).setVisibility(View.GONE);
        } else if (selectedPosition == OperationType.UPDATE_MANTAB_CODE.getCode()) {
            titleView.setText(getString(R.string.tv_edit_transfer));
            regionSpinner.setVisibility(View.GONE);
            governorateSpinner.setVisibility(View.GONE);
            purposeSpinner.setVisibility(View.GONE);
            rootView.findViewById(R.id.til_recipient_name).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.til_date).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.til_notes).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.ll_phone).setVisibility(View.GONE);
            rootView.findViewById(R.id.til_transfer_number).setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_alhazmi_alert).setVisibility(View.GONE);
            // The currency cannot be changed while editing; OpTypeSelected enables it again when
            // the operation type changes.
            currencySpinner.getSpinner().setEnabled(false);

            recipientNameInput.setText(((BaseGeneralOperationWizardActivity) activity).remittanceFind.getReceiverName());
            dateInput.setText(((BaseGeneralOperationWizardActivity) activity).remittanceFind.getDate());
            // The amount field (phoneInput) is prefilled from the found remittance's amount and
            // then locked with the date below, so only the name and notes can be edited.
            phoneInput.setText(((BaseGeneralOperationWizardActivity) activity).remittanceFind.getAmount());
            notesInput.setText(((BaseGeneralOperationWizardActivity) activity).remittanceFind.getNotes());

            dateInput.setEnabled(false);
            phoneInput.setEnabled(false);

            dateInput.setTextColor(getResources().getColor(R.color.colorGrayForText));
            phoneInput.setTextColor(getResources().getColor(R.color.colorGrayForText));

            // Changes the hint of the shared amount layout, because in this mode the field shows
            // the amount of the transfer being edited.
            inputLayout.setHint(getString(R.string.hnt_amount_transfer));
        }
        // Runs after every branch: when the identifier field is disabled, the contact picker is
        // hidden too.
        if (!identifierInput.isEnabled())
            pickContactIcon.setVisibility(View.GONE);
    }

    /**
     * Keeps only the purposes whose getNo matches the network id held by the activity, so
     * remittanceNetwork must be set before this runs. An empty result still replaces the spinner
     * items, which leaves validateInput to judge the spinner by its adapter.
     */
    private void populatePurposeSpinner() {

        ArrayList<RemittancePurpose> purposeList = new ArrayList<>();
        for (RemittancePurpose purpose : purposes) {
            // String.matches reads the network id as a regular expression that must cover the
            // whole text, so a plain-digit id such as "3" selects only purposes whose number is
            // exactly "3".
            if (purpose.getNo().matches(((BaseGeneralOperationWizardActivity) activity).remittanceNetwork.getId()))
                purposeList.add(purpose);
        }
        purposeSpinner.setSpinnerItems(purposeList);
    }

    /**
     * Called with the id of the selected governorate; the parameter name says region, but the
     * value is compared with each region's getProvIdText.
     */
    private void populateRegionSpinner(String regionId) {
        ArrayList<RemittanceRegion> filteredRegions = new ArrayList<>();
        for (int i = 0; i < regions.size(); i++) {
            // For example, with regionId "5", only regions whose province text is exactly "5" are
            // kept.
            if (regions.get(i).getProvIdText().matches(regionId))
                filteredRegions.add(regions.get(i));
        }
        regionSpinner.setSpinnerItems(filteredRegions);

    }

    /**
     * First link of the load chain: governorates, then regions, then purposes. Each link starts
     * the next one only once its own list is ready, because the region filter needs a selected
     * governorate.
     */
    private void loadGovernorates() {

        governorates = DatabaseHelper.getRemittanceGovernorates(realm);
        // An empty local table triggers a server fetch, and its success callback goes on with the
        // chain. On an error the chain stops and the spinners stay empty.
        if (governorates.isEmpty()) {
            fetchGovernoratesFromServer();
        } else {
            // Each item is stamped with the agent's language id before it is shown, presumably so
            // the spinner text matches the agent's language.
            governorates = setAgentIdForGovernorates(governorates);
            governorateSpinner.setSpinnerItems(governorates);
            loadRegions();
        }
    }

    /**
     * Asks the server for the governorate list with GetData and the REMITTANCE_GOVERNORATES type.
     * The reply is saved to Realm, so later loads read it locally.
     */
    private void fetchGovernoratesFromServer() {
        showErrors = false;
        showProgress = true;
        // When agent is null, the postRequest already held by the fragment is reused and only its
        // type and version are overwritten.
        if (agent != null)
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setTransType(GetDataType.REMITTANCE_GOVERNORATES.getValue());
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));
        // The request is sent on a new thread and its result is handled on the main thread, so the
        // callbacks below may touch views.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
            @Override
            public void notifyError(String errMessage, int errCode) {
                super.notifyError(errMessage, errCode);
                // After the base wrapper handles the error, a dialog is shown, and it is told
                // whether a new login is required.
                CommonMethods.showErrorDialog(errCode, errMessage, getString(R.string.err_title_error), activity, activity.isReLoginRequired);
            }

            @Override
            protected void onSuccess(ResponseObject data) {

                // Each level of the reply is checked for null; a reply with no governorate list is
                // ignored silently, and the chain does not continue.
                if (data != null && data.getResponseObject() != null && data.getResponseObject().getRemittanceGovernorates() != null) {
                    DatabaseHelper.saveRemittanceGovernorates(realm, data.getResponseObject().getRemittanceGovernorates());
                    governorates = data.getResponseObject().getRemittanceGovernorates();
                    governorates = setAgentIdForGovernorates(governorates);
                    governorateSpinner.setSpinnerItems(governorates);
                    loadRegions();
                }
            }
        });
    }

    /**
     * Second link of the chain; it needs the governorate spinner to hold a selection already,
     * since the filter is keyed on it.
     */
    private void loadRegions() {
        regions = DatabaseHelper.getRemittanceRegions(realm);
        if (regions.isEmpty()) {
            fetchRegionsFromServer();
        } else {
            regions = setAgentIdForRegions(regions);
            // The cast assumes the selected item is a RemittanceGovernorate, which
            // loadGovernorates or its server callback has just put in place.
            populateRegionSpinner(((RemittanceGovernorate) governorateSpinner.getSpinner().getSelectedItem()).getIdText());
            loadPurposes();
        }
    }

    /**
     * Same pattern as fetchGovernoratesFromServer, but it asks for the REMITTANCE_REGIONS type and
     * saves the regions to Realm.
     */
    private void fetchRegionsFromServer() {
        showErrors = false;
        showProgress = true;
        if (agent != null)
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setTransType(GetDataType.REMITTANCE_REGIONS.getValue());
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
            @Override
            public void notifyError(String errMessage, int errCode) {
                super.notifyError(errMessage, errCode);
                CommonMethods.showErrorDialog(errCode, errMessage, getString(R.string.err_title_error), activity, activity.isReLoginRequired);
            }

            @Override
            protected void onSuccess(ResponseObject data) {

                if (data != null && data.getResponseObject() != null && data.getResponseObject().getRemittanceRegions() != null) {
                    DatabaseHelper.saveRemittanceRegions(realm, data.getResponseObject().getRemittanceRegions());
                    regions = data.getResponseObject().getRemittanceRegions();
                    regions = setAgentIdForRegions(regions);
                    // Filters the new regions by the governorate selected at the moment the reply
                    // arrives, then moves on to the purposes.
                    populateRegionSpinner(((RemittanceGovernorate) governorateSpinner.getSpinner().getSelectedItem()).getIdText());
                    loadPurposes();
                }
            }
        });
    }

    /**
     * Last link of the chain. It fills the purpose spinner from Realm, or fetches the purposes
     * when the local table is empty.
     */
    private void loadPurposes() {
        purposes = DatabaseHelper.getRemittancePurposes(realm);
        if (purposes.isEmpty()) {
            fetchPurposesFromServer();
        } else {
            populatePurposeSpinner();
        }
    }

    /**
     * Fetches the purposes with the REMITTANCE_PURPOSE type. Unlike the two other fetches, its
     * success path writes nothing to Realm.
     */
    private void fetchPurposesFromServer() {
        showErrors = false;
        showProgress = true;
        if (agent != null)
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setTransType(GetDataType.REMITTANCE_PURPOSE.getValue());
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
            @Override
            public void notifyError(String errMessage, int errCode) {
                super.notifyError(errMessage, errCode);
                CommonMethods.showErrorDialog(errCode, errMessage, getString(R.string.err_title_error), activity, activity.isReLoginRequired);
            }

            @Override
            protected void onSuccess(ResponseObject data) {

                if (data != null && data.getResponseObject() != null && data.getResponseObject().getRemittancePurposes() != null) {
                    purposes = data.getResponseObject().getRemittancePurposes();
                    // An empty list leaves the spinner as it was, instead of setting an empty item
                    // list.
                    if (purposes.size() != 0) {
                        populatePurposeSpinner();
                    }
                }
            }
        });
    }

    /**
     * Maps the operation type to the service code sent to the server and used to load accounts.
     * For example, send gives "L810" and cash-out "L819", while update and query-for-update both
     * give "L814". Any type not listed gives an empty string.
     */
    private String getOperationCode() {
        Log.e("network_log", "mOpType = " + selectedPosition);
        return (selectedPosition == OperationType.SEND_MANTAB_CODE.getCode() ? "L810"
                : selectedPosition == OperationType.CASHOUT_MANTAB_CODE.getCode() ? "L819"
                : selectedPosition == OperationType.CANCEL_MANTAB_CODE.getCode() ? "L822"
                : selectedPosition == OperationType.UPDATE_MANTAB_CODE.getCode() || selectedPosition == OperationType.QUERY_UPDATE_MANTAB_CODE.getCode() ? "L814" : "");
    }

    /**
     * Clears the error state of the four validated layouts before validateInput checks them again,
     * so errors from an earlier attempt do not stay on screen.
     */
    private void clearInputErrors() {
        identifierLayout.setErrorEnabled(false);
        recipientNameLayout.setErrorEnabled(false);
        transferNumberLayout.setErrorEnabled(false);
        inputLayout.setErrorEnabled(false);
    }

    /**
     * Changes the given list in place by calling updateAuxValue with the agent's language id on
     * each item, then returns that same list. It needs a non-null agent.
     */
    private ArrayList<RemittanceGovernorate> setAgentIdForGovernorates(ArrayList<RemittanceGovernorate> governorateArrayList) {
        for (int i = 0; i < governorateArrayList.size(); i++)
            governorateArrayList.get(i).updateAuxValue(agent.getLangIdValue());
        return governorateArrayList;
    }

    /**
     * Does the same for regions; the parameter keeps the governorate name but holds regions.
     */
    private ArrayList<RemittanceRegion> setAgentIdForRegions(ArrayList<RemittanceRegion> governorateArrayList) {
        for (int i = 0; i < governorateArrayList.size(); i++)
            governorateArrayList.get(i).updateAuxValue(agent.getLangIdValue());
        return governorateArrayList;
    }

    /**
     * Attaches stored suggestions to the phone and recipient name fields and keeps the lists, so
     * savePreviousEntries can add the current entries to them.
     */
    private void loadPreviousEntries() {
        previousPhoneNumbers = loadSuggestions(identifierInput, "previous_phone_numbers");
        previousNames = loadSuggestions(recipientNameInput, "previous_names");
    }

    /**
     * Called once input has passed validation. It saves the entered phone number and name for
     * later suggestions, then picks the server call for the current operation type.
     */
    @Override
    public void submitOperation() {
        savePreviousEntries();
        // Cash-out first looks up the payout and fetches the fee only when it succeeds;
        // query-for-update fetches no fee and turns the screen into update mode; every other type
        // goes straight to fetchFee.
        if (selectedPosition == OperationType.CASHOUT_MANTAB_CODE.getCode()) {
            sendPayoutQuery();
        } else if (selectedPosition == OperationType.QUERY_UPDATE_MANTAB_CODE.getCode()) {
            sendUpdateQuery();
        } else {
            fetchFee();
        }
    }

    /**
     * Adds validation on focus loss for each input on top of the base listeners, so errors appear
     * while the user moves between fields as well as on submit.
     */
    @Override
    public void setupListeners() {
        super.setupListeners();
        identifierInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus does nothing; validation runs only when the field loses focus.
                if (b)
                    return;
                identifierLayout.setErrorEnabled(false);
                // The third flag is false here and true in validateInput, so the same check runs
                // in both places with a different setting.
                validateMobileNumber(identifierInput, identifierLayout, false, false);
            }
        });

        // Recipient Name validation
        recipientNameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    recipientNameLayout.setErrorEnabled(false);
                    validateName(recipientNameInput, recipientNameLayout, false, true, true);
                }
            }
        });

        // Transfer Number validation
        transferNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    transferNumberLayout.setErrorEnabled(false);
                    validateTransferNumber(transferNumberInput, transferNumberLayout, false);
                }
            }
        });

        // Amount validation
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    inputLayout.setErrorEnabled(false);
                    // The last flag to validateAmount is false for cash-out and cancel and true
                    // for every other type, which matches the rule used in validateInput.
                    if (selectedPosition == OperationType.CASHOUT_MANTAB_CODE.getCode() || selectedPosition == OperationType.CANCEL_MANTAB_CODE.getCode()) {
                        validateAmount(phoneInput, inputLayout, false, false);
                    } else {
                        validateAmount(phoneInput, inputLayout, false, true);
                    }
                }
            }
        });
    }

    /**
     * The order matters: selectedPosition must be set before bindViews, because bindViews calls
     * getOperationCode, and views must be bound before listeners, suggestions, visibility and the
     * spinner loads use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Set selectedPosition based on the operation type code
        selectedPosition = BaseGeneralOperationWizardActivity.operationType;

        rootView = inflater.inflate(R.layout.fragment_mantab_transfer_info, container, false);

        // bindViews also loads accounts for the current service code; for send and cash-out,
        // updateVisibilityForOperationType below loads them once more.
        bindViews();

        setupListeners();

        loadPreviousEntries();

        updateVisibilityForOperationType();

        // Starts the governorate, region and purpose chain; it may run on the server
        // asynchronously and fill the spinners after this method has returned.
        loadGovernorates();

        View backBtn = activity.findViewById(R.id.img_back);
        // The back button belongs to the activity layout, and the handler gets the wizard pager
        // and an exit message to show.
        setBackClickListener(backBtn, ((WizardImpActivity) activity).pager, getString(R.string.msg_exit_op));

        return rootView;
    }

    /**
     * Receives operation type changes through EventBus only between onResume and onPause, when the
     * fragment is registered.
     */
    @Subscribe
    public void OpTypeSelected(OpTypeSelectedEvent opTypeSelected) {

        // Clear
        recipientNameInput.setText("");
        // phoneInput is the amount field, so the amount that update mode filled in and locked is
        // cleared here.
        phoneInput.setText("");
        notesInput.setText("");
        // Reverses the locks set by the update branch on the currency spinner and the amount
        // field, and gives the field back its normal text color.
        currencySpinner.getSpinner().setEnabled(true);
        phoneInput.setEnabled(true);
        phoneInput.setTextColor(getResources().getColor(R.color.colorPrimaryGray));

        // Set again the operation type code
        selectedPosition = BaseGeneralOperationWizardActivity.operationType;

        // Change visibility
        updateVisibilityForOperationType();
    }

    /**
     * Unregisters here and registers again in onResume, so the subscription is active only while
     * the fragment is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * Looks up a payout before a cash-out, using the static request2 that validateInput has just
     * filled. With no encrypted device id it returns silently, and no request is sent.
     */
    public void sendPayoutQuery() {
        final String deviceId = activity.getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // The network number is set only when the activity has a network selected; otherwise
        // request2 keeps whatever value it had.
        if (((BaseGeneralOperationWizardActivity) activity).remittanceNetwork != null)
            WizardImpActivity.request2.setNetNo(((BaseGeneralOperationWizardActivity) activity).remittanceNetwork.getId());

        WizardImpActivity.request2.setCustImei(deviceId);
        WizardImpActivity.request2.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));

        // Stores the chosen account on the request before it is sent.
        saveSelectedAccount();

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).QueryPayout(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
            @Override
            public void notifyError(String errMessage, int errCode) {
                super.notifyError(errMessage, errCode);
                CommonMethods.showErrorDialog(errCode, errMessage, getString(R.string.err_inquire_transfer), activity, activity.isReLoginRequired);
            }

            @Override
            protected void onSuccess(ResponseObject data) {
                // Copies the reference number and the sender, recipient and notes from the found
                // remittance into request2 and review, so the fee and review steps can show them.
                // The chain of getters assumes the reply carries a RemittanceFind.
                WizardImpActivity.request2.setRefNo(data.getResponseObject().getRemittanceFind().getRefNo());
                WizardImpActivity.review.setRecipient(data.getResponseObject().getRemittanceFind().getReceiverName());
                WizardImpActivity.review.setSender(data.getResponseObject().getRemittanceFind().getSenderName());
                WizardImpActivity.review.setNotes(data.getResponseObject().getRemittanceFind().getNotes());
                WizardImpActivity.request2.setAgentMobile(CommonMethods.formatMobileNumber(agent.getMobileNoText()));
                // The fee is fetched only after a successful lookup; an error stops the flow at
                // the dialog.
                fetchFee();
            }
        });
    }

    /**
     * Only the governorate spinner is registered with this listener. The null check skips
     * refiltering when a selection fires before the regions have been loaded.
     */
    @Override
    public void onItemSelected(int id) {
        if (id == R.id.spn_governorate) {
            if (regions != null) {
                populateRegionSpinner(((RemittanceGovernorate) governorateSpinner.getSpinner().getSelectedItem()).getIdText());
            }
        }
    }

    /**
     * Looks up a remittance by its transfer number so it can be edited. On success, the screen
     * switches itself from query-for-update to update mode, with no trip through the wizard pager.
     */
    public void sendUpdateQuery() {
        final String deviceId = activity.getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        WizardImpActivity.request2.setCustImei(deviceId);

        if (((BaseGeneralOperationWizardActivity) activity).remittanceNetwork != null)
            WizardImpActivity.request2.setNetNo(((BaseGeneralOperationWizardActivity) activity).remittanceNetwork.getId());

        WizardImpActivity.request2.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));

        saveSelectedAccount();

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).RemQueryUpdate(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
            @Override
            public void notifyError(String errMessage, int errCode) {
                super.notifyError(errMessage, errCode);
                CommonMethods.showErrorDialog(errCode, errMessage, getString(R.string.err_inquire_transfer), activity, activity.isReLoginRequired);
            }

            @Override
            protected void onSuccess(ResponseObject data) {
                RemittanceFind remittanceFind = data.getResponseObject().getRemittanceFind();
                ((BaseGeneralOperationWizardActivity) activity).remittanceFind = remittanceFind;
                // Changes the shared static operation type, and then the local copy, so that later
                // calls to validateInput and getOperationCode treat this screen as an update.
                BaseGeneralOperationWizardActivity.operationType = OperationType.UPDATE_MANTAB_CODE.getCode();

                selectedPosition = BaseGeneralOperationWizardActivity.operationType;
                // Runs the update branch, which fills the name, date, amount and notes from the
                // remittance stored just above.
                updateVisibilityForOperationType();
            }
        });
    }

    /**
     * Adds the current phone and recipient name to the stored suggestion lists under the same keys
     * that loadPreviousEntries reads.
     */
    public void savePreviousEntries() {
        saveEntry(identifierInput, "previous_phone_numbers", previousPhoneNumbers);
        saveEntry(recipientNameInput, "previous_names", previousNames);
    }

    /**
     * Every call builds a fresh request2 and review on WizardImpActivity, so values from an
     * earlier attempt never carry over. Every check runs even after one has failed, so all the
     * errors are shown at once. The request is filled only when its own checks pass.
     */
    @Override
    public Boolean validateInput() {

        WizardImpActivity.request2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        WizardImpActivity.review = new Review();
        clearInputErrors();

        boolean isValid = true;

        if (selectedPosition == OperationType.SEND_MANTAB_CODE.getCode()) {
            // The name check sets the starting value, and later checks can only turn it false.
            isValid = validateName(recipientNameInput, recipientNameLayout, true, true, true);

            if (!validateMobileNumber(identifierInput, identifierLayout, true, false)) {
                isValid = false;
            }

            // A spinner with no adapter has never been filled, for example when the load chain
            // stopped on a server error, so submitting is blocked.
            if (regionSpinner.getSpinner().getAdapter() == null)
                isValid = false;

            if (governorateSpinner.getSpinner().getAdapter() == null)
                isValid = false;

            if (purposeSpinner.getSpinner().getAdapter() == null)
                isValid = false;

            // Reads the selected item of each spinner and casts it to its model type. The network
            // id comes from the activity, so for send the activity must hold a network.
            if (isValid) {
                WizardImpActivity.request2.setDestinationMobile(identifierInput.getText().toString());
                WizardImpActivity.request2.setNotes(notesInput.getText().toString());

                WizardImpActivity.request2.setCityNo(((RemittanceRegion) regionSpinner.getSpinner().getSelectedItem()).getRegId());
                WizardImpActivity.request2.setGovernorateId(((RemittanceGovernorate) governorateSpinner.getSpinner().getSelectedItem()).getIdText());
                WizardImpActivity.request2.setNetNo(((BaseGeneralOperationWizardActivity) activity).remittanceNetwork.getId());
                WizardImpActivity.request2.setRemPurpose(((RemittancePurpose) purposeSpinner.getSpinner().getSelectedItem()).getId());

                WizardImpActivity.review.setGovernorate(governorateSpinner.getSpinner().getSelectedItem().toString());
                WizardImpActivity.review.setRegion(regionSpinner.getSpinner().getSelectedItem().toString());
                WizardImpActivity.review.setRemPurpose(purposeSpinner.getSpinner().getSelectedItem().toString());

                WizardImpActivity.request2.setCustName(clientName);

            }
        }

        // Every type except send needs a transfer number; for update the field is hidden, so
        // validation depends on whatever the field still holds.
        if (selectedPosition == OperationType.CASHOUT_MANTAB_CODE.getCode() || selectedPosition == OperationType.CANCEL_MANTAB_CODE.getCode() || selectedPosition == OperationType.UPDATE_MANTAB_CODE.getCode() || selectedPosition == OperationType.QUERY_UPDATE_MANTAB_CODE.getCode()) {
            if (!validateTransferNumber(transferNumberInput, transferNumberLayout, true)) {
                isValid = false;
            }
            if (isValid)
                WizardImpActivity.request2.setRemNo(transferNumberInput.getText().toString());
        }
        // Every type checks the amount. For example, cash-out passes false as the last flag, while
        // send and update pass true.
        if (selectedPosition == OperationType.CASHOUT_MANTAB_CODE.getCode() || selectedPosition == OperationType.CANCEL_MANTAB_CODE.getCode()) {
            if (!validateAmount(phoneInput, inputLayout, true, false))
                isValid = false;
        } else {
            if (!validateAmount(phoneInput, inputLayout, true, true))
                isValid = false;
        }

        // In update mode, the remittance and reference numbers and the receiver phone come from
        // the stored remittanceFind, not from the inputs, and only the name and notes are taken
        // from the screen.
        if (selectedPosition == OperationType.UPDATE_MANTAB_CODE.getCode()) {
            if (!validateName(recipientNameInput, recipientNameLayout, true, true, true))
                isValid = false;
            if (isValid) {
                WizardImpActivity.request2.setNotes(notesInput.getText().toString());

                WizardImpActivity.request2.setNetNo(((BaseGeneralOperationWizardActivity) activity).remittanceNetwork.getId());
                WizardImpActivity.request2.setRemNo(((BaseGeneralOperationWizardActivity) activity).remittanceFind.getRemNo());
                WizardImpActivity.request2.setRefNo(((BaseGeneralOperationWizardActivity) activity).remittanceFind.getRefNo());
                WizardImpActivity.request2.setDestinationMobile(((BaseGeneralOperationWizardActivity) activity).remittanceFind.getReceiverPhone());

                WizardImpActivity.review.setNetwork(((BaseGeneralOperationWizardActivity) activity).remittanceNetwork.toString());
                WizardImpActivity.review.setDate(dateInput.getText().toString());

                WizardImpActivity.request2.setCustName(clientName);

            }
        }

        // The service code and operation type are set only on a request that passed validation;
        // for example, a valid send gets the service code "L810" and its own operation type code.
        if (isValid) {
            saveSelectedAccount();
            WizardImpActivity.request2.setServiceCode(getOperationCode());
            WizardImpActivity.request2.setMOpType(selectedPosition);
        }

        return isValid;
    }

    /**
     * Calls the base binding first, then loads accounts for the current service code before
     * finding this layout's views; selectedPosition must already be set.
     */
    @Override
    public void bindViews() {
        super.bindViews();

        loadAccountsByService(getOperationCode());
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        governorateSpinner = (CustomSpinner) rootView.findViewById(R.id.spn_governorate);
        regionSpinner = (CustomSpinner) rootView.findViewById(R.id.spn_region);
        purposeSpinner = (CustomSpinner) rootView.findViewById(R.id.spn_remittance_purpose);
        identifierLayout = (TextInputLayout) rootView.findViewById(R.id.til_identifier_number);
        recipientNameLayout = (TextInputLayout) rootView.findViewById(R.id.til_recipient_name);
        transferNumberLayout = (TextInputLayout) rootView.findViewById(R.id.til_transfer_number);
        // inputLayout and phoneInput are fields shared with the base class; here they are bound to
        // the amount layout and field.
        inputLayout = (TextInputLayout) rootView.findViewById(R.id.til_amt);
        identifierInput = (AutoCompleteTextView) rootView.findViewById(R.id.et_identifier_number);
        recipientNameInput = (AutoCompleteTextView) rootView.findViewById(R.id.ed_recipient_name);
        transferNumberInput = (AutoCompleteTextView) rootView.findViewById(R.id.ed_transfer_number);
        phoneInput = (AutoCompleteTextView) rootView.findViewById(R.id.et_amt);
        notesInput = (AutoCompleteTextView) rootView.findViewById(R.id.et_notes);
        dateInput = (AutoCompleteTextView) rootView.findViewById(R.id.ed_date);

        pickContactIcon = (ImageView) rootView.findViewById(R.id.iv_pik_contact);

        // Recipient names go through the base class's name filter, and the identifier field gets
        // the shared phone-input setup.
        recipientNameInput.setFilters(new InputFilter[]{createNameFilter()});
        CommonMethods.setupPhoneInput(identifierInput);

        // Passes this fragment as the listener, so a new governorate selection refilters the
        // regions through onItemSelected.
        governorateSpinner.setOnItemSelectedListener(this);
    }

}
