/*
 * Shows the review items of an operation as labelled fields: each row puts an item's title into a
 * text input layout's hint and its value into the edit text. The list is fixed at construction and
 * must be non-null, since its size is read directly.
 */
package com.jaldeto.WalletPOS.Application.Activities.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Adapter لعرض تفاصيل العملية.
 *
 * يعرض قائمة عناصر ReviewItem، كل عنصر بعنوانه وقيمته.
 */
public class OperationsDetailsAdapter extends RecyclerView.Adapter<OperationsDetailsAdapter.RecyclerViewHolders> {

    /**
     * قائمة العناصر المراد عرضها.
     */
    List<ReviewItem> items;

    /**
     * المُنشئ.
     *
     * @param items قائمة ReviewItem.
     */
    public OperationsDetailsAdapter(List<ReviewItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolders holder, int position) {
        // Both hint and value are set on each bind, so a recycled row never shows the previous
        // item's title or value.
        holder.hintLayout.setHint(items.get(position).getTitle());
        holder.valueEdit.setText(items.get(position).getValue());
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operation_details, parent, false);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public int getItemCount() {
        // Reads size with no null check, so the constructor's list has to be non-null.
        return this.items.size();
    }

    /**
     * ViewHolder لكل عنصر في قائمة التفاصيل.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        /**
         * Found once per holder so binding only sets text.
         */
        TextInputLayout hintLayout;
        EditText valueEdit;

        public RecyclerViewHolders(View itemView) {
            super(itemView);

            hintLayout = (TextInputLayout) itemView.findViewById(R.id.til_title);
            valueEdit = (EditText) itemView.findViewById(R.id.et_value);
        }
    }
}
