/*
 * Shows the agent's stored balance and a short statement list for one of two services, chosen by
 * tab and fetched from the server for the account picked in a currency spinner. Tab 0 uses the
 * primary service while it is active and enabled, and every other case uses the secondary;
 * refresh, selectedServiceCode and the swipe handler all apply this rule. Each service has its own
 * cached list, where null means never fetched. A successful fetch stores the list, then re-enters
 * refresh to display it. Loads come from tab, swipe, menu and currency changes, the first visible
 * show, and a sticky OperationDoneEvent.
 */
package com.jaldeto.WalletPOS.Application.Activities.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.ShortStatmentAdapter;
import com.jaldeto.WalletPOS.Application.Activities.Main.MainActivity;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.EventBusModel.OperationDoneEvent;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CurrencySpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;
import com.jaldeto.WalletPOS.Utilities.EmptyAdapter;
import com.jaldeto.WalletPOS.Utilities.MarginItemDivider;
import com.jaldeto.WalletPOS.Utilities.MyBaseFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ShortStatmentFragment extends MyBaseFragment implements OnCustomSpinnerSelectedItemChanged {
    TextView balanceView;
    ImageView addMoneyView;
    TextView allView;
    /**
     * Cache for the primary service: null until the first fetch, and an empty list after a fetch
     * that returned nothing.
     */
    ArrayList<ShortStatmentModel> statements;
    /**
     * The same kind of cache for the secondary service, used on any tab other than 0.
     */
    ArrayList<ShortStatmentModel> merchantStatements;
    /**
     * addItemDecoration adds another divider on every call, so this flag lets displayList add one
     * only once.
     */
    Boolean dividerAdded = false;
    TabLayout tabLayout;
    TextView errorView;
    LinearLayout sentLayout;
    LinearLayout receivedLayout;
    private RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    private CurrencySpinner currencySpinner;
    ArrayList<WalletAccountModel> filteredAccounts;
    ServiceModel primaryService;
    ServiceModel secondaryService;
    /**
     * Cleared on the first visible show while this page is active, so setUserVisibleHint triggers
     * at most one automatic load.
     */
    boolean firstShow = true;
    /**
     * Index in the bottom bar that must be active before a visibility or currency change triggers
     * a load.
     */
    int fragmentIndex = 1;

    /**
     * Requires loadServices to have run first. With one service inactive there is nothing to
     * switch between, so the tabs hide; with both inactive the list and swipe area hide too.
     * Nothing here makes them visible again.
     */
    private void updateVisibility() {
        // hide tabLayout if one feature is not active!
        if (!primaryService.isStatusActive() || !secondaryService.isStatusActive())
            tabLayout.setVisibility(View.GONE);

        // if all features are not active!
        if (!primaryService.isStatusActive() && !secondaryService.isStatusActive()) {
            swipeRefresh.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void showBalance(String balance, String currency) {

        balanceView.setText(String.format("%s %s", CommonMethods.formatAmount(balance), currency));
    }

    private void setupClickListeners() {

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadCurrencies(selectedServiceCode());
                refresh(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // check services statuses
                ServiceModel service = (tabLayout.getSelectedTabPosition() == 0 && primaryService.isStatusActive()) ? primaryService : secondaryService;
                // The service is picked by the same rule as refresh, so a swipe on tab 0 with the
                // primary service inactive checks the secondary one. Each early return stops the
                // indicator that the swipe gesture started.
                if (!service.isStatusActive()) {
                    CommonMethods.showNotPermitted(context, false, isAgentTypeTwo);
                    swipeRefresh.setRefreshing(false);
                    return;
                }

                // isEnabled depends on useOffline; a disabled service shows the unavailable
                // message without fetching.
                if (!service.isEnabled(useOffline)) {
                    swipeRefresh.setRefreshing(false);
                    CommonMethods.showServiceUnavailable(context);
                    return;
                }

                // refresh
                refresh(true);
            }
        });

        allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The all, sent and received filters read the tab's cache without fetching, and a
                // cache that is still null leaves the list as it is.
                if (tabLayout.getSelectedTabPosition() == 0)
                    showStatements(statements);
                else
                    showStatements(merchantStatements);
            }
        });

        sentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabLayout.getSelectedTabPosition() == 0)
                    filterSent(statements);
                else
                    filterSent(merchantStatements);
            }
        });

        receivedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabLayout.getSelectedTabPosition() == 0)
                    filterReceived(statements);
                else
                    filterReceived(merchantStatements);
            }
        });
    }

    private void showStatements(ArrayList<ShortStatmentModel> statements) {
        if (statements != null) {
            displayList(statements);
            if (statements.size() != 0)
                hideError();
            else
                showError(getString(R.string.err_no_operations));
        }
    }

    /**
     * Keeps rows whose credit amount parses above zero. Example: credits "0" and "150.5" keep only
     * the second row. Double.parseDouble throws on null or non-numeric text.
     */
    private void filterReceived(ArrayList<ShortStatmentModel> statements) {
        ArrayList<ShortStatmentModel> filteresStatements = new ArrayList<>();
        if (statements != null) {
            for (int x = 0; x < statements.size(); x++) {
                if (Double.parseDouble(statements.get(x).getCreditAmountText()) > 0) {
                    filteresStatements.add(statements.get(x));
                }
                // The list is redisplayed on every pass, so after the loop it shows the full
                // filtered list. With an empty input the loop never runs, and showError clears the
                // rows instead.
                displayList(filteresStatements);
            }
            if (filteresStatements.size() != 0)
                hideError();
            else
                showError(getString(R.string.err_no_operations));
        }
    }

    /**
     * Works like filterReceived but keeps rows whose debit amount parses above zero.
     */
    private void filterSent(ArrayList<ShortStatmentModel> statements) {
        ArrayList<ShortStatmentModel> filteresStatements = new ArrayList<>();
        if (statements != null) {
            for (int x = 0; x < statements.size(); x++) {
                if (Double.parseDouble(statements.get(x).getDebitAmountText()) > 0) {
                    filteresStatements.add(statements.get(x));
                }
                displayList(filteresStatements);
            }
            if (filteresStatements.size() != 0)
                hideError();
            else
                showError(getString(R.string.err_no_operations));
        }
    }

    @Override
    protected void retryRequest(int dialogId, boolean isRetry) {

    }

    private void bindViews(View v) {
        currencySpinner = v.findViewById(R.id.spn_shamel_money_currency);
        currencySpinner.setOnItemSelectedListener(this);
        balanceView = v.findViewById(R.id.tv_balance);
        addMoneyView = v.findViewById(R.id.iv_add_money);
        tabLayout = v.findViewById(R.id.tl_short_statement);
        allView = v.findViewById(R.id.tv_all);
        errorView = v.findViewById(R.id.tv_show_operations_error);
        sentLayout = v.findViewById(R.id.ll_sent);
        receivedLayout = v.findViewById(R.id.ll_received);
        recyclerView = v.findViewById(R.id.recyclerlist);
        swipeRefresh = (SwipeRefreshLayout) v.findViewById(R.id.swipeContainer);

        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        if (App.sIsGL)
            allView.setTextColor(context.getResources().getColor(R.color.colorDarkerGray));
        else
            allView.setTextColor(context.getResources().getColor(R.color.colorPrimary));

    }

    /**
     * A new layout manager and adapter are set on every call, so the view shows exactly the given
     * list.
     */
    private void displayList(ArrayList<ShortStatmentModel> statements) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(layoutManager);
        if (!dividerAdded) {
            recyclerView.addItemDecoration(new MarginItemDivider(true));
            dividerAdded = true;
        }
        recyclerView.setHasFixedSize(true);

        ShortStatmentAdapter adapter = new ShortStatmentAdapter(requireActivity(), realm, statements);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the stored balance with its currency; with no stored data both parts are empty
     * strings.
     */
    private void loadBalance() {
        DataModel data = DatabaseHelper.getData(realm);
        if (data != null)
            showBalance(data.getBalanceText(), data.getCurrencyText());
        else
            showBalance("", "");
    }

    /**
     * onCreateView runs this before the listeners, updateVisibility and loadCurrencies, all of
     * which read these two services. The first code backs tab 0, and the second backs the other
     * tab.
     */
    private void loadServices() {

        primaryService = DatabaseHelper.getServiceByCode(realm, "L703");
        secondaryService = DatabaseHelper.getServiceByCode(realm, "L420");
    }

    /**
     * userRefresh true forces a server request, while false shows the cached list when one exists.
     * If neither service is usable nothing happens, and the current list and error stay as they
     * are.
     */
    public void refresh(boolean userRefresh) {
        if (tabLayout.getSelectedTabPosition() == 0 && primaryService.isStatusActive() && primaryService.isEnabled(useOffline))
            loadStatements(userRefresh);
        else {
            if (secondaryService.isStatusActive() && secondaryService.isEnabled(useOffline))
                loadMerchantStatements(userRefresh);
        }
    }

    public void loadStatements(boolean userRefresh) {
        // Fetch when nothing is loaded yet or the user asked for a refresh
        if (statements == null || userRefresh) {
            fetchStatements();
        } else {
            // A cached empty list means the last fetch returned nothing, so the message is shown
            // again without a new request.
            if (statements.size() > 0) {
                hideError();
                displayList(statements);
            } else
                showError(getString(R.string.err_no_operations));
        }
    }

    // Makes call and handles response
    public void fetchMerchantStatements() {
        // Turns off the base class's own progress and error display; the swipe indicator and
        // errorView report state instead.
        showErrors = showProgress = false;
        swipeRefresh.setRefreshing(true);
        hideError();

        // Without an encrypted device id no request is sent: the indicator stops and the previous
        // list stays.
        String encryptedIMEI = activity.getEncryptedDeviceId();
        if (TextUtils.isEmpty(encryptedIMEI)) {
            swipeRefresh.setRefreshing(false);
            return;
        }

        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(encryptedIMEI);
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));

        // With no account selected, the request goes out with no currency set.
        if (currencySpinner.getSpinner().getSelectedItem() != null) {
            postRequest.setCurrency(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getCurrencyText());
            postRequest.setCodeName(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getCurrencyName());
        }

        // The stored token_id, or an empty string when there is none, is passed to the API
        // factory.
        String token = SharedPreferenceHelper.getString2(context, "token_id", "");
        // The call runs on a new thread, and the callbacks come back on the main thread, where the
        // views are touched.
        ServerRequestManager.getApi(false, token).MerShortStatment(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String err, int errCode) {
                        super.notifyError(err, errCode);
                        swipeRefresh.setRefreshing(false);
                        // When handleRequestError deals with the code itself, the inline message
                        // is skipped.
                        if (CommonMethods.handleRequestError(errCode, err, activity, activity.isReLoginRequired))
                            return;
                        showError(err);
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        // The cache is reset before parsing, so a null response or response object
                        // leaves an empty cache and shows no message. Later non-forced loads then
                        // show the no-operations text.
                        merchantStatements = new ArrayList<>();
                        if (response != null && response.getResponseObject() != null) {
                            if (response.getResponseObject().getShortStatments() != null) {
                                if (response.getResponseObject().getShortStatments().size() != 0) {
                                    merchantStatements = response.getResponseObject().getShortStatments();
                                    // refresh(false) picks the service by the current tab and now
                                    // finds a non-null cache, so it displays the list without
                                    // another request.
                                    refresh(false);
                                } else
                                    showError(getString(R.string.err_no_operations));
                            } else
                                showError(getString(R.string.err_no_operations));
                        }




                        // Reached on every success path, so the indicator always stops after a
                        // response.
                        swipeRefresh.setRefreshing(false);
                    }
                });

    }

    // Makes call and handles response
    public void fetchStatements() {
        // Same flow as fetchMerchantStatements, but it calls ShortStatment and fills statements.
        showErrors = showProgress = false;
        swipeRefresh.setRefreshing(true);
        hideError();

        String encryptedIMEI = activity.getEncryptedDeviceId();
        if (TextUtils.isEmpty(encryptedIMEI)) {
            swipeRefresh.setRefreshing(false);
            return;
        }

        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(encryptedIMEI);
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));

        if (currencySpinner.getSpinner().getSelectedItem() != null) {
            postRequest.setCurrency(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getCurrencyText());
            postRequest.setCodeName(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getCurrencyName());
        }

        String token = SharedPreferenceHelper.getString2(context, "token_id", "");
        ServerRequestManager.getApi(false, token).ShortStatment(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String err, int errCode) {
                        super.notifyError(err, errCode);
                        swipeRefresh.setRefreshing(false);
                        if (CommonMethods.handleRequestError(errCode, err, activity, activity.isReLoginRequired))
                            return;
                        showError(err);
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        statements = new ArrayList<>();
                        if (response != null && response.getResponseObject() != null) {


                            if (response.getResponseObject().getShortStatments() != null) {
                                if (response.getResponseObject().getShortStatments().size() != 0) {
                                    statements = response.getResponseObject().getShortStatments();
                                    refresh(false);
                                } else
                                    showError(getString(R.string.err_no_operations));
                            } else
                                showError(getString(R.string.err_no_operations));

                        }




                        swipeRefresh.setRefreshing(false);
                    }
                });

    }

    /**
     * Setting EmptyAdapter clears the visible rows, so the message does not sit above stale data.
     */
    public void showError(String err) {
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(err);
        recyclerView.setAdapter(new EmptyAdapter());
    }

    public void hideError() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // loadServices must come first because the listeners, updateVisibility and loadCurrencies
        // all read the two services. An empty list is displayed early so the layout manager and
        // divider exist before any data arrives.
        rootView = inflater.inflate(R.layout.fragment_short_statment, container, false);
        loadServices();
        bindViews(rootView);
        setupClickListeners();
        displayList(new ArrayList<ShortStatmentModel>());
        loadBalance();
        updateVisibility();
        loadCurrencies(selectedServiceCode());
        return rootView;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The update action always forces a new request for the current tab.
        if (item.getItemId() == R.id.action_update){
            refresh(true);
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused the fragment is unregistered, so a sticky OperationDoneEvent posted
        // meanwhile waits until onResume registers it again.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Loads only the first time the page becomes visible while its bottom bar item is
            // active. Offline mode skips the load but still clears firstShow.
            if (firstShow && MainActivity.bottomBar.getItemActiveIndex() == fragmentIndex) {
                firstShow = false;
                if (!useOffline) {
                    refresh(false);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    // Reload when the selected currency changes
    @Override
    public void onItemSelected(int position) {
        // Ignored while another bottom bar page is active; otherwise a currency change forces a
        // fresh request.
        if (MainActivity.bottomBar.getItemActiveIndex() == fragmentIndex)
            refresh(true);
    }

    @Subscribe(sticky = true)
    public void showOperations(OperationDoneEvent event) {
        // A completed operation forces a fresh request. Removing the sticky event stops it from
        // being delivered again on the next register.
        refresh(true);
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Rebuilds the spinner for serviceCode with only the wallet accounts whose currency text
     * equals one of the service's currency names, and preselects the one flagged as default.
     * Example: currencies X and Y (Y is the default), with accounts Y, Z and X, give
     * filteredAccounts Y and X and select index 0.
     */
    public void loadCurrencies(String serviceCode) {
        ArrayList<WalletAccountModel> accounts = DatabaseHelper.getWalletAccounts(realm);
        ArrayList<String> filterdCurrencies = new ArrayList<>();
        ArrayList<ServiceCurrencyModel> currencies = DatabaseHelper.getServiceCurrencies(realm, serviceCode);

        // found no currencies return
        if (currencies.size() <= 0) {
            // hide spinner
            currencySpinner.setVisibility(View.GONE);
            // filteredAccounts and the spinner's items keep their earlier contents, and only the
            // spinner's visibility changes.
            return;
        }

        String defautlSelectedCurrency = "";
        int selectedCurrencyIndex = 0;
        for (int i = 0; i < currencies.size(); i++) {
            filterdCurrencies.add(currencies.get(i).getCurrencyName());
            // matches compares the whole value against "1" as a pattern; with several defaults the
            // last one wins.
            if (currencies.get(i).getDefaultValue().matches("1")) {
                defautlSelectedCurrency = currencies.get(i).getCurrencyName();
            }
        }

        filteredAccounts = new ArrayList<>();
        for (int i = 0; i < accounts.size(); i++) {
            if (filterdCurrencies.contains(accounts.get(i).getCurrencyText())) {
                filteredAccounts.add(accounts.get(i));
            }
        }



        for (int i = 0; i < filteredAccounts.size(); i++) {
            // An empty default matches no non-empty currency text, which leaves index 0; with
            // several matches the last one is chosen.
            if (filteredAccounts.get(i).getCurrencyText().matches(defautlSelectedCurrency)) {
                selectedCurrencyIndex = i;
            }
        }



        currencySpinner.setVisibility(View.VISIBLE);
        currencySpinner.setItems(filteredAccounts, getCurrencyFlags(filteredAccounts));
        currencySpinner.getSpinner().setSelection(selectedCurrencyIndex);
    }

    public void loadMerchantStatements(boolean userRefresh) {

        // Fetch when nothing is loaded yet or the user asked for a refresh
        if (merchantStatements == null || userRefresh) {
            fetchMerchantStatements();
        } else {
            if (merchantStatements.size() > 0) {
                hideError();
                displayList(merchantStatements);
            } else
                showError(getString(R.string.err_no_operations));
        }


    }

    /**
     * Tab 0 maps to the primary service code while that service is usable, and every other case
     * maps to the secondary one, matching refresh.
     */
    String selectedServiceCode() {

        if (tabLayout.getSelectedTabPosition() == 0 && primaryService.isStatusActive() && primaryService.isEnabled(useOffline))
            return primaryService.getCodeText();

        return secondaryService.getCodeText();
    }
}
