/*
 * Drives a WebViewActivity's loading display. When a page finishes, it hides the activity's
 * progress bar and shows its web view. When the main frame fails to load, it shows a short
 * no-network toast, hides the progress bar and loads a blank page. It reads the activity's
 * mProgressBarView and mWebViewTermsAndConditions fields directly, so both must be set before any
 * page loads.
 */
package com.solvator.android.common;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.solvator.android.R;

class WebClient extends WebViewClient {

        /**
         * The activity whose views this client shows and hides.
         */
        final WebViewActivity activity;

        WebClient( WebViewActivity activity ) {
            this.activity = activity;
        }

        /* (non-Javadoc)
         * @see android.webkit.WebViewClient#onPageFinished(android.webkit.WebView, java.lang.String)
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            activity.mProgressBarView.setVisibility(View.GONE);
            activity.mWebViewTermsAndConditions.setVisibility(View.VISIBLE);
        }

        /* (non-Javadoc)
         * @see android.webkit.WebViewClient#onReceivedError(android.webkit.WebView, android.webkit.WebResourceRequest, android.webkit.WebResourceError)
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            // A part of the page (an image, a script) that fails to load leaves the page shown.
            if (!request.isForMainFrame()) {
                return;
            }
            Toast.makeText(activity, activity.getString(R.string.no_network_found), Toast.LENGTH_SHORT).show();
            activity.mProgressBarView.setVisibility(View.GONE);
            // Replaces the failed page with an empty one.
            view.loadUrl("about:blank");
        }
    }
