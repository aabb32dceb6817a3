package com.jaldeto.WalletPOS.Utilities.wizard.model;

/**
 * Notified when a page's data or the page sequence of a wizard model changes.
 */
public interface ModelCallbacks {
    void onPageDataChanged(Page page);

    void onPageTreeChanged();
}
