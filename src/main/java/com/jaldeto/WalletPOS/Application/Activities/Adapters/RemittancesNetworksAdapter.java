/*
 * Lists remittance networks in item_main_menu rows. setNetworks stores the list and refreshes the
 * view. Each bind recognizes two networks by id and gives each a bundled logo, a name from string
 * resources and an operation number for the send money operation, which is written onto the model.
 * Clicks are wired once per holder and find the row from its current adapter position. The
 * listener therefore receives the model as it stands at click time, including the operation number
 * set during binding.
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
import com.jaldeto.WalletPOS.Application.Activities.RemittanceNetworks.RemittanceNetoworksMethods;
import com.jaldeto.WalletPOS.Application.Activities.RemittanceNetworks.RemittanceNetworkCompany;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork;
import com.jaldeto.WalletPOS.Utilities.OnItemViewClickListener;

import io.realm.Realm;

import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Starts without a list; getItemCount reports zero until setNetworks is called.
 */
public class RemittancesNetworksAdapter extends RecyclerView.Adapter<RemittancesNetworksAdapter.CompaniesVH> {

    List<RemittanceNetwork> networks;
    Realm realm;
    Activity activity;
    OnItemViewClickListener clickListener;

    public RemittancesNetworksAdapter(Realm realm, Activity activity, OnItemViewClickListener clickListener) {
        this.realm = realm;
        this.activity = activity;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public CompaniesVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_main_menu, viewGroup, false);

        return new CompaniesVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CompaniesVH holder, int i) {

        // The position comes from within getItemCount(), so networks is non-null here.
        RemittanceNetwork remittanceNetwork = networks.get(i);

        // The network id is matched as a regular expression against the company code and must
        // match in full. Ids matching neither branch get an empty logo and name.
        if (remittanceNetwork.getId().matches(RemittanceNetworkCompany.HAZMI.getCode())) {

            Picasso.get().load(R.drawable.ic_hazmi).centerCrop().fit().into(holder.logoView);
            // The name comes from string resources rather than from the model, so it follows the
            // app's locale.
            holder.nameView.setText(activity.getString(R.string.tv_alhazmi));
            // The operation code is derived from the operation name and this network's id and
            // stored on the model. The click receiver can then read it without recomputing it.
            remittanceNetwork.setOpNumber(RemittanceNetoworksMethods.
                    resolveOperationCode("send money", remittanceNetwork.getId()));

        } else {

            if (remittanceNetwork.getId().matches(RemittanceNetworkCompany.MANTAB.getCode())) {

                Picasso.get().load(R.drawable.ic_montab).centerCrop().fit().into(holder.logoView);
                holder.nameView.setText(activity.getString(R.string.tv_almontab));

                remittanceNetwork.setOpNumber(RemittanceNetoworksMethods.
                        resolveOperationCode("send money", remittanceNetwork.getId()));
            } else {
                Picasso.get().cancelRequest(holder.logoView);
                holder.logoView.setImageDrawable(null);
                holder.nameView.setText(null);
            }

        }


    }

    /**
     * Keeps the caller's list reference and rebinds every visible row.
     */
    public void setNetworks(List<RemittanceNetwork> networks) {
        this.networks = networks;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return networks == null ? 0 : networks.size();
    }

    public class CompaniesVH extends RecyclerView.ViewHolder {

        ImageView logoView;
        TextView nameView;

        public CompaniesVH(@NonNull View itemView) {
            super(itemView);

            logoView = itemView.findViewById(R.id.iv_nav_logo);
            nameView = itemView.findViewById(R.id.tv_nav_name);


            // Set once per holder instead of on every bind. getAdapterPosition gives the row's
            // current position. NO_POSITION, for example while the item is being removed or before
            // layout completes, is skipped so that networks.get is never called with -1.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onItemClick(networks.get(position), v.getId());
                    }
                }
            });
        }
    }
}
