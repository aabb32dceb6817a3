/*
 * Declares GeneralData as an empty class with no fields or methods.
 */
package com.jaldeto.WalletPOS.WCFModels;

public class GeneralData {
}
