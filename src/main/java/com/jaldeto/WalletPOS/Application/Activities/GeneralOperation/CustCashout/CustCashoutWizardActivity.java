/*
 * Sets up the customer cash-withdrawal wizard. setupViews gives it a toolbar with a back control.
 * loadOperationData fills the inherited fragment list with four pages in a fixed order: info
 * entry, details, confirmation, then review. It then attaches a new pager adapter to the static
 * pager in WizardImpActivity.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CustCashout;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseReviewFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CustCashout.Fragment.ConfirmCustCashoutFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CustCashout.Fragment.CustCashoutDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CustCashout.Fragment.CustCashoutInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class CustCashoutWizardActivity extends BaseGeneralOperationWizardActivity {

    @Override
    public void setupViews()
    {
        // The title comes from tv_cust_cash_withdrawal, and the two colors are passed after the
        // back flag.
        setupToolbarWithBack(
                getString(R.string.tv_cust_cash_withdrawal),
                true,
                getResources().getColor(R.color.colorLighterGray),
                getResources().getColor(R.color.colorGray)
        );
    }

    @Override
    public void loadOperationData()
    {
        // Adding its fragments
        fragments.add(new CustCashoutInfoFragment());
        // The pager shows the pages in the order they are added here, so the details page follows
        // the info page that fills request2.
        fragments.add(new CustCashoutDetailsFragment());
        fragments.add(new ConfirmCustCashoutFragment());
        fragments.add(new BaseReviewFragment());

        // The adapter is created after all four fragments are in the list and is set on the static
        // pager that the wizard pages share.
        pagerAdapter = new WizardImpActivity.MyPagerAdapter(this);
        WizardImpActivity.pager.setAdapter(pagerAdapter);
    }
}
