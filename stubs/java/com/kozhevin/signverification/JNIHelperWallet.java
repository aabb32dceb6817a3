/*
 * Stand-in for com.kozhevin.signverification.JNIHelperWallet, the JNI bridge of the maker's native
 * library "native-lib3", which can't be had here. Only the members the app calls: GetServiceData /
 * GetServiceDataTest read entry n from the class-path settings file /jnihelper.properties, which
 * points the app at the local wallet server (stubs.server.WalletServer); getCustPIN / getCustImI are
 * a plain one-way transform (SHA-256 hex) that the local server shares to check PINs and device ids.
 * No real value and no decoding of anything.
 */
package com.kozhevin.signverification;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Properties;

public class JNIHelperWallet {

    private static Properties settings;

    public JNIHelperWallet() {
    }

    private static synchronized Properties settings() {
        if (settings == null) {
            Properties p = new Properties();
            try (InputStream in = JNIHelperWallet.class.getResourceAsStream("/jnihelper.properties")) {
                if (in != null) p.load(in);
            } catch (Exception ignored) {
            }
            settings = p;
        }
        return settings;
    }

    /** Entry n of the settings file, with ${wallet.port} taken from the System property wallet.port. */
    public String GetServiceData(int n) {
        String v = settings().getProperty(String.valueOf(n), "");
        return v.replace("${wallet.port}", System.getProperty("wallet.port", "8998"));
    }

    /** The test build's entries: "test.n" when present, else the same entry as GetServiceData. */
    public String GetServiceDataTest(int n) {
        String v = settings().getProperty("test." + n);
        return v != null ? v.replace("${wallet.port}", System.getProperty("wallet.port", "8998")) : GetServiceData(n);
    }

    /** Encoded PIN: SHA-256 hex of key + ":" + PIN. Callers pass (pin, key). */
    public String getCustPIN(String data, String key) {
        return sha256Hex(key + ":" + data);
    }

    /** Encoded device id: SHA-256 hex of key + "#" + id. Callers pass (serial, device token). */
    public String getCustImI(String data, String key) {
        return sha256Hex(key + "#" + data);
    }

    private static String sha256Hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
