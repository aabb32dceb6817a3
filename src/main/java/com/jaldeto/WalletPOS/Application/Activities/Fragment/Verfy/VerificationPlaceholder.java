/*
 * Declares an empty final class with no fields or methods.
 */
package com.jaldeto.WalletPOS.Application.Activities.Fragment.Verfy;

public final class VerificationPlaceholder {
}
