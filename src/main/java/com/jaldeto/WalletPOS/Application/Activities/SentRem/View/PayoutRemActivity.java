/*
 * Shows a paged list of payout remittances, filtered by a wallet account from the currency spinner
 * and a remittance network from the network spinner. onCreate binds the views, installs the scroll
 * and More-button listeners, then fills both spinners. Each later selection change in either
 * spinner resets paging, bumps requestGeneration, clears the adapter and calls fetchPayouts from
 * record 1. fetchPayouts posts the filters and the record window on a new thread and handles the
 * reply on the main thread, appending reports and advancing the window. The More button fetches
 * the next window and appears only when the list has been scrolled to its bottom while hasMore is
 * set.
 */
package com.jaldeto.WalletPOS.Application.Activities.SentRem.View;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jaldeto.WalletPOS.Application.Activities.RemittanceNetworks.RemittanceNetworkCompany;
import com.jaldeto.WalletPOS.Application.Activities.SentRem.Adapter.RemittanceType;
import com.jaldeto.WalletPOS.Application.Activities.SentRem.Adapter.SentRemAdapter;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CurrencySpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.SentRemModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import shamil.bank.yemen.bahrain.wallet.pos.R;

public class PayoutRemActivity extends MyBaseActivity implements OnCustomSpinnerSelectedItemChanged {
    SentRemAdapter adapter;
    /**
     * Despite the names, these are the first and last record numbers sent as FirstRec and LastRec,
     * not a page index and a page size; they start at 1 and 10 and are reset to these values on
     * every filter change.
     */
    int pageNumber = 1, pageSize = 10;
    private RecyclerView recyclerView;
    MaterialButton moreButton;

    /**
     * Cleared only when the server answers with error 4168; while false, neither scrolling nor the
     * More button will request more.
     */
    boolean hasMore = true;
    /**
     * Bumped on every filter change so responses to requests for an earlier filter are ignored.
     */
    int requestGeneration = 0;
    /**
     * Original label of the More button, captured in initViews so a filter change can restore it
     * after the no-data text replaced it.
     */
    CharSequence moreButtonText;
    ArrayList<RemittanceNetwork> networks;
    /**
     * Network ids that loadNetworks keeps from the database, plus networkCode when that entry is
     * added.
     */
    ArrayList<String> allowedNetworkCodes = new ArrayList<>();
    /**
     * Id of the extra network entry that is added by hand rather than read from the database.
     */
    final String networkCode = "2";

    CircularProgressIndicator progressIndicator;
    private CurrencySpinner currencySpinner;
    CustomSpinner networkSpinner;
    /**
     * The first selection event from either spinner is swallowed; only later events reload the
     * list.
     */
    boolean skipFirstSelection = true;

    /**
     * Keeps, in database order, only the stored networks whose id is one of the two company codes,
     * then appends the networkCode entry when the service order for "L833" is 1. Codes are added
     * to allowedNetworkCodes on every call, so calling this more than once would repeat them.
     */
    private ArrayList<RemittanceNetwork> loadNetworks() {
        networks = DatabaseHelper.getRemittanceNetworks(realm);
        ArrayList<RemittanceNetwork> types = new ArrayList<>();

        allowedNetworkCodes.addAll(Arrays.asList(RemittanceNetworkCompany.HAZMI.getCode(), RemittanceNetworkCompany.MANTAB.getCode()));

        for (int i = 0; i < networks.size(); i++) {
            boolean contains = allowedNetworkCodes.contains(networks.get(i).getId());
            if (contains) {
                types.add(networks.get(i));
            }
        }

        // check pass remittance visibility
        int passRemittance = DatabaseHelper.getServiceOrderByCode(realm, "L833");
        if (passRemittance == 1) {
            allowedNetworkCodes.add(networkCode);
            types.add(new RemittanceNetwork(networkCode, getString(R.string.pass_remittance)));
        }

        return types;
    }

    /**
     * The filtered list replaces the networks field, so after this call it no longer holds every
     * stored network.
     */
    private void fillNetworkSpinner() {
        networks = loadNetworks();
        networkSpinner.setSpinnerItems(networks);
    }

    private void addPayoutRemittances(List<SentRemModel> items) {
        adapter.addItems(items);
    }

