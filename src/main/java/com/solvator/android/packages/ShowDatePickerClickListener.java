/*
 * Opens BookNowFragment's date picker on a debounced click, by calling showDatePicker;
 * DebouncingOnClickListener drops quick repeat taps so one burst opens one dialog.
 */
package com.solvator.android.packages;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowDatePickerClickListener extends DebouncingOnClickListener {
  final BookNowFragment_ViewBinding binding;
  final BookNowFragment fragment;

  ShowDatePickerClickListener(
      BookNowFragment_ViewBinding binding, BookNowFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showDatePicker();
  }
}
