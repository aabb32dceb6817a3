/*
 * A fieldless event class; posting an instance is the entire signal.
 */
package com.jaldeto.WalletPOS.EventBusModel;

public class PasswordChangedEvent {
}
