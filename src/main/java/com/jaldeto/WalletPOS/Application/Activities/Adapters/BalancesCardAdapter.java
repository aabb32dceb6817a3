/*
 * Shows one paged balance card per wallet account, with the total balance and a daily balance. The
 * daily balance is taken from the daily account at the same index, so the two lists are matched by
 * position only. Daily accounts are read from the activity's Realm in the constructor. reload
 * rereads both lists from Realm and redraws the cards.
 */
package com.jaldeto.WalletPOS.Application.Activities.Adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DailyAccountModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;

import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class BalancesCardAdapter extends RecyclerView.Adapter<BalancesCardAdapter.RecyclerViewHolders> {

    List<WalletAccountModel> walletAccounts;
    MyBaseActivity activity;
    /**
     * Looked up by index alongside walletAccounts. It can be shorter than walletAccounts or hold
     * null entries, which onBindViewHolder handles.
     */
    List<DailyAccountModel> dailyAccounts;

    RecyclerView recyclerView;
    /**
     * Stays null when the RecyclerView already had a fling listener. attachToRecyclerView throws
     * if another OnFlingListener is already set, so the check lets a new adapter reuse a
     * RecyclerView that already snaps.
     */
    private SnapHelper snapHelper;

    public static class RecyclerViewHolders extends RecyclerView.ViewHolder {
        TextView balanceView, dailyBalanceView;

        public RecyclerViewHolders(View view) {
            super(view);
            balanceView = view.findViewById(R.id.tv_balance);
            dailyBalanceView = view.findViewById(R.id.tv_daily_balance);
        }
    }

    public BalancesCardAdapter(MyBaseActivity activity, List<WalletAccountModel> walletAccounts, RecyclerView recyclerView) {
        this.activity = activity;
        this.walletAccounts = walletAccounts;
        this.recyclerView = recyclerView;

        if (recyclerView.getOnFlingListener() == null) {
            snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
        }

        dailyAccounts = DatabaseHelper.getDailyAccounts(activity.realm);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerViewHolders holder, @SuppressLint("RecyclerView") final int position) {
        // The formatted amount is followed by a space and the account's currency text.
        String balance = CommonMethods.formatAmount(walletAccounts.get(position).getBalanceText()) + " " + walletAccounts.get(position).getCurrencyText();
        holder.balanceView.setText(balance);

        // Any of a null list, an index past its end or a null entry falls to the fixed text. For
        // example, with three wallet accounts and two daily accounts, the third card shows "not
        // found".
        if (dailyAccounts != null && position < dailyAccounts.size() && dailyAccounts.get(position) != null) {
            // The currency shown comes from the wallet account at the same index, not from the
            // daily account.
            String dailyBalance = CommonMethods.formatAmount(dailyAccounts.get(position).getDailyBalanceText()) + " " + walletAccounts.get(position).getCurrencyText();
            holder.dailyBalanceView.setText(dailyBalance);
        } else
            holder.dailyBalanceView.setText("not found");
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_card, parent, false);
        return new RecyclerViewHolders(layoutView);
    }

    /**
     * Replaces both lists, including the wallet list passed to the constructor, with fresh Realm
     * queries, then redraws every card.
     */
    public void reload() {
        dailyAccounts = DatabaseHelper.getDailyAccounts(activity.realm);
        walletAccounts = DatabaseHelper.getWalletAccounts(activity.realm);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.walletAccounts == null ? 0 : this.walletAccounts.size();
    }
}
