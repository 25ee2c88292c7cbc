/*
 * Built by ButterKnife.bind on an NTPBookingOptionView. It fills the image, label and container
 * fields from the source view and puts a BookingOptionClickListener on the container. It keeps the
 * container view so unbind can remove that listener after clearing the fields.
 */
package com.solvator.android.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solvator.android.R;

public class NTPBookingOptionView_ViewBinding implements Unbinder {
  private NTPBookingOptionView target;

  private View containerView;

  public NTPBookingOptionView_ViewBinding(final NTPBookingOptionView target, View source) {
    this.target = target;

    View view;
    target.mIVOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'mIVOption'", SimpleDraweeView.class);
    target.mTVOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'mTVOption'", TextView.class);
    // The description ties container to both the mContainer field and the onClick method. If the
    // id is missing, the lookup throws with this text.
    view = Utils.findRequiredView(source, R.id.container, "field 'mContainer' and method 'onClick'");
    target.mContainer = view;
    containerView = view;
    view.setOnClickListener(new BookingOptionClickListener(this, target));
  }

  @Override
  public void unbind() {
    NTPBookingOptionView target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIVOption = null;
    target.mTVOption = null;
    target.mContainer = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
