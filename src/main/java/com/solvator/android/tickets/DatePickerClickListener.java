/*
 * Debounced click handler on the visit-date field. Each click that passes the debounce opens the
 * activity's date picker, and setting a date there reloads prices.
 */
package com.solvator.android.tickets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DatePickerClickListener extends DebouncingOnClickListener {
	final NTPTicketsActivity_ViewBinding binding;
	final NTPTicketsActivity activity;
	
	DatePickerClickListener(NTPTicketsActivity_ViewBinding binding, NTPTicketsActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.showDatePicker();
	}
}
