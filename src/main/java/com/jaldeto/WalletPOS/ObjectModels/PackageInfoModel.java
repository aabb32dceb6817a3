package com.jaldeto.WalletPOS.ObjectModels;

/**
 * One label/value row of a queried package (balance, expiry, current package...). Highlighted
 * rows show their value in the brand colour.
 */
public class PackageInfoModel {
    private final String name;
    private final String value;
    private final boolean copyable;
    private final boolean selected;
    private final boolean highlighted;

    public PackageInfoModel(String name, String value, boolean copyable, boolean selected, boolean highlighted) {
        this.name = name;
        this.value = value;
        this.copyable = copyable;
        this.selected = selected;
        this.highlighted = highlighted;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isHighlighted() {
        return highlighted;
    }
}
