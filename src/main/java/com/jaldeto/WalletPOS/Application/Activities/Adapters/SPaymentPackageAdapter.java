/*
 * Shows a list of purchasable packages or amounts of several item types in one RecyclerView and
 * reports which row's pay button was pressed. onCreateViewHolder picks one of two row layouts from
 * the layoutMode string, and LPaymentPackageVH finds the name, amount and pay button views.
 * onBindViewHolder chooses the texts by testing the runtime type of each row object. A press posts
 * the bound object as a sticky EventBus event, so the screen that handles the purchase receives
 * the object itself rather than a position.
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

import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AdenNetPackageModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAdenAmount;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.MTNAmountsModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenAmount;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonAdenPackage;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SabafonPackageModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAdenAmount;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YAmount;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.YPackage;
import com.jaldeto.WalletPOS.EventBusModel.OnActivatePackageClicked;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * T is not bounded, and only the nine item types tested in onBindViewHolder get texts. The list
 * may mix these types because each row is tested on its own.
 */
public class SPaymentPackageAdapter<T> extends RecyclerView.Adapter<SPaymentPackageAdapter.LPaymentPackageVH>{

    Activity activity;

    List<T> items;

    /**
     * Label appended after each amount: amount text "500" with currency "ABC" shows "500 ABC".
     */
    String currency;
    /**
     * Expected to be "NameAndMoney" or "MoneyOnly", and read only in onCreateViewHolder to choose
     * the row layout.
     */
    String layoutMode;


    /**
     * Keeps the caller's list reference as is, so later changes to that list appear only after the
     * caller notifies the adapter.
     */
    public SPaymentPackageAdapter(Activity act,
                                  String currency,
                                  String layoutMode,
                                  List<T> items)
    {
        this.activity = act;
        this.currency = currency;
        this.layoutMode = layoutMode;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull LPaymentPackageVH holder, int position)
    {
        // The pay listener below captures this same object, so a press reports the item that was
        // bound at this time.
        T t = items.get(position);

        // Reset first because the MTNAmountsModel branch hides the name and holders are reused.
        // Without this reset, a recycled row would keep its name hidden when it shows other item
        // types.
        holder.nameView.setVisibility(View.VISIBLE);

        if (t instanceof SabafonPackageModel)
        {
            final SabafonPackageModel item = (SabafonPackageModel) items.get(position);

            // Locale.ENGLISH keeps the formatting independent of the device locale. The name is
            // the unit text followed by the localized unit word.
            holder.nameView.setText(
                    String.format(Locale.ENGLISH, "%s %s", item.getUnitText(), activity.getString(R.string.cp_unit))
            );
            holder.amountView.setText(String.format(Locale.ENGLISH, "%s %s", item.getAmountText(), this.currency));
        }

        else if (t instanceof SabafonAdenAmount)
        {
            final SabafonAdenAmount item = (SabafonAdenAmount) items.get(position);

            holder.nameView.setText(
                    String.format(Locale.ENGLISH, "%s %s",  item.getUnitText(), activity.getString(R.string.cp_unit))
            );

            holder.amountView.setText(String.format(Locale.ENGLISH, "%s %s", item.getAmountText(), this.currency));
        }

        else if (t instanceof SabafonAdenPackage)
        {
            final SabafonAdenPackage item = (SabafonAdenPackage) items.get(position);

            // The name is picked using the language returned by CommonMethods.getLanguage.
            holder.nameView.setText(
                    item.getLocalizedName(CommonMethods.getLanguage(activity))
            );

            holder.amountView.setText(String.format(Locale.ENGLISH, "%s %s", item.getAmountText(), currency));
        }

        else if (t instanceof MTNAmountsModel)
        {
            final MTNAmountsModel item = (MTNAmountsModel) items.get(position);

            // This type has no name, so the row shows only the amount.
            holder.nameView.setVisibility(View.GONE);

            holder.amountView.setText(String.format(Locale.ENGLISH, "%s %s", item.getAmountText(), this.currency));
        }

        else if (t instanceof MTNAdenAmount)
        {
            final MTNAdenAmount item = (MTNAdenAmount) items.get(position);

            holder.nameView.setVisibility(View.VISIBLE);

            holder.nameView.setText(
                    item.getNameByLanguage(CommonMethods.getLanguage(activity))
            );

            holder.amountView.setText(String.format(Locale.ENGLISH, "%s %s", item.getAmountText(), this.currency));
        }

        else if (t instanceof AdenNetPackageModel)
        {
            final AdenNetPackageModel item = (AdenNetPackageModel) items.get(position);

            holder.nameView.setVisibility(View.VISIBLE);

            // Here the language is read from App.sContext rather than from the activity.
            holder.nameView.setText(
                    item.getNameByLanguage(CommonMethods.getLanguage(App.sContext))
            );

            holder.amountView.setText(String.format(Locale.ENGLISH, "%s %s", item.getAmountText(), this.currency));
        }

        else if (t instanceof YAdenAmount)
        {
            final YAdenAmount item = (YAdenAmount) items.get(position);

            holder.nameView.setVisibility(View.VISIBLE);

            holder.nameView.setText(
                    item.getLocalizedName(CommonMethods.getLanguage(activity))
            );

            holder.amountView.setText(String.format(Locale.ENGLISH, "%s %s", item.getAmountText(), this.currency));
        }

        else if (t instanceof YAmount)
        {
            final YAmount item = (YAmount) items.get(position);

            // YAmount and YPackage choose their localized name themselves, without a language
            // argument.
            holder.nameView.setText(
                    item.getLocalizedName()
            );

            holder.amountView.setText(String.format(Locale.ENGLISH, "%s %s", item.getAmountText(), this.currency));
        }

        else if (t instanceof YPackage)
        {
            final YPackage item = (YPackage) items.get(position);

            holder.nameView.setText(
                    item.getLocalizedName()
            );

            // YPackage takes its amount from getFormattedAmount, while every other type uses
            // getAmountText.
            holder.amountView.setText(String.format(Locale.ENGLISH, "%s %s", item.getFormattedAmount(), this.currency));
        }

        // Each bind replaces the previous listener, so a recycled holder never reports an earlier
        // item.
        holder.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A sticky post keeps the last event in EventBus, so a subscriber that registers
                // after the press still receives it.
                EventBus.getDefault().postSticky(
                        new OnActivatePackageClicked<T>(t)
                );
            }
        });
    }

    @NonNull
    @Override
    public LPaymentPackageVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = null;

        // matches needs the whole string to fit the pattern. These patterns contain no special
        // characters, so they act as exact comparisons.
        if (layoutMode.matches("NameAndMoney")) {
            v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_s_payment_package1, parent, false);
        }else if (layoutMode.matches("MoneyOnly")) {
            v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_s_payment_package2, parent, false);
        }

        return new LPaymentPackageVH(v);
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public static class LPaymentPackageVH extends RecyclerView.ViewHolder
    {
        TextView nameView;
        TextView amountView;

        Button payButton;

        public LPaymentPackageVH(@NonNull View itemView)
        {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_package_name);
            amountView = itemView.findViewById(R.id.tv_package_amt);

            payButton = itemView.findViewById(R.id.btn_pay);

        }
    }

}
