/*
 * Shows a fixed list of label and value pairs, one OperationDetail per row, using a row layout
 * chosen by layoutType. ShortStatmentAdapter's details dialog uses it with type 1, and any other
 * value selects the transfer details layout. The list is set once in the constructor and never
 * replaced.
 */
package com.jaldeto.WalletPOS.Application.Activities.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.OperationDetail;

import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class TransactionsDetailsAdapter extends RecyclerView.Adapter<TransactionsDetailsAdapter.RecyclerViewHolders> {
    List<OperationDetail> details;
    Context context;

    /**
     * 1 selects item_transaction_details and any other value selects item_transfer_details. The
     * choice applies to every row, because viewType is ignored.
     */
    int layoutType;

    public TransactionsDetailsAdapter(Context context, List<OperationDetail> details, int layoutType) {
        this.details = details;
        this.context = context;
        this.layoutType = layoutType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolders holder, int position)
    {
        // The name goes into the type view and the value into the value view, so both layouts must
        // contain tv_type and tv_value.
        holder.typeView.setText(details.get(position).getName());
        holder.valueView.setText(details.get(position).getValue());
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = null;

        if (layoutType == 1) {
            v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_transaction_details, parent, false);
        }
        else {
            v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_transfer_details, parent, false);
        }

        return new RecyclerViewHolders(v);
    }

    @Override
    public int getItemCount() {
        // details must not be null, since this adapter has no null check.
        return details.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        TextView typeView;
        TextView valueView;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            typeView = itemView.findViewById(R.id.tv_type);
            valueView = itemView.findViewById(R.id.tv_value);
        }
    }
}
