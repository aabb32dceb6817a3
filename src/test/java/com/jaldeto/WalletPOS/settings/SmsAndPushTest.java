/*
 * Drives the app under Robolectric along three paths. An SMS broadcast whose body carries the OTP
 * the local server issued must end up in the verification code field. A push message handed
 * straight to the messaging service must produce exactly one notification whose content intent
 * carries the message's click action. A later version reported by the server must raise a notice
 * whose Yes action, once its service runs, opens a view intent. The tests share the server held by
 * AppRun, so the version test resets it in a finally block.
 */
package com.jaldeto.WalletPOS.settings;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.firebase.messaging.RemoteMessage;
import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.Verfy.VerificationCodeActivity;
import com.jaldeto.WalletPOS.Utilities.Notifications.NotificationActionService;
import com.jaldeto.WalletPOS.firebaseUtilities.FirebaseMessagingServiceUtilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.ByteArrayOutputStream;
import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The SMS receiver fills the verification code; a push message becomes a notification. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SmsAndPushTest {
    @Test
    public void receivedSmsFillsTheDeviceRegistrationCode() throws Exception {
        Activity login = AppRun.startFromSplash();
        ((EditText) login.findViewById(R.id.et_user_mobile)).setText("771000004");
        ((EditText) login.findViewById(R.id.et_password)).setText("Agent@123");
        login.findViewById(R.id.btn_sign_in).performClick();
        // Sign-in reaches the verification screen asynchronously. The loop polls up to 500 times,
        // sleeping 20 ms and idling the main looper each pass (about 10 s in all), until an
        // activity start is queued.
        for (int i = 0; i < 500 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            AppRun.idle(0);
        }
        Activity verification = AppRun.follow(login);
        assertTrue(verification.toString(), verification instanceof VerificationCodeActivity);
        // The OTP is read from the server, not the screen, so the SMS below carries exactly the
        // code the server expects.
        String otp = AppRun.server.lastOtp("771000004");

        // The platform's SMS-received action with a pdus array and a 3gpp format is what a
        // receiver reads to rebuild the message; here it comes from sender 8001 with the body
        // "Code " plus the OTP.
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        sms.putExtra("pdus", new Object[]{deliverPdu("8001", "Code " + otp)});
        sms.putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        // Idling runs the receiver and any UI work it posts before the field is read.
        AppRun.idle(0);
        assertEquals(otp, ((EditText) verification.findViewById(R.id.pv_verf_code)).getText().toString());
    }

    @Test
    public void pushMessageIsShownAsNotification() {
        AppRun.server();
        Bundle data = new Bundle();
        // The gcm.n.* keys form the notification part of the RemoteMessage, so its notification
        // yields this title, body and click action.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Update");
        data.putString("gcm.n.body", "A new version is ready");
        data.putString("gcm.n.click_action", "OPEN_UPDATE");
        // The service is built and created by Robolectric, but onMessageReceived is called
        // directly with the hand-made message.
        Robolectric.buildService(FirebaseMessagingServiceUtilities.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification must be posted, and the click action must come back as the
        // action of its content PendingIntent's saved intent.
        assertEquals(1, shown.size());
        assertEquals("OPEN_UPDATE", shadowOf(shown.get(0).contentIntent).getSavedIntent().getAction());
    }

    @Test
    public void laterVersionOnTheServerShowsUpdateNoticeWhoseYesOpensTheLink() throws Exception {
        // The server is made to report a later version, which should raise the update notice after
        // sign-in.
        AppRun.server().lastVersion("1.5.0");
        try {
            Activity main = AppRun.signInMerchant();
            NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
            // The notice is posted under id 1 some time after sign-in, so the test idles until it
            // appears.
            AppRun.idleUntil(() -> shadowOf(manager).getNotification(1) != null);
            Notification notice = shadowOf(manager).getNotification(1);
            assertEquals(main.getString(R.string.btn_yes), notice.actions[0].title.toString());
            assertEquals(main.getString(R.string.btn_no), notice.actions[1].title.toString());
            // Sending the Yes PendingIntent only queues a service start here. The test takes that
            // intent and runs NotificationActionService with it by hand; startCommand(0, 1) means
            // no flags and start id 1.
            notice.actions[0].actionIntent.send();
            Intent yes = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            Robolectric.buildService(NotificationActionService.class, yes).create().startCommand(0, 1);
            // The service must cancel notice 1 and then start an activity viewing the update link.
            AppRun.idleUntil(() -> shadowOf(manager).getNotification(1) == null);
            Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://example.test/walletpos", view.getDataString());
        } finally {
            // This runs even when an assertion fails, so the server stops reporting the later
            // version.
            AppRun.server.lastVersion("1.4.1");
        }
    }

    /** A GSM SMS-DELIVER PDU (7-bit text) from {@code sender}, as the radio hands it on. */
    private static byte[] deliverPdu(String sender, String text) {
        // The PDU is built byte by byte: header bytes, the sender's digit count, its digits two to
        // a byte, fixed bytes, the text's character count, and the text packed at seven bits per
        // character.
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        pdu.write(sender.length());
        pdu.write(0x81);
        // An odd-length sender is padded with F so every byte holds two digits; the length byte
        // already written still counts only the real digits.
        String digits = sender.length() % 2 == 0 ? sender : sender + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            // Each pair is written low digit first, so "8001" gives 0x08 then 0x10.
            pdu.write(Character.digit(digits.charAt(i + 1), 16) << 4 | Character.digit(digits.charAt(i), 16));
        }
        pdu.write(0x00);
        pdu.write(0x00);
        pdu.write(new byte[]{0x62, 0x21, 0x51, 0x21, 0x00, 0x00, 0x00}, 0, 7);
        // This byte counts characters, not the bytes written after it; characters above 0x7f lose
        // their high bit when packed.
        pdu.write(text.length());
        int bits = 0, acc = 0;
        for (char c : text.toCharArray()) {
            // Each character's low 7 bits go above the bits still pending in acc, and every full
            // byte is written and shifted out. Eleven characters give 77 bits: nine bytes leave
            // the loop with five bits left over.
            acc |= (c & 0x7f) << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(acc & 0xff);
                acc >>= 8;
                bits -= 8;
            }
        }
        // Leftover bits go out as one last zero-padded byte, so eleven characters take ten bytes.
        if (bits > 0) {
            pdu.write(acc & 0xff);
        }
        return pdu.toByteArray();
    }
}
