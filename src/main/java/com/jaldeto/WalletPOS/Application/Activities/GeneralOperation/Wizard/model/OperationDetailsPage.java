/*
 * Wizard step for operation details. It builds its fragment with the given editable flag and
 * operation type, and onNext returns true only when that fragment reports valid input.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.model;

import androidx.fragment.app.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.ui.OperationDetailsFragment;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ModelCallbacks;
import com.jaldeto.WalletPOS.Utilities.wizard.model.Page;

public class OperationDetailsPage extends Page {
    int opType;
    OperationDetailsFragment fragment;

    private boolean editable;

    public OperationDetailsPage(ModelCallbacks callbacks, String title, boolean editable, int opType) {
        super(callbacks, title);
        this.editable = editable;
        this.opType = opType;

    }

    @Override
    public Fragment createFragment() {
        fragment = OperationDetailsFragment.newInstance(getKey(), editable, opType);
        return fragment;
    }

    @Override
    public boolean isCompleted() {
        // Since the page always reports complete, onNext is its only check on the input.
        return true;
    }

    @Override
    public boolean onNext() {
        // This uses the fragment from the latest createFragment call. Calling onNext before any
        // fragment exists fails.
        if (fragment.isValid()) {
            return true;
        } else {
            return false;
        }
    }
}
