/*
 * Runs one wizard step that gathers and checks input for three modes, picked by the static
 * BaseGeneralOperationWizardActivity.operationType: sending, paying out and cancelling a
 * remittance. On creation it binds views, adds focus-loss validators, shows or hides fields for
 * the mode, and starts a chain that loads governorates, then regions, then purposes. Each of these
 * comes from the local database, or from the server when the table is empty. validateInput
 * rebuilds the shared request and fills it only when every check passes. submitOperation then goes
 * straight to fetchFee for send, or for the other modes first queries the server and copies the
 * remittance details in. An event bus subscription, held between onResume and onPause, refreshes
 * the layout when the operation type changes.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.HazmiTransfer.Fragment;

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
 * Info step of the wizard for three operation types: send, cashout and cancel. Validated input
 * goes into the static WizardImpActivity.request2 and WizardImpActivity.review. Every step
 * that follows reads those two shared objects.
 */
public class HazmiInfoFragment extends BaseOperationInfoFragment implements OnCustomSpinnerSelectedItemChanged {

    //views
    private TextView titleView;
    /**
     * Only send shows these selectors; the governorate choice filters the region list through
     * onItemSelected, and purposes are narrowed to the activity's remittance network.
     */
    private CustomSpinner governorateSpinner;
    private CustomSpinner regionSpinner;
    private CustomSpinner purposeSpinner;
    private TextInputLayout identifierNumberLayout;
    private TextInputLayout recipientNameLayout;
    private TextInputLayout transferNumberLayout;
    /**
     * For send, identifierNumberInput gives the destination mobile and recipientNameInput is
     * checked as a name; transferNumberInput is used only by cashout and cancel, where its text
     * becomes the request's RemNo.
     */
    private AutoCompleteTextView identifierNumberInput;
    private AutoCompleteTextView recipientNameInput;
    private AutoCompleteTextView transferNumberInput;
    /**
     * Its text is copied into the request only for send, the one mode that shows the notes field.
     */
    private AutoCompleteTextView notesInput;
    /**
     * Hidden in updateViewsForOperation when identifierNumberInput is disabled; nothing in this
     * class makes it visible again.
     */
    private ImageView contactPickImage;

    //data
    ArrayList<String> previousPhoneNumbers;
    ArrayList<String> previousNames;
    /**
     * Filled by the load chain; regions stays null until that chain reaches it, which
     * onItemSelected checks before filtering. purposes holds every network's purposes until
     * fillPurposeSpinner narrows them.
     */
    ArrayList<RemittanceGovernorate> governorates;
    ArrayList<RemittanceRegion> regions;
    ArrayList<RemittancePurpose> purposes;