    @Override
    public void loadData() {
        // Reveals the More button only when the list can no longer scroll down and scrolling has
        // stopped, so it appears at the bottom of the loaded rows.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (hasMore) {
                        moreButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // The button is hidden as soon as the request starts; it returns on the next scroll to the
        // bottom, or with the no-data text on error 4168.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasMore) {
                    fetchPayouts(pageNumber, pageSize);
                    moreButton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns early, with the spinner hidden and no request sent, when there is no encrypted
     * device id. Otherwise it builds the request from the agent, device id, version, service code,
     * selected account and network (each only when a spinner item is selected), plus the record
     * window pnum..psize. Errors other than 4168 show a dialog, and the window does not advance on
     * any error, so the next More tap asks for the same records.
     */
    public void fetchPayouts(int pnum, int psize) {
        responseValid = false;
        progressEnabled = false;
        progressIndicator.setVisibility(View.VISIBLE);
        String token = getEncryptedDeviceId();
        if (TextUtils.isEmpty(token)) {
            progressIndicator.setVisibility(View.GONE);
            return;
        }
        // Captures the filter generation at request time; onSuccess compares it with the current
        // value to detect a filter change made while the request was in flight.
        final int generation = requestGeneration;

        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(token);
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));
        postRequest.setServiceCode("L821");
        if (currencySpinner.getSpinner().getSelectedItem() != null) {
            postRequest.setCurrency(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getCurrencyText());
            postRequest.setAccNo(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getAccountNoText());
        }
        if (networkSpinner.getSpinner().getSelectedItem() != null) {
            postRequest.setNetNo(((RemittanceNetwork) networkSpinner.getSpinner().getSelectedItem()).getId());
        }
        postRequest.setFirstRec(pnum);
        postRequest.setLastRec(psize);
        if (currencySpinner.getSpinner().getSelectedItem() != null) {
            postRequest.setCurrency(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getCurrencyText());
            postRequest.setAccNo(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getAccountNoText());
        }
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).RemPayoutReport(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String msg, int errorCode) {
                        super.notifyError(msg, errorCode);
                        progressIndicator.setVisibility(View.GONE);
                        // Error 4168 is taken as the end of the data: further loading stops and
                        // the button stays visible but disabled, showing the no-data text.
                        if (errorCode == 4168) {
                            hasMore = false;
                            moreButton.setVisibility(View.VISIBLE);
                            moreButton.setText(getString(R.string.msg_no_data));
                            moreButton.setEnabled(false);
                        } else {
                            CommonMethods.showErrorDialog(errorCode, msg, getString(R.string.remittances_withdrawn), PayoutRemActivity.this, isReLoginRequired);
                        }
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        // Drops a reply that belongs to an earlier filter, leaving both the list
                        // and the record window untouched.
                        if (generation != requestGeneration) return;
                        if (responseObject.getResponseObject() != null && responseObject.getResponseObject().getPayoutReports() != null)
                            addPayoutRemittances(responseObject.getResponseObject().getPayoutReports());
                        // The new first record is computed from the old last record before that
                        // grows by 20: 1..10, then 11..30, then 31..50, so every window after the
                        // first holds 20 records.
                        pageNumber = pageSize + 1;
                        pageSize = pageSize + 20;
                        progressIndicator.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected void retryRequest(int code, boolean retryEnabled) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sent_rem;
    }

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.rv_sent_rem);
        moreButton = findViewById(R.id.btn_more);
        moreButtonText = moreButton.getText();
        progressIndicator = findViewById(R.id.cpi_loading);
        setupToolbarWithBack(getString(R.string.remittances_withdrawn), true,
                getResources().getColor(R.color.colorTransparent),
                getResources().getColor(R.color.colorDarkGray));
        LinearLayoutManager manager = new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The shared adapter is told it holds payouts, so one layout and adapter serve both the
        // sent and the payout screens.
        adapter = new SentRemAdapter(appContext, RemittanceType.PAYOUT);
        recyclerView.setAdapter(adapter);
        currencySpinner = findViewById(R.id.spn_shamel_money_currency);
        networkSpinner = findViewById(R.id.spn_network);

        currencySpinner.setOnItemSelectedListener(this);
        networkSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(int id) {
        if (id == R.id.spn_shamel_money_currency || id == R.id.spn_network) {
            if (skipFirstSelection) skipFirstSelection = false;
            else {
                pageNumber = 1;
                pageSize = 10;
                requestGeneration++;
                hasMore = true;
                moreButton.setText(moreButtonText);
                moreButton.setEnabled(true);
                adapter.clearItems();
                fetchPayouts(pageNumber, pageSize);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before loadData, because the listeners attach to views it looks up.
        // The currency spinner is filled with the same service code the payout request uses.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        loadData();
        fillCurrencySpinner("L821", currencySpinner);
        fillNetworkSpinner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
