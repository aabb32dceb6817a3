/*
 * Runs the app's main screen: a horizontal carousel of account balance cards, with arrows that
 * wrap around, above grouped tiles for account management and financial operations. When the view
 * is created it reads service records by code from the local database and hides tiles, or whole
 * sections, whose services are inactive. Each tile click is gated on service status, agent type
 * and online or offline availability, and then launches its activity through one shared result
 * launcher. An OK result from any of them asks MainActivity to refresh its data. The cards are
 * built from stored wallet accounts only once the fragment is visible. Pull-to-refresh and a
 * sticky RefreshBalanceEvent both go through refresh, which, unless a form has pending changes,
 * requests balances from the server, stores them and reloads the cards.
 */
package com.jaldeto.WalletPOS.Application.Activities.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldeto.WalletPOS.Application.Activities.Adapters.BalancesCardAdapter;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CashIn.CashInWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Cashout.CashoutWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CompCashout.CompCashoutWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CustCashout.CustCashoutWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.FeedBalance.FeedBalanceWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.GeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view.PassServicesListActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Register.RegisterWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferBetweenAccount.TransferBetweenAccountWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferToBank.TransferToBankWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferToClient.TransferToClientWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.purchaseReturn.PurchaseReturnWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.LimitAccount.LimitAccountActivity;
import com.jaldeto.WalletPOS.Application.Activities.LinkUnlinkAccount.LinkUnlinkAccountActivity;
import com.jaldeto.WalletPOS.Application.Activities.Main.MainActivity;
import com.jaldeto.WalletPOS.Application.Activities.OpenCloaseAccount.FreezeUnFreezeAccActivity;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentListActivity;
import com.jaldeto.WalletPOS.Application.Activities.QueryNetworkRemittance.QueryNetworkRemittanceActivity;
import com.jaldeto.WalletPOS.Application.Activities.RegisterationTypeBahrain.CompCustRegBahrainActivity;
import com.jaldeto.WalletPOS.Application.Activities.RegisterationTypeBahrain.CustRegBahrainActivity;
import com.jaldeto.WalletPOS.Application.Activities.RegisterationTypeBahrain.UpdateCustBahrainActivity;
import com.jaldeto.WalletPOS.Application.Activities.RemittanceNetworks.RemittanceNetworkListActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.EventBusModel.RefreshBalanceEvent;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomLoopingLayoutManager;
import com.jaldeto.WalletPOS.Utilities.DividerItemDecorator;
import com.jaldeto.WalletPOS.Utilities.MyBaseFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * activity, context, realm, agent, postRequest, rootView, showErrors, showProgress, useOffline and
 * isAgentTypeTwo are not declared here but inherited, and the methods below read them throughout.
 * The view fields stay null until bindViews fills them, and the carousel fields stay null until
 * setupBalanceList fills them.
 */
public class MainFragment extends MyBaseFragment {
    /**
     * Section containers and tiles: updateVisibility hides them and setClickListeners gives each
     * tile its handler.
     */
    LinearLayout accountManagementLayout;
    LinearLayout linkAccountLayout;
    LinearLayout closeAccountLayout;
    LinearLayout limitLayout;
    LinearLayout updateNetworkLayout;
    LinearLayout financialLayout;
    LinearLayout registerLayout;
    LinearLayout transferLayout;
    LinearLayout fromBankLayout;
    LinearLayout entertainmentLayout;
    LinearLayout paymentLayout;
    LinearLayout sendNetworkLayout;
    LinearLayout posLayout;
    LinearLayout passServicesLayout;
    LinearLayout cashoutLayout;
    LinearLayout cashInLayout;
    LinearLayout compCashoutLayout;
    LinearLayout custCashoutLayout;
    View nextView;
    View prevView;
    RecyclerView balanceList;
    TextView balanceText;
    BalancesCardAdapter balancesAdapter;
    /**
     * Created in setupBalanceList together with balancesAdapter. scrollPrev, scrollNext and the
     * re-scroll after a balance reload all drive the carousel through it.
     */
    CustomLoopingLayoutManager layoutManager;
    /**
     * Wallet accounts read from the local database by loadAccounts and handed to
     * BalancesCardAdapter when the carousel is set up.
     */
    ArrayList<WalletAccountModel> accounts;
    /**
     * Pull-to-refresh container. Its spinner starts with the gesture or a ShowRefreshingTask, and
     * it is stopped by refresh or by the balance reply.
     */
    SwipeRefreshLayout refreshLayout;
    LinearLayout registerConsumerLayout;
    LinearLayout completeRegistrationLayout;
    LinearLayout updateClientLayout;
    LinearLayout moneyToBankLayout;
    LinearLayout transferBetweenLayout;
    LinearLayout purchasesReturnLayout;

