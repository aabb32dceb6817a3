/*
 * Hosts the bank-transfer wizard: a titled toolbar with back navigation and a pager. The pager's
 * pages are, in order, the info step, the details step, the confirmation step and the shared
 * review page.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferToBank;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseReviewFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferToBank.Fragment.ConfirmTransferToBankFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferToBank.Fragment.TransferToBankDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.TransferToBank.Fragment.TransferToBankInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class TransferToBankWizardActivity extends BaseGeneralOperationWizardActivity {
    @Override
    public void setupViews() {
        setupToolbarWithBack(getString(R.string.cp_transfer_to_bank), true, getResources().getColor(R.color.colorLighterGray), getResources().getColor(R.color.colorGray));
    }

    @Override
    public void loadOperationData() {
        // The order of these adds is the page order. The details page reads what the info page
        // wrote into request2 and Review, and the confirmation page sends that request, so the
        // order must hold. The adapter is set on the pager only after all four pages are in the
        // list.
        fragments.add(new TransferToBankInfoFragment());
        fragments.add(new TransferToBankDetailsFragment());
        fragments.add(new ConfirmTransferToBankFragment());
        fragments.add(new BaseReviewFragment());
        pagerAdapter = new WizardImpActivity.MyPagerAdapter(this);
        pager.setAdapter(pagerAdapter);
    }
}
