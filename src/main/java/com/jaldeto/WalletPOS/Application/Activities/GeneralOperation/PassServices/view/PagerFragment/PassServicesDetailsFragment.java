/*
 * Builds the review list for the pass-code wizard from the shared request2 and review objects. The
 * create operation lists the destination mobile and the recipient when they are present. Collect
 * and cancel list the looked-up code details and copy its request id into request2. The list is
 * then passed to addReviewItems, stored on review and returned.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view.PagerFragment;

import android.text.TextUtils;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class PassServicesDetailsFragment extends BaseOperationDetailsFragment {

    @Override
    public ArrayList<ReviewItem> buildReviewItems() {
        int operation = WizardImpActivity.request2.getMOpType();
        ArrayList<ReviewItem> reviewItems = new ArrayList<>();
        if (operation == OperationType.CREATE_MOBILE_PAYMENT_CODE.getCode()) {
            // TextUtils.isEmpty skips both null and empty values, so a create review may hold
            // zero, one or two items before addReviewItems runs.
            if (!TextUtils.isEmpty(WizardImpActivity.request2.getDestinationMobile()))
                reviewItems.add(new ReviewItem(getString(R.string.tv_mobile_number_pos), WizardImpActivity.request2.getDestinationMobile()));
            if (!TextUtils.isEmpty(WizardImpActivity.review.getRecipient()))
                reviewItems.add(new ReviewItem(getString(R.string.recepent_name), WizardImpActivity.review.getRecipient()));
        }
        // Collect and cancel list the looked-up code details, so review.getPassRem() must
        // already be set.
        if (operation == OperationType.MOBILE_COLLECTION_PAYMENT_CODE.getCode() || operation == OperationType.CANCEL_MOBILE_PAYMENT_CODE.getCode()) {


            reviewItems.add(new ReviewItem(getString(R.string.tv_payment_code), WizardImpActivity.review.getRemNo()));
            reviewItems.add(new ReviewItem(getString(R.string.cp_sender), WizardImpActivity.review.getPassRem().getSenderName()));
            reviewItems.add(new ReviewItem(getString(R.string.cp_sender_mobile), WizardImpActivity.review.getPassRem().getSenderMobile()));
            reviewItems.add(new ReviewItem(getString(R.string.spn_network), WizardImpActivity.review.getPassRem().getAgentName()));
            reviewItems.add(new ReviewItem(getString(R.string.cp_currency), WizardImpActivity.review.getPassRem().getCurrency()));
            // Keeps only the text before the first 'T', so a value like "DATEThh:mm" shows just
            // "DATE". A value with no 'T' is kept whole.
            reviewItems.add(new ReviewItem(getString(R.string.cp_date), WizardImpActivity.review.getPassRem().getDate().split("T")[0]));

            // Copies the code's request id into request2 as its reference number, so the confirm
            // step that sends request2 carries it.
            WizardImpActivity.request2.setRefNo(WizardImpActivity.review.getPassRem().getReqId());
        }
        addReviewItems(reviewItems);
        WizardImpActivity.review.setReviewItems(reviewItems);
        return reviewItems;
    }
}
