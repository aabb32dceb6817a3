/*
 * Lists entertainment payment companies. For each row, the operator code picks the logo, the
 * display label and whether the service is enabled. The label and the enabled flag are written
 * onto the company model during binding, so the object handed to the click listener on a tap
 * already carries them. A service counts as enabled only when its stored service order, looked up
 * by "L" followed by its payment code, is exactly 1.
 */
package com.jaldeto.WalletPOS.Application.Activities.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentCompany;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.Utilities.GetDataType;
import com.jaldeto.WalletPOS.Utilities.OnItemViewClickListener;

import io.realm.Realm;

import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class EntertainmentPaymentAdapter extends RecyclerView.Adapter<EntertainmentPaymentAdapter.EntertainmentPaymentVH> {
    List<CompanyDataModel> companies;
    /**
     * Used during binding to look up service orders, so it must stay open while the list is shown.
     */
    Realm realm;
    Activity activity;
    OnItemViewClickListener clickListener;

    public EntertainmentPaymentAdapter(Realm realm, Activity activity, OnItemViewClickListener clickListener) {
        this.realm = realm;
        this.activity = activity;
        this.clickListener = clickListener;
    }

    public static class EntertainmentPaymentVH extends RecyclerView.ViewHolder {
        ImageView logoView;
        TextView nameView;
        public EntertainmentPaymentVH(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_nav_logo);
            nameView = itemView.findViewById(R.id.tv_nav_name);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EntertainmentPaymentVH holder, int position) {
        final CompanyDataModel company = companies.get(position);
        // Each check is a whole-string regex match on the operator code. A code matching none of
        // the three sets no logo or name, so the row keeps what the layout or a recycled holder
        // last showed.
        if (company.getOperatorCodeText().matches(GetDataType.BEIN_SPORTS.getValue())) {
            Picasso.get().load(R.drawable.ic_beinsport).into(holder.logoView);
            company.setEntertainmentLabel(activity.getString(R.string.bein_sports_payment));
            // The lookup key joins "L" with the payment code. Any stored result other than 1 sets
            // the flag to false.
            company.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.BEIN_PAYMENT.getCode()) == 1);
            holder.nameView.setText(company.getEntertainmentLabel());
        }else if (company.getOperatorCodeText().matches(GetDataType.GOOGLE_GIFTS.getValue())) {
            Picasso.get().load(R.drawable.ic_google_gifts).into(holder.logoView);
            company.setEntertainmentLabel(activity.getString(R.string.google_gifts_payment));
            company.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.GOOGLE_GIFT_PAYMENT.getCode()) == 1);
            holder.nameView.setText(company.getEntertainmentLabel());
        } else if (company.getOperatorCodeText().matches(GetDataType.APP_GIFTS.getValue())) {
            Picasso.get().load(R.drawable.ic_apple_gifts).into(holder.logoView);
            company.setEntertainmentLabel(activity.getString(R.string.apple_gifts_payment));
            company.setServiceStatusFlag(DatabaseHelper.getServiceOrderByCode(realm, "L" + PaymentCompany.APPLE_GIFT_PAYMENT.getCode()) == 1);
            holder.nameView.setText(company.getEntertainmentLabel());
        }
        // The same company object, with the label and flag set above, is passed along with the
        // clicked view's id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick(company, view.getId());
            }
        });
    }

    @NonNull
    @Override
    public EntertainmentPaymentVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EntertainmentPaymentVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entertainment_main, parent, false));
    }

    /**
     * Holds the given list by reference and redraws all rows.
     */
    public void setCompanies(List<CompanyDataModel> companies) {
        this.companies = companies;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return companies == null ? 0 : companies.size();
    }
}
