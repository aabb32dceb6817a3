/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package com.jaldeto.WalletPOS.Utilities;

public interface OnCheckItemWithObjectView {
}
