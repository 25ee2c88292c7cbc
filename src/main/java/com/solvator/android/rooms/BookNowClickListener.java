/*
 * Forwards debounced clicks on the book-now button to BookRoomsActivity.bookNow, keeping the
 * binding and activity it was created with.
 */
package com.solvator.android.rooms;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookNowClickListener extends DebouncingOnClickListener {
    final BookRoomsActivity_ViewBinding binding;
    final BookRoomsActivity activity;

    BookNowClickListener(BookRoomsActivity_ViewBinding binding, BookRoomsActivity target) {
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.bookNow(view);
    }
}
