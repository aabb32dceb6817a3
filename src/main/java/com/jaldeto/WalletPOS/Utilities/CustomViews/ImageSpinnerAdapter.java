/*
 * Shows rows that pair an icon resource with a title's toString text, taken from parallel lists.
 * The class has no constructor, so its three package-private fields must be assigned before the
 * adapter is used.
 */
package com.jaldeto.WalletPOS.Utilities.CustomViews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ImageSpinnerAdapter<T> extends BaseAdapter {

    ArrayList<Integer> icons;
    ArrayList<T> titles;
    LayoutInflater inflater;

    @Override
    public int getCount() {
        // Row count follows icons, so titles needs at least as many entries.
        return icons.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates a new row on every call, ignoring convertView.
        View view = inflater.inflate(R.layout.item_image_spinner, null);

        ImageView icon = (ImageView) view.findViewById(R.id.iv_image);
        TextView title = (TextView) view.findViewById(R.id.tv_title);

        icon.setImageResource(icons.get(position));
        title.setText(titles.get(position).toString());

        return view;
    }
}
