/*
 * Opens ItemDetailsActivity for one cart row, passing that row's image URI string and its position
 * as extras.
 */
package com.solvator.android.options;

import android.content.Intent;
import android.view.View;

import com.solvator.android.product.ItemDetailsActivity;

class CartItemClickListener implements View.OnClickListener {
    final CartListActivity.CartAdapter adapter;
    final int position;

    CartItemClickListener(CartListActivity.CartAdapter cartAdapter, int position) {
        this.adapter = cartAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Uses the static CartListActivity.activity context that onCreate sets. The position was
        // fixed at bind time, so it indexes the adapter's list as it stood when the row was last
        // bound.
        Intent intent = new Intent(CartListActivity.activity, ItemDetailsActivity.class);
        intent.putExtra("ImageUri", this.adapter.items.get(this.position));
        intent.putExtra("ImagePosition", this.position);
        CartListActivity.activity.startActivity(intent);
    }
}
