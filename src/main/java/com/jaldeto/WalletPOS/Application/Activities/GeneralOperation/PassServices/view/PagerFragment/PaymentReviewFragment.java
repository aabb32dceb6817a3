package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view.PagerFragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseReviewFragment;

/**
 * Differs from the base only by setting flagUnused to true after the base onResume() runs.
 */
public class PaymentReviewFragment extends BaseReviewFragment {
    @Override
    public void onResume() {
        super.onResume();
        flagUnused = true;
    }
}
