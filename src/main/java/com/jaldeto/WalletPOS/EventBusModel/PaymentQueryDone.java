/*
 * Event wrapping a SingleObjectHeader. The no-argument constructor leaves the header null, so
 * subscribers should check it before use.
 */
package com.jaldeto.WalletPOS.EventBusModel;

import com.jaldeto.WalletPOS.ServerConnection.SingleObjectHeader;

public class PaymentQueryDone {

    public SingleObjectHeader getHeader() {
        return header;
    }

    public PaymentQueryDone() {
    }

    public PaymentQueryDone(SingleObjectHeader header) {
        this.header = header;
    }

    SingleObjectHeader header;
}
