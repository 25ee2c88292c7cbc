/*
 * Sends debounced clicks on the detail button to BookRoomsActivity.onShowDetail, which opens the
 * terms page full screen.
 */
package com.solvator.android.rooms;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailClickListener extends DebouncingOnClickListener {
    final BookRoomsActivity_ViewBinding binding;
    final BookRoomsActivity activity;

    DetailClickListener(BookRoomsActivity_ViewBinding binding, BookRoomsActivity target) {
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onShowDetail(view);
    }
}
