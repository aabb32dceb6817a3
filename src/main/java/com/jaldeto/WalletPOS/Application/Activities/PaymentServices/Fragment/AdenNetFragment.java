/*
 * Shows the Aden Net packages stored in the local database as a three-column grid, and turns a
 * package tap into a payment. A tap arrives as a sticky OnActivatePackageClicked event. That event
 * stores selectedPackage and validates the phone and amount; when both pass, it fills the wizard
 * review and proceeds. A sticky PaymentQueryDone event supplies the balance text that updateView
 * shows. onCreateView must run findViews before setListeners and loadPackages, because both use
 * the views it looks up. It must also run initData before loadPackages, so the currency is known
 * when the package adapter is built.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.SPaymentPackageAdapter;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.OperatorType;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.EventBusModel.OnActivatePackageClicked;
import com.jaldeto.WalletPOS.EventBusModel.PaymentQueryDone;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.SwipeRefreshLayoutToggleScrollListener;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class AdenNetFragment extends FieldsFragment {


    TabLayout tabLayout;
    LinearLayout curBalanceLayout, typesLayout, amountLayout;
    LinearLayout packagesLayout;
    RecyclerView packageList;
    TextView curBalanceText, amountErrorText;
    AutoCompleteTextView amountEdit;
    CustomSpinner packageSpinner;
    CardView diffAmountCard;
    Button renewButton, payButton;

    String tabName;

    /**
     * balanceText holds the formatted balance from the last query. updateView leaves the balance
     * row as it is when this is null or empty, and onCounterChanged clears it.
     */
    String balanceText, currency;

    ArrayList<AdenNetPackageModel> packages;

    /**
     * Set only from an OnActivatePackageClicked event. submitPayment and validateInput read its
     * amount when the amount row is hidden.
     */
    AdenNetPackageModel selectedPackage;
    SPaymentPackageAdapter packageAdapter;
    /**
     * Kept so that showPackages can detach the previous listener before attaching a new one.
     */
    SwipeRefreshLayoutToggleScrollListener packageScrollListener;

    // Used by the framework when it recreates the fragment; the activity then replaces it.
    public AdenNetFragment() {
    }

    public AdenNetFragment(CompanyDataModel service) {
        super(service);
    }


    /**
     * Rebuilds the layout manager, scroll listener and adapter on every call, so it can run each
     * time updateView is called. Removing the old listener first keeps scroll listeners from
     * piling up on the list. The new listener is built around the activity's refreshLayout.
     */
    private void showPackages(ArrayList<AdenNetPackageModel> packages) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        packageList.setLayoutManager(layoutManager);
        if (packageScrollListener != null)
            packageList.removeOnScrollListener(packageScrollListener);
        packageScrollListener = new SwipeRefreshLayoutToggleScrollListener(((PaymentActivity)activity).refreshLayout);
        packageList.addOnScrollListener(packageScrollListener);
        packageAdapter = new SPaymentPackageAdapter<>(requireActivity()
                , currency, "NameAndMoney", packages);
        packageList.setAdapter(packageAdapter);
        packageAdapter.notifyDataSetChanged();
    }

    private void findViews() {

        tabLayout= rootView.findViewById(R.id.tab_selected);
        curBalanceLayout= rootView.findViewById(R.id.ll_cur_balance);
        typesLayout= rootView.findViewById(R.id.ll_types);
        // The type selector is never shown for this service.
        typesLayout.setVisibility(View.GONE);
        amountLayout= rootView.findViewById(R.id.ll_amt);
        packagesLayout= rootView.findViewById(R.id.ll_packages);


        curBalanceText= rootView.findViewById(R.id.tv_cur_balance);
        amountErrorText= rootView.findViewById(R.id.tv_amount_error);

        packageList = rootView.findViewById(R.id.rv_package);
        packageSpinner= rootView.findViewById(R.id.spn_packages);

        diffAmountCard= rootView.findViewById(R.id.cv_diff_amt);

        renewButton= rootView.findViewById(R.id.btn_renew_package);
        amountEdit= rootView.findViewById(R.id.et_amount);

        payButton= rootView.findViewById(R.id.btn_pay);

    }
    /**
     * Replaces the empty list from initData with the stored packages and shows them. hideInputs
     * runs last, so the balance row that updateView may have made visible is hidden again and only
     * the package grid stays.
     */
    private void loadPackages(){

        packages= DatabaseHelper.getAdenNetPackages(realm);
        updateView();
        hideInputs();
    }
    private void initData(){

        packages= new ArrayList<>();

        currency= ((PaymentActivity)activity).findYerCurrency();
    }

    private void setListeners() {

        super.setupAmountField(amountEdit,amountErrorText);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab change redraws the grid and puts the inputs back to the package-only
                // layout.
                tabName= tab.getText().toString();
                updateView();
                hideInputs();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });


        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validateForm already fills the wizard through submitPayment, so proceedPayment
                // only runs once the review is prepared.
                if (validateForm()){
                    proceedPayment();
                }
            }
        });


    }

    /**
     * Shows the balance row only when there is a balance text, and redraws the grid whenever the
     * package list exists.
     */
    final void updateView(){
        if(!TextUtils.isEmpty(balanceText)){
            curBalanceLayout.setVisibility(View.VISIBLE);
            curBalanceText.setText(balanceText);
        }
        if(packages != null){
            showPackages(packages);
        }
    }

    /**
     * Leaves only the package grid visible. Because amountLayout is hidden, submitPayment and
     * validateInput then take the amount from selectedPackage.
     */
    final void hideInputs(){
        curBalanceLayout.setVisibility(View.GONE);
        amountLayout.setVisibility(View.GONE);
        packagesLayout.setVisibility(View.VISIBLE);
        payButton.setVisibility(View.GONE);
    }
    @Override
    public String getPaymentOperator() {
        return OperatorType.ADEN_NET_PAYMENT.getCode();
    }

    @Override
    public String getBillOperator() {
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_aden_net, container, false);
        findViews();
        setListeners();
        initData();
        loadPackages();
        return rootView;
    }

    /**
     * Runs both the activity's phone check and validateInput, even when the first one fails, so
     * each can show its error. On success submitPayment prepares the wizard; on failure the
     * refresh spinner is stopped.
     */
    public boolean validateForm(){

        amountErrorText.setVisibility(View.GONE);

        boolean isValid = true;
        isValid = ((PaymentActivity)requireActivity()).validatePhoneInput();
        if(!validateInput(true))
            isValid= false;

        if (isValid)
            submitPayment();
        else
            ((PaymentActivity)activity).refreshLayout.setRefreshing(false);
        return isValid;
    }

    public void submitPayment(){

        prepareWizard();

        prepareReviewFields();

        String amount;
        // With the amount row hidden, as hideInputs leaves it, selectedPackage must be non-null
        // here.
        if (amountLayout.isShown())
            amount= amountEdit.getText().toString();
        else
            amount= selectedPackage.getAmountText();
        setAmountWithFee(amount, false);

        // Only the second tab (position 1) adds the package name, in the agent's language, to the
        // review.
        if (tabLayout.getSelectedTabPosition() == 1)
            WizardActivity.review.setPackageName(selectedPackage.getNameByLanguage(agent.getLangIdValue()));

        setReviewTitle(tabLayout);

    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered. Removing it
     * afterwards keeps it from being delivered again on a later registration.
     */
    @Subscribe(sticky = true)
    public void activatePackage(OnActivatePackageClicked event) {
        selectedPackage= (AdenNetPackageModel) event.getPackageItem();
        if (validateForm())
            proceedPayment();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void retryRequest(int mMainHandler, boolean progDialogShown) {

    }

    @Subscribe(sticky = true)
    public void showQueryData(PaymentQueryDone event) {
        if(event.getHeader() != null && event.getHeader().getData() != null)
        {
            // For example, a balance of 1500 with currency X gives "1500 X".
            balanceText= String.format(Locale.ENGLISH, "%s %s", event.getHeader().getData().getBalance(), ((PaymentActivity)activity).findYerCurrency());
        }
        updateView();
        EventBus.getDefault().removeStickyEvent(event);
    }


    @Override
    public boolean validateInput(boolean isQuery) {

        // amount starts as "0" and is replaced by the package amount when a package is selected. A
        // typed amount is only checked by validateAmount, never copied into amount.
        String amount= "0";
        if (amountLayout.isShown())
            if(!super.validateAmount(amountEdit,amountErrorText,-1,isQuery))
                return false;

        if (selectedPackage != null)
            amount= selectedPackage.getAmountText();

        // When the amount field is hidden, the balance check always runs with isQuery true,
        // whatever the caller passed. For example, a hidden field and a package amount of 1000
        // lead to checkAmountAgainstBalance(..., "1000", true).
        if (amountEdit.isShown()) {
            if(!super.checkAmountAgainstBalance(amountEdit,amountErrorText,amount,isQuery))
                return false;
        }
        else if(!super.checkAmountAgainstBalance(amountEdit,amountErrorText,amount,true))
            return false;

        return true;
    }

    /**
     * A new counter makes the previous query result stale. The balance row is therefore hidden and
     * balanceText cleared, so updateView cannot show the old value.
     */
    @Override
    public void onCounterChanged(String counter, boolean fromSelect) {
        curBalanceLayout.setVisibility(View.GONE);
        curBalanceText.setText("");
        balanceText= "";
    }
}
