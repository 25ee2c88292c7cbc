/*
 * Opens RoomsBookingActivity's date picker when the visit date field is clicked, with clicks
 * debounced.
 */
package com.solvator.android.rooms;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DatePickerClickListener extends DebouncingOnClickListener {
    final RoomsBookingActivity_ViewBinding binding;
    final RoomsBookingActivity activity;

    DatePickerClickListener(RoomsBookingActivity_ViewBinding binding, RoomsBookingActivity target) {
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.showDatePicker();
    }
}
