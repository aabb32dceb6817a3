package com.jaldeto.WalletPOS.Utilities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Date fields hold dates as dd/MM/yyyy text, in English digits.
 */
public class DateTimeOperations {

    public static final String FIELD_DATE_FORMAT = "dd/MM/yyyy";

    public static String formatCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    public static String getCurrentDate(String pattern) {
        return formatCurrentTime(pattern);
    }

    /**
     * The field date moved by days; null when the text is not a dd/MM/yyyy date.
     */
    public static String addDaysToDate(int days, String date) {
        SimpleDateFormat format = new SimpleDateFormat(FIELD_DATE_FORMAT, Locale.ENGLISH);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format.format(calendar.getTime());
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * The date text rewritten from one pattern to another; the text itself when it doesn't parse.
     */
    public static String reformatDate(String date, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(date))
            return date;
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(toPattern, Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * A date picker that writes the chosen date into the field. minDate and maxDate (dd/MM/yyyy)
     * bound the choice when they are dates; null or empty leaves that side open. The picker
     * starts at the field's date, else today.
     */
    public static void showDatePicker(Context context, EditText field, String minDate, String maxDate) {
        SimpleDateFormat format = new SimpleDateFormat(FIELD_DATE_FORMAT, Locale.ENGLISH);
        Calendar start = Calendar.getInstance();
        Date current = parse(format, field.getText() != null ? field.getText().toString() : null);
        if (current != null)
            start.setTime(current);

        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.set(year, month, dayOfMonth);
            field.setText(format.format(chosen.getTime()));
            field.setError(null);
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));

        Date min = parse(format, minDate);
        Date max = parse(format, maxDate);
        if (min != null)
            dialog.getDatePicker().setMinDate(min.getTime());
        if (max != null)
            dialog.getDatePicker().setMaxDate(max.getTime());
        dialog.show();
    }

    private static Date parse(SimpleDateFormat format, String text) {
        if (TextUtils.isEmpty(text))
            return null;
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
