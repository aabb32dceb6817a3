/*
 * Builds the cash-in review rows from the shared request and review objects that the info step
 * filled. It passes the list to the inherited addReviewItems and then stores the result on the
 * shared review.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CashIn.Fragment;

import android.text.TextUtils;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class CashInDetailsFragment extends BaseOperationDetailsFragment {

    @Override
    public ArrayList<ReviewItem> buildReviewItems() {
        ArrayList<ReviewItem> items = new ArrayList<>();

        // The name row is added only when the review carries a recipient. The mobile row is always
        // added. The depositor row is added only when a sender name was typed. With neither, the
        // list starts with the mobile row alone.
        if (!WizardImpActivity.review.getRecipient().isEmpty())
            items.add(new ReviewItem(getString(R.string.cp_name), WizardImpActivity.review.getRecipient()));
        items.add(new ReviewItem(getString(R.string.hnt_mobile_number), WizardImpActivity.request2.getDestinationMobile()));
        if (!TextUtils.isEmpty(WizardImpActivity.request2.getSenderName()))
            items.add(new ReviewItem(getString(R.string.cp_depositor_name), WizardImpActivity.request2.getSenderName()));

        addReviewItems(items);

        // The same list object is stored on the shared review and returned to the caller.
        WizardImpActivity.review.setReviewItems(items);
        return items;
    }
}
