/*
 * Shows the review step of an operation wizard as a list of ReviewItem rows. It builds the rows
 * from the shared WizardImpActivity.review and request2, places the operation type first and binds
 * the list to a RecyclerView. Subclasses supply rows through buildReviewItems and can call
 * addReviewItems to append the amount, advance, subscription, commission and total rows.
 * addReviewItems also writes back into shared state: it sets the transaction amount when
 * cancelling a mobile payment code, and it sets the stored total. The next button only advances
 * the pager; this page sends no request itself.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.OperationsDetailsAdapter;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view.PassPaymentImpServicesActivity;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentServicesActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseFragment;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public abstract class BaseOperationDetailsFragment extends MyBaseFragment {
    private RecyclerView reviewList;
    protected MaterialButton nextButton;

    /**
     * Returns quietly when there is no activity, input manager or focused view, since both hide
     * calls need the focused view's window token.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null)
            return;

        InputMethodManager manager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (activity.getCurrentFocus() == null || manager == null) {
            return;
        }

        manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        manager.hideSoftInputFromInputMethod(activity.getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_operation_details, viewGroup, false);
        bindViews(rootView);
        // For these two activities the header is built here. For all other activities onResume()
        // builds it, so each activity gets the header from exactly one path.
        if (!(activity instanceof PaymentServicesActivity) &&
                !(activity instanceof PassPaymentImpServicesActivity)) {
        } else {
            setupHeader();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activity instanceof PaymentServicesActivity ||
                activity instanceof PassPaymentImpServicesActivity)
            return;
        setupHeader();
    }

    @Override
    protected void retryRequest(int requestCode, boolean retry) {

    }

    public abstract ArrayList<ReviewItem> buildReviewItems();

    public void addReviewItems(ArrayList<ReviewItem> reviewItems) {
        String amount = "";
        String currency = "";
        // For cancelling a mobile payment code, amount and currency come from the passed
        // remittance and the amount is copied into request2; otherwise they come from request2 and
        // the chosen balance, and stay empty if no balance was chosen.
        if (WizardImpActivity.request2.getMOpType() == OperationType.CANCEL_MOBILE_PAYMENT_CODE.getCode()) {
            amount = WizardImpActivity.review.getPassRem().getAmount();
            currency = WizardImpActivity.review.getPassRem().getCurrency();
            WizardImpActivity.request2.setTransAmounts(amount);
        } else {
            if (WizardImpActivity.review.getChosenBalance() != null) {
                amount = WizardImpActivity.request2.getTransAmounts();
                currency = WizardImpActivity.review.getChosenBalance().getCurrencyName();
            }
        }

        if (WizardImpActivity.review.getInvoiceAmount() != null) {
            String invAmtText = getString(R.string.cp_invoice_amt);
            String invAmtValue = String.format("%s %s", CommonMethods.formatAmount(WizardImpActivity.review.getInvoiceAmount()), currency);
            reviewItems.add(new ReviewItem(invAmtText, invAmtValue));
        }
        // The amount is treated as already including the extra. Example: amount "100" and extra
        // "15" give an Amount row of 85.0, an Extra row of 15 and a Total row of 100.
        if (WizardImpActivity.review.getExtraAmount() != null) {
            //amount without the extra
            double invAmt = (Double.parseDouble(amount)) - (Double.parseDouble(WizardImpActivity.review.getExtraAmount()));
            String tvAmtText = getString(R.string.cp_amount);
            String tvAmtValue = String.format("%s %s", CommonMethods.formatAmount("" + invAmt), currency);
            reviewItems.add(new ReviewItem(tvAmtText, tvAmtValue));
            //extra
            String xtxt = context.getString(R.string.msg_extra_amount);
            String xValue = String.format("%s %s", CommonMethods.formatAmount(WizardImpActivity.review.getExtraAmount() + ""), currency);
            reviewItems.add(new ReviewItem(xtxt, xValue));
            //total amount
            String totalAmtText = getString(R.string.cp_total_amt);
            String totalAmtValue = String.format("%s %s", CommonMethods.formatAmount(amount), currency);
            reviewItems.add(new ReviewItem(totalAmtText, totalAmtValue));

        } else {
            String amtText = getString(R.string.cp_amount);
            String amtValue = String.format("%s %s", CommonMethods.formatAmount(amount), currency);
            reviewItems.add(new ReviewItem(amtText, amtValue));
        }
        // The running total adds the amount (0 when empty), both fee fields, the advance value and
        // the subscriber value. Example: amount "100", review fee 2, request fee 1, advance "5"
        // and subscriber "0" give 108.0.
        Double addItemsBalance = (TextUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount)) + WizardImpActivity.review.getFeeAmount() + WizardImpActivity.request2.getFeeAmt() +
                Double.parseDouble(WizardImpActivity.review.getAdvanceValue()) + Double.parseDouble(WizardImpActivity.review.getSubscriberValue());
        // Advance and subscription rows appear only for non-empty values other than exactly "0",
        // and show the stored text without formatAmount.
        if (WizardImpActivity.review.getAdvanceValue() != null
                && !WizardImpActivity.review.getAdvanceValue().matches("0")
                && !TextUtils.isEmpty(WizardImpActivity.review.getAdvanceValue())) {
            String advText = getString(R.string.tv_advance_val);
            String advValue = String.format("%s %s", WizardImpActivity.review.getAdvanceValue(), currency);
            reviewItems.add(new ReviewItem(advText, advValue));

        }

        if (WizardImpActivity.review.getSubscriberValue() != null
                && !WizardImpActivity.review.getSubscriberValue().matches("0")
                && !TextUtils.isEmpty(WizardImpActivity.review.getSubscriberValue())) {
            String subText = getString(R.string.tv_subscription_val);
            String subValue = String.format("%s %s", WizardImpActivity.review.getSubscriberValue(), currency);
            reviewItems.add(new ReviewItem(subText, subValue));

        }

        // Commission shows the sum of both fee fields when either one is non-zero.
        if (WizardImpActivity.review.getFeeAmount() != 0
                || WizardImpActivity.request2.getFeeAmt() != 0) {
            String commText = getString(R.string.cp_commission);
            String commValue = String.format("%s %s", CommonMethods
                            .formatAmount(String.valueOf(WizardImpActivity.review.getFeeAmount() + WizardImpActivity.request2.getFeeAmt())),
                    currency);
            reviewItems.add(new ReviewItem(commText, commValue));
        }

        // The total is stored and shown only when some extra cost applies. If none does, the
        // stored total in WizardImpActivity.review is left unchanged.
        if (!WizardImpActivity.review.getAdvanceValue().matches("0")
                || TextUtils.isEmpty(WizardImpActivity.review.getAdvanceValue())
                || !WizardImpActivity.review.getSubscriberValue().matches("0")
                || TextUtils.isEmpty(WizardImpActivity.review.getSubscriberValue())
                || WizardImpActivity.review.getFeeAmount() != 0
                || WizardImpActivity.request2.getFeeAmt() != 0) {
            // The total is stored via String.valueOf on a Double, so 108 is kept as "108.0" and
            // only formatted for display.
            WizardImpActivity.review.setTotalAmount(String.valueOf(addItemsBalance));
            String balanceText = getString(R.string.cp_total_amt);
            String balanceValue = String.format("%s %s", CommonMethods.formatAmount(WizardImpActivity.review.getTotalAmount()), currency);
            reviewItems.add(new ReviewItem(balanceText, balanceValue));
        }
    }

    /**
     * Inserted at index 0 so the operation type is always the first row. When the name is empty,
     * the toolbar title is used and saved back to WizardImpActivity.review for later steps.
     */
    public void addOperationTypeItem(ArrayList<ReviewItem> reviewItems) {
        if (!TextUtils.isEmpty(WizardImpActivity.review.getOperationName())) {
            reviewItems.add(0, new ReviewItem(getString(R.string.tv_operation_type), WizardImpActivity.review.getOperationName()));
        } else {
            WizardImpActivity.review.setOperationName(activity.getToolbarTitle());
            reviewItems.add(0, new ReviewItem(getString(R.string.tv_operation_type), activity.getToolbarTitle()));
        }
    }

    public void bindViews(View view) {
        reviewList = view.findViewById(R.id.rv_review);
        nextButton = view.findViewById(R.id.btn_next);
        // The host must be a WizardImpActivity, since the casts here and in setupHeader depend on
        // it.
        nextButton.setBackgroundColor(((WizardImpActivity) activity).stepperColor);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((WizardImpActivity) activity).goToNextPage();
            }
        });
    }

    /**
     * The operation-type row is inserted into the caller's list, and each call sets a fresh
     * adapter, so a rebuild in onResume replaces the earlier rows instead of adding to them.
     */
    public void setupReviewList(ArrayList<ReviewItem> items) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        addOperationTypeItem(items);
        OperationsDetailsAdapter adapter = new OperationsDetailsAdapter(items);
        reviewList.setLayoutManager(layoutManager);
        reviewList.setAdapter(adapter);
    }

    protected void setupHeader() {
        // Does nothing while no activity is attached; otherwise it hides any open keyboard,
        // rebinds the back button with the exit prompt and rebuilds the rows, so changes made on
        // earlier pages appear.
        if (activity != null) {
            hideKeyboard(activity);
            View backBtn = activity.findViewById(R.id.img_back);
            WizardImpActivity activit = (WizardImpActivity) activity;
            setBackClickListener(backBtn, activit.pager,
                    getString(R.string.msg_exit_op));
            setupReviewList(buildReviewItems());
        }
    }
}
