package com.solvator.android.product;

import android.view.View;
import android.widget.Toast;

import com.solvator.android.storage.CartRepository;
import com.solvator.android.startup.MainActivity;

/**
 * Stores the item's image link in the cart and confirms it with a toast. It then raises the cart
 * count by one.
 */
class AddToCartClickListener implements View.OnClickListener {
  final ItemDetailsActivity activity;

  AddToCartClickListener(ItemDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    new CartRepository().addItem(activity.imageUri);
    Toast.makeText(activity, "Item added to cart.", Toast.LENGTH_SHORT).show();
    MainActivity.cartCount++;
  }
}
