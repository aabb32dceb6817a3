/*
 * Builds the review rows for a between-accounts transfer: source and destination currency, then
 * the rows the base class adds, then the amount after exchange. The list is also stored on the
 * shared review.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferBetweenAccount.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class TransferBetweenAccountDetailsFragment extends BaseOperationDetailsFragment {

    @Override
    public ArrayList<ReviewItem> buildReviewItems() {
        ArrayList<ReviewItem> items = new ArrayList<>();
        items.add(new ReviewItem(getString(R.string.spn_from_shamel_money_currency), WizardImpActivity.review.getFromCurrency()));
        items.add(new ReviewItem(getString(R.string.spn_to_shamel_money_currency), WizardImpActivity.review.getToCurrency()));

        // The inherited rows sit between the currency rows and the exchanged amount, and this list
        // order is the display order.
        addReviewItems(items);

        items.add(new ReviewItem(getString(R.string.cp_amount_after_exchange), WizardImpActivity.review.getExchangeAmount()));

        WizardImpActivity.review.setReviewItems(items);
        return items;
    }


}
