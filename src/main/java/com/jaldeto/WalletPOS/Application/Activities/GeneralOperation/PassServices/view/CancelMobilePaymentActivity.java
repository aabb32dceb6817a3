/*
 * Collects an operation reference and an amount for cancelling a mobile payment and passes them to
 * the wizard screens through their static fields. initViews binds the views, then runs the base
 * setup and loads currencies for service code L832. loadData then adds a focus-loss check on the
 * amount and the next button's handler. A click runs validateForm. Only when both fields pass does
 * submitPayment rebuild the requests and reviews of WizardActivity and WizardImpActivity and save
 * the selected account, after which findCancelPayment runs. onFeeQueried answers by opening the
 * payment screen.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.Review;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class CancelMobilePaymentActivity extends PassServicesActivity {

    EditText referenceInput;
    TextView referenceError;
    EditText amountInput;
    TextView amountError;
    Button nextButton;

    @Override
    protected void retryRequest(int requestCode, boolean onFailure) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbarWithBack(getString(R.string.scr_cancel_mobile_payment), true, getResources().getColor(R.color.colorLighterGray), getResources().getColor(R.color.colorGray));
    }




    /**
     * validateForm already starts the wizard when it passes, so findCancelPayment runs only
     * after that.
     */
    private void onNextClicked(View view) {
        if (validateForm())
            findCancelPayment();
    }

    @Override
    public void loadData() {
        // Checks the amount only when the field loses focus. The error is hidden first, so an old
        // message stays hidden unless validateAmount shows it again.
        amountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    amountError.setVisibility(View.GONE);
                    validateAmount(amountInput, amountError, false, false);
                }

            }
        });


        nextButton.setOnClickListener(this::onNextClicked);
    }

    @Override
    public void onFeeQueried() {
        openPaymentScreen();
    }
    /**
     * Both checks run even after the first fails, so an empty reference and a bad amount are
     * flagged by one click. Hiding both errors first leaves only the current failures visible.
     * submitPayment runs only when both pass, so a rejected click leaves the wizard state
     * untouched.
     */
    public boolean validateForm() {
        boolean isValidForm = true;
        referenceError.setVisibility(View.GONE);
        amountError.setVisibility(View.GONE);

        if (!validateReference(true))
            isValidForm = false;
        if (!validateAmount(amountInput, amountError, true, false))
            isValidForm = false;

        if (isValidForm) {
            submitPayment();
        }

        return isValidForm;
    }
    /**
     * Only emptiness is tested, so a reference of three spaces has length 3 and passes. On failure
     * the message is shown, and focus moves to the field only when requestFocus is true.
     */
    public boolean validateReference(boolean requestFocus) {
        String reference = referenceInput.getText().toString();


        if (TextUtils.isEmpty(reference)) {
            referenceError.setText(getString(R.string.msg_enter_operation_reference));
            referenceError.setVisibility(View.VISIBLE);
            if (requestFocus)
                referenceInput.requestFocus();
            return false;
        }

        return true;
    }
    // Both wizard flows get a fresh operation and review for this service
    public void prepareWizard() {
        // Each call replaces the static requests and reviews, so nothing from an earlier operation
        // carries over. Both reviews record the currently selected account and this screen's
        // title.
        WizardActivity.postRequest2 = CommonMethods.createRequest(TerminalConfig.getUserCode(),TerminalConfig.getTerminalCode());


        WizardActivity.review = new Review();
        WizardActivity.review.setChosenBalance(selectedAccount);
        WizardActivity.review.setWasilType(getString(R.string.scr_cancel_mobile_payment));
        WizardActivity.postRequest2.setMOpType(18);


        WizardImpActivity.request2 = CommonMethods.createRequest(TerminalConfig.getUserCode(),TerminalConfig.getTerminalCode());


        WizardImpActivity.review = new Review();
        WizardImpActivity.isReviewPending = false;
        WizardImpActivity.review.setChosenBalance(selectedAccount);
        WizardImpActivity.review.setWasilType(getString(R.string.scr_cancel_mobile_payment));
        WizardImpActivity.request2.setMOpType(OperationType.CANCEL_MOBILE_PAYMENT_CODE.getCode());

    }

    /**
     * Calls prepareWizard first because the requests it creates are the objects filled here. The
     * amount and reference go in as the raw entered text, with the reference stored as the
     * request's reference number.
     */
    public void submitPayment() {
        prepareWizard();

        WizardActivity.postRequest2.setTransAmounts(amountInput.getText().toString());
        WizardActivity.postRequest2.setRefNo(referenceInput.getText().toString());

        // The service code must match the one given to loadCurrencies in initViews.
        WizardActivity.postRequest2.setServiceCode("L832");


        // The second wizard's request gets the same values, so both flows carry identical data.
        WizardImpActivity.request2.setTransAmounts(amountInput.getText().toString());
        WizardImpActivity.request2.setRefNo(referenceInput.getText().toString());

        WizardImpActivity.request2.setServiceCode("L832");

        // The selected account is saved only after both requests are complete.
        saveSelectedAccount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_mobile_payment;
    }

    @Override
    public void initViews() {
        // Views are bound before super.initViews() and loadCurrencies run, so the fields are not
        // null by then.
        referenceInput = findViewById(R.id.et_operation_reference);
        referenceError = findViewById(R.id.tv_operation_reference_error);
        amountInput = findViewById(R.id.et_amount);
        amountError = findViewById(R.id.tv_amount_error);
        nextButton = findViewById(R.id.btn_next);

        super.initViews();
        loadCurrencies("L832");
    }
}
