/*
 * One carousel page showing a banner image and a label. The constructor inflates
 * ntp_carousel_item_view and binds the fields through NTPCarouselItemView_ViewBinding, which puts
 * a click listener on the item container. bind stores a CategoryBanner and a VideoListener, and
 * openVideo hands that stored banner to the listener.
 */
package com.solvator.android.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solvator.android.R;
import com.solvator.android.common.AppUtils;
import app.model.category.CategoryBanner;

public class NTPCarouselItemView extends FrameLayout {

  public NTPCarouselItemView(Context context) {
    super(context);
    initView();
  }

  SimpleDraweeView mImageView;
  TextView mTitle;

  private VideoListener listener;

  private CategoryBanner item;

  private void initView() {
    View view = FrameLayout.inflate(getContext(), R.layout.ntp_carousel_item_view, this);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    // Binds against the inflated view, which is this view itself because it was the root the
    // layout was attached to.
    ButterKnife.bind(this, view);
  }

  public void bind(CategoryBanner item, VideoListener listener) {
    this.item = item;
    this.listener = listener;
    // An empty image URL or label leaves the previous page's content in place.
    if (!TextUtils.isEmpty(item.getImageUrl())) {
      mImageView.setImageURI(AppUtils.buildUrl(item.getImageUrl()));
    }

    if (!TextUtils.isEmpty(item.getLabel())) {
      mTitle.setText(item.getLabel());
    }
  }

  public void openVideo() {
    // Nothing happens until bind has supplied a listener.
    if (listener != null) {
      listener.onVideoOpen(item);
    }
  }

  public interface VideoListener {
    void onVideoOpen(CategoryBanner item);
  }
}
