/*
 * Runs the code-entry step of an operation wizard. The next button calls validateInput, which
 * writes the typed code into WizardImpActivity.request2. It then calls submitOperation, which adds
 * device and language fields and hands off to the subclass's performOperation. Each time the page
 * becomes visible, applyVerificationState uses App.sVerificationMethod and verifyEnabled to decide
 * whether OTP applies; if so, it submits at once with OTP type "1" and code "0", and the later
 * manual submit sends the typed code with type "2". onTransactionSuccess and onOtpReceived both
 * store results in static WizardImpActivity fields and move the pager to the next page.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation;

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
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel;
import com.jaldeto.WalletPOS.EventBusModel.RefreshBalanceEvent;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseFragment;
import com.jaldeto.WalletPOS.Utilities.Prt;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;
import com.jaldeto.WalletPOS.WCFModels.OtpModel;

import org.greenrobot.eventbus.EventBus;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Confirmation step of an operation wizard. It collects a PIN or OTP in codeInput and writes the
 * verification fields into the shared WizardImpActivity.request2 before a subclass sends it through
 * performOperation.
 */
public abstract class BaseConfirmOpFragment extends MyBaseFragment {
    /**
     * Holds the PIN or OTP the user types; within this class it is bound in bindViews and read
     * only in validateInput.
     */
    public EditText codeInput;
    public TextInputLayout codeLayout;
    private MaterialButton nextButton;

