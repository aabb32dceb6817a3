/*
 * A generic event that wraps whichever package item the poster supplies.
 */
package com.jaldeto.WalletPOS.EventBusModel;

public class OnActivatePackageClicked<T> {
    T packageItem ;

    public OnActivatePackageClicked(T packageItem) {
        this.packageItem = packageItem;
    }

    public T getPackageItem() {
        return packageItem;
    }
}
