/*
 * Builds the registration review list from request2: mobile number, name and ID number. It passes
 * the list to addReviewItems, stores it on review and returns it.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Register.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class RegisterDetailsFragment extends BaseOperationDetailsFragment {

    @Override
    public ArrayList<ReviewItem> buildReviewItems() {
        WizardImpActivity.request2.getMOpType();
        ArrayList<ReviewItem> reviewItems = new ArrayList<>();
        // No empty check is made here, unlike the pass-code review, so all three rows appear even
        // when a value is null or empty.
        reviewItems.add(new ReviewItem(getString(R.string.hnt_mobile_number), WizardImpActivity.request2.getDestinationMobile()));
        reviewItems.add(new ReviewItem(getString(R.string.cp_name), WizardImpActivity.request2.getCustName()));
        reviewItems.add(new ReviewItem(getString(R.string.cp_personal_card), WizardImpActivity.request2.getIdNo()));

        addReviewItems(reviewItems);
        WizardImpActivity.review.setReviewItems(reviewItems);
        return reviewItems;
    }


}
