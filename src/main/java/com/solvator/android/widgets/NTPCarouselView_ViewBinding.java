/*
 * Built by ButterKnife.bind on an NTPCarouselView. It sets viewPager and dotsLayout from the
 * source view by id. unbind clears both fields and the target, so a second unbind throws.
 */
package com.solvator.android.widgets;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;

public class NTPCarouselView_ViewBinding implements Unbinder {
  private NTPCarouselView target;

  public NTPCarouselView_ViewBinding(NTPCarouselView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'dotsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NTPCarouselView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.dotsLayout = null;
  }
}
