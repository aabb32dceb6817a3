/*
 * Public interface with no methods; DefaultTransformer implements it unchanged.
 */
package com.jaldeto.WalletPOS.Utilities.fantasyslide;

public interface Transformer {
}
