/*
 * Forwards a debounced click, with the tapped view, to PackageDetailActivity.onShowDetail; rapid
 * repeat taps within the debounce window are ignored by DebouncingOnClickListener.
 */
package com.solvator.android.packages;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowDetailClickListener extends DebouncingOnClickListener {
  final PackageDetailActivity_ViewBinding binding;
  final PackageDetailActivity activity;

  ShowDetailClickListener(PackageDetailActivity_ViewBinding binding,
      PackageDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onShowDetail(view);
  }
}
