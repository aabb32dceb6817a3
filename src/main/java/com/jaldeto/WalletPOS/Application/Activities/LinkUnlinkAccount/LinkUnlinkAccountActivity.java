/*
 * Lets an agent link and unlink supervisor and point-of-sale accounts, showing the two lists under
 * tabs that each depend on a service permission read from the local database. Lists are fetched
 * from the server, trimmed by filterAccountsForUser and cached in fields. They are displayed
 * through showSupervisorAccounts or showPosAccounts, and a submitted search swaps the cached list
 * for a filtered copy. An adapter item click starts a link or unlink request; a link first sends
 * an initial request, then opens an OTP dialog whose confirmation sends a second request carrying
 * the code. Every completed link or unlink ends in a non-cancelable success dialog whose Done
 * button forces a fresh fetch of the current tab.
 */
package com.jaldeto.WalletPOS.Application.Activities.LinkUnlinkAccount;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.LinkUnlinkAccountAdapter;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.OnClickItemWithObjectView;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.AccountModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import shamil.bank.yemen.bahrain.wallet.pos.R;

public class LinkUnlinkAccountActivity extends MyBaseActivity implements OnClickItemWithObjectView {

    /**
     * Position 0 is treated as the supervisor tab by every branch below; any other position, or
     * position 0 without supervisor permission, falls to the POS list.
     */
    TabLayout tabSelected;
    /**
     * Stays null until a fetch gets a response object; while null, refreshAccounts(false) fetches
     * instead of showing from memory.
     */
    List<AccountModel> posAccounts;
    List<AccountModel> supervisorAccounts;
    /**
     * Null means no active search. A non-null empty list means the search matched nothing, and the
     * show methods then display the error text instead of the full list.
     */
    List<AccountModel> filteredPosAccounts;
    List<AccountModel> filteredSupervisorAccounts;
    SwipeRefreshLayout swipeRefresh;
    SearchView searchView;
    /**
     * Both permission flags are set once in loadPermissions and gate the tab choice, the list
     * fetches and the item click actions.
     */
    boolean supervisorEnabled;
    boolean posEnabled;
    /**
     * Replaced by a new dialog on every showAuthOtpDialog call; authCodeInput points into the
     * latest one, and validateAuthCode and the OTP success callbacks read these fields.
     */
    Dialog authOtpDialog;
    Dialog successDialog;
    RecyclerView recyclerView;
    LinkUnlinkAccountAdapter adapter;
    EditText authCodeInput;
    TextView errorText;

    /**
     * A flag is true only when getServiceOrderByCode returns exactly 1 for its code; any other
     * value turns off that list and its link and unlink actions.
     */
    private void loadPermissions() {
        // L403: ربط وإلغاء المشرف
        supervisorEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L403") == 1;
        // L404: ربط وإلغاء نقطة البيع
        posEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L404") == 1;
    }

    /**
     * Tabs stay visible only when both permissions are granted. With one granted, the strip is
     * hidden and refreshAccounts falls through to the granted list: for example, supervisorEnabled
     * false and posEnabled true at position 0 skips the supervisor branch and loads POS accounts.
     * With neither granted, the strip is hidden and nothing loads.
     */
    private void updateTabVisibility() {
        if (supervisorEnabled && posEnabled) {
            return;
        }
        tabSelected.setVisibility(View.GONE);
    }

    /**
     * Runs when the OTP dialog's confirm button is pressed, and sends nothing until
     * validateAuthCode passes. Request code 22, passed by linkPos, sends the code through
     * linkPosWithOtp; any other code, such as 11 from linkSupervisor, goes to
     * linkSupervisorWithOtp. The result is set to RESULT_OK as soon as the request is started,
     * before its reply arrives.
     */
    private void onAuthConfirmed(int actionCode, AccountModel account, View itemView, View processContainer, View processLayout) {

        if (validateAuthCode()) {
            if (actionCode == 22)
                linkPosWithOtp(authCodeInput.getText().toString(), account, itemView, processContainer);
            else
                linkSupervisorWithOtp(authCodeInput.getText().toString(), account, itemView, processContainer);

            setResult(RESULT_OK);
        }
    }

