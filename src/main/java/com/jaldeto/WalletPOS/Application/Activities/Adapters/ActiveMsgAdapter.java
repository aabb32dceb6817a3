/*
 * Lists accounts, each with a spinner for choosing its message level. A row whose posId is 0 shows
 * only the name, with the spinner layout hidden. Account type 1 offers two choices and any other
 * type offers three, and the model's current smsLevel preselects the matching entry. A selection
 * is reported to the listener from setItemSelectedListener as a 1-based level together with the
 * row's model. The listener must be set before the first selection, because it is called without a
 * null check.
 */
package com.jaldeto.WalletPOS.Application.Activities.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.OnItemSelectedListenerCustomSpn;
import com.jaldeto.WalletPOS.WCFModels.AccountModel;

import java.util.ArrayList;
import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ActiveMsgAdapter extends RecyclerView.Adapter<ActiveMsgAdapter.RecyclerViewHolders> {

    List<AccountModel> accounts;
    Context context;
    /**
     * Receives the level and the model whenever a row's spinner selection changes.
     */
    OnItemSelectedListenerCustomSpn itemSelectedListener;
    /**
     * Starts at 0, so until setAccountType is called every row gets the three-item list.
     */
    int accountType;

    public static class RecyclerViewHolders extends RecyclerView.ViewHolder {
        CustomSpinner spinner;
        TextView nameView;
        LinearLayout messageLayout;

        public RecyclerViewHolders(View view) {
            super(view);
            spinner = view.findViewById(R.id.spn_msg_active);
            nameView = view.findViewById(R.id.tv_name_active_msg);
            messageLayout = view.findViewById(R.id.ll_msg_active);
        }
    }

    public ActiveMsgAdapter(Context context) {
        this.context = context;
    }

    // Message levels are 1-based while spinner positions start at 0
    private void onSpinnerItemSelected(final RecyclerViewHolders holder, final AccountModel model, final int position) {
        // The level is read from the spinner's current selection. For example, choosing the third
        // item (position 2) reports level 3.
        itemSelectedListener.onItemSelected(holder.spinner.getSpinner().getSelectedItemPosition() + 1, model);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {
        final AccountModel model = accounts.get(position);
        // The name is set before the posId test, so rows with a hidden spinner still show it.
        holder.nameView.setText(model.getName());

        if (model.getPosId() == 0) {
            holder.messageLayout.setVisibility(View.GONE);
        } else {
            holder.messageLayout.setVisibility(View.VISIBLE);
            // A new list is built on every bind because the choices depend on the current
            // accountType.
            ArrayList<String> spinnerItems = new ArrayList<>();
            if (accountType == 1) {
                spinnerItems.add(context.getString(R.string.cp_supervisor));
                spinnerItems.add(context.getString(R.string.merchant_supervisor));
            } else {
                spinnerItems.add(context.getString(R.string.all));
                spinnerItems.add(context.getString(R.string.supervisor_and_pos));
                spinnerItems.add(context.getString(R.string.pos));
            }
            holder.spinner.setSpinnerItems(spinnerItems);
            // The lambda captures this bind's holder and model, so a recycled holder reports the
            // account it now shows.
            holder.spinner.setOnItemSelectedListener(index -> onSpinnerItemSelected(holder, model, index));
            // Position is the level minus one, for example smsLevel 2 selects position 1. A level
            // outside 1–2 for type 1, or outside 1–3 for other types, leaves the spinner's
            // selection as it was.
            if (accountType == 1) {
                if (model.getSmsLevel() == 1) {
                    holder.spinner.getSpinner().setSelection(0);
                } else if (model.getSmsLevel() == 2) {
                    holder.spinner.getSpinner().setSelection(1);
                }
            } else {
                if (model.getSmsLevel() == 1) {
                    holder.spinner.getSpinner().setSelection(0);
                } else if (model.getSmsLevel() == 2) {
                    holder.spinner.getSpinner().setSelection(1);
                } else if (model.getSmsLevel() == 3) {
                    holder.spinner.getSpinner().setSelection(2);
                }
            }
        }
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {

        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_list_item, parent, false);
        return new RecyclerViewHolders(layoutView);
    }

    /**
     * Holds the given list by reference and redraws all rows.
     */
    public void setAccounts(List<AccountModel> accounts) {
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows because the item lists and preselection depend on the type.
     */
    public void setAccountType(int accountType) {
        this.accountType = accountType;
        notifyDataSetChanged();
    }

    public void setItemSelectedListener(OnItemSelectedListenerCustomSpn itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public int getItemCount() {
        return this.accounts == null ? 0 : this.accounts.size();
    }
}
