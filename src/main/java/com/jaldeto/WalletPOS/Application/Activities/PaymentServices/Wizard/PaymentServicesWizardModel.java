/*
 * Defines the two-page payment wizard, an operation details page keyed "details" followed by a
 * confirmation page titled from a string resource, with both pages marked as required.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Wizard;

import android.content.Context;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.model.ConfirmOpPage;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.model.OperationDetailsPage;
import com.jaldeto.WalletPOS.Utilities.wizard.model.AbstractWizardModel;
import com.jaldeto.WalletPOS.Utilities.wizard.model.Page;
import com.jaldeto.WalletPOS.Utilities.wizard.model.PageList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class PaymentServicesWizardModel extends AbstractWizardModel
{

    public PaymentServicesWizardModel(Context context)
    {
        super(context);
    }

    @Override
    protected PageList createPageList()
    {
        return new PageList(new Page[]{
                new OperationDetailsPage(this, "details", false, 1).setRequired(true),
                new ConfirmOpPage(this, context.getString(R.string.cp_op_confirm), 1).setRequired(true)
                });
    }
}
