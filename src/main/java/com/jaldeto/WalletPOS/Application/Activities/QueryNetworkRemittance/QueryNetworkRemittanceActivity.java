/*
 * Lets the user pick a remittance network and enter a transfer number, looks the transfer up on
 * the server, and opens the general operation wizard in update mode for the match. The network
 * list comes from the local database and is narrowed to allowed codes before it fills the spinner.
 * The search button validates the number, and searchTransfer sends the network id and number. The
 * success callback passes the found transfer and the chosen network to the wizard. When the wizard
 * reports RESULT_OK, this screen forwards that result and closes.
 */
package com.jaldeto.WalletPOS.Application.Activities.QueryNetworkRemittance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.GeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.RemittanceNetworks.RemittanceNetoworksMethods;
import com.jaldeto.WalletPOS.Application.Activities.RemittanceNetworks.RemittanceNetworkCompany;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.RemittanceFind;

import java.util.ArrayList;
import java.util.Arrays;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class QueryNetworkRemittanceActivity extends MyBaseActivity {

    CustomSpinner networkSpinner;
    AutoCompleteTextView transferNumberInput;
    TextInputLayout transferNumberLayout;
    Button searchButton;
    /**
     * Codes that a network id must match to be offered in the spinner; filled by filterNetworks.
     */
    ArrayList<String> allowedNetworkCodes = new ArrayList<>();
    ArrayList<RemittanceNetwork> remittanceNetworks;

    /**
     * Registered as a field initializer so it exists before the activity is started, which the
     * result API requires; every result is routed to onEditResult.
     */
    ActivityResultLauncher<Intent> editResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onEditResult
    );

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_network_remittance;
    }

    @Override
    public void loadData() {
        searchButton.setOnClickListener(this::onSearchClicked);
        // On losing focus the error is cleared and the number rechecked without requesting focus
        // back, so leaving an empty field shows the message without trapping the cursor there.
        transferNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    transferNumberLayout.setError(null);
                    validateTransferNumber(false);
                }
            }
        });
    }

    @Override
    public void initViews() {
        networkSpinner = findViewById(R.id.spn_network);
        transferNumberInput = findViewById(R.id.ed_transfer_number);
        transferNumberLayout = findViewById(R.id.til_transfer_number);
        searchButton = findViewById(R.id.btn_search);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithBack(getString(R.string.cp_edit_network_transfer), true,
                getResources().getColor(R.color.colorLighterGray),
                getResources().getColor(R.color.colorGray));
        // networkSpinner must already be bound when this runs, because loadNetworks writes the
        // filtered list into it.
        loadNetworks();
    }

    private void loadNetworks() {
        remittanceNetworks = DatabaseHelper.getRemittanceNetworks(realm);
        // The full database list is replaced by its filtered copy, so the spinner and every later
        // selection see only allowed networks.
        remittanceNetworks = filterNetworks();
        networkSpinner.setSpinnerItems(remittanceNetworks);
    }

    // Keeps only the networks whose id is in the allowed list
    private ArrayList<RemittanceNetwork> filterNetworks() {
        ArrayList<RemittanceNetwork> targetNetworks = new ArrayList<>();
        allowedNetworkCodes.addAll(Arrays.asList(RemittanceNetworkCompany.HAZMI.getCode()));
        // Keeps the database order; for example, if it returns three networks and only the second
        // has the HAZMI code, the spinner gets just that one.
        for (int i = 0; i < remittanceNetworks.size(); i++) {
            if (allowedNetworkCodes.contains(remittanceNetworks.get(i).getId())) {
                targetNetworks.add(remittanceNetworks.get(i));
            }
        }
        return targetNetworks;
    }

    @Override
    protected void retryRequest(int requestCode, boolean reLoadData) {

    }

    /**
     * Clears any earlier error first so a now-valid number leaves no stale message, then validates
     * with focus moved to the field on failure.
     */
    private Boolean validateInput() {
        transferNumberLayout.setError(null);
        return validateTransferNumber(true);
    }

    private void onEditResult(ActivityResult result) {
        // Any other result, such as a cancelled wizard, keeps this screen open for another search.
        if (result.getResultCode() == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void onSearchClicked(View view) {
        if (validateInput()) {
            searchTransfer();
        }

    }

    public void searchTransfer() {
        showErrors = false;
        progressEnabled = true;
        // Without an encrypted device id nothing is sent and no message is shown.
        final String encryptedImeiNumber = getEncryptedDeviceId();
        if (TextUtils.isEmpty(encryptedImeiNumber))
            return;
        // The request is rebuilt from the agent's IPC and mobile values on each search, before the
        // search fields are set on it.
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(encryptedImeiNumber);
        postRequest.setRemNo(transferNumberInput.getText().toString());
        postRequest.setNetNo(((RemittanceNetwork) networkSpinner.getSpinner().getSelectedItem()).getId());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).
                QueryRemNetwork(postRequest).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String message, int errorCode) {
                        super.notifyError(message, errorCode);
                        String errorMessage = getString(R.string.err_inquire_transfer);
                        MyBaseActivity activity = QueryNetworkRemittanceActivity.this;
                        CommonMethods.showErrorDialog(errorCode, message, errorMessage, activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject body) {
                        RemittanceFind remittanceFind = body.getResponseObject().getRemittanceFind();
                        // The network passed on is the one selected when the response arrives.
                        RemittanceNetwork network = (RemittanceNetwork) networkSpinner.getSpinner().getSelectedItem();
                        Intent intent = new Intent(QueryNetworkRemittanceActivity.this, GeneralOperationWizardActivity.class);
                        // The wizard's operation code is resolved from the "update transfer"
                        // action together with the selected network id.
                        intent.putExtra("operation_type_extra", RemittanceNetoworksMethods.resolveOperationCode("update transfer", network.getId()));
                        intent.putExtra("screen_custom_color_extra", getResources().getColor(R.color.colorEditNetworkRemittance));
                        intent.putExtra("transfer_network_data_extra", remittanceFind);
                        intent.putExtra("network_data_extra", network);
                        // Launched through the result launcher so that a successful edit comes
                        // back to onEditResult and closes this screen.
                        editResultLauncher.launch(intent);

                    }
                });
    }

    /**
     * Trimming means a number of only spaces counts as empty; checkFocusable is true on submit and
     * false on focus loss, so focus moves to the field only when the user pressed search.
     */
    public boolean validateTransferNumber(boolean checkFocusable) {
        if (transferNumberInput.getText().toString().trim().length() == 0) {
            transferNumberLayout.setError(getString(R.string.msg_enter_transfer_number));
            if (checkFocusable) {
                transferNumberInput.requestFocus();
            }
            return false;
        }
        return true;
    }
}
