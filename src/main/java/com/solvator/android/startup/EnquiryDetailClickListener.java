/*
 * Debounced click handler that forwards each click the base class lets through to the activity's
 * onShowDetail, passing along the clicked view.
 */
package com.solvator.android.startup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnquiryDetailClickListener extends DebouncingOnClickListener {
	
	final OccasionEnquiryActivity_ViewBinding binding;
	final OccasionEnquiryActivity activity;
	
	EnquiryDetailClickListener(OccasionEnquiryActivity_ViewBinding binding, OccasionEnquiryActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		activity.onShowDetail(view);
	}
}
