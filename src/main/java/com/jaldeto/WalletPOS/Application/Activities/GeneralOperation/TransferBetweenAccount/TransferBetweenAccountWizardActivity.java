/*
 * Wizard screen for transferring between the agent's accounts. It sets a toolbar with a back
 * button and builds the pager from the info, details, confirm and review fragments.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferBetweenAccount;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseReviewFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferBetweenAccount.Fragment.ConfirmTransferBetweenAccountFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferBetweenAccount.Fragment.TransferBetweenAccountDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferBetweenAccount.Fragment.TransferBetweenAccountInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class TransferBetweenAccountWizardActivity extends BaseGeneralOperationWizardActivity {

    @Override
    public void setupViews() {
        setupToolbarWithBack(
                getString(R.string.cp_transfer_between_accounts),
                true,
                getResources().getColor(R.color.colorLighterGray),
                getResources().getColor(R.color.colorGray)
        );
    }

    @Override
    public void loadOperationData() {
        // The list order is the page order: input, then review of the figures, then confirmation,
        // then the final review. The adapter is created only after the list is complete.
        fragments.add(new TransferBetweenAccountInfoFragment());
        fragments.add(new TransferBetweenAccountDetailsFragment());
        fragments.add(new ConfirmTransferBetweenAccountFragment());
        fragments.add(new BaseReviewFragment());
        pagerAdapter = new WizardImpActivity.MyPagerAdapter(this);
        pager.setAdapter(pagerAdapter);

    }
}
