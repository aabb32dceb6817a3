/*
 * Lists sent or paid-out remittances in a RecyclerView and opens a receipt screen for a tapped
 * row. The RemittanceType given at construction decides, for every row, whether the receiver or
 * sender name is shown and which receipt builder runs. Each receipt builder collects labelled
 * ReviewItem rows for the non-empty fields. It adds a total from calculateTotal when both amount
 * and fee exist, and passes the rows with a title to OpSuccessRepActivity. Items are only appended
 * or cleared, each followed by a full refresh, and rows slide in the first time their position is
 * reached while scrolling down.
 */
package com.jaldeto.WalletPOS.Application.Activities.SentRem.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.Application.Activities.WalletReports.OpSuccessReport.OpSuccessRepActivity;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;
import com.jaldeto.WalletPOS.WCFModels.SentRemModel;

import java.util.ArrayList;
import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class SentRemAdapter extends RecyclerView.Adapter<SentRemAdapter.ViewHodler> {

    /**
     * Backing list in display order: addItems appends to it and clearItems empties it.
     */
    List<SentRemModel> items = new ArrayList<>();
    Context context;
    /**
     * Highest position animated so far. It starts at 0, so position 0 itself is never animated.
     */
    int lastAnimatedPosition;
    /**
     * Fixed per adapter. A null value would match neither branch, leaving names unset and taps
     * doing nothing.
     */
    RemittanceType remittanceType;

    public SentRemAdapter(Context context, RemittanceType remittanceType) {
        this.context = context;
        this.remittanceType = remittanceType;
    }

    /**
     * Animates a row only when its position passes lastAnimatedPosition, so scrolling back up or
     * rebinding a seen row shows no animation. Example: after rows 1 to 5 animate, binding row 3
     * again does nothing.
     */
    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
            animation.setDuration(500);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    /**
     * Builds the paid-out receipt from the sender's details and the amounts. Each row is added
     * only for non-null, non-empty values, and the order of the checks is the order shown on the
     * receipt.
     */
    private void showWithdrawnReceipt(SentRemModel item) {
        Intent intent = new Intent(context, OpSuccessRepActivity.class);
        ArrayList<ReviewItem> reviewItems = new ArrayList<>();

        if (item.getSenderMobile() != null && !item.getSenderMobile().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.tv_sender_mobile), item.getSenderMobile()));
        }
        if (item.getSenderName() != null && !item.getSenderName().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.sender_name), item.getSenderName()));
        }
        if (item.getTransDate() != null && !item.getTransDate().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.received_date), item.getTransDate()));
        }
        if (item.getProvinceName() != null && !item.getProvinceName().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.spn_governorate), item.getProvinceName()));
        }
        if (item.getRegionName() != null && !item.getRegionName().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.spn_region), item.getRegionName()));
        }
        if (item.getTransNotes() != null && !item.getTransNotes().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.hnt_notes), item.getTransNotes()));
        }
        if (item.getRemPurpose() != null && !item.getRemPurpose().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.tv_remittance_purpose), item.getRemPurpose()));
        }
        if (item.getAmount() != null && !item.getAmount().isEmpty()) {
            // The model's currency is appended to the amount and fee rows, while calculateTotal
            // chooses its own currency text for the total.
            reviewItems.add(new ReviewItem(context.getString(R.string.cp_amount), item.getAmount() + " " + item.getCurrency()));
        }
        if (item.getFeeAmount() != null && !item.getFeeAmount().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.cp_commission), item.getFeeAmount() + " " + item.getCurrency()));
        }
        // The total row needs both amount and fee, so calculateTotal always receives both values
        // on this path.
        if (item.getFeeAmount() != null && !item.getFeeAmount().isEmpty() && item.getAmount() != null && !item.getAmount().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.cp_total_amt), calculateTotal(item)));
        }
        if (item.getTransferNo() != null && !item.getTransferNo().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.tv_transfer_num), item.getTransferNo()));
        }

        intent.putExtra("report_data", reviewItems);
        intent.putExtra("report_title", context.getString(R.string.scr_withdrawn_remittance_receipt));
        context.startActivity(intent);
    }


    /**
     * Same layout as the paid-out receipt, but with the receiver's mobile and name, a
     * transaction-date label and the sent-receipt title.
     */
    private void showSentReceipt(SentRemModel item) {
        Intent intent = new Intent(context, OpSuccessRepActivity.class);
        ArrayList<ReviewItem> reviewItems = new ArrayList<>();

        if (item.getReceiverMobile() != null && !item.getReceiverMobile().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.recepent_mobile), item.getReceiverMobile()));
        }
        if (item.getReceiverName() != null && !item.getReceiverName().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.recepent_name), item.getReceiverName()));
        }
        if (item.getTransDate() != null && !item.getTransDate().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.trans_date), item.getTransDate()));
        }
        if (item.getProvinceName() != null && !item.getProvinceName().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.spn_governorate), item.getProvinceName()));
        }
        if (item.getRegionName() != null && !item.getRegionName().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.spn_region), item.getRegionName()));
        }
        if (item.getTransNotes() != null && !item.getTransNotes().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.hnt_notes), item.getTransNotes()));
        }
        if (item.getRemPurpose() != null && !item.getRemPurpose().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.tv_remittance_purpose), item.getRemPurpose()));
        }
        if (item.getAmount() != null && !item.getAmount().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.cp_amount), item.getAmount() + " " + item.getCurrency()));
        }
        if (item.getFeeAmount() != null && !item.getFeeAmount().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.cp_commission), item.getFeeAmount() + " " + item.getCurrency()));
        }
        if (item.getFeeAmount() != null && !item.getFeeAmount().isEmpty() && item.getAmount() != null && !item.getAmount().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.cp_total_amt), calculateTotal(item)));
        }
        if (item.getTransferNo() != null && !item.getTransferNo().isEmpty()) {
            reviewItems.add(new ReviewItem(context.getString(R.string.tv_transfer_num), item.getTransferNo()));
        }

        intent.putExtra("report_data", reviewItems);
        intent.putExtra("report_title", context.getString(R.string.scr_sender_remittance_receipt));
        context.startActivity(intent);
    }

    /**
     * Sums the numeric first word of amount and fee, and labels the sum with the amount's second
     * word if there is one, else with the model's currency. Example: amount "1000" and fee "50"
     * give "1050.0 " followed by the currency. A first word that is not a number throws
     * NumberFormatException.
     */
    String calculateTotal(SentRemModel item) {
        double total = 0;
        String currency = "";
        if (item.getAmount() != null && !item.getAmount().isEmpty()) {
            total += Double.parseDouble(item.getAmount().split(" ")[0]);
            if (item.getAmount().split(" ").length > 1) {
                currency = " " + item.getAmount().split(" ")[1];
            } else {
                currency = item.getCurrency();
            }
        }
        if (item.getFeeAmount() != null && !item.getFeeAmount().isEmpty()) {
            total += Double.parseDouble(item.getFeeAmount().split(" ")[0]);
        }
        return total + " " + currency;
    }

    public void clearItems() {
        items.clear();
        // A full refresh is used because every row position may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        SentRemModel item = items.get(position);
        holder.dateText.setText(item.getTransDate());
        holder.numberText.setText(item.getTransferNo());
        // Reset on every bind because holders are recycled, so a GONE set for an earlier item
        // would otherwise stick.
        holder.nameLayout.setVisibility(View.VISIBLE);

        if (remittanceType == RemittanceType.SENT) {
            if (item.getReceiverName() != null && !item.getReceiverName().isEmpty()) {
                holder.nameText.setText(item.getReceiverName());
            } else {
                holder.nameLayout.setVisibility(View.GONE);
            }
        }
        if (remittanceType == RemittanceType.PAYOUT) {
            if (item.getSenderName() != null && !item.getSenderName().isEmpty()) {
                holder.nameText.setText(item.getSenderName());
            } else {
                holder.nameLayout.setVisibility(View.GONE);
            }
        }

        // For PAYOUT this repeats the check above: a null sender name hides the row, otherwise the
        // same name is set again, and an empty name was already hidden above. SENT rows are not
        // touched here.
        if (item.getSenderName() == null && remittanceType == RemittanceType.PAYOUT) {
            holder.nameLayout.setVisibility(View.GONE);
        } else if (remittanceType == RemittanceType.PAYOUT) {
            holder.nameText.setText(item.getSenderName());
        }

        // The listener captures this bind's item, so the receipt shows the data of the row as
        // currently bound.
        holder.optionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remittanceType == RemittanceType.SENT)
                    showSentReceipt(item);
                if (remittanceType == RemittanceType.PAYOUT)
                    showWithdrawnReceipt(item);
            }
        });

        holder.copyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the shown transfer number with any parentheses removed, for example
                // "(12345)" becomes "12345".
                android.content.ClipData clip = android.content.ClipData.newPlainText("ticket no", holder.numberText.getText().toString().replace("(", "").replace(")", ""));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, context.getString(R.string.msg_copy_to_clipboard), Toast.LENGTH_SHORT).show();
            }
        });
        // Called on every bind, and animateItem decides whether this position is new.
        animateItem(holder.itemView, position);
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sent_rem, parent, false);
        return new ViewHodler(view);
    }

    /**
     * Appends to the existing rows without checking for duplicates, then refreshes the whole list.
     */
    public void addItems(List<SentRemModel> models) {
        items.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's views, looked up once for each inflated layout.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {
        private TextView numberText, dateText, nameText, purposeText;
        private LinearLayout nameLayout, purposeLayout;
        private ImageView optionIcon, copyIcon;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            nameLayout = itemView.findViewById(R.id.ll_name);
            purposeLayout = itemView.findViewById(R.id.ll_remittance_purpose);
            nameText = itemView.findViewById(R.id.tv_name);
            dateText = itemView.findViewById(R.id.tv_trans_date);
            purposeText = itemView.findViewById(R.id.tv_remittance_purpose);
            numberText = itemView.findViewById(R.id.tv_trans_no);
            optionIcon = itemView.findViewById(R.id.iv_sent_rem_option);
            copyIcon = itemView.findViewById(R.id.iv_copy);
        }
    }
}
