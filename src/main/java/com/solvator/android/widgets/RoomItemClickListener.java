/*
 * Debounced click handler on a room card's container that forwards the clicked view to
 * NTPRoomItemView.onClick.
 */
package com.solvator.android.widgets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoomItemClickListener extends DebouncingOnClickListener
{
    final NTPRoomItemView_ViewBinding binding;
    final NTPRoomItemView target;

    RoomItemClickListener(NTPRoomItemView_ViewBinding binding, NTPRoomItemView target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The base class drops repeat clicks before they reach this call.
     */
    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
