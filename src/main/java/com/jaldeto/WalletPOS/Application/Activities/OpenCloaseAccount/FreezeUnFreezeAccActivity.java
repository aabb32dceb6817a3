/*
 * The screen starts by reading two service permissions, hiding the tab bar unless both are
 * granted, and calling loadAccounts. loadAccounts is the single dispatcher: it shows the cached
 * list of the current tab or starts the matching fetch. Each fetch filters and stores its list,
 * then calls loadAccounts(false) again to display it. Tab changes reuse the cache, while a swipe
 * and each successful freeze or unfreeze force a new fetch. posAccounts and supervisorAccounts are
 * that cache: the fetch callbacks write them and the show methods read them.
 */
package com.jaldeto.WalletPOS.Application.Activities.OpenCloaseAccount;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.OpenCloseAccountAdapter;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.OnClickItemWithObjectView;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.AccountModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Lists the supervisor and point-of-sale accounts of the agent and freezes (locks) or unfreezes
 * (unlocks) them. The adapter reports the pressed button with operation type 1 (open, unlock) or
 * 2 (close, lock); the current tab picks the supervisor or the point-of-sale call.
 */
public class FreezeUnFreezeAccActivity extends MyBaseActivity implements OnClickItemWithObjectView {
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    OpenCloseAccountAdapter accountAdapter;
    TabLayout tabLayout;
    TextView errorTextView;
    /**
     * Null means the list was never fetched, so loadAccounts fetches it. An empty list means a
     * fetch found nothing, and it is shown as the no-accounts message without asking again.
     */
    List<AccountModel> posAccounts, supervisorAccounts;
    boolean canManagePos, canManageSupervisors;

    // L403 enables the supervisor tab, L404 the point-of-sale tab, as in the other account screens
    private void loadPermissions() {
        // getServiceOrderByCode must return exactly 1 for a flag to be set; any other value leaves
        // it false.
        canManageSupervisors = DatabaseHelper.getServiceOrderByCode(realm, "L403") == 1;
        canManagePos = DatabaseHelper.getServiceOrderByCode(realm, "L404") == 1;
    }

    private void updateTabVisibility() {
        // With only one of the two permissions the tab bar is hidden and loadAccounts picks the
        // permitted list.
        if (!canManageSupervisors || !canManagePos) {
            // With neither permission the bar is hidden too, and loadAccounts then matches no
            // branch, so no list is ever requested.
            tabLayout.setVisibility(View.GONE);
        }
    }

    private boolean isSupervisorTab() {
        // The position alone is not enough, because with only the point-of-sale permission the
        // hidden bar still reports tab 0. Example: canManageSupervisors false, canManagePos true
        // and position 0 give false here, so loadAccounts takes the point-of-sale branch.
        return tabLayout.getSelectedTabPosition() == 0 && canManageSupervisors;
    }

    private void showAccounts(List<AccountModel> accounts, int type) {
        accountAdapter.setAccounts(accounts);
        accountAdapter.setAccountType(type);
    }

