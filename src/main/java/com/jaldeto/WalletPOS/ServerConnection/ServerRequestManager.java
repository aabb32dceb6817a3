/*
 * Builds and caches one Retrofit service for all server calls. getApi() picks a base URL by the
 * index stored under "ui_key", from the token list or the normal list. It rebuilds the client only
 * when that URL or the Authorization value differs from the cached one. createClientBuilder()
 * configures timeouts, the header interceptor, a TLS socket factory from HandshakesTlsConnection
 * and a hostname check bound to that URL. The static context must be set before getApi() is first
 * called, since both the stored index and the socket factory read it.
 */
package com.jaldeto.WalletPOS.ServerConnection;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.kozhevin.signverification.JNIHelperWallet;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.HandshakesTlsConnection;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.PostRequstObject;

import java.io.IOException;
import java.net.URI;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServerRequestManager {

    private static final Gson gson = new Gson();
    /**
     * Shared by every caller until getApi() rebuilds it; it stays null until a first build
     * succeeds.
     */
    private static WCFApiEndpointInterface apiService;
    public static Context context;
    public static String baseUrl;
    private static String authorization;
    private static OkHttpClient.Builder createClientBuilder(final String baseUrl, boolean isToken,String Authorization) {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        JNIHelperWallet interfaceVerification = new JNIHelperWallet();
        try {
            // The logging interceptor is installed at level NONE, so it records nothing.
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            okHttpClientBuilder.addNetworkInterceptor(httpLoggingInterceptor);
            okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
            okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
            try {
                // Added as an application interceptor, so headers are attached once per call
                // before OkHttp sends it.
                okHttpClientBuilder.addInterceptor(new AddHeaderInterceptor(isToken,Authorization));  // <-- use the interceptor
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null KeyStore gives the platform's default trust anchors. Exactly one
            // X509TrustManager is required and anything else throws; like any failure in this
            // block, it is only printed, and the builder keeps its default TLS setup.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            okHttpClientBuilder.sslSocketFactory(new HandshakesTlsConnection().createSocketFactory(context), trustManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Accepts a host only if it equals, ignoring case, the host of the baseUrl parameter this
        // client was built for, and the platform's default verifier also accepts the session; any
        // exception yields false.
        okHttpClientBuilder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                boolean isValid = false;
                try {
                    String hostname = new URI(baseUrl).getHost();
                    if (hostname != null && hostname.equalsIgnoreCase(s)
                            && HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession)) {
                        isValid = true;
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                    Log.d("cert", ex.getMessage());
                }
                return  isValid;
            }

        });

        return okHttpClientBuilder;
    }

    public static class AddHeaderInterceptor implements Interceptor {
        boolean isToken;
        String Authorization;
         public AddHeaderInterceptor(boolean isToken,String Authorization) {
            this.isToken=isToken;
            this.Authorization=Authorization;

        }
        @Override
        public Response intercept(Chain chain) throws IOException {
         Request.Builder builder = chain.request().newBuilder();
            JNIHelperWallet interfaceVerification = new JNIHelperWallet();
            String mtos = "2752", version = "1.4.1";
            builder.addHeader("MobileType", mtos);
            builder.addHeader("AppVer", version);
            builder.addHeader("Timestamp", TextUtils.isEmpty(PostRequstObject.timestamp)?"":PostRequstObject.timestamp);
            // Token requests get only MobileType, AppVer and Timestamp; all others also get
            // tokenid, MobileVersion and Authorization.
            if (!isToken) {
                // addHeader appends rather than replaces, so each matching flag adds its own
                // tokenid header; the PS branch is reached only when the Bahrain flag is false.
                if (App.sIsGL) {
                    builder.addHeader("tokenid", "YOUR_GL_TOKEN_ID");
                }
                if (App.sIsBahrain) {
                    builder.addHeader("tokenid", interfaceVerification.GetServiceData(8));
                }
                else if (App.sIsPS) {
                    builder.addHeader("tokenid", "");
                }
                builder.addHeader("MobileVersion",CommonMethods.getMobileVersion());
                // OkHttp rejects a null header value, so Authorization must be non-null for
                // non-token calls.
                builder.addHeader("Authorization",Authorization);
            }
            return chain.proceed(builder.build());
        }
    }

    public static WCFApiEndpointInterface getApi(boolean isToken,String Authorization) {
        // An index beyond sBaseUrls is reset to 0 and written back; for example, a stored 3 with
        // two URLs becomes 0.
        int urlIndex = SharedPreferenceHelper.getInt2(context, "ui_key", 0);
        if (urlIndex >= App.sBaseUrls.length)
        {
            SharedPreferenceHelper.putInt(context, "ui_key", 0);
            urlIndex = 0;
        }
        // The check below compares with String.matches, which treats the new URL as a regular
        // expression rather than literal text. isToken itself is not compared; it changes the
        // cached client only through the URL it selects.
        String baseUrl = !isToken ? App.sBaseUrls[urlIndex] : App.sTokenUrls[urlIndex];
        // The null check short-circuits first, so the static baseUrl is never read while it is
        // still null. Otherwise a client is rebuilt only when the URL or the Authorization changes.
        if (apiService == null || !ServerRequestManager.baseUrl.matches(baseUrl)
                || !TextUtils.equals(ServerRequestManager.authorization, Authorization)) {
            // The URL and Authorization are stored before the client is built. If building throws,
            // the earlier client is returned and, while one exists, later calls for them do not retry.
            ServerRequestManager.baseUrl=baseUrl;
            ServerRequestManager.authorization=Authorization;
            try {
                // isToken and Authorization are fixed into this client's interceptor, so they hold
                // for every call made through the cached service.
                OkHttpClient.Builder builder = createClientBuilder(baseUrl,isToken,Authorization);
                //Creating object for our interface
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .client(builder.build())
                        .build();
                apiService = retrofit.create(WCFApiEndpointInterface.class); //Creating an object
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Null if no build has succeeded yet; otherwise the most recently built service.
        return apiService;
    }


}
