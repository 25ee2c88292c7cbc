/*
 * Forwards clicks to RegisterActivity.onClick with the clicked view; the debouncing base class
 * ignores clicks that follow another too quickly, guarding against double taps.
 */
package com.solvator.android.auth.register.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {

  final RegisterActivity_ViewBinding binding;
  final RegisterActivity activity;

  RegisterClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
