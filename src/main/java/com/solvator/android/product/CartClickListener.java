/*
 * Adds the shown item's image link to the cart through a new CartRepository, raises the shared
 * MainActivity.cartCount by one, then opens CartListActivity so the cart appears at once.
 */
package com.solvator.android.product;

import android.content.Intent;
import android.view.View;

import com.solvator.android.storage.CartRepository;
import com.solvator.android.options.CartListActivity;
import com.solvator.android.startup.MainActivity;

class CartClickListener implements View.OnClickListener {
  final ItemDetailsActivity activity;

  CartClickListener(ItemDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    new CartRepository().addItem(activity.imageUri);
    MainActivity.cartCount++;
    activity.startActivity(new Intent(activity, CartListActivity.class));
  }
}
