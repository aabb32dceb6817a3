/*
 * Shows the agent's supervisor or point-of-sale accounts in a tabbed list and lets the user edit
 * and submit each account's transaction limits to the server. At creation, two permission flags
 * are read from the local database; they decide which tabs stay visible and which account list a
 * tab position maps to. loadAccounts is the single entry point: it shows the cached list for the
 * current tab, or fetches it through the Rx API on a background thread and handles the result on
 * the main thread. The reply is filtered and cached, then loadAccounts runs again to display it.
 * Saving a row's limits posts a request and then forces a fresh fetch.
 */
package com.jaldeto.WalletPOS.Application.Activities.LimitAccount;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.AccountLimitAdapter;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CurrencySpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.OnClickItemWithObjectView;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.AccountModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import shamil.bank.yemen.bahrain.wallet.pos.R;

public class LimitAccountActivity extends MyBaseActivity implements OnClickItemWithObjectView, OnCustomSpinnerSelectedItemChanged {
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    AccountLimitAdapter accountAdapter;
    TabLayout tabLayout;
    TextView errorTextView;
    SearchView searchView;
    private CurrencySpinner currencySpinner;
    /**
     * Cached server lists, null until their first fetch succeeds. The filtered lists take priority
     * over the full lists when the show methods build the adapter's contents.
     */
    List<AccountModel> posAccounts, supervisorAccounts, filteredPosAccounts, filteredSupervisorAccounts;
    /**
     * The two permission flags are set once in loadPermissions and read by loadAccounts,
     * updateTabVisibility and onItemCheckClick.
     */
    boolean tabSelectedByUser = false, canManagePos, canManageSupervisors;

    // L403 enables the supervisor tab, L404 the point-of-sale tab
    private void loadPermissions() {
        // A service order equal to 1 grants the permission. Any other value, including an unknown
        // code, leaves the flag false.
        canManageSupervisors = DatabaseHelper.getServiceOrderByCode(realm, "L403") == 1;
        canManagePos = DatabaseHelper.getServiceOrderByCode(realm, "L404") == 1;
    }

