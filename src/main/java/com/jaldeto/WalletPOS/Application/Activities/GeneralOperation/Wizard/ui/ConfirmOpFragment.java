/*
 * Runs the last step of an operation wizard: it takes a PIN or OTP, writes it into the shared
 * static request WizardActivity.postRequest2 and sends that request to the server call chosen by
 * the host activity and the request's op type. submitOperation is the dispatcher. Each request
 * method here runs on a new thread and reports on the main thread. On success it either shows a
 * returned OTP code, when useOtp is set and the OTP type is "1", or finishes through
 * onOperationSuccess, which saves the data, posts a RefreshBalanceEvent and advances the wizard.
 * Errors go to showServerError. The host must implement PageFragmentCallbacks, and EventBus
 * registration follows onResume and onPause so sticky verification results arrive only while the
 * page is resumed.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.GeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.model.ConfirmOpPage;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentServicesActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel;
import com.jaldeto.WalletPOS.EventBusModel.RefreshBalanceEvent;
import com.jaldeto.WalletPOS.EventBusModel.VerificationDoneEvent;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.MyBaseFragment;
import com.jaldeto.WalletPOS.Utilities.Prt;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;
import com.jaldeto.WalletPOS.Utilities.wizard.ui.PageFragmentCallbacks;
import com.jaldeto.WalletPOS.WCFModels.RemRef;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Wizard page that confirms an operation with a PIN or OTP and sends it to the server.
 */
public class ConfirmOpFragment extends MyBaseFragment {
    /**
     * Inline error holder for the code field; submitVerificationCode, showServerError (code 4057
     * without fingerprint) and verificationDone all write errors here.
     */
    private TextInputLayout codeLayout;
    private EditText codeInput;
    /**
     * Page model looked up in onCreate from the key stored in the arguments bundle.
     */
    private ConfirmOpPage operationPage;
    private PageFragmentCallbacks pageCallbacks;
    private String pageKey;
    /**
     * False only for op type 7; set by initVerificationMode in onCreateView and read by
     * clearPendingOp, bindViews and onCreateOptionsMenu.
     */
    private boolean showVerification;
    private boolean offlineWarning = false;
    private MaterialButton nextButton;
    public boolean confirmed = false;
    /**
     * True only when a code is requested and the verification method matches the OTP key; every
     * success handler tests it together with OTP type "1" to tell an OTP-request reply from a
     * final one.
     */
    boolean useOtp;
    int operationCode = 0;
    String operationTitle = "";

    /**
     * Resets the shared request before a new confirmation: OTP mode follows the verification
     * method when a code is asked for, and operation state "0".
     * The target number is also set to "0", except for op type 7, whose target number is kept.
     */
    private void clearPendingOp () {
        // Both branches reset the same request fields; they differ only in useOtp, which can
        // become true only when a verification code is shown.
        if (showVerification) {
            useOtp = App.sVerificationMethod.matches(SharedPreferenceHelper.otpKey);
            WizardActivity.postRequest2.setOtpType("0");
            if (WizardActivity.postRequest2.getMOpType() != 7)
                WizardActivity.postRequest2.setOtpCode("0");
        } else {
            useOtp = false;
            WizardActivity.postRequest2.setOtpType("0");
            if (WizardActivity.postRequest2.getMOpType() != 7)
                WizardActivity.postRequest2.setOtpCode("0");
        }
    }

    /**
     * onCreateView calls this before bindViews, because bindViews and the options menu both read
     * the showVerification value it sets.
     */
    private void initVerificationMode() {
        // Purchase of cash (op type 7) needs no verification code
        if (WizardActivity.postRequest2.getMOpType() == 7) {
            showVerification = false;
        } else {
            showVerification = true;
        }
    }

