/*
 * Opens ViewPagerActivity when the item image is tapped, passing the item's position as the
 * "position" extra; ItemDetailsActivity reads that position from its "ImagePosition" intent extra.
 */
package com.solvator.android.product;

import android.content.Intent;
import android.view.View;

import com.solvator.android.fragments.ViewPagerActivity;

class ImageClickListener implements View.OnClickListener {
  final ItemDetailsActivity activity;

  ImageClickListener(ItemDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, ViewPagerActivity.class);
    intent.putExtra("position", activity.position);
    activity.startActivity(intent);
  }
}
