/*
 * Hosts the wallet's main screen: a ViewPager of home, transaction log, optional dashboard and
 * more pages tied to a bottom bar, plus an options menu with a refresh item and a notification
 * badge. On creation it reads two service flags from realm, then refreshData starts a chain of
 * server requests whose replies are saved through DatabaseHelper. When agent.getIsUpdateValue() is
 * 1 each step calls a fixed next step; otherwise each returns to loadNextData, which picks the
 * first category still missing locally and not yet requested. The chain ends in loadNotifications,
 * which closes the loading dialog and updates the unread badge.
 */
package com.jaldeto.WalletPOS.Application.Activities.Main;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jaldeto.WalletPOS.Application.Activities.Fragment.DashboardFragment;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.MainFragment;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.MoreFragment;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.ShortStatmentFragment;
import com.jaldeto.WalletPOS.Application.Activities.Notifications.NotificationsActivitiy;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.OperatorType;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.GovernorateModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.OccupationModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.QualificationModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SpecializationModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CountDrawable;
import com.jaldeto.WalletPOS.Utilities.GetDataType;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import me.ibrahimsn.lib.OnItemSelectedListener;
import me.ibrahimsn.lib.SmoothBottomBar;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * The load steps share agent, postRequest, realm, appContext, responseValid, isFormDirty and
 * isReLoginRequired, none of which is declared here, so all of them are inherited. chainRequest
 * and loadingDialog, declared further down, are shared by every step as well.
 */
