/*
 * Shows accounts as rows whose limits can be viewed and, when permitted, edited. Rows with a posId
 * of 0 collapse to nothing. Two service-order codes are read from Realm once, in the constructor,
 * and become the permission flags. The account type given to setAccountType picks which flag
 * decides whether the edit and save buttons show. Both buttons forward their clicks to the one
 * listener with the row's inputs, checkbox, position and model, so the listener owns the edit/save
 * behaviour and any saving. setListener must be called before any click arrives.
 */
package com.jaldeto.WalletPOS.Application.Activities.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.Utilities.OnClickItemWithObjectView;
import com.jaldeto.WalletPOS.WCFModels.AccountModel;

import io.realm.Realm;

import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class AccountLimitAdapter extends RecyclerView.Adapter<AccountLimitAdapter.RecyclerViewHolders> {

    /**
     * Holds the list by reference as given to setAccounts; it stays null until then, and
     * getItemCount reports 0 meanwhile.
     */
    List<AccountModel> accounts;
    Context context;
    Realm realm;
    /**
     * Computed only in the constructor, so a later change to the stored service orders has no
     * effect until a new adapter is built.
     */
    boolean supervisorLimitAllowed, posLimitAllowed;

    /**
     * Called without a null check from both button handlers, so it must be set through setListener
     * before any edit or save click.
     */
    public OnClickItemWithObjectView listener;
    /**
     * Defaults to 0 until setAccountType is called. Only a value equal to SUPERVISOR's value uses
     * supervisorLimitAllowed; every other value uses posLimitAllowed.
     */
    int accountType;

    public static class RecyclerViewHolders extends RecyclerView.ViewHolder {

        EditText limitAmountInput, purchaseLimitInput;
        TextView nameView, mobileView, idView;
        CheckBox partialReturnCheck;

        MaterialButton editButton, saveButton;
        ConstraintLayout container;

        public RecyclerViewHolders(View view) {
            super(view);

            limitAmountInput = view.findViewById(R.id.ed_amount_price_acc_limit);
            purchaseLimitInput = view.findViewById(R.id.ed_amount_price_acc_limit_purchase);
            nameView = view.findViewById(R.id.tv_name_acc_limit);
            mobileView = view.findViewById(R.id.tv_mobile_acc);
            idView = view.findViewById(R.id.tv_id_acc);
            partialReturnCheck = view.findViewById(R.id.cb_partial_return);

            editButton = view.findViewById(R.id.btn_edit);
            saveButton = view.findViewById(R.id.btn_save);
            container = view.findViewById(R.id.cl_limit_account);
        }
    }

    public AccountLimitAdapter(Realm realm, Context context) {
        this.context = context;
        this.realm = realm;
        loadPermissionFlags();
    }

    // Whether limits may be edited for supervisor and POS accounts
    private void loadPermissionFlags() {
        // Only a stored order of exactly 1 turns a flag on; 0, 2 or any other result leaves it
        // off.
        int code = DatabaseHelper.getServiceOrderByCode(realm, "L417");
        supervisorLimitAllowed = (code == 1);
        code = DatabaseHelper.getServiceOrderByCode(realm, "L416");
        posLimitAllowed = (code == 1);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {
        final AccountModel model = accounts.get(position);

        // The row is hidden rather than removed, so it still counts in getItemCount and adapter
        // positions keep matching indexes in the list.
        if (model.getPosId() == 0) {
            holder.container.setVisibility(View.GONE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
            holder.nameView.setText(model.getName());
            holder.mobileView.setText(String.valueOf(model.getMobile()));
            holder.idView.setText(String.valueOf(model.getShortCode()));

            // A stored limit of 0 shows as an empty input, so a recycled row keeps no other
            // account's limits.
            holder.limitAmountInput.setText(model.getPosLimit() != 0 ? model.getPosLimit() + "" : "");

            holder.purchaseLimitInput.setText(model.getRetPosLimit() != 0 ? model.getRetPosLimit() + "" : "");

            // matches is a whole-string regex test, so only the exact string "1" checks the box;
            // "10" or " 1" leave it unchecked.
            holder.partialReturnCheck.setChecked(model.getUseMultiRet().matches("1"));

            // Edit is made visible again on every bind, so a recycled holder that hid it for an
            // earlier row shows it whenever the flags allow.
            holder.editButton.setVisibility(View.VISIBLE);

            // For example, a SUPERVISOR type with supervisorLimitAllowed false hides both buttons,
            // while a non-supervisor type ignores that flag and checks posLimitAllowed instead.
            if (accountType == AccountModel.AccountType.SUPERVISOR.getValue()) {
                if (!supervisorLimitAllowed) {
                    holder.editButton.setVisibility(View.GONE);
                    holder.saveButton.setVisibility(View.GONE);
                }
            } else if (!posLimitAllowed) {
                holder.editButton.setVisibility(View.GONE);
                holder.saveButton.setVisibility(View.GONE);
            }



            // Setting a listener on each bind replaces whatever listener a recycled holder carried
            // from an earlier row.
            holder.partialReturnCheck.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                }
            });

            // Edit hands the listener the save button, and save hands it the edit button, so each
            // call receives the counterpart of the clicked view. position is the value captured at
            // bind time.
            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemCheckClick(view, holder.saveButton, holder.limitAmountInput, holder.purchaseLimitInput, holder.partialReturnCheck, position, model);
                }
            });

            holder.saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemCheckClick(view, holder.editButton, holder.limitAmountInput, holder.purchaseLimitInput, holder.partialReturnCheck, position, model);
                }
            });
        }
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.limit_acc_item, parent, false);
        return new RecyclerViewHolders(layoutView);
    }

    /**
     * Stores the caller's list reference itself and redraws every row.
     */
    public void setAccounts(List<AccountModel> accounts) {
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    public void setListener(OnClickItemWithObjectView listener) {
        this.listener = listener;
    }

    /**
     * Rebinds all rows so button visibility follows the new type.
     */
    public void setAccountType(int accountType) {
        this.accountType = accountType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.accounts == null ? 0 : this.accounts.size();
    }
}
