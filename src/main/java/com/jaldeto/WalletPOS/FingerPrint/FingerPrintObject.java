/*
 * Wraps the platform fingerprint service for one caller named by source. The constructor looks the
 * service up once and leaves it null when it cannot be obtained. After that the hardware and
 * enrolment checks return false and authenticate() does nothing. authenticate() needs its steps in
 * order: initKey() fills the keyStore field and generates an AES/CBC/PKCS7 key that needs user
 * authentication. initCipher() then loads that key into an encrypting cipher, and only a
 * successful cipher is wrapped in a CryptoObject for a FingerprintHandler that receives the sensor
 * result.
 */
package com.jaldeto.WalletPOS.FingerPrint;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class FingerPrintObject{
    Context context;
    String source;
    FingerprintManager fingerprintManager;
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;

    private Cipher cipher;

    public FingerPrintObject(Context context, String source){
        this.context = context;
        try {
            // Probing the class first turns its absence on older platforms into a
            // ClassNotFoundException, caught below; getSystemService may also return null, which
            // the cast keeps.
            Class.forName("android.hardware.fingerprint.FingerprintManager");
            fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        } catch (ClassNotFoundException e) {
            fingerprintManager = null;
        } catch (Exception e){
            fingerprintManager = null;
        }
        this.source = source;
    }

    /**
     *
     * @return
     *          permission granted = true, otherwise = false
     */
    public boolean hasFingerprintPermission(){

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED)
            return true;
        else
            return false;
    }

    public void authenticate(){

        if(fingerprintManager == null)
            return;
        // Each call regenerates the key under the same alias just before the cipher reads it back,
        // so initCipher() gets the key this call generated.
        initKey();
        if (initCipher()) {
            //If the cipher is initialized successfully, then create a CryptoObject instance
            FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
            FingerprintHandler helper = new FingerprintHandler(context, source);
            helper.startAuthentication(fingerprintManager, cryptoObject);
        }
    }

    /**
     *
     * @return
     *          Has at least on enrolled fingerprint, return true. Otherwise return false.
     */
    public boolean hasEnrolledFingerprints(){
        if(fingerprintManager == null)
            return false;
        // Besides returning false, this branch shows a short toast asking the user to register a
        // fingerprint, so calling the check has a visible side effect.
        if (!fingerprintManager.hasEnrolledFingerprints()) {

            // This happens when no fingerprints are registered.
            Toast.makeText(context,
                    context.getString(R.string.tv_reg_one_fingerprint),
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     *
     * @return
     *          True if there is a fingerprint sensor, false otherwise
     */
    public boolean isHardwareDetected(){
        if(fingerprintManager == null)
            return false;
        if (!fingerprintManager.isHardwareDetected())
            return false;
        else
            return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean initCipher() {
        try {
            // The transformation must name the same block mode and padding the key was limited to
            // in initKey(); otherwise init throws InvalidKeyException, which is rethrown below as
            // a RuntimeException.
            cipher = Cipher.getInstance("AES/" +
                    KeyProperties.BLOCK_MODE_CBC + "/" +
                    KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get Cipher", e);
        }

        try {
            // keyStore is the field set by initKey(); calling this method before it leaves the
            // field null and this line throws NullPointerException.
            keyStore.load(null);
            // The alias must match the one used in initKey(); Android keystore keys carry no
            // password, hence the null.
            SecretKey key = (SecretKey) keyStore.getKey("example_key",
                    null);
            // Success returns true. An invalidated key is the only failure reported as false,
            // which makes authenticate() skip the sensor; every other checked exception becomes a
            // RuntimeException.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            //Return true if the cipher has been initialized successfully
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            //Return false if cipher initialization failed
            return false;
        } catch (KeyStoreException | CertificateException
                | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }


    @TargetApi(Build.VERSION_CODES.M)
    protected void initKey() {
        try {
            // A failed lookup is only printed, leaving keyStore at its previous value, which is
            // null on the first call, so the load below would then throw.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore");
        } catch (NoSuchAlgorithmException |
                NoSuchProviderException e) {
            throw new RuntimeException(
                    "Failed to get KeyGenerator instance", e);
        }
        try {
            keyStore.load(null);
            // The key allows encrypt and decrypt with CBC and PKCS7 padding only, and needs user
            // authentication for each use, which the CryptoObject passed to the sensor supplies.
            keyGenerator.init(new
                    KeyGenParameterSpec.Builder("example_key",
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException |
                InvalidAlgorithmParameterException
                | CertificateException | IOException exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Returns true if the Marshmallow or later
     * @return
     */
    public boolean isMarshmallowOrLater(){
        // Build.VERSION_CODES.M is API level 23, the first level with FingerprintManager and the
        // keystore classes used above.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M))
            return  true;
        else
            return false;
    }
}
