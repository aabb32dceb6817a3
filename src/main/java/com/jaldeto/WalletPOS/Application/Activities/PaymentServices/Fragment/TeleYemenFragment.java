/*
 * Fixed-line payment screen for the north or south area; the area selects both the payment
 * operator code and the bill operator code. The user types an amount, a PaymentQueryDone event
 * fills in and reveals the invoice card, and a phone number change hides it again. Pressing pay
 * validates the phone and the amount, fills the wizard through submitPayment and then calls
 * proceedPayment.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.OperatorType;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentActivity;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.EventBusModel.PaymentQueryDone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class TeleYemenFragment extends FieldsFragment {
    RelativeLayout dataLayout;
    TextView amountErrorText;
    TextView invoiceAmountText;
    CardView fieldsCard;
    AutoCompleteTextView amountInput;
    Button payButton;
    /**
     * Area chosen at construction. It is also stored in the arguments so that onCreateView can
     * restore it after the framework recreates the fragment.
     */
    OperatorArea area;

    public enum OperatorArea{
        NORTH,
        SOUTH
    }

    // Used by the framework when it recreates the fragment; the activity then replaces it.
    public TeleYemenFragment() {
    }

    /**
     * requireArguments throws when no Bundle is set, so this constructor relies on the superclass
     * constructor having set the arguments.
     */
    public TeleYemenFragment(CompanyDataModel selectedService, OperatorArea area) {
        super(selectedService);
        this.area = area;
        requireArguments().putSerializable("area", area);
    }

    private void bindViews(View rootView) {
        fieldsCard = rootView.findViewById(R.id.cv_fields);
        invoiceAmountText = rootView.findViewById(R.id.tv_invoice_amt);
        amountErrorText = rootView.findViewById(R.id.tv_amount_error);
        amountInput = rootView.findViewById(R.id.et_amount);
        dataLayout = rootView.findViewById(R.id.rl_data);
        payButton = rootView.findViewById(R.id.btn_pay);
    }

    private void setupListeners() {
        super.setupAmountField(amountInput, amountErrorText);

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canSubmit())
                    proceedPayment();
            }
        });
    }

    @Override
    public String getPaymentOperator() {
        // Example: NORTH gives the north payment code, and SOUTH, the only other value, gives the
        // south code. area must already be set by onCreateView or by the constructor.
        return area.equals(OperatorArea.NORTH) ?
                OperatorType.TELE_YEMEN_PAYMENT_NORTH.getCode() :
                OperatorType.TELE_YEMEN_PAYMENT_SOUTH.getCode();
    }

    @Override
    public String getBillOperator() {
        return area.equals(OperatorArea.NORTH) ?
                OperatorType.TELE_YEMEN_BILL_NORTH.getCode() :
                OperatorType.TELE_YEMEN_BILL_SOUTH.getCode();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read back before the views are built, because the no-argument constructor leaves this
        // field null.
        area = (OperatorArea) requireArguments().getSerializable("area");
        rootView = inflater.inflate(R.layout.fragment_fixed_phone, container, false);
        bindViews(rootView);
        setupListeners();
        setupExtras();
        return rootView;
    }
    /**
     * Runs both validations so that all errors appear together. On success it fills the wizard, so
     * the caller only needs proceedPayment; otherwise it stops the refresh indicator.
     */
    public boolean canSubmit(){
        amountErrorText.setVisibility(View.GONE);
        boolean res = ((PaymentActivity)requireActivity()).validatePhoneInput();
        if (!validateInput(true))
            res = false;
        if (res)
            submitPayment();
        else
            ((PaymentActivity)activity).refreshLayout.setRefreshing(false);
        return res;
    }

    /**
     * Empty hook called at the end of onCreateView; subclasses can override it to add extra
     * fields.
     */
    public void setupExtras(){}
    public void submitPayment(){

        prepareWizard();
        prepareReviewFields();
        // The amount comes from the typed input and is passed with true. There are no tabs here,
        // so the review title gets null.
        setAmountWithFee(amountInput.getText().toString(), true);
        setReviewTitle(null);
    }

    @Override
    protected void retryRequest(int requestCode, boolean immediately) {
    }

    @Subscribe(sticky = true)
    public void showQueryData(PaymentQueryDone event){
        // Shows the invoice card and amount only when the response carries data; the sticky event
        // is removed either way.
        if (event.getHeader() != null && event.getHeader().getData() != null) {
            fieldsCard.setVisibility(View.VISIBLE);
            if (event.getHeader().getData() != null)
                invoiceAmountText.setText(event.getHeader().getData().getBalanceText());
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public boolean validateInput(boolean showErrors) {
        // Format check first, then balance check; the first check that fails ends validation.
        if (!super.validateAmount(amountInput, amountErrorText, -1, showErrors))
            return false;
        if (!super.checkAmountAgainstBalance(amountInput, amountErrorText, "", showErrors))
            return false;
        return true;
    }

    @Override
    public void onCounterChanged(String newNumber, boolean isValid) {
        // A new phone number hides the previous invoice and clears its amount.
        fieldsCard.setVisibility(View.GONE);
        invoiceAmountText.setText("");
    }
}
