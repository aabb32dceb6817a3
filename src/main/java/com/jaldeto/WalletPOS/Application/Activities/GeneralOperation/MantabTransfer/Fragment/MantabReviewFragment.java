/*
 * The last wizard page reuses the base review screen. Its only added behaviour depends on
 * WizardActivity.postRequest2, which is a different shared request from the request2 that the
 * other pages in this flow read.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.MantabTransfer.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseReviewFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;

public class MantabReviewFragment extends BaseReviewFragment {



    @Override
    public void onResume() {
        super.onResume();

        // The base onResume() runs first. Only the SEND_HAZMI_CODE type on postRequest2 sets
        // flagUnused.
        if (WizardActivity.postRequest2.getMOpType() == OperationType.SEND_HAZMI_CODE.getCode())
            flagUnused = true;
    }
}
