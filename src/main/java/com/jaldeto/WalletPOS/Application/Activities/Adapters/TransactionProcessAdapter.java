/*
 * Shows dashboard transaction categories as rows with an icon, a title, an amount, a percentage
 * and a progress bar, all tinted with the item's color. setItems supplies the list and the
 * currency together and rebinds everything. Until then the list is null and no rows appear. Each
 * row's percentage drives both its text and its progress bar.
 */
package com.jaldeto.WalletPOS.Application.Activities.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaldeto.WalletPOS.ObjectModels.DashboardTransModel;

import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class TransactionProcessAdapter extends RecyclerView.Adapter<TransactionProcessAdapter.RecyclerViewHolders> {
    Context context;
    List<DashboardTransModel> items;

    String currency;

    public TransactionProcessAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position)
    {
        DashboardTransModel item = items.get(position);
        holder.container.setVisibility(View.VISIBLE);

        holder.iconView.setImageDrawable(item.getIcon());

        holder.percentView.setTextColor(item.getColor());
        // getPercent is shown with a percent sign: 35 gives "35%".
        holder.percentView.setText(item.getPercent() + "%");

        holder.nameView.setTextColor(item.getColor());
        holder.nameView.setText(item.getTitle());

        // currency is the value passed to setItems. It is null before that call, but no row binds
        // then because the item count is zero.
        holder.amountView.setText(item.getAmount() + " " + currency);
        holder.amountView.setTextColor(item.getColor());

        // The indicator uses the item's main color, and the track uses the item's separate track
        // color.
        holder.progressBar.setIndicatorColor(item.getColor());
        holder.progressBar.setTrackColor(item.getTrackColor());

        // The maximum is fixed at 100 so the percentage maps directly to progress: 35 fills 35 of
        // 100.
        holder.progressBar.setMax(100);

        holder.progressBar.setProgress(item.getPercent());
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_transaction, parent, false);

        return new RecyclerViewHolders(v);
    }

    /**
     * Items and currency are replaced together before notifyDataSetChanged(), so bound rows never
     * pair new items with an old currency.
     */
    public void setItems(List<DashboardTransModel> items, String currency)
    {
        this.items = items;
        this.currency = currency;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, the state before setItems, counts as empty.
        return items == null ? 0 : items.size();
    }

    public static class RecyclerViewHolders extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView amountView;

        TextView percentView;

        LinearProgressIndicator progressBar;

        ImageView iconView;

        CoordinatorLayout container;

        /**
         * R.id.iv_process and R.id.tv_process are also ids in the legend row. Here they hold an
         * ImageView and a TextView for the icon and the title.
         */
        public RecyclerViewHolders(View itemView)
        {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_process);
            percentView = itemView.findViewById(R.id.tv_percent);
            amountView = itemView.findViewById(R.id.tv_amt);
            progressBar = itemView.findViewById(R.id.lpi_process);
            nameView = itemView.findViewById(R.id.tv_process);

            container = itemView.findViewById(R.id.cl_trans_dashboard);

        }
    }
}
