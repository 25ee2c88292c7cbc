/*
 * Card that shows one ServicePack's name, price range, room flag and amenities, and reports taps
 * on its container back with that pack. bind stores the pack and listener and then fills the
 * texts. The generated binding routes container clicks to onClick, which hands the last bound pack
 * to the listener.
 */
package com.solvator.android.widgets;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.booking.order.ServicePack;

import com.solvator.android.R;

public class NTPPackageItemView extends CardView
{
    protected TextView mTVTitle;
    protected TextView mTVPrice;
    protected TextView mTVRoomAvailability;
    protected TextView mTVAmenities;
    protected View mContainer;

    private ServicePack item;
    private OnPackageClickListener listener;

    public NTPPackageItemView(Context context)
    {
        super( context );
        init( context );
    }

    /**
     * ButterKnife.bind looks child views up by id, so the layout must be inflated first; the card
     * is then given square corners.
     */
    public void init( Context context )
    {
        View view = inflate( context, R.layout.ntp_package_item_view, this );
        ButterKnife.bind( this );
        view.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ) );
        setPreventCornerOverlap( true );
        setRadius( 0 );
    }

    public void bind( ServicePack item, OnPackageClickListener listener )
    {
        this.item = item;
        this.listener = listener;

        // Every field is set, an empty one too, so a reused card keeps no text of an earlier bind.
        mTVTitle.setText( item.getPackName() );
        mTVPrice.setText( item.getPriceRange() );
        mTVRoomAvailability.setText( item.getIsRoom() );
        mTVAmenities.setText( item.getAmenities() );
    }

    /**
     * Does nothing until bind has supplied a listener.
     */
    protected void onClick( View v )
    {
        if (listener != null)
            listener.onPackageClick( item );
    }

    public interface OnPackageClickListener
    {
        void onPackageClick( ServicePack item );
    }
}
