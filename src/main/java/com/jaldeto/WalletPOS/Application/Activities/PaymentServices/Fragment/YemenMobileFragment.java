/*
 * Drives a three-tab mobile operator payment screen. Tab 0 is a balance top-up with a free amount
 * field, and tabs 1 and 2 show the mazaya and internet package lists with the subscriber's current
 * package. Query results arrive as sticky EventBus events and are stored in shared fields;
 * refreshTabContent and updateTabVisibility then redraw from those fields. The pay, activate and
 * renew buttons, and package clicks from the adapter, all go through validateInput, which also
 * fills WizardActivity's request and review through submitPayment before proceedPayment runs.
 * getBillOperator and getPaymentOperator choose the operator code from the selected tab, the area,
 * requestType and the computed amounts.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.LPaymentPackageAdapter;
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
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;
import com.jaldeto.WalletPOS.Utilities.DateTimeOperations;
import com.jaldeto.WalletPOS.Utilities.SwipeRefreshLayoutToggleScrollListener;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.CurPackageModel;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Besides the FieldsFragment hooks, it listens for spinner selections. onCreateView must bind the
 * views before listeners or state are touched, because initState reads the tab titles.
 */
public class YemenMobileFragment extends FieldsFragment implements OnCustomSpinnerSelectedItemChanged {
    TabLayout tabLayout;
    LinearLayout llCurBalance;
    LinearLayout llPackageInfo;
    LinearLayout llAmount;
    LinearLayout llPackages;
    RecyclerView rvPackageInfo, rvPackage;
    TextView tvCurBalance, tvDifferenceAmount, tvAmountError, tvPackageTitle;
    CustomSpinner spnPackages;
    AutoCompleteTextView etAmount;
    Button btnRenewPackage, btnPay, btnActivate;
    String selectedTabTitle, balanceText, packageBalance, currencySymbol;
    LPaymentPackageAdapter packageAdapter;
    QueryInfoAdapter infoAdapter;
    String operatorType;
    /**
     * Guard flags that stop refreshTabContent from asking the activity for a new check once a
     * balance or package query has finished. onCounterChanged clears both, so the next refresh
     * queries again.
     */
    public boolean
            balanceQueried,
            packagesQueried;

    /**
     * Chooses between the NORTH and SOUTH variants of every balance, package and payment operator
     * code.
     */
    public enum OperatorArea {
        NORTH,
        SOUTH
    }

    OperatorArea area;
    /**
     * Available offers for tabs 1 and 2, replaced wholesale by each query result and emptied again
     * by onCounterChanged.
     */
    ArrayList<YemenMobilePackageModel
            > mazayaPackages, internetPackages;
    /**
     * The subscriber's current package on each package tab. The renew button and buildPackageInfo
     * read them.
     */
    CurPackageModel
            mazayaCurPackage,
            internetCurPackage;
    /**
     * Either "activate" (buy the selected package) or "btn_renew_package" (renew the current one).
     * getPaymentOperator, submitPayment and validateInput branch on it.
     */
    String requestType;
    /**
     * Amounts are kept as strings that default to "0", so that Double.parseDouble and matches("0")
     * work before any query has arrived.
     */
    String advanceValue = "0";
    String subscriptionValue = "0";
    /**
     * Selected package cost plus any advance, as returned by computeAmount. It decides the
     * operator code when activating.
     */
    String packageAmount = "0";
    /**
     * Current package cost plus advance, set by buildPackageInfo. It decides the operator code
     * when renewing.
     */
    String paymentAmount = "0";
    /**
     * Package chosen by an adapter click or the spinner. It is null until one is chosen, and
     * onCounterChanged resets it to null.
     */
    YemenMobilePackageModel selectedPackage;

    // Used by the framework when it recreates the fragment; the activity then replaces it.
    public YemenMobileFragment() {
    }

    /**
     * Also stores the area in the arguments Bundle, so that onCreateView can restore it after the
     * framework recreates the fragment with the empty constructor.
     */
    public YemenMobileFragment(CompanyDataModel mCompany, OperatorArea area) {
        super(mCompany);
        this.area = area;
        // requireArguments throws if no Bundle has been set, so this line depends on the arguments
        // already existing when the superclass constructor returns.
        requireArguments().putSerializable("area", area);
    }

