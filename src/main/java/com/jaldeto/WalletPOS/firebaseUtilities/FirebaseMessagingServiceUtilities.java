/*
 * Receives Firebase Cloud Messaging callbacks and turns messages that carry a notification payload
 * into a high-priority system notification drawn with a custom layout. onMessageReceived passes
 * the payload's title, body and click action to showNotification. showNotification builds an
 * intent for that action, wraps it in a one-shot PendingIntent and posts under the fixed id 0.
 * onNewToken starts an asynchronous token fetch through requestToken. On Android 8.0 and later a
 * channel is created before each post.
 */
package com.jaldeto.WalletPOS.firebaseUtilities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import java.util.Map;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class FirebaseMessagingServiceUtilities extends FirebaseMessagingService {


    /**
     * RemoteViews is needed because the system draws the notification outside this process; title,
     * message and logo fill notification_layout.
     */
    private RemoteViews createNotificationView(String title, String message) {
        RemoteViews remoteViews = new RemoteViews(
                getApplicationContext().getPackageName(),
                R.layout.notification_layout);
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(R.id.message, message);
        remoteViews.setImageViewResource(R.id.icon, R.drawable.ic_logo);
        return remoteViews;
    }

    /**
     * The token fetch is asynchronous; the callback returns early when the task did not succeed.
     */
    private void requestToken(String token) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }

                        String deviceToken = task.getResult();
                    }
                });
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String message = data.get("body");
        // Only messages with a notification payload are shown; data-only messages produce no
        // notification.
        if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getClickAction());
        }
    }

    @Override
    public void onNewToken(String s) {
        requestToken(s);
    }

    public void showNotification(String title, String message, String action) {
        // The click action string becomes the intent action, so it decides which activity the tap
        // resolves to.
        Intent intent = new Intent(action);
        Bundle bundle = new Bundle();
        bundle.putString("force_update", "google");
        intent.putExtra("update", bundle);
        String channelId = getString(R.string.default_notification_channel_id);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        CommonMethods.handleNotification(this);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Request code 0 is reused on every call, and FLAG_ONE_SHOT lets the PendingIntent be sent
        // only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        // The vibration pattern alternates wait and vibrate times in milliseconds: wait 1 s, buzz
        // 1 s, wait 1 s, buzz 1 s, wait 1 s.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(getApplicationContext(), channelId)
                        .setSmallIcon(R.drawable.ic_logo)
                        .setAutoCancel(false)
                        .setContent(createNotificationView(title, message))
                        .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                        .setOngoing(false)
                        .setSound(defaultSoundUri)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists keeps its stored importance, so
            // changing these arguments later does not affect installs that already have the
            // channel.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "app_update",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // With the fixed id 0, each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
