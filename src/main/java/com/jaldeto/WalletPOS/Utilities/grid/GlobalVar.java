/*
 * Public class with no members, holding no shared state.
 */
package com.jaldeto.WalletPOS.Utilities.grid;

public class GlobalVar {
}
