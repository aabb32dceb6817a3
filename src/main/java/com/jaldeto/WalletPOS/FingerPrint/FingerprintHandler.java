/*
 * Receives the fingerprint sensor's results for one authentication started by
 * startAuthentication(). The source string decides where results go: "Login" in any letter case
 * targets LoginActivity's static alertDialog, and anything else targets PrivacyActivity's static
 * fingerPrintDialog. Every callback acts only while that dialog exists and is showing, so results
 * arriving after it closes are dropped. Errors, misses and hints become toasts, and success is
 * reported by posting a FingerPrintEvent on the default EventBus.
 */
package com.jaldeto.WalletPOS.FingerPrint;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jaldeto.WalletPOS.Application.Activities.Login.LoginActivity;
import com.jaldeto.WalletPOS.Application.Activities.Privacy.PrivacyActivity;
import com.jaldeto.WalletPOS.EventBusModel.FingerPrintEvent;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import org.greenrobot.eventbus.EventBus;

import shamil.bank.yemen.bahrain.wallet.pos.R;

@TargetApi(Build.VERSION_CODES.M)
public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    private CancellationSignal cancellationSignal;
    private Context context;
    String source;

    public FingerprintHandler(Context mContext, String source) {
        context = mContext;
        this.source = source;
    }

    public void startAuthentication(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
        cancellationSignal = new CancellationSignal();

        // Without the permission the method returns before the sensor is started, so none of the
        // callbacks below will run.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) !=
                PackageManager.PERMISSION_GRANTED) {

            return;
        }
        // Flags are 0 and the Handler is null, so the platform delivers these callbacks on the
        // main thread's looper.
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);

    }


    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {

        // source must not be null here, or equalsIgnoreCase throws before any dialog is checked.
        if (source.equalsIgnoreCase("Login")) {
            if (LoginActivity.alertDialog != null && LoginActivity.alertDialog.isShowing())
                // Authentication with fingerprint is canceled
                Toast.makeText(context,
                        context.getString(R.string.msg_auth_error) + "\n" + errString,
                        Toast.LENGTH_LONG).show();

        } else {
            if (PrivacyActivity.fingerPrintDialog != null && PrivacyActivity.fingerPrintDialog.isShowing())
                Toast.makeText(context,
                        context.getString(R.string.msg_auth_error) + "\n" + errString,
                        Toast.LENGTH_LONG).show();        }
    }


    @Override
    public void onAuthenticationFailed() {

        // A fingerprint was read but not recognised; the sensor keeps listening, so this may fire
        // several times before a success or an error.
        if (source.equalsIgnoreCase("Login")) {
            if (LoginActivity.alertDialog != null && LoginActivity.alertDialog.isShowing())
                Toast.makeText(context,
                        context.getString(R.string.msg_auth_failed),
                        Toast.LENGTH_LONG).show();

        } else {
            if (PrivacyActivity.fingerPrintDialog != null && PrivacyActivity.fingerPrintDialog.isShowing())
                Toast.makeText(context,
                        context.getString(R.string.msg_auth_failed),
                        Toast.LENGTH_LONG).show();
        }

    }


    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // helpString is the platform's hint about the current reading, appended under the fixed
        // message.
        if (source.equalsIgnoreCase("Login")) {
            if (LoginActivity.alertDialog != null && LoginActivity.alertDialog.isShowing())
                Toast.makeText(context,
                        context.getString(R.string.msg_auth_help) + "\n" + helpString,
                        Toast.LENGTH_LONG).show();

        } else {
            if (PrivacyActivity.fingerPrintDialog != null && PrivacyActivity.fingerPrintDialog.isShowing())
                Toast.makeText(context,
                        context.getString(R.string.msg_auth_help) + "\n" + helpString,
                        Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onAuthenticationSucceeded(final FingerprintManager.AuthenticationResult result) {

        if (source.equalsIgnoreCase("Login")) {
            // The login path posts an event with no value; the receiving subscriber decides what
            // success means there.
            if (LoginActivity.alertDialog != null && LoginActivity.alertDialog.isShowing())
                EventBus.getDefault().post(new FingerPrintEvent());

        } else {
            if (PrivacyActivity.fingerPrintDialog != null && PrivacyActivity.fingerPrintDialog.isShowing()) {
                // Each success on the privacy path toggles the stored flag: it reads it with
                // default false, writes the opposite, then reads it again. Example: with no stored
                // value the read gives false and true is written; the re-read yields true, the
                // added toast shows and the event carries true. The next success writes false and
                // shows the canceled toast.
                boolean is_fingerPrint_saved = SharedPreferenceHelper.getBoolean2(context, "fingerprint_saved", false);
                SharedPreferenceHelper.putBoolean(context, "fingerprint_saved", !is_fingerPrint_saved); // change value
                is_fingerPrint_saved = SharedPreferenceHelper.getBoolean2(context, "fingerprint_saved", false);
                if (is_fingerPrint_saved) {
                    Toast.makeText(context, context.getString(R.string.msg_fingerprint_added), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, context.getString(R.string.msg_fingerprint_canceled), Toast.LENGTH_SHORT).show();
                }

                EventBus.getDefault().post(new FingerPrintEvent(is_fingerPrint_saved));
            }
        }
    }


}
