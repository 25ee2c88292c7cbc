/*
 * Sends debounced clicks to RegisterActivity.onRadioButtonClicked, the handler the male, married
 * and single listeners also call, passing the clicked view.
 */
package com.solvator.android.auth.register.view;

import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class FemaleRadioClickListener extends DebouncingOnClickListener {

  final RegisterActivity_ViewBinding binding;
  final RegisterActivity activity;

  FemaleRadioClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    // castParam casts the view to RadioButton; a view of another type fails there instead of
    // reaching the handler.
    this.activity.onRadioButtonClicked(
        Utils.castParam(view, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
  }
}
