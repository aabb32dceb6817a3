/*
 * Public interface with no methods, so implementing it imposes no contract.
 */
package com.jaldeto.WalletPOS.Utilities.fantasyslide;

public interface FantasyListener {
}
