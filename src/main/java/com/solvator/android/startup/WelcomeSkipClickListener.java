/*
 * Click listener for the intro's skip button; it leaves the intro from any page through
 * launchMain.
 */
package com.solvator.android.startup;

import android.view.View;

class WelcomeSkipClickListener implements View.OnClickListener {
	
	final WelcomeActivity activity;
	
	WelcomeSkipClickListener(WelcomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.launchMain();
	}
}
