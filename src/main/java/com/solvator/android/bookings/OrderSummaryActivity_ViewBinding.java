/*
 * Assigns the order summary screen's nine TextViews by finding each id in the root view and
 * casting it to TextView. findRequiredViewAsType throws, naming the quoted field, when an id is
 * missing or the view has another type. unbind nulls the same fields and drops the target; there
 * are no listeners to detach. The binding must be created after the content view is set, which
 * OrderSummaryActivity does by calling ButterKnife.bind after setContentView.
 */
package com.solvator.android.bookings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;

public class OrderSummaryActivity_ViewBinding implements Unbinder {
  private OrderSummaryActivity target;

  public OrderSummaryActivity_ViewBinding(OrderSummaryActivity target, View source) {
    this.target = target;

    target.mVisitDate = Utils.findRequiredViewAsType(source, R.id.tv_visit_date, "field 'mVisitDate'", TextView.class);
    target.mOrderItemCount = Utils.findRequiredViewAsType(source, R.id.tv_order_item_count, "field 'mOrderItemCount'", TextView.class);
    target.mOrderType = Utils.findRequiredViewAsType(source, R.id.order_item_type, "field 'mOrderType'", TextView.class);
    target.mOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_item, "field 'mOrderDetail'", TextView.class);
    target.mPersons = Utils.findRequiredViewAsType(source, R.id.tv_persons, "field 'mPersons'", TextView.class);
    target.mBookingId = Utils.findRequiredViewAsType(source, R.id.tv_booking_id, "field 'mBookingId'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotal'", TextView.class);
    target.mPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'mPaymentStatus'", TextView.class);
    target.mCustName = Utils.findRequiredViewAsType(source, R.id.tv_custname, "field 'mCustName'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderSummaryActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVisitDate = null;
    target.mOrderItemCount = null;
    target.mOrderType = null;
    target.mOrderDetail = null;
    target.mPersons = null;
    target.mBookingId = null;
    target.mTotal = null;
    target.mPaymentStatus = null;
    target.mCustName = null;
  }
}
