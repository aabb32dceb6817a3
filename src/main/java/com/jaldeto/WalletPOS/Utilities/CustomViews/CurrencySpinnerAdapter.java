/*
 * Adapts two parallel lists, icon resource ids and titles of any type, to spinner rows that pair
 * an image with the title's toString text. Row i always shows icons[i] beside titles[i]. The
 * closed spinner and the drop-down use different row layouts.
 */
package com.jaldeto.WalletPOS.Utilities.CustomViews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class CurrencySpinnerAdapter<T> extends BaseAdapter {

    ArrayList<Integer> icons;
    ArrayList<T> titles;
    Context context;
    LayoutInflater inflater;

    public CurrencySpinnerAdapter(Context context, ArrayList<Integer> icons, ArrayList<T> titles) {
        this.context = context;
        this.icons = icons;
        this.titles = titles;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Count comes from icons alone, so titles needs at least as many entries as icons.
        return icons.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change if the lists are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call, ignoring convertView and passing no parent.
        View view = inflater.inflate(R.layout.item_image_currency_selected_spinner, null);

        ImageView icon = (ImageView) view.findViewById(R.id.iv_image);
        TextView title = (TextView) view.findViewById(R.id.tv_title);

        icon.setImageResource(icons.get(position));
        title.setText(titles.get(position).toString());

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Drop-down rows reuse convertView when one is given and otherwise inflate against parent
        // without attaching; either way, only the image and text are rebound.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image_currency_spinner, parent, false);

        ImageView icon = (ImageView) convertView.findViewById(R.id.iv_image);
        TextView title = (TextView) convertView.findViewById(R.id.tv_title);

        icon.setImageResource(icons.get(position));


        title.setText(titles.get(position).toString());
        return convertView;
    }
}
