/*
 * Fills the four TextView fields and the container of an NTPPackageItemView from its inflated
 * layout. Container clicks reach onClick through a debounced PackageItemClickListener. unbind,
 * which may run only once, nulls those fields and detaches the listener.
 */
package com.solvator.android.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;

public class NTPPackageItemView_ViewBinding implements Unbinder
{
    private NTPPackageItemView target;

    private View viewContainer;

    public NTPPackageItemView_ViewBinding(final NTPPackageItemView target, View source)
    {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source; the quoted text only labels the
        // member in that error.
        target.mTVTitle = Utils.findRequiredViewAsType( source, R.id.tv_title, "field 'mTVTitle'", TextView.class );
        target.mTVPrice = Utils.findRequiredViewAsType( source, R.id.tv_price, "field 'mTVPrice'", TextView.class );
        target.mTVRoomAvailability = Utils.findRequiredViewAsType( source, R.id.tv_room_availability, "field 'mTVRoomAvailability'", TextView.class );
        target.mTVAmenities = Utils.findRequiredViewAsType( source, R.id.tv_amenities, "field 'mTVAmenities'", TextView.class );
        // The container is both a target field and the click source, so a copy is kept here so
        // that unbind can remove its listener.
        view = Utils.findRequiredView( source, R.id.container, "field 'mContainer' and method 'onClick'" );
        target.mContainer = view;
        viewContainer = view;
        view.setOnClickListener( new PackageItemClickListener( this, target ) );
    }

    @Override
    public void unbind()
    {
        NTPPackageItemView target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mTVTitle = null;
        target.mTVPrice = null;
        target.mTVRoomAvailability = null;
        target.mTVAmenities = null;
        target.mContainer = null;

        viewContainer.setOnClickListener( null );
        viewContainer = null;
    }
}
