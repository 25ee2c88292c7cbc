/*
 * Shows a list of bookings. The constructor registers one renderer for the Booking class; it
 * creates a fresh NTPBookingItemView for each view and fills it with the booking through setData.
 */
package com.solvator.android.adapters;

import android.content.Context;
import android.view.ViewGroup;

import modules.booking.api.bookings.Booking;

import com.solvator.android.common.ItemRenderer;
import com.solvator.android.common.ViewHolder;
import com.solvator.android.common.ViewManagerAdapter;
import com.solvator.android.widgets.NTPBookingItemView;

public class BookingAdapter extends ViewManagerAdapter {
    public BookingAdapter(Context context) {
        super(context);
        register(Booking.class, new BookingItemBinder());
    }

    private class BookingItemBinder implements ItemRenderer<Booking, NTPBookingItemView> {

        @Override
        public NTPBookingItemView createView(Context context, ViewGroup parent) {
            return new NTPBookingItemView(context);
        }

        @Override
        public void bindView(
            NTPBookingItemView view, Booking item, int position, ViewHolder viewHolder, ViewManagerAdapter adapter) {
            // Position, holder and adapter are ignored, and no click listener is attached to the
            // row here.
            view.setData(item);
        }
    }
}
