/*
 * A fieldless generic event class; subscribers react to its type alone.
 */
package com.jaldeto.WalletPOS.EventBusModel;

public class SearchDoneEvent<T> {
}
