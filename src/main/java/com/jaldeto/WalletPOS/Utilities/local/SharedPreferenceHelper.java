/*
 * Wraps one preferences file named PREF, opened as EncryptedSharedPreferences under an AES256-GCM
 * master key on API 23 and up, and as a plain private file below that. Typed getters and putters
 * pass straight through getPreferences. putEncryptedString and getEncryptedString add a second
 * layer: they RSA-encrypt the value with a key pair kept in the Android keystore under alias YSW,
 * which is created on first use, and store the result as Base64. A preference written by
 * putEncryptedString must therefore be read with getEncryptedString. encrypt and decrypt return
 * null instead of throwing.
 */
package com.jaldeto.WalletPOS.Utilities.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.security.auth.x500.X500Principal;

public class SharedPreferenceHelper {

    public static String languageArabic = "ar";
    public static String languageEnglish = "en";
    public static String pinKey = "pin";
    public static String otpKey = "otp";

    /**
     * contains2, the typed getters, remove and the putters have no null-context check and throw
     * NullPointerException if getPreferences returns null.
     */
    public static boolean contains2(Context context, String key){
        return getPreferences(context).contains(key);
    }

    public static boolean getBoolean2(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static int getInt2(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    /**
     * A null context returns defaultValue without touching storage.
     */
    public static String getString2(Context context, String key, String defaultValue) {
        if(context == null)
            return defaultValue;
        return getPreferences(context).getString(key, defaultValue);
    }

    public static String getEncryptedString(Context context, String key, String defaultValue) {
        if(context == null)
            return defaultValue;
        // A missing key sends defaultValue itself through decrypt, so the caller gets its
        // decryption, or null when that fails, rather than defaultValue.
        return decrypt(context, getPreferences(context).getString(key, defaultValue));
    }

    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.remove(key);
        // apply updates the in-memory map at once and writes to disk in the background.
        editor.apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putEncryptedString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        // encrypt returns null on any failure, and that null is what gets stored.
        editor.putString(key, encrypt(context, value));
        editor.apply();
    }


    /**
     * Each call builds a new EncryptedSharedPreferences instance and fetches or creates the master
     * key. If that throws GeneralSecurityException or IOException, the trace is printed and null
     * is returned, so callers on API 23 and up must cope with null.
     */
    public static SharedPreferences getPreferences(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                return EncryptedSharedPreferences.create(
                        "PREF",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch(GeneralSecurityException e) {
                e.printStackTrace();
            } catch(IOException e) {
                e.printStackTrace();
            }
        } else {
            // MODE_PRIVATE keeps the file readable only by this app.
            return context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
        }
        return null;
    }

    private static final String TAG = "SharedPreferenceHelper";

    /**
     * Creates an RSA key pair in AndroidKeyStore under alias YSW, with a self-signed certificate
     * valid from now for 25 years. The keystore keeps the pair, so the returned value is not
     * needed and callers read it back by alias.
     */
    private static void generateKeyPair(Context context) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        Calendar start = new GregorianCalendar();
        Calendar end = new GregorianCalendar();
        end.add(Calendar.YEAR, 25);

        KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                .setAlias("YSW")
                .setSubject(new X500Principal("CN=YSW"))
                .setSerialNumber(BigInteger.valueOf(1337))
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .build();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
        generator.initialize(spec);

        generator.generateKeyPair();
    }
    /**
     * Looks up alias YSW and generates the pair once if it is absent. Returns null if generation
     * fails, the entry is still missing or it is not a private-key entry; other keystore errors
     * propagate to encrypt and decrypt, which catch them.
     */
    private static KeyStore.PrivateKeyEntry getPrivateKeyEntry(Context context) throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore2 = KeyStore.getInstance("AndroidKeyStore");
        keyStore2.load(null);
        KeyStore.Entry entry = keyStore2.getEntry("YSW", null);
        if (entry == null) {
            try {
                generateKeyPair(context);

                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);

                entry = keyStore.getEntry("YSW", null);
                if (entry == null) {
                    return null;
                }
            } catch (NoSuchProviderException e) {
                e.printStackTrace();
                return null;
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
                return null;
            }
        }

        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            return null;
        }

        return (KeyStore.PrivateKeyEntry) entry;
    }


    /**
     * Encrypts with the certificate's public key in a single RSA block with PKCS#1 v1.5 padding,
     * which fits at most the key length in bytes minus 11. For example, a 2048-bit key fits 256 -
     * 11 = 245 UTF-8 bytes. Null data or any cipher error is logged and yields null.
     */
    private static String encrypt(Context context, String data) {
        try {
            KeyStore.PrivateKeyEntry privateKeyEntry = getPrivateKeyEntry(context);
            if (privateKeyEntry != null) {
                PublicKey publicKey = privateKeyEntry.getCertificate().getPublicKey();
                Cipher inputCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                inputCipher.init(Cipher.ENCRYPT_MODE, publicKey);

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                CipherOutputStream cipherOutputStream = new CipherOutputStream(
                        outputStream, inputCipher);
                cipherOutputStream.write(data.getBytes("UTF-8"));
                // Closing the stream finishes the cipher, which writes the ciphertext block into
                // outputStream.
                cipherOutputStream.close();

                byte [] vals = outputStream.toByteArray();
                // Base64.DEFAULT inserts line breaks; decrypt decodes with the same flag.
                return Base64.encodeToString(vals, Base64.DEFAULT);
            }
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        return null;
    }

    /**
     * Reverses encrypt with the private key: it Base64-decodes data, decrypts it and reads the
     * result as UTF-8. Null data or a missing key entry gives null.
     */
    private static String decrypt(Context context, String data) {
        try {
            KeyStore.PrivateKeyEntry privateKeyEntry = getPrivateKeyEntry(context);
            if (privateKeyEntry != null) {
                PrivateKey privateKey = privateKeyEntry.getPrivateKey();
                Cipher output = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                output.init(Cipher.DECRYPT_MODE, privateKey);

                CipherInputStream cipherInputStream = new CipherInputStream(
                        new ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT)), output);
                ArrayList<Byte> values = new ArrayList<Byte>();
                int nextByte;
                // read returns -1 at end of stream; bytes are gathered one at a time because the
                // plaintext length is not known in advance.
                while ((nextByte = cipherInputStream.read()) != -1) {
                    values.add((byte)nextByte);
                }

                byte[] bytes = new byte[values.size()];
                for(int i = 0; i < bytes.length; i++) {
                    bytes[i] = values.get(i).byteValue();
                }

                String finalText = new String(bytes, 0, bytes.length, "UTF-8");
                return finalText;
            }
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        return null;
    }
}
