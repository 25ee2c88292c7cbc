/*
 * Frame layout that keeps its height at a fixed ratio of its width. The ratio is read once from
 * the aspectHeight and aspectWidth attributes and can be changed later through setAspectRatio.
 * onMeasure reshapes the incoming size to that ratio before handing it to FrameLayout.
 * setIgnoreAspectRatio or a zero ratio lets the parent's specs pass through unchanged.
 */
package com.solvator.android.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.solvator.android.R;

public class FixedAspectLayout extends FrameLayout {

  /**
   * The only constructor replaces this value through readAttributes, so the 1.0 start value is
   * never used for measuring.
   */
  private float aspectRatio = 1.0f;
  private boolean ignoreAspectRatio = false;

  public FixedAspectLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }

  private void readAttributes(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectLayout);
    int aspectHeight = a.getInteger(R.styleable.FixedAspectLayout_aspectHeight, 0);
    int aspectWidth = a.getInteger(R.styleable.FixedAspectLayout_aspectWidth, 0);
    a.recycle();
    // The ratio is height over width, e.g. 16 wide and 9 high give about 0.56. It is zero if either
    // attribute is missing or zero, which turns the fixed aspect off.
    aspectRatio = (aspectHeight != 0 && aspectWidth != 0)
        ? (float) aspectHeight / (float) aspectWidth : 0.0f;
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (!ignoreAspectRatio && aspectRatio != 0.0f) {
      int width = View.MeasureSpec.getSize(widthMeasureSpec);
      int height = View.MeasureSpec.getSize(heightMeasureSpec);
      // A zero width forces a zero height, because no height can be derived from it.
      if (width == 0) {
        height = 0;
      } else if (height == 0) {
        height = (int) ((float) width * aspectRatio);
      } else {
        float viewAspectRatio = (float) height / width;
        // When both sides are known, the side that would overflow is shrunk. For width 320, height
        // 100 and ratio 0.5625, the view's ratio is 0.3125, which is below 0.5625, so width
        // becomes 100 / 0.5625 = 177 and height stays 100.
        if (viewAspectRatio < aspectRatio) {
          width = (int) ((float) height / aspectRatio);
        } else {
          height = (int) ((float) width * aspectRatio);
        }
      }
      // Both specs take the width's mode.
      super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.getMode(widthMeasureSpec)),
          View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.getMode(widthMeasureSpec)));
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  /**
   * Layout is requested again only when the value changes. Passing 0 turns the fixed aspect off.
   */
  public void setAspectRatio(float aspectRatio) {
    if (this.aspectRatio != aspectRatio) {
      this.aspectRatio = aspectRatio;
      invalidate();
      requestLayout();
    }
  }

  /**
   * This only stores the flag. It takes effect at the next measure pass, because no layout is
   * requested here.
   */
  public void setIgnoreAspectRatio(boolean ignoreAspectRatio) {
    this.ignoreAspectRatio = ignoreAspectRatio;
  }
}
