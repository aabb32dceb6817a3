/*
 * Mutable static percentage of display height that MyGridData uses for rowHeight.
 */
package com.jaldeto.WalletPOS.Utilities.grid;

public class PublicVar {
    public static int heightPercent=70;
}
