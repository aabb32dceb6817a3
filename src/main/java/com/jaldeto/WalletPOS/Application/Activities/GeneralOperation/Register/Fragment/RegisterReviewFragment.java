/*
 * Review step of the register flow; onResume only defers to BaseReviewFragment.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Register.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseReviewFragment;

public class RegisterReviewFragment extends BaseReviewFragment {

    @Override
    public void onResume() {
        super.onResume();
    }
}
