/*
 * Maps each payment company to the code string that getCode returns; the entertainment activity
 * sends ENTERTAINMENT_PAYMENT's code as the request's company number.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices;

public enum PaymentCompany {
    MTN_PAYMENT_NORTH("300"),
    MTN_PAYMENT_SOUTH("310"),
    SABAFON_PAYMENT_NORTH("400"),
    SABAFON_PAYMENT_SOUTH("410"),
    YEMEN_MOBILE_BALANCE_PAYMENT_NORTH("200"),
    YEMEN_MOBILE_BALANCE_PAYMENT_SOUTH("210"),
    FIXED_PHONE_PAYMENT_NORTH("600"),
    FIXED_PHONE_PAYMENT_SOUTH("610"),
    INTERNET_PAYMENT_NORTH("500"),
    INTERNET_PAYMENT_SOUTH("530"),
    ADEN_NET_PAYMENT("520"),
    Y_PAYMENT_NORTH("351"),
    Y_PAYMENT_SOUTH("350"),
    INTERNET_4G_PAYMENT_NORTH("510"),
    INTERNET_4G_PAYMENT_SOUTH("550"),
    TELLYEMEN_PAYMENT_NORTH("900"),
    TELLYEMEN_PAYMENT_SOUTH("910"),
    GOVERNMENTAL_ELECTRICITY_PAYMENT_SOUTH("800"),
    COMMERCIAL_ELECTRICITY_PAYMENT_SOUTH("810"),
    WATER_PAYMENT("700"),
    ENTERTAINMENT_PAYMENT("111"),
    BEIN_PAYMENT("320"),
    GOOGLE_GIFT_PAYMENT("321"),
    APPLE_GIFT_PAYMENT("322"),
    UNIVERSITY_PAYMENT("650");

    /**
     * Holds the code from the constant's declaration; it stays a string, so the code is kept
     * exactly as written.
     */
    String code;

    PaymentCompany(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
