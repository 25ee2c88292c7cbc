/*
 * Card with a ViewPager of banners, a row of page dots and a delayed auto-scroll task. Every
 * constructor inflates ntp_carousel_view, binds viewPager and dotsLayout, attaches a
 * CarouselPagerAdapter and registers the card for page changes. setItems pushes the items and a
 * video listener into the adapter, redraws the dots for page 0 and schedules the auto-scroll. Each
 * page selection redraws the dots for the new page.
 */
package com.solvator.android.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvator.android.R;

public class NTPCarouselView extends CardView implements ViewPager.OnPageChangeListener {

  public NTPCarouselView(Context context) {
    super(context);
    initView(context);
  }

  public NTPCarouselView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public NTPCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  protected ViewPager viewPager;
  protected LinearLayout dotsLayout;

  CarouselPagerAdapter adapter;

  /**
   * Rebuilds the dots on each call: one TextView per adapter page, all set to the inactive color,
   * then the dot at position gets the active color. With 4 pages and position 2, four dots are
   * added and the third is colored gen_white.
   */
  private void updateDots(int position) {
    if (viewPager.getAdapter() != null) {
      TextView[] dots = new TextView[viewPager.getAdapter().getCount()];
      int colorActive = getResources().getColor(R.color.gen_white);
      int colorsInactive = getResources().getColor(R.color.grey_light);

      dotsLayout.removeAllViews();
      for (int i = 0; i < dots.length; i++) {
        dots[i] = new TextView(getContext());
        dots[i].setText(Html.fromHtml("&#8226;"));
        dots[i].setTextSize(35);
        dots[i].setTextColor(colorsInactive);
        dotsLayout.addView(dots[i]);
      }
      // Guards against an empty adapter, where indexing the first dot would fail.
      if (dots.length > 0) {
        dots[position].setTextColor(colorActive);
      }
    }
  }

  Runnable autoScrollTask;

  private void initAutoScroll() {
    autoScrollTask = new AutoScrollTask(this);
  }

  public void initView(Context context) {
    FrameLayout.inflate(context, R.layout.ntp_carousel_view, this);
    // Must follow the inflate so that the views exist to bind.
    ButterKnife.bind(this);
    setRadius(0.0f);
    setPreventCornerOverlap(true);
    adapter = new CarouselPagerAdapter();
    // The adapter is attached before updateDots(0), so the dot count is read from it.
    viewPager.setAdapter(adapter);
    viewPager.addOnPageChangeListener(this);
    updateDots(0);
  }

  public void setItems(ItemList categories, NTPCarouselItemView.VideoListener listener) {
    adapter.setItemListener(listener);
    adapter.setItems(categories.getItems());
    updateDots(0);
    startAutoScroll();
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  /**
   * Only page selection changes the dots; the other two callbacks are left empty.
   */
  @Override
  public void onPageSelected(int position) {
    updateDots(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  public void startAutoScroll() {
    if (autoScrollTask == null) initAutoScroll();
    // Any pending run of the task is dropped before it is posted again 3000 ms later, so repeated
    // calls restart the delay.
    viewPager.removeCallbacks(autoScrollTask);
    viewPager.postDelayed(autoScrollTask, 3000);
  }
}
