/*
 * Hosts the WizardImpActivity pager for a pass-services payment. loadOperationData adds the
 * details, confirm and review fragments in that order, which is the page order. It then attaches a
 * WizardImpActivity.MyPagerAdapter to the shared static pager.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view;

import android.os.Bundle;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseReviewFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view.PagerFragment.ConfirmPassServicesFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view.PagerFragment.PassServicesDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class PassPaymentImpServicesActivity extends BaseGeneralOperationWizardActivity {
    @Override
    protected void retryRequest(int requestCode, boolean pressBack) {

    }


    @Override
    public void setupViews() {
        // Reads WizardActivity.review, so that static must be set before this screen opens, as
        // MobilePaymentActivity.setupReviewWizard does.
        setupToolbarWithBack(WizardActivity.review.getWasilType(), true, getResources().getColor(R.color.colorLighterGray), getResources().getColor(R.color.colorGray));
    }

    @Override
    public void loadOperationData() {
        fragments.add(new PassServicesDetailsFragment());
        fragments.add(new ConfirmPassServicesFragment());
        fragments.add(new BaseReviewFragment());
        pagerAdapter = new WizardImpActivity.MyPagerAdapter(this);
        WizardImpActivity.pager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
