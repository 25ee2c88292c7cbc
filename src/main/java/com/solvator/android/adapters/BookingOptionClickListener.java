/*
 * Forwards a click on a booking option row to the option listener of the adapter that owns the
 * binder, passing the option the row was bound to.
 */
package com.solvator.android.adapters;

import android.view.View;

import app.model.category.BookingItem;

class BookingOptionClickListener implements View.OnClickListener {
    final MixedItemAdapter.OptionItemBinder itemBinder;
    final BookingItem option;

    BookingOptionClickListener(MixedItemAdapter.OptionItemBinder itemBinder, BookingItem option) {

        this.itemBinder = itemBinder;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set after binding still receives clicks.
        // While it is null, clicks are ignored.
        if (itemBinder.adapter.optionListener != null) {
            itemBinder.adapter.optionListener.onOptionClick(option);
        }
    }
}
