package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view.PagerFragment;

import android.text.TextUtils;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class PassServicesDetailsFragment extends BaseOperationDetailsFragment {

    /**
     * Builds the review rows for the current pass-code operation and also stores them in
     * WizardImpActivity.review.
     */
    @Override
    public ArrayList<ReviewItem> buildReviewItems() {
        int operation = WizardImpActivity.request2.getOperationType();
        ArrayList<ReviewItem> reviewItems = new ArrayList<>();
        if (operation == OperationType.CREATE_MOBILE_PAYMENT_CODE.getValue()) {
            // For create, mobile number and recipient name are listed only when non-empty.
            if (!TextUtils.isEmpty(WizardImpActivity.request2.getMobileNumber()))
                reviewItems.add(new ReviewItem(getString(R.string.tv_mobile_number_pos), WizardImpActivity.request2.getMobileNumber()));
            if (!TextUtils.isEmpty(WizardImpActivity.review.getRecipientName()))
                reviewItems.add(new ReviewItem(getString(R.string.recepent_name), WizardImpActivity.review.getRecipientName()));
        }
        // Collect and cancel list the looked-up code details, so review.getPassCodeDetails() must
        // already be set.
        if (operation == OperationType.MOBILE_COLLECTION_PAYMENT_CODE.getValue() || operation == OperationType.CANCEL_MOBILE_PAYMENT_CODE.getValue()) {


            reviewItems.add(new ReviewItem(getString(R.string.tv_payment_code), WizardImpActivity.review.getPaymentCode()));
            reviewItems.add(new ReviewItem(getString(R.string.cp_sender), WizardImpActivity.review.getPassCodeDetails().getSenderName()));
            reviewItems.add(new ReviewItem(getString(R.string.cp_sender_mobile), WizardImpActivity.review.getPassCodeDetails().getSenderMobile()));
            reviewItems.add(new ReviewItem(getString(R.string.spn_network), WizardImpActivity.review.getPassCodeDetails().getNetwork()));
            reviewItems.add(new ReviewItem(getString(R.string.cp_currency), WizardImpActivity.review.getPassCodeDetails().getCurrency()));
            // Keeps only the text before the first "T". A value with no "T" is shown whole.
            reviewItems.add(new ReviewItem(getString(R.string.cp_date), WizardImpActivity.review.getPassCodeDetails().getDate().split("T")[0]));

            // Side effect: the reference id is copied into request2, which the confirm step sends.
            WizardImpActivity.request2.setReferenceId(WizardImpActivity.review.getPassCodeDetails().getReferenceId());
        }
        addReviewItems(reviewItems);
        WizardImpActivity.review.setReviewItems(reviewItems);
        return reviewItems;
    }
}
