/*
 * Builds the review list for this operation only from the entries supplied by the base class's
 * addReviewItems, and stores that list on the shared WizardImpActivity.review so later wizard
 * steps can read it.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.FromBank.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

public class FromBankDetailsFragment extends BaseOperationDetailsFragment {


    @Override
    public ArrayList<ReviewItem> buildReviewItems() {
        ArrayList<ReviewItem> reviewItems = new ArrayList();
        addReviewItems(reviewItems);
        WizardImpActivity.review.setReviewItems(reviewItems);
        return reviewItems;
    }

}
