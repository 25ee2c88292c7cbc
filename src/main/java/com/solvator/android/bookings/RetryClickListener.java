/*
 * Handles clicks on the booking screen's retry button. DebouncingOnClickListener drops clicks that
 * come in quick succession, and each click it accepts calls BookingActivity.onRetry.
 */
package com.solvator.android.bookings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RetryClickListener extends DebouncingOnClickListener {
  final BookingActivity_ViewBinding binding;
  final BookingActivity activity;

  RetryClickListener(BookingActivity_ViewBinding binding, BookingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onRetry();
  }
}
