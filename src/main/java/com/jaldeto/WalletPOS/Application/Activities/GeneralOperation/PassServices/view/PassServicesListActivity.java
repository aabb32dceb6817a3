/*
 * Menu screen listing three pass-payment operations (create, collect and cancel) and opening the
 * matching screen for the tapped row. setupList builds the rows and binds them to the RecyclerView
 * found in initViews. Each operation screen is started through one result launcher, and an OK
 * result from any of them closes this menu with OK as well.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.Application.Activities.Adapters.OperationServiceAdapter;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.OperationService;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.OperationServiceModel;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.OnItemViewClickListener;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class PassServicesListActivity extends MyBaseActivity implements OnItemViewClickListener {

    RecyclerView recyclerView;
    ArrayList<OperationServiceModel> items;
    OperationServiceAdapter adapter;
    /**
     * Created as a field so registration happens before the activity starts. All three operation
     * screens share it, and their results arrive in handleResult.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::handleResult);

    public PassServicesListActivity() {
    }

    @Override
    public void loadData() {

    }

    private void setupList() {
        // The string array must hold at least three entries. Entries 0 to 2 pair by position with
        // the icons and operation codes below, and fewer entries would throw an index error.
        String[] arr = getResources().getStringArray(R.array.pass_payments);
        items = new ArrayList<>();
        items.add(new OperationServiceModel(arr[0], R.drawable.ic_create_mobile_payment, OperationService.CREATE_MOBILE_PAYMENT.getCode()));
        items.add(new OperationServiceModel(arr[1], R.drawable.ic_collection_mobile_payment, OperationService.COLLECTION_MOBILE_PAYMENT.getCode()));
        items.add(new OperationServiceModel(arr[2], R.drawable.ic_cancel_mobile_payment, OperationService.CANCEL_MOBILE_PAYMENT.getCode()));


        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Passing this activity as the listener routes row taps back to onItemClick.
        adapter = new OperationServiceAdapter(this, this);
        adapter.setItems(items);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_payments_list;
    }

    @Override
    public void initViews() {

        recyclerView = findViewById(R.id.rv_operation);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithBack(getString(R.string.cp_pass_payments), true, getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorGray));
        // Runs after super.onCreate, relying on recyclerView already being bound by initViews.
        setupList();
    }

    /**
     * Dispatches by the row's operation code rather than its position, so reordering the list does
     * not change which screen opens. A code matching no branch does nothing.
     */
    @Override
    public void onItemClick(Object object, int position) {
        OperationServiceModel model = (OperationServiceModel) object;

        if (model.getCode() == OperationService.CREATE_MOBILE_PAYMENT.getCode()) {
            Intent intent = new Intent(appContext, MobilePaymentActivity.class);
            launcher.launch(intent);
        } else if (model.getCode() == OperationService.COLLECTION_MOBILE_PAYMENT.getCode()) {
            Intent intent = new Intent(appContext, MobileCollectionPaymentActivity.class);
            launcher.launch(intent);
        } else if (model.getCode() == OperationService.CANCEL_MOBILE_PAYMENT.getCode()) {
            Intent intent = new Intent(appContext, CancelMobilePaymentActivity.class);
            launcher.launch(intent);
        }
    }

    /**
     * An OK from the chosen operation screen is passed up and this menu finishes, so a completed
     * payment returns past the list. Other results keep the list open.
     */
    private void handleResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void retryRequest(final int requestCode, final boolean isRetry) {

    }
}