    private void updateTabVisibility() {
        // The tab strip stays visible only when both permissions are granted. With one permission,
        // loadAccounts' fallback picks that single list, whatever the selected tab position.
        if (!canManageSupervisors || !canManagePos) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    private void showAccounts(List<AccountModel> accounts, int type) {
        accountAdapter.setAccounts(accounts);
        accountAdapter.setAccountType(type);
    }

    @Override
    public void loadData() {
        // Tab selection passes false, so switching tabs reuses a cached list when there is one and
        // only fetches a list that has never loaded.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadAccounts(false);
                tabSelectedByUser = true;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        // Pull-to-refresh passes true, which skips the cache and always refetches the current
        // tab's list.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAccounts(true);
            }
        });

    }

    /**
     * Keeps accounts whose posId is nonzero and returns a new list, leaving the input untouched.
     * An empty input gives an empty list.
     */
    public List<AccountModel> filterEnabled(List<AccountModel> list) {
        List<AccountModel> accountModelList = new ArrayList<>();
        for (AccountModel account : list) {
            if (account.getPosId() != 0) {
                accountModelList.add(account);
            }
        }
        return accountModelList;
    }

    /**
     * Keeps only active accounts (active == 1) tied to the agent through either linkSuper or
     * regWmsCode. For example, if the country code text is "7", an account with linkSuper 3 and
     * regWmsCode 7 is kept, while one with active 0 is dropped whatever its codes.
     */
    public List<AccountModel> filterByOwner(List<AccountModel> list) {
        List<AccountModel> accountModelList = new ArrayList<>();
        for (AccountModel account : list) {
            if(account.getActive() == 1) {
                // Integer.parseInt throws NumberFormatException if the agent's country code text
                // is not numeric. It is parsed again for each active account.
                if (account.getLinkSuper() == Integer.parseInt(agent.getCountryCodeText())) {
                    accountModelList.add(account);
                } else if (account.getRegWmsCode() == Integer.parseInt(agent.getCountryCodeText())) {
                    accountModelList.add(account);
                }
            }
        }
        return accountModelList;
    }

    public void loadAccounts(boolean loadAccountsFromApi) {
        // Tab 0 means supervisors only when that permission exists. Otherwise control falls to the
        // point-of-sale branch, and with neither permission nothing is loaded or shown.
        if (tabLayout.getSelectedTabPosition() == 0 && canManageSupervisors) {
            // Fetch callbacks call this method again with false after caching. Because the list is
            // then non-null, the second pass displays it instead of looping.
            if (supervisorAccounts != null && !loadAccountsFromApi) {
                showSupervisorList();
            } else {
                loadSupervisorAccounts();
            }
        } else if (canManagePos) {
            if (posAccounts != null && !loadAccountsFromApi) {
                showPosList();
            } else {
                loadPosAccounts();
            }
        }
    }

    void loadPosAccounts() {
        // Clears progressEnabled and uses the swipe refresh spinner as the loading indicator for
        // this list fetch.
        progressEnabled = false;
        refreshLayout.setRefreshing(true);
        // Makes the list visible before the request, which clears any error text left from an
        // earlier attempt.
        showContent();
        String deviceId = getEncryptedDeviceId();
        // With no encrypted device id, no request is sent. The spinner is stopped and the view
        // keeps whatever it showed.
        if (TextUtils.isEmpty(deviceId)) {
            refreshLayout.setRefreshing(false);
            return;
        }
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(deviceId);
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));
        // The token saved under "token_id" is passed to the API factory, and the empty default is
        // used when none has been stored.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .Poslist(postRequest).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String message, int errorCode) {
                        super.notifyError(message, errorCode);
                        // When handleRequestError returns true it has handled the error itself,
                        // and the inline message is skipped. In either case the list is hidden and
                        // the spinner stopped.
                        recyclerView.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                        if (CommonMethods.handleRequestError(errorCode, message, LimitAccountActivity.this, isReLoginRequired))
                            return;
                        showError(message);
                    }

                    @Override
                    protected void onSuccess(ResponseObject t) {
                        // A null reply or payload stops the spinner and leaves posAccounts, and so
                        // the cache, as it was.
                        if (t == null || t.getResponseObject() == null) {
                            refreshLayout.setRefreshing(false);
                            return;
                        }
                        // posAccounts becomes an empty non-null list before the payload check.
                        // When the server sends no list, a later cached load therefore shows the
                        // no-point-of-sale error instead of fetching again.
                        posAccounts = new ArrayList<>();
                        if (t.getResponseObject().getPosAccounts() != null) {
                            posAccounts = new ArrayList<>();
                            posAccounts = t.getResponseObject().getPosAccounts();
                            posAccounts = filterEnabled(posAccounts);
                            posAccounts = filterByOwner(posAccounts);
                            // loadAccounts re-reads the selected tab. If the user switched tabs
                            // while the request ran, this shows or fetches the other tab's list,
                            // and posAccounts simply stays cached.
                            loadAccounts(false);
                        } else {
                            showError(getString(R.string.err_there_no_pos));
                        }
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    void loadSupervisorAccounts() {
        // Same loading setup as loadPosAccounts: swipe spinner on, list shown, and an early return
        // without a device id.
        progressEnabled = false;
        refreshLayout.setRefreshing(true);
        showContent();
        String deviceId = getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            refreshLayout.setRefreshing(false);
            return;
        }
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(deviceId);
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .Suplist(postRequest).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String message, int errorCode) {
                        super.notifyError(message, errorCode);
                        recyclerView.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                        if (CommonMethods.handleRequestError(errorCode, message, LimitAccountActivity.this, isReLoginRequired))
                            return;
                        showError(message);
                    }

                    @Override
                    protected void onSuccess(ResponseObject t) {
                        // A null reply or payload skips everything below except stopping the
                        // spinner, so supervisorAccounts keeps its previous value.
                        if (t != null && t.getResponseObject() != null) {
                            // A single merchant account takes priority over the merchant list. Its
                            // posId is checked here directly, so only the owner filter is applied
                            // to the one-element list.
                            if (t.getResponseObject().getMerchantAccount() != null) {
                                if (t.getResponseObject().getMerchantAccount().getPosId() != 0) {
                                    supervisorAccounts = new ArrayList<>();
                                    supervisorAccounts.add(t.getResponseObject().getMerchantAccount());
                                    supervisorAccounts = filterByOwner(supervisorAccounts);
                                    loadAccounts(false);
                                } else {
                                    showError(getString(R.string.err_there_no_supervisor));
                                }
                            } else if (t.getResponseObject().getMerchantAccounts() != null) {
                                supervisorAccounts = new ArrayList<>();
                                supervisorAccounts = t.getResponseObject().getMerchantAccounts();
                                supervisorAccounts = filterEnabled(supervisorAccounts);
                                supervisorAccounts = filterByOwner(supervisorAccounts);
                                loadAccounts(false);
                            } else {
                                showError(getString(R.string.err_there_no_supervisor));
                            }
                        }
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    protected void retryRequest(int requestId, boolean showProgress) {

    }

    void submitPosLimit(AccountModel model, EditText posLimitEditText, EditText retPosLimitEditText, CheckBox useMultiRetChk, View clickedButton, View otherButton) {
        // Unlike the list fetches, a limit submission sets progressEnabled, not the swipe spinner.
        // The early return still stops the spinner.
        responseValid = false;
        progressEnabled = true;
        String deviceId = getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            refreshLayout.setRefreshing(false);
            return;
        }
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(deviceId);
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));

        // Integer.parseInt throws on non-numeric input. A null or empty field falls back to the
        // model's current value.
        postRequest.setTransLimit(posLimitEditText != null && !TextUtils.isEmpty(posLimitEditText.getText()) ? Integer.parseInt(posLimitEditText.getText().toString()) : model.getPosLimit());
        postRequest.setRetTransLimit(retPosLimitEditText != null && !TextUtils.isEmpty(retPosLimitEditText.getText()) ? Integer.parseInt(retPosLimitEditText.getText().toString()) : model.getRetPosLimit());
        // The checkbox maps to "1" when checked and "0" when not. A null checkbox falls back to
        // the model's stored value.
        postRequest.setUseMultiRet(useMultiRetChk != null ? useMultiRetChk.isChecked() ? "1" : "0" : model.getUseMultiRet());
        // Concatenating with "" turns the account code and mobile into strings, whatever their
        // types.
        postRequest.setMerCode(model.getCode() + "");
        postRequest.setDestinationMobile(model.getMobile() + "");
        // Currency and account number come from the WalletAccountModel selected in the currency
        // spinner. With no selection, neither field is set on the request.
        if (currencySpinner.getSpinner().getSelectedItem() != null) {
            postRequest.setCurrency(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getCurrencyText());
            postRequest.setAccNo(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getAccountNoText());
        }
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .PosLimit(postRequest).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_limit_ceiling), 1) {
                    @Override
                    public void notifyError(String message, int errorCode) {
                        super.notifyError(message, errorCode);
                        // err_limit_ceiling is passed alongside the server message for
                        // CommonMethods.showErrorDialog to use.
                        CommonMethods.showErrorDialog(errorCode, message, getString(R.string.err_limit_ceiling),
                                LimitAccountActivity.this, isReLoginRequired);
                    }

                    // A null reply ends the callback with the row still in edit mode and no
                    // reload.
                    @Override
                    protected void onSuccess(ResponseObject t) {
                        if (t == null) {
                            return;
                        }
                        // Swaps the buttons back and locks the fields, reversing what the edit
                        // click in onItemCheckClick did.
                        clickedButton.setVisibility(View.GONE);
                        otherButton.setVisibility(View.VISIBLE);
                        posLimitEditText.setEnabled(false);
                        retPosLimitEditText.setEnabled(false);
                        useMultiRetChk.setEnabled(false);
                        // Forces a fresh fetch so the list shows the limits the server now holds,
                        // and not the cached values.
                        loadAccounts(true);
                        // RESULT_OK tells the activity that started this screen that a limit was
                        // saved. The result is set after each successful submit.
                        setResult(RESULT_OK);
                    }
                });
    }

    /**
     * Shows the message in place of the list. showContent reverses this.
     */
    public void showError(String message) {
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(message);
        recyclerView.setVisibility(View.GONE);
    }

    public void showContent() {
        errorTextView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Copies into a new list, so the adapter gets its own list and not the cached one. When
     * neither list has entries, the no-point-of-sale error is shown instead of an empty list.
     */
    public void showPosList() {
        List<AccountModel> tempList = new ArrayList<>();
        if (filteredPosAccounts == null) {
            if (posAccounts != null)
                tempList.addAll(posAccounts);
        } else
            tempList.addAll(filteredPosAccounts);
        if (tempList.size() > 0) {
            showContent();
            showAccounts(tempList, AccountModel.AccountType.POINT_OF_SALE.getValue());
        } else {
            showError(getString(R.string.err_there_no_pos));
        }
    }

    /**
     * Same selection and empty-list handling as showPosList, with supervisor values.
     */
    public void showSupervisorList() {
        List<AccountModel> tempList = new ArrayList<>();
        if (filteredSupervisorAccounts == null) {
            if (supervisorAccounts != null)
                tempList.addAll(supervisorAccounts);
        } else
            tempList.addAll(filteredSupervisorAccounts);
        if (tempList.size() > 0) {
            showContent();
            showAccounts(tempList, AccountModel.AccountType.SUPERVISOR.getValue());
        } else {
            showError(getString(R.string.err_there_no_supervisor));
        }
    }

    /**
     * Mirrors submitPosLimit step for step but calls the SupLimit endpoint. Changes to request
     * fields or success handling need to be made in both methods.
     */
    void submitSupervisorLimit(AccountModel model, EditText posLimitEditText, EditText retPosLimitEditText, CheckBox useMultiRetChk, View clickedButton, View otherButton) {
        responseValid = false;
        progressEnabled = true;
        String deviceId = getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            refreshLayout.setRefreshing(false);
            return;
        }
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(deviceId);
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));

        // Integer.parseInt throws on non-numeric input. A null or empty field falls back to the
        // model's current value.
        postRequest.setTransLimit(posLimitEditText != null && !TextUtils.isEmpty(posLimitEditText.getText()) ? Integer.parseInt(posLimitEditText.getText().toString()) : model.getPosLimit());
        postRequest.setRetTransLimit(retPosLimitEditText != null && !TextUtils.isEmpty(retPosLimitEditText.getText()) ? Integer.parseInt(retPosLimitEditText.getText().toString()) : model.getRetPosLimit());
        postRequest.setUseMultiRet(useMultiRetChk != null ? useMultiRetChk.isChecked() ? "1" : "0" : model.getUseMultiRet());
        postRequest.setMerCode(model.getCode() + "");
        postRequest.setDestinationMobile(model.getMobile() + "");
        if (currencySpinner.getSpinner().getSelectedItem() != null) {
            postRequest.setCurrency(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getCurrencyText());
            postRequest.setAccNo(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getAccountNoText());
        }
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .SupLimit(postRequest).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_limit_ceiling), 1) {
                    @Override
                    public void notifyError(String message, int errorCode) {
                        super.notifyError(message, errorCode);
                        CommonMethods.showErrorDialog(errorCode, message, getString(R.string.err_limit_ceiling),
                                LimitAccountActivity.this, isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject t) {
                        if (t == null) {
                            return;
                        }
                        // Same row reset, refetch and RESULT_OK as after a point-of-sale
                        // submission.
                        clickedButton.setVisibility(View.GONE);
                        otherButton.setVisibility(View.VISIBLE);
                        posLimitEditText.setEnabled(false);
                        retPosLimitEditText.setEnabled(false);
                        useMultiRetChk.setEnabled(false);
                        loadAccounts(true);
                        setResult(RESULT_OK);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_limit_account;
    }

    @Override
    public void initViews() {
        // Registering this activity as listener routes currency changes to onItemSelected, which
        // does nothing. The selection is only read when a limit is submitted.
        currencySpinner = (CurrencySpinner) findViewById(R.id.spn_shamel_money_currency);
        currencySpinner.setOnItemSelectedListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_limit_account);
        // The adapter gets the realm and this activity. setListener below sends row clicks back to
        // onItemClick and onItemCheckClick.
        accountAdapter = new AccountLimitAdapter(realm, this);
        tabLayout = (TabLayout) findViewById(R.id.tab_selected);
        errorTextView = (TextView) findViewById(R.id.tv_show_operations_error);
        searchView = (SearchView) findViewById(R.id.sv_account);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        accountAdapter.setListener(this);
        recyclerView.setAdapter(accountAdapter);
        refreshLayout = findViewById(R.id.srl_list);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Loads the agent, which supplies the IPC, mobile number and country code read by the
        // requests and by filterByOwner.
        loadAgent();
    }

    @Override
    public void onItemClick(View view, View save, int status, AccountModel selectedAccount, int pos) {

    }

    @Override
    public void onItemCheckClick(View clickedButton, View otherButton, EditText posLimitEditText, EditText retPosLimitEditText, CheckBox useMultiRetChk, int pos, AccountModel selectedAccount) {
        // The edit button puts the row in edit mode by hiding itself, showing the other button and
        // unlocking the limit fields. Any other button submits the row's values.
        if (clickedButton.getId() == R.id.btn_edit) {
            clickedButton.setVisibility(View.GONE);
            otherButton.setVisibility(View.VISIBLE);
            posLimitEditText.setEnabled(true);
            retPosLimitEditText.setEnabled(true);
            useMultiRetChk.setEnabled(true);
        } else {
            // The endpoint is chosen with the same tab-and-permission rule as loadAccounts. The
            // submission therefore matches the list the row came from.
            if (tabLayout.getSelectedTabPosition() == 0 && canManageSupervisors)
                submitSupervisorLimit(selectedAccount, posLimitEditText, retPosLimitEditText, useMultiRetChk,
                        clickedButton, otherButton);
            else if (canManagePos)
                submitPosLimit(selectedAccount, posLimitEditText, retPosLimitEditText, useMultiRetChk,
                        clickedButton, otherButton);
        }
    }

    @Override
    public void onItemSelected(int position) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Later steps use tabLayout, which is only assigned in initViews. initViews must therefore
        // have run by the end of super.onCreate, or updateTabVisibility throws a
        // NullPointerException.
        super.onCreate(savedInstanceState);
        setupToolbarWithBack(getString(R.string.Limit_Account), true, getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorPrimary));
        // The flags are loaded first because updateTabVisibility and loadAccounts both branch on
        // them.
        loadPermissions();
        updateTabVisibility();
        // The first load always uses the cache path. Since nothing is cached yet, this fetches the
        // list for the default tab.
        loadAccounts(false);
    }
}
