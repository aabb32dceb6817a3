/*
 * Package-private class with no fields or methods, holding no state.
 */
package com.jaldeto.WalletPOS.Utilities.fantasyslide;

class GravityUtil {
}
