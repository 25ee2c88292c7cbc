package com.solvator.android.rooms;

import android.view.MotionEvent;
import android.view.View;

/**
 * Installed on the terms WebView in populateRoomDetails; the stored activity is not used here.
 */
class DescTouchListener implements View.OnTouchListener {
    final BookRoomsActivity activity;

    DescTouchListener(BookRoomsActivity activity) {
        this.activity = activity;
    }

    // Consumes every touch so the description view cannot be scrolled or clicked.
    @Override public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
