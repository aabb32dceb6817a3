/*
 * Shows name and value pairs from a list of PackageInfoModel, one item_package_info row per entry.
 * The list is fixed at construction. Binding sets both texts and colours the value only for
 * highlighted items, choosing the accent or primary colour by App.sIsGL. Each holder keeps its
 * layout's original value colours so that a recycled row can be restored.
 */
package com.jaldeto.WalletPOS.Application.Activities.Adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.ObjectModels.PackageInfoModel;

import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class QueryInfoAdapter extends RecyclerView.Adapter<QueryInfoAdapter.RecyclerViewHolders> {

    List<PackageInfoModel> packageInfos;
    Activity activity;

    /**
     * The list is stored as given and must be non-null, because getItemCount reads its size
     * directly.
     */
    public QueryInfoAdapter(Activity activity, List<PackageInfoModel> packageInfos) {
        this.packageInfos = packageInfos;
        this.activity = activity;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_package_info, parent, false);

        return new RecyclerViewHolders(v);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {

        // Both texts are set on every bind, so a recycled row never keeps an earlier row's name or
        // value.
        holder.nameView.setText(packageInfos.get(position).getName());
        holder.valueView.setText(packageInfos.get(position).getValue());

        // A colour is set only for highlighted rows. App.sIsGL picks the accent colour, otherwise
        // the primary colour is used. Non-highlighted rows get the layout's own text colour back.
        if (packageInfos.get(position).isHighlighted()) {

            if (App.sIsGL)
                holder.valueView.setTextColor(activity.getResources().getColor(R.color.colorAccent));
            else
                holder.valueView.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.valueView.setTextColor(holder.defaultValueColors);
        }
    }

    @Override
    public int getItemCount() {
        return packageInfos.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        TextView nameView, valueView;
        ColorStateList defaultValueColors;

        public RecyclerViewHolders(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name);
            valueView = itemView.findViewById(R.id.tv_value);
            // Captured once, before any bind changes the colour, so it always holds the layout's
            // original colours for the non-highlighted case.
            defaultValueColors = valueView.getTextColors();
        }
    }

}
