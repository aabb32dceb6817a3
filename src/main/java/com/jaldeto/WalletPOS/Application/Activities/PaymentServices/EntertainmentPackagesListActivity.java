/*
 * Shows the entertainment packages for one company, received as an intent extra, in a three-column
 * grid and lets the user pick one and go on to payment. onCreate reads the company, then sets up
 * the toolbar, grid and service banner, and loads packages from the local database. When the
 * database has none, it falls back to a server request that saves payment data and reloads the
 * grid. Clicking a package stores it and reveals the select button, which opens
 * EntertainmentPaymentActivity through resultLauncher; an OK result from that screen closes this
 * one with OK as well.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.EntertainmentPackagesAdapter;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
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

public class EntertainmentPackagesListActivity extends MyBaseActivity implements OnItemViewClickListener {

    CompanyDataModel companyData;

    RecyclerView packagesRecyclerView;
    EntertainmentPackagesAdapter packagesAdapter;
    ArrayList<EntertainmentPackagesModel> packages = new ArrayList<>();

    /**
     * Set by loadYerAccount to the last wallet account whose currency text matches YER; stays null
     * when there is none.
     */
    WalletAccountModel yerAccount = null;
    /**
     * Starts as an empty model and is replaced by onItemClick with the clicked package.
     */
    EntertainmentPackagesModel selectedPackage = new EntertainmentPackagesModel();
    ActivityResultLauncher<Intent> resultLauncher;
    LinearLayout aboutServiceLayout;
    Button selectButton;
    ImageView serviceImage;
    TextView serviceDescription;

    public EntertainmentPackagesListActivity() {
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the activity reaches the STARTED state; the callback forwards to
        // onPaymentResult.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPaymentResult(result));
    }

    private void setupRecyclerView() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(appContext, 3);
        packagesAdapter = new EntertainmentPackagesAdapter(this, this);
        // The operator code given as the filter type is the same value that picks the banner in
        // setServiceInfo and the reload query in fetchPackages.
        packagesAdapter.setFilterType(companyData.getOperatorCodeText());
        packagesRecyclerView.setLayoutManager(mLayoutManager);
        packagesRecyclerView.setNestedScrollingEnabled(false);
        packagesRecyclerView.setAdapter(packagesAdapter);

    }

    private void loadPackages() {
        packages = new ArrayList<>();
        // Looks packages up by the company's note, replacing the empty list assigned just above.
        packages = DatabaseHelper.getEntertainmentPackages(realm, companyData.getNote());
        if (packages.isEmpty()) {
            // The request is asynchronous, so the adapter first receives the empty list below and
            // is refilled later in onSuccess.
            fetchPackages(companyData.getOperatorCodeText());
        }
        packagesAdapter.setPackages(packages);
    }

    private void onPaymentResult(ActivityResult result) {
        // Any other result code, such as a cancel, leaves this screen open so another package can
        // be chosen.
        if (result.getResultCode() == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void onSelectClick(View view) {
        if (selectedPackage != null) {
            // matches treats the enum value as a regular expression that must match the whole
            // operator code; if none of the three match, the label keeps its existing value.
            if (companyData.getOperatorCodeText().matches(GetDataType.BEIN_SPORTS.getValue())) {
                selectedPackage.setLabelText(getString(R.string.bein_sports_payment));
            } else if (companyData.getOperatorCodeText().matches(GetDataType.GOOGLE_GIFTS.getValue()))
                selectedPackage.setLabelText(getString(R.string.google_gifts_payment));
            else if (companyData.getOperatorCodeText().matches(GetDataType.APP_GIFTS.getValue())) {
                selectedPackage.setLabelText(getString(R.string.apple_gifts_payment));
            }
            Intent i = new Intent(appContext, EntertainmentPaymentActivity.class);
            i.putExtra("current_package_extra", selectedPackage);
            // The company is passed on under the same key this activity read it from in
            // loadCompanyData.
            i.putExtra("current_entertainment_extra", companyData);
            resultLauncher.launch(i);
        }
    }

    @Override
    public void loadData() {
        // Only wires the select button; packages are loaded from onCreate.
        selectButton.setOnClickListener(view -> onSelectClick(view));
    }

    public void fetchPackages(final String _filtterType) {
        responseValid = false;
        // A new request object is built only when an agent is present; otherwise the existing
        // postRequest is reused as is.
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), this.agent.getMobileNoText());
        }
        // Transaction type PAYMENT and the language number, as a string, are set on whichever
        // request object is in use.
        postRequest.setTransType(GetDataType.PAYMENT.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        // The token defaults to an empty string when none is stored; the call runs on a new thread
        // and its result arrives on the main thread, so the callbacks can update views.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
            @Override
            public void notifyError(String _errMessage, int errorCode) {
                super.notifyError(_errMessage, errorCode);
                // Error code -120 gets only the base handling, with no dialog shown here.
                if (errorCode == -120)
                    return;
                CommonMethods.showErrorDialog(errorCode, _errMessage, getString(R.string.err_title_error), EntertainmentPackagesListActivity.this, isReLoginRequired);
            }

            @Override
            protected void onSuccess(ResponseObject r) {
                if (CommonMethods.isResponseSuccessful(EntertainmentPackagesListActivity.this, r)) {
                    // savePaymentData runs before the queries below, so they read the database
                    // after the response has been stored.
                    CommonMethods.savePaymentData(EntertainmentPackagesListActivity.this, r);

                    // Each branch queries by an OperatorType code rather than by the company note
                    // used in loadPackages; a filter type matching none of the three leaves the
                    // grid as it was.
                    if (_filtterType.matches(GetDataType.BEIN_SPORTS.getValue())) {
                        packages = DatabaseHelper.getEntertainmentPackages(realm, OperatorType.BEIN_PAYMENT.getCode());
                        packagesAdapter.setPackages(packages);
                    } else if (_filtterType.matches(GetDataType.GOOGLE_GIFTS.getValue())) {
                        packages = DatabaseHelper.getEntertainmentPackages(realm, OperatorType.GOOGLE_GIFT_PAYMENT.getCode());
                        packagesAdapter.setPackages(packages);
                    } else if (_filtterType.matches(GetDataType.APP_GIFTS.getValue())) {
                        packages = DatabaseHelper.getEntertainmentPackages(realm, OperatorType.APPLE_GIFT_PAYMENT.getCode());
                        packagesAdapter.setPackages(packages);
                    }
                }
            }
        });
    }

    public void loadYerAccount() {
        ArrayList<WalletAccountModel> list = DatabaseHelper.getWalletAccounts(realm);
        for (int i = 0; i < list.size(); i++) {
            // With no break, the loop keeps the last match; YER has no regex metacharacters, so
            // this is an exact comparison.
            if (list.get(i).getCurrencyText().matches("YER")) {
                yerAccount = list.get(i);
            }
        }
    }

    @Override
    protected void retryRequest(int status, boolean isConnected) {

    }

    public void loadCompanyData() {
        Bundle b = getIntent().getExtras();
        // Requires the launching intent to carry extras; without them getExtras returns null and
        // this line throws.
        companyData = (CompanyDataModel) b.getSerializable("current_entertainment_extra");

    }

    /**
     * Picks the description text, image and background tint by service type; an unrecognised type
     * leaves all three unchanged, and SRC_ATOP tints only the drawn pixels of the background.
     */
    void setServiceInfo(String serviceType) {
        if (serviceType.matches(GetDataType.BEIN_SPORTS.getValue())) {
            serviceDescription.setText(getString(R.string.bein_sports_desc));
            Picasso.get()
                    .load(R.drawable.ic_beinsport)
                    .into(serviceImage);
            aboutServiceLayout.getBackground().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP);
        } else if (serviceType.matches(GetDataType.GOOGLE_GIFTS.getValue())) {
            serviceDescription.setText(getString(R.string.google_gifts_desc));
            Picasso.get()
                    .load(R.drawable.ic_google_play)
                    .into(serviceImage);
            aboutServiceLayout.getBackground().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP);
        } else if (serviceType.matches(GetDataType.APP_GIFTS.getValue())) {
            serviceDescription.setText(getString(R.string.apple_gifts_desc));
            Picasso.get()
                    .load(R.drawable.ic_apple_gifts)
                    .into(serviceImage);
            // Apple gifts use a different tint from the other two services.
            aboutServiceLayout.getBackground().setColorFilter(Color.parseColor("#F4F5F9"), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_entertainment_packages_list;
    }

    @Override
    public void initViews() {
        aboutServiceLayout = findViewById(R.id.ll_about_service);
        selectButton = findViewById(R.id.btn_select_package);
        packagesRecyclerView = findViewById(R.id.rv_entertainment_packages);
        serviceImage = findViewById(R.id.iv_entertinment_service);
        serviceDescription = findViewById(R.id.tv_entertinment_service);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, since the toolbar title, adapter filter, banner and package query all
        // read companyData.
        loadCompanyData();
        setupToolbarWithBack(companyData.getEntertainmentLabel(), true, getResources().getColor(R.color.colorLighterGray), getResources().getColor(R.color.colorGray));
        // The adapter has to exist before loadPackages, which hands it the package list.
        setupRecyclerView();
        loadYerAccount();
        setServiceInfo(companyData.getOperatorCodeText());
        loadPackages();
    }

    @Override
    public void onItemClick(Object item, int position) {
        if (item != null) {
            selectedPackage = (EntertainmentPackagesModel) item;
            // Only the first selection reveals and enables the button; later clicks just replace
            // selectedPackage.
            if (selectButton.getVisibility() != View.VISIBLE) {
                selectButton.setVisibility(View.VISIBLE);
                selectButton.setEnabled(true);
            }
        }
    }
}
