/*
 * Click handler for the cart row's second action area; it stores the adapter and accepts clicks
 * without doing anything.
 */
package com.solvator.android.options;

import android.view.View;

class CartNoOpListener implements View.OnClickListener {
    final CartListActivity.CartAdapter adapter;

    CartNoOpListener(CartListActivity.CartAdapter cartAdapter) {
        this.adapter = cartAdapter;
    }

    @Override
    public void onClick(View view) {
    }
}
