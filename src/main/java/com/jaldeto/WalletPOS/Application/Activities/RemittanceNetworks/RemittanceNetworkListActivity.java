/*
 * Shows the remittance networks a user can send money through and opens the matching transfer
 * wizard. On create it asks the server for remittance data and stores the networks, regions,
 * purposes and governorates in the local database. It then builds the list from the database,
 * keeping only networks with the HAZMI or MANTAB id. The list is built after a server error too,
 * so networks already stored are still shown. A tap picks a wizard from the network's operation
 * number, and a successful wizard result closes this screen with RESULT_OK.
 */
package com.jaldeto.WalletPOS.Application.Activities.RemittanceNetworks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.Application.Activities.Adapters.RemittancesNetworksAdapter;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.HazmiTransfer.HazmiWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.MantabTransfer.MantabWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.GetDataType;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.OnItemViewClickListener;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.Arrays;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import shamil.bank.yemen.bahrain.wallet.pos.R;

public class RemittanceNetworkListActivity extends MyBaseActivity implements OnItemViewClickListener {

    RemittancesNetworksAdapter adapter;
    RecyclerView recyclerView;
    ArrayList<RemittanceNetwork> networks;
    ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Ids a network must have to be listed. filterNetworks appends both company codes each time it
     * runs, and the list is only tested for membership.
     */
    ArrayList<String> allowedCodes = new ArrayList<>();

    public RemittanceNetworkListActivity() {
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the activity reaches STARTED. handleResult receives each wizard's
        // result.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleResult);
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void retryRequest(int serviceIdentifier, boolean forceRePost) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_operation_list;
    }

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.rv_operation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithBack(getString(R.string.cp_send_money_network), true,
                getResources().getColor(R.color.colorLighterGray), getResources().getColor(R.color.colorGray));
        // The request callbacks call setupList, so the list appears only after the server answers
        // or fails.
        loadNetworks();
    }

    /**
     * Keeps networks whose id equals one of the allowed codes, in their original order. The
     * networks field must already be loaded, or the loop fails on null.
     */
    private ArrayList<RemittanceNetwork> filterNetworks() {
        ArrayList<RemittanceNetwork> filteredNetworks = new ArrayList<>();
        allowedCodes.addAll(Arrays.asList(RemittanceNetworkCompany.HAZMI.getCode(),RemittanceNetworkCompany.MANTAB.getCode()));
        for (int i = 0; i < networks.size(); i++) {
            if (allowedCodes.contains(networks.get(i).getId())) {
                filteredNetworks.add(networks.get(i));
            }
        }
        return filteredNetworks;
    }

    private void setupList() {
        // Reads from the database rather than from the response, so the same path serves fresh and
        // previously stored data.
        networks = DatabaseHelper.getRemittanceNetworks(realm);
        networks = filterNetworks();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new RemittancesNetworksAdapter(realm, this, this);
        adapter.setNetworks(networks);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void loadNetworks() {
        responseValid = false;
        // Without an agent, the postRequest value already held is used unchanged, and it must not
        // be null by then.
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }
        postRequest.setTransType(GetDataType.REM.getValue());
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));

        Observable<ResponseObject> loadNetworks = ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).GetData(postRequest);
        // Network work runs on a new thread and the callbacks come back on the main thread, where
        // the database writes and RecyclerView setup happen.
        loadNetworks.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String message, int serviceIdentifier) {
                        super.notifyError(message, serviceIdentifier);
                        // The list is still built from stored networks, so the screen stays usable
                        // after a failed call.
                        setupList();
                        // Errors with identifier -120 get no dialog here.
                        if (serviceIdentifier != -120) {
                            CommonMethods.showErrorDialog(serviceIdentifier, message, getString(R.string.err_title_error), RemittanceNetworkListActivity.this, isReLoginRequired);
                        }
                    }

                    @Override
                    protected void onSuccess(ResponseObject result) {
                        // A response missing its object or data leaves the list unbuilt. Each
                        // extra-data list is saved only when present, so an absent list does not
                        // touch the database.
                        if (result != null && result.getResponseObject() != null && result.getResponseObject().getData() != null) {
                            if (result.getResponseObject().getExData().getRemittanceNetworks() != null) {
                                DatabaseHelper.saveRemittanceNetworks(realm, result.getResponseObject().getExData().getRemittanceNetworks());
                            }
                            if (result.getResponseObject().getExData().getRemittanceRegions() != null) {
                                DatabaseHelper.saveRemittanceRegions(realm, result.getResponseObject().getExData().getRemittanceRegions());
                            }
                            if (result.getResponseObject().getExData().getRemittancePurposes() != null) {
                                DatabaseHelper.saveRemittancePurposes(realm, result.getResponseObject().getExData().getRemittancePurposes());
                            }
                            if (result.getResponseObject().getExData().getRemittanceGovernorates() != null) {
                                DatabaseHelper.saveRemittanceGovernorates(realm, result.getResponseObject().getExData().getRemittanceGovernorates());
                            }

                            setupList();
                        }
                    }
                });
    }

    @Override
    public void onItemClick(Object item, int position) {
        RemittanceNetwork netowrk = ((RemittanceNetwork) item);
        int opNumber = netowrk.getOpNumber();
        Intent intent = null;
        // Worked trace: HAZMI with "send money" resolves to 8, and MANTAB resolves to 0 because
        // resolveOperationCode gives a nonzero value only for the HAZMI code. So opNumber 8 opens
        // the Hazmi wizard, 0 opens the Mantab wizard, and any other value, such as 11, opens
        // nothing.
        if (opNumber == RemittanceNetoworksMethods.resolveOperationCode("send money", RemittanceNetworkCompany.HAZMI.getCode())) {
            intent = new Intent(appContext, HazmiWizardActivity.class);
            // The tapped network travels to the wizard as an extra, alongside the operation type
            // code.
            intent.putExtra("network_data_extra", (RemittanceNetwork) item);
            intent.putExtra("operation_type_extra", OperationType.SEND_HAZMI_CODE.getCode());
        } else if (opNumber == RemittanceNetoworksMethods.resolveOperationCode("send money", RemittanceNetworkCompany.MANTAB.getCode())) {
            intent = new Intent(appContext, MantabWizardActivity.class);
            intent.putExtra("network_data_extra", (RemittanceNetwork) item);
            intent.putExtra("operation_type_extra", OperationType.SEND_MANTAB_CODE.getCode());
        }
        if (intent != null) {
            resultLauncher.launch(intent);
        }
    }

    private void handleResult(ActivityResult result) {
        // Only RESULT_OK is passed back to the caller and closes this list. A cancelled wizard
        // leaves the user here to pick again.
        if (result.getResultCode() == RESULT_OK) {
            this.setResult(RESULT_OK);
            this.finish();
        }
    }
}