    /**
     * One model per tile. Some are built with ServiceModel.mergeServices from several service codes
     * in loadServices, so one tile's gating can rest on a group of codes.
     */
    ServiceModel linkAccountService, freezeAccountService, limitService, custRegService,
            compCustRegService, updateCustService, registerService, transferToClientService,
            transferToBankService, feedBalanceService, remittanceNetworkService,
            queryRemittanceService, generalOperationService, paymentService, balanceService,
            otherService, mobilePaymentService, passServicesService, transferBetweenService,
            purchaseReturnService, cashoutService, cashInService, compCashoutService,
            custCashoutService;

    /**
     * Set true the first time setUserVisibleHint reports the fragment visible, and never set back
     * to false here. onCreateView reads it to decide whether to build the balance carousel at
     * once.
     */
    boolean userVisible = false;
    /**
     * Cleared only by setUserVisibleHint when it loads the accounts, so that path builds the
     * carousel at most once.
     */
    boolean pendingLoad = true;
    /**
     * Daily movement values. The Balance reply carries the daily movement (DAILY_ACCOUNTLIST),
     * which loadBalance saves; nothing fills these two, so both stay null.
     */
    String dailyMovementFirst = null;
    String dailyMovementSecond = null;

    public MainFragment() {
    }

    /**
     * Builds the balance carousel on the RecyclerView bound in bindViews from the accounts field,
     * so bindViews and the account read must come first. It also wires the two arrow views, whose
     * handlers need the layout manager created here.
     */
    private void setupBalanceList() {
        layoutManager = new CustomLoopingLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        balanceList.setLayoutManager(layoutManager);
        balanceList.addItemDecoration(new DividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.divider)));
        // The adapter is given the accounts list and the RecyclerView itself. Later balance
        // updates go through balancesAdapter.reload rather than a new adapter.
        balancesAdapter = new BalancesCardAdapter(activity, accounts, balanceList);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so a
        // change of items, such as the reload after a balance refresh, need not re-layout the list
        // itself.
        balanceList.setHasFixedSize(true);
        balanceList.setAdapter(balancesAdapter);
        balanceList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                // Only ACTION_MOVE matters here. Once the finger drags, the carousel asks its
                // parent chain not to intercept the rest of the gesture, so a sideways swipe is
                // not taken over by an enclosing scrolling or pull-to-refresh view.
                int action = e.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                // Returning false never claims the event, so RecyclerView keeps scrolling as usual
                // and onTouchEvent below is never called.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Allows over-scroll at the carousel's ends even when its content does not need scrolling,
        // giving feedback when a drag reaches the first or last card.
        balanceList.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        // Wired only once the carousel exists, since scrollPrev and scrollNext dereference
        // layoutManager, which is created above.
        prevView.setOnClickListener(this::scrollPrev);
        nextView.setOnClickListener(this::scrollNext);

    }

    /**
     * Looks up every view the fragment touches in the inflated layout. setClickListeners and
     * updateVisibility both dereference these fields, so this must run before them, as
     * onCreateView orders it.
     */
    private void bindViews(View view) {
        refreshLayout = view.findViewById(R.id.srl_main);
        balanceText = view.findViewById(R.id.tv_cur_balance);
        accountManagementLayout = view.findViewById(R.id.ll_account_managment);
        financialLayout = view.findViewById(R.id.ll_financial_op);
        linkAccountLayout = view.findViewById(R.id.ll_link_sup_account);
        closeAccountLayout = view.findViewById(R.id.ll_close_account);
        limitLayout = view.findViewById(R.id.ll_limit_ceiling);
        registerConsumerLayout = view.findViewById(R.id.ll_register_consumer);
        completeRegistrationLayout = view.findViewById(R.id.ll_complete_registration);
        updateClientLayout = view.findViewById(R.id.ll_update_client);
        transferLayout = view.findViewById(R.id.ll_transfer);
        registerLayout = view.findViewById(R.id.ll_register);
        fromBankLayout = view.findViewById(R.id.ll_from_bank);
        moneyToBankLayout = view.findViewById(R.id.ll_money_to_bank);
        sendNetworkLayout = view.findViewById(R.id.ll_send_money_network);
        updateNetworkLayout = view.findViewById(R.id.ll_update_network_transfer);
        posLayout = view.findViewById(R.id.ll_point_of_sale);
        paymentLayout = view.findViewById(R.id.ll_payment);
        passServicesLayout = view.findViewById(R.id.ll_pass_services);
        transferBetweenLayout = view.findViewById(R.id.ll_transfer_between_accs);
        purchasesReturnLayout = view.findViewById(R.id.ll_purchases_return);
        cashoutLayout = view.findViewById(R.id.ll_cashout);
        cashInLayout = view.findViewById(R.id.ll_cash_in);
        compCashoutLayout = view.findViewById(R.id.ll_comp_cash_out);
        custCashoutLayout = view.findViewById(R.id.ll_cust_cash_withdrawal);
        balanceList = view.findViewById(R.id.rv_balance);
        // The arrow views are plain click targets that setupBalanceList wires, not
        // setClickListeners.
        nextView = view.findViewById(R.id.view_next_to_click);
        prevView = view.findViewById(R.id.view_prev_to_click);
        entertainmentLayout = view.findViewById(R.id.ll_entertainment_payment);
        // The refresh spinner cycles through these four system colors while it spins.
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    /**
     * Rebuilds the carousel from the stored wallet accounts. It is called from onCreateView when
     * the fragment is already visible, or from setUserVisibleHint once it becomes visible. Each
     * call makes a new layout manager and adapter.
     */
    private void loadAccounts() {
        // Reads through realm, so realm must be set by now; setUserVisibleHint checks this before
        // calling.
        accounts = DatabaseHelper.getWalletAccounts(realm);
        setupBalanceList();
    }

    /**
     * updateVisibility and the click handlers call isStatusActive() or isEnabled() on every field
     * set here, so each lookup must yield a model. Must run before both.
     */
    private void loadServices() {
        // The link, freeze, limit and register tiles each merge a group of codes (four, four, two
        // and two) into one model. A tile's status and availability therefore follow
        // mergeServices' combined answer rather than any single code.
        List<ServiceModel> list1 = Arrays.asList(DatabaseHelper.getServiceByCode(realm, "L405"),
                DatabaseHelper.getServiceByCode(realm, "L415"),
                DatabaseHelper.getServiceByCode(realm, "L407"),
                DatabaseHelper.getServiceByCode(realm, "L410"));
        linkAccountService = ServiceModel.mergeServices(new ArrayList<>(list1));
        List<ServiceModel> list2 = Arrays.asList(DatabaseHelper.getServiceByCode(realm, "L411"),
                DatabaseHelper.getServiceByCode(realm, "L409"),
                DatabaseHelper.getServiceByCode(realm, "L412"),
                DatabaseHelper.getServiceByCode(realm, "L414"));
        freezeAccountService = ServiceModel.mergeServices(new ArrayList<>(list2));
        List<ServiceModel> list3 = Arrays.asList(DatabaseHelper.getServiceByCode(realm, "L417"),
                DatabaseHelper.getServiceByCode(realm, "L416"));

        limitService = ServiceModel.mergeServices(new ArrayList<>(list3));

        custRegService = DatabaseHelper.getServiceByCode(realm, "L721");
        compCustRegService = DatabaseHelper.getServiceByCode(realm, "L711");
        updateCustService = DatabaseHelper.getServiceByCode(realm, "L717");
        transferToBankService = DatabaseHelper.getServiceByCode(realm, "L105");
        passServicesService = DatabaseHelper.getServiceByCode(realm, "L833");
        transferBetweenService = DatabaseHelper.getServiceByCode(realm, "L113");
        purchaseReturnService = DatabaseHelper.getServiceByCode(realm, "L433");
        feedBalanceService = DatabaseHelper.getServiceByCode(realm, "L106");

        List<ServiceModel> list4 = Arrays.asList(DatabaseHelper.getServiceByCode(realm, "L108"),
                DatabaseHelper.getServiceByCode(realm, "L111"));

        // openRegisterWizard and updateVisibility read only this merged model, never the two
        // looked-up codes on their own.
        registerService = ServiceModel.mergeServices(new ArrayList<>(list4));
        remittanceNetworkService = DatabaseHelper.getServiceByCode(realm, "L810");
        queryRemittanceService = DatabaseHelper.getServiceByCode(realm, "L814");
        transferToClientService = DatabaseHelper.getServiceByCode(realm, "L426");
        generalOperationService = DatabaseHelper.getServiceByCode(realm, "L401");
        paymentService = DatabaseHelper.getServiceByCode(realm, "L200");
        // balanceService uses the same code, L702, that loadBalance sends as its service code. Its
        // status alone decides whether pull-to-refresh may request balances.
        balanceService = DatabaseHelper.getServiceByCode(realm, "L702");
        otherService = DatabaseHelper.getServiceByCode(realm, "L413");
        mobilePaymentService = DatabaseHelper.getServiceByCode(realm, "L330");
        cashoutService = DatabaseHelper.getServiceByCode(realm, "L500");
        cashInService = DatabaseHelper.getServiceByCode(realm, "L501");
        compCashoutService = DatabaseHelper.getServiceByCode(realm, "L502");
        custCashoutService = DatabaseHelper.getServiceByCode(realm, "L504");
    }

    /**
     * Hides tiles for inactive services. It only ever sets GONE, so it must run on a freshly
     * inflated layout, as onCreateView does, and it cannot bring a tile back. Each section is
     * hidden whole when all of its listed services are inactive, and otherwise tile by tile.
     * Example: if custRegService is the only active one of the eight services listed here, the
     * section stays. linkAccountLayout, closeAccountLayout, limitLayout,
     * completeRegistrationLayout and updateClientLayout are hidden, while registerConsumerLayout
     * stays.
     */
    private void updateVisibility() {
        // The two remittance services count here too, so either one alone keeps this section
        // shown. Their own tiles are hidden in the financial branch below.
        if (!linkAccountService.isStatusActive() && !freezeAccountService.isStatusActive() && !limitService.isStatusActive() &&
                !remittanceNetworkService.isStatusActive()
                && !queryRemittanceService.isStatusActive() && !custRegService.isStatusActive() && !compCustRegService.isStatusActive()
                && !updateCustService.isStatusActive())
            accountManagementLayout.setVisibility(View.GONE);
        else {
            if (!linkAccountService.isStatusActive())
                linkAccountLayout.setVisibility(View.GONE);
            if (!freezeAccountService.isStatusActive())
                closeAccountLayout.setVisibility(View.GONE);
            if (!limitService.isStatusActive())
                limitLayout.setVisibility(View.GONE);
            if (!custRegService.isStatusActive())
                registerConsumerLayout.setVisibility(View.GONE);
            if (!compCustRegService.isStatusActive())
                completeRegistrationLayout.setVisibility(View.GONE);
            if (!updateCustService.isStatusActive())
                updateClientLayout.setVisibility(View.GONE);
        }

        // Eleven services decide this section. If all of them are inactive, financialLayout goes
        // and no tile below is examined, including the two remittance tiles.
        if (!registerService.isStatusActive() && !transferToClientService.isStatusActive() && !transferToBankService.isStatusActive() &&
                !feedBalanceService.isStatusActive() && !generalOperationService.isStatusActive() && !paymentService.isStatusActive()
                && !mobilePaymentService.isStatusActive() && !passServicesService.isStatusActive() && !cashInService.isStatusActive() &&
                !compCashoutService.isStatusActive() && !custCashoutService.isStatusActive()) {
            financialLayout.setVisibility(View.GONE);
        } else {
            if (!registerService.isStatusActive())
                registerLayout.setVisibility(View.GONE);
            if (!transferToClientService.isStatusActive())
                transferLayout.setVisibility(View.GONE);
            if (!generalOperationService.isStatusActive())
                posLayout.setVisibility(View.GONE);
            if (!paymentService.isStatusActive())
                paymentLayout.setVisibility(View.GONE);
            if (!passServicesService.isStatusActive())
                passServicesLayout.setVisibility(View.GONE);
            if (!mobilePaymentService.isStatusActive())
                entertainmentLayout.setVisibility(View.GONE);
            if (!feedBalanceService.isStatusActive())
                fromBankLayout.setVisibility(View.GONE);
            if (!transferToBankService.isStatusActive())
                moneyToBankLayout.setVisibility(View.GONE);
            // The remittance tiles are gated here, so they are reached only when at least one of
            // the eleven financial services is active.
            if (!remittanceNetworkService.isStatusActive())
                sendNetworkLayout.setVisibility(View.GONE);
            if (!queryRemittanceService.isStatusActive())
                updateNetworkLayout.setVisibility(View.GONE);
            if (!cashInService.isStatusActive())
                cashInLayout.setVisibility(View.GONE);
            if (!compCashoutService.isStatusActive())
                compCashoutLayout.setVisibility(View.GONE);
            if (!custCashoutService.isStatusActive())
                custCashoutLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Below zero it wraps to getItemCount() - 1. For example, with getItemCount() of 5, position 0 steps back to 4.
     */
    private void scrollPrev(View v) {
        int pos = layoutManager.findFirstVisibleItemPosition();
        int prevPos = pos - 1;
        if (prevPos < 0) {
            prevPos = layoutManager.getItemCount() - 1;
        }
        // Animates to the target rather than jumping. A fresh RecyclerView.State is passed instead
        // of the list's current state.
        layoutManager.smoothScrollToPosition(balanceList, new RecyclerView.State(), prevPos);

    }

    /**
     * Wraps forward with modulo. With getItemCount() of 5, position 4 goes to 0. getItemCount() must not be zero here,
     * or the division throws ArithmeticException.
     */
    private void scrollNext(View v) {
        int pos = layoutManager.findFirstVisibleItemPosition();
        int nextPos = (pos + 1) % layoutManager.getItemCount();
        layoutManager.smoothScrollToPosition(balanceList, new RecyclerView.State(), nextPos);
    }

    /**
     * Asks the server for balances with service code L702. On success it stores the daily and
     * wallet accounts locally and reloads the carousel. It is reached through refresh, and both
     * reply paths stop the pull-to-refresh spinner.
     */
    public void loadBalance() {
        // Cleared on every call, so this request runs with both flags off whatever a previous
        // request left them as.
        showErrors = false;
        showProgress = false;

        // The device id comes from the host activity already encrypted and is sent through
        // setCustImei below.
        String deviceId = activity.getEncryptedDeviceId();
        // TextUtils.isEmpty treats null and an empty string alike, so no request goes out in
        // either case.
        if (TextUtils.isEmpty(deviceId))
            return;
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setServiceCode("L702");
        postRequest.setCustImei(deviceId);
        // The version code is sent as text; for example, a version code of 42 becomes "42".
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));

        // getApi gets the token saved under token_id in shared preferences, or an empty string if
        // there is none. The call runs on a new thread and its result is observed on the main
        // thread, so both callbacks may touch views.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).Balance(postRequest)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMsg, int errorCode) {
                        // Base handling runs first. The spinner is then stopped, and an error
                        // dialog shows the generic balance error alongside the server's message
                        // and code, with isReLoginRequired passed through to the dialog helper.
                        super.notifyError(errorMsg, errorCode);
                        refreshLayout.setRefreshing(false);
                        String s = getString(R.string.err_balance);
                        CommonMethods.showErrorDialog(errorCode, errorMsg, s, activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject mObj) {
                        // Balances are saved only when every level of the response down to
                        // getDailyAccounts() is non-null. Accounts are optional and saved only when
                        // present.
                        if (mObj != null && mObj.getResponseObject() != null && mObj.getResponseObject().getExData() != null &&
                                mObj.getResponseObject().getExData().getDailyAccounts() != null) {
                            DatabaseHelper.saveDailyAccounts(realm, mObj.getResponseObject().getExData().getDailyAccounts());
                            if (mObj.getResponseObject().getExData().getWalletAccounts() != null)
                                DatabaseHelper.saveWalletAccounts(realm, mObj.getResponseObject().getExData().getWalletAccounts());
                            // The adapter is reloaded only on this branch; a reply missing any
                            // level leaves the cards as they were.
                            balancesAdapter.reload();
                            // Posted so that the re-scroll runs after the reload has been handled,
                            // and the list returns to the position findFirstVisibleItemPosition() reports.
                            balanceList.post(new Runnable() {
                                @Override
                                public void run() {
                                    int pos = ((CustomLoopingLayoutManager) balanceList.getLayoutManager()).findFirstVisibleItemPosition();
                                    layoutManager.smoothScrollToPosition(balanceList,
                                            new RecyclerView.State(), pos);
                                }
                            });
                        }
                        // Runs on both outcomes of the check above, so the spinner stops even when
                        // nothing was saved.
                        refreshLayout.setRefreshing(false);
                    }
                });

    }

    /**
     * A single launcher serves every tile. Registering it in a field initializer meets the
     * AndroidX rule that registerForActivityResult be called before the fragment is created.
     */
    ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            // Provide the implementation of ActivityResultCallback
            result -> {
                // Every launched activity returns here, whichever tile started it.
                onResult(result);
            });

    /**
     * Only RESULT_OK triggers MainActivity.refreshData; a cancelled or other result leaves the
     * data as it is. The cast requires the fragment to be hosted by MainActivity.
     */
    private void onResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            ((MainActivity) activity).refreshData();
        }
    }

    /**
     * Tile gating: an inactive service or isAgentTypeTwo shows the not-permitted message.
     * Otherwise isEnabled(useOffline) decides whether the service can run in the current online or
     * offline mode.
     */
    private void openMobilePayment() {
        if (!mobilePaymentService.isStatusActive() || isAgentTypeTwo) {
            CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
            return;
        }
        if (!mobilePaymentService.isEnabled(useOffline)) {
            CommonMethods.showServiceUnavailable(context);
            return;
        }
        Intent intent = new Intent(context, PaymentListActivity.class);
        // PaymentListActivity is shared with openPaymentList, and only this extra tells the two
        // apart: 60 here against 50 there.
        intent.putExtra("payment_type_extra", 60);
        activityLauncher.launch(intent);
    }

    private void openFeedBalance() {
        if (!feedBalanceService.isStatusActive() || isAgentTypeTwo) {
            CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
            return;
        }
        // Checked before isEnabled, so with no bank accounts the no-bank message wins even when
        // the service is unavailable offline.
        if (DatabaseHelper.getBankAccounts(realm).size() <= 0) {
            CommonMethods.showNoBankAccounts(context);
            return;
        }
        if (!feedBalanceService.isEnabled(useOffline)) {
            CommonMethods.showServiceUnavailable(context);
            return;
        }
        // The wizard receives its operation type as the code of an OperationType constant, as
        // several other launches here do.
        Intent feedBalanceIntent = new Intent(activity, FeedBalanceWizardActivity.class);
        feedBalanceIntent.putExtra("operation_type_extra",
                OperationType.FEED_WALLET_FROM_ACCOUNT_CODE.getCode());
        activityLauncher.launch(feedBalanceIntent);
    }

    /**
     * Opens the pass services list with no extras, after the usual active, agent-type and
     * isEnabled checks.
     */
    private void openPassServices() {
        if (!passServicesService.isStatusActive() || isAgentTypeTwo) {
            CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
            return;
        }
        if (!passServicesService.isEnabled(useOffline)) {
            CommonMethods.showServiceUnavailable(context);
            return;
        }
        Intent passServicesListIntent = new Intent(context, PassServicesListActivity.class);
        activityLauncher.launch(passServicesListIntent);
    }

    /**
     * Gates the general payment tile the same way as openMobilePayment, and opens the same list
     * activity with a different payment type extra.
     */
    private void openPaymentList() {
        if (!paymentService.isStatusActive() || isAgentTypeTwo) {
            CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
            return;
        }
        if (!paymentService.isEnabled(useOffline)) {
            CommonMethods.showServiceUnavailable(context);
            return;
        }
        Intent intent = new Intent(context, PaymentListActivity.class);
        intent.putExtra("payment_type_extra", 50);
        activityLauncher.launch(intent);
    }

    /**
     * Opens the purchase-return wizard after the active, agent-type and isEnabled gates, with the
     * PURCHASES_CODE constant's code as its operation type.
     */
    private void openPurchaseReturn() {
        if (!purchaseReturnService.isStatusActive() || isAgentTypeTwo) {
            CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
            return;
        }
        if (!purchaseReturnService.isEnabled(useOffline)) {
            CommonMethods.showServiceUnavailable(context);
            return;
        }
        Intent intent = new Intent(activity, PurchaseReturnWizardActivity.class);
        intent.putExtra("operation_type_extra",
                OperationType.PURCHASES_CODE.getCode());
        activityLauncher.launch(intent);
    }

    /**
     * registerService is the merge of two codes from loadServices, so these gates follow that
     * merged model. The wizard gets the TRANSFER_TO_UNREG_SUP_CODE operation type.
     */
    private void openRegisterWizard() {
        if (!registerService.isStatusActive() || !registerService.isStatusActive() || isAgentTypeTwo) {
            CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
            return;
        }
        if (!registerService.isEnabled(useOffline) || !registerService.isEnabled(useOffline)) {
            CommonMethods.showServiceUnavailable(context);
            return;
        }
        Intent registerWizardIntent = new Intent(activity, RegisterWizardActivity.class);
        registerWizardIntent.putExtra("operation_type_extra",
                OperationType.TRANSFER_TO_UNREG_SUP_CODE.getCode());
        activityLauncher.launch(registerWizardIntent);
    }

    /**
     * Unlike openFeedBalance, isEnabled is checked before the bank account check, so an
     * unavailable service is reported first.
     */
    private void openTransferToBank() {
        if (!transferToBankService.isStatusActive() || isAgentTypeTwo) {
            CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
            return;
        }
        if (!transferToBankService.isEnabled(useOffline)) {
            CommonMethods.showServiceUnavailable(context);
            return;
        }
        // Runs only after the service has passed both earlier gates. An empty local bank account
        // list stops the launch with its own message.
        if (DatabaseHelper.getBankAccounts(realm).size() <= 0) {
            CommonMethods.showNoBankAccounts(context);
            return;
        }
        Intent transferToBank = new Intent(activity, TransferToBankWizardActivity.class);
        transferToBank.putExtra("operation_type_extra",
                OperationType.TRANSFER_WALLET_TO_BANK_CODE.getCode());
        activityLauncher.launch(transferToBank);
    }

    /**
     * Transfers between accounts pass the standard three gates before the wizard opens with
     * TRANSFER_BETWEEN_ACCOUNTS.
     */
    private void openTransferBetweenAccounts() {
        if (!transferBetweenService.isStatusActive() || isAgentTypeTwo) {
            CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
            return;
        }
        if (!transferBetweenService.isEnabled(useOffline)) {
            CommonMethods.showServiceUnavailable(context);
            return;
        }
        Intent transferBetweenAccountsIntent = new Intent(activity,
                TransferBetweenAccountWizardActivity.class);
        transferBetweenAccountsIntent.putExtra("operation_type_extra",
                OperationType.TRANSFER_BETWEEN_ACCOUNTS.getCode());
        activityLauncher.launch(transferBetweenAccountsIntent);
    }

    /**
     * The same three gates apply to the transfer-to-client wizard, which gets
     * TRANSFER_WALLET_TO_CLIENT_CODE.
     */
    private void openTransferToClient() {
        if (!transferToClientService.isStatusActive() || isAgentTypeTwo) {
            CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
            return;
        }
        if (!transferToClientService.isEnabled(useOffline)) {
            CommonMethods.showServiceUnavailable(context);
            return;
        }
        Intent transferToClientIntent = new Intent(activity,
                TransferToClientWizardActivity.class);
        transferToClientIntent.putExtra("operation_type_extra",
                OperationType.TRANSFER_WALLET_TO_CLIENT_CODE.getCode());
        activityLauncher.launch(transferToClientIntent);
    }

    /**
     * Attaches a handler to the refresh layout and to each tile, and the gates differ by tile. The
     * link, freeze, limit, send-network, query-network and point-of-sale tiles check status and
     * isAgentTypeTwo but not isEnabled. The registration and cash tiles check status and isEnabled
     * but not isAgentTypeTwo, though they still pass it to showNotPermitted. The open helpers
     * check all three.
     */
    private void setClickListeners() {
        // The listener runs when the user pulls down, and by then the spinner is already showing.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.measure(0xffffff, 16);
                // Pull-to-refresh is refused when the balance service is inactive. Here
                // showNotPermitted gets false as its second argument, where the tiles pass true.
                if (!balanceService.isStatusActive()) {
                    CommonMethods.showNotPermitted(context, false, isAgentTypeTwo);
                    return;
                }
                refresh();
            }
        });

        linkAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!linkAccountService.isStatusActive() || isAgentTypeTwo) {
                    CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
                    return;
                }
                Intent intent = new Intent(activity, LinkUnlinkAccountActivity.class);
                activityLauncher.launch(intent);
            }
        });
        closeAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!freezeAccountService.isStatusActive() || isAgentTypeTwo) {
                    CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
                    return;
                }
                Intent intent = new Intent(activity, FreezeUnFreezeAccActivity.class);
                activityLauncher.launch(intent);

            }
        });
        limitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!limitService.isStatusActive() || isAgentTypeTwo) {
                    CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
                    return;
                }
                Intent intent = new Intent(context, LimitAccountActivity.class);
                activityLauncher.launch(intent);
            }
        });
        registerConsumerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!custRegService.isStatusActive()) {
                    CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
                    return;
                }
                if (!custRegService.isEnabled(useOffline)) {
                    CommonMethods.showServiceUnavailable(context);
                    return;
                }
                // Registration screens need nationalities, cards and cities stored locally. If any
                // of these lists is empty, the tap only asks MainActivity to refresh its data and
                // opens nothing, so the user must tap again once the data has arrived.
                if (DatabaseHelper.getNationalities(realm).size() == 0 ||
                        DatabaseHelper.getCards(realm).size() == 0 ||
                        DatabaseHelper.getCities(realm).size() == 0) {
                    ((MainActivity) activity).refreshData();
                    return;
                }
                Intent intent = new Intent(activity,
                        CustRegBahrainActivity.class);
                activityLauncher.launch(intent);
            }
        });
        // Completing a registration uses the same status, availability and reference-data checks
        // as the consumer registration tile. When the availability check fails here, the
        // not-permitted message is shown.
        completeRegistrationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!compCustRegService.isStatusActive()) {
                    CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
                    return;
                }
                if (!compCustRegService.isEnabled(useOffline)) {
                    CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
                    return;
                }
                if (DatabaseHelper.getNationalities(realm).size() == 0 ||
                        DatabaseHelper.getCards(realm).size() == 0 ||
                        DatabaseHelper.getCities(realm).size() == 0) {
                    ((MainActivity) activity).refreshData();
                    return;
                }
                Intent intent = new Intent(activity,
                        CompCustRegBahrainActivity.class);
                activityLauncher.launch(intent);
            }
        });
        // Updating a client follows the consumer registration tile's checks exactly.
        updateClientLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!updateCustService.isStatusActive()) {
                    CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
                    return;
                }
                if (!updateCustService.isEnabled(useOffline)) {
                    CommonMethods.showServiceUnavailable(context);
                    return;
                }
                if (DatabaseHelper.getNationalities(realm).size() == 0 ||
                        DatabaseHelper.getCards(realm).size() == 0 ||
                        DatabaseHelper.getCities(realm).size() == 0) {
                    ((MainActivity) activity).refreshData();
                    return;
                }
                Intent intent = new Intent(activity,
                        UpdateCustBahrainActivity.class);
                activityLauncher.launch(intent);
            }
        });
        // This tile and the next ones up to fromBankLayout delegate to the open helpers, which
        // hold their gating.
        registerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRegisterWizard();
            }
        });
        transferLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTransferToClient();
            }
        });
        moneyToBankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTransferToBank();
            }
        });
        transferBetweenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTransferBetweenAccounts();
            }
        });
        purchasesReturnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPurchaseReturn();
            }
        });
        fromBankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFeedBalance();
            }
        });
        fromBankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFeedBalance();
            }
        });
        sendNetworkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!remittanceNetworkService.isStatusActive() || isAgentTypeTwo) {
                    CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
                    return;
                }
                Intent intent = new Intent(context, RemittanceNetworkListActivity.class);
                activityLauncher.launch(intent);
            }
        });
        updateNetworkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!queryRemittanceService.isStatusActive() || isAgentTypeTwo) {
                    CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
                    return;
                }
                // The query screen needs remittance networks stored locally. With none, the tap
                // triggers MainActivity's data refresh instead of opening the screen.
                if(DatabaseHelper.getRemittanceNetworks(realm).size() == 0){
                    ((MainActivity) activity).refreshData();
                    return;
                }
                Intent intent = new Intent(context, QueryNetworkRemittanceActivity.class);
                activityLauncher.launch(intent);
            }
        });
        posLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!generalOperationService.isStatusActive() || isAgentTypeTwo) {
                    CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
                    return;
                }
                Intent intent = new Intent(activity, GeneralOperationWizardActivity.class);
                // The point-of-sale wizard gets a literal operation type of 7, plus a screen
                // colour taken from the colorPurchases resource.
                intent.putExtra("operation_type_extra", 7);
                intent.putExtra("screen_custom_color_extra",
                        getResources().getColor(R.color.colorPurchases));
                activityLauncher.launch(intent);
            }
        });
        paymentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPaymentList();
            }
        });
        entertainmentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMobilePayment();
            }
        });
        passServicesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPassServices();
            }
        });
        cashInLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!cashInService.isStatusActive()) {
                    CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
                    return;
                }
                if (!cashInService.isEnabled(useOffline)) {
                    CommonMethods.showServiceUnavailable(context);
                    return;
                }
                // The cash-in and cash-out wizards open with no operation type extra, while the
                // company and customer cash-out wizards below receive one.
                Intent intent = new Intent(activity, CashInWizardActivity.class);
                activityLauncher.launch(intent);
            }
        });
        cashoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!cashoutService.isStatusActive()) {
                    CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
                    return;
                }
                if (!cashoutService.isEnabled(useOffline)) {
                    CommonMethods.showServiceUnavailable(context);
                    return;
                }
                Intent intent = new Intent(activity, CashoutWizardActivity.class);
                activityLauncher.launch(intent);
            }
        });
        compCashoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!compCashoutService.isStatusActive()) {
                    CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
                    return;
                }
                if (!compCashoutService.isEnabled(useOffline)) {
                    CommonMethods.showServiceUnavailable(context);
                    return;
                }
                Intent intent = new Intent(activity, CompCashoutWizardActivity.class);
                intent.putExtra("operation_type_extra",
                        OperationType.COMP_CASH_OUT_CODE.getCode());
                activityLauncher.launch(intent);
            }
        });
        custCashoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!custCashoutService.isStatusActive()) {
                    CommonMethods.showNotPermitted(context, true, isAgentTypeTwo);
                    return;
                }
                if (!custCashoutService.isEnabled(useOffline)) {
                    CommonMethods.showServiceUnavailable(context);
                    return;
                }
                Intent intent = new Intent(activity, CustCashoutWizardActivity.class);
                intent.putExtra("operation_type_extra",
                        OperationType.CUST_CASH_OUT_CODE.getCode());
                activityLauncher.launch(intent);
            }
        });
    }

    /**
     * Single entry point for balance refreshes from pull-to-refresh and from RefreshBalanceEvent.
     * When the host's form has unsaved changes, it stops the spinner and shows the pending-changes
     * prompt instead of contacting the server.
     */
    public void refresh() {
        if (activity.isFormDirty) {
            // The spinner is stopped here because no request will follow to stop it.
            refreshLayout.setRefreshing(false);
            CommonMethods.showPendingChanges(activity);
        } else
            loadBalance();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive for the fragment's whole
        // lifetime, not only while its view exists. A sticky RefreshBalanceEvent that was already
        // posted is delivered during this register call.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before setClickListeners and updateVisibility, because both dereference
        // them.
        rootView = inflater.inflate(R.layout.fragment_main, container, false);
        loadServices();
        bindViews(rootView);
        setClickListeners();
        updateVisibility();
        // When the fragment is not yet visible, the carousel is left unbuilt and
        // setUserVisibleHint builds it later.
        if (userVisible)
            loadAccounts();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus no longer holds this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the carousel the first time the fragment becomes visible, once realm is available. If
     * realm is still null, nothing loads and pendingLoad stays true, leaving the load to
     * onCreateView's userVisible check or to a later visible hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            userVisible = true;
            if (realm != null && pendingLoad) {
                pendingLoad = false;
                loadAccounts();
            }
        }
    }

    @Override
    protected void retryRequest(int reqCode, boolean cancel) {

    }

    @Subscribe(sticky = true)
    public void getEvents(RefreshBalanceEvent event) {
        // Refreshes, then removes the sticky event so it is not delivered again to this or a later
        // subscriber on registration. With no thread mode given, it runs on the posting thread.
        refresh();
        EventBus.getDefault().removeStickyEvent(event);
    }
}
