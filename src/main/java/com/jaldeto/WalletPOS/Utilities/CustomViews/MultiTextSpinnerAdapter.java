/*
 * Adapts a list of package models for a spinner, showing each row as a main text and a cost or
 * amount text followed by the unit string. Rows for YemenMobilePackageModel show the display name
 * and the cost display. Every other item is treated as a SabafonPackageModel and shows its unit
 * text with the cp_unit string and its amount text.
 */
package com.jaldeto.WalletPOS.Utilities.CustomViews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel;

import java.util.ArrayList;
import java.util.Locale;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class MultiTextSpinnerAdapter<T> extends BaseAdapter {

    LayoutInflater inflater;
    ArrayList<T> items;

    Context context;
    String unit;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Inflates a new row on each call. The fields inflater, items, context and unit must all be
     * set before the spinner asks for rows.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {

        view = inflater.inflate(R.layout.item_multi_text_spinner, null);

        TextView tv_text = view.findViewById(R.id.tv_text);
        TextView tv_additional_text = view.findViewById(R.id.tv_additional_text);

        if (items.get(i) instanceof YemenMobilePackageModel) {
            YemenMobilePackageModel itemSpinner = (YemenMobilePackageModel) items.get(i);

            tv_text.setText(String.format(Locale.ENGLISH, "%s", itemSpinner.getDisplayName()));

            tv_additional_text.setText(String.format(Locale.ENGLISH,
                    "%s %s", itemSpinner.getCostDisplay(), unit));

        } else {
            // Any item that is not a YemenMobilePackageModel must be a SabafonPackageModel, or
            // this cast throws ClassCastException.
            SabafonPackageModel itemSpinner = (SabafonPackageModel) items.get(i);

            tv_text.setText(String.format(Locale.ENGLISH,
                    "%s %s", itemSpinner.getUnitText(), context.getString(R.string.cp_unit)));

            tv_additional_text.setText(String.format(Locale.ENGLISH,
                    "%s %s", itemSpinner.getAmountText(), unit));

        }

        return view;
    }
}
