/*
 * Plain click listener with no debouncing that toggles the splash screen's system UI on each
 * click.
 */
package com.solvator.android.startup;

import android.view.View;

class SplashClickListener implements View.OnClickListener {
	
	final SplashActivity activity;
	
	SplashClickListener(SplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.toggleSystemUi();
	}
}
