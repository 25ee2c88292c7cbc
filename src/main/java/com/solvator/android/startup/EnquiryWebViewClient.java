/*
 * WebView client for the enquiry screen. It reveals the activity's description container when a
 * page finishes loading. When the main page fails to load, it shows a short no-network toast and
 * loads an empty page instead.
 */
package com.solvator.android.startup;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.solvator.android.R;

class EnquiryWebViewClient extends WebViewClient {
	final OccasionEnquiryActivity activity;
	
	EnquiryWebViewClient(OccasionEnquiryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		activity.mDescContainer.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		// A part of the page (an image, a script) that fails to load leaves the page shown.
		if (!request.isForMainFrame()) {
			return;
		}
		Toast.makeText(activity, activity.getString(R.string.no_network_found),
					Toast.LENGTH_SHORT).show();
		// about:blank takes the place of the WebView's own error page.
		view.loadUrl("about:blank");
	}
}
