/*
 * Finds each booking-screen view by id in the given root, stores it in the activity's fields and
 * attaches RetryClickListener to the retry button; unbind undoes all of this. Utils throws when an
 * id is absent and puts the quoted field or method name in the message, so the layout must contain
 * all six ids.
 */
package com.solvator.android.bookings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;

public class BookingActivity_ViewBinding implements Unbinder {
  private BookingActivity target;

  private View retryButton;

  public BookingActivity_ViewBinding(final BookingActivity target, View source) {
    this.target = target;

    View view;
    target.mRVBookings = Utils.findRequiredViewAsType(source, R.id.rv_bookings, "field 'mRVBookings'", RecyclerView.class);
    target.mErrorView = Utils.findRequiredView(source, R.id.error_view, "field 'mErrorView'");
    target.mLoader = Utils.findRequiredView(source, R.id.loader, "field 'mLoader'");
    target.mNoDataView = Utils.findRequiredView(source, R.id.tv_no_data_found, "field 'mNoDataView'");
    target.mTVError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTVError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onRetry'");
    retryButton = view;
    view.setOnClickListener(new RetryClickListener(this, target));
  }

  @Override
  public void unbind() {
    BookingActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRVBookings = null;
    target.mErrorView = null;
    target.mLoader = null;
    target.mNoDataView = null;
    target.mTVError = null;

    retryButton.setOnClickListener(null);
    retryButton = null;
  }
}
