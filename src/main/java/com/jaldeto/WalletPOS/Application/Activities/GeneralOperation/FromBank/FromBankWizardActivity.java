/*
 * Sets up a four-page wizard for a from-bank operation and titles the toolbar with the
 * feed-balance string. loadOperationData queues the info, details and confirm fragments for this
 * operation, then a shared base final page. It then attaches a new adapter to the static wizard
 * pager, so the pages appear in that order.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.FromBank;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseReviewFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.FromBank.Fragment.ConfirmFromBankFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.FromBank.Fragment.FromBankDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.FromBank.Fragment.FromBankInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class FromBankWizardActivity extends BaseGeneralOperationWizardActivity {



    @Override
    public void setupViews() {
        setupToolbarWithBack(getString(R.string.cp_feed_balance), true,getResources().getColor(R.color.colorLighterGray),getResources().getColor(R.color.colorGray));
    }

    @Override
    public void loadOperationData() {
        fragments.add(new FromBankInfoFragment());
        fragments.add(new FromBankDetailsFragment());
        fragments.add(new ConfirmFromBankFragment());
        // The shared base fragment goes last, so it closes the wizard after the confirm step.
        fragments.add(new BaseReviewFragment());
        pagerAdapter = new WizardImpActivity.MyPagerAdapter(this);
        WizardImpActivity.pager.setAdapter(pagerAdapter);

    }

}
