/*
 * Debounced click handler for MainActivity's retry control. Each click that passes the debounce
 * calls onRetry, which takes no view argument.
 */
package com.solvator.android.startup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainRetryClickListener extends DebouncingOnClickListener {
	final MainActivity_ViewBinding binding;
	final MainActivity activity;
	
	MainRetryClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onRetry();
	}
}
