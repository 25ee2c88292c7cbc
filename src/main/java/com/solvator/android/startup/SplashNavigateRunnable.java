package com.solvator.android.startup;

/**
 * Only defers activity.scheduleShowUi() until the runnable is run.
 */
class SplashNavigateRunnable implements Runnable {
	
	final SplashActivity activity;
	
	SplashNavigateRunnable(SplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.scheduleShowUi();
	}
}
