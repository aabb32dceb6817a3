/*
 * Hosts the Mantab wizard. onCreate copies optional network and remittance-lookup objects from the
 * launch intent, and only then runs the base creation. loadOperationData supplies four pages in a
 * fixed order and attaches them to the static pager through a new adapter. The pages then work
 * through the shared static WizardImpActivity.request2 and review objects rather than through
 * arguments passed between them.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.MantabTransfer;

import android.os.Bundle;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.MantabTransfer.Fragment.ConfirmMantabFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.MantabTransfer.Fragment.MantabDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.MantabTransfer.Fragment.MantabInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.MantabTransfer.Fragment.MantabReviewFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork;
import com.jaldeto.WalletPOS.WCFModels.RemittanceFind;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class MantabWizardActivity extends BaseGeneralOperationWizardActivity {


    @Override
    public void setupViews() {

        setupToolbarWithBack(getString(R.string.tv_almontab), true , getResources().getColor(R.color.colorLighterGray) , getResources().getColor(R.color.colorGray));
    }


    @Override
    public void loadOperationData() {

        // List order is page order: info, then details that build the review rows, then
        // confirmation that sends the server request, then review.
        fragments.add(new MantabInfoFragment());
        fragments.add(new MantabDetailsFragment());
        fragments.add(new ConfirmMantabFragment());
        fragments.add(new MantabReviewFragment());


        // The adapter is created only after the list is filled, and it is set on the static pager
        // that WizardImpActivity shares.
        pagerAdapter = new WizardImpActivity.MyPagerAdapter(this);
        WizardImpActivity.pager.setAdapter(pagerAdapter);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Both extras are optional. A missing intent, bundle or key leaves the matching field as
        // it already was.
        if (getIntent() != null && getIntent().getExtras() != null){
            if (getIntent().getExtras().containsKey("network_data_extra"))
                remittanceNetwork = (RemittanceNetwork) getIntent().getExtras().getSerializable("network_data_extra");

            if (getIntent().getExtras().containsKey("transfer_network_data_extra"))
                remittanceFind=(RemittanceFind) getIntent().getExtras().getSerializable("transfer_network_data_extra");
        }

        // Calling super after reading the extras means remittanceNetwork and remittanceFind are
        // already assigned when the base class's creation logic runs.
        super.onCreate(savedInstanceState);
    }



}
