/*
 * Built by ButterKnife.bind on an NTPGridItemView. It fills the image, label and container fields
 * from the source view and attaches a GridItemClickListener to the container. It keeps the
 * container view so unbind can remove that listener.
 */
package com.solvator.android.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solvator.android.R;

public class NTPGridItemView_ViewBinding implements Unbinder {
  private NTPGridItemView target;

  private View containerView;

  public NTPGridItemView_ViewBinding(final NTPGridItemView target, View source) {
    this.target = target;

    View view;
    target.mIVCelebration = Utils.findRequiredViewAsType(source, R.id.iv_celebration, "field 'mIVCelebration'", SimpleDraweeView.class);
    target.mTVCelebration = Utils.findRequiredViewAsType(source, R.id.tv_celebration, "field 'mTVCelebration'", TextView.class);
    // The same id lookup runs for both the LARGE and SMALL layouts, so each of them must define
    // container.
    view = Utils.findRequiredView(source, R.id.container, "field 'mContainer' and method 'onClick'");
    target.mContainer = view;
    containerView = view;
    view.setOnClickListener(new GridItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    NTPGridItemView target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIVCelebration = null;
    target.mTVCelebration = null;
    target.mContainer = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
