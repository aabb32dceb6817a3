/*
 * Formats chart values as whole numbers with comma grouping, whatever the device locale.
 */
package com.jaldeto.WalletPOS.Utilities;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Chart amounts with thousands separators and no decimals, e.g. 12345.6 -> "12,346".
 */
public class CustomValueFormatter extends ValueFormatter {
    /**
     * DecimalFormat rounds half-even, so 2.5 becomes "2" and 3.5 becomes "4".
     */
    private final DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
