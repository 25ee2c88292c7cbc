package com.solvator.android.startup;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * IMMERSIVE_STICKY lets the user swipe the bars back briefly. They then hide again by themselves,
 * without these flags being cleared.
 */
class HideSystemUiRunnable implements Runnable {
	
	final SplashActivity activity;
	
	HideSystemUiRunnable(SplashActivity activity) {
		this.activity = activity;
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void run() {
		// Delayed removal of status and navigation bar
		// Note that some of these constants are new as of API 16 (Jelly
		// Bean) 
		// and API 19 (KitKat). It is safe to use them, as they are inlined
		// at compile-time and do nothing on earlier devices.
		activity.layout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
											  | View.SYSTEM_UI_FLAG_FULLSCREEN
											  | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
											  | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
											  | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
											  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
}
