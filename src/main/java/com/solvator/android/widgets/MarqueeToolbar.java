/*
 * Toolbar whose title and subtitle scroll as a marquee when they are too long. On the first
 * setTitle or setSubtitle call, the matching private text view field of the support Toolbar is
 * read by reflection. That view gets marquee ellipsizing with endless repeat, and success is
 * recorded in titleBound or subtitleBound. Each overridden setter then selects the view so the
 * marquee runs. A failed lookup leaves the flag false, so the next setter call tries again.
 */
package com.solvator.android.widgets;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.reflect.Field;

public class MarqueeToolbar extends Toolbar {

  TextView titleView;
  TextView subtitleView;

  /**
   * These flags turn true only after a successful reflection lookup; until then each setter call
   * retries it.
   */
  boolean titleBound = false;
  boolean subtitleBound = false;

  public MarqueeToolbar(Context context) {
    super(context);
  }

  public MarqueeToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MarqueeToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // Reaches the Toolbar's internal subtitle view by reflection to enable the marquee.
  private boolean bindSubtitleView() {
    try {
      // The field name must match the support Toolbar's private member. If no such field exists,
      // NoSuchFieldException is caught and false is returned.
      Field subTextViewField = Toolbar.class.getDeclaredField("mSubtitleTextView");
      subTextViewField.setAccessible(true);
      // If the field holds null, the setEllipsize call throws NullPointerException. That exception
      // is caught, so binding is retried on the next setter call.
      subtitleView = (TextView) subTextViewField.get(this);
      subtitleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
      // A repeat limit of -1 makes the marquee repeat indefinitely.
      subtitleView.setMarqueeRepeatLimit(-1);
      return true;
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
      return false;
    } catch (IllegalAccessException e) {
      e.printStackTrace();
      return false;
    } catch (NullPointerException e) {
      e.printStackTrace();
      return false;
    }
  }

  // Reaches the Toolbar's internal title view by reflection to enable the marquee.
  private boolean bindTitleView() {
    try {
      Field toolbarTitleField = Toolbar.class.getDeclaredField("mTitleTextView");
      toolbarTitleField.setAccessible(true);
      titleView = (TextView) toolbarTitleField.get(this);
      titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
      titleView.setMarqueeRepeatLimit(-1);
      return true;
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
      return false;
    } catch (IllegalAccessException e) {
      e.printStackTrace();
      return false;
    } catch (NullPointerException e) {
      e.printStackTrace();
      return false;
    }
  }

  public void startSubtitleMarquee() {
    // A TextView marquee only scrolls while the view is selected. The null check covers a binding
    // that has not succeeded.
    if (subtitleView != null) subtitleView.setSelected(true);
  }

  public void startTitleMarquee() {
    if (titleView != null) titleView.setSelected(true);
  }

  @Override
  public void setSubtitle(int resId) {
    // The view is bound before super.setSubtitle applies the text, and it is selected after the
    // text is set, so the marquee starts on the new content.
    if (!subtitleBound) subtitleBound = bindSubtitleView();
    super.setSubtitle(resId);
    startSubtitleMarquee();
  }

  @Override
  public void setSubtitle(CharSequence subtitle) {
    if (!subtitleBound) subtitleBound = bindSubtitleView();
    super.setSubtitle(subtitle);
    startSubtitleMarquee();
  }

  @Override
  public void setTitle(int resId) {
    // Same order as the subtitle setters: bind if needed, set the text, then select the view to
    // start scrolling.
    if (!titleBound) titleBound = bindTitleView();
    super.setTitle(resId);
    startTitleMarquee();
  }

  @Override
  public void setTitle(CharSequence title) {
    if (!titleBound) titleBound = bindTitleView();
    super.setTitle(title);
    startTitleMarquee();
  }
}
