/*
 * Builds an SSLSocketFactory for client-authenticated TLS. A BKS key store is chosen by
 * App.sIsBahrainTest, unlocked with passwords from JNIHelperWallet, and used for both the client
 * key managers and the managers kept in acceptedTrustManagers. The factory's own trust manager is
 * the anonymous X509TrustManager built here. It runs its own chain checks, then delegates to
 * acceptedTrustManagers and falls back to the platform trust store. Because it reads that field at
 * handshake time, it uses the managers from the latest createSocketFactory call. A passing check
 * stores the leaf in serverCertificate, which the next call adds to the key store as "ca".
 */
package com.jaldeto.WalletPOS.ServerConnection.Utilities;

import android.content.Context;
import android.util.Log;

import com.kozhevin.signverification.JNIHelperWallet;
import com.jaldeto.WalletPOS.Application.App;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class HandshakesTlsConnection {

    /**
     * Leaf certificate of the most recent chain that passed checkServerTrusted. It is null until a
     * check has passed, and that value is what the first createSocketFactory call hands to
     * setCertificateEntry.
     */
    X509Certificate serverCertificate;

    public javax.net.ssl.TrustManager[] trustManagers;
    /**
     * Empty until createSocketFactory fills it. With an empty array checkWith throws, so the check
     * falls through to the platform trust store.
     */
    public TrustManager[] acceptedTrustManagers = new TrustManager[0];

    /**
     * Any failure after the KeyManagerFactory lookup is only printed, and the method returns null.
     * Only a NoSuchAlgorithmException from that first lookup reaches the caller.
     */
    public SSLSocketFactory createSocketFactory(Context appContext) throws NoSuchAlgorithmException {
        SSLSocketFactory mySSL = null;

        KeyManagerFactory factory =
                KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());

        // Each handshake through the returned factory runs these steps in order: argument checks,
        // the optional issuer link check, leaf validity, then the trust-store checks. Any throw
        // aborts the handshake.
        trustManagers = new TrustManager[]{new X509TrustManager() {

            public void checkClientTrusted(X509Certificate[] chain,
                                           String authType) {
            }

            public void checkServerTrusted(X509Certificate[] chain,
                                           String authType) throws CertificateException {
                if (chain == null || chain.length == 0) {
                    throw new IllegalArgumentException("null or zero-length certificate chain");
                }
                if (authType == null || authType.length() == 0) {
                    throw new IllegalArgumentException("null or zero-length authentication type");
                }
                // Applies only when App.sIsBahrain is set and the chain has at least two
                // certificates. The leaf's issuer name must equal the next certificate's subject
                // name, and unless the two certificates are equal, the leaf must verify against
                // the next one's public key. A one-certificate chain skips this block.
                if (App.sIsBahrain) {
                    if (chain.length >= 2) {
                        if (!chain[0].getIssuerX500Principal().getName().equals(
                                chain[1].getSubjectX500Principal().getName())) {
                            Log.d("cert", chain[0].getIssuerX500Principal().getName() + " " +
                                    chain[1].getSubjectX500Principal().getName());
                            throw new IllegalArgumentException("null or zero-length certificate chain");
                        }
                        if (!chain[0].equals(chain[1])) {
                            try {
                                chain[0].verify(chain[1].getPublicKey());

                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new CertificateException("Certificate not trusted", e);
                            }
                        }
                    }
                }

                //check expired
                try {
                    // checkValidity tests against the current time, so a leaf that is not yet
                    // valid also ends here.
                    chain[0].checkValidity();
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new CertificateException(
                            "Certificate not trusted. It has expired", e);
                }

                //check the chain against the bundled key store, then the platform trust store
                try {
                    // A rejection from the bundled managers is not final, because the platform
                    // managers then get the same chain. Only their CertificateException leaves the
                    // method. For example, a chain trusted by the platform but absent from the key
                    // store fails the first call and passes the second.
                    checkWith(acceptedTrustManagers, chain, authType);
                } catch (CertificateException e) {
                    checkWith(platformTrustManagers(), chain, authType);
                }

                //remember the accepted server certificate
                serverCertificate = chain[0];

            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }
        };

        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            JNIHelperWallet jniHelperWallet = new JNIHelperWallet();
            String p12Passwd = "";
            // The same flag picks both the JNI getter and the raw resource below, so the password
            // and the key store file always come from the same branch.
            if (App.sIsBahrainTest)
                p12Passwd = jniHelperWallet.GetServiceDataTest(10);//keystore password
            else
                p12Passwd = jniHelperWallet.GetServiceData(10);
            KeyStore trusted = KeyStore.getInstance("BKS");
            InputStream in;

            if (App.sIsBahrainTest) {
                in = appContext.getResources().openRawResource(R.raw.clientkey2);
            } else {
                in = appContext.getResources().openRawResource(R.raw.shk2);
            }
            // The finally closes the resource stream whether or not the password is accepted.
            try {
                trusted.load(in, p12Passwd.toCharArray());
            } finally {
                in.close();
            }

            // serverCertificate is whatever the last passing handshake recorded, so the trust
            // managers built below include it alongside the resource's entries.
            trusted.setCertificateEntry("ca", serverCertificate);//set certificate from server
            String p12forClientCert = "";

            if (App.sIsBahrainTest)
                p12forClientCert = jniHelperWallet.GetServiceDataTest(9);//key password for client auth
            else
                p12forClientCert = jniHelperWallet.GetServiceData(9);

            // One key store supplies the client key, unlocked with this second password, and also,
            // after tmf.init, the trusted certificates.
            factory.init(trusted, p12forClientCert.toCharArray());

            tmf.init(trusted);

            javax.net.ssl.KeyManager[] keyManagers = factory.getKeyManagers();

            acceptedTrustManagers = tmf.getTrustManagers();

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // The anonymous manager goes into the context, not tmf's managers. tmf's managers are
            // reached only through acceptedTrustManagers.
            sslContext.init(keyManagers, trustManagers, new SecureRandom());

            mySSL = sslContext.getSocketFactory();

        } catch (Exception exc) {
            exc.printStackTrace();
        }

        return mySSL;
    }

    /**
     * Passes as soon as any X509TrustManager accepts the chain, trying them in array order.
     * Otherwise it throws the last CertificateException, or a generic one when managers is null,
     * empty or holds no X509TrustManager.
     */
    private static void checkWith(TrustManager[] managers, X509Certificate[] chain,
                                  String authType) throws CertificateException {
        CertificateException failure = new CertificateException("Certificate not trusted");
        if (managers != null) {
            for (TrustManager manager : managers) {
                if (manager instanceof X509TrustManager) {
                    try {
                        ((X509TrustManager) manager).checkServerTrusted(chain, authType);
                        return;
                    } catch (CertificateException e) {
                        failure = e;
                    }
                }
            }
        }
        throw failure;
    }

    /**
     * Initialising the factory with a null KeyStore yields the platform's default trust managers.
     * Setup failures are rethrown as CertificateException so checkServerTrusted can propagate
     * them.
     */
    private static TrustManager[] platformTrustManagers() throws CertificateException {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            return tmf.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
    }

}
