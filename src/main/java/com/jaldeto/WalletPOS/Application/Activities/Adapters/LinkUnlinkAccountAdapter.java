/*
 * Shows a list of accounts, each row with name, mobile and account number, plus a link or unlink
 * button chosen by whether the account already has a non-zero POS id. The caller supplies the rows
 * through setAccounts, sets the account type with setAccountType and registers a click listener.
 * Each button tap forwards the account and an operation code, 1 for link or 2 for unlink, to that
 * listener. Four permission flags, read from the Realm store once when the adapter is built, can
 * further hide either button.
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
 * Adapter لعرض الحسابات مع أزرار الربط وإلغاء الربط.
 *
 * يدعم التحكم في إظهار الأزرار حسب الصلاحيات.
 */
public class LinkUnlinkAccountAdapter extends RecyclerView.Adapter<LinkUnlinkAccountAdapter.RecyclerViewHolders> {

    /**
     * Null until setAccounts is called; getItemCount then reports zero, so no row is bound.
     */
    List<AccountModel> accounts;
    Realm realm;
    Context context;
    /**
     * Must be set before any button is tapped, because both click handlers call it without a null
     * check.
     */
    public OnClickItemWithObjectView onItemClickListener;

    /**
     * Stays at Java's default of zero until setAccountType is called, and decides which pair of
     * permission flags applies when binding.
     */
    int accountType;

    // صلاحيات
    boolean supervisorLinkEnabled;      // L409
    boolean linkEnabled;                // L410
    boolean supervisorUnlinkEnabled;    // L405
    boolean unlinkEnabled;              // L407

    public LinkUnlinkAccountAdapter(Realm realm, Context context) {
        this.realm = realm;
        this.context = context;
        loadPermissionFlags();
    }

    /**
     * Each flag is true only when the stored service order for its code is exactly 1; any other
     * value hides the matching button. The flags are read once here, so later changes in the store
     * show only in a newly built adapter.
     */
    private void loadPermissionFlags() {
        supervisorLinkEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L409") == 1;
        linkEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L410") == 1;
        supervisorUnlinkEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L405") == 1;
        unlinkEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L407") == 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolders holder, int position) {
        final AccountModel account = accounts.get(position);

        holder.nameText.setText(account.getName());
        holder.mobileText.setText(String.valueOf(account.getMobile()));
        holder.locationText.setText(account.getAccountNo());

        // A POS id of 0 marks an unlinked account; an account with POS id 7, for example, takes
        // the else branch and shows its short code and the unlink button.
        if (account.getPosId() == 0) {
            // غير مربوط: يظهر زر الربط فقط
            holder.linkButton.setVisibility(View.VISIBLE);
            holder.unlinkButton.setVisibility(View.GONE);
            holder.idLayout.setVisibility(View.GONE);
        } else {
            // مربوط: يظهر المعرف وزر إلغاء الربط
            holder.idLayout.setVisibility(View.VISIBLE);
            holder.idText.setText(String.valueOf(account.getShortCode()));
            holder.unlinkButton.setVisibility(View.VISIBLE);
            holder.linkButton.setVisibility(View.GONE);
        }

        // تطبيق الصلاحيات
        if (accountType == AccountModel.AccountType.SUPERVISOR.getValue()) {
            if (!supervisorUnlinkEnabled) {
                holder.unlinkButton.setVisibility(View.GONE);  // لا يظهر زر إلغاء الربط
            }
            if (!supervisorLinkEnabled) {
                holder.linkButton.setVisibility(View.GONE);  // لا يظهر زر الربط
            }
        } else {
            if (!unlinkEnabled) {
                holder.unlinkButton.setVisibility(View.GONE);  // لا يظهر زر إلغاء الربط
            }
            if (!linkEnabled) {
                holder.linkButton.setVisibility(View.GONE);  // لا يظهر زر الربط
            }
        }

        // Listeners are replaced on every bind so a recycled holder reports the account it now
        // shows; the listener also receives the row's other button and the position captured at
        // bind time.
        holder.unlinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Operation Type 2 = Unlink
                onItemClickListener.onItemClick(view, holder.linkButton, position, account, 2);
            }
        });
        holder.linkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Operation Type 1 = Link
                onItemClickListener.onItemClick(view, holder.unlinkButton, position, account, 1);
            }
        });
    }

    /**
     * Inflates the row without attaching it, leaving placement to the RecyclerView.
     */
    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.link_unlink_account_item, parent, false);
        return new RecyclerViewHolders(layoutView);
    }

    /**
     * Stores the given list itself and redraws every row; passing null empties the view.
     */
    public void setAccounts(List<AccountModel> accounts) {
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnClickItemWithObjectView onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Redraws all rows because the type decides which permission pair hides buttons in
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
     * Caches the row's views, found once by id, so binding does no lookups.
     */
    public static class RecyclerViewHolders extends RecyclerView.ViewHolder {
        TextView mobileText;
        TextView locationText;
        LinearLayout idLayout;
        TextView nameText;
        TextView idText;
        Button linkButton;
        Button unlinkButton;

        public RecyclerViewHolders(View itemView) {
            super(itemView);

            mobileText = (TextView) itemView.findViewById(R.id.tv_mobile_acc);
            locationText = (TextView) itemView.findViewById(R.id.tv_location_acc);
            idLayout = (LinearLayout) itemView.findViewById(R.id.ll_id_acc);
            nameText = (TextView) itemView.findViewById(R.id.tv_name_acc);
            idText = (TextView) itemView.findViewById(R.id.tv_id_acc);
            linkButton = (Button) itemView.findViewById(R.id.btn_link);
            unlinkButton = (Button) itemView.findViewById(R.id.btn_unlink);
        }
    }
}
