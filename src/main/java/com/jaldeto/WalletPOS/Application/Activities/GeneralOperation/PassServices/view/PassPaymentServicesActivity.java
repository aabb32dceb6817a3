/*
 * Runs the WizardActivity flow with a PaymentServicesWizardModel, titling the toolbar from the
 * static WizardActivity.review.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view;

import android.os.Bundle;

import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Wizard.PaymentServicesWizardModel;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class PassPaymentServicesActivity extends WizardActivity{
    @Override
    protected void retryRequest(int requestCode, boolean pressBack) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WizardActivity.review must already be set by the opening screen, or reading its wasil
        // type fails.
        setupToolbarWithBack(WizardActivity.review.getWasilType(), true, getResources().getColor(R.color.colorLighterGray), getResources().getColor(R.color.colorGray));
        this.wizardModel = new PaymentServicesWizardModel(getApplicationContext());
        // On recreation the model is restored from the "model" bundle before the listener is
        // registered and the page tree and navigation are refreshed.
        if (savedInstanceState != null) {
            wizardModel.load(savedInstanceState.getBundle("model"));
        }

        this.wizardModel.registerListener(this);
        onPageTreeChanged();
        updateNavigation();
    }
}
