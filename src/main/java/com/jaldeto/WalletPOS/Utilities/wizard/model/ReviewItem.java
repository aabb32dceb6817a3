package com.jaldeto.WalletPOS.Utilities.wizard.model;

import java.io.Serializable;

/**
 * One title/value row of an operation review. Copyable rows (such as remittance numbers) get a
 * copy button; visible rows are also printed on the receipt (the available balance, for
 * example, is shown on screen but left off the receipt).
 */
public class ReviewItem implements Serializable {
    private final String title;
    private final String value;
    private final boolean copyable;
    private final boolean visible;

    public ReviewItem(String title, String value) {
        this(title, value, false, true);
    }

    public ReviewItem(String title, String value, boolean copyable) {
        this(title, value, copyable, true);
    }

    public ReviewItem(String title, String value, boolean copyable, boolean visible) {
        this.title = title;
        this.value = value;
        this.copyable = copyable;
        this.visible = visible;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isCopyable() {
        return copyable;
    }

    public boolean isVisible() {
        return visible;
    }
}
