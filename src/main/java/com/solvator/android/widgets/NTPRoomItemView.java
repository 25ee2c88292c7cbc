/*
 * Card that shows one Room's type, price range and available count, and reports taps back with
 * that room. bind stores the room and listener before filling the texts. Container clicks reach
 * onClick through the generated binding.
 */
package com.solvator.android.widgets;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.room.model.Room;

import com.solvator.android.R;
import com.solvator.android.common.AppUtils;

public class NTPRoomItemView extends CardView
{
    protected TextView mTVTitle;
    protected TextView mTVPrice;
    protected TextView mTVBeddingType;
    protected TextView mTVAvailableRooms;
    protected View mContainer;

    private Room item;
    private OnRoomClickListener listener;

    public NTPRoomItemView(Context context)
    {
        super( context );
        init( context );
    }

    public void init( Context context )
    {
        View view = inflate( context, R.layout.ntp_room_item_view, this );
        ButterKnife.bind( this );
        view.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ) );
        setPreventCornerOverlap( true );
        setRadius( 0 );
    }

    public void bind( Room item, OnRoomClickListener listener )
    {
        this.item = item;
        this.listener = listener;

        // Title and price are set only when their data exists, so a reused card keeps the earlier
        // room's text in those fields.
        if (!TextUtils.isEmpty( item.getType() ))
            mTVTitle.setText( item.getType() );
        // Both prices must be present; the result reads "<single> - <double>", with each price
        // passed through formatCurrency.
        if (item.getSingleBedPrice() != null && item.getDoubleBedPrice() != null)
            mTVPrice.setText( String.format( "%s - %s", AppUtils.formatCurrency( item.getSingleBedPrice() ), AppUtils.formatCurrency( item.getDoubleBedPrice() ) ) );
        mTVAvailableRooms.setText( String.valueOf( item.getAvailableRoom() ) );
    }

    /**
     * Does nothing until bind supplies a listener.
     */
    protected void onClick( View v )
    {
        if (listener != null)
            listener.onRoomClick( item );
    }

    public interface OnRoomClickListener
    {
        void onRoomClick( Room item );
    }
}
