/*
 * Runs a single-operator south payment screen around a three-column grid of amount rows. The rows
 * are read from the local database, or requested from the server when that list is empty and then
 * read back from the database. A sticky OnActivatePackageClicked event stores the chosen row,
 * validates phone and amount, fills the wizard review and calls proceedPayment. A sticky
 * PaymentQueryDone event turns the query header into balance text kept in queryResultText, and
 * onCounterChanged clears it. Tab changes only redraw the grid, since the payment and query
 * operator codes are fixed.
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
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount;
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

public class YSouthFragment extends FieldsFragment {

    TabLayout tabLayout;
    LinearLayout balanceLayout;
    LinearLayout typesLayout;
    LinearLayout amountLayout;
    LinearLayout packagesLayout;
    RecyclerView packagesRecycler;
    TextView balanceText;


    TextView amountErrorText;
    AutoCompleteTextView amountInput;
    CustomSpinner packageSpinner;
    CardView diffAmountCard;
    Button renewButton;
    Button payButton;

    String selectedTabName;
    /**
     * queryResultText holds "label currency" from the last query. refreshContent shows it only
     * when it is non-empty.
     */
    String queryResultText, currency;

    /**
     * Set to an empty list by initState and then replaced by database reads. refreshContent draws
     * the grid only while this is non-null.
     */
    List<YAdenAmount> amounts;

    /**
     * Set only by activatePackage. validateInput falls back to "0" while it is null.
     */
    YAdenAmount selectedAmount;

    SPaymentPackageAdapter packageAdapter;
    SwipeRefreshLayoutToggleScrollListener packagesScrollListener;
    // Used by the framework when it recreates the fragment; the activity then replaces it.
    public YSouthFragment() {
    }

    public YSouthFragment(CompanyDataModel companyData) {
        super(companyData);
    }

    /**
     * Rebuilds the grid with a new three-column layout and a new adapter. The old scroll listener
     * is removed, if one exists, so listeners do not stack. The new listener drives the host
     * PaymentActivity's refresh layout.
     */
    private void showAmountGrid(List<YAdenAmount> amounts) {
        // reset the packages list
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this.context, 3);
        this.packagesRecycler.setLayoutManager(mGridLayoutManager);
        if (this.packagesScrollListener != null) {
            this.packagesRecycler.removeOnScrollListener(this.packagesScrollListener);
        }
        this.packagesScrollListener = new SwipeRefreshLayoutToggleScrollListener(((PaymentActivity) this.activity).refreshLayout);
        this.packagesRecycler.addOnScrollListener(this.packagesScrollListener);

        this.packageAdapter = new SPaymentPackageAdapter<>(requireActivity(), currency, "NameAndMoney", amounts);
        this.packagesRecycler.setAdapter(packageAdapter);
        packageAdapter.notifyDataSetChanged();

    }
    @Override
    protected void retryRequest(int requestId, boolean showWizard) {

    }
    @Override
    public String getPaymentOperator() {
        return OperatorType.Y_PAYMENT_SOUTH.getCode();
    }
    @Override
    public String getBillOperator() {
        return OperatorType.Y_QUERY_SOUTH.getCode();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_south_y, container, false);
        // bindViews must run before setListeners and before initState, which reads the activity's
        // currency used by every adapter. Data loads only when an agent is known, since the
        // request uses its details.
        bindViews();
        setListeners();
        initState();
        if (agent != null) {
            loadData();
        }
        return rootView;
    }
    private void bindViews() {
        this.tabLayout = (TabLayout) this.rootView.findViewById(R.id.tab_selected);

        this.typesLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_types);
        // The types row is hidden at once. The other rows are switched by showPackagesOnly and
        // refreshContent.
        this.typesLayout.setVisibility(View.GONE);
        this.balanceLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_cur_balance);
        this.amountLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_amt);
        this.packagesLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_packages);
        this.balanceText = (TextView) this.rootView.findViewById(R.id.tv_cur_balance);
        this.amountErrorText = (TextView) this.rootView.findViewById(R.id.tv_amount_error);
        this.packagesRecycler = (RecyclerView) this.rootView.findViewById(R.id.rv_package);
        this.packageSpinner = (CustomSpinner) this.rootView.findViewById(R.id.spn_packages);
        this.diffAmountCard = (CardView) this.rootView.findViewById(R.id.cv_diff_amt);
        this.renewButton = (Button) this.rootView.findViewById(R.id.btn_renew_package);
        this.amountInput = (AutoCompleteTextView) this.rootView.findViewById(R.id.et_amount);
        this.payButton = (Button) this.rootView.findViewById(R.id.btn_pay);


    }
    private void loadData() {

        // Local first: a non-empty list is drawn at once, and an empty one triggers a server
        // fetch.
        amounts = DatabaseHelper.getYAdenAmounts(realm);

        if (amounts.isEmpty()) {
            fetchAmountsFromServer();
        }
        else {
            // refreshContent may show the balance row, and showPackagesOnly then hides it again,
            // leaving only the grid visible.
            refreshContent();
            showPackagesOnly();
        }

    }
    private void fetchAmountsFromServer() {

        showErrors = false;
        showProgress = true;
        if (agent != null) {
            // A fresh request is built from the agent when one exists. Otherwise the inherited
            // postRequest is used as it stands.
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        }

        postRequest.setTransType(GetDataType.PAYMENT.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(context)));
        // Sets the shared wizard destination mobile only when it is still unset.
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
                        // Error id -120 reaches the base handler without a dialog.
                        if (errorId != -120) {
                            CommonMethods.showErrorDialog(errorId, eMessage, getString(R.string.err_title_error), activity, activity.isReLoginRequired);
                        }
                    }

                    @Override
                    protected void onSuccess(ResponseObject dataObject) {


                        if (CommonMethods.isResponseSuccessful(activity, dataObject)) {
                            // Success re-reads the rows from the database and redraws through the
                            // same two calls as loadData.
                            amounts = DatabaseHelper.getYAdenAmounts(realm);
                            refreshContent();
                            showPackagesOnly();
                        }
                    }
                });

    }
    private void initState() {
        this.amounts = new ArrayList<>();

        this.currency = ((PaymentActivity) this.activity).findYerCurrency();

    }
    private void setListeners() {

        super.setupAmountField(this.amountInput, this.amountErrorText);

        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Every tab redraws the same amount list. The tab only changes the package name
                // used in submitPayment.
                selectedTabName = tab.getText().toString();
                refreshContent();
                showPackagesOnly();


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateAndSubmit()) {
                    proceedPayment();
                }
            }
        });
    }
    /**
     * Redraws the balance row only when query text exists. When the text is empty, the row's
     * visibility is left unchanged.
     */
    private void refreshContent() {

        if (!TextUtils.isEmpty(queryResultText)) {
            balanceLayout.setVisibility(View.VISIBLE);
            balanceText.setText(queryResultText);
        }
        if (amounts != null) {
            showAmountGrid(amounts);
        }

    }
    /**
     * Hides the balance, typed-amount and pay rows so only the grid is shown.
     */
    private void showPackagesOnly() {
        balanceLayout.setVisibility(View.GONE);
        amountLayout.setVisibility(View.GONE);
        packagesLayout.setVisibility(View.VISIBLE);
        payButton.setVisibility(View.GONE);
    }


    /**
     * Runs the phone and amount checks together so every error shows at once. It fills the wizard
     * only when both pass, and otherwise stops the refresh spinner.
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

        prepareWizard();
        prepareReviewFields();
        String amount= "";
        // The amount comes from the typed field while its layout is shown. Otherwise it comes from
        // the selected row, which must then be set.
        if (amountLayout.isShown()) {
            amount = amountInput.getText().toString();
        }
        else {
            amount = selectedAmount.getAmountText();
        }
        setAmountWithFee(amount, false);
        // Only tab 1 adds the row's name, in the agent's language, to the review.
        if (tabLayout.getSelectedTabPosition() == 1) {

            WizardActivity.review.setPackageName(selectedAmount.getLocalizedName(agent.getLangIdValue()));
        }

    }
    @Subscribe(sticky = true)
    public void activatePackage(OnActivatePackageClicked event) {

         // Every tab expects a YAdenAmount item. The sticky event is removed afterwards so it is
         // not delivered twice.
         selectedAmount = (YAdenAmount) event.getPackageItem();


        if (validateAndSubmit()) {
            proceedPayment();
        }

        EventBus.getDefault().removeStickyEvent(event);
    }
    @Subscribe(sticky = true)
    public void showQueryData(PaymentQueryDone event) {
        // If the header or its company row is missing, the earlier query text is kept, and the
        // content is still redrawn.
        if (event.getHeader() != null && event.getHeader().companyDataRow != null) {
            queryResultText = String.format(Locale.ENGLISH, "%s %s", event.getHeader().companyDataRow.getEntertainmentLabel(), ((PaymentActivity) activity).findYerCurrency());
        }
        refreshContent();

        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public boolean validateInput(boolean showError) {
        if (amountLayout.isShown() && !super.validateAmount(amountInput, amountErrorText, -1, showError)) {
            return false;
        }
        String payAmount = "0";

        // The pay amount comes from the selected row on every tab. With no row selected, "0" is
        // checked.
        payAmount = selectedAmount != null ? selectedAmount.getAmountText() : "0";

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

    /**
     * Clears the balance row and the stored query text, so a later refreshContent shows nothing
     * until a new query arrives.
     */
    @Override
    public void onCounterChanged(String counter, boolean isRetry) {
        this.balanceLayout.setVisibility(View.GONE);
        this.balanceText.setText("");
        queryResultText = "";

    }

}
