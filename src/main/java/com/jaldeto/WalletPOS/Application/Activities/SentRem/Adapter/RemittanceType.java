/*
 * Tells the remittance adapter whether its rows are sent or paid-out transfers.
 */
package com.jaldeto.WalletPOS.Application.Activities.SentRem.Adapter;

public enum RemittanceType {
    SENT, PAYOUT
}
