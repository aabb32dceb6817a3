/*
 * Names dashboard operations and pairs each one with a fixed integer code, which the constructor
 * stores in the package-visible field code.
 */
package com.jaldeto.WalletPOS.Application.Activities.Fragment;

public enum DashboardOperationCode {

    PAYMENT(200),
    TRANSFER(426),
    TO_BANK(105),
    PURCHASE_REQUEST(400),
    TRANSACTION_PURCHASE(430),
    ADD_MONEY(106),
    REGISTER_SUP(108),
    REGISTER_POS(111),
    SEND_MONEY_NETWORK(810);

    int code;


    DashboardOperationCode(int code){
        this.code=code;
    }

}
