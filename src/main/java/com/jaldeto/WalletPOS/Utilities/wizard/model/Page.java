package com.jaldeto.WalletPOS.Utilities.wizard.model;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * One wizard step. Its data lives in a Bundle; its key is its title. Subclasses make the
 * step's fragment and may veto leaving the step (onNext) or report it invalid (isValid).
 */
public abstract class Page {
    protected ModelCallbacks callbacks;
    protected Bundle data = new Bundle();
    protected String title;
    protected boolean required = false;

    protected Page(ModelCallbacks callbacks, String title) {
        this.callbacks = callbacks;
        this.title = title;
    }

    public abstract Fragment createFragment();

    public Bundle getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return title;
    }

    public boolean isRequired() {
        return required;
    }

    public Page setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public boolean isCompleted() {
        return true;
    }

    /** Called when Next is pressed on this step; false keeps the wizard on it. */
    public boolean onNext() {
        return true;
    }

    public boolean isValid() {
        return true;
    }

    public void resetData(Bundle data) {
        this.data = data;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        callbacks.onPageDataChanged(this);
    }
}
