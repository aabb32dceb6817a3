/*
 * Sets up the cash-in wizard. The toolbar gets the cash-in title and a back control.
 * loadOperationData fills the inherited fragment list with four pages: info, details, confirmation
 * and review. It then puts a new adapter on the static pager shared through WizardImpActivity.
 * Both methods override hooks of the base activity.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CashIn;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseReviewFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CashIn.Fragment.CashInDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CashIn.Fragment.CashInInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CashIn.Fragment.ConfirmCashInFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class CashInWizardActivity extends BaseGeneralOperationWizardActivity {
    @Override
    public void setupViews() {
        setupToolbarWithBack(
                getString(R.string.scr_cash_in),
                true,
                getResources().getColor(R.color.colorLighterGray), getResources().getColor(R.color.colorGray));
    }

    @Override
    public void loadOperationData() {

        // Pages are added in wizard order. All four must be in the list before the adapter below
        // is built from this activity.
        fragments.add(new CashInInfoFragment());
        fragments.add(new CashInDetailsFragment());
        fragments.add(new ConfirmCashInFragment());
        fragments.add(new BaseReviewFragment());

        // The adapter is set on the static pager, so it replaces whatever adapter that shared
        // pager held before.
        pagerAdapter = new WizardImpActivity.MyPagerAdapter(this);
        WizardImpActivity.pager.setAdapter(pagerAdapter);
    }
}
