/*
 * Lists the operation kinds, each with an integer code that the constructor stores and getCode
 * returns. The code is a separate field and is not the same as ordinal().
 */
package com.jaldeto.WalletPOS.Application.Activities.Wizard;

public enum OperationType {

    TRANSFER_WALLET_TO_CLIENT_CODE(0),
    TRANSFER_WALLET_TO_UNREG_CLIENT_CODE(1),
    TRANSFER_WALLET_TO_BANK_CODE(2),
    FEED_WALLET_FROM_ACCOUNT_CODE(3),
    TRANSFER_WALLET_TO_CONSUMER_CODE(4),
    PENDING_A_TRANSFER_CODE(5),
    SEND_HAZMI_CODE(6),
    CASHOUT_HAZMI_CODE(7),
    CANCEL_HAZMI_CODE(8),
    UPDATE_HAZMI_CODE(9),
    SEND_MANTAB_CODE(10),
    CASHOUT_MANTAB_CODE(11),
    CANCEL_MANTAB_CODE(12),
    QUERY_UPDATE_MANTAB_CODE(13),
    UPDATE_MANTAB_CODE(14),
    UPDATE_TRANSFER_TO_CONSUMER_CODE(15),
    DELETE_TRANSFER_TO_CONSUMER_CODE(16),
    PURCHASES_CODE(17),
    PURCHASES_REQUESTS_CODE(18),
    CASH_OUT_CODE(19),
    CASH_IN_CODE(20),
    CASH_OUT_AGENT_CODE(21),
    COMP_CASH_OUT_CODE(22),
    CUST_CASH_OUT_CODE(23),
    SEND_QRCODE_TRANSFER_CODE(24),
    PAY_QRCODE_TRANSFER_CODE(25),
    TRANSFER_BETWEEN_ACCOUNTS_CODE(26),
    FROM_BANK_ACCOUNT_CODE(27),
    MOBILE_PAYMENT_CODE(28),
    PHONE_PAYMENT_CODE(29),
    ELECTRICITY_WATER_PAYMENT_CODE(30),
    INTERNET_4G_PAYMENT_NORTH(31),
    INTERNET_4G_PAYMENT_SOUTH(32),
    TRANS_PURCHASES_CODE(33),
    CREATE_MOBILE_PAYMENT_CODE(34),
    MOBILE_COLLECTION_PAYMENT_CODE(35),
    CANCEL_MOBILE_PAYMENT_CODE(36),
    BEIN_CONNECT_CODE(37),
    GOOGLE_GIFT_CODE(38),
    APPLE_GIFT_CODE(39),
    FROM_BANK(40),
    TRANSFER_BETWEEN_ACCOUNTS(41),

    /**
     * The codes restart at 37 here. This constant and the next two share 37, 38 and 39 with
     * BEIN_CONNECT_CODE, GOOGLE_GIFT_CODE and APPLE_GIFT_CODE, so code equals ordinal() only for
     * the constants above this line.
     */
    TRANSFER_TO_UNREG_SUP_CODE(37),
    TRANSFER_TO_UNREG_POS_CODE(38),
    UNIVERSITY(39),
    ;

    int code;

    OperationType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
