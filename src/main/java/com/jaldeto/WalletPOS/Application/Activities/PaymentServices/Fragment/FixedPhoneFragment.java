/*
 * Shows a fixed-phone bill payment form for one of two areas, where the area kept in the
 * fragment's arguments picks the operator codes used for payment and for the bill query.
 * onCreateView restores the area, inflates the layout, binds the views and wires the pay button. A
 * click checks the phone number and the amount, fills the review through submitPayment, and only
 * then calls proceedPayment. A sticky PaymentQueryDone event reveals the fields card with a label
 * from the returned company data, and a counter change hides and clears it again.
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

public class FixedPhoneFragment extends FieldsFragment {

    AutoCompleteTextView amountInput;
    TextView invoiceAmountView;
    TextView amountErrorView;
    RelativeLayout dataLayout;
    CardView fieldsCard;
    Button payButton;
    /**
     * Set in the constructor and read back from the "area" argument in onCreateView, so a fragment
     * recreated by the framework has it again before the operator getters run.
     */
    OperatorArea operatorArea;


    // Used by the framework when it recreates the fragment; the activity then replaces it.
    public FixedPhoneFragment() {
    }

    public FixedPhoneFragment(CompanyDataModel model, OperatorArea operatorArea) {
        super(model);
        this.operatorArea = operatorArea;
        // requireArguments throws IllegalStateException unless the super constructor has already
        // set an arguments Bundle. Storing the area there is what lets onCreateView restore it.
        requireArguments().putSerializable("area", operatorArea);
    }

    private void bindViews(View view) {

        fieldsCard = view.findViewById(R.id.cv_fields);
        invoiceAmountView = view.findViewById(R.id.tv_invoice_amt);
        // Looked up through rootView rather than the parameter. The two are the same object,
        // because onCreateView assigns rootView before calling this.
        amountErrorView = rootView.findViewById(R.id.tv_amount_error);
        amountInput = view.findViewById(R.id.et_amount);
        dataLayout = view.findViewById(R.id.rl_data);
        payButton = view.findViewById(R.id.btn_pay);
    }

    private void setupPayButton(){

        super.setupAmountField(amountInput, amountErrorView);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateForm())
                    proceedPayment();
            }
        });
    }

    @Override
    public String getPaymentOperator() {

        // Any area other than NORTH maps to the south code, and a null area throws
        // NullPointerException.
        return operatorArea.equals(OperatorArea.NORTH) ?
                OperatorType.FIXED_PHONE_PAYMENT_NORTH.getCode() :
                OperatorType.FIXED_PHONE_PAYMENT_SOUTH.getCode();
    }

    @Override
    public String getBillOperator() {

        return operatorArea.equals(OperatorArea.NORTH) ?
                OperatorType.FIXED_PHONE_BILL_NORTH.getCode() :
                OperatorType.FIXED_PHONE_BILL_SOUTH.getCode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        operatorArea = (OperatorArea) requireArguments().getSerializable("area");
        rootView = inflater.inflate(R.layout.fragment_fixed_phone, container, false);

        bindViews(rootView);

        setupPayButton();

        onViewBound();

        return rootView;
    }

    public boolean validateForm()
    {
        amountErrorView.setVisibility(View.GONE);

        // validateInput runs even when the phone check fails, so phone and amount errors are shown
        // together instead of stopping at the first.
        boolean res = ((PaymentActivity) requireActivity()).validatePhoneInput();

        if (!validateInput(true))
            res = false;

        // On success submitPayment fills the review before onClick goes on to proceedPayment. On
        // failure the activity's refresh indicator is stopped.
        if (res)
            submitPayment();
        else
            ((PaymentActivity)activity).refreshLayout.setRefreshing(false);

        return res;
    }

    public void onViewBound() {

    }

    public void submitPayment() {

        prepareWizard();
        prepareReviewFields();

        String amount = amountInput.getText().toString();
        // The raw text of the amount field is passed on unchanged; validateForm has already run
        // validateInput on it.
        setAmountWithFee(amount, true);
        setReviewTitle(null);
    }

    @Override
    protected void retryRequest(int type, boolean isQuery) {

    }

    @Override
    public boolean validateInput(boolean showErrors) {

        // -1 stands where InternetFragment passes its minAmount; this form never holds one.
        if (!super.validateAmount(amountInput, amountErrorView, -1, showErrors))
            return false;

        // The first failing check decides the result, so the balance check is skipped when the
        // amount itself is rejected.
        if (!super.checkAmountAgainstBalance(amountInput, amountErrorView, "", showErrors))
            return false;

        return true;
    }

    @Subscribe(sticky = true)
    public void showQueryData(PaymentQueryDone event) {

        if (event.getHeader() != null && event.getHeader().companyDataRow != null) {

            fieldsCard.setVisibility(View.VISIBLE);

            // Repeats the outer condition and always holds here.
            if (event.getHeader().companyDataRow != null) {
                invoiceAmountView.setText(event.getHeader().companyDataRow.getEntertainmentLabel());
            }
        }

        // Removed whether or not the header carried data, so the same result is not delivered
        // again when the fragment registers later.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onCounterChanged(String counterNum, boolean action) {

        // Whatever counter or action is passed, the shown query result is discarded, and the card
        // stays hidden until the next PaymentQueryDone.
        fieldsCard.setVisibility(View.GONE);
        invoiceAmountView.setText("");
    }

    public enum OperatorArea{
        NORTH
        ,
        SOUTH;
    }
}