    /**
     * Only the page key travels in the arguments bundle, which onCreate reads back to resolve the
     * page model.
     */
    public static ConfirmOpFragment newInstance(String key, boolean offlineWarning, int operationCode, String operationTitle) {
        Bundle args = new Bundle();
        args.putString("key", key);
        ConfirmOpFragment fragment = new ConfirmOpFragment();
        // These three values are set as plain fields, not bundle arguments, so they hold for this
        // instance only and revert to their initial values (0, "" and false) if the framework
        // recreates the fragment.
        fragment.operationCode = operationCode;
        fragment.operationTitle = operationTitle;
        fragment.offlineWarning = offlineWarning;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs the host activity to be a WizardActivity, since the next button is tinted with its
     * accentColor through a cast.
     */
    public void bindViews(View view) {
        codeInput = (EditText) view.findViewById(R.id.et_code);
        codeLayout = (TextInputLayout) view.findViewById(R.id.til_code);
        TextView tv = view.findViewById(R.id.tv_pin_offline_warning);

        // The warning view may be absent from the layout, hence the null check; when it is present
        // it stays visible only while the inherited useOffline flag is true.
        if (tv != null && !useOffline) {
            tv.setVisibility(View.GONE);
        }

        nextButton = view.findViewById(R.id.btn_next);
        // The cast throws ClassCastException if the host is not a WizardActivity.
        nextButton.setBackgroundColor(((WizardActivity)activity).accentColor);

        // The hint is the PIN text when App.sVerificationMethod matches
        // SharedPreferenceHelper.pinKey and the OTP text otherwise. Without verification the
        // layout's own hint stays.
        if (showVerification)
            ((TextInputLayout) view.findViewById(R.id.til_code)).setHint(getString(
                    App.sVerificationMethod.matches(SharedPreferenceHelper.pinKey) ? R.string.cp_pin : R.string.cp_otp));
    }

    /**
     * Failing fast here lets onCreate and submitOperation use pageCallbacks without checks;
     * submitOperation also tests its concrete type to choose the request.
     */
    @Override
    public void onAttach (Activity activity) {
        super.onAttach(activity);

        if (!(activity instanceof PageFragmentCallbacks)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        pageCallbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // getArguments() is assumed non-null, so the fragment has to be built through newInstance
        // or given an equivalent bundle.
        pageKey = args.getString("key");
        // The cast requires the page registered under this key to be a ConfirmOpPage.
        operationPage = (ConfirmOpPage) pageCallbacks.getPage(pageKey);
    }

    @Override
    public void onCreateOptionsMenu (Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_update, menu);
        MenuItem updateItem = menu.findItem(R.id.action_update);

        // The refresh item asks the server for a new OTP through onOptionsItemSelected, so it is
        // shown only when OTP is the method and a code is requested; for op type 7 it is always
        // hidden.
        if (!App.sVerificationMethod.matches(SharedPreferenceHelper.otpKey) || !showVerification) {
            updateItem.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_confirm, container, false);
        // initVerificationMode must run before bindViews, which picks the hint from
        // showVerification, and setupNextButton needs the nextButton that bindViews looks up.
        initVerificationMode();
        bindViews(rootView);
        setHasOptionsMenu(true);
        setupNextButton();

        return rootView;
    }

    @Override
    public void onDetach () {
        super.onDetach();
        // Cleared after detach so the fragment keeps no reference to the activity.
        pageCallbacks = null;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.action_update) {
            // OTP type "1" with code "0" makes the next reply go to showOtpCode instead of
            // completing the operation; the menu item is visible only in OTP mode, so useOtp is
            // true here.
            WizardActivity.postRequest2.setOtpType("1");
            WizardActivity.postRequest2.setOtpCode("0");
            submitOperation();
        }

        // Every item is reported as handled, including ones this method does not act on.
        return true;
    }

    @Override
    public void onPause () {
        super.onPause();

        // Paired with the registration in onResume; a paused page receives no verification events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume () {
        super.onResume();

        // Registering delivers any pending sticky VerificationDoneEvent at once, so a result
        // posted while the page was paused is handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setUserVisibleHint (boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Each time the page becomes visible, the back button gets the exit-operation prompt and
        // the shared request's OTP fields are reset, so values from an earlier pass are not sent
        // again.
        if (isVisibleToUser) {
            setCancelClickListener(activity.findViewById(R.id.img_back), getString(R.string.msg_exit_op));
            clearPendingOp();
        }
    }

    @Override
    protected void retryRequest (int type, boolean cancel) {
    }

