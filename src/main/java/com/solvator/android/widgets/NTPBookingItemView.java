/*
 * Card that shows one booking: order number, type, title, price, guest or room counts, dates,
 * payment status and whether amenities exist. The constructor inflates ntp_booking_item_view, and
 * ButterKnife fills the fields through NTPBookingItemView_ViewBinding, which also wires clicks on
 * the card and on the amenities view. setData stores the Booking and fills the views.
 * showDetailedBooking and showAllAmenities open screens for that stored Booking.
 */
package com.solvator.android.widgets;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import modules.booking.api.bookings.Booking;
import app.booking.order.OrderType;

import com.solvator.android.R;
import com.solvator.android.bookings.OrderSummaryActivity;
import com.solvator.android.common.AppUtils;
import com.solvator.android.common.WebViewActivity;

public class NTPBookingItemView extends CardView {

  public NTPBookingItemView(Context context) {
    super(context);
    initView(context);
  }

  protected TextView mTVOrderId;

  protected TextView mTVOrderType;
  protected TextView mTVTitle;
  protected TextView mTVPrice;
  protected TextView mBookingDate;
  protected TextView mVisitDate;
  protected TextView mAdults;
  protected TextView mChilds;
  protected TextView mRooms;
  protected TextView mPaymentStatus;
  protected View mContainer;

  protected View mPersonContainer;
  protected View mRoomsContainer;

  protected View mTVAmenities;

  /**
   * setData sets this field and both show methods read it, so they depend on setData having run
   * first.
   */
  private Booking booking;
  public void initView(Context context) {
    View view = FrameLayout.inflate(context, R.layout.ntp_booking_item_view, this);
    ButterKnife.bind(this);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    setPreventCornerOverlap(true);
  }

  public void setData(Booking booking) {
    this.booking = booking;
    OrderType orderType = booking.getOrderType();
    // Packages and tickets show the adult and child counts, and rooms show the room count. Any
    // other type leaves both containers as they were, and a null type makes the switch throw
    // NullPointerException.
    switch (orderType) {
      case PACKAGE:
      case TICKET:
        mRoomsContainer.setVisibility(View.GONE);
        mPersonContainer.setVisibility(View.VISIBLE);
        break;
      case ROOM:
        mPersonContainer.setVisibility(View.GONE);
        mRoomsContainer.setVisibility(View.VISIBLE);
        break;
    }
    // Empty titles, dates and status texts are skipped, so a reused card keeps whatever text the
    // previous booking left in those views.
    if (!TextUtils.isEmpty(booking.getTitle())) {
      mTVTitle.setText(booking.getTitle());
    }
    mTVPrice.setText(AppUtils.formatCurrency(booking.getTotalAmount()));
    mAdults.setText(String.valueOf(booking.getAdultCount()));
    mChilds.setText(String.valueOf(booking.getChildCount()));
    mRooms.setText(String.valueOf(booking.getRoomCount()));
    // For order id 1234 the label reads "Order #1234".
    mTVOrderId.setText("Order #" + booking.getOrderId());
    mTVOrderType.setText(booking.getOrderType().getTypeName());
    if (!TextUtils.isEmpty(booking.getBookingDate())) {
      mBookingDate.setText(booking.getBookingDate());
    }
    if (!TextUtils.isEmpty(booking.getVisitDate())) {
      mVisitDate.setText(booking.getVisitDate());
    }
    if (!TextUtils.isEmpty(booking.getPaymentStatusText())) {
      mPaymentStatus.setText(booking.getPaymentStatusText());
    }
    // Paid bookings get the button_green color and unpaid ones get red.
    mPaymentStatus.setTextColor(booking.isPaid()
        ? ResourcesCompat.getColor(getResources(), R.color.button_green, null)
            : ResourcesCompat.getColor(getResources(), R.color.red, null));
    // The view is hidden first so that a card reused for a booking without amenities stops showing
    // it.
    mTVAmenities.setVisibility(View.GONE);
    if(!TextUtils.isEmpty(booking.getAmenities())){
      mTVAmenities.setVisibility(View.VISIBLE);
    }
  }

  protected void showDetailedBooking() {
    getContext().startActivity(OrderSummaryActivity.newIntent(getContext(), booking));
  }

  protected void showAllAmenities() {
    getContext().startActivity(WebViewActivity.newIntent(getContext(), "Order Amenities", booking.getAmenities()));
  }
}