    /**
     * Send shows the three selectors, recipient name, phone row, notes and alert, and hides the
     * transfer number; cashout and cancel show only the transfer number among these and differ
     * just in title. An unknown selectedPosition leaves title and visibility unchanged.
     */
    private void updateViewsForOperation() {

        if (selectedPosition == OperationType.SEND_HAZMI_CODE.getCode()) {
            titleView.setText(getString(R.string.tv_send_money));
            regionSpinner.setVisibility(View.VISIBLE);
            governorateSpinner.setVisibility(View.VISIBLE);
            purposeSpinner.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.til_recipient_name).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.ll_phone).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.til_transfer_number).setVisibility(View.GONE);
            rootView.findViewById(R.id.til_notes).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.tv_alhazmi_alert).setVisibility(View.VISIBLE);
        } else if (selectedPosition == OperationType.CASHOUT_HAZMI_CODE.getCode()) {
            titleView.setText(getString(R.string.tv_withdraw_money));
            regionSpinner.setVisibility(View.GONE);
            governorateSpinner.setVisibility(View.GONE);
            purposeSpinner.setVisibility(View.GONE);
            rootView.findViewById(R.id.til_recipient_name).setVisibility(View.GONE);
            rootView.findViewById(R.id.ll_phone).setVisibility(View.GONE);
            rootView.findViewById(R.id.til_transfer_number).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.til_notes).setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_alhazmi_alert).setVisibility(View.GONE);
        } else if (selectedPosition == OperationType.CANCEL_HAZMI_CODE.getCode()) {
            titleView.setText(getString(R.string.tv_enter_remittance_number));
            regionSpinner.setVisibility(View.GONE);
            governorateSpinner.setVisibility(View.GONE);
            purposeSpinner.setVisibility(View.GONE);
            rootView.findViewById(R.id.til_recipient_name).setVisibility(View.GONE);
            rootView.findViewById(R.id.ll_phone).setVisibility(View.GONE);
            rootView.findViewById(R.id.til_transfer_number).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.til_notes).setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_alhazmi_alert).setVisibility(View.GONE);
        }

        if (!identifierNumberInput.isEnabled())
            contactPickImage.setVisibility(View.GONE);

        // Accounts depend on the service code, so they are reloaded here each time the mode is
        // applied, including after OpTypeSelected; selectedPosition must already hold the new
        // mode.
        loadAccountsByService(getOperationCode());
    }

    /**
     * Keeps only purposes whose number matches the activity's network number. String.matches
     * treats getNetNo() as a regular expression that must match all of getNo(), so a network "12"
     * keeps an item numbered "12" but drops "123".
     */
    private void fillPurposeSpinner() {
        ArrayList<RemittancePurpose> toSpinner = new ArrayList<>();
        for (RemittancePurpose item : purposes)
            if (item.getNo().matches(((BaseGeneralOperationWizardActivity) activity).remittanceNetwork.getNetNo()))
                toSpinner.add(item);

        // The spinner is replaced even when no purpose matched, leaving it empty, which
        // validateInput then rejects for send.
        purposeSpinner.setSpinnerItems(toSpinner);
    }

    /**
     * Filters the cached regions by province id with the same whole-string regex match; for
     * governorate id "5" a region with province "5" is kept and one with "15" is dropped.
     */
    private void fillRegionSpinner(String governorateId) {
        ArrayList<RemittanceRegion> toSpinner = new ArrayList<>();

        for (int i = 0; i < regions.size(); i++)
            if (regions.get(i).getProvIdText().matches(governorateId))
                toSpinner.add(regions.get(i));

        regionSpinner.setSpinnerItems(toSpinner);
    }

    /**
     * First link of the chain: on a database hit it applies the agent's language, fills the
     * spinner and moves straight on to regions; on an empty table the server callback carries the
     * chain on.
     */
    private void loadGovernorates() {
        governorates = DatabaseHelper.getRemittanceGovernorates(realm);
        if (governorates.isEmpty()) {
            fetchGovernoratesFromServer();
        } else {
            // Done before setSpinnerItems so the items carry the agent's language value when they
            // are shown.
            governorates = attachAgentToGovernorates(governorates);
            governorateSpinner.setSpinnerItems(governorates);
            // Regions come only after the governorate spinner has items, because filtering them
            // reads its selected governorate.
            loadRegions();
        }
    }

    /**
     * postRequest is rebuilt from the agent when there is one; otherwise the existing postRequest
     * is reused, with only its type and language overwritten. showProgress off and retryable on
     * are set before sending.
     */
    private void fetchGovernoratesFromServer() {
        showProgress = false;
        retryable = true;
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }
        // The transaction type picks which reference table GetData returns; the two other fetch
        // methods repeat this with the region and purpose types.
        postRequest.setTransType(GetDataType.REMITTANCE_GOVERNORATES.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(context)));
        // Work runs on a new thread and results come back on the main thread, so the callbacks can
        // update the spinners directly.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {

                    @Override
                    public void notifyError(String msg, int code) {
                        super.notifyError(msg, code);
                        // A failure stops the chain here, so regions and purposes are never loaded
                        // and their spinners stay empty.
                        CommonMethods.showErrorDialog(code, msg, getString(R.string.err_title_error), activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject result) {
                        // A null response at any level is ignored without a message, which also
                        // ends the chain.
                        if (result != null && result.getResponseObject() != null && result.getResponseObject().getRemittanceGovernorates() != null) {
                            // Saved first so the next load takes the database branch of
                            // loadGovernorates.
                            DatabaseHelper.saveRemittanceGovernorates(realm, result.getResponseObject().getRemittanceGovernorates());
                            governorates = result.getResponseObject().getRemittanceGovernorates();
                            governorates = attachAgentToGovernorates(governorates);
                            governorateSpinner.setSpinnerItems(governorates);
                            loadRegions();
                        }
                    }
                });
    }

    /**
     * Second link: same database-first pattern, then it filters for the currently selected
     * governorate and continues to purposes.
     */
    private void loadRegions() {
        regions = DatabaseHelper.getRemittanceRegions(realm);
        if (regions.isEmpty()) {
            fetchRegionsFromServer();
        } else {
            regions = attachAgentToRegions(regions);
            // Casts the selected item, so the governorate spinner must already have a selection.
            fillRegionSpinner(((RemittanceGovernorate) governorateSpinner.getSpinner()
                    .getSelectedItem()).getIdText());
            loadPurposes();
        }
    }

    private void fetchRegionsFromServer() {
        showProgress = false;
        retryable = true;
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }
        postRequest.setTransType(GetDataType.REMITTANCE_REGIONS.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(context)));
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String msg, int code) {
                        super.notifyError(msg, code);
                        CommonMethods.showErrorDialog(code, msg, getString(R.string.err_title_error), activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject result) {
                        if (result != null && result.getResponseObject() != null && result.getResponseObject().getRemittanceRegions() != null) {
                            // Same save-then-use order as for governorates.
                            DatabaseHelper.saveRemittanceRegions(realm, result.getResponseObject().getRemittanceRegions());
                            regions = result.getResponseObject().getRemittanceRegions();
                            regions = attachAgentToRegions(regions);
                            fillRegionSpinner(((RemittanceGovernorate) governorateSpinner.getSpinner()
                                    .getSelectedItem()).getIdText());
                            loadPurposes();
                        }

                    }
                });
    }

    /**
     * Last link. Purposes fetched from the server are not written to the database here, so while
     * the table stays empty each load fetches them again.
     */
    private void loadPurposes() {
        purposes = DatabaseHelper.getRemittancePurposes(realm);
        if (purposes.isEmpty())
            fetchPurposesFromServer();
        else
            fillPurposeSpinner();
    }

    private void fetchPurposesFromServer() {
        showProgress = false;
        retryable = true;
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }
        postRequest.setTransType(GetDataType.REMITTANCE_PURPOSE.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(context)));
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String msg, int code) {
                        super.notifyError(msg, code);
                        CommonMethods.showErrorDialog(code, msg, getString(R.string.err_title_error), activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject result) {
                        if (result != null && result.getResponseObject() != null && result.getResponseObject().getRemittancePurposes() != null) {
                            purposes = result.getResponseObject().getRemittancePurposes();

                            // An empty list from the server leaves the purpose spinner as it was.
                            if (purposes.size() != 0) {
                                fillPurposeSpinner();
                            }
                        }
                    }
                });
    }

    /**
     * Maps the mode to the service code put on the request and used to load accounts; a mode
     * outside the three gives an empty string.
     */
    private String getOperationCode() {

        Log.e("network_log", "mOpType = " + selectedPosition);
        String operationCode = "";
        if (selectedPosition == OperationType.SEND_HAZMI_CODE.getCode()) {
            //Send money
            operationCode = "L810";
        } else if (selectedPosition == OperationType.CASHOUT_HAZMI_CODE.getCode()) {
            //Withdraw money
            operationCode = "L819";
        } else if (selectedPosition == OperationType.CANCEL_HAZMI_CODE.getCode()) {
            //Cancel remittance
            operationCode = "L822";
        }

        return operationCode;
    }

    /**
     * Clears the error state on all four layouts so that only this validation pass's errors
     * remain.
     */
    private void clearErrors() {
        identifierNumberLayout.setErrorEnabled(false);
        recipientNameLayout.setErrorEnabled(false);
        transferNumberLayout.setErrorEnabled(false);
        inputLayout.setErrorEnabled(false);
    }

    /**
     * Updates each governorate in place with the agent's language id value and returns the same
     * list; agent must be non-null.
     */
    private ArrayList<RemittanceGovernorate> attachAgentToGovernorates(ArrayList<RemittanceGovernorate> governorates) {
        for (int i = 0; i < governorates.size(); i++) {
            governorates.get(i).updateAuxValue(agent.getLangIdValue());
        }
        return governorates;
    }

    private ArrayList<RemittanceRegion> attachAgentToRegions(ArrayList<RemittanceRegion> regions) {
        for (int i = 0; i < regions.size(); i++) {
            regions.get(i).updateAuxValue(agent.getLangIdValue());
        }
        return regions;
    }

    /**
     * Attaches remembered entries to the mobile and name inputs; the keys must match those used in
     * savePreviousInputs.
     */
    private void loadPreviousInputs() {
        previousPhoneNumbers = loadSuggestions(identifierNumberInput, "previous_phone_numbers");
        previousNames = loadSuggestions(recipientNameInput, "previous_names");
    }

    /**
     * Suggestions are saved first, so they are kept even if the request that follows fails.
     * Cashout runs queryPayout and cancel runs queryRemittance, each reaching fetchFee only on
     * success; any other mode goes straight to fetchFee.
     */
    @Override
    public void submitOperation() {
        savePreviousInputs();
        if (selectedPosition == OperationType.CASHOUT_HAZMI_CODE.getCode())
            queryPayout();
        else if (selectedPosition == OperationType.CANCEL_HAZMI_CODE.getCode())
            queryRemittance();
        else
            fetchFee();
    }

    /**
     * Adds focus-loss checks on top of the base listeners. Each clears its layout's error and then
     * calls the same validator as validateInput, but with the third argument false where
     * validateInput passes true.
     */
    @Override
    public void setupListeners() {

        super.setupListeners();

        identifierNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    identifierNumberLayout.setErrorEnabled(false);
                    validateMobileNumber(identifierNumberInput, identifierNumberLayout, false, false);
                }
            }
        });

        recipientNameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    recipientNameLayout.setErrorEnabled(false);
                    validateName(recipientNameInput, recipientNameLayout,
                            false, true, true);
                }
            }
        });

        transferNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    transferNumberLayout.setErrorEnabled(false);
                    validateTransferNumber(transferNumberInput, transferNumberLayout,
                            false);
                }
            }
        });

        // The fourth argument to validateAmount is false for cashout and cancel and true
        // otherwise, matching validateInput.
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    inputLayout.setErrorEnabled(false);
                    if (selectedPosition == OperationType.CASHOUT_HAZMI_CODE.getCode() || selectedPosition == OperationType.CANCEL_HAZMI_CODE.getCode())
                        validateAmount(phoneInput, inputLayout, false, false);
                    else
                        validateAmount(phoneInput, inputLayout, false, true);
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must be read before bindViews, whose account load calls getOperationCode.
        selectedPosition = BaseGeneralOperationWizardActivity.operationType;

        rootView = inflater.inflate(R.layout.fragment_hazmi_transfer_info, container, false);
        // Views are bound first because the listeners, the mode layout and the load chain all use
        // them.
        bindViews();
        setupListeners();
        loadPreviousInputs();
        updateViewsForOperation();
        loadGovernorates();
        setBackClickListener(activity.findViewById(R.id.img_back), ((WizardImpActivity) activity).pager
                , getString(R.string.msg_exit_op));
        return rootView;
    }

    /**
     * Runs through EventBus only while resumed. It reads the static operation type, not the event,
     * and reapplies the layout and accounts without restarting the selector chain.
     */
    @Subscribe
    public void OpTypeSelected(OpTypeSelectedEvent event) {
        selectedPosition = BaseGeneralOperationWizardActivity.operationType;
        updateViewsForOperation();
    }

    /**
     * Registered for OpTypeSelectedEvent while resumed (as in MantabInfoFragment); unregistered on pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register in onResume, so no events arrive while paused.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * Sends request2 as validateInput built it, plus the encrypted device id, network number and
     * language. With an empty device id it returns with no request and no message.
     */
    public void queryPayout() {
        String encodedDeviceId = activity.getEncryptedDeviceId();
        if (TextUtils.isEmpty(encodedDeviceId))
            return;

        //encrypted device id
        WizardImpActivity.request2.setCustImei(encodedDeviceId);
        // When the activity has no network, NetNo is left as createRequest made it.
        if (((BaseGeneralOperationWizardActivity) activity).remittanceNetwork != null)
            WizardImpActivity.request2.setNetNo(((BaseGeneralOperationWizardActivity) activity).remittanceNetwork.getNetNo());
        WizardImpActivity.request2.setLangNo(String.valueOf(CommonMethods.getLanguage(context)));
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .QueryPayout(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {

                    @Override
                    public void notifyError(String msg, int code) {
                        super.notifyError(msg, code);
                        CommonMethods.showErrorDialog(code, msg, getString(R.string.err_inquire_transfer), activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject result) {
                        // Copies the reference number and the sender, receiver and notes into the
                        // shared objects for later steps; the destination mobile becomes the
                        // agent's own formatted number.
                        WizardImpActivity.request2.setRefNo(result.getResponseObject().getRemittanceFind().getRefNo());
                        WizardImpActivity.review.setRecipient(result.getResponseObject().getRemittanceFind().getReceiverName());
                        WizardImpActivity.review.setSender(result.getResponseObject().getRemittanceFind().getSenderName());
                        WizardImpActivity.review.setNotes(result.getResponseObject().getRemittanceFind().getNotes());
                        WizardImpActivity.request2.setDestinationMobile(CommonMethods.formatMobileNumber(agent.getMobileNoText()));
                        // The fee is fetched only after these details are stored.
                        fetchFee();
                    }
                });
    }

    /**
     * Same steps as queryPayout, but it calls QueryRemNetwork and copies a different set of fields
     * on success.
     */
    public void queryRemittance() {
        String encodedDeviceId = activity.getEncryptedDeviceId();

        if (TextUtils.isEmpty(encodedDeviceId))
            return;

        //encrypted device id
        WizardImpActivity.request2.setCustImei(encodedDeviceId);
        if (((BaseGeneralOperationWizardActivity) activity).remittanceNetwork != null)
            WizardImpActivity.request2.setNetNo(((BaseGeneralOperationWizardActivity) activity).remittanceNetwork.getNetNo());
        WizardImpActivity.request2.setLangNo(String.valueOf(CommonMethods.getLanguage(context)));
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .QueryRemNetwork(WizardImpActivity.request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {

                    @Override
                    public void notifyError(String msg, int code) {
                        super.notifyError(msg, code);
                        CommonMethods.showErrorDialog(code, msg, getString(R.string.err_inquire_transfer), activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject result) {
                        // Unlike payout, this also copies the date and takes TransAmounts from the
                        // remittance amount, and it does not set the sender.
                        RemittanceFind find = result.getResponseObject().getRemittanceFind();
                        WizardImpActivity.request2.setRefNo(find.getRefNo());
                        find.getReceiverName();
                        WizardImpActivity.review.setRecipient(find.getReceiverName());
                        WizardImpActivity.review.setNotes(find.getNotes());
                        WizardImpActivity.review.setDate(find.getDate());
                        WizardImpActivity.request2.setDestinationMobile(CommonMethods.formatMobileNumber(agent.getMobileNoText()));
                        WizardImpActivity.request2.setTransAmounts(find.getAmount());
                        fetchFee();
                    }
                });
    }

    /**
     * Only governorate changes are handled; before regions load (still null) a change is ignored,
     * and after that the region list is filtered again for the new governorate id.
     */
    @Override
    public void onItemSelected(int spinnerId) {
        if (spinnerId == R.id.spn_governorate && regions != null)
            fillRegionSpinner(((RemittanceGovernorate) governorateSpinner.getSpinner()
                    .getSelectedItem()).getIdText());
    }

    /**
     * Stores the current text of the two inputs under the keys that loadPreviousInputs reads.
     */
    public void savePreviousInputs() {
        saveEntry(identifierNumberInput, "previous_phone_numbers", previousPhoneNumbers);
        saveEntry(recipientNameInput, "previous_names", previousNames);
    }


    /**
     * The request and Review are created fresh on each call, so values from an earlier attempt
     * never carry over; agent must be non-null.
     */
    @Override
    public Boolean validateInput() {
        WizardImpActivity.request2 = CommonMethods.createRequest(agent.getIpcText(),
                agent.getMobileNoText());
        WizardImpActivity.review = new Review();

        clearErrors();

        // Every check runs even after one fails, so all invalid fields get their errors at once;
        // later checks only ever clear the flag.
        boolean formIsValid = true;

        if (selectedPosition == OperationType.SEND_HAZMI_CODE.getCode()) {

            // As the first check, its result is assigned directly instead of being tested.
            formIsValid = validateName(recipientNameInput, recipientNameLayout, true, true, true);

            if (!validateMobileNumber(identifierNumberInput, identifierNumberLayout, true, false))
                formIsValid = false;

            // Selectors show no error text. Region and purpose need an adapter and a selected
            // item, while governorate needs only an adapter.
            if (regionSpinner.getSpinner().getAdapter() == null || regionSpinner.getSpinner().getSelectedItem() == null) {
                formIsValid = false;
            }

            if (governorateSpinner.getSpinner().getAdapter() == null) {
                formIsValid = false;
            }

            if (purposeSpinner.getSpinner().getAdapter() == null || purposeSpinner.getSpinner().getSelectedItem() == null) {
                formIsValid = false;
            }

            // Values are copied only when every send check passed; a valid name and mobile with an
            // empty region list leaves request2 without a destination mobile.
            if (formIsValid) {
                WizardImpActivity.request2.setDestinationMobile(identifierNumberInput.getText().toString());
                WizardImpActivity.request2.setNotes(notesInput.getText().toString());
                WizardImpActivity.request2.setCityNo(((RemittanceRegion) regionSpinner.getSpinner().getSelectedItem()).getRegIdText());
                WizardImpActivity.request2.setGovernorateId(((RemittanceGovernorate) governorateSpinner.getSpinner().getSelectedItem()).getIdText());
                WizardImpActivity.request2.setNetNo(((BaseGeneralOperationWizardActivity) activity).remittanceNetwork.getNetNo());
                WizardImpActivity.request2.setRemPurpose(((RemittancePurpose) purposeSpinner.getSpinner().getSelectedItem()).getId());
                WizardImpActivity.review.setGovernorate(governorateSpinner.getSpinner().getSelectedItem().toString());
                WizardImpActivity.review.setRegion(regionSpinner.getSpinner().getSelectedItem().toString());
                WizardImpActivity.review.setRemPurpose(purposeSpinner.getSpinner().getSelectedItem().toString());
                // CustName is taken from clientName, not from the recipient name input.
                WizardImpActivity.request2.setCustName(clientName);
            }
        }

        if (selectedPosition == OperationType.CASHOUT_HAZMI_CODE.getCode() || selectedPosition == OperationType.CANCEL_HAZMI_CODE.getCode()) {
            if (!validateTransferNumber(transferNumberInput, transferNumberLayout, true))
                formIsValid = false;

            // RemNo is stored only if the form is still valid at this point.
            if (formIsValid)
                WizardImpActivity.request2.setRemNo(transferNumberInput.getText().toString());
        }

        // The amount is checked in every mode, with the fourth argument true only for send.
        if (selectedPosition == OperationType.CASHOUT_HAZMI_CODE.getCode() || selectedPosition == OperationType.CANCEL_HAZMI_CODE.getCode()) {
            if (!validateAmount(phoneInput, inputLayout, true, false))
                formIsValid = false;
        } else {
            if (!validateAmount(phoneInput, inputLayout, true, true))
                formIsValid = false;
        }
        // Account, service code and operation type are added last, and only on success; a valid
        // cancel gets the code from getOperationCode and MOpType equal to selectedPosition.
        if (formIsValid) {
            saveSelectedAccount();
            WizardImpActivity.request2.setServiceCode(getOperationCode());
            WizardImpActivity.request2.setMOpType(selectedPosition);
        }
        return formIsValid;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Accounts load before the local views are bound, which relies on selectedPosition having
        // been set in onCreateView.
        loadAccountsByService(getOperationCode());
        titleView = rootView.findViewById(R.id.tv_title);
        governorateSpinner = rootView.findViewById(R.id.spn_governorate);
        regionSpinner = rootView.findViewById(R.id.spn_region);
        purposeSpinner = rootView.findViewById(R.id.spn_remittance_purpose);
        identifierNumberLayout = rootView.findViewById(R.id.til_identifier_number);
        recipientNameLayout = rootView.findViewById(R.id.til_recipient_name);
        transferNumberLayout = rootView.findViewById(R.id.til_transfer_number);
        // inputLayout and phoneInput are not declared in this class; here they are bound to the
        // amount layout and field that validateAmount checks.
        inputLayout = rootView.findViewById(R.id.til_amt);
        identifierNumberInput = rootView.findViewById(R.id.et_identifier_number);
        recipientNameInput = rootView.findViewById(R.id.ed_recipient_name);
        transferNumberInput = rootView.findViewById(R.id.ed_transfer_number);
        phoneInput = rootView.findViewById(R.id.et_amt);
        notesInput = rootView.findViewById(R.id.et_notes);
        contactPickImage = rootView.findViewById(R.id.iv_pik_contact);

        // Only the recipient name gets the name filter; the mobile input is set up separately
        // below.
        recipientNameInput.setFilters(new InputFilter[]{createNameFilter()});

        CommonMethods.setupPhoneInput(identifierNumberInput);
        // Governorate changes are routed to onItemSelected.
        governorateSpinner.setOnItemSelectedListener(this);
    }
}
