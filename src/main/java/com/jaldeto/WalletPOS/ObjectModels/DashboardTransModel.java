package com.jaldeto.WalletPOS.ObjectModels;

import android.graphics.drawable.Drawable;

import com.jaldeto.WalletPOS.Utilities.CommonMethods;

/**
 * One dashboard transaction group: its name, icon and colours, its share in percent and its
 * amount, for the progress list and the chart legend.
 */
public class DashboardTransModel {
    private final String title;
    private final Drawable icon;
    private final int color;
    private final int trackColor;
    private final int percent;
    private final double amount;
    private final double total;
    private final double change;

    public DashboardTransModel(String title, Drawable icon, int color, int trackColor, int percent, double amount, double total, double change) {
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.trackColor = trackColor;
        this.percent = percent;
        this.amount = amount;
        this.total = total;
        this.change = change;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getColor() {
        return color;
    }

    public int getTrackColor() {
        return trackColor;
    }

    public int getPercent() {
        return percent;
    }

    /** The amount as display text, e.g. "12,345.5". */
    public String getAmount() {
        return CommonMethods.formatAmount(new java.math.BigDecimal(amount).toPlainString());
    }
}
