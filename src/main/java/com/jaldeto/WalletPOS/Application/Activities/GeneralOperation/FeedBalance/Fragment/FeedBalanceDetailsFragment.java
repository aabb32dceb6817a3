/*
 * Builds the review rows for the balance-feed details page. It starts with the bank account info
 * from the shared review, and addReviewItems then appends its rows. The finished list is also
 * saved on WizardImpActivity.review.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.FeedBalance.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class FeedBalanceDetailsFragment extends BaseOperationDetailsFragment {

    @Override
    public ArrayList<ReviewItem> buildReviewItems()
    {
        final ArrayList<ReviewItem> send = new ArrayList();
        // The account row always comes first, ahead of any rows added by addReviewItems.
        send.add(new ReviewItem(getString(R.string.spn_account_bank_number), WizardImpActivity.review.getBankAccountInfo()));

        addReviewItems(send);
        WizardImpActivity.review.setReviewItems(send);
        return send;
    }
}
