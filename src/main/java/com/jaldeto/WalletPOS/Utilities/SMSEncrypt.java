/*
 * Prepares an offline transaction for sending by SMS. The receipt number is reversed and
 * MD5-hashed in place, and the model's text form is passed with the key to the native helper. The
 * Base64-decoded, upper-cased result is returned. Any failure is rethrown as one Exception whose
 * message is a fixed numeric prefix followed by the cause's message.
 */
package com.jaldeto.WalletPOS.Utilities;

import android.util.Base64;
import android.util.Log;

import com.kozhevin.signverification.JNIHelperWallet;
import com.jaldeto.WalletPOS.ObjectModels.OfflineModel;

import java.math.BigInteger;
import java.security.MessageDigest;

public class SMSEncrypt {

    public static String encryptMessage(OfflineModel offlineModel,String encriptionKey , boolean sdkDiffer) throws Exception {
        String decodeMessage="";
        try{
            String pin =null;
            // A missing receipt number fails only when sdkDiffer is true; otherwise the message is
            // built without any hashing.
            if(offlineModel.getReceiptNo()==null&&sdkDiffer) {
                throw new Exception("pin not fount");
            }

            if(encriptionKey==null){
                throw new Exception("key not fount");
            }

            Log.e("testEncryption","message prepared");
            if (offlineModel.getReceiptNo()!=null){
                // The PIN is reversed and then MD5-hashed before being sent.
                String reversedPin =CommonMethods.reverse(offlineModel.getReceiptNo());
                pin = md5Hex(reversedPin);
                // setReceiptNo changes the caller's model, so a second call on the same model
                // hashes the stored hash again.
                offlineModel.setReceiptNo(pin);
            }



            String msg = decodeCustPin(offlineModel.toString(),encriptionKey);
            // decodeCustPin returns an empty string on any native or decode failure, so an empty
            // result is treated as failure here.
            if (msg.isEmpty()) {
                throw new Exception("encryption failed");
            }
            Log.e("testEncryption","Encrypted message: "+ msg);
            decodeMessage =  msg;
        }catch(Exception e){
            decodeMessage="2131886433"+e.getLocalizedMessage();
            throw new Exception(decodeMessage);
        }
        return decodeMessage;
    }

    public static String md5Hex(String message) {

        try {

            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(message.getBytes());

            BigInteger number = new BigInteger(1, digest);
            String md5 = number.toString(16);

            // BigInteger drops leading zeros, so the hex is padded back to 32 digits; a digest
            // whose first byte is 0x0F would otherwise give 31 characters.
            while (md5.length() < 32)
                md5 = "0" + md5;

            return md5.toUpperCase();

        } catch (Exception e) {

            return  e.getLocalizedMessage();
        }
    }

    public static String decodeCustPin(String message,String encryptionKey) {
        String decodeMessage = "";

        try {
            JNIHelperWallet jniHelperWallet = new JNIHelperWallet();
            String msg = jniHelperWallet.getCustPIN(message,encryptionKey);
            Log.e("testEncryption","Encrypted message before decode : "+ msg );
            // The native output is Base64-decoded with the platform default charset and then
            // upper-cased before it is returned.
            msg = new String(Base64.decode(msg,Base64.DEFAULT)).toUpperCase();
            Log.e("testEncryption","Encrypted message after decode : "+ msg );
            decodeMessage = msg;
        } catch (Exception e) {

            System.out.println("Error: " + e.toString());

        }
        return decodeMessage;
    }

}
