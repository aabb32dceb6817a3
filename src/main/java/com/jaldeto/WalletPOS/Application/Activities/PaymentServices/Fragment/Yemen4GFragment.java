/*
 * Runs a 4G internet payment screen with three tabs: position 0 tops up the balance with a typed
 * amount, position 1 renews the current package for the amount the account query returned, and
 * position 2 lists stored package offers and can also renew the current one. Account query results
 * arrive as a sticky PaymentQueryDone event, are kept in internetModel and are shown as rows built
 * by buildInfoList. Package taps arrive as a sticky OnActivatePackageClicked event. Changing tabs
 * runs updateView for the content, fetching offers from the server when none are stored, and then
 * updateTabVisibility for which sections show. Every payment path runs validateInputs, which calls
 * submitPayment to fill the shared static WizardActivity.postRequest2 and review objects, before
 * proceedPayment is called.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.LPaymentPackageAdapter;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.QueryInfoAdapter;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.OperatorType;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel;
import com.jaldeto.WalletPOS.EventBusModel.OnActivatePackageClicked;
import com.jaldeto.WalletPOS.EventBusModel.PaymentQueryDone;
import com.jaldeto.WalletPOS.ObjectModels.PackageInfoModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;
import com.jaldeto.WalletPOS.Utilities.GetDataType;
import com.jaldeto.WalletPOS.Utilities.SwipeRefreshLayoutToggleScrollListener;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.InternetModel;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class Yemen4GFragment extends FieldsFragment implements OnCustomSpinnerSelectedItemChanged {
    TabLayout tabLayout;
    LinearLayout curBalanceLayout;
    LinearLayout packageInfoLayout;
    LinearLayout amountLayout;
    LinearLayout packagesLayout;
    RecyclerView packageInfoList;
    RecyclerView packageList;
    TextView curBalanceText;
    TextView differenceAmountText;
    TextView amountErrorText;
    TextView packageTitleText;
    AutoCompleteTextView amountEdit;
    Button renewPackageButton;
    Button payButton;
    String tabName;
    String currency;
    LPaymentPackageAdapter packageAdapter;
    InternetModel internetModel;
    QueryInfoAdapter queryInfoAdapter;
    /**
     * Offers read from the local database; null or empty means they still have to be fetched by
     * queryPackages.
     */
    ArrayList<Offer4GModel> offers;
    /**
     * Set only by activatePackage and read on tab 2 when a new package is bought, so a package tap
     * must come before that path.
     */
    Offer4GModel selectedOffer;
    String balanceAmount = "0", remainingAmount = "0";
    String pendingAmount = "0";
    int minAmount = -1;
    /**
     * Together with the selected tab, picks between renewing the current package and buying
     * selectedOffer; the renew button sets RENEW_CURRENT_PACKAGE and a package tap sets
     * PAY_NEW_PACKAGE, while the pay button leaves it as it is.
     */
    ButtonClickType clickType = ButtonClickType.PAY_NEW_PACKAGE;

    // Used by the framework when it recreates the fragment; the activity then replaces it.
    public Yemen4GFragment() {
    }

    /**
     * Hands the company data to the base fragment, which keeps it for the operator and request
     * logic.
     */
    public Yemen4GFragment(CompanyDataModel companyDataModel) {
        super(companyDataModel);
    }


    private void showInternetInfo(InternetModel internet) {
        // A new layout manager and adapter are created on each call, so every query result
        // replaces the rows shown before it.
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(context);
        packageInfoList.setLayoutManager(layoutManager);
        queryInfoAdapter = new QueryInfoAdapter(requireActivity(), buildInfoList(internet));
        packageInfoList.setAdapter(queryInfoAdapter);
    }

    private void showPackages(ArrayList<Offer4GModel> list) {
        GridLayoutManager mLayoutManager =
                new GridLayoutManager(context, 2);
        packageList.setLayoutManager(mLayoutManager);
        // Old scroll listeners are cleared first so that repeated calls do not stack one listener
        // per call on the same list.
        packageList.clearOnScrollListeners();
        packageList.addOnScrollListener(
                new SwipeRefreshLayoutToggleScrollListener(((PaymentActivity) activity).refreshLayout));
        // The adapter gets the currency, so each offer card can show its price in the same unit as
        // the package price row.
        packageAdapter = new LPaymentPackageAdapter<Offer4GModel>(requireActivity(), currency, list);
        packageList.setAdapter(packageAdapter);
    }

    private void bindViews() {
        tabLayout = rootView.findViewById(R.id.tab_selected);
        curBalanceLayout = rootView.findViewById(R.id.ll_cur_balance);
        packageInfoLayout = rootView.findViewById(R.id.ll_package_info);
        amountLayout = rootView.findViewById(R.id.ll_amt);
        packagesLayout = rootView.findViewById(R.id.ll_packages);
        packageTitleText = rootView.findViewById(R.id.tv_package_title);

        amountErrorText = rootView.findViewById(R.id.tv_amount_error);
        curBalanceText = rootView.findViewById(R.id.tv_cur_balance);
        differenceAmountText = rootView.findViewById(R.id.tv_difference_amount);
        packageInfoList = rootView.findViewById(R.id.rv_package_info);
        packageList = rootView.findViewById(R.id.rv_package);
        amountEdit = rootView.findViewById(R.id.et_amount);
        renewPackageButton = rootView.findViewById(R.id.btn_renew_package);
        payButton = rootView.findViewById(R.id.btn_pay);
    }

    /**
     * Fetches the package offers from the server. On success it reloads them from the local
     * database through DatabaseHelper and redraws the screen.
     */
    private void queryPackages() {
        // These base fragment flags hide the progress indicator for this background load but still
        // report errors.
        showProgress = false;
        showErrors = true;
        // With no agent the postRequest already held by the fragment is sent again unchanged.
        if (agent != null) {
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());

            // The account number on the shared wizard request is set only when it is still empty,
            // so a value that is already there is kept.
            if (WizardActivity.postRequest2.getAccNo() == null)
                WizardActivity.postRequest2.setAccNo(CommonMethods.encodeValue(agent.getMobileNoText()));
        }

        postRequest.setTransType(GetDataType.PAYMENT.getValue());
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));
        // The call runs on a new thread and its result is observed on the main thread, so
        // onSuccess and notifyError can touch views directly.
        ServerRequestManager.getApi(false,
                SharedPreferenceHelper.getString2(context, "token_id", ""))
                .GetData(postRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading)
                , 1) {
            @Override
            public void notifyError(String error, int errorCode) {
                super.notifyError(error, errorCode);
                // Error code -120 gets only the base handling; every other code also shows an
                // error dialog.
                if (errorCode != -120) {
                    CommonMethods.showErrorDialog(errorCode,
                            error, getString(R.string.err_title_error), activity, activity.isReLoginRequired);
                }
            }

            @Override
            protected void onSuccess(ResponseObject item) {
                if (CommonMethods.isResponseSuccessful(activity, item)) {
                    offers = DatabaseHelper.getOffer4GModels(realm);
                    // updateView runs again only when offers were actually stored. If the server
                    // answers successfully but the database stays empty, updateView is not called,
                    // which stops tab 2 from calling queryPackages over and over.
                    if (offers != null && offers.size() > 0)
                        updateView();
                    updateTabVisibility();

                }
            }
        });
    }

    /**
     * Returns the first offer whose amount text equals the queried package amount exactly as a
     * string, for example amount "3000" matches an offer whose amount text is "3000". It returns
     * null when the amount is null or nothing matches, and offers must already be non-null.
     */
    private Offer4GModel findMatchingOffer(InternetModel internet) {
        for (Offer4GModel offer : offers) {
            if (internet.getAmount() != null && internet.getAmount().equals(offer.getAmountText())) {
                return offer;
            }
        }
        return null;
    }

    /**
     * Builds the info rows for the selected tab and also sets the amount field and the renew
     * button as a side effect.
     */
    private ArrayList<PackageInfoModel> buildInfoList(InternetModel internet) {
        // The renew button is hidden and pendingAmount is reset on every call, so only the tab 2
        // branch shows the button again.
        renewPackageButton.setVisibility(View.GONE);
        pendingAmount = "0";
        ArrayList<PackageInfoModel> infoList = new ArrayList<>();
        if (tabLayout.getSelectedTabPosition() == 0) {
            if (internet.getBalanceCall() != null) {
                infoList.add(new PackageInfoModel(getString(R.string.cp_balance), internet.getBalanceCall(), false, false, false));
            }
            // On the top-up tab the user types the amount, so the field is cleared and left
            // editable.
            amountEdit.setText("");
            amountEdit.setEnabled(true);
        } else if (tabLayout.getSelectedTabPosition() == 1) {
            if (internet.getDate() != null)
                infoList.add(new PackageInfoModel(getString(R.string.tv_exp_date), internet.getDate(), false, false, false));
            if (internet.getBalanceNet() != null)
                infoList.add(new PackageInfoModel(getString(R.string.tv_remaining_balance), internet.getBalanceNet(), false, false, false));
            // On the renewal tab the amount is fixed to the queried package price and the field is
            // locked.
            amountEdit.setText("" + internet.getAmount());
            amountEdit.setEnabled(false);
        } else if (tabLayout.getSelectedTabPosition() == 2) {
            Offer4GModel offer4GModel = findMatchingOffer(internet);
            if (offer4GModel != null)
                infoList.add(new PackageInfoModel(getString(R.string.tv_cur_package), offer4GModel.getNameByLanguage(), false, false, true));
            if (internet.getDate() != null)
                infoList.add(new PackageInfoModel(getString(R.string.tv_exp_date), internet.getDate(), false, false, false));

            if (internet.getBalanceNet() != null)
                infoList.add(new PackageInfoModel(getString(R.string.tv_remaining_balance), internet.getBalanceNet(), false, false, false));

            if (internet.getAmount() != null) {
                // The English locale keeps the formatting fixed across device languages, for
                // example amount "3000" becomes "3000 " followed by the currency text.
                String amount = String.format(Locale.ENGLISH, "%s %s", internet.getAmount(), currency);
                infoList.add(new PackageInfoModel(getString(R.string.tv_package_price), amount, false, false, false));
            }
            amountEdit.setText("" + internet.getAmount());
            amountEdit.setEnabled(false);
            renewPackageButton.setVisibility(View.VISIBLE);
        }
        return infoList;
    }

    /**
     * Needs bindViews to have run first, because it reads the first tab's text from tabLayout.
     */
    private void initData() {
        currency = ((PaymentActivity) activity).findYerCurrency();
        tabName = tabLayout.getTabAt(0).getText().toString();
        offers = DatabaseHelper.getOffer4GModels(realm);
    }

    private void setListeners() {
        // The base class wires the amount field to its error label.
        super.setupAmountField(amountEdit, amountErrorText);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tabName is refreshed before the redraw. updateView must run before
                // updateTabVisibility, because on tab 2 updateView may start a server fetch whose
                // result redraws the screen again.
                tabName = tab.getText().toString();
                updateView();
                updateTabVisibility();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validateInputs also fills the wizard data through submitPayment, so
                // proceedPayment must only follow a successful validation.
                if (validateInputs())
                    proceedPayment();
            }
        });
        renewPackageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clickType is set before validation because validateInput and submitPayment both
                // read it on tab 2.
                clickType = ButtonClickType.RENEW_CURRENT_PACKAGE;
                if (validateInputs())
                    proceedPayment();
            }
        });

    }

    /**
     * Fills the content for the selected tab. When no query result is held yet, it asks the
     * activity to run its payment check instead of drawing info rows, and that result comes back
     * later through showQueryData.
     */
    private void updateView() {

        if (tabLayout.getSelectedTabPosition() == 0) {
            packageTitleText.setVisibility(View.GONE);
            if (internetModel != null) {
                curBalanceLayout.setVisibility(View.VISIBLE);
                // The top-up tab shows only the call balance from the last query, not the info
                // list.
                curBalanceText.setText(internetModel.getBalanceCall());
            } else {
                ((PaymentActivity) activity).runPaymentCheck();
            }
            amountEdit.setText("");
            amountEdit.setEnabled(true);

        } else if (tabLayout.getSelectedTabPosition() == 1) {
            packageTitleText.setVisibility(View.GONE);
            if (internetModel == null) {
                ((PaymentActivity) activity).runPaymentCheck();
            } else {
                if (packageInfoLayout.getVisibility() != View.VISIBLE)
                    packageInfoLayout.setVisibility(View.VISIBLE);
                showInternetInfo(internetModel);
            }
        } else if (tabLayout.getSelectedTabPosition() == 2) {
            if (internetModel == null) {
                ((PaymentActivity) activity).runPaymentCheck();
            } else {
                if (packageInfoLayout.getVisibility() != View.VISIBLE)
                    packageInfoLayout.setVisibility(View.VISIBLE);
                showInternetInfo(internetModel);
            }
            // load the packages from the server when none are stored yet
            if (offers != null) {
                if (offers.size() == 0) queryPackages();
                else {
                    showOffers(offers, true);
                    packageTitleText.setVisibility(View.VISIBLE);

                }
            } else {
                queryPackages();
            }

        }
    }

    /**
     * Decides which sections show for each tab position. For example tab 2 hides the current
     * balance and the amount field, so validateInput skips the typed amount checks there.
     */
    private void updateTabVisibility() {
        if (tabLayout.getSelectedTabPosition() == 0) {
            if (internetModel != null)
                curBalanceLayout.setVisibility(View.VISIBLE);
            else
                curBalanceLayout.setVisibility(View.GONE);
            amountLayout.setVisibility(View.VISIBLE);
            packagesLayout.setVisibility(View.GONE);
            packageInfoLayout.setVisibility(View.GONE);
            packageTitleText.setVisibility(View.GONE);

        } else if (tabLayout.getSelectedTabPosition() == 1) {
            curBalanceLayout.setVisibility(View.GONE);
            amountLayout.setVisibility(View.VISIBLE);
            packagesLayout.setVisibility(View.GONE);
            packageTitleText.setVisibility(View.GONE);


        } else if (tabLayout.getSelectedTabPosition() == 2) {
            curBalanceLayout.setVisibility(View.GONE);
            amountLayout.setVisibility(View.GONE);
            packagesLayout.setVisibility(View.VISIBLE);
            packageTitleText.setVisibility(View.VISIBLE);

        } else {
            curBalanceLayout.setVisibility(View.GONE);
            amountLayout.setVisibility(View.GONE);
            packagesLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passing false shows an empty list, so no offer can be tapped, and hides the package title.
     */
    private void showOffers(ArrayList<Offer4GModel> offers, boolean enableSubscribeClick) {
        if (enableSubscribeClick) {
            packageTitleText.setVisibility(View.VISIBLE);
            showPackages(offers);
        } else {
            packageTitleText.setVisibility(View.GONE);
            showPackages(new ArrayList<Offer4GModel>());
        }
    }

    @Override
    public String getPaymentOperator() {
        int selectedTab = tabLayout.getSelectedTabPosition();
        switch (selectedTab) {
            case 0:
                return OperatorType.INTERNET_4G_PAYMENT_NORTH.getCode();
            case 1:
                return OperatorType.INTERNET_4G_PAYMENT_INTERNET_NORTH.getCode();
            case 2:
                if (clickType == ButtonClickType.RENEW_CURRENT_PACKAGE)
                    return OperatorType.INTERNET_4G_PAYMENT_INTERNET_NORTH.getCode();
                else return OperatorType.INTERNET_4G_PAYMENT_PACKAGES_NORTH.getCode();

        }
        // Positions other than 0, 1 and 2 fall through to this fixed text instead of an operator
        // code.
        return "you have more that 3 tabs !!! "
                + "getPaymentOperatorType";
    }

    @Override
    public String getBillOperator() {
        // Querying the account resets the package type on the shared request to "0", before a
        // payment sets its own value.
        WizardActivity.postRequest2.setPackageType("0");
        return OperatorType.INTERNET_4G_QUERY_BALANCE_AND_INTERNET_NORTH.getCode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_yemen_4g, container, false);

        // Views must be bound before listeners and data setup, because both of those read the
        // bound views.
        bindViews();
        setListeners();
        initData();
        return rootView;
    }

    /**
     * Both checks always run, even when the first one fails. On success it calls submitPayment,
     * and on failure it stops the activity's refresh indicator.
     */
    public boolean validateInputs() {
        Log.e("4g_log", "active = " + renewPackageButton.isActivated());
        boolean b = true;
        amountErrorText.setVisibility(View.GONE);
        if (!((PaymentActivity) requireActivity()).validatePhoneInput()) {
            b = false;
        }
        if (!validateInput(true)) {
            b = false;
        }
        if (b) submitPayment();
        else ((PaymentActivity) activity).refreshLayout.setRefreshing(false);

        return b;
    }

    /**
     * Writes the service name, package type and amount into the shared static wizard objects for
     * the selected tab, then passes the amount to setAmountWithFee. The package types are "1" for
     * top-up, "2" for renewal, "1" for renewing on tab 2, and the offer id when buying an offer.
     */
    public void submitPayment() {
        prepareWizard();
        prepareReviewFields();
        String amount;
        int selectedTab = tabLayout.getSelectedTabPosition();
        switch (selectedTab) {
            case 0:
                WizardActivity.postRequest2.setPackageType("1");
                amount = amountEdit.getText().toString();
                WizardActivity.review.setServiceName(getString(R.string.balance_4g_payment));
                break;
            case 1:
                WizardActivity.review.setServiceName(getString(R.string.renew_4g_package_payment));
                WizardActivity.postRequest2.setPackageType("2");
                amount = amountEdit.getText().toString();

                break;
            case 2:

                if (clickType == ButtonClickType.RENEW_CURRENT_PACKAGE) {
                    WizardActivity.review.setServiceName(getString(R.string.renew_4g_package_payment));
                    WizardActivity.postRequest2.setPackageType("1");
                    // Renewing on tab 2 charges the queried package amount, so internetModel must
                    // have been set by showQueryData.
                    amount = internetModel.getAmount();
                    Offer4GModel currentOffer = findMatchingOffer(internetModel);
                    if (currentOffer != null)
                        WizardActivity.review.setPackageName(currentOffer.getNameByLanguage());
                } else {
                    // Buying a package uses the tapped offer's id as the package type and its
                    // amount text as the amount.
                    WizardActivity.review.setPackageName(selectedOffer.getNameByLanguage());
                    WizardActivity.review.setServiceName(getString(R.string.package_4g_payment));
                    WizardActivity.postRequest2.setPackageType(selectedOffer.getOfferId());
                    amount = selectedOffer.getAmountText();
                }
                break;
            default:
                amount = "";
                break;
        }
        setAmountWithFee(amount, true);
    }


    /**
     * With sticky delivery a tap posted before this subscriber got it is still handed over.
     * Removing the event afterwards stops it from being delivered again.
     */
    @Subscribe(sticky = true)
    public void activatePackage(OnActivatePackageClicked item) {
        // A package tap always means buying a new package, which resets any earlier renew choice.
        clickType = ButtonClickType.PAY_NEW_PACKAGE;
        selectedOffer = (Offer4GModel) item.getPackageItem();
        if (validateInputs()) proceedPayment();
        EventBus.getDefault().removeStickyEvent(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onItemSelected(int type) {
    }

    @Override
    protected void retryRequest(int requestKey, boolean value) {

    }

    /**
     * Stores the 4G part of a query result and shows it. A result without that part hides the info
     * section but keeps the model held from before.
     */
    @Subscribe(sticky = true)
    public void showQueryData(PaymentQueryDone item) {
        if (item.getHeader() != null && item.getHeader().getInternet4G() != null) {
            packageInfoLayout.setVisibility(View.VISIBLE);
            internetModel = item.getHeader().getInternet4G();
            showInternetInfo(internetModel);
        } else {
            packageInfoLayout.setVisibility(View.GONE);
        }
        // The event is removed after handling so the same query result is not replayed to this
        // subscriber later.
        EventBus.getDefault().removeStickyEvent(item);
    }

    @Override
    public boolean validateInput(boolean checkBalance) {
        // the amount field is only checked while it is shown
        if (amountLayout.isShown()) {
            if (!super.validateAmount(amountEdit, amountErrorText, minAmount, checkBalance))
                return false;
        }

        if (amountEdit.isShown()) {
            // The empty string is passed as the expected amount, so the check is made on the typed
            // value in amountEdit.
            if (!super.checkAmountAgainstBalance(amountEdit, amountErrorText, "", checkBalance)) {
                return false;
            }
        } else if (tabLayout.getSelectedTabPosition() == 2) {
            if (clickType == ButtonClickType.RENEW_CURRENT_PACKAGE) {
                // On tab 2 the balance check is always forced on and uses the renewal amount from
                // the query or the chosen offer's amount text.
                if (!super.checkAmountAgainstBalance(amountEdit, amountErrorText, internetModel.getAmount(), true)) {
                    return false;
                }
            } else if (clickType == ButtonClickType.PAY_NEW_PACKAGE) {

                if (!super.checkAmountAgainstBalance(amountEdit, amountErrorText, selectedOffer.getAmountText(), true)) {
                    return false;
                }
            }

        }
        return true;
    }

    /**
     * A change of counter clears the shown balance and resets the stored amounts to "0", so
     * nothing from the previous account is still shown.
     */
    @Override
    public void onCounterChanged(String value, boolean changed) {
        curBalanceLayout.setVisibility(View.GONE);
        curBalanceText.setText("");
        balanceAmount = "0";
        remainingAmount = "0";
    }

    /**
     * Picks which of the two tab 2 actions a payment stands for.
     */
    enum ButtonClickType {PAY_NEW_PACKAGE, RENEW_CURRENT_PACKAGE}
}
