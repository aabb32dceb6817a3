/*
 * Builds credentials for server requests. It holds an upper-case SHA-256 hex helper, an encoded
 * login key whose recipe depends on App.sIsBahrain, and a PIN encoder that passes the PIN through
 * the native helper. The key is returned as Base64 text with its line breaks removed.
 */
package com.jaldeto.WalletPOS.Utilities;

import android.util.Base64;

import com.kozhevin.signverification.JNIHelperWallet;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.WCFModels.PostRequstObject;

import java.security.MessageDigest;

public class Prt {

    // Upper-case hex SHA-256 of the UTF-8 bytes of the input.
    public static String sha256Hex(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(input.getBytes("UTF-8"));
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // Masking with 0xff turns signed bytes into 0..255, and single digits are
                // zero-padded, so byte 0x0A becomes "0A" after upper-casing.
                String hex = Integer.toHexString(0xff & digest[i]);
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }
            return hexString.toString().toUpperCase();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static String buildEncodedKey(String email,String pass) {
        String data;
        if (App.sIsBahrain) {
            JNIHelperWallet jniHelperWallet = new JNIHelperWallet();
            data = jniHelperWallet.getCustImI(email, pass);
            data = data.replace("&", "$");
            // Base64.DEFAULT wraps lines every 76 characters and ends with a newline; those breaks
            // are removed to keep the key on one line.
            data =  Base64.encodeToString(data.getBytes(), Base64.DEFAULT).replaceAll("(\\r|\\n)", "");
        } else {
            // Reads the shared static timestamp, which must be set before this call; it is both
            // hashed and appended after "$", so the key carries the value it was built with.
            String timeStamp = PostRequstObject.timestamp;
            String hmac =  sha256Hex(email + "SALT_PLACEHOLDER" + pass + timeStamp);
            data = Base64.encodeToString((hmac + "$" + timeStamp).replace("&", "$").getBytes(), Base64.DEFAULT).replaceAll("(\\r|\\n)", "");
        }
        return data;
    }

    public static String encryptPin(String key, String PIN,boolean isBahrain){
        String PINCode;
        try {
            PINCode = PIN;
            // Outside Bahrain the first seven characters are dropped. A PIN shorter than seven
            // characters throws, and the catch then returns an empty string, as it does for any
            // native failure.
            if(!isBahrain)
                PINCode = PINCode.substring(7);
            JNIHelperWallet jniHelperWallet = new JNIHelperWallet();
            PINCode = jniHelperWallet.getCustPIN(key, PINCode);
        } catch (Exception e) {
            System.out.println("Error: " + e.toString());
            PINCode = "";
        }
        return PINCode;
    }

}
