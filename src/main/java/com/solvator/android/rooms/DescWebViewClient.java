/*
 * Handles the terms page shown in BookRoomsActivity's description WebView. The container appears
 * once a page finishes loading. If the main page fails, a toast is shown and the view is blanked.
 */
package com.solvator.android.rooms;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.solvator.android.R;

class DescWebViewClient extends WebViewClient {
    final BookRoomsActivity activity;

    DescWebViewClient(BookRoomsActivity activity) {
        this.activity = activity;
    }

    @Override public void onPageFinished(WebView view, String url) {
        // The container is shown only here, after a page load completes, not when loading starts.
        activity.mDescContainer.setVisibility(View.VISIBLE);
    }

    @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // A part of the page (an image, a script) that fails to load leaves the page shown.
        if (!request.isForMainFrame()) {
            return;
        }
        Toast.makeText(activity.getApplicationContext(),
                activity.getString(R.string.no_network_found),
                Toast.LENGTH_SHORT).show();
        // Replaces the failed page so no browser error page appears in the description area.
        view.loadUrl("about:blank");
    }
}
