/*
 * Wizard step for the operation's first inputs. On next it saves recent entries, then validates
 * and collects the form. It then starts one query on its fragment, chosen by legacy mode and by
 * the operation type of the shared request.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.model;

import androidx.fragment.app.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.ui.OperationDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.ui.OperationInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ModelCallbacks;
import com.jaldeto.WalletPOS.Utilities.wizard.model.Page;

public class OperationInfoPage extends Page {
    int opType;
    OperationInfoFragment fragment;

    private boolean editable;

    public OperationInfoPage(ModelCallbacks callbacks, String title, boolean editable, int opType) {
        super(callbacks, title);
        this.editable = editable;
        this.opType = opType;

    }

    @Override
    public Fragment createFragment() {
        fragment = OperationInfoFragment.newInstance(getKey(), editable, opType);
        return fragment;
    }

    @Override
    public boolean isCompleted() {
        return true;
    }

    @Override
    public boolean onNext() {
        // Recent entries are saved before validation, so they are kept even when validation fails.
        fragment.saveRecentEntries();
        if (fragment.validateAndCollect()) {
            // In legacy mode, a fragment that disallows remittance returns true at once; otherwise
            // a purchase query starts. Outside legacy mode, op type 9 starts a payout query, 10 a
            // remittance network query, and any other type a fee query.
            if(OperationDetailsFragment.legacyMode){
                if(!fragment.isRemittanceAllowed())return true;
                fragment.queryPurchase();
            }else if(WizardActivity.postRequest2.getMOpType()== 9){
                fragment.queryPayout();
            }else if(WizardActivity.postRequest2.getMOpType()== 10){
                fragment.queryRemittanceNetwork();
            }
            else fragment.queryFee();
        }
        // Every path returns false here, including failed validation. The only exception is the
        // legacy case where remittance is not allowed.
        return false;
    }
}
