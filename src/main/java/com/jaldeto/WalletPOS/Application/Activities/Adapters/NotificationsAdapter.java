/*
 * Displays a list of notifications, each row showing its date and message text inside a card. The
 * list is handed in through the constructor and read directly on every bind and count, so it must
 * not be null.
 */
package com.jaldeto.WalletPOS.Application.Activities.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NotificationModel;

import io.realm.Realm;

import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Adapter لعرض قائمة التنبيهات في شاشة الإشعارات.
 *
 * يعرض كل تنبيه بتاريخه ونصه داخل CardView.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.RecyclerViewHolders> {

    /**
     * مرجع لـ Realm.
     */
    Realm realm;

    /**
     * قائمة التنبيهات المراد عرضها.
     */
    List<NotificationModel> notifications;

    /**
     * مرجع لنشاط الشاشة.
     */
    Activity activity;

    /**
     * المُنشئ.
     *
     * @param realm         مرجع Realm.
     * @param activity      نشاط الشاشة.
     * @param notifications قائمة التنبيهات.
     */
    public NotificationsAdapter(Realm realm, Activity activity, List<NotificationModel> notifications) {
        // Keeps the caller's list itself, so entries added to it later appear only after the
        // caller notifies the adapter of the change.
        this.realm = realm;
        this.notifications = notifications;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolders holder, int position) {
        // Both texts are reset on every bind, so a recycled card never keeps the previous
        // notification's date or message.
        holder.dateText.setText(notifications.get(position).getDate());
        holder.messageText.setText(notifications.get(position).getMessage());
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public int getItemCount() {
        // Calls size directly, so the list given to the constructor has to be non-null.
        return this.notifications.size();
    }

    /**
     * ViewHolder لكل عنصر تنبيه.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder; binding sets only the two text views.
         */
        CardView cardView;
        TextView dateText;
        TextView messageText;

        public RecyclerViewHolders(View itemView) {
            super(itemView);

            cardView = (CardView) itemView.findViewById(R.id.cv_notification);
            dateText = (TextView) itemView.findViewById(R.id.tv_date);
            messageText = (TextView) itemView.findViewById(R.id.tv_message);
        }
    }
}
