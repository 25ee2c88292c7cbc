/*
 * Forwards clicks to RegisterActivity.onSelectDob with the clicked view; the debouncing base class
 * ignores clicks that follow another too quickly.
 */
package com.solvator.android.auth.register.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DobClickListener extends DebouncingOnClickListener {

  final RegisterActivity_ViewBinding binding;
  final RegisterActivity activity;

  DobClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onSelectDob(view);
  }
}
