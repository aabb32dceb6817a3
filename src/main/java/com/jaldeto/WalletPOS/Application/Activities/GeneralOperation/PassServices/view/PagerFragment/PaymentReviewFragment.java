package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view.PagerFragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseReviewFragment;

/**
 * Differs from the base only by setting isPaymentReview to true after the base e1 runs.
 */
public class PaymentReviewFragment extends BaseReviewFragment {
    @Override
    public void onResume() {
        super.onResume();
        flagUnused = true;
    }
}
