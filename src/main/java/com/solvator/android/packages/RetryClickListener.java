/*
 * Calls PackageListingActivity.onRetry on a debounced click, which reloads packages for the
 * current date; rapid repeat taps start a single reload.
 */
package com.solvator.android.packages;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RetryClickListener extends DebouncingOnClickListener {
  final PackageListingActivity_ViewBinding binding;
  final PackageListingActivity activity;

  RetryClickListener(PackageListingActivity_ViewBinding binding,
      PackageListingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onRetry();
  }
}
