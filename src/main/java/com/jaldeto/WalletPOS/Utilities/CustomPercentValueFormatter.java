package com.jaldeto.WalletPOS.Utilities;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Pie slice shares as percent with one decimal, e.g. 12.34 -> "12.3 %"; zero shares show nothing.
 */
public class CustomPercentValueFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,##0.0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    @Override
    public String getFormattedValue(float value) {
        if (value == 0f)
            return "";
        return format.format(value) + " %";
    }
}
