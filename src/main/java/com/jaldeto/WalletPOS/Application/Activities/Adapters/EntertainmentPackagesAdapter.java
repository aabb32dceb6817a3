/*
 * Lists entertainment packages and highlights the single one the user last tapped. filterType
 * decides the layout: the bein value shows only the package name, and any other value shows the
 * currency label and the local amount. A tap first notifies the click listener, then records the
 * row and redraws every row so only that row is highlighted. setFilterType must be called before
 * the first bind, because filterType.matches is called without a null check.
 */
package com.jaldeto.WalletPOS.Application.Activities.Adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.GetDataType;
import com.jaldeto.WalletPOS.Utilities.OnItemViewClickListener;

import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class EntertainmentPackagesAdapter extends RecyclerView.Adapter<EntertainmentPackagesAdapter.EntertainmentPackagesVH> {
    List<EntertainmentPackagesModel> packages;
    Activity activity;
    /**
     * -1 matches no adapter position, so no row is highlighted until the first tap.
     */
    int selectedPosition = -1;
    OnItemViewClickListener clickListener;
    String filterType;

    public EntertainmentPackagesAdapter(Activity activity, OnItemViewClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
    }

    public static class EntertainmentPackagesVH extends RecyclerView.ViewHolder {
        TextView dollarsView;
        TextView packageTypeView;
        TextView localCurrencyView;
        CardView cardView;
        public EntertainmentPackagesVH(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.container);
            dollarsView = itemView.findViewById(R.id.tv_in_dollars);
            packageTypeView = itemView.findViewById(R.id.tv_package_type);
            localCurrencyView = itemView.findViewById(R.id.tv_in_local_curr);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EntertainmentPackagesVH holder, int position) {
        final EntertainmentPackagesModel model = packages.get(position);
        // matches treats the type value as a regex that must cover the whole filterType string.
        if (filterType.matches(GetDataType.BEIN_SPORTS.getValue())) {
            holder.packageTypeView.setVisibility(View.VISIBLE);
            holder.dollarsView.setVisibility(View.GONE);
            holder.localCurrencyView.setVisibility(View.GONE);
        } else {
            holder.packageTypeView.setVisibility(View.GONE);
            holder.dollarsView.setVisibility(View.VISIBLE);
            holder.localCurrencyView.setVisibility(View.VISIBLE);
        }
        // The name is set even when its view is hidden, so switching filterType only changes
        // visibility.
        if (CommonMethods.getLanguage(activity) == CommonMethods.LANGUAGE_ENGLISH) {
            holder.packageTypeView.setText(model.getEnglishBaseName());
        } else {
            holder.packageTypeView.setText(model.getArabicBaseName());
        }
        // An empty label still sets empty text, which clears a label a recycled holder showed for
        // another package.
        if (!model.getCurrencyLabel().equals("")) {
            holder.dollarsView.setText(model.getCurrencyLabel());
        } else {
            holder.dollarsView.setText("");
        }
        // The fixed currency suffix is added whatever the app language.
        holder.localCurrencyView.setText(model.getAmountText() + " YER");
        // The selected row gets the first tint and bold text. Every other row gets the second tint
        // and normal weight, so a recycled holder loses an old highlight.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.cardView.getBackground().setColorFilter(Color.parseColor("#2B7249"), PorterDuff.Mode.SRC_ATOP);
            holder.packageTypeView.setTypeface(null, Typeface.BOLD);
            holder.dollarsView.setTypeface(null, Typeface.BOLD);
            holder.localCurrencyView.setTypeface(null, Typeface.BOLD);
        } else {
            holder.cardView.getBackground().setColorFilter(Color.parseColor("#EAF4EE"), PorterDuff.Mode.SRC_ATOP);
            holder.packageTypeView.setTypeface(null, Typeface.NORMAL);
            holder.dollarsView.setTypeface(null, Typeface.NORMAL);
            holder.localCurrencyView.setTypeface(null, Typeface.NORMAL);
        }
        // The listener runs before selectedPosition changes. notifyDataSetChanged then rebinds
        // every row, which clears the old highlight and draws the new one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick(model, view.getId());
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public EntertainmentPackagesVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EntertainmentPackagesVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entertainment_package, parent, false));
    }

    public void setPackages(List<EntertainmentPackagesModel> packages) {
        this.packages = packages;
        notifyDataSetChanged();
    }

    /**
     * No redraw is triggered here, so the new type applies from the next bind.
     */
    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    @Override
    public int getItemCount() {
        return packages == null ? 0 : packages.size();
    }
}
