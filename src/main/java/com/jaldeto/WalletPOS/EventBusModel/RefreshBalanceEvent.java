/*
 * A fieldless event class; subscribers react to its type alone.
 */
package com.jaldeto.WalletPOS.EventBusModel;

public class RefreshBalanceEvent {
}
