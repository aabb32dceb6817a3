/*
 * Builds the page list for a three-step general operation wizard: an info page titled "operation",
 * a details page titled "details", and a confirmation page whose title comes from a string
 * resource. All three are marked required. The operation type given to the constructor is passed
 * to every page, and each page uses it to create its own fragment.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.model.ConfirmOpPage;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.model.OperationDetailsPage;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.model.OperationInfoPage;
import com.jaldeto.WalletPOS.Utilities.wizard.model.AbstractWizardModel;
import com.jaldeto.WalletPOS.Utilities.wizard.model.Page;
import com.jaldeto.WalletPOS.Utilities.wizard.model.PageList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class GeneralOperationWizardModel extends AbstractWizardModel {
    /**
     * Gson serializes this field under the name mOpType.
     */
    @SerializedName("mOpType")
    int opType;

    public GeneralOperationWizardModel(Context context, int opType) {
        super(context);
        this.opType = opType;
    }

    @Override
    protected PageList createPageList() {
        // The inherited context is needed here only to read the confirmation title.
        return new PageList(
                new OperationInfoPage(this, "operation", false, opType).setRequired(true),
                new OperationDetailsPage(this, "details", false,opType).setRequired(true),
                new ConfirmOpPage(this, context.getString(R.string.cp_op_confirm),opType).setRequired(true));
    }
}
