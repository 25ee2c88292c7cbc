/*
 * Debounced click handler for the ticket screen's book-now button. Each click that passes the
 * debounce calls bookNow with the clicked view.
 */
package com.solvator.android.tickets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookNowClickListener extends DebouncingOnClickListener {
	
	final NTPTicketsActivity_ViewBinding binding;
	final NTPTicketsActivity activity;
	
	BookNowClickListener(NTPTicketsActivity_ViewBinding binding, NTPTicketsActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.bookNow(view);
	}
}
