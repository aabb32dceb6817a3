/*
 * Payment form for a 4G service with two tabs, where tab position 0 pays under one operator code
 * and position 1 under another. A balance query result arrives as a sticky PaymentQueryDone event,
 * and showQueryData stores it and rebuilds the info list. The list rows and the amount field
 * depend on the selected tab. Switching tabs before any result is stored asks the host
 * PaymentActivity to run the payment check; after a result is stored it only rebuilds the list.
 * The pay button validates the phone and the amount, then fills the shared wizard request.
 * onCounterChanged drops the stored result and extra amounts, so the next tab switch queries
 * again.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.QueryInfoAdapter;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.OperatorType;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel;
import com.jaldeto.WalletPOS.EventBusModel.OnActivatePackageClicked;
import com.jaldeto.WalletPOS.EventBusModel.OnActivateYemenMobilePackageClicked;
import com.jaldeto.WalletPOS.EventBusModel.PaymentQueryDone;
import com.jaldeto.WalletPOS.ObjectModels.PackageInfoModel;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;
import com.jaldeto.WalletPOS.WCFModels.CurPackageModel;
import com.jaldeto.WalletPOS.WCFModels.InternetModel;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class Yemen4GFragmentSouth extends FieldsFragment implements OnCustomSpinnerSelectedItemChanged {

    TabLayout tabLayout;
    LinearLayout curBalanceLayout;
    LinearLayout packageInfoLayout;
    LinearLayout amountLayout;
    LinearLayout packagesLayout;

    TextView packageTitleText;
    TextView amountErrorText;
    TextView curBalanceText;
    TextView differenceAmountText;

    RecyclerView packageInfoList;
    CustomSpinner packagesSpinner;
    CardView packagesCard;
    CardView differenceAmountCard;

    AutoCompleteTextView amountInput;
    Button renewButton;
    Button payButton;
    Button activateButton;

    String selectedTabName;
    String lastAmount;
    String paymentReference;
    /**
     * Stays null until showQueryData receives 4G data, and is cleared again by onCounterChanged;
     * while it is null, selecting a tab triggers runPaymentCheck instead of rebuilding the list.
     */
    InternetModel queryResult;
    QueryInfoAdapter queryInfoAdapter;
    String balanceOperator;
    public boolean isAmountConfirmed;
    public boolean isPaymentReady;
    CurPackageModel curPackage;
    /**
     * Set to "activate" by both sticky activation handlers below.
     */
    String pendingAction;

    /**
     * Added to a package cost in calculateAmount, so it must be null, empty or parseable as a
     * double; onCounterChanged resets it to "0".
     */
    String extraAmount = "0";
    String extraAmountAlt = "0";
    String packageAmount = "0";
    String selectedPackageAmount = "0";
    /**
     * Passed unchanged as the minimum to the base validateAmount check.
     */
    int minAmount = -1;

    // Used by the framework when it recreates the fragment; the activity then replaces it.
    public Yemen4GFragmentSouth() {
    }

    public Yemen4GFragmentSouth(CompanyDataModel cData) {
        super(cData);
    }

    private void findViews()
    {
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_selected);
        curBalanceLayout = (LinearLayout) rootView.findViewById(R.id.ll_cur_balance);
        packageInfoLayout = (LinearLayout) rootView.findViewById(R.id.ll_package_info);
        amountLayout = (LinearLayout) rootView.findViewById(R.id.ll_amt);
        packagesLayout = (LinearLayout) rootView.findViewById(R.id.ll_packages);
        packageTitleText = (TextView) rootView.findViewById(R.id.tv_package_title);
        amountErrorText = (TextView) rootView.findViewById(R.id.tv_amount_error);
        curBalanceText = (TextView) rootView.findViewById(R.id.tv_cur_balance);
        differenceAmountText = (TextView) rootView.findViewById(R.id.tv_difference_amount);
        packageInfoList = (RecyclerView) rootView.findViewById(R.id.rv_package_info);
        packagesSpinner = (CustomSpinner) rootView.findViewById(R.id.spn_packages);
        packagesCard = (CardView) rootView.findViewById(R.id.cv_packages);
        differenceAmountCard = (CardView) rootView.findViewById(R.id.cv_diff_amt);
        amountInput = (AutoCompleteTextView) rootView.findViewById(R.id.et_amount);
        renewButton = (Button) rootView.findViewById(R.id.btn_renew_package);
        payButton = (Button) rootView.findViewById(R.id.btn_pay);
        activateButton = (Button) rootView.findViewById(R.id.btn_activate);
    }


    // calculate the final amount for paying
    private String calculateAmount(String amount, boolean listener)
    {
        double calculatedAmount = Double.parseDouble(amount);

        // add the extra amount if it is set
        if (extraAmount != null && !TextUtils.isEmpty(extraAmount))
            calculatedAmount = calculatedAmount + Double.parseDouble(extraAmount);

        // check if calculatedAmount > 0 show button "Activate and pay"
        if (calculatedAmount > 0)
        {
            // Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale is.
            amount = String.format(Locale.ENGLISH, "%.2f", calculatedAmount);
            if (!listener)
                activateButton.setText(getString(R.string.btn_activate_and_payment));
        }
        else
        {
            if (!listener)
                activateButton.setText(getString(R.string.btn_activate));
            amount = "0";
        }
        return amount;
    }

    /**
     * Each call builds a new adapter from the current tab and result, replacing the previous list
     * contents.
     */
    private void setupPackageList(InternetModel queryResult) {
        // setup internet package info
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        packageInfoList.setLayoutManager(layoutManager);
        queryInfoAdapter = new QueryInfoAdapter(requireActivity(), buildPackageInfo(queryResult));
        packageInfoList.setAdapter(queryInfoAdapter);
    }

    /**
     * Besides building rows, this method resets selectedPackageAmount and rewrites the amount
     * field. On tab 1 it adds expiry-date and net-balance rows when they are present and locks the
     * field to the query amount. On the other tab it adds the call balance row and clears the
     * field for free entry.
     */
    private ArrayList<PackageInfoModel> buildPackageInfo(InternetModel queryResult) {

        selectedPackageAmount = "0";
        ArrayList<PackageInfoModel> packageInfo = new ArrayList<>();
        if (tabLayout.getSelectedTabPosition() == 1)
        {
            if (queryResult.getDate() != null)
                packageInfo.add(new PackageInfoModel(getString(R.string.tv_exp_date),
                        queryResult.getDate(), false, false, false));

            if (queryResult.getBalanceNet() != null)
                packageInfo.add(new PackageInfoModel(getString(R.string.tv_remaining_balance),
                        queryResult.getBalanceNet(), false, false, false));

            // On this tab the amount comes from the query result, so the field is filled with it
            // and disabled.
            amountInput.setText(queryResult.getAmount() + "");
            amountInput.setEnabled(false);
        }
        else
        {
            if (queryResult.getBalanceCall() != null) {
                packageInfo.add(new PackageInfoModel(getString(R.string.cp_balance),
                        queryResult.getBalanceCall(), false, false, false));
            }

            amountInput.setText("");
            amountInput.setEnabled(true);
        }
        return packageInfo;
    }

    private void initData()
    {
        curPackage = new CurPackageModel();
        // Casts the host to PaymentActivity, so this fragment must be hosted by one or a
        // ClassCastException follows.
        paymentReference = ((PaymentActivity) activity).findYerCurrency();
        // Runs after setupListeners, so the initial tab name is taken from position 0 directly
        // because no selection callback has fired yet.
        selectedTabName = tabLayout.getTabAt(0).getText().toString();
    }

    private void setupListeners()
    {
        super.setupAmountField(amountInput, amountErrorText);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                selectedTabName = tab.getText().toString();
                // With no stored result a fresh check is requested; its PaymentQueryDone event
                // later fills the list through showQueryData.
                if (queryResult == null)
                    ((PaymentActivity) activity).runPaymentCheck();
                else
                    setupPackageList(queryResult);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // proceedPayment runs only when validateAndSubmit succeeded, which means
                // submitPayment has already filled the wizard request.
                if (validateAndSubmit())
                {
                    proceedPayment();
                }
            }
        });
    }

    @Override
    public String getPaymentOperator()
    {
        if (tabLayout.getSelectedTabPosition() == 0)
            return OperatorType.INTERNET_4G_PAYMENT_SOUTH.getCode();
        else
            return OperatorType.INTERNET_4G_PAYMENT_INTERNET_SOUTH.getCode();
    }

    @Override
    public String getBillOperator()
    {
        // Also sets the shared static wizard request's trans type to "0"; submitPayment overwrites
        // it later with "1" or "2".
        balanceOperator = OperatorType.INTERNET_4G_BALANCE_SOUTH.getCode();
        WizardActivity.postRequest2.setTransType("0");
        return balanceOperator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_yemen_4g, container, false);
        // Views must be looked up first because setupListeners and initData both dereference them.
        findViews();
        setupListeners();
        initData();
        return rootView;
    }

    //region Validation
    public boolean validateAndSubmit()
    {
        amountErrorText.setVisibility(View.GONE);
        // The phone is checked first, but the amount is validated even when the phone fails, so
        // both errors can show at once.
        boolean isOk = ((PaymentActivity) requireActivity()).validatePhoneInput();
        if (!validateInput(true))
            isOk = false;

        if (isOk)
            submitPayment();
        else
            ((PaymentActivity) activity).refreshLayout.setRefreshing(false);
        return isOk;
    }

    public void submitPayment()
    {
        // The wizard and review fields are prepared before the trans type is chosen: "1" for tab 1
        // and "2" otherwise. The amount with fee is set last from the raw field text.
        prepareWizard();
        prepareReviewFields();
        if (tabLayout.getSelectedTabPosition() == 1)
            WizardActivity.postRequest2.setTransType("1");
        else
            WizardActivity.postRequest2.setTransType("2");

        setAmountWithFee(amountInput.getText().toString(), true);
    }

    @Subscribe(sticky = true)
    public void activatePackage(OnActivatePackageClicked event)
    {
        this.pendingAction = "activate";
        // Removing the sticky event stops it from being delivered again to later subscribers.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(sticky = true)
    public void activateYMPackage(OnActivateYemenMobilePackageClicked event)
    {
        this.pendingAction = "activate";
        EventBus.getDefault().removeStickyEvent(event);
    }
    //endregion

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The spinner listener is attached here, once the views from onCreateView exist.
        packagesSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(int spinnerId)
    {
        switch (spinnerId)
        {
            case R.id.spn_packages:
                // Reset first, so that with no selection, or a null or empty cost, the package
                // amount stays "0".
                packageAmount = "0";
                YemenMobilePackageModel selectedPackage = null;
                if (packagesSpinner.getSpinner().getSelectedItem() != null)
                    selectedPackage = (YemenMobilePackageModel) packagesSpinner.getSpinner().getSelectedItem();

                if (selectedPackage != null)
                {
                    String cost = selectedPackage.getCostDisplay();
                    if (cost != null && !TextUtils.isEmpty(cost))
                        packageAmount = calculateAmount(cost, false);
                }
                break;
        }
    }

    @Override
    protected void retryRequest(int requestType, boolean tryAgain)
    {

    }

    //region Events
    @Subscribe(sticky = true)
    public void showQueryData(PaymentQueryDone event)
    {
        InternetModel internetData = event.getHeader().getInternet4G();
        // When the result carries no 4G data, only the info layout is hidden; any previously
        // stored queryResult is kept.
        if (internetData != null)
        {
            packageInfoLayout.setVisibility(View.VISIBLE);
            queryResult = internetData;
            setupPackageList(queryResult);
        }
        else
            packageInfoLayout.setVisibility(View.GONE);
        EventBus.getDefault().removeStickyEvent(event);
    }
    //endregion

    @Override
    public boolean validateInput(boolean checkBalance) {
        // The two base checks run in order and the first failure returns false, leaving its
        // message in amountErrorText.
        if (!super.validateAmount(amountInput, amountErrorText, minAmount, checkBalance))
            return false;

        if (!super.checkAmountAgainstBalance(amountInput, amountErrorText, "", checkBalance))
            return false;

        return true;
    }

    @Override
    public void onCounterChanged(String phone, boolean isValid) {
        // Drops every value derived from the previous query so none of them can carry over to the
        // next one.
        isAmountConfirmed = false;
        isPaymentReady = false;
        lastAmount = "";
        curBalanceLayout.setVisibility(View.GONE);
        curBalanceText.setText("");
        queryResult = null;
        extraAmount = "0";
        extraAmountAlt = "0";
    }
}
