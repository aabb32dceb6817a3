/*
 * Builds the cash-out review rows from the shared request. The agent code comes first, followed by
 * the inherited rows, and the list is stored on the shared review and returned.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Cashout.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class CashoutDetailsFragment extends BaseOperationDetailsFragment {

    @Override
    public ArrayList<ReviewItem> buildReviewItems() {
        ArrayList<ReviewItem> items = new ArrayList<>();

        // The info step's validateInput stores the agent code in the destination mobile field, so
        // it is read back from there.
        items.add(new ReviewItem(getString(R.string.hnt_agent_code), WizardImpActivity.request2.getDestinationMobile()));

        addReviewItems(items);

        WizardImpActivity.review.setReviewItems(items);

        return items;
    }
}
