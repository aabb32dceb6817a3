/*
 * Sabafon south payment screen with two tabs. Tab 0 lists fixed amounts read from the local Realm
 * database. Tab 1 lists packages read from the database or, when none are stored and useOffline is
 * not set, fetched from the server and saved. onCreateView binds views, installs listeners and
 * then reads the first tab title and the currency, in that order, because initData needs the bound
 * tab layout. A tapped item arrives as a sticky OnActivatePackageClicked event and becomes the
 * selection of the current tab; canSubmit validates it and fills the wizard request, and then
 * proceedPayment runs. A balance query result arrives as a sticky PaymentQueryDone event and is
 * kept in queryResultText until the phone number changes.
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
import com.jaldeto.WalletPOS.Application.Activities.Adapters.SPaymentPackageAdapter;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.OperatorType;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage;
import com.jaldeto.WalletPOS.EventBusModel.OnActivatePackageClicked;
import com.jaldeto.WalletPOS.EventBusModel.PaymentQueryDone;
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
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class SabaFonSouthFragment extends FieldsFragment{
    /**
     * Cached amounts for tab 0, which refreshTabContent reuses when non-empty. loadAmounts passes
     * its list straight to the adapter without storing it here, so refreshTabContent calls
     * loadAmounts whenever this list is empty.
     */
    List<SabafonAdenAmount> amounts = new ArrayList<>();
    /**
     * Packages for tab 1, filled by loadPackages from the database or by the server response;
     * refreshTabContent shows them directly when the list is non-empty.
     */
    List<SabafonAdenPackage> packages = new ArrayList<>();

    RecyclerView packageList;
    LinearLayout amountLayout;
    LinearLayout packagesLayout;
    CustomSpinner packagesSpinner;
    TabLayout tabLayout;
    TextView packageTitleText;
    String tabTitle;
    TextView curBalanceText;
    LinearLayout curBalanceLayout;
    /**
     * Balance from the last query, formatted as the balance text, a space and the currency. When
     * it is null or empty there is nothing to show, and onCounterChanged resets it to empty.
     */
    String queryResultText;
    String currency;
    TextView amountErrorText;
    AutoCompleteTextView amountInput;
    Button payButton;
    /**
     * Selection per tab, set by activatePackage; submitPayment and validateInput read only the one
     * that belongs to the currently selected tab.
     */
    SabafonAdenAmount selectedAmount;
    SabafonAdenPackage selectedPackage;
    CardView diffAmountCard;
    Button renewPackageButton;
    CardView queryCard;
    SPaymentPackageAdapter packageAdapter;


    // Used by the framework when it recreates the fragment; the activity then replaces it.
    public SabaFonSouthFragment() {
    }

    public SabaFonSouthFragment(CompanyDataModel selectedService){
        super(selectedService);
    }

    /**
     * Shows amounts as a three-column grid. Scroll listeners are cleared before the refresh toggle
     * is added, so repeated calls do not stack listeners on the shared RecyclerView (each tab
     * switch calls this twice). Every call builds a new adapter.
     */
    final void showAmounts(List<SabafonAdenAmount> list){
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        packageList.setLayoutManager(layoutManager);
        packageList.clearOnScrollListeners();
        packageList.addOnScrollListener(new SwipeRefreshLayoutToggleScrollListener(((PaymentActivity)activity).refreshLayout));
        packageAdapter = new SPaymentPackageAdapter(requireActivity(), currency, "NameAndMoney", list);
        packageList.setAdapter(packageAdapter);
    }

    /**
     * Same steps as showAmounts but with a two-column grid, so amounts and packages share one
     * RecyclerView and the selected tab decides the layout.
     */
    private void showPackages(List<SabafonAdenPackage> list) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        packageList.setLayoutManager(layoutManager);
        packageList.clearOnScrollListeners();
        packageList.addOnScrollListener(new SwipeRefreshLayoutToggleScrollListener(((PaymentActivity)activity).refreshLayout));
        packageAdapter = new SPaymentPackageAdapter(requireActivity(), currency, "NameAndMoney", list);
        packageList.setAdapter(packageAdapter);
    }


    /**
     * Sets the starting visibility: the query card and the packages section are shown, while the
     * manual amount layout and the pay button are hidden, so payment normally starts from tapping
     * a list item. updateBalanceDisplay runs last because it needs curBalanceLayout and
     * curBalanceText bound.
     */
    private void bindViews(){
        tabLayout = rootView.findViewById(R.id.tab_selected);
        curBalanceLayout = rootView.findViewById(R.id.ll_cur_balance);
        amountLayout = rootView.findViewById(R.id.ll_amt);
        queryCard = rootView.findViewById(R.id.cv_query);
        queryCard.setVisibility(View.VISIBLE);
        packagesLayout = rootView.findViewById(R.id.ll_packages);
        packagesLayout.setVisibility(View.VISIBLE);
        curBalanceText = rootView.findViewById(R.id.tv_cur_balance);
        packageTitleText = rootView.findViewById(R.id.tv_package_title);
        amountErrorText = rootView.findViewById(R.id.tv_amount_error);
        packageList = rootView.findViewById(R.id.rv_package);
        packagesSpinner = rootView.findViewById(R.id.spn_packages);
        diffAmountCard = rootView.findViewById(R.id.cv_diff_amt);
        renewPackageButton = rootView.findViewById(R.id.btn_renew_package);
        amountInput = rootView.findViewById(R.id.et_amount);
        payButton = rootView.findViewById(R.id.btn_pay);

        amountLayout.setVisibility(View.GONE);
        payButton.setVisibility(View.GONE);
        updateBalanceDisplay();
    }


    /**
     * Reads amounts from the database, treats null as an empty list and displays them without
     * caching them in amounts.
     */
    private void loadAmounts(){
        List<SabafonAdenAmount> amnts = DatabaseHelper.getSabafonAdenAmounts(realm);
        if (amnts == null)
            amnts = new ArrayList<>();
        showAmounts(amnts);
    }

    /**
     * Shows the stored packages when there are any, or when useOffline is set (then an empty grid
     * if none are stored); otherwise requests them from the server. Example: an empty database
     * with useOffline false leads to fetchPackagesFromServer.
     */
    private void loadPackages() {
        packages = DatabaseHelper.getSabafonAdenPackages(realm);
        if (packages == null)
            packages = new ArrayList<>();
        if (packages != null && !packages.isEmpty() || useOffline)
            showPackages(packages == null ? new ArrayList<>() : packages);
        else
            fetchPackagesFromServer();
    }

    /**
     * The request runs on a new thread and the callback on the main thread, so showPackages in
     * onSuccess runs on the UI thread.
     */
    private void fetchPackagesFromServer() {
        showErrors = false;
        showProgress = true;
        // A fresh request is built from the agent's identifiers when an agent exists; otherwise
        // the existing postRequest is reused with only its type and version overwritten.
        if (agent != null)
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setTransType(GetDataType.SABAFON_PACKAGES_SOUTH.getValue());
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));
        // Fills the shared wizard request's destination mobile with the agent's formatted number
        // only when it has none yet, so a number that is already set is kept.
        if (agent != null && WizardActivity.postRequest2.getDestinationMobile() == null)
            WizardActivity.postRequest2.setDestinationMobile(CommonMethods.formatMobileNumber(agent.getMobileNoText()));
        // The token is read from shared preferences, with an empty string when it is absent.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1){
                    @Override
                    public void notifyError(String error, int code) {
                        super.notifyError(error, code);
                        // Error code -120 still goes through the base handler but gets no dialog
                        // here.
                        if (code != -120)
                            CommonMethods.showErrorDialog(code, error, getString(R.string.err_title_error), activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        if (responseObject != null && responseObject.getResponseObject() != null) {
                            // packages is replaced only when the response carries a list. The
                            // response value, even null, is still passed to
                            // saveSabafonAdenPackages, and the grid then shows whatever packages
                            // holds.
                            if (responseObject.getResponseObject().getSabafonAdenPackages() != null)
                                packages = responseObject.getResponseObject().getSabafonAdenPackages();
                            DatabaseHelper.saveSabafonAdenPackages(realm, responseObject.getResponseObject().getSabafonAdenPackages());
                            showPackages(packages);
                        }
                    }
                });
    }

    private void initData(){
        amounts = new ArrayList<>();
        tabTitle = tabLayout.getTabAt(0).getText().toString();
        // currency holds the same findYerCurrency() value that showQueryData appends to the
        // balance.
        currency = ((PaymentActivity)activity).findYerCurrency();
    }
    /**
     * Installs the base amount-field behaviour, the tab switch handler and the pay button handler.
     * The pay button is hidden in bindViews but runs the same validate-then-pay path when it is
     * shown.
     */
    private void setupListeners(){
        super.setupAmountField(amountInput, amountErrorText);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // On a tab switch, records the new title, shows any stored balance again and
                // reloads the grid for the new tab.
                tabTitle = tab.getText().toString();
                updateBalanceDisplay();
                refreshTabContent();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canSubmit())
                    proceedPayment();
            }
        });
    }

    /**
     * Only ever shows the balance; hiding is done in onCounterChanged, so a null or empty result
     * leaves the layout as it was.
     */
    private void updateBalanceDisplay() {
        if (!TextUtils.isEmpty(queryResultText)) {
            curBalanceLayout.setVisibility(View.VISIBLE);
            curBalanceText.setText(queryResultText);
        }
    }

    /**
     * Clears the grid with an empty list first, so the previous tab's items are not left in the
     * new grid layout, then shows the cached list or loads it. Positions other than 0 and 1 change
     * nothing.
     */
    private void refreshTabContent() {
        if (tabLayout.getSelectedTabPosition() == 0){
            packageTitleText.setText(getString(R.string.tv_amount_categories));
            showAmounts(new ArrayList<>());
            if (!amounts.isEmpty())
                showAmounts(amounts);
            else
                loadAmounts();
        }
        else if (tabLayout.getSelectedTabPosition() == 1){
            packageTitleText.setText(getString(R.string.categories));
            showPackages(new ArrayList<>());
            if (!packages.isEmpty())
                showPackages(packages);
            else
                loadPackages();
        }
    }

    @Override
    public String getPaymentOperator() {
        // Tab 0 pays a balance amount; any other position uses the package operator.
        if (tabLayout.getSelectedTabPosition() == 0)
            return OperatorType.SABA_FON_BALANCE_PAYMENT_SOUTH.getCode();
        return OperatorType.SABA_FON_PACKAGES_PAYMENT.getCode();
    }

    @Override
    public String getBillOperator() {
        return OperatorType.SABA_FON_BALANCE.getCode();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_saba_fon_south, container, false);
        bindViews();
        setupListeners();
        initData();
        if (agent != null)
            loadAmounts();
        return rootView;
    }

    /**
     * Runs both the phone check and the amount check even when the phone fails, so all errors
     * appear together. On success it also fills the wizard through submitPayment, so callers only
     * need to call proceedPayment; on failure it stops the activity's refresh indicator.
     */
    public boolean canSubmit(){
        amountErrorText.setVisibility(View.GONE);
        boolean res = ((PaymentActivity)requireActivity()).validatePhoneInput();
        if (!validateInput(true))
            res = false;
        if (res)
            submitPayment();
        else
            ((PaymentActivity)activity).refreshLayout.setRefreshing(false);
        return res;
    }
    /**
     * Expects the selection for the current tab to be set, which activatePackage does before
     * calling canSubmit. That item's amount goes through setAmountWithFee, and its offer id goes
     * into the shared WizardActivity.postRequest2.
     */
    public void submitPayment(){
        prepareWizard();
        prepareReviewFields();
        switch (tabLayout.getSelectedTabPosition()){
            case 0:
                setAmountWithFee(selectedAmount.getAmountText(), false);
                WizardActivity.postRequest2.setOfferId(selectedAmount.getOfferIdText());
                break;
            case 1:
                setAmountWithFee(selectedPackage.getAmountText(), false);
                WizardActivity.postRequest2.setOfferId(selectedPackage.getOfferIdText());
                break;
        }
        setReviewTitle(tabLayout);
    }

    /**
     * The cast follows the selected tab, so the event's item must be of that tab's type. The
     * sticky event is removed after handling so that a later registration does not receive it
     * again.
     */
    @Subscribe(sticky = true)
    public void activatePackage(OnActivatePackageClicked event){
        switch (tabLayout.getSelectedTabPosition()) {
            case 0:
                selectedAmount = ((SabafonAdenAmount) event.getPackageItem());
                break;
            case 1:
                selectedPackage = ((SabafonAdenPackage) event.getPackageItem());
                break;
        }
        if (canSubmit())
            proceedPayment();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void retryRequest(int requestCode, boolean immediately) {

    }

    /**
     * Stores the queried balance with the currency from findYerCurrency and displays it, then
     * removes the sticky event. If the header or its data is missing, the previous text stays, but
     * the display is still refreshed.
     */
    @Subscribe(sticky = true)
    public void showQueryData(PaymentQueryDone event){
        if (event.getHeader() != null && event.getHeader().getData() != null) {
            queryResultText = String.format(
                    Locale.ENGLISH,
                    "%s %s",
                    event.getHeader().getData().getBalanceText(),
                    ((PaymentActivity)activity).findYerCurrency()
            );
        }
        updateBalanceDisplay();
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * The manual amount format check applies only while amountLayout is on screen, and bindViews
     * hides it. The balance check then uses the current tab's selection; when amountInput is
     * hidden, errors are always shown whatever showErrors says. Example: tab 1 with no package
     * chosen checks "0" against the balance.
     */
    @Override
    public boolean validateInput(boolean showErrors) {
        if (amountLayout.isShown() && !super.validateAmount(amountInput, amountErrorText, -1, showErrors))
            return false;
        String amount;
        // The balance check uses the selection of the current tab, and "0" when nothing is
        // selected.
        if (tabLayout.getSelectedTabPosition() == 1)
            amount = selectedPackage != null ? selectedPackage.getAmountText() : "0";
        else if (selectedAmount != null)
            amount = selectedAmount.getAmountText();
        else
            amount = "0";
        if (amountInput.isShown()){
            if (!super.checkAmountAgainstBalance(amountInput, amountErrorText, amount, showErrors))
                return false;
        }
        else
            if (!super.checkAmountAgainstBalance(amountInput, amountErrorText, amount, true))
                return false;
        return true;
    }

    /**
     * A new phone number makes the last query stale, so the balance view is hidden and cleared.
     * queryResultText is emptied so that updateBalanceDisplay does not bring the old balance back
     * on the next tab switch.
     */
    @Override
    public void onCounterChanged(String newNumber, boolean isValid) {
        curBalanceLayout.setVisibility(View.GONE);
        curBalanceText.setText("");
        queryResultText = "";
    }
}
