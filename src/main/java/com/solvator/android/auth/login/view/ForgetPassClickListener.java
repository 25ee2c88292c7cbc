/*
 * Attached to the forgot-password view, it hands each click that survives debouncing to
 * LoginActivity.onClick, which switches on the view id.
 */
package com.solvator.android.auth.login.view;

import android.view.View;

class ForgetPassClickListener extends butterknife.internal.DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  ForgetPassClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
