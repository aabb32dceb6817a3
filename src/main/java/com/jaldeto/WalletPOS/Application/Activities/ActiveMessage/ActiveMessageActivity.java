/*
 * Lists supervisor and POS accounts in two tabs and lets the user change an account's SMS level.
 * The service-order codes L403 (supervisor) and L404 (POS) decide which lists can be reached, and
 * the tab bar is shown only when both are granted. Each list is fetched from the server, trimmed
 * by the non-zero and user-level filters, and cached in a field. loadCurrentTab then either draws
 * the cache through showPosList or showSupervisorList or starts a new request. A successful level
 * change sent through sendPosSms or sendSupervisorSms reloads the current tab from the server.
 */
package com.jaldeto.WalletPOS.Application.Activities.ActiveMessage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.ActiveMsgAdapter;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.OnItemSelectedListenerCustomSpn;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.AccountModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ActiveMessageActivity extends MyBaseActivity implements OnItemSelectedListenerCustomSpn {

    RecyclerView accountsList;

    SwipeRefreshLayout refreshLayout;

    TabLayout tabLayout;

    TextView errorView;

    ActiveMsgAdapter adapter;

    /**
     * Full lists from the last successful fetch. While a field is null, loadCurrentTab(false)
     * requests that list instead of drawing it.
     */
    List<AccountModel> posAccounts;
    List<AccountModel> supervisorAccounts;
    /**
     * When set, these replace the full lists in showPosList and showSupervisorList, even when they
     * are empty.
     */
    List<AccountModel> posFilteredAccounts;
    List<AccountModel> supervisorFilteredAccounts;

    boolean supervisorEnabled;

    boolean posEnabled;

    /**
     * Each flag is true only when the stored service-order value for its code equals exactly 1.
     */
    private void loadPermissions() {
        supervisorEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L403") == 1;
        posEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L404") == 1;
    }

    /**
     * With a single permission the tab bar is hidden, and the tab checks in loadCurrentTab and
     * onItemSelected pick the permitted list. For example, with only posEnabled, tab 0 fails the
     * supervisorEnabled test and the POS branch runs.
     */
    private void hideTabsIfNotBoth() {
        if (!supervisorEnabled || !posEnabled) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_message;
    }

    @Override
    public void initViews() {
        accountsList = (RecyclerView) findViewById(R.id.rv_usr_to_msg);
        tabLayout = (TabLayout) findViewById(R.id.tab_selected);
        // The adapter starts with account type 1, the supervisor type; showAccounts later switches
        // between 1 and 2 (POS).
        adapter = new ActiveMsgAdapter(this);
        adapter.setAccountType(1);
        accountsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        errorView = (TextView) findViewById(R.id.tv_show_operations_error);
        accountsList.setAdapter(adapter);
        adapter.setItemSelectedListener(this);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_list);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        loadAgent();
    }

    @Override
    protected void onCreate(Bundle saveInstanceBundle) {
        super.onCreate(saveInstanceBundle);
        setupToolbarWithBack(getString(R.string.active_message), true, getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorPrimary));
        loadPermissions();

        // The supervisor list is fetched first regardless of permissions. Its success handler
        // calls loadCurrentTab(false), which with only POS permission finds posAccounts null and
        // starts the POS fetch.
        loadSupervisorList();
        hideTabsIfNotBoth();
    }

    private void reloadCurrentTab() { loadCurrentTab(true); }

    private void showAccounts(List<AccountModel> accounts, int type) {
        adapter.setAccountType(type);
        adapter.setAccounts(accounts);
    }

    @Override
    public void loadData() {
        // Selecting a tab redraws from the cache when one exists, while a swipe refresh always
        // fetches the current tab again.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadCurrentTab(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
        });

        refreshLayout.setOnRefreshListener(() -> reloadCurrentTab());
    }

    @Override
    protected void retryRequest(int option, boolean isLoading) {

    }

    @Override
    public void onItemSelected(int filter, AccountModel selectedItem) {
        // Tab 0 with supervisorEnabled is the supervisor tab; any other case is the POS tab. A
        // request goes out only when the chosen level differs from the current one and the current
        // level is not 0.
        if ((tabLayout.getSelectedTabPosition() == 0) && supervisorEnabled) {
            if (filter != selectedItem.getSmsLevel() && selectedItem.getSmsLevel() != 0)
                sendSupervisorSms(filter, selectedItem);
        } else if (posEnabled) {
            if (filter != selectedItem.getSmsLevel() && selectedItem.getSmsLevel() != 0)
                sendPosSms(filter, selectedItem);
        }
    }

    /**
     * Returns a new list without the accounts whose POS id is 0 and leaves the input untouched.
     * For example, POS ids [5, 0, 7] give [5, 7].
     */
    public List<AccountModel> filterNonZeroAccounts(List<AccountModel> accounts) {
        List<AccountModel> newList = new ArrayList<>();
        for (AccountModel am: accounts){
            if (am.getPosId() != 0)
                newList.add(am);
        }
        return newList;
    }

    /**
     * Keeps only active accounts (active == 1) whose getLinkSuper or getRegWmsCode equals the
     * agent's country-code text parsed as an int, so that text must parse as an integer. For
     * example, with country code "12": an active account with linkSuper 12 is kept, one with
     * linkSuper 5 but regWmsCode 12 is also kept, and an inactive one is dropped whatever its
     * codes.
     */
    public List<AccountModel> filterByUserLevel(List<AccountModel> accounts){
        List<AccountModel> newList = new ArrayList<>();
        for(AccountModel am: accounts){
            if (am.getActive() == 1){
                if (am.getLinkSuper() == Integer.parseInt(agent.getCountryCodeText()))
                    newList.add(am);
                else if(am.getRegWmsCode()== Integer.parseInt(agent.getCountryCodeText()))
                    newList.add(am);
            }
        }
        return newList;
    }

    /**
     * With show_loading true the list is always fetched again. With false, the cached list is
     * drawn when present and fetched only while it is still null. The fetch callbacks call back
     * here with false after setting the field, so the second pass draws the list rather than
     * fetching again.
     */
    public void loadCurrentTab(boolean show_loading) {
        if ((tabLayout.getSelectedTabPosition() == 0) && supervisorEnabled) {
            if (supervisorAccounts != null && !show_loading)
                showSupervisorList();
            else
                loadSupervisorList();
        } else if (posEnabled) {
            if (posAccounts != null && !show_loading)
                showPosList();
            else
                loadPosList();
        }
    }

    /**
     * showLoading runs first to clear any earlier error text. Without an encrypted device id the
     * method returns before building or sending a request.
     */
    void loadPosList() {
        responseValid = false;
        progressEnabled = false;
        showLoading();
        String encodedID = getEncryptedDeviceId();
        if (TextUtils.isEmpty(encodedID)) return;
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(encodedID);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).Poslist(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {

            @Override
            public void notifyError(String errorMessage, int errCode) {
                super.notifyError(errorMessage, errCode);
                accountsList.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
                // When handleRequestError reports the error as handled, the inline error text is
                // skipped; the list stays hidden either way.
                if (CommonMethods.handleRequestError(errCode, errorMessage, ActiveMessageActivity.this, showErrors))
                    return;

                showError(errorMessage);
            }

            @Override
            protected void onSuccess(ResponseObject response) {
                if (response != null && response.getResponseObject() != null) {
                    // posAccounts is set to an empty list before the null check. A response
                    // without POS accounts therefore still counts as fetched, and later tab
                    // switches draw the empty cache and show the no-POS message instead of
                    // fetching again.
                    posAccounts = new ArrayList<>();
                    if (response.getResponseObject().getPosAccounts() != null) {
                        posAccounts = new ArrayList<>();
                        posAccounts = response.getResponseObject().getPosAccounts();
                        posAccounts = filterNonZeroAccounts(posAccounts);
                        posAccounts = filterByUserLevel(posAccounts);
                        // Redrawing goes through loadCurrentTab rather than showPosList, so if the
                        // user has moved to the supervisor tab in the meantime, that tab is drawn
                        // instead.
                        loadCurrentTab(false);
                    } else
                        showError(getString(R.string.err_there_no_pos));
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    void loadSupervisorList() {
        responseValid = false;
        progressEnabled = false;
        showLoading();
        String encodedID = getEncryptedDeviceId();
        if (TextUtils.isEmpty(encodedID)) return;
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(encodedID);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).Suplist(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {

            @Override
            public void notifyError(String errorMessage, int errCode) {
                super.notifyError(errorMessage, errCode);
                accountsList.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
                if (CommonMethods.handleRequestError(errCode, errorMessage, ActiveMessageActivity.this, showErrors))
                    return;

                showError(errorMessage);
            }

            @Override
            protected void onSuccess(ResponseObject response) {
                if (response != null && response.getResponseObject() != null) {

                    // A single merchant account takes precedence over the list. It is kept only
                    // when its POS id is non-zero, which is the same test filterNonZeroAccounts
                    // applies in the list branch, and it then passes through the user-level
                    // filter.
                    if (response.getResponseObject().getMerchantAccount() != null) {
                        if (response.getResponseObject().getMerchantAccount().getPosId() != 0) {
                            supervisorAccounts = new ArrayList<>();
                            supervisorAccounts.add(response.getResponseObject().getMerchantAccount());
                            supervisorAccounts = filterByUserLevel(supervisorAccounts);
                            loadCurrentTab(false);
                        }
                        else
                            showError(getString(R.string.err_there_no_supervisor));
                    } else if (response.getResponseObject().getMerchantAccounts() != null) {
                        supervisorAccounts = new ArrayList<>();
                        supervisorAccounts = response.getResponseObject().getMerchantAccounts();
                        supervisorAccounts = filterNonZeroAccounts(supervisorAccounts);
                        supervisorAccounts = filterByUserLevel(supervisorAccounts);
                        loadCurrentTab(false);
                    } else
                        showError(getString(R.string.err_there_no_supervisor));
                }
                // Unlike in the POS callback, the refresh spinner is stopped here even when the
                // response or its body is null.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Sends the chosen level for one POS account, identified by its code and mobile number, both
     * converted to strings. The position argument is the level picked in onItemSelected.
     */
    void sendPosSms(int position, AccountModel selectedItem) {
        responseValid = false;
        progressEnabled = true;
        String encodedID = getEncryptedDeviceId();
        if (TextUtils.isEmpty(encodedID)) return;
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(encodedID);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        postRequest.setSmsLevel(position);
        postRequest.setMerCode(selectedItem.getCode() + "");
        postRequest.setDestinationMobile(selectedItem.getMobile() + "");

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).PosSms(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_change_sms_level), 1) {
            @Override
            public void notifyError(String errorMessage, int errCode) {
                super.notifyError(errorMessage, errCode);
                CommonMethods.showErrorDialog(errCode, errorMessage, getString(R.string.err_change_sms_level), ActiveMessageActivity.this, showErrors);
            }

            @Override
            protected void onSuccess(ResponseObject response) {
                // A non-null response only triggers loadCurrentTab(true), which fetches the tab
                // again so it shows the server's current levels; nothing in the response is read.
                if (response != null) {
                    loadCurrentTab(true);
                }
            }
        });
    }

    public void showError(String error) {
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(error);
        accountsList.setVisibility(View.GONE);
    }

    /**
     * Only makes the list visible and hides the error text; it starts no request and shows no
     * indicator.
     */
    public void showLoading() {
        errorView.setVisibility(View.GONE);
        accountsList.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the filtered list when it is set, otherwise the full list, into a new list. A
     * non-null but empty filtered list shows the no-POS message even if the full list has entries,
     * and a non-empty result is drawn with account type 2.
     */
    public void showPosList() {
        List<AccountModel> posList = new ArrayList<>();
        if (posFilteredAccounts == null) {
            if (posAccounts != null)
                posList.addAll(posAccounts);
        } else
            posList.addAll(posFilteredAccounts);
        if (posList.size() > 0) {
            showLoading();
            showAccounts(posList, 2);
        } else
            showError(getString(R.string.err_there_no_pos));
    }

    /**
     * Follows the same rule as showPosList for the supervisor lists, drawing with account type 1
     * and showing the no-supervisor message when nothing is left.
     */
    public void showSupervisorList() {
        List<AccountModel> supList = new ArrayList<>();
        if (supervisorFilteredAccounts == null) {
            if (supervisorAccounts != null)
                supList.addAll(supervisorAccounts);
        } else
            supList.addAll(supervisorFilteredAccounts);
        if (supList.size() > 0) {
            showLoading();
            showAccounts(supList, 1);
        } else
            showError(getString(R.string.err_there_no_supervisor));
    }

    /**
     * Builds the same request as sendPosSms but posts it to SupSms. A successful response likewise
     * fetches the current tab again.
     */
    void sendSupervisorSms(int position, AccountModel selectedItem) {
        responseValid = false;
        progressEnabled = true;
        String encodedID = getEncryptedDeviceId();
        if (TextUtils.isEmpty(encodedID)) return;
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(encodedID);
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        postRequest.setSmsLevel(position);
        postRequest.setMerCode(selectedItem.getCode() + "");
        postRequest.setDestinationMobile(selectedItem.getMobile() + "");
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).SupSms(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_change_sms_level), 1) {
            @Override
            public void notifyError(String errorMessage, int errCode) {
                super.notifyError(errorMessage, errCode);
                CommonMethods.showErrorDialog(errCode, errorMessage, getString(R.string.err_change_sms_level), ActiveMessageActivity.this, showErrors);
            }

            @Override
            protected void onSuccess(ResponseObject response) {
                if (response != null) {
                    loadCurrentTab(true);
                }
            }
        });
    }
}
