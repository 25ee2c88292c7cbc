/*
 * Opens ItemDetailsActivity for a wishlist row, sending its image URI string and position as
 * extras.
 */
package com.solvator.android.options;

import android.content.Intent;
import android.view.View;

import com.solvator.android.product.ItemDetailsActivity;

class WishlistItemClickListener implements View.OnClickListener {
    final WishlistActivity.WishlistAdapter adapter;
    final int position;

    WishlistItemClickListener(WishlistActivity.WishlistAdapter wishlistAdapter, int position) {
        this.adapter = wishlistAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Relies on WishlistActivity.activity having been set in onCreate. The position was fixed
        // at bind time, so it indexes the adapter's list as it was then.
        Intent intent = new Intent(WishlistActivity.activity, ItemDetailsActivity.class);
        intent.putExtra("ImageUri", this.adapter.items.get(this.position));
        intent.putExtra("ImagePosition", this.position);
        WishlistActivity.activity.startActivity(intent);
    }
}
