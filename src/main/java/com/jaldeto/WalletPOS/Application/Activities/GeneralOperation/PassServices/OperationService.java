/*
 * Pairs each of three mobile payment operations with a fixed integer code, which getCode returns.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices;

public enum OperationService {
    CREATE_MOBILE_PAYMENT(1), COLLECTION_MOBILE_PAYMENT(2), CANCEL_MOBILE_PAYMENT(3);

    int code;

    OperationService(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
