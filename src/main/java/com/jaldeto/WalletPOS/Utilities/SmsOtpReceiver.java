package com.jaldeto.WalletPOS.Utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.telephony.SmsMessage;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.jaldeto.WalletPOS.EventBusModel.VerificationReceivedEvent;

import org.greenrobot.eventbus.EventBus;

public class SmsOtpReceiver extends BroadcastReceiver {
    @RequiresApi
    @Override
    public void onReceive(Context context, Intent intent) {
        BaseBundle data = intent.getExtras();
        String format = data.getString("format");
        Object[] pdus = (Object[]) data.get("pdus");
        String strMessage = "";
        SmsMessage[] msgs = new SmsMessage[pdus.length];
        for (int i = 0; i < msgs.length; i++) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i], format);
            } else {
                msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
            }
            strMessage += "SMS from " + msgs[i].getOriginatingAddress();
            strMessage += ":";
            strMessage += "\n";
            // Keep only the digits of the message body as the OTP.
            String otp = msgs[i].getMessageBody().replaceAll("[^0-9]", "");
            EventBus.getDefault().post(new VerificationReceivedEvent(otp));
            Log.d("smsOtp", "onReceive: " + strMessage);
        }

    }
}