    /**
     * Handles op type 10; a final reply completes through onOperationSuccess.
     */
    public void cancelRemittanceNetwork() {
        showErrors = false;
        showProgress = true;
        // The client gets the stored token_id, or "" when none is stored; the call runs on a new
        // thread while the callbacks run on the main thread, where they touch views.
        ServerRequestManager
                .getApi(false,
                        SharedPreferenceHelper.getString2(context, "token_id", ""))
                .CancelRemNetwork(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>((useOtp &&
                        WizardActivity.postRequest2.getOtpType().matches("1")) ?
                        getString(R.string.msg_loading) : getString(R.string.msg_cancellation), 1) {
                    // When OTP is in use and getOtpType() is "1", the response carries an OTP code
                    // and the wizard stays on this page. Otherwise the operation is complete. The
                    // loading message above uses the same test, and so does every request method
                    // below.
                    @Override
                    protected void onSuccess (ResponseObject response) {
                        if (useOtp &&
                                WizardActivity.postRequest2.getOtpType().matches("1"))
                            showOtpCode(response.getResponseObject().getData());
                        else
                            onOperationSuccess(response.getResponseObject().getData());
                    }

                    @Override
                    public void notifyError(String e, int errorCode) {
                        super.notifyError(e, errorCode);
                        showServerError(getString(R.string.err_cancel_rem_network), e, errorCode);
                    }
                });
    }

    /**
     * Creates a mobile payment code through PasCreateCode; on a final reply the returned
     * reference's code becomes the first review item before the wizard advances.
     */
    public void createMobilePaymentCode() {
        showErrors = false;
        showProgress = true;
        ServerRequestManager
                .getApi(false,
                        SharedPreferenceHelper.getString2(context, "token_id", ""))
                .PasCreateCode(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                // Passes no message and 0, unlike the other wrappers in this class.
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>((String) null, 0) {
                    @Override
                    protected void onSuccess (ResponseObject response) {
                        if (useOtp &&
                                WizardActivity.postRequest2.getOtpType().matches("1")) {
                            showOtpCode(response.getResponseObject().getData());
                            return;
                        }

                        // This must come before onOperationSuccess, because that call moves the
                        // wizard forward.
                        setRemittancePassItem(response.getResponseObject().getRemRef());
                        onOperationSuccess(response.getResponseObject().getData());
                    }

                    @Override
                    public void notifyError(String e, int errorCode) {
                        super.notifyError(e, errorCode);
                        showServerError(getString(R.string.err_set_up_mobile_payment), e, errorCode);
                    }
                });
    }

    /**
     * Collects a mobile payment through PasTakeCode; the success and error handling match the
     * pattern described for cancelRemittanceNetwork.
     */
    public void collectMobilePayment() {
        showErrors = false;
        showProgress = true;
        ServerRequestManager
                .getApi(false,
                        SharedPreferenceHelper.getString2(context, "token_id", ""))
                .PasTakeCode(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                // Passes no message and 0, unlike the other wrappers in this class.
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>((String) null, 0) {
                    @Override
                    protected void onSuccess (ResponseObject response) {
                        if (useOtp &&
                                WizardActivity.postRequest2.getOtpType().matches("1")) {
                            showOtpCode(response.getResponseObject().getData());
                            return;
                        }

                        onOperationSuccess(response.getResponseObject().getData());
                    }

                    @Override
                    public void notifyError(String e, int errorCode) {
                        super.notifyError(e, errorCode);
                        showServerError(getString(R.string.err_mobile_collection_payment), e, errorCode);
                    }
                });
    }

    /**
     * Cancels a mobile payment code through PasCancelCode, with the same OTP-or-finish branching
     * as the other requests.
     */
    public void cancelMobilePayment() {
        showErrors = false;
        showProgress = true;
        ServerRequestManager
                .getApi(false,
                        SharedPreferenceHelper.getString2(context, "token_id", ""))
                .PasCancelCode(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                // Passes no message and 0, unlike the other wrappers in this class.
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>((String) null, 0) {
                    @Override
                    protected void onSuccess (ResponseObject response) {
                        if (useOtp &&
                                WizardActivity.postRequest2.getOtpType().matches("1")) {
                            showOtpCode(response.getResponseObject().getData());
                            return;
                        }

                        onOperationSuccess(response.getResponseObject().getData());
                    }

                    @Override
                    public void notifyError(String e, int errorCode) {
                        super.notifyError(e, errorCode);
                        showServerError(getString(R.string.err_cancel_mobile_payment), e, errorCode);
                    }
                });
    }

