/*
 * Connects PackageListingActivity's view fields to the inflated layout and attaches debounced
 * click listeners to the date field and retry button; unbind undoes all of it. The findRequired
 * lookups throw with the given description when an id is missing or has the wrong type.
 */
package com.solvator.android.packages;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;

public class PackageListingActivity_ViewBinding implements Unbinder {

  private PackageListingActivity target;
  private View dateField;
  private View retryButton;

  public PackageListingActivity_ViewBinding(PackageListingActivity target, View source) {
    this.target = target;
    target.mRVPackages = Utils.findRequiredViewAsType(source,
        R.id.rv_package_list, "field 'mRVPackages'", RecyclerView.class);
    target.mErrorView = Utils.findRequiredView(source,
        R.id.error_view, "field 'mErrorView'");
    target.mLoader = Utils.findRequiredView(source,
        R.id.loader, "field 'mLoader'");
    target.mTVError = Utils.findRequiredViewAsType(source,
        R.id.tv_error, "field 'mTVError'", TextView.class);
    target.mTILDate =
        Utils.findRequiredViewAsType(source, R.id.til_visit_date, "field 'mTILDate'", TextInputLayout.class);
    View view;
    // The date field backs both a field and a click method, so it is looked up once, cast for the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tie_visit_date, "field 'mTIEDate' and method 'showDatePicker'");
    target.mTIEDate =
        Utils.castView(view, R.id.tie_visit_date, "field 'mTIEDate'", TextInputEditText.class);
    dateField = view;
    view.setOnClickListener(new ListingDatePickerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onRetry'");
    retryButton = view;
    view.setOnClickListener(new RetryClickListener(this, target));
  }

  @Override
  public void unbind() {
    PackageListingActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRVPackages = null;
    target.mErrorView = null;
    target.mLoader = null;
    target.mTVError = null;
    target.mTILDate = null;
    target.mTIEDate = null;

    // Detaching the listeners stops the views from holding listeners that reference this binding
    // and the activity.
    dateField.setOnClickListener(null);
    dateField = null;
    retryButton.setOnClickListener(null);
    retryButton = null;
  }
}
