/*
 * Builds the review list for a wallet transfer. It takes the destination mobile from request2 and,
 * when non-empty, the recipient name from the shared Review. It then appends the base class's
 * items and stores the finished list on the Review.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferToClient.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class TransferToClientDetailsFragment extends BaseOperationDetailsFragment {


    public TransferToClientDetailsFragment() {
    }

    @Override
    public ArrayList<ReviewItem> buildReviewItems() {
        WizardImpActivity.request2.getMOpType();
        ArrayList<ReviewItem> items = new ArrayList<ReviewItem>();
        items.add(new ReviewItem(getString(R.string.hnt_mobile_number), WizardImpActivity.request2.getDestinationMobile()));

        // The name row appears only when the Review holds a non-empty recipient; otherwise only
        // the mobile number and the base items are listed.
        if (!WizardImpActivity.review.getRecipient().isEmpty())
            items.add(new ReviewItem(getString(R.string.cp_name), WizardImpActivity.review.getRecipient()));


        addReviewItems(items);
        WizardImpActivity.review.setReviewItems(items);

        return items;

    }


}
