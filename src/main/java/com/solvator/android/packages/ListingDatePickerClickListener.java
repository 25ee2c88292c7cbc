/*
 * Opens the visit date picker when the listing screen's date field is tapped, by calling
 * PackageListingActivity.showDatePicker; DebouncingOnClickListener drops quick repeat taps so one
 * burst opens a single dialog.
 */
package com.solvator.android.packages;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListingDatePickerClickListener extends DebouncingOnClickListener {
  final PackageListingActivity_ViewBinding binding;
  final PackageListingActivity activity;

  ListingDatePickerClickListener(PackageListingActivity_ViewBinding binding,
      PackageListingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.showDatePicker();
  }
}
