/*
 * Hosts the wallet-to-wallet transfer wizard: a toolbar with the wallet-account title and back
 * navigation, and a pager. The pager's pages are, in order, the info, details and confirmation
 * steps, followed by the shared review page.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferToClient;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseReviewFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferToClient.Fragment.ConfirmTransferToClientFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferToClient.Fragment.TransferToClientDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferToClient.Fragment.TransferToClientInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class TransferToClientWizardActivity extends BaseGeneralOperationWizardActivity {
    @Override
    public void setupViews() {
        setupToolbarWithBack(getString(R.string.cp_transfer_wallet_account), true, getResources().getColor(R.color.colorLighterGray), getResources().getColor(R.color.colorGray));

    }


    @Override
    public void loadOperationData() {
        // Page order follows these adds, and the steps depend on it. The details page reads the
        // request2 and Review filled by the info page, and the confirmation page sends that
        // request. The adapter is attached only once all four pages are listed.
        fragments.add(new TransferToClientInfoFragment());
        fragments.add(new TransferToClientDetailsFragment());
        fragments.add(new ConfirmTransferToClientFragment());
        fragments.add(new BaseReviewFragment());

        pagerAdapter = new WizardImpActivity.MyPagerAdapter(this);
        pager.setAdapter(pagerAdapter);

    }


}
