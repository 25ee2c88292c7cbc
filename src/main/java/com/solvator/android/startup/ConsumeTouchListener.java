/*
 * Consumes every touch on the view it is set on: onTouch returns true, so the view's own touch
 * handling never runs.
 */
package com.solvator.android.startup;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
	final OccasionEnquiryActivity activity;
	
	ConsumeTouchListener(OccasionEnquiryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return true;
	}
}
