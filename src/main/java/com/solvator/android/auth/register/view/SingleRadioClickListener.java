package com.solvator.android.auth.register.view;

import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class SingleRadioClickListener extends DebouncingOnClickListener {

  final RegisterActivity_ViewBinding binding;
  final RegisterActivity activity;

  SingleRadioClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * This shares one handler with the other radio groups; castParam throws if the view is not a
   * RadioButton.
   */
  @Override public void doClick(View view) {
    this.activity.onRadioButtonClicked(
        Utils.castParam(view, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
  }
}