    /**
     * Assigned by applyVerificationState each time the page becomes visible; validateInput uses it
     * to store the code either as an OTP or as an encrypted agent PIN.
     */
    public boolean verificationRequired;
    /**
     * When false, the refresh menu item is hidden, the input hint is left as in the layout, and
     * applyVerificationState forces OTP type "0" without submitting.
     */
    public boolean verifyEnabled = true;
    /**
     * When true, the paths of applyVerificationState that do not submit reset the OTP code in
     * request2 to "0"; when false, any code already stored there is kept.
     */
    boolean clearTokenEnabled = true;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_update, menu);
        MenuItem icon = menu.findItem(R.id.action_update);
        // The refresh item shows only when the method matches the OTP key and verification is
        // enabled; String.matches treats otpKey as a regular expression over the whole string.
        if (!App.sVerificationMethod.matches(SharedPreferenceHelper.otpKey) || !verifyEnabled) {
            icon.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_confirm, viewGroup, false);
        bindViews(rootView);
        // setupNextButton uses nextButton from bindViews, so these two calls must stay in this
        // order.
        setupNextButton();
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Refresh repeats the OTP request that applyVerificationState sends on entry, with the
        // same type and code; the method returns true for every item, not only this one.
        if (item.getItemId() == R.id.action_update) {
            WizardImpActivity.request2.setOtpType("1");
            WizardImpActivity.request2.setOtpCode("0");
            submitOperation();
        }
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            View backBtn = activity.findViewById(R.id.img_back);
            WizardImpActivity wizardActivity = (WizardImpActivity) activity;
            // The details page also binds img_back, so the listener is installed again whenever
            // this page comes into view.
            setBackClickListener(backBtn, wizardActivity.pager,
                    getString(R.string.msg_exit_op));
            // The OTP request is sent again each time this page becomes visible, because
            // applyVerificationState submits whenever OTP verification applies.
            applyVerificationState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        View backBtn = activity.findViewById(R.id.img_back);
        WizardImpActivity wizardActivity = (WizardImpActivity) activity;
        setBackClickListener(backBtn, wizardActivity.pager,
                getString(R.string.msg_exit_op));
        // The back button is always rebound on resume, but verification runs only when this page
        // is the visible one, so a resumed off-screen page sends no OTP request.
        if (getUserVisibleHint()) {
            applyVerificationState();
        }
    }

    /**
     * Empty hook with no callers in this class.
     */
    public void onDataModelReceived(DataModel model) {

    }

    /**
     * Writes the new balance to the local database and posts RefreshBalanceEvent before advancing,
     * so the next page and balance listeners see the updated figures; the row text joins the
     * formatted balance and currency with one space.
     */
    public void onTransactionSuccess(DataModel model) {
        String text = getString(R.string.cp_avl_bal);
        String value = String.format("%s %s", CommonMethods.formatAmount(model.getBalance()),
                model.getCurrency());
        WizardImpActivity.firstReviewItem = new ReviewItem(text, value, false, false);
        WizardImpActivity.review.setCurrency(model.getCurrency());
        DatabaseHelper.updateWalletAccountBalance(realm, model);
        EventBus.getDefault().post(new RefreshBalanceEvent());
        ((WizardImpActivity) getContext()).goToNextPage();
    }

    /**
     * The OTP returned by the server becomes WizardImpActivity.defaultCode before the pager
     * advances.
     */
    public void onOtpReceived(OtpModel model) {
        WizardImpActivity.defaultCode = model.getOtp();
        ((WizardImpActivity) getContext()).goToNextPage();
    }

    public void submitOperation() {
        String locationCode = activity.getEncryptedDeviceId();
        // Without an encrypted device id, nothing is sent and no error is shown.
        if (TextUtils.isEmpty(locationCode)) {
            return;
        }
        // The agent mobile is filled only when unset, so a value placed earlier in the wizard is
        // kept.
        if (WizardImpActivity.request2.getAgentMobile() == null) {
            WizardImpActivity.request2.setAgentMobile(CommonMethods.formatMobileNumber(agent.getMobileNoText()));
        }
        WizardImpActivity.request2.setCustImei(locationCode);
        WizardImpActivity.request2.setLangNo(String.valueOf(CommonMethods.getLanguage(context)));
        // performOperation runs only after the device id and language have been written into
        // request2.
        performOperation();
    }

    abstract public void performOperation();

    public boolean validateInput() {
        // Clears the previous error first, so a valid retry leaves no stale message.
        codeLayout.setErrorEnabled(false);
        if (TextUtils.isEmpty(codeInput.getText().toString().trim())) {

            // The prompt follows the configured method: the PIN key gives the PIN message, and
            // anything else gives the OTP message.
            if (App.sVerificationMethod.matches(SharedPreferenceHelper.pinKey))
                codeLayout.setError(getString(R.string.msg_enter_pin));
            else
                codeLayout.setError(getString(R.string.cp_enter_otp));
            codeInput.requestFocus();
            return false;
        }

        // Under OTP the raw code is stored with type "2"; otherwise it is encrypted with the
        // stored token_id as the agent PIN, and the OTP fields stay as applyVerificationState set
        // them.
        if (verificationRequired) {
            WizardImpActivity.request2.setOtpCode(codeInput.getText().toString());
            WizardImpActivity.request2.setOtpType("2");
        } else {
            WizardImpActivity.request2.setAgentPin(Prt.
                    encryptPin(codeInput.getText().toString(),
                            SharedPreferenceHelper.getString2(context,
                                    "token_id", ""), false));
        }
        return true;
    }

    public void handleError(String errTitle, String errContent, int code) {
        switch (code) {
            // Code 14 replaces the server text with a fixed under-review message in a plain
            // message dialog.
            case 14:
                CommonMethods.showMessageDialog(activity, errTitle,
                        getString(R.string.msg_process_under_rev));
                break;
            // Code 4057 shows the text inline under the input when the request was not made by
            // fingerprint, so the user can retype the code; with fingerprint it falls back to the
            // error dialog.
            case 4057:
                if (!WizardImpActivity.request2.getByFingerPrint()) {
                    codeLayout.setError(errContent);
                    codeInput.requestFocus();
                    break;
                } else {
                    CommonMethods.showErrorDialog(code, errContent, errTitle, activity, activity.isReLoginRequired);
                    break;
                }

            // Code 409 keeps the error dialog but swaps its content for the duplicate-process
            // text.
            case 409:
                errContent = getString(R.string.err_process_duplicate);
                CommonMethods.showErrorDialog(code, errContent, errTitle, activity, activity.isReLoginRequired);
                break;
            default:
                CommonMethods.showErrorDialog(code, errContent, errTitle, activity, activity.isReLoginRequired);
                break;

        }
    }

    public void bindViews(View view) {
        codeInput = view.findViewById(R.id.et_code);
        codeLayout = view.findViewById(R.id.til_code);
        TextView warning = view.findViewById(R.id.tv_pin_offline_warning);
        // The null check allows layouts without the offline warning; when the view exists, it is
        // hidden unless useOffline is set.
        if (warning != null && !useOffline) {
            warning.setVisibility(View.GONE);
        }
        nextButton = view.findViewById(R.id.btn_next);
        nextButton.setBackgroundColor(((WizardImpActivity) activity).stepperColor);
        if (verifyEnabled) {
            codeLayout.setHint(getString(App.sVerificationMethod.matches(SharedPreferenceHelper.pinKey) ? R.string.cp_pin : R.string.cp_otp));
        }
    }

    /**
     * Example: with verifyEnabled true and the method matching otpKey, verificationRequired
     * becomes true and the OTP request goes out at once; with the PIN method, OTP type becomes
     * "0", and the code is reset only if clearTokenEnabled is set.
     */
    private void applyVerificationState() {
        if (verifyEnabled) {
            verificationRequired = App.sVerificationMethod.matches(SharedPreferenceHelper.otpKey);
            if (verificationRequired) {
                WizardImpActivity.request2.setOtpType("1");
                WizardImpActivity.request2.setOtpCode("0");
                submitOperation();
            } else {
                WizardImpActivity.request2.setOtpType("0");
                if (clearTokenEnabled) {
                    WizardImpActivity.request2.setOtpCode("0");
                }
            }
        } else {
            verificationRequired = false;
            WizardImpActivity.request2.setOtpType("0");
            if (clearTokenEnabled) {
                WizardImpActivity.request2.setOtpCode("0");
            }
        }
    }

    private void setupNextButton() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click submits only after validateInput has stored the code in request2.
                if (validateInput()) {
                    submitOperation();
                }
            }
        });
    }
}