    @Override
    public void loadData() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A cached list is shown again; a fetch happens only when none was loaded yet.
                loadAccounts(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        // A swipe always fetches the list again.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAccounts(true);
            }
        });
    }

    /**
     * Keeps only accounts with a non-zero pos id, in their original order, in a new list.
     */
    public List<AccountModel> filterEnabled(List<AccountModel> list) {
        // Example: pos ids 5, 0, 7 keep the first and third accounts. An empty input gives an
        // empty list.
        List<AccountModel> accountModelList = new ArrayList<>();
        for (AccountModel account : list) {
            if (account.getPosId() != 0) {
                accountModelList.add(account);
            }
        }
        return accountModelList;
    }

    /**
     * Keeps the accounts whose linked supervisor or registering code equals the agent code. Both
     * frozen and active accounts stay, since this screen unfreezes the frozen ones.
     */
    public List<AccountModel> filterByOwner(List<AccountModel> list) {
        List<AccountModel> accountModelList = new ArrayList<>();
        for (AccountModel account : list) {
            // The agent's country-code text is parsed again for each account. Text that is not a
            // whole number makes Integer.parseInt throw NumberFormatException out of the calling
            // success callback, before the spinner is stopped. Example: with "1200", an account
            // with linkSuper 1200 is kept by the first test, one with linkSuper 9 and regWmsCode
            // 1200 by the second, and one matching neither is dropped.
            if (account.getLinkSuper() == Integer.parseInt(agent.getCountryCodeText())) {
                accountModelList.add(account);
            } else if (account.getRegWmsCode() == Integer.parseInt(agent.getCountryCodeText())) {
                accountModelList.add(account);
            }
        }
        return accountModelList;
    }

    public void loadAccounts(boolean loadAccountsFromApi) {
        // Only the current tab's list is shown or fetched; the other tab's cache stays as it is
        // until that tab is selected.
        if (isSupervisorTab()) {
            if (supervisorAccounts != null && !loadAccountsFromApi) {
                showSupervisorList();
            } else {
                loadSupervisorAccounts();
            }
        } else if (canManagePos) {
            // loadAccountsFromApi true skips the cache even when a list is held, which is how
            // swipes and state changes get fresh data.
            if (posAccounts != null && !loadAccountsFromApi) {
                showPosList();
            } else {
                loadPosAccounts();
            }
        }
    }

    void loadPosAccounts() {
        // List loads clear progressEnabled and show the swipe spinner instead; changeAccountState
        // sets the flag to true.
        progressEnabled = false;
        refreshLayout.setRefreshing(true);
        // Hides an error text left from an earlier load while this one runs.
        showContent();
        String deviceId = getEncryptedDeviceId();
        // Without an encrypted device id no request is sent: only the spinner stops, and the cache
        // and the screen stay as they were.
        if (TextUtils.isEmpty(deviceId)) {
            refreshLayout.setRefreshing(false);
            return;
        }
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(deviceId);
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .Poslist(postRequest).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String message, int errorCode) {
                        super.notifyError(message, errorCode);
                        // The list is hidden first. A 401 is handled by handleRequestError
                        // (session-ended message) and returns before showError, so in that case no
                        // error text appears either.
                        recyclerView.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                        if (CommonMethods.handleRequestError(errorCode, message, FreezeUnFreezeAccActivity.this, isReLoginRequired))
                            return;
                        showError(message);
                    }

                    @Override
                    protected void onSuccess(ResponseObject t) {
                        // A null reply, or one without a response object, changes nothing but the
                        // spinner.
                        if (t != null && t.getResponseObject() != null) {
                            if (t.getResponseObject().getPosAccounts() != null) {
                                posAccounts = filterEnabled(t.getResponseObject().getPosAccounts());
                                posAccounts = filterByOwner(posAccounts);
                                // posAccounts is now non-null, so this call displays it; if the
                                // user switched to the supervisor tab meanwhile, that tab's list
                                // is shown or fetched instead.
                                loadAccounts(false);
                            } else {
                                // An empty list rather than null marks the load as done, so later
                                // tab switches show the error without a new request.
                                posAccounts = new ArrayList<>();
                                showError(getString(R.string.err_there_no_pos));
                            }
                        }
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    void loadSupervisorAccounts() {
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
                        if (CommonMethods.handleRequestError(errorCode, message, FreezeUnFreezeAccActivity.this, isReLoginRequired))
                            return;
                        showError(message);
                    }

                    @Override
                    protected void onSuccess(ResponseObject t) {
                        if (t != null && t.getResponseObject() != null) {
                            // The server sends either one supervisor or a list.
                            if (t.getResponseObject().getMerchantAccount() != null) {
                                supervisorAccounts = new ArrayList<>();
                                // A single supervisor with pos id 0 is not added; the list stays
                                // empty, and showSupervisorList then shows the no-supervisor
                                // message.
                                if (t.getResponseObject().getMerchantAccount().getPosId() != 0)
                                    supervisorAccounts.add(t.getResponseObject().getMerchantAccount());
                                supervisorAccounts = filterByOwner(supervisorAccounts);
                                loadAccounts(false);
                            } else if (t.getResponseObject().getMerchantAccounts() != null) {
                                // A list goes through the same two filters as the point-of-sale
                                // reply.
                                supervisorAccounts = filterEnabled(t.getResponseObject().getMerchantAccounts());
                                supervisorAccounts = filterByOwner(supervisorAccounts);
                                loadAccounts(false);
                            } else {
                                supervisorAccounts = new ArrayList<>();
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

    /**
     * operationType 2 freezes (lock) and 1 unfreezes (unlock) the account; the tab picks the
     * supervisor or the point-of-sale call. On success the list is fetched again so the row shows
     * the state the server now holds.
     */
    void changeAccountState(final AccountModel model, final int operationType) {
        progressEnabled = true;
        String deviceId = getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            refreshLayout.setRefreshing(false);
            return;
        }
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(deviceId);
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));
        // The account's code and mobile are sent as text, each concatenated with an empty string.
        postRequest.setMerCode(model.getCode() + "");
        postRequest.setDestinationMobile(model.getMobile() + "");
        // Any operationType other than 2, not only 1, is sent as an unlock.
        final boolean lock = operationType == 2;
        Observable<ResponseObject> call;
        // The tab is read when the button is pressed, so the call matches the list on screen. With
        // neither permission the method returns without a request.
        if (isSupervisorTab())
            call = lock ? ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).SupLock(postRequest)
                    : ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).SupUnLock(postRequest);
        else if (canManagePos)
            call = lock ? ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).PosLock(postRequest)
                    : ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).PosUnLock(postRequest);
        else
            return;
        call.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(lock ? R.string.msg_freeze_account : R.string.msg_unfreeze_account), 1) {
                    @Override
                    public void notifyError(String message, int errorCode) {
                        super.notifyError(message, errorCode);
                        // Errors go to a dialog rather than the list area, so the current list
                        // stays visible; the fallback title depends on lock.
                        CommonMethods.showErrorDialog(errorCode, message, getString(lock ? R.string.err_freeze_account : R.string.err_unfreeze_account),
                                FreezeUnFreezeAccActivity.this, isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject t) {
                        // A null reply gives neither a refresh nor a result.
                        if (t == null) {
                            return;
                        }
                        loadAccounts(true);
                        // Tells the calling screen that an account changed state.
                        setResult(RESULT_OK);
                    }
                });
    }

    public void showError(String message) {
        // Shows the message in place of the list; showContent undoes this.
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(message);
        recyclerView.setVisibility(View.GONE);
    }

    public void showContent() {
        errorTextView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public void showPosList() {
        // Null and empty lists both give the no-point-of-sale message.
        if (posAccounts != null && posAccounts.size() > 0) {
            showContent();
            // The adapter gets a copy, so the cached list and the list the adapter holds are
            // separate objects.
            showAccounts(new ArrayList<>(posAccounts), AccountModel.AccountType.POINT_OF_SALE.getValue());
        } else {
            showError(getString(R.string.err_there_no_pos));
        }
    }

    public void showSupervisorList() {
        if (supervisorAccounts != null && supervisorAccounts.size() > 0) {
            showContent();
            showAccounts(new ArrayList<>(supervisorAccounts), AccountModel.AccountType.SUPERVISOR.getValue());
        } else {
            showError(getString(R.string.err_there_no_supervisor));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_freeze_unfreeze_acc;
    }

    @Override
    public void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_open_close_account);
        accountAdapter = new OpenCloseAccountAdapter(realm, this);
        tabLayout = (TabLayout) findViewById(R.id.tab_selected);
        errorTextView = (TextView) findViewById(R.id.tv_show_operations_error);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Routes the open and close buttons to onItemClick.
        accountAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(accountAdapter);
        refreshLayout = findViewById(R.id.srl_list);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // loadAgent fills agent, which the requests and filterByOwner read.
        loadAgent();
    }

    /**
     * operationType comes from the adapter: 1 from the open button, 2 from the close button.
     */
    @Override
    public void onItemClick(View view, View otherButton, int position, AccountModel selectedAccount, int operationType) {
        // Each press goes straight to the server, with no confirmation step.
        changeAccountState(selectedAccount, operationType);
    }

    @Override
    public void onItemCheckClick(View view, View buttonCheck, EditText phone1, EditText phone2, CheckBox checkBox, int position, AccountModel accountModel) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithBack(getString(R.string.freeze_unfreeze_account), true, getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorPrimary));
        // The permission flags must be set before updateTabVisibility and loadAccounts read them.
        loadPermissions();
        updateTabVisibility();
        loadAccounts(false);
    }
}
