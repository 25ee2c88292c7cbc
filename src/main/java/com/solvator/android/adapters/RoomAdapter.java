/*
 * Shows a list of rooms. The constructor registers one renderer for the Room class; it creates a
 * fresh NTPRoomItemView and binds each room together with the adapter's current click listener.
 * The listener is handed over at bind time.
 */
package com.solvator.android.adapters;

import android.content.Context;
import android.view.ViewGroup;

import app.room.model.Room;

import com.solvator.android.common.ItemRenderer;
import com.solvator.android.common.ViewHolder;
import com.solvator.android.common.ViewManagerAdapter;
import com.solvator.android.widgets.NTPRoomItemView;

public class RoomAdapter extends ViewManagerAdapter {

    /**
     * Public and settable directly; its value is captured by each row when that row is bound.
     */
    public NTPRoomItemView.OnRoomClickListener listener;

    public RoomAdapter(Context context) {
        super(context);
        register(Room.class, new RoomItemBinder());
    }

    public void setListener(NTPRoomItemView.OnRoomClickListener listener) {
        this.listener = listener;
    }

    private class RoomItemBinder implements ItemRenderer<Room, NTPRoomItemView> {

        @Override
        public NTPRoomItemView createView(Context context, ViewGroup parent) {
            return new NTPRoomItemView(context);
        }

        @Override
        public void bindView(
            NTPRoomItemView view, Room item, int position, ViewHolder viewHolder, ViewManagerAdapter adapter) {
            // A listener set after a row is bound reaches that row only when it is bound again.
            view.bind(item, listener);
        }
    }
}
