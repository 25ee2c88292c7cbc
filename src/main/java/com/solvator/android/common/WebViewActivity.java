/*
 * Opens a web page in a full-screen WebView under a given title. newIntent stores the title and
 * url as extras, and onCreate reads them back, sets the title and calls loadPage. loadPage
 * configures the WebView and starts loading, but an empty or missing url finishes the activity
 * instead. Before loading, the WebView is hidden, the progress view is shown and a WebClient built
 * with this activity is attached.
 */
package com.solvator.android.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.solvator.android.R;

public class WebViewActivity extends BaseActivity {

    WebView mWebViewTermsAndConditions;

    View mProgressBarView;

    /**
     * Both values stay empty when their extra is absent; an empty url makes loadPage finish the
     * screen.
     */
    private String title = "";
    private String url = "";

    public static Intent newIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("ntp_title", title);
        intent.putExtra("ntp_url", url);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        setHomeButtonEnabled(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("ntp_title")) {
                title = bundle.getString("ntp_title");
            }
            if (bundle.containsKey("ntp_url")) {
                url = bundle.getString("ntp_url");
            }
        }
        setTitle(title);
        loadPage();
    }

    public void loadPage() {
        mWebViewTermsAndConditions.setVisibility(View.GONE);
        mProgressBarView.setVisibility(View.VISIBLE);
        // JavaScript and DOM storage are turned on, and the page is laid out at its full width,
        // zoomed out to fit the screen.
        mWebViewTermsAndConditions.getSettings().setJavaScriptEnabled(true);
        mWebViewTermsAndConditions.getSettings().setLoadWithOverviewMode(true);
        mWebViewTermsAndConditions.getSettings().setUseWideViewPort(true);
        mWebViewTermsAndConditions.getSettings().setDomStorageEnabled(true);
        mWebViewTermsAndConditions.setWebViewClient(new WebClient(this));
        if (!TextUtils.isEmpty(url)) {
            Log.d("Url", url);
            mWebViewTermsAndConditions.loadUrl(url);
        } else {
            finish();
        }
    }
}
