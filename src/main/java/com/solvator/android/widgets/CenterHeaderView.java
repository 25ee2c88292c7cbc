/*
 * Shows one text label in a header row. The constructor inflates center_header_view into this
 * LinearLayout, ButterKnife fills mTVLabel through CenterHeaderView_ViewBinding, and setData then
 * writes the label into it.
 */
package com.solvator.android.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solvator.android.R;

public class CenterHeaderView extends LinearLayout {

  public CenterHeaderView(Context context) {
    super(context);
    initView(context);
  }

  private String label;

  TextView mTVLabel;

  public void initView(Context context) {
    // Inflating with this as root attaches the layout and returns this view, so the layout params
    // below size the header itself: full parent width, height wrapped to the label.
    View view = LinearLayout.inflate(context, R.layout.center_header_view, this);
    ButterKnife.bind(this);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public void setData(String label) {
    this.label = label;
    mTVLabel.setText(label);
  }
}
