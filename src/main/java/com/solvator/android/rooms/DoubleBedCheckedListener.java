/*
 * Passes check changes on the double-bed button to BookRoomsActivity.onBeddingSelected, which
 * picks the bed type and recomputes the price.
 */
package com.solvator.android.rooms;

import android.widget.CompoundButton;

class DoubleBedCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final BookRoomsActivity_ViewBinding binding;
  final BookRoomsActivity activity;

  DoubleBedCheckedListener(BookRoomsActivity_ViewBinding binding, BookRoomsActivity target) {
    this.binding = binding;
    activity = target;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    activity.onBeddingSelected(button, checked);
  }
}
