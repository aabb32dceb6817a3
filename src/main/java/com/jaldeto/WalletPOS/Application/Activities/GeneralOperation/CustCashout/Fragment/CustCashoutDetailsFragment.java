/*
 * Builds the review rows for the cash-out details page from the shared request and review objects.
 * It adds the destination mobile first and the recipient name when present, and addReviewItems
 * then appends its rows. The finished list is also stored on WizardImpActivity.review.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CustCashout.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class CustCashoutDetailsFragment extends BaseOperationDetailsFragment {

    @Override
    public ArrayList<ReviewItem> buildReviewItems()
    {
        final ArrayList<ReviewItem> send = new ArrayList();
        send.add(new ReviewItem(getString(R.string.hnt_mobile_number), WizardImpActivity.request2.getDestinationMobile()));
        // The name row is left out when the recipient is empty. getRecipient must return a
        // non-null value, or this call throws.
        if(!WizardImpActivity.review.getRecipient().isEmpty())
            send.add(new ReviewItem(getString(R.string.cp_name), WizardImpActivity.review.getRecipient()));

        addReviewItems(send);
        WizardImpActivity.review.setReviewItems(send);
        return send;
    }
}
