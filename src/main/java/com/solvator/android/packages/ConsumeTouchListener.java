/*
 * Blocks touch input on the view it is set on: returning true marks each event as handled, so that
 * view's own touch and click handling never runs.
 */
package com.solvator.android.packages;

import android.view.MotionEvent;
import android.view.View;

// Swallows every touch event it receives.
class ConsumeTouchListener implements View.OnTouchListener {
  final PackageDetailActivity activity;

  ConsumeTouchListener(PackageDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return true;
  }
}
