/*
 * Click handler that calls finish on the cart screen it was built with; refreshVisibility wires it
 * to the add-new button when the cart is empty.
 */
package com.solvator.android.options;

import android.view.View;

class CartFinishListener implements View.OnClickListener {
    final CartListActivity activity;

    CartFinishListener(CartListActivity cartListActivity) {
        this.activity = cartListActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