    /**
     * Checks the field, stores the entry in the shared request and then runs submitOperation.
     */
    public void submitVerificationCode() {
        // Clears any earlier inline error so a new failure or a success starts clean.
        codeLayout.setError(null);
        // The emptiness test uses the trimmed text, but the value stored below is the untrimmed
        // text; for example "  12 " passes and is stored with its spaces.
        if (TextUtils.isEmpty(codeInput.getText().toString().trim())) {
            // The prompt is the PIN text when the method matches pinKey and the OTP text
            // otherwise.
            codeLayout.setError(getString(App.sVerificationMethod.matches(SharedPreferenceHelper.pinKey) ? R.string.msg_enter_pin : R.string.cp_enter_otp));
            codeInput.requestFocus();
            return;
        }
        // In OTP mode the entry becomes the OTP code with type "2", which is not "1", so the reply
        // is treated as final. In PIN mode the entry is encrypted by Prt.encryptPin with the
        // token_id and stored as the agent PIN.
        if (useOtp) {
            WizardActivity.postRequest2.setOtpCode(codeInput.getText().toString());
            WizardActivity.postRequest2.setOtpType("2");
        } else
            WizardActivity.postRequest2.setAgentPin(Prt.encryptPin(codeInput.getText().toString(),
                    SharedPreferenceHelper.getString2(context, "token_id", ""), false));
        submitOperation();
    }

