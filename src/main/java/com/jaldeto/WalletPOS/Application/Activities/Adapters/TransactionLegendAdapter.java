/*
 * Shows a legend for dashboard transactions: each row is a colored card plus a title in the same
 * color, both taken from a DashboardTransModel. The adapter starts with no items and shows nothing
 * until setItems supplies a list and triggers a full rebind.
 */
package com.jaldeto.WalletPOS.Application.Activities.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jaldeto.WalletPOS.ObjectModels.DashboardTransModel;

import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class TransactionLegendAdapter extends RecyclerView.Adapter<TransactionLegendAdapter.RecyclerViewHolders> {
    Context context;
    List<DashboardTransModel> items;

    public TransactionLegendAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position)
    {
        DashboardTransModel item = items.get(position);
        holder.container.setVisibility(View.VISIBLE);

        // The item's color fills the card and also colors the label text, so the swatch and the
        // label always share one color.
        holder.colorCard.setCardBackgroundColor(item.getColor());
        holder.labelView.setTextColor(item.getColor());
        holder.labelView.setText(item.getTitle());
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_transaction_legand, parent, false);

        return new RecyclerViewHolders(v);
    }

    /**
     * Replaces the list reference and rebinds all rows. Passing null empties the legend, because
     * getItemCount treats null as zero.
     */
    public void setItems(List<DashboardTransModel> items)
    {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class RecyclerViewHolders extends RecyclerView.ViewHolder {
        TextView labelView;

        MaterialCardView colorCard;

        CoordinatorLayout container;

        public RecyclerViewHolders(View itemView)
        {
            super(itemView);

            // In this row layout, R.id.iv_process is a MaterialCardView that serves as the color
            // swatch.
            colorCard = itemView.findViewById(R.id.iv_process);
            labelView = itemView.findViewById(R.id.tv_process);

            container = itemView.findViewById(R.id.cl_trans_dashboard);

        }
    }
}
