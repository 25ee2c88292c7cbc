/*
 * Built by ButterKnife.bind on an NTPBookingItemView. The constructor finds each required view in
 * the source by id, assigns it to the target's fields, and attaches click listeners to the card
 * container and the amenities view. Those two views are also kept here, so unbind can detach their
 * listeners after nulling the target's fields. unbind may run only once.
 */
package com.solvator.android.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;

public class NTPBookingItemView_ViewBinding implements Unbinder {
  private NTPBookingItemView target;

  /**
   * Held only so that unbind can remove the click listener, because the target's own field is
   * nulled before that step.
   */
  private View containerView;

  private View amenitiesView;

  public NTPBookingItemView_ViewBinding(final NTPBookingItemView target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted description goes into that error message.
    target.mTVOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTVOrderId'", TextView.class);
    target.mTVOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'mTVOrderType'", TextView.class);
    target.mTVTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTVTitle'", TextView.class);
    target.mTVPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTVPrice'", TextView.class);
    target.mBookingDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_date, "field 'mBookingDate'", TextView.class);
    target.mVisitDate = Utils.findRequiredViewAsType(source, R.id.tv_visit_date, "field 'mVisitDate'", TextView.class);
    target.mAdults = Utils.findRequiredViewAsType(source, R.id.tv_adults, "field 'mAdults'", TextView.class);
    target.mChilds = Utils.findRequiredViewAsType(source, R.id.tv_childs, "field 'mChilds'", TextView.class);
    target.mRooms = Utils.findRequiredViewAsType(source, R.id.tv_rooms, "field 'mRooms'", TextView.class);
    target.mPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'mPaymentStatus'", TextView.class);
    // The description pairs this view with the mContainer field and the showDetailedBooking
    // method.
    view = Utils.findRequiredView(source, R.id.container, "field 'mContainer' and method 'showDetailedBooking'");
    target.mContainer = view;
    containerView = view;
    // The listener is given both this binding and the target view.
    view.setOnClickListener(new BookingDetailClickListener(this, target));
    target.mPersonContainer = Utils.findRequiredView(source, R.id.ll_persons_container, "field 'mPersonContainer'");
    target.mRoomsContainer = Utils.findRequiredView(source, R.id.ll_rooms_container, "field 'mRoomsContainer'");
    view = Utils.findRequiredView(source, R.id.tv_amenities, "field 'mTVAmenities' and method 'showAllAmenities'");
    target.mTVAmenities = view;
    amenitiesView = view;
    view.setOnClickListener(new AmenitiesClickListener(this, target));
  }

  @Override
  public void unbind() {
    NTPBookingItemView target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVOrderId = null;
    target.mTVOrderType = null;
    target.mTVTitle = null;
    target.mTVPrice = null;
    target.mBookingDate = null;
    target.mVisitDate = null;
    target.mAdults = null;
    target.mChilds = null;
    target.mRooms = null;
    target.mPaymentStatus = null;
    target.mContainer = null;
    target.mPersonContainer = null;
    target.mRoomsContainer = null;
    target.mTVAmenities = null;

    // The listeners are removed so the views no longer hold them after unbinding.
    containerView.setOnClickListener(null);
    containerView = null;
    amenitiesView.setOnClickListener(null);
    amenitiesView = null;
  }
}