    /**
     * Handles op type 4 through MerTransfer; replies follow the shared OTP-or-finish rule.
     */
    public void merchantTransfer() {
        showErrors = false;
        showProgress = true;
        ServerRequestManager.getApi(false,
                SharedPreferenceHelper.getString2(context, "token_id", ""))
                .MerTransfer(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>((useOtp &&
                        WizardActivity.postRequest2.getOtpType().matches("1")) ?
                        getString(R.string.msg_loading) : getString(R.string.msg_transfer), 1) {
                    @Override
                    public void notifyError(String e, int sysError) {
                        super.notifyError(e, sysError);
                        showServerError(getString(R.string.err_transfer_to_wallet), e, sysError);
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {
                        if (useOtp &&
                                WizardActivity.postRequest2.getOtpType().matches("1"))
                            showOtpCode(response.getResponseObject().getData());
                        else
                            onOperationSuccess(response.getResponseObject().getData());
                    }
                });
    }

    /**
     * Handles op type 9 through PayoutRem.
     */
    public void payoutRemittance() {
        showErrors = false;
        showProgress = true;
        ServerRequestManager
                .getApi(false,
                        SharedPreferenceHelper.getString2(context, "token_id", ""))
                .PayoutRem(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>((useOtp &&
                        WizardActivity.postRequest2.getOtpType().matches("1")) ?
                        getString(R.string.msg_loading) : getString(R.string.msg_cashing_out), 1) {
                    @Override
                    protected void onSuccess (ResponseObject response) {
                        if (useOtp &&
                                WizardActivity.postRequest2.getOtpType().matches("1"))
                            showOtpCode(response.getResponseObject().getData());
                        else
                            onOperationSuccess(response.getResponseObject().getData());
                    }

                    @Override
                    public void notifyError(String e, int errorCode) {
                        super.notifyError(e, errorCode);
                        showServerError(getString(R.string.err_cashout_rem_network), e, errorCode);
                    }
                });
    }

    /**
     * Handles op type 7. Since showVerification is false for that type, useOtp is false and every
     * reply completes the operation.
     */
    public void purchaseCash() {
        showErrors = false;
        showProgress = true;
        ServerRequestManager
                .getApi(false,
                        SharedPreferenceHelper.getString2(context, "token_id", ""))
                .PurchaseCash(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>((useOtp &&
                        WizardActivity.postRequest2.getOtpType().matches("1")) ?
                        getString(R.string.msg_loading) : getString(R.string.msg_comp_purchase), 1) {
                    @Override
                    protected void onSuccess (ResponseObject response) {
                        if (useOtp &&
                                WizardActivity.postRequest2.getOtpType().matches("1"))
                            showOtpCode(response.getResponseObject().getData());
                        else
                            onOperationSuccess(response.getResponseObject().getData());
                    }

                    @Override
                    public void notifyError(String e, int errorCode) {
                        super.notifyError(e, errorCode);
                        showServerError(getString(R.string.err_purchase), e, errorCode);
                    }
                });
    }

    /**
     * Handles op type 8. A final reply first stores the remittance network number as the first
     * review item and then completes.
     */
    public void sendRemittanceNetwork() {
        showErrors = false;
        showProgress = true;
        ServerRequestManager
                .getApi(false,
                        SharedPreferenceHelper.getString2(context, "token_id", ""))
                .SendRemNetwork(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>((useOtp &&
                        WizardActivity.postRequest2.getOtpType().matches("1")) ?
                        getString(R.string.msg_loading) : getString(R.string.msg_transfer), 1) {
                    @Override
                    protected void onSuccess (ResponseObject response) {
                        if (useOtp &&
                                WizardActivity.postRequest2.getOtpType().matches("1"))
                            showOtpCode(response.getResponseObject().getData());
                        else {
                            // Runs before onOperationSuccess so the review item is in place before
                            // the wizard advances.
                            setRemittanceNumberItem(response.getResponseObject().getRemRef());
                            onOperationSuccess(response.getResponseObject().getData());
                        }
                    }

                    @Override
                    public void notifyError(String e, int errorCode) {
                        super.notifyError(e, errorCode);
                        showServerError(getString(R.string.err_send_rem_network), e, errorCode);
                    }
                });
    }

    /**
     * The click is handed to the host WizardActivity; this page sends nothing from the button
     * itself.
     */
    public void setupNextButton() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                ((WizardActivity) activity).onNextClicked();
            }
        });
    }

    /**
     * The OTP text is shown in a dialog only when App.sIsBahrainTest is set; otherwise an
     * OTP-request reply leaves the page unchanged while it waits for the code.
     */
    public void showOtpCode(DataModel response) {
        if (App.sIsBahrainTest)
            CommonMethods.showMessageDialog(context, getString(R.string.msg_otp_code), response.getOtpCodeText());
    }

    public void showServerError(String title, String err, int sysError) {
        String alertMsg;
        switch (sysError) {
            // For 4057 the outcome depends on getByFingerPrint(). If it is set, the server text
            // is shown in a dialog. If not, it appears as an inline error on the code field and the
            // field takes focus.
            case 4057:
                if (WizardActivity.postRequest2.getByFingerPrint()) {
                    alertMsg = err;
                    CommonMethods.showErrorDialog(sysError, alertMsg, title, activity, activity.isReLoginRequired);
                } else {
                    codeLayout.setError(err);
                    codeInput.requestFocus();
                }
                break;
            // For this code the server text is replaced by the duplicate-process message.
            case 409:
                alertMsg = getString(R.string.err_process_duplicate);
                CommonMethods.showErrorDialog(sysError, alertMsg, title, activity, activity.isReLoginRequired);
                break;
            // Any other code shows the server text as it came; every dialog branch passes the
            // activity's isReLoginRequired flag.
            default:
                alertMsg = err;
                CommonMethods.showErrorDialog(sysError, alertMsg, title, activity, activity.isReLoginRequired);
                break;
        }
    }

    /**
     * Handles op type 1 through merBtw.
     */
    public void transferMerToWallet() {
        showErrors = false;
        showProgress = true;
        ServerRequestManager
                .getApi(false,
                        SharedPreferenceHelper.getString2(context, "token_id", ""))
                .merBtw(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>((useOtp &&
                        WizardActivity.postRequest2.getOtpType().matches("1")) ?
                        getString(R.string.msg_loading) : getString(R.string.msg_transfer), 1) {
                    @Override
                    protected void onSuccess (ResponseObject response) {
                        if (useOtp &&
                                WizardActivity.postRequest2.getOtpType().matches("1"))
                            showOtpCode(response.getResponseObject().getData());
                        else
                            onOperationSuccess(response.getResponseObject().getData());
                    }

                    @Override
                    public void notifyError(String e, int errorCode) {
                        super.notifyError(e, errorCode);
                        showServerError(getString(R.string.err_feed_wallet), e, errorCode);
                    }
                });
    }

    /**
     * Overwrites the shared WizardActivity.firstReviewItem with the reference's getNet() value.
     */
    public void setRemittanceNumberItem(RemRef response) {
        WizardActivity.firstReviewItem = new ReviewItem(getString(R.string.tv_remittance_number_network), response.getNet(), true);
    }

    /**
     * Same as setRemittanceNumberItem but stores the reference's getCode() value under the pass
     * label.
     */
    public void setRemittancePassItem(RemRef response) {
        WizardActivity.firstReviewItem = new ReviewItem(getString(R.string.tv_remittance_number_pass_network), response.getCode(), true);
    }

    /**
     * Called for final replies. It sets the last review item to the available balance, saves the
     * data through realm, posts RefreshBalanceEvent and advances the wizard, in that order.
     */
    public void onOperationSuccess(DataModel response) {
        DataModel data = response;

        // The shown value is the formatted balance, one space, then the currency text.
        WizardActivity.lastReviewItem = new ReviewItem(getString(R.string.cp_avl_bal), String.format("%s %s",
                CommonMethods.formatAmount(data.getBalanceText()),
                data.getCurrencyText()), false, false);
        DatabaseHelper.saveData(realm, data);
        EventBus.getDefault().post(new RefreshBalanceEvent());
        ((WizardActivity) getContext()).goNext();
    }

    /**
     * Fills the shared request with the payer name, device id and language, then chooses the
     * request by host type and op type.
     */
    public void submitOperation() {
        String encryptionType = activity.getEncryptedDeviceId();

        // TextUtils.isEmpty covers both null and "", so without an encrypted device id nothing is
        // sent and no error is shown.
        if (TextUtils.isEmpty(encryptionType)) {
            return;
        }

        // The payer name is filled only when it is missing, while the device id and language
        // number are rewritten on every call.
        if (WizardActivity.postRequest2.getPByName() == null) {
            WizardActivity.postRequest2.setPByName(CommonMethods.toPayeeId(agent.getNameText()));
        }
        WizardActivity.postRequest2.setCustImei(encryptionType);
        WizardActivity.postRequest2.setLangNo(String.valueOf(CommonMethods.getLanguage(context)));

        // A PaymentServicesActivity host always goes to submitPayment, whatever the op type.
        if (pageCallbacks instanceof PaymentServicesActivity)
            submitPayment();
        else if (pageCallbacks instanceof GeneralOperationWizardActivity) {
            // Op types 5 and 6 are passed to the host activity. Values not listed here, such as 3
            // or 0, and any other host, send nothing.
            if (WizardActivity.postRequest2.getMOpType() == 4) // Wallet to wallet
                merchantTransfer();
            else if (WizardActivity.postRequest2.getMOpType() == 5) // Send to unregistered merchant
                ((MyBaseActivity) getActivity()).transferToUnregisteredMerchant();
            else if (WizardActivity.postRequest2.getMOpType() == 6) // Send to POS(client)
                ((MyBaseActivity) getActivity()).transferToUnregisteredPos();
            else if (WizardActivity.postRequest2.getMOpType() == 2)  // Wallet to Bank
                transferWalletToBank();
            else if (WizardActivity.postRequest2.getMOpType() == 1)  // Bank to wallet
                transferMerToWallet();
            else if (WizardActivity.postRequest2.getMOpType() == 7)          // Purchase of cash
                purchaseCash();
            else if (WizardActivity.postRequest2.getMOpType() == 8)  // Send Remittance Network
                sendRemittanceNetwork();
            else if (WizardActivity.postRequest2.getMOpType() == 9)          // Cashout
                payoutRemittance();
            else if (WizardActivity.postRequest2.getMOpType() == 10)          // Cancel Remittance Network
                cancelRemittanceNetwork();
            else if (WizardActivity.postRequest2.getMOpType() == 11) // Update Remittance Network
                updateRemittanceNetwork();
        }
    }

    /**
     * Adds charges to the amount before sending and takes them back out on error or on an OTP
     * request.
     */
    public void submitPayment() {
        showErrors = false;
        showProgress = true;
        // The amount is kept as sent, before any charge is added, so an OTP-request reply can
        // restore it exactly.
        final String baseAmount = WizardActivity.postRequest2.getTransAmounts();

        // Service fee and commission are added to the amount and removed again if the request fails
        // or only requests an OTP
        if (WizardActivity.review.getImmediateCharge() != null &&
                !WizardActivity.review.getImmediateCharge().matches("0") &&
                !TextUtils.isEmpty(WizardActivity.review.getImmediateCharge())) {
            // Example: an amount of "1000" with an immediate charge of "50" gives 1050.0,
            // formatted as "1050". String.format uses the default locale, and the result passes
            // through normalizeNumber before it is stored.
            Double newAmount = Double.parseDouble(WizardActivity.postRequest2.getTransAmounts()) + Double.parseDouble(WizardActivity.review.getImmediateCharge());
            WizardActivity.postRequest2.setTransAmounts(CommonMethods.normalizeNumber(String.format("%.0f", newAmount)));
        }

        if (WizardActivity.review.getFeeAmount() != 0 &&
                !String.valueOf(WizardActivity.review.getFeeAmount()).matches("0") &&
                !TextUtils.isEmpty(String.valueOf(WizardActivity.review.getFeeAmount()))) {
            // Adding a fee of 20 after the step above gives 1070.0, stored as "1070".
            Double newAmount = Double.parseDouble(WizardActivity.postRequest2.getTransAmounts()) + WizardActivity.review.getFeeAmount();
            WizardActivity.postRequest2.setTransAmounts(CommonMethods.normalizeNumber(String.format("%.0f", newAmount)));
        }

        ServerRequestManager
                .getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .Payment(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>((useOtp &&
                        WizardActivity.postRequest2.getOtpType().matches("1")) ?
                        getString(R.string.msg_loading) : getString(R.string.msg_payment), 1) {
                    @Override
                    public void notifyError(String e, int errorCode) {
                        super.notifyError(e, errorCode);
                        showServerError(getString(R.string.err_payment), e, errorCode);

                        // The same charge and fee are subtracted in reverse, so in the example
                        // "1070" goes back through "1020" to "1000", and a retry adds them to the
                        // base amount again.
                        if (WizardActivity.review.getImmediateCharge() != null &&
                                !WizardActivity.review.getImmediateCharge().matches("0") &&
                                !TextUtils.isEmpty(WizardActivity.review.getImmediateCharge())) {
                            Double newAmount = Double.parseDouble(WizardActivity.postRequest2.getTransAmounts()) - Double.parseDouble(WizardActivity.review.getImmediateCharge());
                            WizardActivity.postRequest2.setTransAmounts(CommonMethods.normalizeNumber(String.format("%.0f", newAmount)));
                        }

                        if (WizardActivity.review.getFeeAmount() != 0 &&
                                !String.valueOf(WizardActivity.review.getFeeAmount()).matches("0") &&
                                !TextUtils.isEmpty(String.valueOf(WizardActivity.review.getFeeAmount()))) {
                            Double newAmount = Double.parseDouble(WizardActivity.postRequest2.getTransAmounts()) - WizardActivity.review.getFeeAmount();
                            WizardActivity.postRequest2.setTransAmounts(CommonMethods.normalizeNumber(String.format("%.0f", newAmount)));
                        }
                    }

                    @Override
                    protected void onSuccess (ResponseObject response) {
                        if (useOtp &&
                                WizardActivity.postRequest2.getOtpType().matches("1")) {
                            // Restores the saved string instead of subtracting, so the later
                            // submit with the code adds the charges once more to the base amount.
                            WizardActivity.postRequest2.setTransAmounts(baseAmount);
                            showOtpCode(response.getResponseObject().getData());
                        } else
                            onOperationSuccess(response.getResponseObject().getData());
                    }
                });
    }

    /**
     * The code from the verification event goes into the OTP code field before TransferPosCom is
     * sent.
     */
    public void transferToUnregisteredPos(String code) {
        showErrors = false;
        showProgress = true;
        WizardActivity.postRequest2.setOtpCode(code);
        ServerRequestManager
                .getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .TransferPosCom(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>((useOtp &&
                        WizardActivity.postRequest2.getOtpType().matches("1")) ?
                        getString(R.string.msg_loading) : getString(R.string.msg_transfer), 1) {
                    @Override
                    protected void onSuccess (ResponseObject response) {
                        if (useOtp &&
                                WizardActivity.postRequest2.getOtpType().matches("1"))
                            showOtpCode(response.getResponseObject().getData());
                        else
                            onOperationSuccess(response.getResponseObject().getData());
                    }

                    @Override
                    public void notifyError (String e, int errorCode) {
                        super.notifyError(e, errorCode);
                        showServerError(getString(R.string.err_transfer_to_unreg_pos), e, errorCode);
                    }
                });
    }

    /**
     * Used by verificationDone for op type 5; it sets the event's code as the OTP code and sends
     * TransferMerCom.
     */
    public void transferToUnregisteredSupervisor(String code) {
        showErrors = false;
        showProgress = true;
        WizardActivity.postRequest2.setOtpCode(code);
        ServerRequestManager
                .getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .TransferMerCom(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>((useOtp &&
                        WizardActivity.postRequest2.getOtpType().matches("1")) ?
                        getString(R.string.msg_loading) : getString(R.string.msg_transfer), 1) {
                    @Override
                    protected void onSuccess (ResponseObject response) {
                        if (useOtp &&
                                WizardActivity.postRequest2.getOtpType().matches("1"))
                            showOtpCode(response.getResponseObject().getData());
                        else
                            onOperationSuccess(response.getResponseObject().getData());
                    }

                    @Override
                    public void notifyError(String e, int errorCode) {
                        super.notifyError(e, errorCode);
                        showServerError(getString(R.string.err_transfer_to_unreg_sup), e, errorCode);
                    }
                });
    }

    /**
     * A sticky subscriber, so an event posted before registration is still delivered when onResume
     * registers the fragment.
     */
    @Subscribe(sticky = true)
    public void verificationDone (VerificationDoneEvent event) {
        if (event.isDone()) {
            // The name is cleared first, so the following check always passes and the payer name
            // is rebuilt from the agent's name text.
            WizardActivity.postRequest2.setPByName(null);

            if (WizardActivity.postRequest2.getPByName() == null) {
                WizardActivity.postRequest2.setPByName(CommonMethods.toPayeeId(agent.getNameText()));
            }

            // Op type 5 goes to the supervisor transfer and every other type to the POS transfer.
            if (WizardActivity.postRequest2.getMOpType() == 5) {
                transferToUnregisteredSupervisor(event.getCode());
            } else {
                transferToUnregisteredPos(event.getCode());
            }
        } else {
            // A failed verification shows the event's error text on the code field and focuses it.
            codeLayout.setError(event.getErrorString());
            codeInput.requestFocus();
        }

        // Removing the sticky event stops it from being delivered again on the next onResume
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Handles op type 2 through merWtb.
     */
    public void transferWalletToBank() {
        showErrors = false;
        showProgress = true;
        ServerRequestManager
                .getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .merWtb(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>((useOtp &&
                        WizardActivity.postRequest2.getOtpType().matches("1")) ?
                        getString(R.string.msg_loading) : getString(R.string.msg_transfer), 1) {
                    @Override
                    public void notifyError(String e, int errorCode) {
                        super.notifyError(e, errorCode);
                        showServerError(getString(R.string.err_transfer_to_bank), e, errorCode);
                    }

                    @Override
                    protected void onSuccess (ResponseObject response) {
                        if (useOtp &&
                                WizardActivity.postRequest2.getOtpType().matches("1"))
                            showOtpCode(response.getResponseObject().getData());
                        else
                            onOperationSuccess(response.getResponseObject().getData());
                    }
                });
    }

    /**
     * Handles op type 11. Unlike the other requests, a final reply skips onOperationSuccess, so no
     * balance item, database save or RefreshBalanceEvent happens; the wizard only advances.
     */
    public void updateRemittanceNetwork() {
        showErrors = false;
        showProgress = true;
        ServerRequestManager
                .getApi(false,
                        SharedPreferenceHelper.getString2(context, "token_id", ""))
                .UpdateRemNetwork(WizardActivity.postRequest2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>((useOtp &&
                        WizardActivity.postRequest2.getOtpType().matches("1")) ?
                        getString(R.string.msg_loading) : getString(R.string.msg_update), 1) {
                    @Override
                    protected void onSuccess (ResponseObject response) {
                        if (useOtp &&
                                WizardActivity.postRequest2.getOtpType().matches("1"))
                            showOtpCode(response.getResponseObject().getData());
                        else
                            ((WizardActivity) getContext()).goNext();
                    }

                    @Override
                    public void notifyError(String e, int errorCode) {
                        super.notifyError(e, errorCode);
                        showServerError(getString(R.string.err_update_network_rem), e, errorCode);
                    }
                });
    }
}