public class MainActivity extends MyBaseActivity {
    /**
     * Static, so every instance and any outside caller reaches the bar of the most recently
     * initialised MainActivity. onPageSelected keeps its active item equal to the pager page, and
     * its item listener moves the pager, so both stay on the same index.
     */
    public static SmoothBottomBar bottomBar;
    ShortStatmentFragment statementFragment;
    MoreFragment moreFragment;
    MenuItem updateMenuItem;
    MenuItem notificationMenuItem;
    public Menu optionsMenu;
    /**
     * Public so other code can read or set it; refreshData clears it before a discovery pass
     * through loadNextData.
     */
    public boolean  needsRefresh;
    /**
     * Each is true only when the matching service order equals exactly 1. They are set in
     * loadFeatureFlags before super.onCreate, and dashboardEnabled decides both the bottom bar
     * menu and whether the dashboard page is added to the pager.
     */
    public boolean notificationsAllowed, dashboardEnabled;
    ViewPager viewPager;
    ViewPagerAdapter pagerAdapter;
    DashboardFragment dashboardFragment;
    MainFragment mainFragment;
    /**
     * Refreshed from the pager at the start of updateMenuVisibility before it chooses which menu
     * items to show.
     */
    private int currentPage = 0;
    /**
     * -1 means no count has been taken yet. On the home page updateMenuVisibility hides the badge
     * for -1 and leaves it unchanged for 0, while loadNotifications and onNotificationsResult
     * replace the value with the unread count read from realm.
     */
    int notificationCount = -1;
    /**
     * Registered in a field initializer so the launcher exists before the activity starts, as the
     * ActivityResult API requires; the returned result goes to onNotificationsResult.
     */
    final ActivityResultLauncher<Intent> notificationsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onNotificationsResult);

    /**
     * Back presses route here, so leaving the main screen always goes through this dialog instead
     * of finishing directly.
     */
    private void showExitConfirmation()
    {
        CommonMethods.showConfirmDialog(appContext, getString(R.string.msg_exit), getString(R.string.msg_exit_form_app), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Only the confirming button closes the activity.
                if (item == DialogInterface.BUTTON_POSITIVE)
                    finish();
            }
        });
    }

    /**
     * Every load step calls this, so a dialog already opened by the previous step in the chain
     * stays up and is not set up again.
     */
    private void showLoadingIfNotShowing() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                showLoading();
            }
        } else {
            showLoading();
        }
    }

    /**
     * Dispatcher for discovery mode. It checks categories in a fixed order: offline settings,
     * payment lists, registration lookups, then remittance lists. It starts the first one that is
     * missing locally and whose flag is still false; when none qualify it fetches notifications.
     * Each flag is set at the start of its load, so a category is requested at most once per
     * activity instance, even if the reply leaves it empty. Example: offline data is present and
     * payment lists are empty with paymentDataLoaded false, so loadPaymentData runs. When it
     * returns here the flag is true, and checking moves on to the card lookups.
     */
    final void loadNextData() {
        if (isOfflineDataMissing() && !offlineDataLoaded)
            loadOfflineData();
        else if (isPaymentDataMissing() && !paymentDataLoaded)
            loadPaymentData();
        else if (isCardDataMissing() && !registrationDataLoaded)
            loadRegistrationData();
        else if (isRemittanceDataMissing() && !remittanceDataLoaded)
            loadRemittanceData();
        else
            loadNotifications();
    }

    /**
     * Last lookup step in update mode. It follows loadSocialStatuses and hands over to
     * loadRemittanceData. The flag is set before the request, so a failed request still counts as
     * tried.
     */
    private void loadGovernorates() {
        responseValid = false;
        governoratesLoaded = true;
        showLoadingIfNotShowing();
        // A fresh request is built only when agent is set; otherwise the request left by the
        // previous step is reused, with its type and language overwritten below.
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }
        postRequest.setTransType(GetDataType.GOVERNANCE.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        // The request runs on a new thread and the callbacks on the main thread, so the realm
        // writes and dialogs below happen on the UI thread. The subscription is kept in
        // chainRequest, replacing the previous step's, so onDestroy can cancel it.
        chainRequest = ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String msg, int errorCode) {
                        // The base wrapper handles the error first; this then shows an error
                        // dialog and hides loading. No next step is called, so an error ends the
                        // chain at this step.
                        super.notifyError(msg, errorCode);
                        CommonMethods.showErrorDialog(errorCode, msg, getString(R.string.err_title_error), MainActivity.this, isReLoginRequired);
                        hideLoading2();
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        // A missing list leaves the stored governorates as they are rather than
                        // clearing them.
                        if (response != null && response.getResponseObject() != null) {
                            ArrayList<GovernorateModel> data = response.getResponseObject().getExData().getGovernorates();
                            if (data != null)
                                DatabaseHelper.saveGovernorates(realm, data);
                        }
                        // In update mode the chain continues to remittance data; in discovery mode
                        // control returns to loadNextData, which decides the next step from the
                        // missing checks and the four category flags.
                        if (agent.getIsUpdateValue() == 1) {
                            loadRemittanceData();
                        } else {
                            loadNextData();
                        }
                    }
                });
    }

    /**
     * Update-mode step between loadCities and loadOccupations; the MAJOR request type returns the
     * specializations list saved below.
     */
    private void loadSpecializations() {
        responseValid = false;
        specializationsLoaded = true;
        showLoadingIfNotShowing();
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }
        postRequest.setTransType(GetDataType.MAJOR.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        chainRequest = ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String msg, int errorCode) {
                        super.notifyError(msg, errorCode);
                        CommonMethods.showErrorDialog(errorCode, msg, getString(R.string.err_title_error), MainActivity.this, isReLoginRequired);
                        hideLoading2();
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        if (response != null && response.getResponseObject() != null) {
                            ArrayList<SpecializationModel> data = response.getResponseObject().getExData().getSpecializations();
                            if (data != null)
                                DatabaseHelper.saveSpecializations(realm, data);
                        }
                        if (agent.getIsUpdateValue() == 1) {
                            loadOccupations();
                        } else {
                            loadNextData();
                        }
                    }
                });
    }

    /**
     * In update mode the lookup order is cards, nationalities, cities, specializations,
     * occupations, qualifications, social statuses and governorates, then remittance data. This
     * step follows loadCardTypes and passes on to loadCities.
     */
    final void loadNationalities() {
        responseValid = false;
        nationalitiesLoaded = true;
        showLoadingIfNotShowing();
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }
        postRequest.setTransType(GetDataType.NATIONALITIES.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        chainRequest = ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String msg, int errorCode) {
                        super.notifyError(msg, errorCode);
                        CommonMethods.showErrorDialog(errorCode, msg, getString(R.string.err_title_error), MainActivity.this, isReLoginRequired);
                        hideLoading2();
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        if (response != null && response.getResponseObject() != null) {
                            if (response.getResponseObject().getExData().getNationalities() != null)
                                DatabaseHelper.saveNationalities(realm, response.getResponseObject().getExData().getNationalities());
                        }
                        if (agent.getIsUpdateValue() == 1) {
                            loadCities();
                        } else {
                            loadNextData();
                        }
                    }
                });
    }

    /**
     * Card-type step. It saves a single card type or the list, then continues with nationalities
     * when isUpdateValue is 1, or returns to loadNextData otherwise. The card types come in the
     * registration reply.
     */
    final void loadCardTypes() {
        responseValid = false;
        showLoadingIfNotShowing();
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }
        // Uses the same RGISTRATION request type as loadRegistrationData but keeps only the card
        // types from the reply.
        postRequest.setTransType(GetDataType.RGISTRATION.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        chainRequest = ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                // Built with no loading message and 0 as the second argument, unlike the other
                // steps, which pass the loading text and 1.
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(null, 0) {
                    @Override
                    public void notifyError(String msg, int errorCode) {
                        super.notifyError(msg, errorCode);
                        CommonMethods.showErrorDialog(errorCode, msg,
                                getString(R.string.err_title_error),
                                MainActivity.this, isReLoginRequired);
                        hideLoading2();
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        if(response != null && response.getResponseObject() != null) {
                            ArrayList<CardModel> data =
                                    new ArrayList<>();
                            if(
                                    response.getResponseObject().getExData().getCardRow() != null) {
                                data.add(response.getResponseObject().getExData().getCardRow());
                                // A single card type takes precedence over the list and is wrapped, so
                                // saveCards always receives a list.
                                DatabaseHelper.saveCards(realm, data);
                            }
                            else  if(
                                    response.getResponseObject().getExData().getCards() != null) {
                                DatabaseHelper.saveCards(realm, response.getResponseObject().getExData().getCards());
                            }
                        }
                        if(agent.getIsUpdateValue() == 1){
                            loadNationalities();
                        }
                        else{
                            loadNextData();
                        }
                    }
                });
    }

    /**
     * Update-mode step between loadSpecializations and loadQualifications.
     */
    private void loadOccupations() {
        responseValid = false;
        occupationsLoaded = true;
        showLoadingIfNotShowing();
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }
        postRequest.setTransType(GetDataType.OCCUPATION.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        chainRequest = ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String msg, int errorCode) {
                        super.notifyError(msg, errorCode);
                        CommonMethods.showErrorDialog(errorCode, msg, getString(R.string.err_title_error), MainActivity.this, isReLoginRequired);
                        hideLoading2();
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        if (response != null && response.getResponseObject() != null) {
                            ArrayList<OccupationModel> data = response.getResponseObject().getExData().getOccupations();
                            if (data != null)
                                DatabaseHelper.saveOccupations(realm, data);
                        }
                        if (agent.getIsUpdateValue() == 1) {
                            loadQualifications();
                        } else {
                            loadNextData();
                        }
                    }
                });
    }

    /**
     * First step of the update-mode chain and of the discovery order. It stores service settings,
     * the session time and company data; isOfflineDataMissing checks the last two through the
     * session_time preference and getCompany.
     */
    private void loadOfflineData() {
        responseValid = false;
        offlineDataLoaded = true;
        showLoadingIfNotShowing();
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }
        postRequest.setTransType(GetDataType.OFFLINE.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        chainRequest = ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String msg, int errorCode) {
                        super.notifyError(msg, errorCode);
                        // Error code -120 skips the dialog, but loading is still hidden and the
                        // chain still stops. The offline, payment, remittance and notification
                        // steps make this exception; the lookup steps show a dialog for every
                        // error.
                        if(errorCode != -120) CommonMethods.showErrorDialog(errorCode, msg, getString(R.string.err_title_error), MainActivity.this, isReLoginRequired);
                        hideLoading2();
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        // Unlike the lookup steps, this one also checks getExData() for null before
                        // reading it.
                        if (response != null && response.getResponseObject() != null
                                && response.getResponseObject().getExData() != null) {
                            if (response.getResponseObject().getExData().getServices() != null)
                                DatabaseHelper.saveSettings(realm, response.getResponseObject().getExData().getServices());
                            if (response.getResponseObject().getExData().getSession() != null)
                                SharedPreferenceHelper.putInt(appContext, "session_time", Integer.parseInt(response.getResponseObject().getExData().getSession().getSessionTime()));
                            if (response.getResponseObject().getExData().getCompany() != null)
                                DatabaseHelper.saveCompany(realm, response.getResponseObject().getExData().getCompany());
                        }
                        if (agent.getIsUpdateValue() == 1) {
                            loadPaymentData();
                        } else {
                            loadNextData();
                        }
                    }
                });
    }

    /**
     * Update-mode step after offline data and before loadRegistrationData. In discovery mode it
     * runs when isPaymentDataMissing finds an enabled service with an empty list.
     */
    private void loadPaymentData() {
        responseValid = false;
        paymentDataLoaded = true;
        showLoadingIfNotShowing();
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }
        postRequest.setTransType(GetDataType.PAYMENT.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        chainRequest = ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String msg, int errorCode) {
                        super.notifyError(msg, errorCode);
                        if(errorCode != -120) CommonMethods.showErrorDialog(errorCode, msg, getString(R.string.err_title_error), MainActivity.this, isReLoginRequired);
                        hideLoading2();
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        // The whole reply goes to CommonMethods.savePaymentData as it is, together
                        // with the activity; this method does no null checks of its own before
                        // handing it over.
                        CommonMethods.savePaymentData(MainActivity.this, response);
                        if (agent.getIsUpdateValue() == 1) {
                            loadRegistrationData();
                        } else {
                            loadNextData();
                        }
                    }
                });
    }

    /**
     * Update-mode step between loadOccupations and loadSocialStatuses; the QUALIFACT request type
     * returns the qualifications list.
     */
    private void loadQualifications() {
        responseValid = false;
        qualificationsLoaded = true;
        showLoadingIfNotShowing();
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }
        postRequest.setTransType(GetDataType.QUALIFACT.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        chainRequest = ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String msg, int errorCode) {
                        super.notifyError(msg, errorCode);
                        CommonMethods.showErrorDialog(errorCode, msg, getString(R.string.err_title_error), MainActivity.this, isReLoginRequired);
                        hideLoading2();
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        if (response != null && response.getResponseObject() != null) {
                            ArrayList<QualificationModel> data = response.getResponseObject().getExData().getQualifications();
                            if (data != null)
                                DatabaseHelper.saveQualifications(realm, data);
                        }
                        if (agent.getIsUpdateValue() == 1) {
                            loadSocialStatuses();
                        } else {
                            loadNextData();
                        }
                    }
                });
    }

    /**
     * Final data step. Both modes go to loadNextData afterwards, so in update mode the chain
     * reaches notifications through the dispatcher. Example: after offline, payment, registration
     * and remittance have run, all four flags are true, so loadNextData goes straight to
     * loadNotifications. This step does not open the loading dialog itself; a dialog left open by
     * the previous step stays up.
     */
    private void loadRemittanceData() {
        responseValid = false;
        remittanceDataLoaded = true;
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }
        postRequest.setTransType(GetDataType.REM.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        chainRequest = ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String msg, int errorCode) {
                        super.notifyError(msg, errorCode);
                        if(errorCode != -120) CommonMethods.showErrorDialog(errorCode, msg, getString(R.string.err_title_error), MainActivity.this, isReLoginRequired);
                        hideLoading2();
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        // Unlike most lookup steps, getExData() is checked for null here before
                        // the remittance lists are read.
                        if (response != null && response.getResponseObject() != null
                                && response.getResponseObject().getExData() != null) {
                            if (response.getResponseObject().getExData().getRemittanceNetworks() != null)
                                DatabaseHelper.saveRemittanceNetworks(realm, response.getResponseObject().getExData().getRemittanceNetworks());

                            if (response.getResponseObject().getExData().getRemittanceRegions() != null)
                                DatabaseHelper.saveRemittanceRegions(realm, response.getResponseObject().getExData().getRemittanceRegions());

                            if (response.getResponseObject().getExData().getRemittancePurposes() != null)
                                DatabaseHelper.saveRemittancePurposes(realm, response.getResponseObject().getExData().getRemittancePurposes());

                            // Settings can arrive in this reply too and go through the same
                            // saveSettings call as in loadOfflineData.
                            if (response.getResponseObject().getExData().getServices() != null)
                                DatabaseHelper.saveSettings(realm, response.getResponseObject().getExData().getServices());

                        }
                        // Every successful response moves on to loadNextData.
                        loadNextData();
                    }
                });
    }

    /**
     * Fetches every registration lookup in one reply and saves each list that is present. Together
     * these cover all eight tables that isCardDataMissing checks. In update mode it hands over to
     * loadRemittanceData without going through the single-list lookup steps.
     */
    private void loadRegistrationData() {
        responseValid = false;
        registrationDataLoaded = true;
        showLoadingIfNotShowing();
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }
        postRequest.setTransType(GetDataType.RGISTRATION.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        chainRequest = ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String msg, int errorCode) {
                        super.notifyError(msg, errorCode);
                        CommonMethods.showErrorDialog(errorCode, msg, getString(R.string.err_title_error), MainActivity.this, isReLoginRequired);
                        hideLoading2();
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        // Each list below is saved only when present, so a partial reply updates
                        // some tables and leaves the rest as they were.
                        if (response != null && response.getResponseObject() != null) {
                            ArrayList<CardModel> data = new ArrayList<>();
                            // A single card type takes precedence over the list. It is wrapped in
                            // a one-element list so that both cases go through DatabaseHelper.saveCards.
                            if (response.getResponseObject().getExData().getCardRow() != null) {
                                data.add(response.getResponseObject().getExData().getCardRow());
                                DatabaseHelper.saveCards(realm, data);
                            } else if (response.getResponseObject().getExData().getCards() != null)
                                DatabaseHelper.saveCards(realm, response.getResponseObject().getExData().getCards());
                            if (response.getResponseObject().getExData().getNationalities() != null)
                                DatabaseHelper.saveNationalities(realm, response.getResponseObject().getExData().getNationalities());
                            if (response.getResponseObject().getExData().getCities() != null)
                                DatabaseHelper.saveCities(realm, response.getResponseObject().getExData().getCities());
                            ArrayList<SpecializationModel> spec = response.getResponseObject().getExData().getSpecializations();
                            if (spec != null)
                                DatabaseHelper.saveSpecializations(realm, spec);
                            ArrayList<OccupationModel> occ = response.getResponseObject().getExData().getOccupations();
                            if (occ != null)
                                DatabaseHelper.saveOccupations(realm, occ);
                            ArrayList<QualificationModel> qual = response.getResponseObject().getExData().getQualifications();
                            if (qual != null)
                                DatabaseHelper.saveQualifications(realm, qual);
                            if (response.getResponseObject().getExData().getSocialStatuses() != null)
                                DatabaseHelper.saveSocialStatuses(realm, response.getResponseObject().getExData().getSocialStatuses());
                            ArrayList<GovernorateModel> data2 = response.getResponseObject().getExData().getGovernorates();
                            if (data2 != null)
                                DatabaseHelper.saveGovernorates(realm, data2);
                        }
                        if (agent.getIsUpdateValue() == 1) {
                            loadRemittanceData();
                        } else {
                            loadNextData();
                        }
                    }
                });
    }

    /**
     * A feature counts as enabled only when its service order is exactly 1; any other returned
     * value leaves it off. It runs before super.onCreate, so it reads whatever realm holds from
     * earlier sessions, not data from this launch's requests.
     */
    private void loadFeatureFlags() {
        notificationsAllowed = DatabaseHelper.getServiceOrderByCode(realm, "L725") == 1;
        dashboardEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L425") == 1;
    }

    /**
     * Update-mode step between loadQualifications and loadGovernorates.
     */
    private void loadSocialStatuses() {
        responseValid = false;
        socialStatusesLoaded = true;
        showLoadingIfNotShowing();
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }
        postRequest.setTransType(GetDataType.SOCIAL_STATUS.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        chainRequest = ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String msg, int errorCode) {
                        super.notifyError(msg, errorCode);
                        CommonMethods.showErrorDialog(errorCode, msg, getString(R.string.err_title_error), MainActivity.this, isReLoginRequired);
                        hideLoading2();
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        if (response != null && response.getResponseObject() != null) {
                            if (response.getResponseObject().getExData().getSocialStatuses() != null)
                                DatabaseHelper.saveSocialStatuses(realm, response.getResponseObject().getExData().getSocialStatuses());
                        }
                        if (agent.getIsUpdateValue() == 1) {
                            loadGovernorates();
                        } else {
                            loadNextData();
                        }
                    }
                });
    }

    /**
     * Re-reads the unread count after the notifications screen returns OK. A positive count
     * updates the badge; otherwise it is hidden.
     */
    private void onNotificationsResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            notificationCount = DatabaseHelper.countUnreadNotifications(realm, CommonMethods.getLanguage(appContext));
            if (notificationCount <= 0) {
                updateNotificationBadge(this, false, "0");
            } else {
                updateNotificationBadge(this, true, String.valueOf(notificationCount));
            }
        }
    }

    /**
     * Update-mode step between loadNationalities and loadSpecializations.
     */
    private void loadCities() {
        responseValid = false;
        citiesLoaded = true;
        showLoadingIfNotShowing();
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }
        postRequest.setTransType(GetDataType.CITIES.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        chainRequest = ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String msg, int errorCode) {
                        super.notifyError(msg, errorCode);
                        CommonMethods.showErrorDialog(errorCode, msg, getString(R.string.err_title_error), MainActivity.this, isReLoginRequired);
                        hideLoading2();
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        if (response != null && response.getResponseObject() != null) {
                            // A missing cities list leaves the stored cities unchanged; the chain
                            // goes on either way.
                            if (response.getResponseObject().getExData().getCities() != null)
                                DatabaseHelper.saveCities(realm, response.getResponseObject().getExData().getCities());
                        }
                        if (agent.getIsUpdateValue() == 1) {
                            loadSpecializations();
                        } else {
                            loadNextData();
                        }
                    }
                });
    }

    /**
     * The page order is home, log, dashboard when enabled, then more. It must match the bottom bar
     * menu chosen in initViews, because the bar and the pager are linked only by index. Example:
     * with the dashboard off, more sits at index 2, and onPageSelected maps 2 to the more title in
     * that branch.
     */
    private void setupViewPager() {
        pagerAdapter = new ViewPagerAdapter(this.getSupportFragmentManager());
        this.dashboardFragment = new DashboardFragment();
        this.mainFragment = new MainFragment();
        this.statementFragment = new ShortStatmentFragment();
        this.moreFragment = new MoreFragment();
        pagerAdapter.addFragment(this.mainFragment, this.getString(R.string.cp_home));
        pagerAdapter.addFragment(this.statementFragment, this.getString(R.string.cp_transaction_log));
        if(dashboardEnabled) pagerAdapter.addFragment(this.dashboardFragment, this.getString(R.string.cp_dashboard));
        pagerAdapter.addFragment(this.moreFragment, this.getString(R.string.cp_more));
        // A limit of 3 keeps up to three pages on each side alive, so with at most four pages
        // every fragment stays created while the user switches tabs.
        this.viewPager.setOffscreenPageLimit(3);
        this.viewPager.setAdapter(pagerAdapter);
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            // Mirrors the page into the bottom bar, then sets the title and menu for that index.
            // What index 2 means depends on dashboardEnabled: dashboard when it is on, more when
            // it is off.
            @Override
            public void onPageSelected(int i) {
                bottomBar.setItemActiveIndex(i);
                if (dashboardEnabled) {
                    if (i == 0) {
                        //it is the first home page
                        setTitleText(getString(R.string.cp_home));
                        updateMenuVisibility();
                    } else if (i == 1) {
                        //that is the log fragment
                        setTitleText(getString(R.string.cp_transaction_log));
                        updateMenuVisibility();
                    } else if (i == 2) {
                        //thous dashboard
                        setTitleText(getString(R.string.cp_dashboard));
                        updateMenuVisibility();
                    } else if (i == 3) {
                        //it's the more fragment
                        setTitleText(getString(R.string.cp_more));
                        updateMenuVisibility();
                    }
                } else {
                    if (i == 0) {
                        //it is the first home page
                        setTitleText(getString(R.string.cp_home));
                        updateMenuVisibility();
                    } else if (i == 1) {
                        //that is the log fragment
                        setTitleText(getString(R.string.cp_transaction_log));
                        updateMenuVisibility();
                    } else if (i == 2) {
                        //it's the more fragment
                        setTitleText(getString(R.string.cp_more));
                        updateMenuVisibility();
                    }
                }
            }
        });
    }

    /**
     * Holds the pages and their titles in two parallel lists; addFragment appends to both, so
     * index i of each list refers to the same page. The fragments are created up front in
     * setupViewPager, and getItem returns those same instances.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    @Override
    public void loadData() {

    }

    /**
     * Does nothing when no dialog exists or it is not showing, so every error path, the end of
     * loadNotifications and onDestroy can call it without checking first.
     */
    public void hideLoading2() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /**
     * Creates the dialog on first use and reuses it afterwards. It is indeterminate and not
     * cancelable, so back cannot dismiss it; it closes only through hideLoading2.
     */
    public void showLoading() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.setIndeterminate(true);
                loadingDialog.setMessage(getString(R.string.msg_loading));
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        } else {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setIndeterminate(true);
            loadingDialog.setMessage(getString(R.string.msg_loading));
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    protected void retryRequest(int requestType, boolean isLoading) {

    }

    /**
     * Runs on every page change and after the menu is inflated. Only the home page shows the
     * refresh item, and there the notification item is shown only when notificationsAllowed is
     * true, otherwise it is hidden. Badge rule on the home page: a count above 0 shows it, -1
     * hides it, and 0 leaves it as it was.
     */
    public void updateMenuVisibility() {
        currentPage = viewPager.getCurrentItem();
        if (dashboardEnabled) {
            switch (currentPage) {
                case 0:
                    if (updateMenuItem != null)
                        updateMenuItem.setVisible(true);
                    if (notificationMenuItem != null &&
                            notificationsAllowed) {
                        notificationMenuItem.setVisible(true);
                        if (notificationCount > 0) {
                            updateNotificationBadge(appContext, true,
                                    String.valueOf(notificationCount));
                        } else if (notificationCount == -1) {
                            updateNotificationBadge(appContext, false, "0");
                        }
                    } else {
                        notificationMenuItem.setVisible(false);
                    }
                    break;
                case 1:
                    if (updateMenuItem != null)
                        updateMenuItem.setVisible(false);
                    if (notificationMenuItem != null)
                        notificationMenuItem.setVisible(false);
                    break;
                case 2:
                    if (updateMenuItem != null)
                        updateMenuItem.setVisible(false);
                    if (notificationMenuItem != null)
                        notificationMenuItem.setVisible(false);
                    break;
                case 3:
                    if (updateMenuItem != null)
                        updateMenuItem.setVisible(false);
                    if (notificationMenuItem != null)
                        notificationMenuItem.setVisible(false);
                    break;
                default:
                    if (updateMenuItem != null)
                        updateMenuItem.setVisible(false);
                    if (notificationMenuItem != null)
                        notificationMenuItem.setVisible(false);
            }
        } else {
            switch (currentPage) {
                case 0:
                    if (updateMenuItem != null)
                        updateMenuItem.setVisible(true);
                    if (notificationMenuItem != null &&
                            notificationsAllowed) {
                        notificationMenuItem.setVisible(true);
                        if (notificationCount > 0) {
                            updateNotificationBadge(appContext, true,
                                    String.valueOf(notificationCount));
                        } else if (notificationCount == -1) {
                            updateNotificationBadge(appContext, false, "0");
                        }
                    } else {
                        notificationMenuItem.setVisible(false);
                    }
                    break;
                case 1:
                    if (updateMenuItem != null)
                        updateMenuItem.setVisible(false);
                    if (notificationMenuItem != null)
                        notificationMenuItem.setVisible(false);
                    break;
                case 2:
                    if (updateMenuItem != null)
                        updateMenuItem.setVisible(false);
                    if (notificationMenuItem != null)
                        notificationMenuItem.setVisible(false);
                    break;
                default:
                    if (updateMenuItem != null)
                        updateMenuItem.setVisible(false);
                    if (notificationMenuItem != null)
                        notificationMenuItem.setVisible(true);
            }
        }
    }

    /**
     * Each flag is set at the start of its load step, before the request, and is never reset
     * within this activity. loadNextData consults offlineDataLoaded, paymentDataLoaded,
     * registrationDataLoaded and remittanceDataLoaded so that it does not repeat a category.
     */
    boolean offlineDataLoaded = false, paymentDataLoaded = false, remittanceDataLoaded = false,
            registrationDataLoaded = false, extraDataLoaded = false, nationalitiesLoaded = false,
            qualificationsLoaded = false, occupationsLoaded = false, socialStatusesLoaded = false,
            specializationsLoaded = false, citiesLoaded = false, governoratesLoaded = false;
    /**
     * One dialog shared by all load steps, created on demand by showLoading.
     */
    ProgressDialog loadingDialog = null;
    /**
     * Latest request subscription. Each step replaces it, and onDestroy unsubscribes it.
     */
    private Subscription chainRequest;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Does nothing while isFormDirty is true. In update mode it restarts the full chain from
     * offline data regardless of the flags. Otherwise it runs the dispatcher, which skips
     * categories requested before even if they are still empty. Example: if the first pass
     * requested payment and remittance, a later press skips both, then reloads only a category
     * that has since gone missing without being tried, or else notifications.
     */
    public void refreshData() {
        if (!isFormDirty) {
            if (agent.getIsUpdateValue() == 1) {
                loadOfflineData();
            } else {
                needsRefresh = false;
                loadNextData();
            }
        }
    }

    /**
     * The bottom bar menu is picked from dashboardEnabled, so the flag must be loaded before this
     * runs. The bar and the pager then share indexes.
     */
    @Override
    public void initViews() {
        viewPager = (ViewPager) findViewById(R.id.vp_main);
        bottomBar = (SmoothBottomBar) findViewById(R.id.sbb_main);
        if(dashboardEnabled) bottomBar.setItemMenuRes(R.menu.menu_bottom1);
        else bottomBar.setItemMenuRes(R.menu.menu_bottom2);
        bottomBar.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public boolean onItemSelect(int i) {
                // Selecting a bar item jumps to the page with the same index without animation;
                // the pager's listener then updates the title and menu.
                viewPager.setCurrentItem(i, false);
                return false;
            }
        });
        setupViewPager();
    }

    /**
     * Final step in both modes. Without an encrypted device id it closes the loading dialog and
     * stops, because the request carries that id as custImei. It builds a new request from agent
     * every time, without the null check the data steps use.
     */
    public void loadNotifications() {
        responseValid = false;
        showLoadingIfNotShowing();
        String token = getEncryptedDeviceId();
        if (TextUtils.isEmpty(token)) {
            hideLoading2();
            return;
        }
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(token);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        chainRequest = ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).Notify(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String msg, int errorCode) {
                        super.notifyError(msg, errorCode);
                        if(errorCode != -120) CommonMethods.showErrorDialog(errorCode, msg, getString(R.string.err_notifications), MainActivity.this, isReLoginRequired);
                        hideLoading2();
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        // An empty or missing list leaves stored notifications untouched. The
                        // unread count is still recomputed from realm, and the badge is set only
                        // when the count is above 0, so a zero count leaves the badge as it was.
                        ArrayList<NotificationModel> data = new ArrayList<>();
                        if (response != null && response.getResponseObject() != null) {
                            if (response.getResponseObject().getNotifications() != null) {
                                if (response.getResponseObject().getNotifications().size() != 0) {
                                    data = response.getResponseObject().getNotifications();
                                    DatabaseHelper.saveNotifications(realm, data, false);
                                }
                            }
                            notificationCount = DatabaseHelper.countUnreadNotifications(realm, CommonMethods.getLanguage(appContext));
                            if (notificationCount > 0) {
                                updateNotificationBadge(MainActivity.this, true, String.valueOf(notificationCount));
                            }
                        }
                        // Closes the dialog opened earlier in the chain; no other step's success
                        // path hides it.
                        hideLoading2();
                    }
                });
    }

    /**
     * Back never finishes the activity directly; the confirmation dialog decides.
     */
    @Override
    public void onBackPressed() {
        showExitConfirmation();
    }

    /**
     * Feature flags are read before super.onCreate, so dashboardEnabled is already set for any
     * view setup the base class runs. The toolbar colors follow App.sIsPS. refreshData then starts
     * loading, and confirmExitOnBack is set last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        loadFeatureFlags();
        super.onCreate(savedInstanceState);
        if (!App.sIsPS) {
            setupColoredToolbar("", getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorGrayForText));
        } else {
            setupColoredToolbar("", getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorWhite));
        }
        setTitleText(getString(R.string.cp_home));
        refreshData();
        confirmExitOnBack = true;
    }

    /**
     * Caches the two items so updateMenuVisibility and the badge code can reach them. It applies
     * the current page's visibility at once, because the menu can be created after the first page
     * change.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_main, menu);
        updateMenuItem = menu.findItem(R.id.action_update);
        notificationMenuItem = menu.findItem(R.id.action_notfication);
        updateMenuVisibility();
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Data counts as missing when the stored session_time is 0, which is also the value read when
     * none was ever saved, or when no company row exists. loadOfflineData fills both.
     */
    boolean isOfflineDataMissing() {
        if (SharedPreferenceHelper.getInt2(appContext, "session_time", 0) == 0) {
            Log.e("offline_data", "Session time is 0");
            return true;
        }
        if (DatabaseHelper.getCompany(realm) == null) {
            Log.e("offline_data", "Company data is null");
            return true;
        }
        return false;
    }

    /**
     * Each check pairs an empty local list with its service being on, meaning a service order of
     * exactly 1; an empty list for a service that is off is ignored. The first matching pair logs
     * which list is empty and returns true. Example: MTN north amounts empty with that service's
     * order at 1 returns true at once; the same empty list with order 0 moves on to the next
     * check.
     */
    boolean isPaymentDataMissing() {
        if (DatabaseHelper.getMtnAmounts(realm).size() == 0 &&  DatabaseHelper.getServiceOrderByCode(realm, OperatorType.MTN_PAYMENT_NORTH.getCode()) == 1){
            Log.e("payment_data", "MTNAmounts is empty");
            return true;
        }

        if (DatabaseHelper.getMtnAdenAmounts(realm).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, OperatorType.MTN_PAYMENT_SOUTH.getCode()) == 1){
            Log.e("payment_data", "MTNAdenList is empty");
            return true;
        }

        if (DatabaseHelper.getMtnAdenPackages(realm).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, OperatorType.MTN_PAYMENT_SOUTH.getCode()) == 1){
            Log.e("payment_data", "MTNAdenPackageList is empty");
            return true;
        }

        if (DatabaseHelper.getSabafonPackages(realm).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, OperatorType.SABA_FON_PAYMENT_NORTH.getCode()) == 1){
            Log.e("payment_data", "SabafonNorthPackages is empty");
            return true;
        }

        if (DatabaseHelper.getSabafonAdenAmounts(realm).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, OperatorType.SABA_FON_PAYMENT_SOUTH.getCode()) == 1){
            Log.e("payment_data", "SabafonAdenAmounts is empty");
            return true;
        }

        if (DatabaseHelper.getSabafonAdenPackages(realm).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, OperatorType.SABA_FON_PAYMENT_SOUTH.getCode()) == 1){
            Log.e("payment_data", "SabafonAdenPackages is empty");
            return true;
        }

        if (DatabaseHelper.getEntertainmentPackages(realm, OperatorType.BEIN_PAYMENT.getCode()).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, OperatorType.BEIN_PAYMENT.getCode()) == 1){
            Log.e("payment_data", "EntertainmentList (BEIN_PAYMENT) is empty");
            return true;
        }

        if (DatabaseHelper.getEntertainmentPackages(realm, OperatorType.GOOGLE_GIFT_PAYMENT.getCode()).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm,OperatorType.GOOGLE_GIFT_PAYMENT.getCode()) == 1){
            Log.e("payment_data", "EntertainmentList (GOOGLE_GIFT_PAYMENT) is empty");
            return true;
        }

        if (DatabaseHelper.getEntertainmentPackages(realm, OperatorType.APPLE_GIFT_PAYMENT.getCode()).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, OperatorType.APPLE_GIFT_PAYMENT.getCode()) == 1){
            Log.e("payment_data", "EntertainmentList (APPLE_GIFT_PAYMENT) is empty");
            return true;
        }

        // The two package groups are read with arguments 0 and 1. Each counts as missing if either
        // the north or the south balance service is on.
        if (DatabaseHelper.getYemenMobilePackages(realm, 0).size() == 0 && (DatabaseHelper.getServiceOrderByCode(realm, OperatorType.YEMEN_MOBILE_BALANCE_PAYMENT_NORTH.getCode()) == 1 || DatabaseHelper.getServiceOrderByCode(realm, OperatorType.YEMEN_MOBILE_BALANCE_PAYMENT_SOUTH.getCode()) == 1)){
            Log.e("payment_data", "YemenMobilePackages (MAZAYA) is empty");
            return true;
        }

        if (DatabaseHelper.getYemenMobilePackages(realm, 1).size() == 0 && (DatabaseHelper.getServiceOrderByCode(realm, OperatorType.YEMEN_MOBILE_BALANCE_PAYMENT_NORTH.getCode()) == 1 || DatabaseHelper.getServiceOrderByCode(realm, OperatorType.YEMEN_MOBILE_BALANCE_PAYMENT_SOUTH.getCode()) == 1)){
            Log.e("payment_data", "YemenMobilePackages (INTERNET) is empty");
            return true;
        }

        if (DatabaseHelper.getCompanyDataList(realm).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, "L200") == 1){
            Log.e("payment_data", "Companies is empty");
            return true;
        }

        if (DatabaseHelper.getAdenNetPackages(realm).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, OperatorType.ADEN_NET_PAYMENT.getCode()) == 1){
            Log.e("payment_data", "AdenNetPackages is empty");
            return true;
        }

        if (DatabaseHelper.getElectricityCompanies(realm).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, OperatorType.GOVERNMENTAL_ELECTRICITY_BILL_PAYMENT.getCode()) == 1){
            Log.e("payment_data", "ElectricityCompanies is empty");
            return true;
        }

        if (DatabaseHelper.getYAdenAmounts(realm).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, OperatorType.Y_PAYMENT_SOUTH.getCode()) == 1){
            Log.e("payment_data", "getYAdenAmounts is empty");
            return true;
        }

        if (DatabaseHelper.getYAmounts(realm).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, OperatorType.Y_IMMEDIATE_CHARGE_PAYMENT_NORTH.getCode()) == 1){
            Log.e("payment_data", "getYAmounts is empty");
            return true;
        }

        if (DatabaseHelper.getYPackages(realm).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, OperatorType.Y_PREPAID_PACKAGE_PAYMENT_NORTH.getCode()) == 1){
            Log.e("payment_data", "getYPackages is empty");
            return true;
        }

        // The region type is passed as the localized text of a string resource.
        if (DatabaseHelper.getRegionsByType(realm, getString(R.string.cp_water)).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, OperatorType.WATER_PAYMENT.getCode()) == 1){
            Log.e("payment_data", "WaterRegions is empty");
            return true;
        }

        if (DatabaseHelper.getRegionsByType(realm, getString(R.string.cp_electricity)).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, OperatorType.GOVERNMENTAL_ELECTRICITY_BILL_PAYMENT.getCode()) == 1){
            Log.e("payment_data", "ElectricityRegions is empty");
            return true;
        }

        if (DatabaseHelper.getRegionsByType(realm, getString(R.string.cp_electricity)).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, OperatorType.GOVERNMENTAL_ELECTRICITY_BILL_PAYMENT.getCode()) == 1){
            Log.e("payment_data", "ElectricityRegions is empty");
            return true;
        }

        if (DatabaseHelper.getOffer4GModels(realm).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, OperatorType.INTERNET_4G_PAYMENT_PACKAGES_NORTH.getCode()) == 1){
            Log.e("payment_data", "get4GOffers is empty");
            return true;
        }

        return false;
    }

    /**
     * All three remittance lists are gated on the single service code L810. Any of them empty
     * while that service is on reports missing data, which loadRemittanceData fills.
     */
    boolean isRemittanceDataMissing() {
        if (DatabaseHelper.getRemittanceNetworks(realm).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, "L810") == 1){
            Log.e("payment_data", "getRemittanceNetworks is empty");
            return true;
        }

        if (DatabaseHelper.getRemittancePurposes(realm).size() == 0 && DatabaseHelper.getServiceOrderByCode(realm, "L810") == 1){
            Log.e("payment_data", "getRemittancePurposes is empty");
            return true;
        }

        if (DatabaseHelper.getRemittanceRegions(realm).size() == 0  && DatabaseHelper.getServiceOrderByCode(realm, "L810") == 1){
            Log.e("payment_data", "getRemittanceRegions is empty");
            return true;
        }

        return false;
    }

    /**
     * Unlike the payment checks, these eight lookups are required regardless of service flags. Any
     * empty table sends loadNextData to loadRegistrationData, whose reply carries all eight.
     */
    boolean isCardDataMissing() {
        if (DatabaseHelper.getCards(realm).size() == 0) {
            Log.e("CardTypes", "CardTypes data is null");
            return true;
        }

        if (DatabaseHelper.getNationalities(realm).size() == 0) {
            Log.e("Nationalities", "Nationalities data is null");
            return true;
        }

        if (DatabaseHelper.getCities(realm).size() == 0) {
            Log.e("Cities", "Cities data is null");
            return true;
        }

        if (DatabaseHelper.getSpecializations(realm).size() == 0) {
            Log.e("Specialization", "Specialization data is null");
            return true;
        }

        if (DatabaseHelper.getOccupations(realm).size() == 0) {
            Log.e("Occupation", "Occupation data is null");
            return true;
        }

        if (DatabaseHelper.getQualifications(realm).size() == 0) {
            Log.e("Qualification", "Qualification data is null");
            return true;
        }

        if (DatabaseHelper.getSocialStatuses(realm).size() == 0) {
            Log.e("SocialStatus", "SocialStatus data is null");
            return true;
        }

        if (DatabaseHelper.getGovernorates(realm).size() == 0) {
            Log.e("Governorates", "Governorates data is null");
            return true;
        }

        return false;
    }

    /**
     * Unsubscribing first stops a pending reply from reaching callbacks that use this activity and
     * its dialog. Any visible dialog is then dismissed before the window goes away.
     */
    @Override
    protected void onDestroy() {
        if (chainRequest != null) chainRequest.unsubscribe();
        hideLoading2();
        super.onDestroy();
    }

    /**
     * Refresh acts only on the home page. The notifications screen opens through the launcher, so
     * its result can update the badge; when notifications are not allowed, a not-permitted message
     * is shown instead. Returns true for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_update && viewPager.getCurrentItem() == 0) {
            refreshData();
        }
        if (item.getItemId() == R.id.action_notfication) {
            if (notificationsAllowed) {
                notificationsLauncher.launch(new Intent(this, NotificationsActivitiy.class));
            } else {
                CommonMethods.showNotPermitted(appContext, false, isSpecialAgent);
            }
        }
        return true;
    }

    public MainActivity() {
    }

    /**
     * The menu icon is expected to be a LayerDrawable with an ic_group_count layer. An existing
     * CountDrawable in that layer is reused; otherwise a new one is created. Any exception, such
     * as a null menu item before the menu exists or an icon of another type, is printed and
     * ignored.
     */
    public void updateNotificationBadge(Context context, boolean isVisible, String count) {
        try {
            LayerDrawable icon = (LayerDrawable) notificationMenuItem.getIcon();
            // Update LayerDrawable's CountDrawable
            Drawable drawable = icon.findDrawableByLayerId(R.id.ic_group_count);
            CountDrawable badge;

            if (drawable != null && drawable instanceof CountDrawable) {
                badge = (CountDrawable) drawable;
            } else {
                badge = new CountDrawable(context);
            }

            badge.setCount(count);

            // mutate gives this icon its own drawable state, so the change does not spread to
            // other users of the same drawable resource. Then the badge layer is replaced, and the
            // visibility applies to the whole layered icon.
            icon.mutate();
            icon.setDrawableByLayerId(R.id.ic_group_count, badge);
            icon.setVisible(isVisible, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the title view up on each call and makes it visible. onCreate and every page change
     * pass through here.
     */
    public void setTitleText(String title) {
        TextView tvTitle = (TextView) findViewById(R.id.tvtitle);
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }
}
