/*
 * Collects a payment code and an amount for a mobile collection payment and passes them to the
 * wizard screens through their static fields. initViews binds the views, runs the base setup and
 * loads currencies for service code L831. loadData then adds focus-loss checks on both fields and
 * the next button's handler. A click runs validateForm, which on success has submitPayment rebuild
 * the requests and reviews of WizardActivity and WizardImpActivity and save the selected account.
 * findPayment runs after that. onFeeQueried opens the payment screen.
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

public class MobileCollectionPaymentActivity extends PassServicesActivity {

    EditText paymentCodeInput;
    TextView paymentCodeError;
    EditText amountInput;
    TextView amountError;
    Button nextButton;

    @Override
    protected void retryRequest(int requestCode, boolean onFailure) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbarWithBack(getString(R.string.scr_mobile_collection_payment), true, getResources().getColor(R.color.colorLighterGray), getResources().getColor(R.color.colorGray));
    }




    /**
     * validateForm already starts the wizard when it passes, so findPayment runs only
     * after that.
     */
    private void onNextClicked(View view) {
        if (validateForm())
            findPayment();
    }

    @Override
    public void loadData() {
        // Leaving the payment code field checks it with requestFocus false. An empty code then
        // shows its message without pulling focus back into the field.
        paymentCodeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    paymentCodeError.setVisibility(View.GONE);
                    validatePaymentCode(false);
                }
            }
        });


        // The amount gets its own focus-loss check. Its error is hidden first, so an old message
        // stays hidden unless validateAmount shows it again.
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
     * Each check runs even when the other fails, so both messages can appear from one click. An
     * empty payment code also takes focus. Only a form that passes both checks reaches
     * submitPayment, so a rejected click changes no wizard state.
     */
    public boolean validateForm() {
        boolean isValidForm = true;
        paymentCodeError.setVisibility(View.GONE);
        amountError.setVisibility(View.GONE);

        if (!validatePaymentCode(true))
            isValidForm = false;
        if (!validateAmount(amountInput, amountError, true, false))
            isValidForm = false;

        if (isValidForm) {
            submitPayment();
        }

        return isValidForm;
    }
    /**
     * Only emptiness counts. A code of two spaces has length 2 and passes, while an empty field
     * shows the message and returns false.
     */
    public boolean validatePaymentCode(boolean requestFocus) {
        String paymentCode = paymentCodeInput.getText().toString();


        if (TextUtils.isEmpty(paymentCode)) {
            paymentCodeError.setText(getString(R.string.msg_enter_payment_code));
            paymentCodeError.setVisibility(View.VISIBLE);
            if (requestFocus)
                paymentCodeInput.requestFocus();
            return false;
        }

        return true;
    }

    // Both wizard flows get a fresh operation and review for this service
    public void prepareWizard() {
        // The requests and reviews of both wizards are replaced on every call. Each submission
        // therefore starts from fresh objects holding the currently selected account and this
        // screen's title.
        WizardActivity.postRequest2 = CommonMethods.createRequest(TerminalConfig.getUserCode(),TerminalConfig.getTerminalCode());


        WizardActivity.review = new Review();
        WizardActivity.review.setChosenBalance(selectedAccount);
        WizardActivity.review.setWasilType(getString(R.string.scr_mobile_collection_payment));
        WizardActivity.postRequest2.setMOpType(17);


        WizardImpActivity.request2 = CommonMethods.createRequest(TerminalConfig.getUserCode(),TerminalConfig.getTerminalCode());


        WizardImpActivity.review = new Review();
        WizardImpActivity.review.setChosenBalance(selectedAccount);
        WizardImpActivity.isReviewPending = false;
        WizardImpActivity.review.setWasilType(getString(R.string.scr_mobile_collection_payment));
        WizardImpActivity.request2.setMOpType(OperationType.MOBILE_COLLECTION_PAYMENT_CODE.getCode());

    }

    /**
     * prepareWizard must run first, since the requests it builds are the objects the amount and
     * code are written into.
     */
    public void submitPayment() {
        prepareWizard();

        WizardActivity.postRequest2.setTransAmounts(amountInput.getText().toString());
        // The payment code is sent as the request's reference number.
        WizardActivity.postRequest2.setRefNo(paymentCodeInput.getText().toString());

        // The service code must match the one passed to loadCurrencies in initViews.
        WizardActivity.postRequest2.setServiceCode("L831");


        // WizardImpActivity's request gets the same text, keeping both flows in step.
        WizardImpActivity.request2.setTransAmounts(amountInput.getText().toString());
        WizardImpActivity.request2.setRefNo(paymentCodeInput.getText().toString());

        WizardImpActivity.request2.setServiceCode("L831");

        // Saving the account comes last, after both requests are filled.
        saveSelectedAccount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mobile_collection_payment;
    }

    @Override
    public void initViews() {
        // Views are bound before super.initViews() and loadCurrencies run, so the fields are not
        // null by then.
        paymentCodeInput = findViewById(R.id.et_payment_code);
        amountInput = findViewById(R.id.et_amount);
        paymentCodeError = findViewById(R.id.tv_payment_code_error);
        amountError = findViewById(R.id.tv_amount_error);
        nextButton = findViewById(R.id.btn_next);

        super.initViews();
        loadCurrencies("L831");
    }
}
