/*
 * Sets up the registration wizard. It shows a toolbar with a back button, the register title and
 * gray colors. It then places four pages on the shared pager: info entry, review details, confirm
 * and final review.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Register;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseReviewFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Register.Fragment.ConfirmRegisterFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Register.Fragment.RegisterDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Register.Fragment.RegisterInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class RegisterWizardActivity extends BaseGeneralOperationWizardActivity {
    @Override
    public void setupViews() {
        setupToolbarWithBack(getString(R.string.register),
                true,
                getResources().getColor(R.color.colorLighterGray),
                getResources().getColor(R.color.colorGray));
    }

    @Override
    public void loadOperationData() {
        // The order of these add calls is the page order. The adapter is built and attached only
        // after all four fragments are in the list.
        fragments.add(new RegisterInfoFragment());
        fragments.add(new RegisterDetailsFragment());
        fragments.add(new ConfirmRegisterFragment());
        fragments.add(new BaseReviewFragment());
        pagerAdapter = new WizardImpActivity.MyPagerAdapter(this);
        WizardImpActivity.pager.setAdapter(pagerAdapter);
    }


}
