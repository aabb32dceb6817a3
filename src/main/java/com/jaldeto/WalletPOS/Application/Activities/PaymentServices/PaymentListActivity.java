/*
 * Lists either payment companies or entertainment providers, chosen by an int extra read in
 * onCreate. Entertainment mode builds three fixed entries and keeps those whose service order is
 * exactly 1. Payment mode first asks the server for payment data, lets CommonMethods save it, and
 * then lists the companies PaymentHelper reports as enabled. The list is loaded after both success
 * and failure. Tapping an item opens the matching detail screen through resultLauncher. A
 * RESULT_OK coming back is passed to this screen's caller, and this screen closes.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.Application.Activities.Adapters.EntertainmentPaymentAdapter;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.PaymentCompaniesAdapter;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.GetDataType;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.OnItemViewClickListener;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import shamil.bank.yemen.bahrain.wallet.pos.R;

public class PaymentListActivity extends MyBaseActivity implements OnItemViewClickListener {
    RecyclerView recyclerView;

    PaymentCompaniesAdapter companiesAdapter;
    EntertainmentPaymentAdapter entertainmentAdapter;

    /**
     * entertainmentCompanies is filled only in entertainment mode and companies only in payment
     * mode. Each list backs its own adapter.
     */
    ArrayList<CompanyDataModel> entertainmentCompanies, companies;

    boolean isEntertainment = false;
    int paymentType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_operation_list;
    }

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.rv_operation);
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void retryRequest(int requestType, boolean cancel) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the branch below, because it sets isEntertainment, which picks both the
        // title and the data source.
        readPaymentType();
        if (isEntertainment) {
            setupToolbarWithBack(getString(R.string.cp_entertainment), true, getResources().getColor(R.color.colorLighterGray), getResources().getColor(R.color.colorGray));
            setupEntertainmentList();
        } else {
            setupToolbarWithBack(getString(R.string.titl_payment), true, getResources().getColor(R.color.colorLighterGray), getResources().getColor(R.color.colorGray));
            fetchPaymentCompanies();
        }
    }

    /**
     * Entertainment entries are built in code rather than read from the company table. Each entry
     * carries its service code in the note field.
     */
    private void setupEntertainmentList() {
        entertainmentCompanies = new ArrayList<>();

        CompanyDataModel bein = new CompanyDataModel();
        bein.setOperatorCodeText(GetDataType.BEIN_SPORTS.getValue());
        bein.setNote(OperatorType.BEIN_PAYMENT.getCode());

        CompanyDataModel google = new CompanyDataModel();
        google.setOperatorCodeText(GetDataType.GOOGLE_GIFTS.getValue());
        google.setNote(OperatorType.GOOGLE_GIFT_PAYMENT.getCode());

        CompanyDataModel apple = new CompanyDataModel();
        apple.setOperatorCodeText(GetDataType.APP_GIFTS.getValue());
        apple.setNote(OperatorType.APPLE_GIFT_PAYMENT.getCode());

        // Each entry is added only when getServiceOrderByCode returns exactly 1; any other value
        // drops it. The list order is fixed as bein, google, apple.
        if (DatabaseHelper.getServiceOrderByCode(realm, OperatorType.BEIN_PAYMENT.getCode()) == 1) {
            entertainmentCompanies.add(bein);
        }

        if (DatabaseHelper.getServiceOrderByCode(realm, OperatorType.GOOGLE_GIFT_PAYMENT.getCode()) == 1) {
            entertainmentCompanies.add(google);
        }

        if (DatabaseHelper.getServiceOrderByCode(realm, OperatorType.APPLE_GIFT_PAYMENT.getCode()) == 1) {
            entertainmentCompanies.add(apple);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        entertainmentAdapter = new EntertainmentPaymentAdapter(realm, this, this);
        entertainmentAdapter.setCompanies(entertainmentCompanies);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(entertainmentAdapter);
    }

    private void loadCompanies() {
        companies = DatabaseHelper.getCompanyDataList(realm);
        // The list that reaches the adapter is the filtered result from
        // PaymentHelper.getEnabledCompanies.
        companies = PaymentHelper.getEnabledCompanies(realm);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        companiesAdapter = new PaymentCompaniesAdapter(realm, this, this);
        companiesAdapter.setCompanies(companies);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(companiesAdapter);
    }

    private void readPaymentType() {
        // A missing extra defaults to 50. Only 60 selects entertainment mode, so 50, 70 or any
        // other value shows the payment list.
        paymentType = getIntent().getIntExtra("payment_type_extra", 50);
        if (paymentType == 60) {
            isEntertainment = true;
        } else {
            isEntertainment = false;
        }
    }

    private void fetchPaymentCompanies() {
        // When agent is null, no new request is built, and the postRequest the base class already
        // holds is used as is.
        responseValid = false;
        if (agent != null)
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());

        postRequest.setTransType(GetDataType.PAYMENT.getValue());
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));

        // The token comes from shared preferences under "token_id", with an empty default. The
        // request runs on a new thread and its callbacks run on the main thread, so loadCompanies
        // can touch the RecyclerView.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        // CommonMethods.savePaymentData runs first, so loadCompanies reads whatever state that
                        // call leaves behind.
                        CommonMethods.savePaymentData(PaymentListActivity.this, responseObject);
                        loadCompanies();
                    }

                    @Override
                    public void notifyError(String message, int code) {
                        super.notifyError(message, code);
                        // The list is still built on failure, from whatever company and service
                        // data is already stored locally.
                        loadCompanies();
                        // Error code -120 skips the dialog. The list is still loaded in that case.
                        if (code != -120) {
                            CommonMethods.showErrorDialog(
                                    code,
                                    message,
                                    getString(R.string.err_title_error),
                                    PaymentListActivity.this,
                                    isReLoginRequired
                            );
                        }
                    }
                });
    }

    /**
     * The clicked object is cast to CompanyDataModel, so both adapters must pass that type. The
     * extra key differs by mode: "current_entertainment_extra" or "current_company_extra".
     */
    @Override
    public void onItemClick(Object object, int index) {
        if (isEntertainment) {
            Intent intent = new Intent(appContext, EntertainmentPackagesListActivity.class);
            intent.putExtra("current_entertainment_extra", (CompanyDataModel) object);
            resultLauncher.launch(intent);
        } else {
            Intent intent = new Intent(appContext, PaymentActivity.class);
            intent.putExtra("current_company_extra", (CompanyDataModel) object);
            resultLauncher.launch(intent);
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> handleResult(result));

    /**
     * Only RESULT_OK reports success to this screen's caller and closes it. Any other result
     * leaves the user on the list.
     */
    private void handleResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }

    }
}
