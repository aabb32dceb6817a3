package com.jaldeto.WalletPOS.Utilities;

/**
 * Final with no members; it cannot be subclassed and holds nothing.
 */
public final class ColorResourceHolder {
}
