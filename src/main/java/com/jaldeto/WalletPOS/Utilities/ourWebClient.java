/*
 * Keeps each link a WebView follows inside that WebView by loading it there and returning true.
 */
package com.jaldeto.WalletPOS.Utilities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ourWebClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
