/*
 * Package-private class that implements Transformer and declares no members.
 */
package com.jaldeto.WalletPOS.Utilities.fantasyslide;

class DefaultTransformer implements com.jaldeto.WalletPOS.Utilities.fantasyslide.Transformer {
}
