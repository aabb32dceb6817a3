/*
 * Wizard activity for the remittance-network operations. It fills the fragment list with the info,
 * details, confirm and review steps, in that order, and attaches an adapter to the shared
 * WizardImpActivity.pager. onCreate copies the network and the operation type from the launching
 * intent before calling the base onCreate, so both are set before the base setup runs.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.HazmiTransfer;

import android.os.Bundle;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.HazmiTransfer.Fragment.ConfirmHazmiFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.HazmiTransfer.Fragment.HazmiDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.HazmiTransfer.Fragment.HazmiInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.HazmiTransfer.Fragment.HazmiReviewFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class HazmiWizardActivity extends BaseGeneralOperationWizardActivity {


    @Override
    public void setupViews() {
        setupToolbarWithBack(getString(R.string.tv_alhazmi), true, getResources().getColor(R.color.colorLighterGray), getResources().getColor(R.color.colorGray));
    }

    @Override
    public void loadOperationData() {
        // The fragment list is filled completely before the adapter is created and attached to the
        // shared pager.
        fragments.add(new HazmiInfoFragment());
        fragments.add(new HazmiDetailsFragment());
        fragments.add(new ConfirmHazmiFragment());
        fragments.add(new HazmiReviewFragment());
        pagerAdapter = new WizardImpActivity.MyPagerAdapter(this);
        WizardImpActivity.pager.setAdapter(pagerAdapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if (getIntent() != null && getIntent().getExtras() != null) {
            // Each extra is read only when its key is present, so a missing key leaves the
            // existing field value unchanged.
            if (getIntent().getExtras().containsKey("network_data_extra")) {
                remittanceNetwork = (RemittanceNetwork) getIntent().getExtras().getSerializable("network_data_extra");
            }
            if (getIntent().getExtras().containsKey("operation_type_extra")) {
                // Because containsKey was checked first, the send-code default applies only when
                // the key holds no int value.
                operationType = (getIntent().getExtras().getInt("operation_type_extra", OperationType.SEND_HAZMI_CODE.getCode()));
            }

        }
        super.onCreate(savedInstanceState);
    }

}
