package com.jaldeto.WalletPOS.Utilities.wizard.ui;

import com.jaldeto.WalletPOS.Utilities.wizard.model.Page;

/**
 * Implemented by the wizard's host activity so page fragments can find their page by key.
 */
public interface PageFragmentCallbacks {
    Page getPage(String key);
}
