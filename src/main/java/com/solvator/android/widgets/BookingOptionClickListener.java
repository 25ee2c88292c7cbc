/*
 * Debounced click handler that passes the clicked view, unchanged, to onClick of its
 * NTPBookingOptionView.
 */
package com.solvator.android.widgets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookingOptionClickListener extends DebouncingOnClickListener
{
    final NTPBookingOptionView_ViewBinding binding;
    final NTPBookingOptionView target;

    BookingOptionClickListener(NTPBookingOptionView_ViewBinding binding, NTPBookingOptionView target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The base class reaches this only while its shared enabled flag is set, so repeat taps are
     * dropped.
     */
    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
