package com.jaldeto.WalletPOS.Utilities.CustomViewsListener;

/**
 * Callback that receives the position of the newly chosen spinner entry.
 */
public interface OnCustomSpinnerSelectedItemChanged {
    void onItemSelected(int position);
}
