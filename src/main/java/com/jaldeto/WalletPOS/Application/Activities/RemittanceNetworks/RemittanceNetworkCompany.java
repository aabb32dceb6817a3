/*
 * Pairs each remittance network with the string id that the network list filters and matches on.
 */
package com.jaldeto.WalletPOS.Application.Activities.RemittanceNetworks;

// Remittance network id
public enum RemittanceNetworkCompany {
    HAZMI("10"),
    MANTAB("11");

    String code;

    RemittanceNetworkCompany(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
