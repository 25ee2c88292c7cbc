/*
 * Tile for one booking option, showing an image and a label over a two-color gradient. The
 * constructor inflates ntp_booking_option_view and binds the fields through
 * NTPBookingOptionView_ViewBinding, which also attaches a click listener to the container. setData
 * fills the image and text, and onClick forwards a view to whatever listener setListener stored.
 */
package com.solvator.android.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solvator.android.R;
import com.solvator.android.common.AppUtils;
import app.model.category.BookingItem;

public class NTPBookingOptionView extends LinearLayout {

  public NTPBookingOptionView(Context context) {
    super(context);
    initView(context);
  }

  protected SimpleDraweeView mIVOption;
  protected TextView mTVOption;
  protected View mContainer;

  private View.OnClickListener listener;

  public void initView(Context context) {
    View view = LinearLayout.inflate(context, R.layout.ntp_booking_option_view, this);
    ButterKnife.bind(this);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    // The gradient replaces mContainer's background, so it must run after bind has set that field.
    int[] colors = new int[] {
        Color.parseColor("#2193b0"),
        Color.parseColor("#6dd5ed")};
    GradientDrawable g = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
    mContainer.setBackground(g);
  }

  protected void onClick(View view) {
    // Without a listener, the click is dropped.
    if (listener != null) listener.onClick(view);
  }

  public void setData(BookingItem option) {
    // An empty image URL or label leaves the previous content in place.
    if (!TextUtils.isEmpty(option.getImageUrl())) {
      mIVOption.setImageURI(AppUtils.buildUrl(option.getImageUrl()));
    }
    if (!TextUtils.isEmpty(option.getLabel())) {
      mTVOption.setText(option.getLabel());
    }
  }

  public void setListener(OnClickListener listener) {
    this.listener = listener;
  }
}
