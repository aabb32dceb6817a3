/*
 * Pairs each location kind with a fixed string code, from "0" for ALL to "4" for POS.
 */
package com.jaldeto.WalletPOS.Application.Activities.Branches;

public enum LocationType {
    ALL("0"), BRANCH("1"), ATM("2"), AGENT("3"), POS("4");

    String code;
    LocationType(String code)
    {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
