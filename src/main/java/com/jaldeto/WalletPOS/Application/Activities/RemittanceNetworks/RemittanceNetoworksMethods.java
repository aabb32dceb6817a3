/*
 * Maps an operation name and network code to an operation number: the HAZMI code gives 8 for "send
 * money" and 11 for anything else, and every other code gives 0.
 */
package com.jaldeto.WalletPOS.Application.Activities.RemittanceNetworks;

public class RemittanceNetoworksMethods {
    public static int resolveOperationCode(String op, String code) {
        int opNumber = 0;
        if (code.matches(RemittanceNetworkCompany.HAZMI.getCode())) {
            if (op.matches("send money")) { // Send money
                opNumber = 8;
            } else {
                opNumber = 11;
            }
        }
        return opNumber;
    }
}
