/*
 * Builds a payment screen with two tabs. Tab 0 pays an amount, either picked from a grid of amount
 * items or typed in. Tab 1 pays a package picked from a prepaid or a bill package grid.
 * onCreateView binds the views and wires the listeners, then reads the currency and loads amounts
 * from the local database. It then loads packages from the database or, when none are stored and
 * offline mode is off, from the server. Sticky events from the grids set selectedAmount or
 * selectedPackage, and every tab or spinner change clears them. A valid selection fills the static
 * WizardActivity request and review before proceedPayment runs.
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

import androidx.annotation.Nullable;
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
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel;
import com.jaldeto.WalletPOS.EventBusModel.OnActivatePackageClicked;
import com.jaldeto.WalletPOS.EventBusModel.PaymentQueryDone;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;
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

/**
 * Uses FieldsFragment for the shared amount field setup, range validation and balance check, and
 * implements the spinner callback so both spinners report to onItemSelected.
 */
public class MTNAdenFragment extends FieldsFragment implements
        OnCustomSpinnerSelectedItemChanged {

    /**
     * The selected position, 0 or 1, decides the operator code, the visible fields and the request
     * fields set throughout the fragment.
     */
    TabLayout tabLayout;

    //Main Fields Layout
    LinearLayout fieldsLayout, amountLayout, packagesLayout, numberTypeLayout,
            packageTypeLayout;

    //Spinner Layout
    CardView spinnerCard;
    /**
     * On tab 0, numberTypeSpinner position 0 shows the amount grid and position 1 the typed amount
     * field. On tab 1, packageTypeSpinner position 0 shows prepaid packages and position 1 bill
     * packages.
     */
    CustomSpinner numberTypeSpinner, packageTypeSpinner;

    // Amount Field View
    AutoCompleteTextView amountInput;
    TextView packageTitleView, amountErrorView;

    RecyclerView largePackageList, smallPackageList;
    Button payButton;

    /**
     * Filled by showAmounts during onCreateView. amountItems feeds the small grid, and the first
     * paymentAmounts entry supplies the offer id for a typed amount.
     */
    ArrayList<MTNAdenAmount> amountItems, paymentAmounts;
    /**
     * Start empty so a package grid can be drawn before loadPackages or the server reply fills
     * them.
     */
    ArrayList<MTNAdenPackage> prepaidPackages = new ArrayList<>(), billPackages = new ArrayList<>();
    /**
     * Set by activatePackage and cleared on every tab or spinner change. validateInput takes
     * selectedAmount's amount before selectedPackage's.
     */
    MTNAdenPackage selectedPackage;
    MTNAdenAmount selectedAmount;
    LPaymentPackageAdapter largePackageAdapter;
    SPaymentPackageAdapter smallPackageAdapter;
    /**
     * Read once in onCreateView, before loadData, because both grid adapters are built with it.
     */
    String currency;

    // Used by the framework when it recreates the fragment; the activity then replaces it.
    public MTNAdenFragment() {
    }

    public MTNAdenFragment(CompanyDataModel company) {
        super(company);
    }

    /**
     * Any tab other than 0 gets the package operator code.
     */
    @Override
    public String getPaymentOperator() {
        if (tabLayout.getSelectedTabPosition() == 0)
            return OperatorType.MTN_PAYMENT_SOUTH.getCode();
        return OperatorType.MTN_PACKAGE_PAYMENT_SOUTH.getCode();
    }

    @Override
    public String getBillOperator() {
        return "";
    }

    @Override
    protected void retryRequest(int requestType, boolean showErrors) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * bindViews must run before setListeners, which attaches to the bound views. readCurrency must
     * run before loadData, whose grids need the currency. The closing refreshLayout applies the
     * visibility rules for whichever tab is selected.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_mtn, container, false);
        bindViews(rootView);
        setListeners();
        readCurrency();
        loadData();
        refreshLayout();
        return rootView;
    }

    private void bindViews(View view) {
        tabLayout = rootView.findViewById(R.id.tab_selected);

        fieldsLayout = view.findViewById(R.id.ll_fields);

        amountLayout = view.findViewById(R.id.ll_amount);
        packagesLayout = rootView.findViewById(R.id.ll_packages);

        spinnerCard = view.findViewById(R.id.cv_spinner);
        numberTypeSpinner = view.findViewById(R.id.spn_number_type);
        packageTypeSpinner = view.findViewById(R.id.spn_package_type);

        numberTypeLayout = view.findViewById(R.id.ll_number_type);
        packageTypeLayout = view.findViewById(R.id.ll_package_type);
        amountInput = view.findViewById(R.id.et_amount);

        packageTitleView = view.findViewById(R.id.tv_package_title);
        amountErrorView = view.findViewById(R.id.tv_amount_error);

        largePackageList = rootView.findViewById(R.id.rv_l_package);
        smallPackageList = rootView.findViewById(R.id.rv_s_package);

        payButton = view.findViewById(R.id.btn_pay);

        // refreshLayout later decides whether the number type row is shown.
        numberTypeLayout.setVisibility(View.GONE);

        // The package type row is visible only when a tab other than 0 is selected.
        if (tabLayout.getSelectedTabPosition() == 0) {
            packageTypeLayout.setVisibility(View.GONE);
        } else {
            packageTypeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call builds new lists. amountItems keeps the type "2" entries, which filterAmounts marks
     * as PACKAGES items; paymentAmounts keeps the type "99" entries of free-amount payments, marked
     * PAYMENT.
     */
    final void showAmounts(List<MTNAdenAmount> items) {
        // Assigns and draws in one step, so the small grid shows the amounts before refreshLayout
        // applies the tab rules.
        showSmallPackages(amountItems = filterAmounts(items, "2"));
        paymentAmounts = filterAmounts(items, "99");
    }

    /**
     * Only stores the lists; nothing is redrawn here. Type "2" goes to prepaidPackages and type
     * "1" to billPackages. Each package object gets its name set in place for the agent's language.
     */
    private void splitPackages(List<MTNAdenPackage> packages) {
        // The inner assignment is overwritten by the returned value, which is the same list, so
        // each field ends up holding the renamed list.
        prepaidPackages = applyLanguageNames(prepaidPackages = filterPackages(packages, "2"));
        billPackages = applyLanguageNames(billPackages = filterPackages(packages, "1"));
    }

    /**
     * Changes each package in place and returns the same list, so the result can be assigned
     * directly.
     */
    private ArrayList<MTNAdenPackage> applyLanguageNames(ArrayList<MTNAdenPackage> packages) {
        for (int i = 0; i < packages.size(); i++) {
            packages.get(i).setNameByLanguage(agent.getLangIdValue());
        }
        return packages;
    }

    /**
     * Each call replaces the layout manager and adapter on a two-column grid. Clearing scroll
     * listeners first keeps repeated calls from stacking listeners on the activity's refresh
     * layout. Hiding the small grid leaves only one grid visible.
     */
    private void showLargePackages(ArrayList<MTNAdenPackage> packageItems) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        largePackageList.setLayoutManager(layoutManager);

        largePackageList.clearOnScrollListeners();
        largePackageList.addOnScrollListener(
                new SwipeRefreshLayoutToggleScrollListener(((PaymentActivity) activity).refreshLayout));
        largePackageAdapter =
                new LPaymentPackageAdapter<>(getActivity(), currency, packageItems);
        largePackageList.setAdapter(largePackageAdapter);

        largePackageList.setVisibility(View.VISIBLE);
        smallPackageList.setVisibility(View.GONE);
    }

    /**
     * Same steps as showLargePackages on a three-column grid, with the "NameAndMoney" mode passed
     * to the adapter.
     */
    private void showSmallPackages(ArrayList<MTNAdenAmount> packageItems) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        smallPackageList.setLayoutManager(layoutManager);

        smallPackageList.clearOnScrollListeners();
        smallPackageList.addOnScrollListener(
                new SwipeRefreshLayoutToggleScrollListener(((PaymentActivity) activity).refreshLayout));
        smallPackageAdapter =
                new SPaymentPackageAdapter<>(getActivity(), currency, "NameAndMoney", packageItems);
        smallPackageList.setAdapter(smallPackageAdapter);

        smallPackageList.setVisibility(View.VISIBLE);
        largePackageList.setVisibility(View.GONE);
    }

    /**
     * Both spinners get the same two labels, prepaid at position 0 and bill at position 1. These
     * are the positions that refreshLayout, onItemSelected, showPackagesForSpinner and
     * prepareWizardData test.
     */
    private void initSpinners() {
        String[] numberType = new String[]{
                getString(R.string.itm_pre_paid), getString(R.string.itm_bill_payment),
        };

        numberTypeSpinner.setSpinnerItems(numberType);

        String[] packageType = new String[]{
                getString(R.string.itm_pre_paid), getString(R.string.itm_bill_payment),
        };

        packageTypeSpinner.setSpinnerItems(packageType);
    }

    private void readCurrency() {
        currency = ((PaymentActivity) activity).findYerCurrency();
    }

    private void setListeners() {
        super.setupAmountField(amountInput, amountErrorView);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab changes clear the selection and redraw the fields for the new tab.
                refreshLayout();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button appears only for a typed amount. validateInput also fills the wizard
                // data when it passes.
                if (validateInput())
                    proceedPayment();
            }
        });
    }

    // Resets the selection and shows the fields that belong to the selected tab
    private void refreshLayout() {
        // Clearing both selections first keeps a choice made under the previous tab or spinner
        // from being paid under the new one.
        selectedPackage = null;
        selectedAmount = null;
        amountErrorView.setVisibility(View.GONE);
        packagesLayout.setVisibility(View.GONE);
        amountLayout.setVisibility(View.GONE);
        numberTypeLayout.setVisibility(View.GONE);
        packageTypeLayout.setVisibility(View.GONE);
        payButton.setVisibility(View.GONE);

        if (tabLayout.getSelectedTabPosition() == 0) {
            numberTypeLayout.setVisibility(View.VISIBLE);
            spinnerCard.setVisibility(View.GONE);
            if (numberTypeSpinner.getSpinner().getSelectedItemPosition() == 0) {
                packagesLayout.setVisibility(View.VISIBLE);
                packageTitleView.setText(R.string.cp_amount);
                showSmallPackages(amountItems);
            } else {
                amountLayout.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.VISIBLE);
            }
        } else if (tabLayout.getSelectedTabPosition() == 1) {
            spinnerCard.setVisibility(View.VISIBLE);
            packageTitleView.setText(R.string.cp_the_packages);
            packageTypeLayout.setVisibility(View.VISIBLE);
            packagesLayout.setVisibility(View.VISIBLE);
            showPackagesForSpinner();
        }
    }

    /**
     * Being sticky, an event posted before this fragment subscribes is still delivered. The item's
     * runtime type decides which selection it fills. Removing the event afterwards stops it from
     * being delivered again on a later registration.
     */
    @Subscribe(sticky = true)
    public void activatePackage(OnActivatePackageClicked activateEvent) {
        if (activateEvent.getPackageItem() instanceof MTNAdenPackage)
            selectedPackage = (MTNAdenPackage) activateEvent.getPackageItem();

        if (activateEvent.getPackageItem() instanceof MTNAdenAmount)
            selectedAmount = (MTNAdenAmount) activateEvent.getPackageItem();

        if (validateInput()) {
            proceedPayment();
        }
        EventBus.getDefault().removeStickyEvent(activateEvent);
    }

    @Subscribe(sticky = true)
    public void showQueryData(PaymentQueryDone queryEvent) {
    }

    /**
     * Both checks always run, even if the phone check fails, so the errors of both can be shown.
     * Passing true marks the call as coming from this method. On failure the activity's refresh
     * indicator is stopped.
     */
    public boolean validateInput() {
        boolean valid = ((PaymentActivity) getActivity()).validatePhoneInput();

        if (!validateInput(true))
            valid = false;

        if (valid)
            prepareWizardData();
        else
            ((PaymentActivity) activity).refreshLayout.setRefreshing(false);
        return valid;
    }

    @Override
    public boolean validateInput(boolean motherCall) {
        // The range check applies only to a typed amount, meaning the amount field is shown and
        // enabled and no grid is shown. The value -1 is passed to the base class as it stands.
        if (amountLayout.isShown() && amountInput.isEnabled() &&
                !packagesLayout.isShown()) {
            if (!super.validateAmount(amountInput, amountErrorView, -1, motherCall))
                return false;
        }

        // Example: a selected amount with amt "500" is checked even if text was typed. The typed
        // text is used only when nothing is selected.
        String paymentAmount = selectedAmount != null ? selectedAmount.getAmt()
                : selectedPackage != null ? selectedPackage.getAmt()
                : amountInput.getText().toString();

        // An empty typed amount fails here without setting an error message.
        if (amountLayout.isShown())
            if (TextUtils.isEmpty(amountInput.getText().toString()))
                return false;

        // On the grid paths a call with motherCall false skips the balance check and passes.
        if (!amountLayout.isShown() && !motherCall)
            return true;

        if (!super.checkAmountAgainstBalance(
                amountInput, amountErrorView, paymentAmount, motherCall))
            return false;

        return true;
    }

    /**
     * String.matches needs the whole main id to match the type pattern, so "2" keeps only ids
     * equal to "2". Kept items are tagged in place, so the caller's objects change too. Types "2"
     * and "1" tag PACKAGES and any other type, for example "99", tags PAYMENT.
     */
    private ArrayList<MTNAdenAmount> filterAmounts(List<MTNAdenAmount> amounts, String type) {
        ArrayList<MTNAdenAmount> filteredValues = new ArrayList<>();
        for (int i = 0; i < amounts.size(); i++) {
            if (amounts.get(i).getMainID().matches(type)) {
                if (type.matches("2") || type.matches("1"))
                    amounts.get(i).setTypeValue(MTNAmountsModel.ItemType.PACKAGES.getValue());
                else
                    amounts.get(i).setTypeValue(MTNAmountsModel.ItemType.PAYMENT.getValue());
                filteredValues.add(amounts.get(i));
            }
        }
        return filteredValues;
    }

    /**
     * Same filtering as filterAmounts. Both "1" and "2" tag PACKAGES, so prepaid and bill packages
     * share that tag.
     */
    private ArrayList<MTNAdenPackage> filterPackages(List<MTNAdenPackage> packages, String type) {
        ArrayList<MTNAdenPackage> filteredValues = new ArrayList<>();
        for (int i = 0; i < packages.size(); i++) {
            if (packages.get(i).getMainID().matches(type)) {
                if (type.matches("1") || type.matches("2"))
                    packages.get(i).setTypeValue(MTNAmountsModel.ItemType.PACKAGES.getValue());
                else
                    packages.get(i).setTypeValue(MTNAmountsModel.ItemType.PAYMENT.getValue());
                filteredValues.add(packages.get(i));
            }
        }
        return filteredValues;
    }

    /**
     * A null database result is treated as an empty list. refreshLayout runs before loadPackages,
     * so on tab 1 the package grid is drawn from the lists as they stand at that point.
     */
    private void loadLocalData() {
        List<MTNAdenAmount> items = DatabaseHelper.getMtnAdenAmounts(realm);
        if (items == null) {
            items = new ArrayList<>();
        }

        showAmounts(items);
        refreshLayout();
        loadPackages();
    }

    public void loadData() {
        // initSpinners runs first so the spinners have items when refreshLayout reads their
        // positions.
        initSpinners();
        loadLocalData();
    }

    final void loadPackages() {
        List<MTNAdenPackage> aPackages = DatabaseHelper.getMtnAdenPackages(realm);
        // Fetches from the server only when nothing is stored and offline mode is off. Otherwise
        // the stored list, possibly empty, is split without being redrawn.
        if ((aPackages == null || aPackages.isEmpty()) && !useOffline) {
            fetchPackageLists();
        } else {
            if (aPackages == null) {
                aPackages = new ArrayList<>();
            }

            splitPackages(aPackages);
        }
    }

    private void fetchPackageLists() {
        // These base-class flags keep automatic error display off and show progress while the
        // request runs.
        showErrors = false;
        showProgress = true;

        if (agent != null)
            postRequest = CommonMethods.createRequest(
                    agent.getIpcText(), agent.getMobileNoText());

        postRequest.setTransType(GetDataType.MTN_ADEN_PACKAGE_LISTS.getValue());
        // The merId field carries the app language value for this request.
        postRequest.setMerId(
                String.valueOf(CommonMethods.getLanguage(context)));

        // The shared static wizard request gets its ipc only when it has none yet.
        if (agent != null && WizardActivity.postRequest2.getIpc() == null)
            WizardActivity.postRequest2.setIpc(
                    CommonMethods.formatAgentKey(agent.getIpcText()));

        // The request runs on a new thread and its result is handled on the main thread. The
        // wrapper gets the loading message and request type 1.
        ServerRequestManager.getApi(false,
                SharedPreferenceHelper.getString2(context, "token_id", ""))
                .GetData(postRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
            @Override
            public void notifyError(String rawResponse, int code) {
                super.notifyError(rawResponse, code);
                // errors with code -120 are not shown
                if (code != -120) {
                    CommonMethods.showErrorDialog(code, rawResponse,
                            getString(R.string.err_title_error), activity, activity.isReLoginRequired);
                }
            }

            @Override
            protected void onSuccess(ResponseObject data) {
                // The packages are saved so that a later loadPackages reads them locally. The grid
                // is redrawn only on tab 1, the only tab that shows packages.
                if (data != null && data.getResponseObject() != null
                        && data.getResponseObject().getMtnAdenPackages() != null) {
                    DatabaseHelper.saveMtnAdenPackages(realm, data.getResponseObject().getMtnAdenPackages());
                    splitPackages(data.getResponseObject().getMtnAdenPackages());
                    if (tabLayout.getSelectedTabPosition() == 1)
                        showPackagesForSpinner();
                }
            }
        });
    }

    /**
     * The base prepareWizard and prepareReviewFields run first, then the amount, package type and
     * offer id are set on the shared request.
     */
    public void prepareWizardData() {
        prepareWizard();
        prepareReviewFields();


        if (tabLayout.getSelectedTabPosition() == 0) {
            // The typed text is used when the amount field is visible; otherwise the selected grid
            // item's amount is used.
            setAmountWithFee(amountLayout.isShown() ? amountInput.getText().toString()
                    : selectedAmount.getAmt(), false);
            if (selectedAmount != null)
                WizardActivity.postRequest2.setOfferId(selectedAmount.getOffer());

        } else {
            setAmountWithFee(amountLayout.isShown() ? amountInput.getText().toString()
                    : selectedPackage.getAmt(), false);
        }

        // The block below can overwrite this package type. Example: tab 1 with prepaid selected,
        // for the MTN_PAYMENT_SOUTH company, sets "1" here and then "2".
        if (tabLayout.getSelectedTabPosition() == 1) {
            WizardActivity.postRequest2.setPackageType("1");
            WizardActivity.postRequest2.setOfferId(selectedPackage.getOffer());
        }

        // The package type is set by spinner position only when the company's operator code
        // matches MTN_PAYMENT_SOUTH. On tab 0, the grid gives "0", and a typed amount gives "99"
        // plus the first payment amount's offer id when there is one.
        if (company.getOperatorCodeText().matches(PaymentCompany.MTN_PAYMENT_SOUTH.getCode()))
            if (tabLayout.getSelectedTabPosition() == 0) {
                if (numberTypeSpinner.getSpinner().getSelectedItemPosition() == 0)
                    WizardActivity.postRequest2.setPackageType("0");
                else {
                    WizardActivity.postRequest2.setPackageType("99");
                    if (paymentAmounts.size() > 0) {
                        WizardActivity.postRequest2.setOfferId(paymentAmounts.get(0).getOffer());
                    }
                }

            } else if (tabLayout.getSelectedTabPosition() == 1) {
                if (packageTypeSpinner.getSpinner().getSelectedItemPosition() == 0)
                    WizardActivity.postRequest2.setPackageType("2");

                else if (packageTypeSpinner.getSpinner().getSelectedItemPosition() == 1)
                    WizardActivity.postRequest2.setPackageType("1");
            }
        // The service name is the company title, " - ", then the selected tab's text.
        String s1 = getCompanyTitle() + " - " + tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString();
        WizardActivity.review.setServiceName(s1);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both spinners report selections to onItemSelected.
        numberTypeSpinner.setOnItemSelectedListener(this);
        packageTypeSpinner.setOnItemSelectedListener(this);
    }

    /**
     * id is the view id of the spinner that changed. The selection is cleared as in refreshLayout,
     * but the number type and package type rows keep their current visibility.
     */
    @Override
    public void onItemSelected(int id) {
        selectedPackage = null;
        selectedAmount = null;
        amountErrorView.setVisibility(View.GONE);
        packagesLayout.setVisibility(View.GONE);
        amountLayout.setVisibility(View.GONE);
        payButton.setVisibility(View.GONE);

        if (id == R.id.spn_number_type) {
            if (numberTypeSpinner.getSpinner().getSelectedItemPosition() == 0) {
                packagesLayout.setVisibility(View.VISIBLE);
                packageTitleView.setText(R.string.cp_amount);
                showSmallPackages(amountItems);
            } else {
                amountLayout.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.spn_package_type) {
            packageTitleView.setText(R.string.cp_the_packages);

            packageTypeLayout.setVisibility(View.VISIBLE);
            packagesLayout.setVisibility(View.VISIBLE);

            showPackagesForSpinner();


        }
    }

    @Override
    public void onCounterChanged(String s, boolean isPhoneCounter) {

    }

    /**
     * Position 0 draws prepaid packages and position 1 bill packages. Any other position draws
     * nothing.
     */
    private void showPackagesForSpinner() {
        if (packageTypeSpinner.getSpinner().getSelectedItemPosition() == 0)
            showLargePackages(prepaidPackages);

        else if (packageTypeSpinner.getSpinner().getSelectedItemPosition() == 1)
            showLargePackages(billPackages);

    }
}
