/*
 * Grid cell for one category, showing an image and a label over a two-color gradient in one of two
 * layouts chosen by CelebrationSize. The constructor sets the size before initView, which inflates
 * the chosen layout and binds the fields through NTPGridItemView_ViewBinding. setData fills the
 * image and text, and onClick forwards a view to the listener stored by setListener.
 */
package com.solvator.android.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solvator.android.R;
import com.solvator.android.common.AppUtils;
import app.model.category.Category;

public class NTPGridItemView extends LinearLayout {

  public enum CelebrationSize {
    SMALL,
    LARGE
  }

  public NTPGridItemView(Context context) {
    super(context);
    initView(context);
  }

  protected SimpleDraweeView mIVCelebration;
  protected TextView mTVCelebration;
  protected View mContainer;

  private View.OnClickListener listener;
  /**
   * Stays SMALL unless the two-argument constructor supplies another size.
   */
  private CelebrationSize size = CelebrationSize.SMALL;

  /**
   * Any size other than LARGE falls to the default layout. Both layouts need the iv_celebration,
   * tv_celebration and container ids, because the binding requires all three.
   */
  private int getLayout() {
    switch (size) {
      case LARGE:
        return R.layout.celebration_item_view_full;
      default:
        return R.layout.occasion_item_view;
    }
  }

  public NTPGridItemView(Context context, CelebrationSize size) {
    super(context);
    // The size must be set before initView, because getLayout reads it during inflation.
    this.size = size;
    initView(context);
  }

  public void initView(Context context) {
    View view = LinearLayout.inflate(context, getLayout(), this);
    ButterKnife.bind(this);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    // setBackground exists only from API 16, so older devices keep the background from the layout.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      int[] colors = new int[] {
          Color.parseColor("#2193b0"),
          Color.parseColor("#6dd5ed")};
      GradientDrawable g = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
      mContainer.setBackground(g);
    }
  }

  protected void onClick(View view) {
    if (listener != null) listener.onClick(view);
  }

  public void setData(Category category) {
    // An empty image URL or label leaves the previous content in place.
    if (!TextUtils.isEmpty(category.getImageUrl())) {
      mIVCelebration.setImageURI(AppUtils.buildUrl(category.getImageUrl()));
    }
    if (!TextUtils.isEmpty(category.getLabel())) {
      mTVCelebration.setText(category.getLabel());
    }
  }

  public void setListener(OnClickListener listener) {
    this.listener = listener;
  }
}
