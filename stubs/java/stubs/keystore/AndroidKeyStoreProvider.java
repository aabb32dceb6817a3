/*
 * Stand-in for a device's Android Keystore ("AndroidKeyStore" JCA provider), which Robolectric
 * doesn't have. Keys are software keys kept in memory for the life of the JVM. Supports what the app
 * and its libraries call: KeyStore "AndroidKeyStore" (load(null), containsAlias, getEntry, getKey,
 * deleteEntry, aliases), KeyGenerator "AES" (androidx.security.crypto MasterKeys and Tink's
 * AndroidKeystoreKmsClient, with an android.security.keystore.KeyGenParameterSpec) and
 * KeyPairGenerator "RSA" (SharedPreferenceHelper's alias "YSW", with android.security.KeyPairGeneratorSpec
 * or KeyGenParameterSpec), which stores a key pair with a self-signed X.509 certificate. Call
 * install() once before the app runs, as a device provides the keystore.
 */
package stubs.keystore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * Keys here are plain software keys whose raw bytes stay readable through getEncoded, unlike a
 * device's Android Keystore, where key material never leaves secure storage and getEncoded gives
 * null.
 */
public final class AndroidKeyStoreProvider extends Provider {

    public static final String NAME = "AndroidKeyStore";

    /** The keystore's entries: alias -> KeyStore.SecretKeyEntry or KeyStore.PrivateKeyEntry. */
    private static final Map<String, KeyStore.Entry> ENTRIES = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final Map<String, Date> CREATED = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final SecureRandom RANDOM = new SecureRandom();

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory software stand-in for the Android Keystore");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyGenerator.AES", Aes.class.getName());
        put("KeyPairGenerator.RSA", Rsa.class.getName());
    }

    /** Registers the provider once (Security.addProvider), as a device has it. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) Security.addProvider(new AndroidKeyStoreProvider());
    }

    private static void store(String alias, KeyStore.Entry e) {
        ENTRIES.put(alias, e);
        CREATED.put(alias, new Date());
    }

    /** A spec's value by getter name (KeyGenParameterSpec and KeyPairGeneratorSpec share getKeystoreAlias/getKeySize). */
    private static Object get(AlgorithmParameterSpec spec, String... getters) {
        for (String g : getters) {
            try {
                Object v = spec.getClass().getMethod(g).invoke(spec);
                if (v != null) return v;
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return null;
    }

    private static String alias(AlgorithmParameterSpec spec) throws InvalidAlgorithmParameterException {
        Object a = spec == null ? null : get(spec, "getKeystoreAlias");
        if (a == null) throw new InvalidAlgorithmParameterException("An Android Keystore spec with an alias is required");
        return (String) a;
    }

    private static int size(AlgorithmParameterSpec spec, int dflt) {
        Object s = get(spec, "getKeySize");
        return s instanceof Integer && (Integer) s > 0 ? (Integer) s : dflt;
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) {
            KeyStore.Entry e = ENTRIES.get(alias);
            return e instanceof KeyStore.SecretKeyEntry ? ((KeyStore.SecretKeyEntry) e).getSecretKey()
                    : e instanceof KeyStore.PrivateKeyEntry ? ((KeyStore.PrivateKeyEntry) e).getPrivateKey() : null;
        }
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) { return ENTRIES.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            KeyStore.Entry e = ENTRIES.get(alias);
            return e instanceof KeyStore.PrivateKeyEntry ? ((KeyStore.PrivateKeyEntry) e).getCertificateChain() : null;
        }
        @Override public Certificate engineGetCertificate(String alias) {
            Certificate[] c = engineGetCertificateChain(alias);
            return c == null ? null : c[0];
        }
        @Override public Date engineGetCreationDate(String alias) { return CREATED.get(alias); }
        /**
         * The password is ignored here and any key that is not a SecretKey is cast to PrivateKey,
         * whereas the platform keystore rejects a non-empty password because its entries can't be
         * password-protected.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            if (key instanceof SecretKey) store(alias, new KeyStore.SecretKeyEntry((SecretKey) key));
            else store(alias, new KeyStore.PrivateKeyEntry((java.security.PrivateKey) key, chain));
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("Encoded keys can't be imported");
        }
        /**
         * Certificate entries always throw here, whereas the platform keystore accepts a trusted
         * certificate under its own alias, so engineIsCertificateEntry is always false in this
         * stub.
         */
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("Certificate entries are not supported");
        }
        @Override public void engineDeleteEntry(String alias) { ENTRIES.remove(alias); CREATED.remove(alias); }
        @Override public Enumeration<String> engineAliases() {
            synchronized (ENTRIES) { return Collections.enumeration(new java.util.ArrayList<>(ENTRIES.keySet())); }
        }
        @Override public boolean engineContainsAlias(String alias) { return ENTRIES.containsKey(alias); }
        @Override public int engineSize() { return ENTRIES.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return ENTRIES.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) {
            synchronized (ENTRIES) {
                for (String a : ENTRIES.keySet()) if (cert.equals(engineGetCertificate(a))) return a;
            }
            return null;
        }
        @Override public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("The Android Keystore can't be written to a stream");
        }
        @Override public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) throw new IllegalArgumentException("The Android Keystore loads with null only");
        }
    }

    /** AES keys generated into the keystore under the spec's alias. */
    public static final class Aes extends KeyGeneratorSpi {
        private String alias;
        private int bits = 256;
        @Override protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("An Android Keystore KeyGenParameterSpec is required");
        }
        /**
         * Only the alias and key size are read from the spec; purposes, block modes, paddings and
         * user-authentication settings are dropped, so the key can be used for any operation,
         * unlike the Android Keystore, which enforces what the spec authorizes.
         */
        @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) throws InvalidAlgorithmParameterException {
            alias = alias(spec);
            bits = size(spec, 256);
            if (bits != 128 && bits != 192 && bits != 256) throw new InvalidAlgorithmParameterException("Unsupported AES key size " + bits);
        }
        @Override protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("An Android Keystore KeyGenParameterSpec is required");
        }
        @Override protected SecretKey engineGenerateKey() {
            if (alias == null) throw new IllegalStateException("Not initialized");
            byte[] k = new byte[bits / 8];
            RANDOM.nextBytes(k);
            SecretKey key = new SecretKeySpec(k, "AES");
            store(alias, new KeyStore.SecretKeyEntry(key));
            return key;
        }
    }

    /** RSA key pairs generated into the keystore with a self-signed certificate. */
    public static final class Rsa extends KeyPairGeneratorSpi {
        private AlgorithmParameterSpec spec;
        private String alias;
        @Override public void initialize(int keysize, SecureRandom random) {
            throw new IllegalStateException("An Android Keystore spec is required");
        }
        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            alias = alias(params);
            spec = params;
        }
        @Override public KeyPair generateKeyPair() {
            if (alias == null) throw new IllegalStateException("Not initialized");
            try {
                KeyPairGenerator g = null;
                for (Provider p : Security.getProviders("KeyPairGenerator.RSA"))
                    if (!NAME.equals(p.getName())) { g = KeyPairGenerator.getInstance("RSA", p); break; }
                g.initialize(size(spec, 2048), RANDOM);
                KeyPair kp = g.generateKeyPair();
                X500Principal subject = (X500Principal) get(spec, "getSubjectDN", "getCertificateSubject");
                BigInteger serial = (BigInteger) get(spec, "getSerialNumber", "getCertificateSerialNumber");
                Date from = (Date) get(spec, "getStartDate", "getCertificateNotBefore"), to = (Date) get(spec, "getEndDate", "getCertificateNotAfter");
                // When the spec has no certificate fields, the subject defaults to CN plus the
                // alias and validity runs from now for about 25 years, whereas the platform uses a
                // fixed placeholder subject and a fixed validity window.
                Certificate cert = selfSigned(kp, subject != null ? subject : new X500Principal("CN=" + alias),
                        serial != null ? serial : BigInteger.ONE, from != null ? from : new Date(),
                        to != null ? to : new Date(System.currentTimeMillis() + 25L * 365 * 86_400_000L));
                store(alias, new KeyStore.PrivateKeyEntry(kp.getPrivate(), new Certificate[]{cert}));
                return kp;
            } catch (Exception e) {
                throw new IllegalStateException("RSA key generation failed", e);
            }
        }
    }

    // ---- a minimal DER writer for a self-signed X.509 v3 certificate (SHA256withRSA)

    private static byte[] tlv(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] p : parts) body.write(p, 0, p.length);
        int n = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (n < 128) out.write(n);
        else if (n < 256) { out.write(0x81); out.write(n); }
        else if (n < 65536) { out.write(0x82); out.write(n >> 8); out.write(n); }
        else { out.write(0x83); out.write(n >> 16); out.write(n >> 8); out.write(n); }
        out.write(body.toByteArray(), 0, n);
        return out.toByteArray();
    }

    private static byte[] time(Date d) {
        boolean utc = d.getTime() < 2524608000000L; // before 2050: UTCTime, else GeneralizedTime
        SimpleDateFormat f = new SimpleDateFormat(utc ? "yyMMddHHmmss'Z'" : "yyyyMMddHHmmss'Z'", java.util.Locale.ROOT); // ASCII digits whatever the phone's language
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return tlv(utc ? 0x17 : 0x18, f.format(d).getBytes(java.nio.charset.StandardCharsets.US_ASCII));
    }

    private static Certificate selfSigned(KeyPair kp, X500Principal name, BigInteger serial, Date from, Date to) throws Exception {
        byte[] alg = tlv(0x30, tlv(0x06, new byte[]{0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x01, 0x0b}), new byte[]{0x05, 0x00});
        byte[] tbs = tlv(0x30, tlv(0xa0, tlv(0x02, new byte[]{2})), tlv(0x02, serial.toByteArray()), alg, name.getEncoded(),
                tlv(0x30, time(from), time(to)), name.getEncoded(), kp.getPublic().getEncoded());
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(kp.getPrivate());
        s.update(tbs);
        byte[] sig = s.sign(), bits = new byte[sig.length + 1];
        System.arraycopy(sig, 0, bits, 1, sig.length);
        return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(tlv(0x30, tbs, alg, tlv(0x03, bits))));
    }
}
