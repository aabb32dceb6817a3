/*
 * Lets an agent pay an MTN top-up either as a typed amount or by picking a package from a grid,
 * then fills the shared wizard request. Amount records read from the database are split by main ID
 * into five category lists. The selected tab and spinner decide which list and which panels are
 * visible. A package tap arrives as a sticky event and a typed amount comes from the pay button.
 * Both paths run validateInput(), which checks phone and amount and, on success, calls
 * submitPayment to write amount, offer, package type and category into WizardActivity.postRequest2
 * before proceedPayment runs.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment;

import android.app.ProgressDialog;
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
import com.jaldeto.WalletPOS.Application.Activities.Adapters.LPaymentPackageAdapter;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.SPaymentPackageAdapter;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.OperatorType;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentActivity;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentCompany;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel;
import com.jaldeto.WalletPOS.EventBusModel.OnActivatePackageClicked;
import com.jaldeto.WalletPOS.EventBusModel.PaymentQueryDone;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;
import com.jaldeto.WalletPOS.Utilities.SwipeRefreshLayoutToggleScrollListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Implements the spinner callback itself, so both spinners report to onItemSelected, which tells
 * them apart by view ID.
 */
public class MTNFragment extends FieldsFragment implements OnCustomSpinnerSelectedItemChanged {

    TabLayout tabLayout;
    LinearLayout fieldsLayout, amountLayout, packagesLayout, numberTypeLayout, packageTypeLayout;
    CardView spinnerCard;
    CustomSpinner numberTypeSpinner, packageTypeSpinner;
    AutoCompleteTextView amountInput;
    TextView amountErrorView, packageTitleView;
    RecyclerView largePackageList, smallPackageList;
    LPaymentPackageAdapter largePackageAdapter;
    SPaymentPackageAdapter smallPackageAdapter;
    Button payButton;
    /**
     * Category lists keyed by main ID: 91 and 90 are shown as large package cards, 92 and 98 as
     * small amount tiles, and 99 is only read for its first offer when paying a bill.
     */
    ArrayList<MTNAmountsModel> amounts91, amounts90, amounts92, amounts98, amounts99;
    String currency;

    /**
     * Package last chosen from a grid; every panel reset sets it back to null, so a choice from an
     * earlier list is not reused after the panels change.
     */
    MTNAmountsModel selectedPackage;

    // Used by the framework when it recreates the fragment; the activity then replaces it.
    public MTNFragment() {
    }

    public MTNFragment(CompanyDataModel company) {
        super(company);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_mtn, container, false);

        // Keep this order: the later calls use the bound views, and loadCurrency must come
        // before initData because the package adapters built in initData receive currency.
        bindViews(rootView);
        setupListeners();
        loadCurrency();
        initData();


