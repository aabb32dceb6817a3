/*
 * Displays wizard review items as title and value rows from item_review, with a copy button on
 * items marked copyable. The list is fixed at construction. An empty value is shown as (None), but
 * the copy action puts the item's raw value on the clipboard with its title as the label and
 * confirms with a short toast.
 */
package com.jaldeto.WalletPOS.Application.Activities.Adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.RecyclerViewHolders> {

    List<ReviewItem> items;
    Activity activity;

    /**
     * The list must be non-null, because getItemCount calls size on it directly.
     */
    public ReviewsAdapter(Activity activity, List<ReviewItem> items) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_review, parent, false);

        return new RecyclerViewHolders(v);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {

        String info = items.get(position).getValue();

        // TextUtils.isEmpty is true for null and for an empty string, so both display as (None).
        if (TextUtils.isEmpty(info))
            info = "(None)";

        holder.titleView.setText(items.get(position).getTitle());
        holder.valueView.setText(info);

        // Both visibility branches are needed because holders are recycled. A button shown for a
        // copyable row would otherwise stay visible on a later row that is not copyable.
        if (items.get(position).isCopyable())
            holder.copyButton.setVisibility(View.VISIBLE);
        else
            holder.copyButton.setVisibility(View.GONE);

        // The listener captures the bind position and copies getValue() itself. A row shown as
        // (None) therefore copies its empty or null value, not the placeholder.
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(items.get(position).getTitle(), items.get(position).getValue());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(activity, activity.getString(R.string.msg_copy_to_clipboard), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        TextView titleView, valueView;
        Button copyButton;

        public RecyclerViewHolders(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            valueView = itemView.findViewById(R.id.tv_value);
            copyButton = itemView.findViewById(R.id.btn_copy);
        }
    }
}
