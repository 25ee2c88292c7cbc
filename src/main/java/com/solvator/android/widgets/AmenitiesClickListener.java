/*
 * Debounced click handler that calls showAllAmenities on its NTPBookingItemView and keeps the
 * binding only as a field.
 */
package com.solvator.android.widgets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AmenitiesClickListener extends DebouncingOnClickListener
{
    final NTPBookingItemView_ViewBinding binding;
    final NTPBookingItemView target;

    AmenitiesClickListener(NTPBookingItemView_ViewBinding binding, NTPBookingItemView target)
    {
        this.binding = binding;
        this.target = target;
    }

    /**
     * ButterKnife's base class calls this only for a click it has not dropped as a quick repeat.
     */
    @Override
    public void doClick(View v)
    {
        target.showAllAmenities();
    }
}
