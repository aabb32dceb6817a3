/*
 * Builds the review list for a bank transfer from two sources: the source currency held in
 * request2 and the bank account text stored in the shared Review. It then appends whatever the
 * base class adds through addReviewItems and stores the finished list back on the Review, where
 * later pages can read it.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferToBank.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class TransferToBankDetailsFragment extends BaseOperationDetailsFragment {

    public TransferToBankDetailsFragment() {
    }

    @Override
    public ArrayList<ReviewItem> buildReviewItems() {
        ArrayList<ReviewItem> items = new ArrayList<ReviewItem>();

        items.add(new ReviewItem(getString(R.string.spn_from_shamel_money_currency), WizardImpActivity.request2.getCurrency()));
        items.add(new ReviewItem(getString(R.string.spn_account_bank_number),WizardImpActivity.review.getBankAccountInfo()));

        addReviewItems(items);
        WizardImpActivity.review.setReviewItems(items);

        return items;

    }


}
