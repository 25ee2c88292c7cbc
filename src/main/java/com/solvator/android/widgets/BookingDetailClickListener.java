/*
 * Debounced click handler that calls showDetailedBooking on its NTPBookingItemView and keeps the
 * binding only as a field.
 */
package com.solvator.android.widgets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookingDetailClickListener extends DebouncingOnClickListener
{
    final NTPBookingItemView_ViewBinding binding;
    final NTPBookingItemView target;

    BookingDetailClickListener(NTPBookingItemView_ViewBinding binding, NTPBookingItemView target)
    {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The clicked view is ignored, and only the stored target is used.
     */
    @Override
    public void doClick(View v)
    {
        target.showDetailedBooking();
    }
}
