/*
 * Debounced click handler that forwards each click the base class lets through to the activity's
 * onSubmit, passing along the clicked view.
 */
package com.solvator.android.startup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnquirySubmitClickListener extends DebouncingOnClickListener {
	final OccasionEnquiryActivity_ViewBinding binding;
	final OccasionEnquiryActivity activity;
	
	EnquirySubmitClickListener(OccasionEnquiryActivity_ViewBinding binding, OccasionEnquiryActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onSubmit(view);
	}
}
