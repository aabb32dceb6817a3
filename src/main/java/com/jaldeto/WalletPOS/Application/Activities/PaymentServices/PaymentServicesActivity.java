/*
 * Hosts the payment services wizard. It titles the toolbar with the operation name held in the
 * shared static WizardActivity.review and installs a PaymentServicesWizardModel. After restoring
 * that model's state from the "model" bundle when the activity is recreated, it registers this
 * activity as the listener and refreshes the page tree and navigation.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices;

import android.os.Bundle;

import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Wizard.PaymentServicesWizardModel;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class PaymentServicesActivity extends WizardActivity {
    @Override
    protected void retryRequest(int requestType, boolean cancel) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbarWithBack(WizardActivity.review.getOperationName(), true, getResources().getColor(R.color.colorLighterGray), getResources().getColor(R.color.colorGray));

        this.wizardModel = new PaymentServicesWizardModel(this.getApplicationContext());

        if (savedInstanceState != null)
            this.wizardModel.load(savedInstanceState.getBundle("model"));
        // The model must be restored before the listener is registered and the pages are rebuilt,
        // so the rebuild sees the saved state.
        this.wizardModel.registerListener(this);
        this.onPageTreeChanged();
        this.updateNavigation();
    }
}
