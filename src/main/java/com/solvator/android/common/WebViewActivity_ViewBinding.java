/*
 * Assigns the web screen's WebView and progress view from the root by id, throwing with the quoted
 * field name if either is missing. unbind nulls both fields and throws if it is called a second
 * time.
 */
package com.solvator.android.common;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.mWebViewTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.web_view_terms, "field 'mWebViewTermsAndConditions'", WebView.class);
    target.mProgressBarView = Utils.findRequiredView(source, R.id.loader, "field 'mProgressBarView'");
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewTermsAndConditions = null;
    target.mProgressBarView = null;
  }
}
