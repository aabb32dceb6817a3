/*
 * Binds one list of package items that may be any of several model types. Each row's runtime type
 * decides which getters supply its name and amount, and the amount is shown followed by the
 * currency passed to the constructor. Only Yemen Mobile packages can show the activate button and
 * the changed payment label. They need activation turned on, and the button also needs a balance
 * that covers the cost. Both buttons post sticky EventBus events that carry the row's item.
 * setBalance and setActivationEnabled do not redraw, so they take effect only on rows bound after
 * they are called.
 */
package com.jaldeto.WalletPOS.Application.Activities.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenPackage;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Offer4GModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YemenMobilePackageModel;
import com.jaldeto.WalletPOS.EventBusModel.OnActivatePackageClicked;
import com.jaldeto.WalletPOS.EventBusModel.OnActivateYemenMobilePackageClicked;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class LPaymentPackageAdapter<T> extends RecyclerView.Adapter<LPaymentPackageAdapter.LPaymentPackageVH> {
    List<T> items;
    /**
     * balance stays null until setBalance is called, and a null balance keeps the activate button
     * hidden.
     */
    String currency, balance;
    Activity activity;
    /**
     * Off by default, so Yemen Mobile rows look like the others until setActivationEnabled(true).
     */
    boolean activationEnabled = false;

    public static class LPaymentPackageVH extends RecyclerView.ViewHolder {
        TextView nameView, amountView;
        Button paymentButton ,activateButton;
        public LPaymentPackageVH(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_package_name);
            amountView = itemView.findViewById(R.id.tv_package_amt);
            paymentButton = itemView.findViewById(R.id.btn_Payment);
            activateButton = itemView.findViewById(R.id.btn_activate);
        }
    }

    public LPaymentPackageAdapter(Activity activity, String currency, List<T> items) {
        this.activity = activity;
        this.currency = currency;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull LPaymentPackageVH holder, int position) {
        T item = items.get(position);
        // Hidden first on every bind so a recycled holder does not keep the button from an earlier
        // row.
        holder.activateButton.setVisibility(View.GONE);
        if (item instanceof YemenMobilePackageModel) {
            final YemenMobilePackageModel model = (YemenMobilePackageModel) items.get(position);
            holder.nameView.setText(model.getDisplayName());
            // For example, a cost of "500" with currency "X" shows "500 X".
            holder.amountView.setText(String.format(Locale.ENGLISH, "%s %s", model.getCostDisplay(), currency));
            if (activationEnabled) {
                // Both strings are parsed as doubles, so a non-numeric value throws
                // NumberFormatException. For example, balance "1000" with cost "500" shows the
                // button, while balance "300" does not.
                if (balance != null && Double.parseDouble(balance) >= Double.parseDouble(model.getCostDisplay())) {
                    holder.activateButton.setVisibility(View.VISIBLE);
                }
                // The payment button's label changes whenever activation is on, even when the
                // balance is too low for the activate button.
                holder.paymentButton.setText(activity.getResources().getString(R.string.btn_activate_and_payment));
            }
        } else if (item instanceof MTNAmountsModel) {
            final MTNAmountsModel model = (MTNAmountsModel) items.get(position);
            holder.nameView.setText(model.getNameText());
            holder.amountView.setText(String.format(Locale.ENGLISH, "%s %s", model.getAmountText(), currency));
        } else if (item instanceof MTNAdenAmount) {
            final MTNAdenAmount model = (MTNAdenAmount) items.get(position);
            holder.nameView.setText(model.getNameByLanguage(CommonMethods.getLanguage(activity)));
            holder.amountView.setText(String.format(Locale.ENGLISH, "%s %s", model.getAmountText(), currency));
        } else if (item instanceof MTNAdenPackage) {
            final MTNAdenPackage model = (MTNAdenPackage) items.get(position);
            holder.nameView.setText(model.getNameText());
            holder.amountView.setText(String.format(Locale.ENGLISH, "%s %s", model.getAmountText(), currency));
        } else if (item instanceof Offer4GModel) {
            final Offer4GModel model = (Offer4GModel) items.get(position);
            holder.nameView.setText(model.getNameByLanguage());
            holder.amountView.setText(String.format(Locale.ENGLISH, "%s %s", model.getAmountText(), currency));
        }
        holder.paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // postSticky keeps the latest event of this type on the default bus, so a
                // subscriber that registers with sticky delivery after the tap still receives it.
                EventBus.getDefault().postSticky(new OnActivatePackageClicked<>(item));
            }
        });
        holder.activateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activate button is visible only on Yemen Mobile rows, so this event is sent
                // only for those items.
                EventBus.getDefault().postSticky(new OnActivateYemenMobilePackageClicked<>(item));
            }
        });
    }

    @NonNull
    @Override
    public LPaymentPackageVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LPaymentPackageVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_l_payment_package, parent, false));
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setActivationEnabled(boolean activationEnabled) {
        this.activationEnabled = activationEnabled;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
