/*
 * Shows the page named by the static url field in a WebView with a progress bar. onCreate sets its
 * own layout and reads the screen name from the intent extras. setupWebView then configures the
 * WebView and either loads the address or shows a toast when it is empty.
 */
package com.jaldeto.WalletPOS.Utilities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class UrlBrowserActivity extends MyBaseActivity {

    @Override
    public int getLayoutId() {
        // onCreate sets activity_url_browser directly, whatever this method returns.
        return 0;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {


    }

    @Override
    protected void retryRequest(int id, boolean showProgress) {

    }


    WebView webView;
    ProgressBar progressBar;
    String screenName;
    /**
     * Because the field is static, every instance shares it, and it must be set before the
     * activity starts.
     */
    public static String url="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url_browser);
        // Without extras, screenName stays unset and this empty-url toast is skipped.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (url!=null)
            {
                if (TextUtils.isEmpty(url)) {
                    Toast.makeText(UrlBrowserActivity.this, R.string.err_no_website, Toast.LENGTH_SHORT).show();
                }
                screenName = extras.getString("screenname");
            }

        }
        setupWebView();

    }


    private String addHttpPrefix(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;

        return url;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webView = (WebView)findViewById(R.id.wvUrl);
        progressBar = (ProgressBar) findViewById(R.id.progressBar2);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                // The bar hides at 100 percent and shows again for any lower value, so each new
                // navigation brings it back.
                if(progress == 100){

                    progressBar.setVisibility(View.GONE);
                }else{

                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // With this client, followed links load inside this WebView.
        webView.setWebViewClient(new ourWebClient());

        // A null or empty url skips loading, shows a toast and hides the progress bar.
        if (!TextUtils.isEmpty(url)){
            webView.loadUrl(addHttpPrefix(url));
        } else {
            Toast.makeText(this, R.string.err_no_website, Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
        }
    }

}
