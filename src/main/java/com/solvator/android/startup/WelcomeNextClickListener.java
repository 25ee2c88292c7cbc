package com.solvator.android.startup;

import android.view.View;

class WelcomeNextClickListener implements View.OnClickListener {
	
	final WelcomeActivity activity;
	
	WelcomeNextClickListener(WelcomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// checking for last page
		// if last page start MainActivity
		int next = activity.offsetFromCurrent(1);
		// A next index equal to the slide count means the last slide was showing. With 4 slides, a
		// tap on index 3 gives 4 and opens MainActivity.
		if (next < activity.slideLayouts.length) {
			// move to next screen
			activity.pager.setCurrentItem(next);
		} else {
			activity.launchMain();
		}
	}
}
