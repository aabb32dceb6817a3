/*
 * Reads incoming SMS broadcasts and posts any six-digit code found in a message body to the
 * default EventBus as a VerificationReceivedEvent. Each PDU in the intent's extras becomes one
 * message, parsed with the supplied format on Android M and later.
 */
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
            // strMessage gathers a sender line for each PDU and is used only for logging.
            strMessage += "SMS from " + msgs[i].getOriginatingAddress();
            strMessage += ":";
            strMessage += "\n";
            // The first run of six digits in the message body is the OTP, as in the consent flow.
            Matcher otp = Pattern.compile("\\d{6}").matcher(msgs[i].getMessageBody());
            // Matching is done per PDU, so a message split into several parts can post more than
            // one event, and a code cut across two parts is not found.
            if (otp.find())
                EventBus.getDefault().post(new VerificationReceivedEvent(otp.group()));
            Log.d("smsOtp", "onReceive: " + strMessage);
        }

    }
}
