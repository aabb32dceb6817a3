/*
 * Shows a paged list of sent remittances, filtered by the wallet account chosen in the currency
 * spinner and the network chosen in the network spinner. onCreate binds the views, adds the scroll
 * and More-button listeners, then fills both spinners. After the first selection event, each
 * spinner change resets the record window, clears the adapter and calls fetchSent. fetchSent posts
 * service "L820" with the filters and window pnum..psize, appends the returned sent remittances on
 * the main thread and moves the window forward. The More button, shown when the list is scrolled
 * to its end, requests the next window while hasMore holds.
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

public class SentRemActivity extends MyBaseActivity implements OnCustomSpinnerSelectedItemChanged {
    SentRemAdapter adapter;
    /**
     * Used as the FirstRec and LastRec of the request rather than a page and its size; they start
     * at 1 and 10.
     */
    int pageNumber = 1, pageSize = 10;
    private RecyclerView recyclerView;
    MaterialButton moreButton;
    /**
     * Kept so a filter change can restore the button label after error 4168 replaced it with the
     * no-data text.
     */
    private CharSequence moreButtonText;

    /**
     * Set false only by error 4168 and set back to true on each filter change.
     */
    boolean hasMore = true;
    ArrayList<RemittanceNetwork> networks;
    ArrayList<String> allowedNetworkCodes = new ArrayList<>();
    /**
     * Id given to the network entry built here in code rather than loaded from the database.
     */
    final String networkCode = "2";

    CircularProgressIndicator progressIndicator;
    private CurrencySpinner currencySpinner;
    CustomSpinner networkSpinner;
    /**
     * Makes the first selection callback from either spinner a no-op; a reload starts only from
     * the second one on.
     */
    boolean skipFirstSelection = true;

    /**
     * Builds the spinner list from stored networks whose id matches one of the two company codes,
     * keeping database order, and appends the networkCode entry only when the service order stored
     * for "L833" equals 1. allowedNetworkCodes grows with each call.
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
     * Overwrites networks with the filtered list, so the full stored list is not kept.
     */
    private void fillNetworkSpinner() {
        networks = loadNetworks();
        networkSpinner.setSpinnerItems(networks);
    }

    private void addSentRemittances(List<SentRemModel> items) {
        adapter.addItems(items);
    }

    @Override
    public void loadData() {
        // Shows the More button only once scrolling has settled and the list cannot scroll further
        // down.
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

        // The click starts the next window and hides the button, so a second tap cannot repeat the
        // request until the list reaches its bottom again.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasMore) {
                    fetchSent(pageNumber, pageSize);
                    moreButton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Leaves without a request, hiding the spinner, when the encrypted device id is empty. The
     * account, currency and network are sent only for spinners that have a selection. On error the
     * window is left as is, so retrying with More asks for the same records; 4168 ends paging, and
     * any other code opens an error dialog titled for sent remittances.
     */
    public void fetchSent(int pnum, int psize) {
        responseValid = false;
        progressEnabled = false;
        progressIndicator.setVisibility(View.VISIBLE);
        String token = getEncryptedDeviceId();
        if (TextUtils.isEmpty(token)) {
            progressIndicator.setVisibility(View.GONE);
            return;
        }

        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(token);
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));
        postRequest.setServiceCode("L820");
        postRequest.setFirstRec(pnum);
        postRequest.setLastRec(psize);
        if (currencySpinner.getSpinner().getSelectedItem() != null) {
            postRequest.setCurrency(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getCurrencyText());
            postRequest.setAccNo(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getAccountNoText());
        }
        if (networkSpinner.getSpinner().getSelectedItem() != null) {
            postRequest.setNetNo(((RemittanceNetwork) networkSpinner.getSpinner().getSelectedItem()).getId());
        }
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).RemReport(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String msg, int errorCode) {
                        super.notifyError(msg, errorCode);
                        progressIndicator.setVisibility(View.GONE);
                        // On 4168 the button stays on screen but disabled, with the no-data text,
                        // and no further loads are made.
                        if (errorCode == 4168) {
                            hasMore = false;
                            moreButton.setVisibility(View.VISIBLE);
                            moreButton.setText(getString(R.string.msg_no_data));
                            moreButton.setEnabled(false);
                        } else {
                            CommonMethods.showErrorDialog(errorCode, msg, getString(R.string.remittances_sent), SentRemActivity.this, isReLoginRequired);
                        }
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        // A reply with no body or no sent list adds nothing, but the window still
                        // advances.
                        if (responseObject.getResponseObject() != null && responseObject.getResponseObject().getSentRemittances() != null)
                            addSentRemittances(responseObject.getResponseObject().getSentRemittances());
                        // The old last record plus one becomes the next first record, then the
                        // last grows by 20: windows 1..10, 11..30, 31..50.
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
        setupToolbarWithBack(getString(R.string.remittances_sent), true,
                getResources().getColor(R.color.colorTransparent),
                getResources().getColor(R.color.colorDarkGray));
        LinearLayoutManager manager = new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // Same adapter class as the payout screen, set to the sent type.
        adapter = new SentRemAdapter(appContext, RemittanceType.SENT);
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
                hasMore = true;
                moreButton.setText(moreButtonText);
                moreButton.setEnabled(true);
                adapter.clearItems();
                fetchSent(pageNumber, pageSize);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews has to come before loadData, whose listeners use the views it finds. The
        // currency spinner is filled for "L820", the service code fetchSent sends.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        loadData();
        fillCurrencySpinner("L820", currencySpinner);
        fillNetworkSpinner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
