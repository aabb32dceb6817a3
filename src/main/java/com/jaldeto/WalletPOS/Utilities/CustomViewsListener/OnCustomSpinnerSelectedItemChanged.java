package com.jaldeto.WalletPOS.Utilities.CustomViewsListener;

/**
 * Callback that receives the view id of the spinner whose entry was newly chosen.
 */
public interface OnCustomSpinnerSelectedItemChanged {
    void onItemSelected(int spinnerId);
}
