/*
 * Sets up the balance-feeding wizard. It gives the wizard a toolbar with a back control titled
 * cp_feed_balance. It then fills the inherited fragment list with four pages in order: info,
 * details, confirmation and review. Finally it attaches a new pager adapter to the static pager in
 * WizardImpActivity.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.FeedBalance;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseReviewFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.FeedBalance.Fragment.ConfirmFeedBalanceFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.FeedBalance.Fragment.FeedBalanceDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.FeedBalance.Fragment.FeedBalanceInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class FeedBalanceWizardActivity extends BaseGeneralOperationWizardActivity {

    @Override
    public void setupViews()
    {
        setupToolbarWithBack(
                getString(R.string.cp_feed_balance),
                true,
                getResources().getColor(R.color.colorLighterGray),
                getResources().getColor(R.color.colorGray)
        );
    }

    @Override
    public void loadOperationData()
    {
        // Adding its fragments
        fragments.add(new FeedBalanceInfoFragment());
        // The pager follows the order pages are added, so the details page comes after the info
        // page that fills the shared request.
        fragments.add(new FeedBalanceDetailsFragment());
        fragments.add(new ConfirmFeedBalanceFragment());
        fragments.add(new BaseReviewFragment());

        // The adapter is created only after all four pages are in the list and is set on the
        // static pager that the pages share.
        pagerAdapter = new WizardImpActivity.MyPagerAdapter(this);
        WizardImpActivity.pager.setAdapter(pagerAdapter);
    }
}
