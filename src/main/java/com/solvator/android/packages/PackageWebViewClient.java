package com.solvator.android.packages;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.solvator.android.R;

/**
 * Shows the description container once a page finishes. When the page itself fails to load it shows
 * a short toast and loads a blank page.
 */
class PackageWebViewClient extends WebViewClient {
  final PackageDetailActivity activity;

  PackageWebViewClient(PackageDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    activity.mDescContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request,
      WebResourceError error) {
    // A part of the page (an image, a script) that fails to load leaves the page shown.
    if (!request.isForMainFrame()) {
        return;
    }
    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.no_network_found),
        Toast.LENGTH_SHORT).show();
    // about:blank replaces whatever the failed load left in the view.
    view.loadUrl("about:blank");
  }
}
