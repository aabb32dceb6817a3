/*
 * Pays a Sabafon number either by a typed amount on tab 0 or by a package picked from a grid on
 * tab 1, and shows the number's balance once a query result arrives. Tab changes drive
 * updateBalanceView and updateButtons, which switch panels and rebuild the package grid from the
 * records loaded when the view is created. Both payment paths go through validateInput(), which
 * checks phone and amount and then fills the wizard request through submitPayment before
 * proceedPayment runs. The balance text lives in balanceInfo, set by showQueryData and cleared by
 * onCounterChanged.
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
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel;
import com.jaldeto.WalletPOS.EventBusModel.OnActivatePackageClicked;
import com.jaldeto.WalletPOS.EventBusModel.PaymentQueryDone;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.SwipeRefreshLayoutToggleScrollListener;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class SabaFonFragment extends FieldsFragment {

    TabLayout tabLayout;
    LinearLayout balanceLayout, amountLayout, packagesLayout;
    RecyclerView packageList;
    TextView balanceText, amountErrorView;
    AutoCompleteTextView amountInput;
    CustomSpinner packagesSpinner;
    CardView differenceCard;
    Button renewButton, payButton;

    /**
     * An empty balanceInfo keeps the balance row hidden in updateBalanceView and updateButtons.
     */
    String balanceInfo, currentTabTitle;
    String currency;
    ArrayList<SabafonPackageModel> packageModels;
    ArrayList<SabafonAdenAmount> adenAmounts;
    /**
     * Set only by activatePackage; submitPayment reads its amount in package mode and its unit
     * text as the offer on tab 1.
     */
    SabafonPackageModel selectedPackage;

    SPaymentPackageAdapter packageAdapter;
    RecyclerView.OnScrollListener packageScrollListener;

    // Used by the framework when it recreates the fragment; the activity then replaces it.
    public SabaFonFragment() {
    }

    public SabaFonFragment(CompanyDataModel company) {
        super(company);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_saba_fon, container, false);

        bindViews();
        setupListeners();
        // initData sets packageModels to an empty list, so the database read must come after it; a
        // null result makes updateBalanceView skip the grid.
        initData();

        packageModels = DatabaseHelper.getSabafonPackages(realm);

        return rootView;
    }

    /**
     * Hides any earlier amount error, runs the phone and amount checks and, when both pass, fills
     * the wizard request through submitPayment; otherwise it stops the refresh spinner.
     */
    public boolean validateInput() {

        amountErrorView.setVisibility(View.GONE);

        boolean isValid = ((PaymentActivity) requireActivity()).validatePhoneInput();
        if (!validateInput(true))
            isValid = false;

        if (isValid)
            submitPayment();
        else
            ((PaymentActivity) activity).refreshLayout.setRefreshing(false);

        return isValid;
    }

    @Override
    protected void retryRequest(int requestId, boolean isTryAgain) {

    }

    @Subscribe(sticky = true)
    public void showQueryData(PaymentQueryDone event) {

        // Without a header or operation balance the previous text is kept; otherwise it becomes
        // the amount, a space, then the activity's currency.
        if (event.getHeader() != null && event.getHeader().getOperationBalance() != null)
            balanceInfo = String.format(Locale.ENGLISH, "%s %s", event.getHeader().getOperationBalance().getAmount(), ((PaymentActivity) activity).findYerCurrency());

        updateBalanceView();

        // Removing the sticky event keeps the same result from being applied again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
    }




    /**
     * Amount comes from the typed field when the amount panel is visible, else from the selected
     * package.
     */
    public void submitPayment() {

        prepareWizard();
        prepareReviewFields();

        String amount;

        if (amountLayout.isShown())
            amount = amountInput.getText().toString();
        else
            amount = selectedPackage.getAmount();

        setAmountWithFee(amount, false);


        // On tab 1 the package's unit text is sent as the offer ID.
        if (tabLayout.getSelectedTabPosition() == 1) {
            String packageSR = selectedPackage.getUnitText();

            WizardActivity.postRequest2.setOfferId(packageSR);
        }

        setReviewTitle(tabLayout);
    }

    @Override
    public void onCounterChanged(String id, boolean isPlus) {

        // Reset the shown balance
        balanceLayout.setVisibility(View.GONE);
        balanceText.setText("");
        balanceInfo = "";
    }

    /**
     * Checks a typed amount only when its panel is shown. The balance check then uses the selected
     * package amount as maxAmount, or "0" with no package.
     */
    @Override
    public boolean validateInput(boolean isSubmit) {

        if (amountLayout.isShown()) {
            if (!super.validateAmount(amountInput, amountErrorView, -1, isSubmit))
                return false;
        }

        String maxAmount = selectedPackage != null ? selectedPackage.getAmount() : "0";

        if (amountInput.isShown()) {
            if (!super.checkAmountAgainstBalance(amountInput, amountErrorView, maxAmount, isSubmit))
                return false;
        }
        else {
            // With the amount field hidden (package tab) the balance check always runs as a submit
            // check, whatever isSubmit says.
            if (!super.checkAmountAgainstBalance(amountInput, amountErrorView, maxAmount, true))
                return false;
        }

        return true;
    }

    /**
     * currentTabTitle starts as the first tab's text and follows later tab selections.
     */
    private void initData() {

        packageModels = new ArrayList<>();
        adenAmounts = new ArrayList<>();

        currency = ((PaymentActivity) activity).findYerCurrency();

        currentTabTitle = tabLayout.getTabAt(0).getText().toString();
    }

    /**
     * Sticky delivery lets a package tap posted before registration still arrive; the package is
     * stored before validation because validateInput(boolean) and submitPayment read it.
     */
    @Subscribe(sticky = true)
    public void activatePackage(OnActivatePackageClicked event) {
        selectedPackage = (SabafonPackageModel) event.getPackageItem();

        if (validateInput()) {
            proceedPayment();
        }

        EventBus.getDefault().removeStickyEvent(event);
    }

    private void bindViews() {
        tabLayout = rootView.findViewById(R.id.tab_selected);
        balanceLayout = rootView.findViewById(R.id.ll_cur_balance);
        amountLayout = rootView.findViewById(R.id.ll_amt);
        packagesLayout = rootView.findViewById(R.id.ll_packages);
        balanceText = rootView.findViewById(R.id.tv_cur_balance);
        amountErrorView = rootView.findViewById(R.id.tv_amount_error);
        packageList = rootView.findViewById(R.id.rv_package);
        packagesSpinner = rootView.findViewById(R.id.spn_packages);
        differenceCard = rootView.findViewById(R.id.cv_diff_amt);
        renewButton = rootView.findViewById(R.id.btn_renew_package);
        amountInput = rootView.findViewById(R.id.et_amount);
        payButton = rootView.findViewById(R.id.btn_pay);

        if (useOffline)
            ((PaymentActivity) activity).showButton.setVisibility(View.GONE);
    }


    private void setupListeners() {

        super.setupAmountField(amountInput, amountErrorView);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTabTitle = tab.getText().toString();
                updateBalanceView();
                updateButtons();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInput()) {
                    proceedPayment();
                }
            }
        });

    }

    /**
     * Keeps its own scroll listener in a field and removes only that one before adding the next,
     * so repeated rebuilds do not stack refresh toggles; each call builds a new three-column
     * adapter showing name and amount.
     */
    private void showPackages(ArrayList<SabafonPackageModel> packages) {

        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        packageList.setLayoutManager(layoutManager);
        if (packageScrollListener != null)
            packageList.removeOnScrollListener(packageScrollListener);
        packageScrollListener = new SwipeRefreshLayoutToggleScrollListener(((PaymentActivity) activity).refreshLayout);
        packageList.addOnScrollListener(packageScrollListener);

        packageAdapter = new SPaymentPackageAdapter(requireActivity(), currency, "NameAndMoney", packages);
        packageList.setAdapter(packageAdapter);
    }

    /**
     * Shows the balance row only when text exists and never hides it here; on tab 1 it also
     * rebuilds the grid, skipped when packageModels is null.
     */
    private void updateBalanceView() {

        if (!TextUtils.isEmpty(balanceInfo)) {
            balanceLayout.setVisibility(View.VISIBLE);
            balanceText.setText(balanceInfo);
        }

        if (tabLayout.getSelectedTabPosition() == 1 && packageModels != null) {
            showPackages(packageModels);
        }
    }

    /**
     * Tab 0 shows the amount field and pay button; tab 1 shows the grid and hides the pay button,
     * since package payments start from activatePackage. On both tabs the balance row follows
     * whether balanceInfo is empty.
     */
    private void updateButtons() {

        // Pay view
        if (tabLayout.getSelectedTabPosition() == 0) {
            payButton.setText(getString(R.string.btn_pay));

            if (!TextUtils.isEmpty(balanceInfo))
                balanceLayout.setVisibility(View.VISIBLE);
            else
                balanceLayout.setVisibility(View.GONE);

            amountLayout.setVisibility(View.VISIBLE);
            packagesLayout.setVisibility(View.GONE);

            payButton.setVisibility(View.VISIBLE);
        }
        // Packages view
        else if (tabLayout.getSelectedTabPosition() == 1) {
            payButton.setText(getString(R.string.btn_pay));

            if (!TextUtils.isEmpty(balanceInfo))
                balanceLayout.setVisibility(View.VISIBLE);
            else
                balanceLayout.setVisibility(View.GONE);

            amountLayout.setVisibility(View.GONE);
            packagesLayout.setVisibility(View.VISIBLE);

            payButton.setVisibility(View.GONE);
        }
    }

    /**
     * Tab 0 uses the north payment code; every other tab uses the immediate-charge code.
     */
    @Override
    public String getPaymentOperator() {
        if (tabLayout.getSelectedTabPosition() == 0)
            return OperatorType.SABA_FON_PAYMENT_NORTH.getCode();
        else
            return OperatorType.SABA_FON_IMMEDIATE_CHARAGE_PAYMENT.getCode();
    }

    @Override
    public String getBillOperator() {
        return OperatorType.SABA_FON_BALANCE.getCode();
    }
}
