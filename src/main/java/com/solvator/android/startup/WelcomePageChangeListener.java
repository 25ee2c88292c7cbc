package com.solvator.android.startup;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.solvator.android.R;

// Class to handle page change behaviour
class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {
	
	final WelcomeActivity activity;
	
	WelcomePageChangeListener(WelcomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageScrollStateChanged(int currentPage) { }
	
	@Override
	public void onPageScrolled(int position, float repOffset, int offset) { }
	
	/**
	 * Refreshes the dots and buttons for the page index passed in.
	 */
	@Override
	public void onPageSelected(int page) {
		activity.updateDots(page);

		// changing the next button text and the skip button visibility
		if (page == activity.slideLayouts.length - 1) {
			// last page
			activity.nextButton.setText(activity.getString(R.string.start));
			activity.skipButton.setVisibility(View.GONE);
		} else {
			// still pages are left
			activity.nextButton.setText(activity.getString(R.string.next));
			activity.skipButton.setVisibility(View.VISIBLE);
		}
	}
}
