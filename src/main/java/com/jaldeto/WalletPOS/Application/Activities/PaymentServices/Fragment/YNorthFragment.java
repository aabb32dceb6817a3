/*
 * Runs a payment screen with two tabs, each tied to its own north operator code. Tab 0 shows a
 * three-column grid of charge amounts and tab 1 a two-column grid of prepaid packages. Each list
 * is read from the local Realm database first. When that list is empty, it is requested from the
 * server through GetData, and the database is read again on success. A sticky
 * OnActivatePackageClicked event stores the chosen item for the current tab, validates phone and
 * amount, fills the wizard review and calls proceedPayment. Throughout, the selected tab position
 * picks the operator code, the amount source and the review codes.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.SPaymentPackageAdapter;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.OperatorType;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage;
import com.jaldeto.WalletPOS.EventBusModel.OnActivatePackageClicked;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.GetDataType;
import com.jaldeto.WalletPOS.Utilities.SwipeRefreshLayoutToggleScrollListener;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class YNorthFragment extends FieldsFragment {
    TabLayout tabLayout;
    LinearLayout amountLayout;
    LinearLayout packagesLayout;
    RecyclerView packagesRecycler;
    TextView balanceText;


    TextView amountErrorText;
    TextView packageTitleText;
    AutoCompleteTextView amountInput;
    CustomSpinner packageSpinner;
    CardView diffAmountCard, queryCard;
    Button renewButton;
    Button payButton;

    String selectedTabName;
    String currency;

    /**
     * Cached amount rows. refreshForSelectedTab reuses them while non-empty instead of querying
     * again. loadSelectionState resets the list to empty each time the view is created.
     */
    List<YAmount> amounts = new ArrayList<>();
    List<YPackage> packages = new ArrayList<>();

    /**
     * Set only by activatePackage: selectedAmount on tab 0 and selectedPackage on tab 1.
     * validateInput and submitPayment read whichever one matches the selected tab.
     */
    YAmount selectedAmount;
    YPackage selectedPackage;

    SPaymentPackageAdapter packageAdapter;
    private SwipeRefreshLayoutToggleScrollListener scrollListener;

    /**
     * Each flag is true only when DatabaseHelper reports service order exactly 1 for that operator
     * code. prepaidPackageEnabled decides whether tab 1 may stay open.
     */
    boolean immediateChargeEnabled, prepaidPackageEnabled;
    // Used by the framework when it recreates the fragment; the activity then replaces it.
    public YNorthFragment() {
    }

    public YNorthFragment(CompanyDataModel companyData) {
        super(companyData);
    }

    /**
     * Rebuilds the grid from scratch: a three-column layout, a new adapter over the given list,
     * and a new scroll listener that drives the host PaymentActivity's refresh layout. The
     * previous listener is removed first so repeated calls do not stack listeners. The host
     * activity must be a PaymentActivity or the cast fails.
     */
    private void showAmountGrid(List<YAmount> amounts) {
        // reset the packages list
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this.context, 3);
        this.packagesRecycler.setLayoutManager(mGridLayoutManager);
        this.packagesRecycler.removeOnScrollListener(scrollListener);
        scrollListener = new SwipeRefreshLayoutToggleScrollListener(((PaymentActivity) this.activity).refreshLayout);
        this.packagesRecycler.addOnScrollListener(scrollListener);
        packageAdapter = new SPaymentPackageAdapter<>(requireActivity(), currency, "NameAndMoney", amounts);
        this.packagesRecycler.setAdapter(packageAdapter);

    }
    /**
     * Same rebuild as showAmountGrid, but with two columns and package rows. Both methods share
     * the one scrollListener field, so only the latest listener stays attached.
     */
    private void showPackageGrid(List<YPackage> packages) {
        // reset the packages list
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this.context, 2);
        this.packagesRecycler.setLayoutManager(mGridLayoutManager);
        this.packagesRecycler.removeOnScrollListener(scrollListener);
        scrollListener = new SwipeRefreshLayoutToggleScrollListener(((PaymentActivity) this.activity).refreshLayout);
        this.packagesRecycler.addOnScrollListener(scrollListener);
        packageAdapter = new SPaymentPackageAdapter<>(requireActivity(), currency, "NameAndMoney", packages);
        this.packagesRecycler.setAdapter(packageAdapter);

    }
    @Override
    protected void retryRequest(int requestId, boolean showWizard) {

    }

    /**
     * Position 0 maps to the immediate-charge code. Any other position maps to the prepaid-package
     * code, including -1 when no tab is selected.
     */
    @Override
    public String getPaymentOperator() {
        if (tabLayout.getSelectedTabPosition() == 0) {
            return OperatorType.Y_IMMEDIATE_CHARGE_PAYMENT_NORTH.getCode();
        }
        return OperatorType.Y_PREPAID_PACKAGE_PAYMENT_NORTH.getCode();
    }
    @Override
    public String getBillOperator() {

        return "";
    }
    @Override
    public boolean validateInput(boolean showError) {
        // Checks stop at the first failure: first the typed amount, only while its layout is
        // shown, then the pay amount against the balance.
        if (amountLayout.isShown() && !super.validateAmount(amountInput, amountErrorText, -1, showError)) {
            return false;
        }
        String payAmount = "0";

        // The pay amount comes from the selection for the current tab and falls back to "0" when
        // nothing is chosen. For example, on tab 1 with selectedPackage null the balance check
        // receives "0".
        if (tabLayout.getSelectedTabPosition() == 1) {
            payAmount = selectedPackage != null ? selectedPackage.getFormattedAmount() : "0";
        } else {
            payAmount = selectedAmount != null ? selectedAmount.getAmountText() : "0";
        }

        if (amountInput.isShown()) {
            if (!super.checkAmountAgainstBalance(amountInput, amountErrorText, payAmount, showError)) {
                return false;
            }
        } else {
            if(!super.checkAmountAgainstBalance(amountInput, amountErrorText, payAmount, true)) {
                return false;
            }
        }
        return true;
    }
    @Override
    public void onCounterChanged(String counter, boolean isRetry) {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_north_y, container, false);
        // The order matters. Views must be bound before listeners attach and before
        // loadSelectionState reads the first tab's label. loadSelectionState must also set
        // currency before loadAmounts builds adapters that use it. Amounts load only when an agent
        // exists, because the server request is built from agent details.
        bindViews();
        setListeners();
        loadSelectionState();
        if (agent != null) {
            loadAmounts();
        }
        return rootView;
    }
    private void bindViews() {
        tabLayout = (TabLayout) this.rootView.findViewById(R.id.tab_selected);
        amountLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_amt);
        queryCard = this.rootView.findViewById(R.id.cv_query);
        queryCard.setVisibility(View.VISIBLE);

        packagesLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_packages);
        // The query card and package area start visible, while the typed-amount row and pay button
        // start hidden.
        packagesLayout.setVisibility(View.VISIBLE);

        balanceText = (TextView) this.rootView.findViewById(R.id.tv_cur_balance);
        packageTitleText = (TextView) this.rootView.findViewById(R.id.tv_package_title);
        amountErrorText = (TextView) this.rootView.findViewById(R.id.tv_amount_error);
        packagesRecycler = (RecyclerView) this.rootView.findViewById(R.id.rv_package);
        packageSpinner = (CustomSpinner) this.rootView.findViewById(R.id.spn_packages);
        diffAmountCard = (CardView) this.rootView.findViewById(R.id.cv_diff_amt);
        renewButton = (Button) this.rootView.findViewById(R.id.btn_renew_package);
        amountInput = (AutoCompleteTextView) this.rootView.findViewById(R.id.et_amount);
        payButton = (Button) this.rootView.findViewById(R.id.btn_pay);

        amountLayout.setVisibility(View.GONE);
        payButton.setVisibility(View.GONE);
    }
    /**
     * Local first: a non-empty database list is shown at once, and an empty one triggers
     * fetchAmountsFromServer.
     */
    private void loadAmounts() {

        amounts = DatabaseHelper.getYAmounts(realm);

        if (amounts.isEmpty()) {
            fetchAmountsFromServer();
        }
        else {
            showAmountGrid(amounts);
        }
    }
    private void fetchAmountsFromServer() {

        // Progress is shown while the request runs, and the inherited error display is turned off.
        // This callback shows its own error dialog instead.
        showErrors = false;
        showProgress = true;
        if (agent != null) {
            // A fresh request is built from the agent's IPC and mobile number when an agent
            // exists. Otherwise the inherited postRequest is reused as it stands.
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }

        postRequest.setTransType(GetDataType.PAYMENT.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(context)));
        // Fills the shared wizard request's destination mobile from the agent's number only if
        // nothing has set it before.
        if (WizardActivity.postRequest2.getDestinationMobile() == null) {
            WizardActivity.postRequest2.setDestinationMobile(CommonMethods.formatMobileNumber(agent.getMobileNoText()));
        }
        // The call runs on a new thread and reports on the main thread, so the callbacks can
        // update views directly. The token comes from the token_id preference and is empty when
        // not stored.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(this.context, "token_id", "")).
                GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String eMessage, int errorId) {
                        super.notifyError(eMessage, errorId);
                        // Error id -120 still reaches the base handler but gets no dialog here.
                        if (errorId != -120) {
                            CommonMethods.showErrorDialog(errorId, eMessage, getString(R.string.err_title_error), activity, activity.isReLoginRequired);
                        }
                    }

                    @Override
                    protected void onSuccess(ResponseObject dataObject) {


                        if (CommonMethods.isResponseSuccessful(activity, dataObject)) {
                            // The grid is filled by reading the database again, not from the
                            // response object itself.
                            amounts = DatabaseHelper.getYAmounts(realm);
                            showAmountGrid(amounts);
                        }
                    }
                });

    }
    /**
     * Same request flow as fetchAmountsFromServer, used when the local package list is empty.
     */
    private void fetchPackagesFromServer() {

        showErrors = false;
        showProgress = true;
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }

        postRequest.setTransType(GetDataType.PAYMENT.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(context)));
        if (WizardActivity.postRequest2.getDestinationMobile() == null) {
            WizardActivity.postRequest2.setDestinationMobile(CommonMethods.formatMobileNumber(agent.getMobileNoText()));
        }
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(this.context, "token_id", "")).
                GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String eMessage, int errorId) {
                        super.notifyError(eMessage, errorId);
                        if (errorId != -120) {
                            CommonMethods.showErrorDialog(errorId, eMessage, getString(R.string.err_title_error), activity, activity.isReLoginRequired);
                        }
                    }

                    @Override
                    protected void onSuccess(ResponseObject dataObject) {


                        if (CommonMethods.isResponseSuccessful(activity, dataObject)) {
                            // fetch the new list
                            if (dataObject.getResponseObject().getExData().getYPackages() != null) {
                                packages = DatabaseHelper.getYPackages(realm);

                            }
                            showPackageGrid(packages);
                        }
                    }
                });

    }
    /**
     * Local-first loading for tab 1, the counterpart of loadAmounts.
     */
    private void loadPackages() {

        packages =  DatabaseHelper.getYPackages(realm);
        if (packages.isEmpty()) {
            fetchPackagesFromServer();
        }
        else {
            showPackageGrid(packages);
        }
    }
    /**
     * Must run after bindViews, since it reads tab 0's text. Clearing amounts here makes every
     * newly created view load amounts again.
     */
    private void loadSelectionState() {
        this.amounts = new ArrayList<>();

        this.selectedTabName = this.tabLayout.getTabAt(0).getText().toString();
        this.currency = ((PaymentActivity) this.activity).findYerCurrency();

        this.immediateChargeEnabled = DatabaseHelper.getServiceOrderByCode(realm, OperatorType.Y_IMMEDIATE_CHARGE_PAYMENT_NORTH.getCode()) == 1;
        this.prepaidPackageEnabled = DatabaseHelper.getServiceOrderByCode(realm, OperatorType.Y_PREPAID_PACKAGE_PAYMENT_NORTH.getCode()) == 1;

    }
    private void setListeners() {
        super.setupAmountField(this.amountInput, this.amountErrorText);
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The tab label is stored before the refresh so later code sees the new name.
                selectedTabName = tab.getText().toString();
                refreshForSelectedTab();

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        this.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (validateAndSubmit()) {
                    proceedPayment();
                }
            }
        });
    }
    /**
     * The grid is first cleared with an empty list so the previous tab's items never linger while
     * a fetch runs. Tab 0 fetches only when an agent is known. Tab 1 loads packages only when
     * prepaid packages are enabled. Otherwise it shows a not-permitted notice and selects tab 0,
     * which fires onTabSelected again and redraws the amount grid.
     */
    private void refreshForSelectedTab() {
        if (tabLayout.getSelectedTabPosition() == 0) {
            packageTitleText.setText(getString(R.string.tv_amount_categories));
            showAmountGrid(new ArrayList<>());
            if (!amounts.isEmpty()) {
                    showAmountGrid(amounts);
            }
            else if (agent != null) {
                loadAmounts();
            }
        }
        else if (tabLayout.getSelectedTabPosition() == 1) {
            if (prepaidPackageEnabled) {
                packageTitleText.setText(getString(R.string.categories));
                showPackageGrid(new ArrayList<>());
                if (!packages.isEmpty()) {
                    showPackageGrid(packages);
                }
                else {
                    loadPackages();
                }
            }
            else {
                CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
                TabLayout.Tab chargeTab = tabLayout.getTabAt(0);
                tabLayout.selectTab(chargeTab);
            }
        }
    }





    /**
     * Both checks run even when the phone check fails, so every error appears at once. On success
     * the wizard is filled. On failure the activity's refresh spinner is stopped. Callers call
     * proceedPayment only when this returns true.
     */
    public boolean validateAndSubmit() {

        amountErrorText.setVisibility(View.GONE);
        boolean isValid = ((PaymentActivity) this.requireActivity()).validatePhoneInput();

        if (!validateInput(true)) {
            isValid = false;
        }

        if (isValid) {
            submitPayment();

        }
        else {
            ((PaymentActivity) this.activity).refreshLayout.setRefreshing(false);
        }
        return isValid;
    }
    public void submitPayment() {
        // Wizard and review setup come first so that the amount, fee and codes below are written
        // into prepared state.
        prepareWizard();
        prepareReviewFields();

        // Expects the selection for the current tab to be set. Tab 0 uses the amount row's text,
        // offer id and category. Tab 1 uses the package's formatted amount and display codes. Any
        // other position only sets the review title.
        switch (this.tabLayout.getSelectedTabPosition()) {
            case 0:
                setAmountWithFee(selectedAmount.getAmountText(), false);
                applyWizardCodes(selectedAmount.getOfferIdText(), selectedAmount.getCategoryNoText());
                if (selectedAmount.getLocalizedName() != null) {
                    WizardActivity.review.setPackageName(selectedAmount.getLocalizedName());
                }

                break;
            case 1:
                setAmountWithFee(selectedPackage.getFormattedAmount(), false);
                applyWizardCodes(selectedPackage.getOfferIdDisplay(), selectedPackage.getCatNoDisplay());
                if (selectedPackage.getLocalizedName() != null) {
                    WizardActivity.review.setPackageName(selectedPackage.getLocalizedName());
                }
                break;
        }
        setReviewTitle(this.tabLayout);
    }
    /**
     * Because the subscription is sticky, an event posted before this fragment subscribes is still
     * delivered. The item is cast by the current tab, so it must be a YAmount on tab 0 and a
     * YPackage on tab 1. The event is removed at the end so it is not delivered again.
     */
    @Subscribe(sticky = true)
    public void activatePackage(OnActivatePackageClicked event) {
        Log.e("y_north_log", "event trigard");

        switch (this.tabLayout.getSelectedTabPosition()) {
            case 0:
                selectedAmount = (YAmount) event.getPackageItem();
                break;
            case 1:
                selectedPackage = (YPackage) event.getPackageItem();
                break;
            default:

                break;

        }
        if (validateAndSubmit()) {
            proceedPayment();
        }

        EventBus.getDefault().removeStickyEvent(event);
    }
}
