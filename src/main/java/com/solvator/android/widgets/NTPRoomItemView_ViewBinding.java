/*
 * Assigns the title, price, bedding type and available-rooms TextViews and the container of an
 * NTPRoomItemView from its layout. Container clicks go to onClick through a debounced
 * RoomItemClickListener. unbind, which may run only once, nulls each of those fields and removes
 * the listener.
 */
package com.solvator.android.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;

public class NTPRoomItemView_ViewBinding implements Unbinder
{
    private NTPRoomItemView target;

    private View viewContainer;

    public NTPRoomItemView_ViewBinding(final NTPRoomItemView target, View source)
    {
        this.target = target;

        View view;
        target.mTVTitle = Utils.findRequiredViewAsType( source, R.id.tv_title, "field 'mTVTitle'", TextView.class );
        target.mTVPrice = Utils.findRequiredViewAsType( source, R.id.tv_price, "field 'mTVPrice'", TextView.class );
        target.mTVBeddingType = Utils.findRequiredViewAsType( source, R.id.tv_bedding_type, "field 'mTVBeddingType'", TextView.class );
        target.mTVAvailableRooms = Utils.findRequiredViewAsType( source, R.id.tv_available_rooms, "field 'mTVAvailableRooms'", TextView.class );
        // The container is both a field and the click source, so a private copy lets unbind detach
        // the listener after the target's field is nulled.
        view = Utils.findRequiredView( source, R.id.container, "field 'mContainer' and method 'onClick'" );
        target.mContainer = view;
        viewContainer = view;
        view.setOnClickListener( new RoomItemClickListener( this, target ) );
    }

    @Override
    public void unbind()
    {
        NTPRoomItemView target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mTVTitle = null;
        target.mTVPrice = null;
        target.mTVBeddingType = null;
        target.mTVAvailableRooms = null;
        target.mContainer = null;

        viewContainer.setOnClickListener( null );
        viewContainer = null;
    }
}
