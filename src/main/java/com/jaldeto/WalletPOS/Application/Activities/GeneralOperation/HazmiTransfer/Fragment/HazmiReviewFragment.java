package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.HazmiTransfer.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseReviewFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;

/**
 * Review step for this transfer. It differs from the base review only in the flag set in
 * onResume().
 */
public class HazmiReviewFragment extends BaseReviewFragment {

    @Override
    public void onResume() {
        super.onResume();
        // Only for send operations; other operation types leave flagUnused as the base onResume()
        // left it.
        if (WizardActivity.postRequest2.getMOpType() == OperationType.SEND_HAZMI_CODE.getCode())
            flagUnused = true;
    }
}
