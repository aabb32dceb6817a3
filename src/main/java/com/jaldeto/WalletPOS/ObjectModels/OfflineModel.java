/*
 * Holds one offline transaction record as strings and renders it as a single semicolon-separated
 * line; only four fields can be set, and the others stay null and print as a space.
 */
package com.jaldeto.WalletPOS.ObjectModels;

import androidx.annotation.NonNull;

import com.jaldeto.WalletPOS.Utilities.CommonMethods;

public class OfflineModel {
    private String terminalId;
    private String customerId;
    private String amount;
    private String currency;
    private String reference;
    private String date;
    private String status;
    private String receiptNo;
    private String branch;
    private String cardNo;
    private String note;

    /**
     * A null becomes one space so its column keeps its place in the line; an empty string is
     * passed through as is.
     */
    private String valueOrSpace(String input) {
        return input == null ? " " : input;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    @Override
    @NonNull
    public String toString() {
        // The order is fixed: the record prefix, then terminal, customer, amount, currency,
        // reference, date, status, receipt, branch, card and note, each closed by a semicolon.
        // Example with terminalId "T1", amount "5" and the rest null: prefix;T1; ;5; ; ; ; ; ; ; ;
        // ;
        return
                CommonMethods.getRecordPrefix() +
                        ";" +
                        valueOrSpace(terminalId) +
                        ";" +
                        valueOrSpace(customerId) +
                        ";" +
                        valueOrSpace(amount) +
                        ";" +
                        valueOrSpace(currency) +
                        ";" +
                        valueOrSpace(reference) +
                        ";" +
                        valueOrSpace(date) +
                        ";" +
                        valueOrSpace(status) +
                        ";" +
                        valueOrSpace(receiptNo) +
                        ";" +
                        valueOrSpace(branch) +
                        ";" +
                        valueOrSpace(cardNo) +
                        ";" +
                        valueOrSpace(note) +
                        ";";
    }
}
