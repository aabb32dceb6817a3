/*
 * Lists accounts with name, mobile, account number and, when present, a short code, plus an open
 * or close button chosen by the account's active value. Callers feed rows through setAccounts,
 * choose the account type with setAccountType and register a listener. That listener receives each
 * tap with an operation code of 1 for open or 2 for close. Four permission flags, read from the
 * Realm store once in the constructor, can hide either button depending on whether the account
 * type is the supervisor type.
 */
package com.jaldeto.WalletPOS.Application.Activities.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.Utilities.OnClickItemWithObjectView;
import com.jaldeto.WalletPOS.WCFModels.AccountModel;

import io.realm.Realm;

import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Adapter لعرض الحسابات مع أزرار الفتح والإغلاق.
 *
 * يدعم التحكم في إظهار الأزرار حسب الصلاحيات ونوع الحساب.
 */
public class OpenCloseAccountAdapter extends RecyclerView.Adapter<OpenCloseAccountAdapter.RecyclerViewHolders> {

    /**
     * Null until setAccounts runs, which makes getItemCount return zero and keeps onBindViewHolder
     * from being called.
     */
    List<AccountModel> accounts;
    Realm realm;
    Context context;
    /**
     * Has to be registered before a button is tapped, since both click handlers call it directly.
     */
    public OnClickItemWithObjectView onItemClickListener;

    /**
     * Holds Java's default of zero until setAccountType is called; it picks the supervisor or the
     * regular permission pair.
     */
    int accountType;

    // صلاحيات
    boolean supervisorOpenEnabled;    // L411
    boolean openEnabled;              // L412
    boolean supervisorCloseEnabled;   // L415
    boolean closeEnabled;             // L414

    public OpenCloseAccountAdapter(Realm realm, Context context) {
        this.context = context;
        this.realm = realm;
        loadPermissionFlags();
    }

    /**
     * A flag is on only when its code's stored service order equals 1. Reading happens once, so
     * the adapter must be rebuilt to pick up new values.
     */
    private void loadPermissionFlags() {
        supervisorOpenEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L411") == 1;
        openEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L412") == 1;
        supervisorCloseEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L415") == 1;
        closeEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L414") == 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolders holder, int position) {
        final AccountModel account = accounts.get(position);

        holder.nameText.setText(account.getName());
        holder.mobileText.setText(String.valueOf(account.getMobile()));
        holder.locationText.setText(account.getAccountNo());

        // A short code of 0 means there is none to show, so the id row is collapsed; a code of 42
        // would appear as the text 42.
        if (account.getShortCode() != 0) {
            holder.idText.setText(String.valueOf(account.getShortCode()));
            holder.idLayout.setVisibility(View.VISIBLE);
        } else {
            holder.idLayout.setVisibility(View.GONE);
        }

        // Only an active value of exactly 1 counts as open; 0, 2 or any other value shows the open
        // button instead of close.
        if (account.getActive() != 1) {
            holder.openButton.setVisibility(View.VISIBLE);
            holder.closeButton.setVisibility(View.GONE);
        } else {
            holder.closeButton.setVisibility(View.VISIBLE);
            holder.openButton.setVisibility(View.GONE);
        }

        // تطبيق الصلاحيات
        if (accountType == AccountModel.AccountType.SUPERVISOR.getValue()) {
            if (!supervisorCloseEnabled) {
                holder.closeButton.setVisibility(View.GONE);  // لا يظهر زر الغلق
            }
            if (!supervisorOpenEnabled) {
                holder.openButton.setVisibility(View.GONE);   // لا يظهر زر الفتح
            }
        } else {
            if (!closeEnabled) {
                holder.closeButton.setVisibility(View.GONE);  // لا يظهر زر الغلق
            }
            if (!openEnabled) {
                holder.openButton.setVisibility(View.GONE);   // لا يظهر زر الفتح
            }
        }

        // Reattached on each bind so a recycled row reports its current account; the listener also
        // gets the row's opposite button and the bind-time position.
        holder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close Account Operation Type is 2
                onItemClickListener.onItemClick(view, holder.openButton, position, account, 2);
            }
        });
        holder.openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //  Open Account Operation Type is 1
                onItemClickListener.onItemClick(view, holder.closeButton, position, account, 1);
            }
        });
    }

    /**
     * Inflated with attachToRoot false, as the RecyclerView adds the row itself.
     */
    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.open_close_account_item, parent, false);
        return new RecyclerViewHolders(layoutView);
    }

    public void setAccounts(List<AccountModel> accounts) {
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnClickItemWithObjectView onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Triggers a full redraw because the type picks which permission pair applies in
     * onBindViewHolder.
     */
    public void setAccountType(int accountType) {
        this.accountType = accountType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return accounts == null ? 0 : accounts.size();
    }


    /**
     * Holds the row's views so each lookup by id happens once per holder.
     */
    public static class RecyclerViewHolders extends RecyclerView.ViewHolder {
        TextView typeText;
        TextView nameText;
        TextView mobileText;
        TextView locationText;
        TextView idText;
        LinearLayout idLayout;
        Button openButton;
        Button closeButton;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            typeText = (TextView) itemView.findViewById(R.id.tv_type_acc);
            nameText = (TextView) itemView.findViewById(R.id.tv_name_acc);
            mobileText = (TextView) itemView.findViewById(R.id.tv_mobile_acc);
            locationText = (TextView) itemView.findViewById(R.id.tv_location_acc);
            idText = (TextView) itemView.findViewById(R.id.tv_id_acc);
            idLayout = (LinearLayout) itemView.findViewById(R.id.ll_id_acc);
            openButton = (Button) itemView.findViewById(R.id.btn_open);
            closeButton = (Button) itemView.findViewById(R.id.btn_close);
        }
    }

}
