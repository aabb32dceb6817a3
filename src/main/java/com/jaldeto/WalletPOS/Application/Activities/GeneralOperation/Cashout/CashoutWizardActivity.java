/*
 * Sets up the cash-out wizard. The toolbar gets the cash-out title and a back control.
 * loadOperationData fills the inherited fragment list with info, details, confirmation and review
 * pages. It then puts a new adapter on the static pager shared through WizardImpActivity. Both
 * methods override hooks of the base activity.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Cashout;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseReviewFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Cashout.Fragment.CashoutDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Cashout.Fragment.CashoutInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Cashout.Fragment.ConfirmCashoutFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class CashoutWizardActivity extends BaseGeneralOperationWizardActivity {
    @Override
    public void setupViews() {
        setupToolbarWithBack(
                getString(R.string.cp_cash_out),
                true,
                getResources().getColor(R.color.colorLighterGray), getResources().getColor(R.color.colorGray));
    }

    @Override
    public void loadOperationData() {

        fragments.add(new CashoutInfoFragment());
        fragments.add(new CashoutDetailsFragment());
        fragments.add(new ConfirmCashoutFragment());
        // Unlike the cash-in wizard, the review page here is built with true and the "cashout"
        // tag.
        fragments.add(new BaseReviewFragment(true, "cashout"));

        // The adapter is created only after all four pages are in the list. It replaces whatever
        // adapter the shared static pager held.
        pagerAdapter = new WizardImpActivity.MyPagerAdapter(this);
        WizardImpActivity.pager.setAdapter(pagerAdapter);
    }
}
