/*
 * Posts an update-available notification whose Yes and No actions both go to
 * NotificationActionService, with Yes carrying the link to open. Before posting, the user may be
 * sent to the app's notification settings if notifications are off. Any exception is shown as a
 * long toast instead of being thrown.
 */
package com.jaldeto.WalletPOS.Utilities.Notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class NotificationUtils {

    /**
     * Acts only on API 26 and up, and only when notifications are disabled. It starts the activity
     * from the context held in App, so the new-task flag is required.
     */
    public static void openNotificationSettings() {
        // Notifications must be turned on for the app
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Links user directly to the in-app notification settings
            if (!NotificationManagerCompat.from(App.sContext).areNotificationsEnabled()) {
                Intent goToSettings = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, App.sContext.getPackageName());

                App.sContext.startActivity(goToSettings);
            }
        }
    }

    public static void showUpdateNotification(Context context, LinkModel link) {
        try {
            /*
             * Check if the user disable notification for app then redirect to notification setting
             */
            NotificationUtils.openNotificationSettings();

            Intent actionUpdateIntent = new Intent(context, NotificationActionService.class).setAction("UPDATE_ACTION");
            actionUpdateIntent.putExtra("link", link);
            // Both PendingIntents use request code 0 but differ by action, so they stay separate.
            // FLAG_UPDATE_CURRENT swaps in the newest link extra.
            PendingIntent updateAction = PendingIntent.getService(context, 0, actionUpdateIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            Intent actionCancelIntent = new Intent(context, NotificationActionService.class).setAction("CANCEL_ACTION");
            PendingIntent cancelAction = PendingIntent.getService(context, 0, actionCancelIntent, PendingIntent.FLAG_MUTABLE);

            // On API 26 and up, setChannelId below replaces this channel id.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "shamil_money_notify");
            builder.setSmallIcon(R.mipmap.ic_launcher_round);
            builder.setContentTitle(context.getString(R.string.msg_version_old));
            builder.setContentText(context.getString(R.string.msg_update_version));
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.addAction(0, context.getString(R.string.btn_yes), updateAction);
            builder.addAction(0, context.getString(R.string.btn_no), cancelAction);

            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "shamil_money_id";
                // Re-creating a channel with an existing id does not duplicate it, so this runs on
                // every call.
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        context.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_HIGH
                );
                mNotificationManager.createNotificationChannel(channel);

                builder.setChannelId(channelId);
            }
            // The fixed id 1 makes each new post replace the previous one.
            mNotificationManager.notify(1, builder.build());

        } catch (Exception e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

}
