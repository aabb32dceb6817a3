/*
 * Generic click callback passing the clicked item and its list position.
 */
package com.jaldeto.WalletPOS.Utilities;

public interface OnItemViewClickListener<T> {
    void onItemClick(T item , int position);
}
