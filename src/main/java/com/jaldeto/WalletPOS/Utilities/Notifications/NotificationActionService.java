/*
 * Receives the Yes and No actions of the update notification on a worker thread. UPDATE_ACTION
 * opens the serialized link extra in the app's current activity. Both actions remove notification
 * id 1, the id that NotificationUtils posts with.
 */
package com.jaldeto.WalletPOS.Utilities.Notifications;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;

import androidx.core.app.NotificationManagerCompat;

import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

public class NotificationActionService extends IntentService {

    Handler handler = new Handler();

    public NotificationActionService() {
        super(NotificationActionService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Any other action is ignored.
        String action = intent.getAction();
        if ("UPDATE_ACTION".equals(action)) {
            LinkModel link = (LinkModel) intent.getSerializableExtra("link");

            CommonMethods.openLink(App.sCurrentActivity, link);

            NotificationManagerCompat.from(this).cancel(1);
        } else if ("CANCEL_ACTION".equals(action)) {

            NotificationManagerCompat.from(this).cancel(1);
        }
    }
}
