/*
 * Final confirmation step of the wizard. It always reports itself complete, and on next it asks
 * its fragment to submit the verification code.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.model;

import androidx.fragment.app.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.ui.ConfirmOpFragment;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ModelCallbacks;
import com.jaldeto.WalletPOS.Utilities.wizard.model.Page;

public class ConfirmOpPage extends Page {
    int opType;
    String title;
    ConfirmOpFragment fragment;
    /**
     * This is never set to anything but false, so the fragment is always created non-editable.
     */
    private boolean editable = false;


    public ConfirmOpPage(ModelCallbacks callbacks, String title, int opType) {
        super(callbacks, title);
        this.opType = opType;
        this.title=title;
    }

    @Override
    public Fragment createFragment() {
        fragment = ConfirmOpFragment.newInstance(getKey(), editable, opType,title);
        return fragment;
    }

    @Override
    public boolean isCompleted() {
        return true;
    }

    @Override
    public boolean onNext() {
        // The fragment is assigned only in createFragment, so that must run first. The method
        // returns false whatever the submission does.
        fragment.submitVerificationCode();
        return false;
    }
}
