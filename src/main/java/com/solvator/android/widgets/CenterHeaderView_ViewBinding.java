/*
 * Created by ButterKnife.bind on a CenterHeaderView. The constructor finds tv_label in the source
 * view and stores it in mTVLabel; unbind clears that field and the target reference.
 */
package com.solvator.android.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;

public class CenterHeaderView_ViewBinding implements Unbinder {
  private CenterHeaderView target;

  public CenterHeaderView_ViewBinding(CenterHeaderView target, View source) {
    this.target = target;

    target.mTVLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTVLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    CenterHeaderView target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVLabel = null;
  }
}
