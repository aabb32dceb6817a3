/*
 * A generic event that wraps a package item of the poster's choosing. Because of type erasure,
 * every instance shares one runtime class.
 */
package com.jaldeto.WalletPOS.EventBusModel;

public class OnActivateYemenMobilePackageClicked<T> {
    T yemenMobilePackageItem ;

    public OnActivateYemenMobilePackageClicked(T yemenMobilePackageItem) {
        this.yemenMobilePackageItem = yemenMobilePackageItem;
    }

    public T getYemenMobilePackageItem() {
        return yemenMobilePackageItem;
    }
}
