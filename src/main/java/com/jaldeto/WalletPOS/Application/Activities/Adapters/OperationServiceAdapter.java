/*
 * Shows operation services, each row with the service's image resource and name, and reports a
 * tapped row's service object to the listener given at construction. Items arrive through
 * setItems, which redraws all rows; until then the count is zero. The click handler lives in the
 * view holder and finds the service by the holder's current adapter position.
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

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.OperationServiceModel;
import com.jaldeto.WalletPOS.Utilities.OnItemViewClickListener;

import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Adapter لعرض خدمات العمليات في شاشة اختيار خدمة العملية.
 *
 * يعرض شعار الخدمة واسمها في RecyclerView.
 */
public class OperationServiceAdapter extends RecyclerView.Adapter<OperationServiceAdapter.CompaniesVH> {

    /**
     * مرجع لنشاط الشاشة.
     */
    Activity activity;

    /**
     * قائمة نماذج الخدمات المراد عرضها.
     */
    List<OperationServiceModel> items;

    /**
     * المستمع للتعامل مع نقرات العناصر.
     */
    OnItemViewClickListener itemViewClickListener;

    /**
     * المُنشئ.
     *
     * @param activity              نشاط الشاشة.
     * @param itemViewClickListener المستمع للنقرات.
     */
    public OperationServiceAdapter(Activity activity, OnItemViewClickListener itemViewClickListener) {
        this.activity = activity;
        this.itemViewClickListener = itemViewClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull CompaniesVH holder, int position) {
        // The model supplies a drawable resource id, which is set directly on the image view.
        holder.logoView.setImageResource(this.items.get(position).getImageResource());
        holder.nameText.setText((this.items.get(position).getName()));
    }

    @NonNull
    @Override
    public CompaniesVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operation_service, parent, false);
        return new CompaniesVH(layoutView);
    }

    /**
     * Keeps the given list itself; passing null empties the view because getItemCount treats null
     * as zero.
     */
    public void setItems(List<OperationServiceModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * ViewHolder لكل عنصر خدمة عملية.
     */
    public class CompaniesVH extends RecyclerView.ViewHolder {

        TextView nameText;
        ImageView logoView;

        public CompaniesVH(@NonNull View itemView) {
            super(itemView);

            logoView = (ImageView) itemView.findViewById(R.id.iv_service_logo);
            nameText = (TextView) itemView.findViewById(R.id.tv_service_name);

            // Registered once per holder rather than on each bind, so it must resolve the row at
            // tap time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // يُمرَّر كائن الخدمة المختار إلى المستمع
                    int position = getAdapterPosition();
                    // NO_POSITION occurs when the row was removed, or the adapter was refreshed
                    // and layout has not yet run, so the tap is dropped instead of indexing the
                    // list with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The id passed is that of the whole row view, not of the image or text inside
                    // it.
                    itemViewClickListener.onItemClick(items.get(position), view.getId());
                }
            });

        }
    }
}