    /**
     * Builds a fresh adapter on each call. buildPackageInfo also updates paymentAmount and the
     * visibility of the renew button and info section as a side effect.
     */
    private void showPackageInfo(CurPackageModel curPackage) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvPackageInfo.setLayoutManager(layoutManager);
        infoAdapter = new QueryInfoAdapter(getActivity(), buildPackageInfo(curPackage));
        rvPackageInfo.setAdapter(infoAdapter);
    }

    /**
     * Shows the packages as a two-column grid whose adapter receives the currency symbol and the
     * current package balance.
     */
    private void showPackages(ArrayList<YemenMobilePackageModel> packages) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        rvPackage.setLayoutManager(layoutManager);
        // Previous scroll listeners are removed first, because this runs on every tab refresh and
        // would otherwise stack several swipe-refresh togglers.
        rvPackage.clearOnScrollListeners();
        rvPackage.addOnScrollListener(new SwipeRefreshLayoutToggleScrollListener(((PaymentActivity) activity).refreshLayout));
        packageAdapter = new LPaymentPackageAdapter(getActivity(), currencySymbol, packages);
        packageAdapter.setBalance(packageBalance);
        // Activation from the grid is enabled only when the entered phone matches the agent's own
        // mobile number. String.matches treats that number as a regular expression that must match
        // the whole text.
        if (((PaymentActivity) activity).getPhoneText().matches(agent.getMobileNoText())) {
            packageAdapter.setActivationEnabled(true);
        }
        rvPackage.setAdapter(packageAdapter);
    }

    private void bindViews() {
        tabLayout = rootView.findViewById(R.id.tab_selected);
        llCurBalance = rootView.findViewById(R.id.ll_cur_balance);
        llPackageInfo = rootView.findViewById(R.id.ll_package_info);
        llAmount = rootView.findViewById(R.id.ll_amt);
        llPackages = rootView.findViewById(R.id.ll_packages);
        tvPackageTitle = rootView.findViewById(R.id.tv_package_title);
        tvAmountError = rootView.findViewById(R.id.tv_amount_error);
        tvCurBalance = rootView.findViewById(R.id.tv_cur_balance);
        tvDifferenceAmount = rootView.findViewById(R.id.tv_difference_amount);
        rvPackageInfo = rootView.findViewById(R.id.rv_package_info);
        rvPackage = rootView.findViewById(R.id.rv_package);
        spnPackages = rootView.findViewById(R.id.spn_packages);
        etAmount = rootView.findViewById(R.id.et_amount);
        btnRenewPackage = rootView.findViewById(R.id.btn_renew_package);
        btnPay = rootView.findViewById(R.id.btn_pay);
        btnActivate = rootView.findViewById(R.id.btn_activate);
    }

    /**
     * Adds the current advance (loan) to a cost and returns it formatted with two decimals, or the
     * exact string "0" when the total is not positive. When withExpiry is false it also relabels
     * the activate button. For example, cost "1000" with advance "250" gives "1250.00" and the
     * label for activation with payment, while "0" with "0" gives "0".
     */
    private String computeAmount(String packageAmount, boolean withExpiry) {
        // A non-numeric cost makes parseDouble throw NumberFormatException. Callers only skip null
        // or empty strings.
        double packageValue = Double.parseDouble(packageAmount);
        if (advanceValue != null && !TextUtils.isEmpty(advanceValue)) {
            packageValue += Double.parseDouble(advanceValue);
        }
        // Returning the literal "0" for zero or negative totals is what lets getPaymentOperator
        // test the amount with matches("0").
        if (packageValue > 0) {
            packageAmount = String.format(Locale.ENGLISH, "%.2f", packageValue);
            if (!withExpiry)
                btnActivate.setText(getString(R.string.btn_activate_and_payment));
        } else {
            if (!withExpiry)
                btnActivate.setText(getString(R.string.btn_activate));
            packageAmount = "0";
        }
        return packageAmount;
    }

    /**
     * Turns a current package into label/value rows for the info list, in the order name, price,
     * advance, subscription, expiry. Each row is added only when its field is present, and loan
     * and add-post are also skipped when empty or exactly "0".
     */
    private ArrayList<PackageInfoModel> buildPackageInfo(CurPackageModel curPackage) {
        // paymentAmount is reset on every rebuild, so it stays "0" when the package has no cost.
        paymentAmount = "0";
        ArrayList<PackageInfoModel> infoModels = new ArrayList<>();
        if (curPackage.getLocalName(context) != null) {
            String label = getString(R.string.tv_cur_package);
            String value = curPackage.getLocalName(context);
            infoModels.add(new PackageInfoModel(label, value, false, false, true));
        }
        if (curPackage.getCost() != null) {
            // computeAmount uses the advanceValue stored before this call; the loan row just below
            // updates advanceValue only afterwards.
            paymentAmount = computeAmount(curPackage.getCost(), true);
            String label = getString(R.string.tv_package_price);
            String value = String.format(Locale.ENGLISH, "%s %s", curPackage.getCost(), currencySymbol);
            infoModels.add(new PackageInfoModel(label, value, false, false, false));
        }
        // Only the loan row is built with the third flag set, unlike the other rows.
        if (curPackage.getLoan() != null && !TextUtils.isEmpty(curPackage.getLoan()) && !curPackage.getLoan().matches("0")) {
            advanceValue = curPackage.getLoan();
            String label = getString(R.string.tv_advance_val);
            String value = String.format(Locale.ENGLISH, "%s %s", advanceValue, currencySymbol);
            infoModels.add(new PackageInfoModel(label, value, true, false, false));
        }
        if (curPackage.getAddPost() != null && !TextUtils.isEmpty(curPackage.getAddPost()) && !curPackage.getAddPost().matches("0")) {
            subscriptionValue = curPackage.getAddPost();
            String label = getString(R.string.tv_subscription_val);
            String value = String.format(Locale.ENGLISH, "%s %s", subscriptionValue, currencySymbol);
            infoModels.add(new PackageInfoModel(label, value, false, false, false));
        }
        if (curPackage.getExpDate() != null) {
            String data;
            // Converts the server timestamp pattern to day/month/year. The row is dropped when the
            // reformat gives an empty result.
            data = DateTimeOperations.reformatDate(curPackage.getExpDate(), "yyyyMMddkkmmss", "dd/MM/yyyy");
            if (!TextUtils.isEmpty(data)) {
                String title = getString(R.string.tv_exp_date);
                infoModels.add(new PackageInfoModel(title, data, false, false, false));
            }
        }
        // Renewing needs a current package, so the button only shows when the package has a local
        // name.
        if (curPackage.getLocalName(context) != null) {
            btnRenewPackage.setVisibility(View.VISIBLE);
        } else {
            btnRenewPackage.setVisibility(View.GONE);
        }
        if (infoModels.size() > 0) {
            llPackageInfo.setVisibility(View.VISIBLE);
        } else {
            llPackageInfo.setVisibility(View.GONE);
        }
        return infoModels;
    }

    /**
     * Sets up state that depends on the bound views and the restored area. operatorType starts as
     * the balance code, so a later onCounterChanged without ignoreOperator clears balance state
     * first.
     */
    private void initState() {
        operatorType = area.equals(OperatorArea.NORTH) ?
                OperatorType.YEMEN_MOBILE_BALANCE_NORTH.getCode() :
                OperatorType.YEMEN_MOBILE_BALANCE_SOUTH.getCode();
        mazayaPackages = new ArrayList<>();
        internetPackages = new ArrayList<>();
        mazayaCurPackage = new CurPackageModel();
        internetCurPackage = new CurPackageModel();
        currencySymbol = ((PaymentActivity) activity).findYerCurrency();
        // Requires the layout to define at least one tab with text. It seeds the title used in the
        // review's service name before any tab is clicked.
        selectedTabTitle = tabLayout.getTabAt(0).getText().toString();
    }

    /**
     * Wires the shared amount field, tab switching and the three action buttons. Each button
     * validates first, and validation already fills the wizard request through submitPayment
     * before proceedPayment sends it.
     */
    private void setListeners() {
        super.setupAmountField(etAmount, tvAmountError);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Content is refreshed before visibility is updated, so the sections are filled or
                // cleared before they appear.
                selectedTabTitle = tab.getText().toString();
                refreshTabContent();
                updateTabVisibility();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInput())
                    proceedPayment();
            }
        });
        // Activation uses the package chosen in the spinner or grid. Setting requestType first
        // makes validateInput check the selected package's cost.
        btnActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestType = "activate";
                if (validateInput()) {
                    // Both package tabs send package type "2". It is set after validation has run
                    // submitPayment and before proceedPayment.
                    if (tabLayout.getSelectedTabPosition() == 1) {
                        WizardActivity.postRequest2.setPackageType("2");
                    } else if (tabLayout.getSelectedTabPosition() == 2) {
                        WizardActivity.postRequest2.setPackageType("2");

                    }
                    proceedPayment();
                }
            }
        });
        // Renewal re-buys the current package of the selected tab, with package type "1". The
        // balance tab leaves the package type unset.
        btnRenewPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestType = "btn_renew_package";
                if (validateInput()) {
                    if (tabLayout.getSelectedTabPosition() == 1) {
                        WizardActivity.postRequest2.setPackageType("1");
                    } else if (tabLayout.getSelectedTabPosition() == 2) {
                        WizardActivity.postRequest2.setPackageType("1");

                    }
                    proceedPayment();
                }

            }
        });

    }

    /**
     * Redraws the selected tab from the stored query results. When nothing is stored yet and that
     * kind of query has not finished, it asks the activity to run its check. Once a query has
     * finished with an empty result, it shows an empty grid instead, so an empty answer does not
     * trigger repeated requests.
     */
    final void refreshTabContent() {
        if (tabLayout.getSelectedTabPosition() == 0) {
            if (!TextUtils.isEmpty(balanceText)) {
                llCurBalance.setVisibility(View.VISIBLE);
                tvCurBalance.setText(balanceText);
            } else {
                // Without a balance and before the balance query finishes, the balance section
                // stays as it was and the activity check is started.
                if (!balanceQueried) {
                    ((PaymentActivity) activity).runPaymentCheck();
                }
            }

        } else if (tabLayout.getSelectedTabPosition() == 1) {
            tvPackageTitle.setText(getString(R.string.tv_mazaya_packages));
            if (mazayaPackages != null) {
                if (mazayaPackages.size() != 0) {
                    setPackageList(mazayaPackages, true);
                } else {
                    // An empty list before the query finishes means data is still missing. After
                    // the query, it means the subscriber has no such offers.
                    if (!packagesQueried) {
                        ((PaymentActivity) activity).runPaymentCheck();
                    } else {
                        setPackageList(new ArrayList<>(), false);
                    }

                }
            } else {
                if (!packagesQueried) {
                    ((PaymentActivity) activity).runPaymentCheck();
                } else {
                    setPackageList(new ArrayList<>(), false);
                }
            }
            if (mazayaCurPackage != null) {
                // balanceText is shared with tab 0, so a package balance written here is what tab
                // 0 shows next. An empty package balance leaves the previous text.
                if (mazayaCurPackage != null && !TextUtils.isEmpty(mazayaCurPackage.getBalance())) {
                    balanceText = String.format(Locale.ENGLISH, "%s %s", mazayaCurPackage.getBalance(), currencySymbol);
                    tvCurBalance.setText(balanceText);
                }
                showPackageInfo(mazayaCurPackage);
            } else {
                llPackageInfo.setVisibility(View.GONE);
            }
        } else if (tabLayout.getSelectedTabPosition() == 2) {
            tvPackageTitle.setText(getString(R.string.tv_internet_packages));
            if (internetPackages != null) {
                if (internetPackages.size() != 0) {
                    setPackageList(internetPackages, true);
                } else {
                    if (!packagesQueried) {
                        ((PaymentActivity) activity).runPaymentCheck();
                    } else {
                        setPackageList(new ArrayList<>(), false);
                    }

                }
            } else {
                if (!packagesQueried) {
                    ((PaymentActivity) activity).runPaymentCheck();
                } else {
                    setPackageList(new ArrayList<>(), false);
                }
            }
            if (internetCurPackage != null) {
                if (internetCurPackage != null && !TextUtils.isEmpty(internetCurPackage.getBalance())) {
                    balanceText = String.format(Locale.ENGLISH, "%s %s", internetCurPackage.getBalance(), currencySymbol);
                    tvCurBalance.setText(balanceText);
                }
                showPackageInfo(internetCurPackage);
            } else {
                llPackageInfo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tab 0 shows the amount field and hides both package sections. The balance row appears only
     * when balanceText has a value.
     */
    private void updateTabVisibility() {

        if (tabLayout.getSelectedTabPosition() == 0) {
            if (!TextUtils.isEmpty(balanceText)) {
                llCurBalance.setVisibility(View.VISIBLE);
            } else {
                llCurBalance.setVisibility(View.GONE);
            }
            llAmount.setVisibility(View.VISIBLE);
            llPackages.setVisibility(View.GONE);
            llPackageInfo.setVisibility(View.GONE);
        } else {
            // Switching to a package tab defaults to activation, so requestType is non-null before
            // getPaymentOperator or validateInput read it on these tabs.
            requestType = "activate";
            llCurBalance.setVisibility(View.GONE);
            llAmount.setVisibility(View.GONE);
            llPackages.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The package title is hidden when there is nothing to show, and an empty adapter is installed
     * so old offers are cleared from the grid.
     */
    private void setPackageList(ArrayList<YemenMobilePackageModel> packages, boolean hasPackages) {
        if (hasPackages) {
            tvPackageTitle.setVisibility(View.VISIBLE);
            showPackages(packages);
        } else {
            tvPackageTitle.setVisibility(View.GONE);
            showPackages(new ArrayList<YemenMobilePackageModel>());
        }

    }

    /**
     * Chooses the payment operator code. Tab 0 uses the area's balance payment code. Package tabs
     * use the plain package code when the amount is exactly "0", and the area's
     * package-with-payment code otherwise. Activation tests packageAmount and renewal tests
     * paymentAmount. For example, renewing a package with cost "500" and no advance gives
     * "500.00", which selects the area-specific code.
     */
    @Override
    public String getPaymentOperator() {
        if (tabLayout.getSelectedTabPosition() == 0) {
            return area.equals(OperatorArea.NORTH) ?
                    OperatorType.YEMEN_MOBILE_BALANCE_PAYMENT_NORTH.getCode() :
                    OperatorType.YEMEN_MOBILE_BALANCE_PAYMENT_SOUTH.getCode();
        } else {
            if (requestType.matches("activate")) {
                if (packageAmount.matches("0")) {
                    return OperatorType.YEMEN_MOBILE_A_PACKAGES_PAYMENT.getCode();
                } else {
                    return area.equals(OperatorArea.NORTH) ?
                            OperatorType.YEMEN_MOBILE_AP_PACKAGES_PAYMENT_NORTH.getCode() :
                            OperatorType.YEMEN_MOBILE_AP_PACKAGES_PAYMENT_SOUTH.getCode();
                }
            } else {
                if (paymentAmount.matches("0")) {
                    return OperatorType.YEMEN_MOBILE_A_PACKAGES_PAYMENT.getCode();
                } else {
                    return area.equals(OperatorArea.NORTH) ?
                            OperatorType.YEMEN_MOBILE_AP_PACKAGES_PAYMENT_NORTH.getCode() :
                            OperatorType.YEMEN_MOBILE_AP_PACKAGES_PAYMENT_SOUTH.getCode();
                }
            }


        }
    }

    /**
     * Chooses the query operator for the selected tab and keeps it in operatorType.
     * onCounterChanged uses that stored value to decide which cached results to throw away.
     */
    @Override
    public String getBillOperator() {
        Log.e("yemenmobile", "getQueryOperatorType  " + tabLayout.getSelectedTabPosition());
        if (tabLayout.getSelectedTabPosition() == 0) {
            operatorType = area.equals(OperatorArea.NORTH) ?
                    OperatorType.YEMEN_MOBILE_BALANCE_NORTH.getCode() :
                    OperatorType.YEMEN_MOBILE_BALANCE_SOUTH.getCode();
        } else {
            operatorType = area.equals(OperatorArea.NORTH) ?
                    OperatorType.YEMEN_MOBILE_PACKAGES_NORTH.getCode() :
                    OperatorType.YEMEN_MOBILE_PACKAGES_SOUTH.getCode();
        }
        return operatorType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The area is read back from the arguments on every view creation, because fields set by
        // the constructor do not survive the framework recreating the fragment.
        area = (OperatorArea) requireArguments().getSerializable("area");
        rootView = inflater.inflate(R.layout.fragment_yemen_mobile, container, false);
        bindViews();
        setListeners();
        // initState runs last because it needs tabLayout bound and area restored.
        initState();
        return rootView;
    }

    /**
     * input validation
     */
    public boolean validateInput() {
        boolean validForm = true;
        tvAmountError.setVisibility(View.GONE);
        validForm = ((PaymentActivity) activity).validatePhoneInput();
        if (!validateInput(true))
            validForm = false;
        if (validForm) {
            // Successful validation also fills the wizard request and review, so every caller that
            // then calls proceedPayment sends the data prepared here. On failure, the activity's
            // refresh spinner is stopped.
            submitPayment();
        } else {
            ((PaymentActivity) activity).refreshLayout.setRefreshing(false);
        }
        return validForm;
    }
    /**
     * Sends a payment query for the selected package directly, without the review wizard. It
     * replaces WizardActivity.postRequest2 with a new request that carries the device, company,
     * subscriber and offer. selectedPackage must be set before this is called.
     */
    public void queryPaymentForActivation() {
        showProgress = true;
        String deviceId = activity.getEncryptedDeviceId();
        // Without an encrypted device id, nothing is sent and showProgress stays true.
        if (TextUtils.isEmpty(deviceId))
            return;
        WizardActivity.postRequest2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        WizardActivity.postRequest2.setCustImei(deviceId);
        WizardActivity.postRequest2.setCompanyNo(company.getOperatorCode());
        WizardActivity.postRequest2.setOperatorType(OperatorType.YEMEN_MOBILE_A_PACKAGES_PAYMENT.getCode());
        WizardActivity.postRequest2.setSubscriberNo(((PaymentActivity) getActivity()).getPhoneText());
        WizardActivity.postRequest2.setOfferId(selectedPackage.getOfferIdDisplay());
        WizardActivity.postRequest2.setLangNo(String.valueOf(CommonMethods.getLanguage(context)));
        // The request runs on a new thread and its result is delivered on the main thread, so the
        // toast, dialog and finish calls below are made on the UI thread.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).QueryPayment(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.err_active), 1) {
                    @Override
                    public void notifyError(String errorMessage, int retryFrom) {
                        super.notifyError(errorMessage, retryFrom);
                        showProgress = false;
                        String title = getString(R.string.err_active);
                        CommonMethods.showErrorDialog(retryFrom, errorMessage, title, activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject successObject) {
                        Toast.makeText(context, context.getString(R.string.actived_msg), Toast.LENGTH_SHORT).show();
                        // On success the whole payment activity closes after the toast.
                        activity.finish();
                        showProgress = false;
                    }
                });
    }

    /**
     * Fills the wizard for the current action. Tab 0 uses the typed amount. Activation uses the
     * selected package's cost, offer and name. Renewal uses the current package of tab 1 or 2. The
     * amount goes through setAmountWithFee in each case.
     */
    public void submitPayment() {
        prepareWizard();
        prepareReviewFields();
        // The amount row is visible only on tab 0, so this separates a balance top-up from the
        // package flows.
        if (llAmount.isShown()) {
            setAmountWithFee(etAmount.getText().toString(), false);
        } else {
            // requestType is checked before the tab, so activation wins on either package tab.
            if (requestType.matches("activate")) {
                setAmountWithFee(selectedPackage.getCostDisplay(), false);
                WizardActivity.postRequest2.setOfferId(selectedPackage.getOfferIdDisplay());
                WizardActivity.review.setPackageName(selectedPackage.getDisplayName());
            } else if (tabLayout.getSelectedTabPosition() == 1) {
                setAmountWithFee(mazayaCurPackage.getCost(), false);
                WizardActivity.postRequest2.setOfferId(mazayaCurPackage.getOfferId());
                WizardActivity.review.setPackageName(mazayaCurPackage.getLocalName(context));
            } else if (tabLayout.getSelectedTabPosition() == 2) {
                setAmountWithFee(internetCurPackage.getCost(), false);
                WizardActivity.postRequest2.setOfferId(internetCurPackage.getOfferId());
                WizardActivity.review.setPackageName(internetCurPackage.getLocalName(context));
            }
        }

        // The service name joins the localized operator name and the selected tab title with a
        // backslash separator.
        WizardActivity.review.setServiceName(company.getLocalizedOperatorName( CommonMethods.getLanguage(context)) + " \\ " + selectedTabTitle);
        // Advance and subscription values only make sense for packages, so the balance tab leaves
        // them unset in the review.
        if (tabLayout.getSelectedTabPosition() != 0) {
            WizardActivity.review.setAdvanceValue(advanceValue);
            WizardActivity.review.setSubscriberValue(subscriptionValue);
        }

        setReviewTitle(tabLayout);
    }

    /**
     * Handles a package click posted by the adapter. It stores the package, computes its amount
     * with any advance, and, when validation passes, continues to the normal payment flow.
     */
    @Subscribe(sticky = true)
    public void activatePackage(OnActivatePackageClicked event) {
        requestType = "activate";
        selectedPackage = (YemenMobilePackageModel) event.getPackageItem();
        packageAmount = "0";
        String amount = selectedPackage.getCostDisplay();
        if (amount != null && !TextUtils.isEmpty(amount)) {
            packageAmount = computeAmount(amount, false);
        }
        if (validateInput())
            proceedPayment();
        // The sticky event is removed after handling, so it is not delivered again when the
        // fragment registers again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Same selection and amount steps as activatePackage, but activation goes straight to
     * queryPaymentForActivation instead of validation and the wizard.
     */
    @Subscribe(sticky = true)
    public void activateYMPackage(OnActivateYemenMobilePackageClicked event) {
        requestType = "activate";
        selectedPackage = (YemenMobilePackageModel) event.getYemenMobilePackageItem();
        packageAmount = "0";
        String amount = selectedPackage.getCostDisplay();
        if (amount != null && !TextUtils.isEmpty(amount)) {
            packageAmount = computeAmount(amount, false);
        }
        queryPaymentForActivation();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner reports through onItemSelected with its view id, which is why that method
        // checks the id.
        spnPackages.setOnItemSelectedListener(this);
    }

    /**
     * Picks the spinner's selected package and recomputes packageAmount from its cost.
     * packageAmount falls back to "0" when nothing is selected or the cost is empty.
     */
    @Override
    public void onItemSelected(int vId) {
        if (vId == R.id.spn_packages) {
            packageAmount = "0";
            selectedPackage = (YemenMobilePackageModel) spnPackages.getSpinner().getSelectedItem();
            if (spnPackages.getSpinner().getSelectedItem() != null) {
                String amount = ((YemenMobilePackageModel) spnPackages.getSpinner().getSelectedItem()).getCostDisplay();
                if (amount != null && !TextUtils.isEmpty(amount)) {
                    packageAmount = computeAmount(amount, false);
                }
            }
        }
    }

    /**
     * Intentionally has no body, so retries requested by the base class do nothing here.
     */
    @Override
    protected void retryRequest(int callIdentifier, boolean showHideDialog) {
    }

    /**
     * Receives a finished query. It marks which query completed from the selected tab, replaces
     * all cached package data when a header is present, and redraws the tab.
     */
    @Subscribe(sticky = true)
    public void showQueryData(PaymentQueryDone event) {
        // The flag is chosen by the tab that is selected when the result arrives, which is assumed
        // to be the tab that started the query.
        if (tabLayout.getSelectedTabPosition() != 0) {
            packagesQueried = true;
        } else {
            balanceQueried = true;
        }
        // With a null header the cached data is kept. Only the queried flag changes before the
        // redraw.
        if (event.getHeader() != null) {
            mazayaPackages = new ArrayList<>();
            internetPackages = new ArrayList<>();
            mazayaCurPackage = new CurPackageModel();
            internetCurPackage = new CurPackageModel();
            if (event.getHeader().getData() != null) {
                // Only the numeric balance and the currency symbol are shown. A missing balance
                // would format as "null" followed by the symbol.
                balanceText = String.format(Locale.ENGLISH, "%s %s", event.getHeader().getData().getBalance(), currencySymbol);
            }
            if (event.getHeader().getExData() != null) {
                if (event.getHeader().getExData().getDefaultOffer() != null) {
                    mazayaCurPackage = event.getHeader().getExData().getDefaultOffer();
                    if (mazayaCurPackage.getLoan() != null && !mazayaCurPackage.getLoan().matches("0")) {
                        advanceValue = mazayaCurPackage.getLoan();
                    }
                    if (mazayaCurPackage.getAddPost() != null && !mazayaCurPackage.getAddPost().matches("0")) {
                        subscriptionValue = mazayaCurPackage.getAddPost();
                    }
                    if (mazayaCurPackage.getBalance() != null && !mazayaCurPackage.getBalance().matches("0")) {
                        packageBalance = mazayaCurPackage.getBalance();
                    }
                }
                // The internet offer is read after the default offer, so when both carry a loan,
                // add-post or balance, the internet values win. For example, loans "100" and "200"
                // leave advanceValue at "200".
                if (event.getHeader().getExData().getDefaultInternet() != null) {
                    internetCurPackage = event.getHeader().getExData().getDefaultInternet();
                    if (internetCurPackage.getLoan() != null && !internetCurPackage.getLoan().matches("0")) {
                        advanceValue = internetCurPackage.getLoan();
                    }
                    if (internetCurPackage.getAddPost() != null && !internetCurPackage.getAddPost().matches("0")) {
                        subscriptionValue = internetCurPackage.getAddPost();
                    }
                    if (internetCurPackage.getBalance() != null && !internetCurPackage.getBalance().matches("0")) {
                        packageBalance = internetCurPackage.getBalance();
                    }
                }
                if (event.getHeader().getExData().getAvailableOffers() != null) {
                    mazayaPackages = event.getHeader().getExData().getAvailableOffers();
                }
                if (event.getHeader().getExData().getAvailableInternets() != null) {
                    internetPackages = event.getHeader().getExData().getAvailableInternets();
                }
                // The selected package's amount is recomputed because the advance may have changed
                // with this result.
                packageAmount = "0";
                if (selectedPackage != null) {
                    String amount = selectedPackage.getCostDisplay();
                    if (amount != null && !TextUtils.isEmpty(amount)) {
                        packageAmount = computeAmount(amount, false);
                    }
                }


            }
        }
        // The redraw runs whether or not a header arrived, so the tab can show its empty state
        // once the query is marked done.
        refreshTabContent();
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Checks the amount for the current action. Tab 0 checks the typed amount for format and
     * against the balance. Activation fails without a selected package, and otherwise checks that
     * package's cost. Renewal checks the current package cost of tab 1 or 2, and uses "0" on tab
     * 0. The first failing check returns false immediately.
     */
    @Override
    public boolean validateInput(boolean showErrorMessage) {
        boolean validForm = true;
        // isShown is true only when the view and all its ancestors are visible, so this check
        // applies only on tab 0.
        if (llAmount.isShown()) {
            validForm = super.validateAmount(etAmount, tvAmountError, -1, showErrorMessage);
            if (!validForm) return false;
        }
        // When activation is started from the button without a grid click, the spinner's current
        // item is used.
        if (selectedPackage == null && !etAmount.isShown())
            selectedPackage = (YemenMobilePackageModel) spnPackages.getSpinner().getSelectedItem();
        if (etAmount.isShown()) {
            validForm = super.checkAmountAgainstBalance(etAmount, tvAmountError, "0", showErrorMessage);
            if (!validForm) return false;
        } else if (selectedPackage == null && "activate".equals(requestType)) {
            return false;
        } else if (selectedPackage != null && requestType.matches("activate")) {
            String amount = selectedPackage.getCostDisplay();
            validForm = super.checkAmountAgainstBalance(etAmount, tvAmountError, amount, true);
            if (!validForm) return false;
        } else if (requestType != null && requestType.matches("btn_renew_package")) {
            String amount = "0";
            if (tabLayout.getSelectedTabPosition() == 1) {
                amount = mazayaCurPackage.getCost();
            } else if (tabLayout.getSelectedTabPosition() == 2) {
                amount = internetCurPackage.getCost();
            }
            validForm = super.checkAmountAgainstBalance(etAmount, tvAmountError, amount, false);
            if (!validForm) return false;
        }
        return validForm;
    }

    /**
     * Called when the subscriber number changes. It clears the queried flags so the next refresh
     * queries again. It resets the cached balance, the packages, or both, depending on the last
     * query operator or on ignoreOperator.
     */
    @Override
    public void onCounterChanged(String counter, boolean ignoreOperator) {
        balanceQueried = packagesQueried = false;
        // operatorType holds the last code from initState or getBillOperator, so only results of
        // that query type are discarded unless ignoreOperator forces both.
        if (operatorType.matches(OperatorType.YEMEN_MOBILE_BALANCE_NORTH.getCode()) ||
                operatorType.matches(OperatorType.YEMEN_MOBILE_BALANCE_SOUTH.getCode()) ||
                ignoreOperator) {
            balanceText = "";
            llCurBalance.setVisibility(View.GONE);
            tvCurBalance.setText("");
            advanceValue = "0";
            subscriptionValue = "0";
        }
        // Package state is reset and the grid and info section are cleared, so the old
        // subscriber's offers cannot be activated for the new number.
        if (operatorType.matches(OperatorType.YEMEN_MOBILE_PACKAGES_NORTH.getCode()) ||
                operatorType.matches(OperatorType.YEMEN_MOBILE_PACKAGES_SOUTH.getCode()) ||
                ignoreOperator) {
            mazayaPackages = new ArrayList<>();
            internetPackages = new ArrayList<>();
            mazayaCurPackage = new CurPackageModel();
            internetCurPackage = new CurPackageModel();
            advanceValue = "0";
            subscriptionValue = "0";
            showPackageInfo(new CurPackageModel());
            llPackageInfo.setVisibility(View.GONE);
            setPackageList(new ArrayList<>(), false);
            selectedPackage = null;
            tvDifferenceAmount.setText("");
        }
    }
}
