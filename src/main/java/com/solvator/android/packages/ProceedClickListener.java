/*
 * Calls BookNowFragment.onProceed on a debounced click, so rapid repeat taps on the proceed
 * control trigger it just once.
 */
package com.solvator.android.packages;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProceedClickListener extends DebouncingOnClickListener {
  final BookNowFragment_ViewBinding binding;
  final BookNowFragment fragment;

  ProceedClickListener(BookNowFragment_ViewBinding binding, BookNowFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onProceed();
  }
}
