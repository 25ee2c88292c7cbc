/*
 * Built by ButterKnife.bind on an NTPCarouselItemView. It sets the image and title fields from the
 * source view and attaches a CarouselItemClickListener to the item container. The target has no
 * field for that container, so it is kept here only so unbind can remove the listener.
 */
package com.solvator.android.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solvator.android.R;

public class NTPCarouselItemView_ViewBinding implements Unbinder {
  private NTPCarouselItemView target;

  private View itemContainerView;

  public NTPCarouselItemView_ViewBinding(final NTPCarouselItemView target, View source) {
    this.target = target;

    View view;
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", SimpleDraweeView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTitle'", TextView.class);
    // The description names only the openVideo method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.carousel_item_container, "method 'openVideo'");
    itemContainerView = view;
    view.setOnClickListener(new CarouselItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    NTPCarouselItemView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitle = null;

    itemContainerView.setOnClickListener(null);
    itemContainerView = null;
  }
}