        return rootView;
    }

    /**
     * Submits as a side effect: when both checks pass, submitPayment prepares the wizard request;
     * on failure it stops the activity's refresh spinner. Callers call proceedPayment only when
     * this returns true.
     */
    public boolean validateInput() {

        boolean valid = ((PaymentActivity) requireActivity()).validatePhoneInput();

        // Runs even when the phone check failed, so an amount error can appear alongside the phone
        // error.
        if (!validateInput(true))
            valid = false;

        if (valid)
            submitPayment();
        else
            ((PaymentActivity) activity).refreshLayout.setRefreshing(false);

        return valid;
    }

    /**
     * Spinners must get their items before loadAmounts, because refreshPanels reads their selected
     * positions.
     */
    public void initData() {
        setupSpinners();
        loadAmounts();
    }

    @Override
    protected void retryRequest(int requestId, boolean isTryAgain) {

    }

    /**
     * Sticky delivery hands over a package tap even if it was posted before this subscriber
     * registered; removing the event afterwards keeps the same tap from being replayed on a later
     * registration.
     */
    @Subscribe(sticky = true)
    public void activatePackage(OnActivatePackageClicked event) {
        // Stored before validation because validateInput(boolean) and submitPayment read the
        // package amount and offer from this field.
        selectedPackage = (MTNAmountsModel) event.getPackageItem();

        if (validateInput()) {
            proceedPayment();
        }

        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(sticky = true)
    public void showQueryData(PaymentQueryDone event) {

    }


    /**
     * Fills the wizard request in a fixed order: wizard and review setup first, then amount and
     * fee, then offer, package type and category, and last the review title.
     */
    public void submitPayment() {

        prepareWizard();
        prepareReviewFields();

        String amount;

        // The visible panel picks the source: the typed value in free-amount mode (tab 0, bill
        // payment), otherwise the chosen package's amount.
        if (amountLayout.isShown())
            amount = amountInput.getText().toString();
        else
            amount = selectedPackage.getAmt();

        setAmountWithFee(amount, false);


        if (selectedPackage != null && !TextUtils.isEmpty(selectedPackage.getOffer())) {
            WizardActivity.postRequest2.setOfferId(selectedPackage.getOffer());
        }

        // Tab 1 is the packages tab, flagged with package type "1".
        if (tabLayout.getSelectedTabPosition() == 1) {
            WizardActivity.postRequest2.setPackageType("1");
        }

        // String.matches treats the code as a regular expression over the whole string; only the
        // north and south MTN companies get a category number.
        if (company.getOperatorCode().matches(PaymentCompany.MTN_PAYMENT_NORTH.getCode())
         || company.getOperatorCode().matches(PaymentCompany.MTN_PAYMENT_SOUTH.getCode())) {
            if (tabLayout.getSelectedTabPosition() == 0) {
                if (numberTypeSpinner.getSpinner().getSelectedItemPosition() == 0) {
                    // Example: tab 0 with number type position 0 (pre-paid) sends category 98; any
                    // other position sends 99.
                    WizardActivity.postRequest2.setCatNo("98");
                }
                else {
                    WizardActivity.postRequest2.setCatNo("99");

                    // Runs after the package offer above, so for category 99 the first 99 record's
                    // offer replaces it; with no 99 records no offer is set here.
                    if (amounts99.size() > 0)
                        WizardActivity.postRequest2.setOfferId(amounts99.get(0).getOffer());
                }
            }
            else if (tabLayout.getSelectedTabPosition() == 1) {
                // Spinner positions 0, 1 and 2 map to categories 91, 90 and 92, the same order
                // showPackagesForSpinner uses to pick the list.
                if (packageTypeSpinner.getSpinner().getSelectedItemPosition() == 0) {
                    WizardActivity.postRequest2.setCatNo("91");
                }
                else if (packageTypeSpinner.getSpinner().getSelectedItemPosition() == 1) {
                    WizardActivity.postRequest2.setCatNo("90");
                }
                else if (packageTypeSpinner.getSpinner().getSelectedItemPosition() == 2) {
                    WizardActivity.postRequest2.setCatNo("92");
                }
            }
        }

        // Title reads as the company title, a dash, then the selected tab's text.
        String title = getCompanyTitle() +" - "+ tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString();
        WizardActivity.review.setOperationName(title);
    }

    @Override
    public void onCounterChanged(String id, boolean isPlus) {

    }

    /**
     * Checks the amount format only when it is typed (amount panel shown, input enabled, packages
     * hidden), then runs the balance check with the selected package amount as maxAmount, or "0"
     * when none is chosen.
     */
    @Override
    public boolean validateInput(boolean isSubmit) {

        if (amountLayout.isShown()) {
            if (amountInput.isEnabled()) {
                if (!packagesLayout.isShown()) {
                    if (!super.validateAmount(amountInput, amountErrorView, -1, isSubmit))
                        return false;
                }
            }
        }

        String maxAmount = selectedPackage != null ? selectedPackage.getAmt() : "0";

        // An empty typed amount fails here, before the balance check.
        if (amountLayout.isShown() && TextUtils.isEmpty(amountInput.getText().toString()))
            return false;

        // In package mode a live, non-submit check passes without the balance comparison; that
        // comparison runs only on submit.
        if (!amountLayout.isShown() && !isSubmit) {
            return true;
        }

        return super.checkAmountAgainstBalance(amountInput, amountErrorView, maxAmount, isSubmit);
    }

    /**
     * Resets the same state as refreshPanels except the spinner rows, then reopens the panels for
     * whichever spinner changed.
     */
    @Override
    public void onItemSelected(int spinnerId) {
        selectedPackage = null;
        amountErrorView.setVisibility(View.GONE);
        packagesLayout.setVisibility(View.GONE);
        amountLayout.setVisibility(View.GONE);
        payButton.setVisibility(View.GONE);

        // Number type changed
        if (spinnerId == R.id.spn_number_type) {
            // Position 0 (pre-paid) shows the 98 amounts as tiles; any other position opens the
            // amount field with the pay button.
            if (numberTypeSpinner.getSpinner().getSelectedItemPosition() == 0) {
                packagesLayout.setVisibility(View.VISIBLE);
                packageTitleView.setText(R.string.cp_amount);
                showSmallPackages(amounts98);
            }
            else {
                amountLayout.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.VISIBLE);
            }
        }
        else if (spinnerId == R.id.spn_package_type) {
            packageTitleView.setText(R.string.cp_the_packages);
            packageTypeLayout.setVisibility(View.VISIBLE);
            packagesLayout.setVisibility(View.VISIBLE);
            showPackagesForSpinner();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Safe to register here because onCreateView has already run and bound both spinners.
        numberTypeSpinner.setOnItemSelectedListener(this);
        packageTypeSpinner.setOnItemSelectedListener(this);
    }

    private void bindViews(View root) {
        tabLayout = root.findViewById(R.id.tab_selected);
        fieldsLayout = root.findViewById(R.id.ll_fields);
        amountLayout = root.findViewById(R.id.ll_amount);
        packagesLayout = rootView.findViewById(R.id.ll_packages);
        spinnerCard = root.findViewById(R.id.cv_spinner);
        numberTypeSpinner = root.findViewById(R.id.spn_number_type);
        packageTypeSpinner = root.findViewById(R.id.spn_package_type);
        numberTypeLayout = root.findViewById(R.id.ll_number_type);
        packageTypeLayout = root.findViewById(R.id.ll_package_type);
        amountInput = root.findViewById(R.id.et_amount);
        packageTitleView = root.findViewById(R.id.tv_package_title);
        amountErrorView = root.findViewById(R.id.tv_amount_error);
        largePackageList = rootView.findViewById(R.id.rv_l_package);
        smallPackageList = rootView.findViewById(R.id.rv_s_package);
        payButton = root.findViewById(R.id.btn_pay);
    }

    /**
     * Item order fixes the positions that submitPayment, onItemSelected and showPackagesForSpinner
     * compare against.
     */
    private void setupSpinners() {
        String[] numberTypes = {getString(R.string.itm_pre_paid), getString(R.string.itm_bill_payment)};
        numberTypeSpinner.setSpinnerItems(numberTypes);

        String[] packageTypes = {getString(R.string.itm_pre_paid), getString(R.string.itm_bill_payment), getString(R.string.itm_immediate_shipping)};
        packageTypeSpinner.setSpinnerItems(packageTypes);
    }

    /**
     * Package-private so the request callback can call it. Only categories 91, 90 and 92 get names in
     * the agent's language; the 98 list is also displayed straight away.
     */
    final void splitAmounts(ArrayList<MTNAmountsModel> amounts) {

        amounts91 = filterByType(amounts, "91");
        amounts91 = applyLanguageNames(amounts91);

        amounts90 = filterByType(amounts, "90");
        amounts90 = applyLanguageNames(amounts90);

        amounts92 = filterByType(amounts, "92");
        amounts92 = applyLanguageNames(amounts92);

        amounts98 = filterByType(amounts, "98");
        showSmallPackages(amounts98);

        amounts99 = filterByType(amounts, "99");
    }

    /**
     * Returns a new list of the records whose main ID matches type and tags each kept record in
     * place: 90 and 91 become PACKAGES, the rest PAYMENT. Records outside the five requested
     * categories end up in no list.
     */
    private ArrayList<MTNAmountsModel> filterByType(ArrayList<MTNAmountsModel> amounts, String type) {

        ArrayList<MTNAmountsModel> itmes = new ArrayList<>();

        for (int i = 0; i < amounts.size(); i++) {

            // matches is a whole-string regular expression test; for digit-only type values it
            // acts as equality.
            if (amounts.get(i).getMainID().matches(type)) {

                if (type.matches( "90") || type.matches("91"))
                    amounts.get(i).setTypeValue(MTNAmountsModel.ItemType.PACKAGES.getValue());
                else
                    amounts.get(i).setTypeValue(MTNAmountsModel.ItemType.PAYMENT.getValue());

                itmes.add(amounts.get(i));
            }
        }

        return itmes;
    }

    /**
     * Rereads every record on each call, including each tab switch, so lists and tags are rebuilt
     * before the panels reset; a null result counts as no records.
     */
    private void loadAmounts() {

        ArrayList<MTNAmountsModel> citydata = DatabaseHelper.getMtnAmounts(realm);
        if (citydata == null)
            citydata = new ArrayList<>();

        ArrayList<MTNAmountsModel> amounts = citydata;

        splitAmounts(amounts);

        refreshPanels();
    }

    /**
     * Hides every panel, then shows those for the current tab and spinner positions. Example: tab
     * 1 with package type position 1 shows the package-type row and the 90 list as large cards.
     */
    final void refreshPanels() {

        selectedPackage = null;
        amountErrorView.setVisibility(View.GONE);
        packagesLayout.setVisibility(View.GONE);
        amountLayout.setVisibility(View.GONE);
        numberTypeLayout.setVisibility(View.GONE);
        packageTypeLayout.setVisibility(View.GONE);
        payButton.setVisibility(View.GONE);

        if (tabLayout.getSelectedTabPosition() == 0) {

            numberTypeLayout.setVisibility(View.VISIBLE);

            if (numberTypeSpinner.getSpinner().getSelectedItemPosition() == 0) {
                packagesLayout.setVisibility(View.VISIBLE);
                packageTitleView.setText(R.string.cp_amount);
                showSmallPackages(amounts98);
            }
            else {
                amountLayout.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.VISIBLE);
            }
        }
        else if (tabLayout.getSelectedTabPosition() == 1) {
            packageTitleView.setText(R.string.cp_the_packages);
            packageTypeLayout.setVisibility(View.VISIBLE);
            packagesLayout.setVisibility(View.VISIBLE);
            showPackagesForSpinner();
        }
    }

    private void setupListeners() {

        super.setupAmountField(amountInput, amountErrorView);

        // Every tab change reloads the amounts, which also resets the panels and clears the
        // selected package.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadAmounts();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
        });

        // Free-amount path; package taps reach proceedPayment through activatePackage instead.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInput())
                    proceedPayment();
            }
        });
    }

    /**
     * Sets each item's name for the current agent's language in place and returns the same list.
     */
    private ArrayList<MTNAmountsModel> applyLanguageNames(ArrayList<MTNAmountsModel> items) {

        for (int i = 0; i < items.size(); i++) {
            items.get(i).setNameByLanguage(agent.getLangIdValue());
        }

        return items;
    }

    /**
     * Small tiles in a three-column grid; clearing scroll listeners first keeps repeated calls
     * from stacking refresh toggles. Afterwards only the small list is visible.
     */
    private void showSmallPackages(ArrayList<MTNAmountsModel> packages) {

        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        smallPackageList.setLayoutManager(layoutManager);
        smallPackageList.clearOnScrollListeners();
        smallPackageList.addOnScrollListener(new SwipeRefreshLayoutToggleScrollListener(((PaymentActivity) activity).refreshLayout));
        smallPackageAdapter = new SPaymentPackageAdapter(requireActivity(), currency, "MoneyOnly", packages);
        smallPackageList.setAdapter(smallPackageAdapter);
        smallPackageList.setVisibility(View.VISIBLE);

        largePackageList.setVisibility(View.GONE);
    }

    /**
     * Large cards in a two-column grid, built the same way as the small list and hiding it.
     */
    private void showLargePackages(ArrayList<MTNAmountsModel> packages) {

        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        largePackageList.setLayoutManager(layoutManager);
        largePackageList.clearOnScrollListeners();
        largePackageList.addOnScrollListener(new SwipeRefreshLayoutToggleScrollListener(((PaymentActivity) activity).refreshLayout));
        largePackageAdapter = new LPaymentPackageAdapter(requireActivity(), currency, packages);
        largePackageList.setAdapter(largePackageAdapter);
        largePackageList.setVisibility(View.VISIBLE);

        smallPackageList.setVisibility(View.GONE);
    }

    private void loadCurrency() {
        this.currency = ((PaymentActivity) activity).findYerCurrency();
    }

    /**
     * Returns the north payment code whatever the company or tab.
     */
    @Override
    public String getPaymentOperator() {
        return OperatorType.MTN_PAYMENT_NORTH.getCode();
    }

    @Override
    public String getBillOperator() {
        return "";
    }

    /**
     * Positions outside 0 to 2 leave both lists as they were.
     */
    private void showPackagesForSpinner() {

        if (packageTypeSpinner.getSpinner().getSelectedItemPosition() == 0) {
            showLargePackages(amounts91);
        }
        else if (packageTypeSpinner.getSpinner().getSelectedItemPosition() == 1) {
            showLargePackages(amounts90);
        }
        else if (packageTypeSpinner.getSpinner().getSelectedItemPosition() == 2) {
            showSmallPackages(amounts92);
        }
    }


    ProgressDialog progressDialog2 = null;

    /**
     * Does nothing when no dialog is set or it is no longer showing.
     */
    public void dismissProgress() {
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }
    }
}