    /**
     * Done-button handler of the success dialog. It swaps the visibility of the two views handed
     * down from onItemClick, dismisses the dialog, and forces a refetch of the current tab so the
     * list reflects the new link state.
     */
    private void onSuccessDone(View itemView, View processContainer, View processLayout) {
        processContainer.setVisibility(View.VISIBLE);
        itemView.setVisibility(View.GONE);
        successDialog.dismiss();
        refreshAccounts(true);
    }

    private void showAccounts(List<AccountModel> accounts, int accountType) {
        adapter.setAccounts(accounts);
        adapter.setAccountType(accountType);
    }


    @Override
    public void loadData() {
        tabSelected.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab switch shows the new tab's cached list and fetches only if that list has
                // never loaded.
                refreshAccounts(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search drops both filters so the full cached list returns.
                filteredSupervisorAccounts = null;
                filteredPosAccounts = null;
                // If the supervisor tab is selected and allowed, its list is shown and the method
                // stops. Otherwise, including tab 0 without supervisor permission, the POS list is
                // shown when allowed. The query listener repeats this branch shape.
                if (tabSelected.getSelectedTabPosition() == 0)
                    if (supervisorEnabled) {
                        showSupervisorAccounts();
                        return true;
                    }
                if (posEnabled) {
                    showPosAccounts();
                }
                return true;

            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submitted query clears both filters. A non-empty one rebuilds a filter
                // only for a list that has loaded, because the filter methods iterate their source
                // list directly; the other filter is left unchanged.
                if (query.matches("")) {
                    filteredSupervisorAccounts = null;
                    filteredPosAccounts = null;
                } else {
                    if (supervisorAccounts != null) {
                        filteredSupervisorAccounts = new ArrayList<>();
                        filteredSupervisorAccounts = filterSupervisorAccounts(query);
                    }
                    if (posAccounts != null) {
                        filteredPosAccounts = new ArrayList<>();
                        filteredPosAccounts = filterPosAccounts(query);
                    }
                }

                if (tabSelected.getSelectedTabPosition() == 0)
                    if (supervisorEnabled) {
                        showSupervisorAccounts();
                        return true;
                    }
                if (posEnabled) {
                    showPosAccounts();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Any edit to the query drops both filters and shows the full list. Filtering
                // therefore takes effect only when a query is submitted, and typing after a submit
                // undoes it.
                filteredSupervisorAccounts = null;
                filteredPosAccounts = null;

                if (tabSelected.getSelectedTabPosition() == 0)
                    if (supervisorEnabled) {
                        showSupervisorAccounts();
                        return true;
                    }
                if (posEnabled) {
                    showPosAccounts();
                }

                return true;
            }
        });


        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh refetches the current tab, ignoring the cache.
                refreshAccounts(true);
            }
        });
    }

    /**
     * Builds a fresh, titleless, full-screen dialog on a transparent background each time. The
     * requestCode travels into the button's lambda and decides which confirm request
     * onAuthConfirmed sends; the confirm button itself is passed on as processLayout.
     */
    public void showAuthOtpDialog(final AccountModel account, final int actionMode, final int requestCode, final View itemView, final View processContainer) {

        authOtpDialog = new Dialog(this);
        authOtpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        authOtpDialog.setContentView(R.layout.link_auth_otp_dialog);
        Window window = authOtpDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button btnConfirmLink = authOtpDialog.findViewById(R.id.btn_confirm_link);
        authCodeInput = authOtpDialog.findViewById(R.id.ed_auth_code_to_link);

        authOtpDialog.show();
        btnConfirmLink.setOnClickListener(v -> onAuthConfirmed(requestCode, account, itemView, processContainer, v));
    }

    @SuppressLint("SetTextI18n")
    public void showSuccessDialog(final AccountModel account, final int actionMode, final View itemView, final View processContainer) {

        successDialog = new Dialog(appContext);
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setContentView(R.layout.link_unlink_success_dialog);
        Window window = successDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button btnDone = successDialog.findViewById(R.id.btn_done_link_unlink);
        TextView accountType = (TextView) successDialog.findViewById(R.id.tv_type_acc);
        TextView accountName = (TextView) successDialog.findViewById(R.id.tv_name_acc);
        TextView phoneAccountTxt = (TextView) successDialog.findViewById(R.id.tv_phone_acc);
        TextView accountAddress = (TextView) successDialog.findViewById(R.id.tv_location_acc);
        TextView msgLinkUnlinkTxt = (TextView) successDialog.findViewById(R.id.tv_link_unlink_label);

        if (actionMode == 1) {
            msgLinkUnlinkTxt.setText(getString(R.string.link_has_been_successfully));
        } else {
            msgLinkUnlinkTxt.setText(getString(R.string.unlink_has_been_successfully));
        }
        accountType.setText(account.getLabel());
        accountName.setText(account.getName());
        // The location field is filled with the account number.
        accountAddress.setText(account.getAccountNo());
        // Concatenating with an empty string turns the numeric mobile into text for setText.
        phoneAccountTxt.setText("" + account.getMobile());

        btnDone.setOnClickListener(v -> onSuccessDone(itemView, processContainer, v));
        setResult(Activity.RESULT_OK);
        successDialog.show();
    }


    /**
     * Returns, in list order, the POS accounts whose name, mobile digits or short code contain the
     * query as a case-sensitive substring. A mobile of 0 is never matched. For example, the query
     * 77 keeps an account with mobile 5771234 even if its name lacks 77. posAccounts must be
     * non-null, because the loop reads it without a check.
     */
    public List<AccountModel> filterPosAccounts(String query) {
        List<AccountModel> filteredData = new ArrayList<>();
        for (AccountModel s : posAccounts) {
            if ((s.getName() != null && s.getName().contains(query)) ||
                    (s.getMobile() != 0 && String.valueOf(s.getMobile()).contains(query))
                    || (s.getShortCode() != null && String.valueOf(s.getShortCode()).contains(query))
            ) {
                filteredData.add(s);
            }
        }
        return filteredData;
    }

    /**
     * Applies the same matching rules as filterPosAccounts to supervisorAccounts, which must
     * likewise be loaded first.
     */
    public List<AccountModel> filterSupervisorAccounts(String query) {
        List<AccountModel> filteredData = new ArrayList<>();
        for (AccountModel s : supervisorAccounts) {
            if ((s.getName() != null && s.getName().contains(query)) ||
                    (s.getMobile() != 0 && String.valueOf(s.getMobile()).contains(query))
                    || (s.getShortCode() != null && String.valueOf(s.getShortCode()).contains(query))
            ) {
                filteredData.add(s);
            }
        }
        return filteredData;
    }

    @Override
    protected void retryRequest(int retryMode, boolean isRelatedToRefreshToken) {

    }


    /**
     * Keeps every account whose posId is 0. Any other account is kept only when its linkSuper or
     * regWmsCode equals the agent's country code text parsed as an int. For example, with a
     * country code text of 105, an account with posId 7 and linkSuper 105 stays, while one with
     * posId 7, linkSuper 3 and regWmsCode 9 is dropped. Integer.parseInt throws
     * NumberFormatException if that text is not a whole number, which ends the filtering.
     */
    public List<AccountModel> filterAccountsForUser(List<AccountModel> list) {
        List<AccountModel> filteredData = new ArrayList<>();
        for (AccountModel s : list) {
            if (s.getPosId() == 0) {
                filteredData.add(s);
            } else {
                if (s.getLinkSuper() == Integer.parseInt(agent.getCountryCodeText())) {
                    filteredData.add(s);
                } else if (s.getRegWmsCode() == Integer.parseInt(agent.getCountryCodeText())) {
                    filteredData.add(s);
                }

            }
        }
        return filteredData;
    }

    /**
     * Position 0 with supervisor permission acts on supervisors; anything else acts on POS when
     * permitted. With forceRefresh false, a loaded list is shown from memory and only a null list
     * is fetched; forceRefresh true always fetches. Each fetch callback calls this again with
     * false once its field is set, which then takes the show branch.
     */
    public void refreshAccounts(boolean forceRefresh) {

        if (tabSelected.getSelectedTabPosition() == 0 && supervisorEnabled) {
            //on supervisors tab
            if (supervisorAccounts != null && !forceRefresh) {
                showSupervisorAccounts();
            } else {
                fetchSupervisorAccounts();
            }
        } else if (posEnabled) {
            if (posAccounts != null && !forceRefresh) {
                showPosAccounts();
            } else {
                fetchPosAccounts();
            }
        }


    }

    /**
     * Requests the agent's POS list. The list is made visible and the swipe spinner started before
     * sending; with no encrypted device id, the spinner stops and nothing is sent. The request is
     * subscribed on a new thread and observed on the main thread, so the callbacks may change
     * views.
     */
    void fetchPosAccounts() {
        // The swipe spinner is the busy indicator here, so progressEnabled is turned off; the link
        // and unlink calls set it to true.
        progressEnabled = false;
        swipeRefresh.setRefreshing(true);
        showList();
        final String deviceId = getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            swipeRefresh.setRefreshing(false);
            return;
        }
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(deviceId);
        postRequest.setDevVersion("" + CommonMethods.getVersionCode(appContext));
        // The API is built with the token saved under token_id, or an empty string when none is
        // stored.
        ServerRequestManager.getApi(false,
                SharedPreferenceHelper.getString2(appContext, "token_id", "")).Poslist(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {

                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);
                        // On failure the list hides and the spinner stops. Auth errors go to
                        // CommonMethods.handleRequestError, and only the other errors reach the
                        // inline error text.
                        recyclerView.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                        if (CommonMethods.handleRequestError(errorCode, errorMessage, LinkUnlinkAccountActivity.this, isReLoginRequired)) {
                            return;
                        }
                        showError(errorMessage);
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {

                        if (response != null) {
                            if (response.getResponseObject() != null) {

                                // Once any response object arrives, posAccounts becomes non-null
                                // even when the server sends no POS list. Later non-forced
                                // refreshes then show the empty-list error instead of refetching,
                                // and only pull-to-refresh or a Done press fetches again.
                                posAccounts = new ArrayList<>();
                                if (response.getResponseObject().getPosAccounts() != null) {
                                    posAccounts = new ArrayList<>();
                                    posAccounts = response.getResponseObject().getPosAccounts();
                                    posAccounts = filterAccountsForUser(posAccounts);
                                    // An active search is reapplied to the new data, using the
                                    // query still in the search view, so a refresh keeps the
                                    // filter.
                                    if (filteredPosAccounts != null) {
                                        filteredPosAccounts = filterPosAccounts(searchView.getQuery().toString());
                                    }
                                    // Goes back through refreshAccounts, which now finds
                                    // posAccounts set and shows it, for whichever tab is selected
                                    // when the reply arrives.
                                    refreshAccounts(false);
                                } else {
                                    showError(getString(R.string.err_there_no_pos));
                                }

                            }
                        }
                        // Reached on every success path, including a null response, so the spinner
                        // stops in each case.
                        swipeRefresh.setRefreshing(false);

                    }

                });

    }

    /**
     * Follows the same request flow as fetchPosAccounts, against the supervisor list endpoint.
     */
    void fetchSupervisorAccounts() {
        progressEnabled = false;
        swipeRefresh.setRefreshing(true);
        showList();
        final String deviceId = getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            swipeRefresh.setRefreshing(false);
            return;
        }
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(deviceId);
        postRequest.setDevVersion("" + CommonMethods.getVersionCode(appContext));
        ServerRequestManager.getApi(false,
                SharedPreferenceHelper.getString2(appContext, "token_id", "")).Suplist(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {

                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);
                        // Error handling matches the POS list fetch.
                        recyclerView.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                        if (CommonMethods.handleRequestError(errorCode, errorMessage, LinkUnlinkAccountActivity.this, isReLoginRequired)) {
                            return;
                        }
                        showError(errorMessage);
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {

                        if (response != null) {
                            if (response.getResponseObject() != null) {

                                // A single merchant account takes precedence over a merchant list:
                                // if both are present, only the single one is wrapped in a
                                // one-item list. When neither is present, supervisorAccounts keeps
                                // its previous value, so if it was null the next tab switch
                                // fetches again, unlike the POS case.
                                if (response.getResponseObject().getMerchantAccount() != null) {
                                    supervisorAccounts = new ArrayList<>();
                                    supervisorAccounts.add(response.getResponseObject().getMerchantAccount());
                                    supervisorAccounts = filterAccountsForUser(supervisorAccounts);
                                    refreshAccounts(false);
                                } else if (response.getResponseObject().getMerchantAccounts() != null) {
                                    supervisorAccounts = new ArrayList<>();
                                    supervisorAccounts = response.getResponseObject().getMerchantAccounts();
                                    supervisorAccounts = filterAccountsForUser(supervisorAccounts);
                                    refreshAccounts(false);
                                } else {
                                    showError(getString(R.string.err_there_no_supervisor));
                                }


                            }
                        }
                        swipeRefresh.setRefreshing(false);

                    }

                });

    }

    /**
     * Accepts any code that is not blank after trimming, so a code of only spaces is rejected with
     * the required-field error on the input. Length and content are not checked here.
     */
    public boolean validateAuthCode() {

        if (authCodeInput.getText().toString().trim().isEmpty()) {
            authCodeInput.setError(getString(R.string.required));
            return false;
        }

        return true;
    }

    /**
     * Second step of a POS link: sends the entered code with the target account's mobile and code
     * as destination and merchant id. With no encrypted device id, it returns without a request
     * and the OTP dialog stays open. On failure the OTP dialog is not dismissed, so the code can
     * be entered again.
     */
    void linkPosWithOtp(String Otp, final AccountModel account, final View itemView, final View processContainer) {
        responseValid = false;
        progressEnabled = true;
        final String deviceId = getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) return;
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(deviceId);
        postRequest.setDevVersion("" + CommonMethods.getVersionCode(appContext));
        postRequest.setOtpCode(Otp);
        postRequest.setDestinationMobile("" + account.getMobile());
        postRequest.setMerId("" + account.getCode());

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .PosLinkCom(postRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {

                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);

                        String message;
                        message = getString(R.string.err_link_account);

                        // The fixed link-failure message is passed along with the server's message
                        // and error code.
                        CommonMethods.showErrorDialog(errorCode, errorMessage, message,
                                LinkUnlinkAccountActivity.this,
                                isReLoginRequired);

                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        authOtpDialog.dismiss();
                        // Mode 1 selects the link success message.
                        showSuccessDialog(account, 1, itemView, processContainer);
                    }

                });
    }


    /**
     * Unlinks in a single request with no OTP step; on success the success dialog opens in mode 2,
     * which shows the unlink message.
     */
    void unlinkPos(final View itemView, final View processContainer, final AccountModel account, final int registerMode) {

        responseValid = false;
        progressEnabled = true;
        final String deviceId = getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) return;
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(deviceId);
        postRequest.setDevVersion("" + CommonMethods.getVersionCode(appContext));
        postRequest.setDestinationMobile("" + account.getMobile());
        postRequest.setMerId("" + account.getCode());

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .PosLinkDel(postRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {

                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);
                        String message;
                        // Failures here use the unlink error message rather than the link one.
                        message = getString(R.string.err_unlink_accout);

                        CommonMethods.showErrorDialog(errorCode, errorMessage, message,
                                LinkUnlinkAccountActivity.this,
                                isReLoginRequired);

                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        showSuccessDialog(account, 2, itemView, processContainer);


                    }

                });
    }


    /**
     * First step of a POS link: the request carries the device id, merchant id and destination
     * mobile but no code. Success opens the OTP dialog with request code 22, so the confirmation
     * goes to linkPosWithOtp.
     */
    void linkPos(final View itemView, final View processContainer, final AccountModel account, final int registerMode) {

        responseValid = false;
        progressEnabled = true;
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(getEncryptedDeviceId());
        postRequest.setMerId("" + account.getCode());
        postRequest.setDestinationMobile("" + account.getMobile());
        postRequest.setDevVersion("" + CommonMethods.getVersionCode(appContext));

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .PosLink(postRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {

                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);
                        String message;
                        message = getString(R.string.err_link_account);

                        CommonMethods.showErrorDialog(errorCode, errorMessage, message,
                                LinkUnlinkAccountActivity.this,
                                isReLoginRequired);

                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        showAuthOtpDialog(account, 1, 22, itemView, processContainer);
                    }

                });
    }

    /**
     * Supervisor counterpart of linkPos; success opens the OTP dialog with request code 11, which
     * onAuthConfirmed routes to linkSupervisorWithOtp.
     */
    void linkSupervisor(final View itemView, final View processContainer, final AccountModel account, final int registerMode) {

        responseValid = false;
        progressEnabled = true;
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setMerId("" + account.getCode());
        postRequest.setDestinationMobile("" + account.getMobile());
        postRequest.setDevVersion("" + CommonMethods.getVersionCode(appContext));
        postRequest.setCustImei(getEncryptedDeviceId());

        ServerRequestManager.getApi(false,
                SharedPreferenceHelper.getString2(appContext, "token_id", "")).SupLink(postRequest)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);
                        String message;
                        message = getString(R.string.err_link_account);

                        CommonMethods.showErrorDialog(errorCode, errorMessage, message,
                                LinkUnlinkAccountActivity.this,
                                isReLoginRequired);

                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        showAuthOtpDialog(account, 1, 11, itemView, processContainer);
                    }

                });
    }

    /**
     * showError and showList each set both the error text and the list, so exactly one of them is
     * visible after either call.
     */
    public void showError(String errorMessage) {
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(errorMessage);
        recyclerView.setVisibility(View.GONE);
    }


    public void showList() {
        errorText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_link_unlink_account;
    }

    /**
     * Copies the active filter if there is one, else the cached accounts, into a new list, so the
     * adapter gets that list rather than the field. An empty result, whether nothing has loaded or
     * the search matched nothing, replaces the list with the no-POS error.
     */
    public void showPosAccounts() {
        List<AccountModel> tmpList = new ArrayList<>();
        if (filteredPosAccounts == null) {
            if (posAccounts != null) {
                tmpList.addAll(posAccounts);
            }
        } else {
            tmpList.addAll(filteredPosAccounts);
        }

        if (tmpList.size() > 0) {
            showList();
            showAccounts(tmpList, AccountModel.AccountType.POINT_OF_SALE.getValue());
        } else {
            showError(getString(R.string.err_there_no_pos));
        }
    }

    @Override
    public void initViews() {
        // Binds the views and creates the adapter with this activity as its click listener, so row
        // buttons arrive in onItemClick.
        recyclerView = findViewById(R.id.rv_link_unlink_account);
        errorText = (TextView) findViewById(R.id.tv_show_operations_error);
        searchView = (SearchView) findViewById(R.id.sv_account);
        tabSelected = (TabLayout) findViewById(R.id.tab_selected);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new LinkUnlinkAccountAdapter(realm, this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        swipeRefresh = findViewById(R.id.srl_list);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );
        searchView.setQueryHint(getString(R.string.msg_search));
        // The agent fields are read later by every request builder and by filterAccountsForUser.
        loadAgent();
    }

    /**
     * Uses the same selection as showPosAccounts for the supervisor lists, tagging rows with the
     * supervisor type and showing the no-supervisor error when the result is empty.
     */
    public void showSupervisorAccounts() {
        List<AccountModel> tmpList = new ArrayList<>();
        if (filteredSupervisorAccounts == null) {
            if (supervisorAccounts != null) {
                tmpList.addAll(supervisorAccounts);
            }
        } else {
            tmpList.addAll(filteredSupervisorAccounts);
        }
        if (tmpList.size() > 0) {
            showList();
            showAccounts(tmpList, AccountModel.AccountType.SUPERVISOR.getValue());
        } else {
            showError(getString(R.string.err_there_no_supervisor));
        }
    }

    /**
     * Supervisor counterpart of linkPosWithOtp, sent to the supervisor confirm endpoint; success
     * closes the OTP dialog and shows the link success dialog.
     */
    void linkSupervisorWithOtp(String Otp, final AccountModel account, final View itemView, final View processContainer) {
        responseValid = false;
        progressEnabled = true;
        final String deviceId = getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) return;
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(deviceId);
        postRequest.setDevVersion("" + CommonMethods.getVersionCode(appContext));
        postRequest.setOtpCode(Otp);
        postRequest.setDestinationMobile("" + account.getMobile());
        postRequest.setMerId("" + account.getCode());

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .SupLinkCom(postRequest).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {

                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);

                        String message;
                        message = getString(R.string.err_link_account);

                        CommonMethods.showErrorDialog(errorCode, errorMessage, message,
                                LinkUnlinkAccountActivity.this,
                                isReLoginRequired);

                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        authOtpDialog.dismiss();
                        showSuccessDialog(account, 1, itemView, processContainer);
                    }

                });
    }


    /**
     * Supervisor counterpart of unlinkPos: one request without OTP, a success dialog in unlink
     * mode 2, and failures shown with the unlink error message.
     */
    void unlinkSupervisor(final View itemView, final View processContainer, final AccountModel account, final int registerMode) {

        responseValid = false;
        progressEnabled = true;
        final String deviceId = getEncryptedDeviceId();
        if (TextUtils.isEmpty(deviceId)) return;

        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(deviceId);
        postRequest.setDevVersion("" + CommonMethods.getVersionCode(appContext));
        postRequest.setDestinationMobile("" + account.getMobile());
        postRequest.setMerId("" + account.getCode());

        ServerRequestManager.getApi(false,
                SharedPreferenceHelper.getString2(appContext, "token_id", ""))
                .SupLinkDel(postRequest)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {

                    @Override
                    public void notifyError(String errorMessage, int errorCode) {
                        super.notifyError(errorMessage, errorCode);
                        String message;
                        message = getString(R.string.err_unlink_accout);

                        CommonMethods.showErrorDialog(errorCode, errorMessage, message,
                                LinkUnlinkAccountActivity.this,
                                isReLoginRequired);

                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {

                        showSuccessDialog(account, 2, itemView, processContainer);

                    }

                });
    }

    @Override
    public void onItemClick(View view, View itemView, int position, AccountModel account, int mode) {
        if (view.getId() == R.id.btn_link) {
            if (tabSelected.getSelectedTabPosition() == 0 && supervisorEnabled) {
                linkSupervisor(view, itemView, account, mode);
            } else if (posEnabled) {
                linkPos(view, itemView, account, mode);
            }


        } else {
            if (tabSelected.getSelectedTabPosition() == 0 && supervisorEnabled) {
                unlinkSupervisor(view, itemView, account, mode);
            } else if (posEnabled) {
                unlinkPos(view, itemView, account, mode);
            }
        }
    }

    @Override
    public void onItemCheckClick(View nullableImgOrButton, View item, EditText nullableDesc, EditText nullableAmount, CheckBox checkBox, int position, AccountModel account) {

    }


    /**
     * Order matters: the permission flags are read before updateTabVisibility and refreshAccounts
     * consult them. tabSelected must already exist here, and the initial non-forced refresh
     * fetches because both lists are still null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setupToolbarWithBack(getString(R.string.tv_link_account), true,
                getResources().getColor(R.color.colorWhite),
                getResources().getColor(R.color.colorPrimary));
        loadPermissions();
        updateTabVisibility();
        refreshAccounts(false);
    }


}
