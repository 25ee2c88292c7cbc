package com.solvator.android.startup;

/**
 * Only defers activity.hideUi() until the runnable is run.
 */
class HideUiRunnable implements Runnable {
	
	final SplashActivity activity;
	
	HideUiRunnable(SplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.hideUi();
	}
}
