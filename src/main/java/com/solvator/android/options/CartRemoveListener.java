package com.solvator.android.options;

import android.view.View;

import com.solvator.android.storage.CartRepository;
import com.solvator.android.startup.MainActivity;

/**
 * Removes the cart entry at its bind-time index, refreshes the list and decrements cartCount.
 */
class CartRemoveListener implements View.OnClickListener {
    final CartListActivity.CartAdapter adapter;
    final int position;

    CartRemoveListener(CartListActivity.CartAdapter cartAdapter, int position) {
        this.adapter = cartAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        new CartRepository().removeCartItem(this.position);
        this.adapter.notifyDataSetChanged();
        // The empty-cart panel only reads this count when refreshVisibility runs.
        MainActivity.cartCount--;
    }
}
